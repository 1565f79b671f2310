/*
 * Loads one course's sessions in two network steps inside a lifecycle coroutine. First it fetches
 * the current period's start and end, then it asks for the course's sessions between them. The
 * result is sorted and handed to a new list adapter. onCreate runs initialize before the first
 * load, because the load reads courseId and the bound views. A swipe refresh reruns the same load,
 * and while a load runs, touches are blocked and a shimmer is shown until the coroutine finishes,
 * whether it succeeds or not.
 */
package com.oblaro.academiassb.modules.timetable.coursewise

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.retrofitdemo.RetrofitClient
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.TimeTableCourseWiseDetailsListActivityBinding
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.timetable.TimeTableBaseActivity
import com.oblaro.academiassb.modules.timetable.coursewise.adapters.TimeTableCourseWiseDetailListAdapter
import com.oblaro.academiassb.modules.timetable.coursewise.models.TimeTableCourseWiseDetailsDto
import com.oblaro.academiassb.retrofit.RetrofitCalls
import com.oblaro.academiassb.utils.ProjectUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Lists the class sessions of one course over the student's current period, in date order, each
 * with its Teams join link when it has one. Reads the "courseId" (a String) and "courseName"
 * extras.
 */
class TimeTableCourseWiseDetailListActivity : TimeTableBaseActivity() {

    private val tag = "TimeTableCourseWiseDetailListActivity"
    private lateinit var binding: TimeTableCourseWiseDetailsListActivityBinding
    private lateinit var mContext: Context
    /**
     * Filled from the intent in initialize; every load sends it as the course filter.
     */
    private var courseId = ""
    /**
     * Replaced by a new list at the start of each load rather than cleared, so the adapter built
     * from the previous list keeps its data until the new adapter is set.
     */
    private var detailList = ArrayList<TimeTableCourseWiseDetailsDto>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The navigation bar contrast setting only exists from API 29 (Q), so older devices skip
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        binding = TimeTableCourseWiseDetailsListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(tag, "onCreate")
        mContext = this
        initialize()
        populateCourseSessions()
    }

    private fun initialize() {
        // The !! throws a NullPointerException when the extra is missing, ending onCreate before
        // any view is set up.
        courseId = intent.getStringExtra("courseId")!!
        binding.includeTB.groupToolbar.title = intent.getStringExtra("courseName")
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorTimetable, binding.includeTB.groupToolbar, binding.contentLayout)
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        binding.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // A pull to refresh repeats the whole two-step load, including the period range request.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            populateCourseSessions()
        }
        setupDefaultBackPressAction()
    }

    private fun populateCourseSessions() {
        // Touch stays blocked until touchEnable runs at the end of the coroutine, after the
        // try/catch, so a failed request still unlocks the screen.
        touchDisable(window)
        showShimmerEffect(binding.shimmerViewContainer)
        val auth = getToken()
        val calls = RetrofitCalls(mContext)
        lifecycleScope.launch {
            // Reset before the try, so any exception or unsuccessful response leaves an empty list
            // and the empty state is shown.
            detailList = ArrayList()
            try {
                // The sessions are asked for over the current period's whole range.
                val rangeParams = HashMap<String, String>()
                rangeParams["periodId"] = calls.periodId.toString()
                val range = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.getCalendarRangeMethod(auth, rangeParams)
                }
                // A null body becomes the text "null", which JSONObject rejects with a
                // JSONException that the catch below absorbs; optLong gives 0 for a missing key.
                val rangeObject = JSONObject(range.body().toString())
                val params = HashMap<String, String>()
                params["studentId"] = calls.studentId.toString()
                params["courseId"] = courseId
                params["start"] = getStartDateFormat(longToCalendarStartDate(rangeObject.optLong("startDate")))
                params["end"] = getEndDateFormat(longToCalendarEndDate(rangeObject.optLong("endDate")))
                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.getTimetableCourseDetailsMethod(auth, params)
                }
                // An unsuccessful response is not reported to the user; it only leads to the empty
                // state.
                if (response.isSuccessful && response.body() != null) {
                    detailList = response.body()!!
                    // Sorted in place with the DTO's own comparator before the adapter sees the
                    // list.
                    detailList.sortWith(TimeTableCourseWiseDetailsDto.sortByDate)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(tag, e.message)
            }
            touchEnable(window)
            hideShimmerEffect(binding.shimmerViewContainer)
            binding.includeRV.swipeContainer.isRefreshing = false
            // The empty or list view is switched before the adapter is attached, and both happen
            // on every load.
            checkEmpty(detailList.isEmpty())
            binding.includeRV.recyclerView.adapter = TimeTableCourseWiseDetailListAdapter(mContext, detailList)
        }
    }

    private fun checkEmpty(isEmpty: Boolean) {
        // INVISIBLE rather than GONE keeps each hidden view's space in the layout.
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        binding.includeRV.superStateView.setTitleText(translationManager.timetableInfoErrorKey)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both the Up arrow and the dashboard item only finish this screen; the call still
            // falls through to the superclass result.
            android.R.id.home, R.id.dashboardMenu -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
