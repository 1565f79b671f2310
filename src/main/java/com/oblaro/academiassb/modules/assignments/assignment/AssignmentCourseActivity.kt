/*
 * Loads the student's assignments through two chained GET requests and shows them grouped by
 * course. populateServerDateTime first asks the server for its current date-time and passes that
 * string as publishDate to populateAssignmentListContents. That method parses the returned array
 * into AssignmentDto objects and groups them into AssignmentClubDto entries for the adapter. Touch
 * is disabled and a shimmer shown for the whole chain, and every ending path restores both.
 * Swipe-to-refresh reruns the whole chain, and tapping a course hands its group to the next screen
 * through the intent.
 */
package com.oblaro.academiassb.modules.assignments.assignment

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
import com.oblaro.academiassb.databinding.AssignmentCourseActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.assignments.assignment.adapters.AssignmentCourseAdapter
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentClubDto
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentDto
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * The homework tile when only homework (not the session diary) is permitted: the student's
 * assignments grouped by course. Tapping a course opens its assignment list.
 */
class AssignmentCourseActivity : BaseActivity() {

    private lateinit var binding: AssignmentCourseActivityBinding
    private lateinit var mContext: Context
    /**
     * This is replaced by a new list on each successful load, and the item click handler reads
     * whichever list is current.
     */
    private var assignmentClubList = ArrayList<AssignmentClubDto>()
    private val TAG = "AssignmentCourseActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = AssignmentCourseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        // The first load starts straight after setup. The refresh listener repeats this same call.
        populateServerDateTime()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.homeworkAssignmentKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorAssignment, binding.includeTB.groupToolbar, binding.contentLayout)
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        binding.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        // With nested scrolling off, the list does not pass its scrolls to a scrolling parent.
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            // A refresh fetches the server time again, so the publish date is current on every
            // reload.
            populateServerDateTime()
        }
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        setupDefaultBackPressAction()
        firebaseEventLog("HOMEWORK_ASSIGNMENT")
    }

    // The assignment list is asked for up to the server's current date and time.
    private fun populateServerDateTime() {
        // Touch stays disabled until one of the two callbacks re-enables it.
        touchDisable(window)
        showShimmerEffect(binding.shimmerViewContainer)
        // The pull-to-refresh spinner is dropped at once; the shimmer stands in for it while
        // loading.
        binding.includeRV.swipeContainer.isRefreshing = false
        NetworkCalls(mContext).getResponseWithGetMethod(
            mContext, Flags.BASE_URL + APIUtils.STUDENT_FIND_SERVER_DATE_TIME_METHOD, false, HashMap()
        ) { isSuccess, result, response ->
            try {
                // Throwing the failure message sends network errors to the same catch branch as
                // parse errors.
                if (!isSuccess) throw Exception(result)
                // optString gives "" when the key is missing, and that empty string is then sent
                // as publishDate.
                val serverDateTime = JSONObject(response.toString()).optString("serverDateTimeYYYYMMDDTweentyFourHour")
                populateAssignmentListContents(serverDateTime)
            } catch (e: Exception) {
                e.printStackTrace()
                // Touch and shimmer are restored here because the second request, which would
                // restore them, is never made.
                touchEnable(window)
                hideShimmerEffect(binding.shimmerViewContainer)
                checkEmpty(true)
            }
        }
    }

    private fun populateAssignmentListContents(publishDate: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        // The admission and period ids come from the NetworkCalls instance, not from this screen.
        params["admissionId"] = networkCalls.admissionId.toString()
        params["periodId"] = networkCalls.periodId.toString()
        params["publishDate"] = publishDate
        networkCalls.getResponseWithGetMethod(
            mContext, Flags.BASE_URL + APIUtils.DASHBOARD_ASSIGNMENT_METHOD, false, params
        ) { isSuccess, result, response ->
            touchEnable(window)
            // Touch and shimmer are restored before parsing, so both success and failure end with
            // the screen usable.
            hideShimmerEffect(binding.shimmerViewContainer)
            try {
                if (!isSuccess) throw Exception(result)
                // getJSONArray throws when the key is missing or is not an array, and that leads
                // to the empty state.
                val jsonArray = JSONObject(response.toString()).getJSONArray("whatever")
                val assignmentList = ArrayList<AssignmentDto>()
                // Missing fields take the opt defaults: 0 for numbers, "" for text and false for
                // the submission flag.
                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    assignmentList.add(
                        AssignmentDto(
                            jsonObject.optInt("id"),
                            jsonObject.optLong("assignmentLastDate"),
                            jsonObject.optLong("publishDate"),
                            jsonObject.optString("courseName"),
                            jsonObject.optString("courseCode"),
                            jsonObject.optString("assignmentName"),
                            jsonObject.optString("assignmentType"),
                            jsonObject.optBoolean("hwonlineSubmission"),
                            jsonObject.optString("courseVariantCode"),
                            jsonObject.optString("facultyName")
                        )
                    )
                }
                // One group per course, in course-name order.
                assignmentClubList = ArrayList(
                    assignmentList.sortedWith(AssignmentDto.sortByName).groupBy { it.courseName }
                        .map { AssignmentClubDto(it.key, ArrayList(it.value)) }
                )
                // groupBy keeps keys in first-seen order, so the sorted order carries over. For
                // example, three assignments spread over two courses give two groups. An empty
                // array gives no groups.
                if (assignmentClubList.isEmpty()) {
                    checkEmpty(true)
                    firebaseEventLog("NOT_FOUND_HOMEWORK_ASSIGNMENT")
                } else {
                    checkEmpty(false)
                    setAdapterData()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Parse and network errors are logged, then shown as the empty state.
                ProjectUtils.showLog(TAG, "" + e.message)
                checkEmpty(true)
            }
        }
    }

    private fun setAdapterData() {
        // A new adapter is built on each load rather than updating the old one.
        val assignmentCourseAdapter = AssignmentCourseAdapter(mContext, assignmentClubList)
        binding.includeRV.recyclerView.adapter = assignmentCourseAdapter
        assignmentCourseAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Positions outside the current list are ignored.
                if (position in assignmentClubList.indices) {
                    val intent = Intent(mContext, AssignmentCourseListActivity::class.java)
                    // The whole group travels in the intent, and AssignmentCourseListActivity
                    // reads it back under the same key.
                    intent.putExtra("assignment_list", assignmentClubList[position])
                    startActivity(intent)
                }
            }
        })
    }

    private fun checkEmpty(isEmpty: Boolean) {
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        // The empty-state title is set on every call, whether or not it is shown.
        binding.includeRV.superStateView.setTitleText(translationManager.assignmentsNotFoundKey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.dashboardMenu) {
            val intent = Intent(mContext, DashboardActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes every activity in the task, leaving the dashboard
            // alone on the back stack.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
