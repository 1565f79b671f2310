/*
 * Lists the student's session diary entries grouped by course. onCreate sets up the toolbar and
 * list, then populateCourseSessionList fetches the rows for the student's program, batch, period,
 * portal and location, blocking touch and showing a shimmer until the reply arrives. Each row and
 * its optional documents become a SessionDiaryDto; the entries are sorted with
 * SessionDiaryDto.sortByName and grouped into SessionDiaryClubDto items for
 * SessionDiaryCourseAdapter. Pull-to-refresh repeats the same load and replaces the adapter, and
 * an empty result or any failure switches to the state view.
 */
package com.oblaro.academiassb.modules.assignments.sessiondiary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.SessionDiaryCourseActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.assignments.sessiondiary.adapters.SessionDiaryCourseAdapter
import com.oblaro.academiassb.modules.assignments.sessiondiary.models.SessionDiaryClubDto
import com.oblaro.academiassb.modules.assignments.sessiondiary.models.SessionDiaryDto
import com.oblaro.academiassb.modules.assignments.sessiondiary.models.SessionDocumentDto
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * The homework tile when only the session diary is permitted: the student's diary entries grouped
 * by course. Tapping a course opens its sessions.
 */
class SessionDiaryCourseActivity : BaseActivity() {

    private lateinit var binding: SessionDiaryCourseActivityBinding
    private lateinit var mContext: Context
    private val TAG = "SessionDiaryCourseActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = SessionDiaryCourseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        // initialize must run first, since the load callback uses the layout manager and state
        // view it configures.
        populateCourseSessionList()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.courseSessionDiaryKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorAssignment, binding.includeTB.groupToolbar, binding.contentLayout)
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        binding.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // A refresh re-runs the full load and builds a new adapter, discarding the previous list.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            populateCourseSessionList()
        }
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        setupDefaultBackPressAction()
        firebaseEventLog("COURSE_SESSION_DIARY")
    }

    private fun populateCourseSessionList() {
        // Touch stays disabled until the callback re-enables it, so the list cannot be used during
        // a load.
        touchDisable(window)
        showShimmerEffect(binding.shimmerViewContainer)
        // The pull spinner is stopped at once because the shimmer shows progress instead.
        binding.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["programId"] = networkCalls.programId.toString()
        params["batchId"] = networkCalls.batchId.toString()
        params["periodId"] = networkCalls.periodId.toString()
        params["portalId"] = networkCalls.portalId.toString()
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["studentIds"] = networkCalls.studentId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext, Flags.BASE_URL + APIUtils.STUDENT_COURSE_SESSION_DIARY_LIST_METHOD, false, params
        ) { isSuccess, message, response ->
            touchEnable(window)
            // Touch and shimmer are restored before parsing, so even a failure below leaves the
            // screen usable.
            hideShimmerEffect(binding.shimmerViewContainer)
            try {
                // A failed request becomes an exception, so it ends in the same catch block as a
                // parse error.
                if (!isSuccess) throw Exception(message)
                val jsonArray = JSONObject(response.toString()).getJSONArray("rows")
                val sessionDiaryList = ArrayList<SessionDiaryDto>()
                for (i in 0 until jsonArray.length()) {
                    val row = jsonArray.getJSONObject(i)
                    val documents = ArrayList<SessionDocumentDto>()
                    val documentArray = row.optJSONArray("documents")
                    // A row without a documents array gets an empty list, and the !! below is only
                    // reached when the array exists.
                    for (j in 0 until (documentArray?.length() ?: 0)) {
                        val document = documentArray!!.getJSONObject(j)
                        // Each document keeps its code, value and secondValue, with optString
                        // giving empty text for any that are missing.
                        documents.add(SessionDocumentDto(document.optString("code"), document.optString("value"), document.optString("secondValue")))
                    }
                    // Numeric fields fall back to 0 and text fields to empty when missing, as the
                    // opt getters do.
                    sessionDiaryList.add(
                        SessionDiaryDto(
                            row.optInt("id"), row.optLong("date_long"), row.optLong("fromSlot_long"),
                            row.optLong("toSlot_long"), row.optString("date"), row.optString("sessionNo"),
                            row.optString("topic"), row.optString("course"), row.optString("facultyName"),
                            row.optString("courseVariant"), documents
                        )
                    )
                }
                // One group per course, in course-name order.
                val sessionDiaryClubList = ArrayList(
                    sessionDiaryList.sortedWith(SessionDiaryDto.sortByName).groupBy { it.course }
                        .map { SessionDiaryClubDto(it.key, ArrayList(it.value)) }
                )
                // groupBy keeps keys in the order first met in the sorted list, so a sorted list
                // of Math, Math, Physics gives two groups: Math with two entries and Physics with
                // one. The adapter is set even when the list is empty.
                checkEmpty(sessionDiaryClubList.isEmpty())
                binding.includeRV.recyclerView.adapter = SessionDiaryCourseAdapter(mContext, sessionDiaryClubList)
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, "" + e.message)
                // To the user, a failure looks the same as an empty list.
                checkEmpty(true)
            }
        }
    }

    private fun checkEmpty(isEmpty: Boolean) {
        // The list and the state view always take opposite visibilities, and the title is set on
        // every call, whether the list is empty or not.
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        binding.includeRV.superStateView.setTitleText(translationManager.sessionDiaryErrorKey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.dashboardMenu) {
            val intent = Intent(mContext, DashboardActivity::class.java)
            // NEW_TASK together with CLEAR_TASK clears the task so the dashboard becomes its only
            // screen, and finish closes this one as well.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        // super is still called for both handled items, and its result is returned.
        return super.onOptionsItemSelected(item)
    }
}
