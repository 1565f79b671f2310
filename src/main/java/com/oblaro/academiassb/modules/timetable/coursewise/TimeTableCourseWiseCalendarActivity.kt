/*
 * Shows one course's timetable sessions on a month calendar, bounded to one academic period, with
 * a list of the sessions for a chosen day. Control runs one way: initialize reads the intent
 * extras and calls populateCalenderRangeContent, which fetches the period's start and end. Those
 * bounds go to displayCalendar, which limits the calendar, styles today and calls populateCalendar
 * to fetch the sessions in that range. setDatesOnCalendar then puts a dot on each session day and
 * lists today's sessions, and later day clicks filter the same timeTableList. calendarStartDate,
 * calendarEndDate and currentSelectedDate are lateinit and are first set inside displayCalendar,
 * so nothing may read them before the range request has succeeded.
 */
package com.oblaro.academiassb.modules.timetable.coursewise

import android.content.Context
import android.content.Intent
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
import com.applandeo.materialcalendarview.CalendarDay
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.TimetableCoursewiseCalendarActivityBinding
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.timetable.TimeTableBaseActivity
import com.oblaro.academiassb.modules.timetable.coursewise.adapters.TimeTableCourseWiseDayClassAdapter
import com.oblaro.academiassb.retrofit.RetrofitCalls
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Needs the launching intent to carry course_id, period_id and course_name, and relies on
 * base-class helpers for the token and for converting dates.
 */
class TimeTableCourseWiseCalendarActivity : TimeTableBaseActivity() {
    private lateinit var binding: TimetableCoursewiseCalendarActivityBinding
    private lateinit var mContext: Context
    private lateinit var calendarStartDate: Calendar
    private lateinit var calendarEndDate: Calendar
    /**
     * Set to the current moment in displayCalendar and never reassigned, so setDatesOnCalendar
     * always lists today's sessions; day clicks pass their own Calendar instead.
     */
    private lateinit var currentSelectedDate: Calendar
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var courseId: String = ""
    private var periodId: String = ""
    /**
     * Null until populateCalendar runs, which sets it to an empty list before sending the request
     * and replaces it with the parsed sessions only on success; a failed request leaves it empty.
     */
    private var timeTableList: ArrayList<JSONObject>? = null
    /**
     * Log tag used when the period-range request throws.
     */
    val tag = "TimeTableCourseWiseCalendarActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Disables the enforced navigation bar contrast in edge-to-edge mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false)
        }
        binding = TimetableCoursewiseCalendarActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        mContext = this
        initialize()
    }

    private fun initialize() {
        // Both ids are required; a missing extra makes the !! throw and onCreate fails.
        courseId = intent.getStringExtra("course_id")!!
        periodId = intent.getStringExtra("period_id")!!
        val courseName = intent.getStringExtra("course_name")

        /*toolbar setup*/
        binding.includeTB.groupToolbar.title = courseName
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorTimetable,
            binding.includeTB.groupToolbar,
            binding.contentLayout
        )
        /*text set*/
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        binding.tvSessions.text = translationManager.sessionDetailsKey
        linearLayoutManager = LinearLayoutManager(mContext)
        /*recycler view setup*/
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
        }

        populateCalenderRangeContent(periodId.toString())
        setupDefaultBackPressAction()

    }

    private fun populateCalenderRangeContent(periodId: String) {
        val token = getToken()

        val hashMap = HashMap<String, String>()
        hashMap["periodId"] = periodId
        // The coroutine is tied to this activity's lifecycle, so it is cancelled if the activity
        // is destroyed before the response arrives.
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.instance.getCalendarRangeMethod(token, hashMap)
                // On an unsuccessful or empty response nothing happens, so the calendar stays
                // unbounded and no schedule request is ever made.
                if (response.isSuccessful && response.body() != null) {
                    val jsonObject = response.body()
                    val calendarRangeObj = JSONObject(jsonObject.toString())
                    // optLong yields 0 when a key is absent or not numeric, so a missing bound
                    // becomes epoch time rather than an error.
                    val startDateLong = calendarRangeObj.optLong("startDate")
                    val endDateLong = calendarRangeObj.optLong("endDate")
                    displayCalendar(startDateLong, endDateLong)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                ProjectUtils.showLog(tag, ex.message)
            }
        }

    }

    fun displayCalendar(startLongTime: Long, endLongTime: Long) {
        val startDate1 = DateUtil.getYearMonthFormat1(startLongTime)
        val endDate1 = DateUtil.getYearMonthFormat1(endLongTime)
        val currentDate = DateUtil.getYearMonthFormat1(Date().time)
        // Both flags are computed on the year-month values from DateUtil, so only the month
        // matters here, not the day.
        val isEndDateGreaterThanCurrentDate = endDate1 >= currentDate
        val isStartDateLessThanCurrentDate = startDate1 <= currentDate


        if (isEndDateGreaterThanCurrentDate && isStartDateLessThanCurrentDate) { //current month lies within the calendar range
            calendarStartDate = longToCalendarStartDate(startLongTime)
            binding.calendarView.setMinimumDate(calendarStartDate)
            calendarEndDate = longToCalendarEndDate(endLongTime)
            binding.calendarView.setMaximumDate(calendarEndDate)

        } else {
            calendarStartDate = longToCalendarStartDate(startLongTime)
            binding.calendarView.setMinimumDate(calendarStartDate)
            calendarEndDate = longToCalendarEndDate(endLongTime)
            binding.calendarView.setMaximumDate(calendarEndDate)
            val calendar = Calendar.getInstance()
            val year = calendarStartDate.get(Calendar.YEAR)
            val month = calendarStartDate.get(Calendar.MONTH)
            // Sets year, month and day-of-month to 1 in one call; the time fields keep the current
            // time.
            calendar[year, month] = 1
            binding.calendarView.setDate(calendar)
        }


        currentSelectedDate = Calendar.getInstance()
        val calendarDay = CalendarDay(currentSelectedDate)
        /*to change current date color on calenderView*/
        calendarDay.selectedLabelColor = R.color.colorWhite
        calendarDay.labelColor = R.color.colorWhite
        calendarDay.backgroundResource = R.drawable.bg_circle_lightblue_filled
        calendarDay.backgroundDrawable = ContextCompat.getDrawable(mContext, R.drawable.bg_circle_lightblue_filled)
        // setCalendarDays replaces the whole list of styled days, so only today carries the
        // light-blue circle at this point.
        binding.calendarView.setCalendarDays(listOf(calendarDay))

        val startDate = getStartDateFormat(calendarStartDate)
        val endDate = getEndDateFormat(calendarEndDate)
        // The schedule is fetched for the whole period, not just the visible month, so paging the
        // calendar needs no further requests.
        populateCalendar(startDate, endDate)

        // Registered after the schedule request starts; a click before the response arrives finds
        // an empty timeTableList and shows the no-session text.
        binding.calendarView.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(eventDay: EventDay) {
            val selectedEventDay = eventDay.calendar
            // The day, month and year are compared, so only today gets the light-blue styling.
            val currentDate = Calendar.getInstance()
            val selectedEventDate = selectedEventDay.get(Calendar.DAY_OF_MONTH)
            val calendarDay = CalendarDay(selectedEventDay)
            if (selectedEventDate == currentDate.get(Calendar.DAY_OF_MONTH) &&
                selectedEventDay.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) &&
                selectedEventDay.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)) {
                calendarDay.selectedLabelColor = R.color.colorWhite
                calendarDay.labelColor = R.color.colorWhite
                calendarDay.backgroundResource = R.drawable.bg_circle_lightblue_filled
                calendarDay.backgroundDrawable = ContextCompat.getDrawable(mContext, R.drawable.bg_circle_lightblue_filled)
            } else {
                calendarDay.selectedLabelColor = R.color.colorBlack
                calendarDay.labelColor = R.color.colorBlack
                calendarDay.backgroundResource = R.drawable.bg_circle_lightgray_filled
                calendarDay.backgroundDrawable = ContextCompat.getDrawable(mContext, R.drawable.bg_circle_lightgray_filled)
            }
            // Passing a one-item list drops the styling of the previously selected day, including
            // today's circle when another day is picked.
            binding.calendarView.setCalendarDays(listOf(calendarDay))
            setSessionOnSelectedDate(selectedEventDay)
        } })

    }

    /**
     * Matches sessions by comparing the formatted year-month-day of the chosen date with that of
     * each entry's orgDate_long, so the time of day is ignored.
     */
    private fun setSessionOnSelectedDate(currentSelectedDate: Calendar) {
        val getSelectedDate = calendarToLong(currentSelectedDate)!!
        val getYearMonthDate = DateUtil.getYearMonthDateFormat2(getSelectedDate)

        if (timeTableList != null && !timeTableList!!.isEmpty()) {
            val viewList = ArrayList<JSONObject>()
            for (i in 0 until timeTableList!!.size) {
                val obj = timeTableList!![i]
                // Every entry must hold a numeric orgDate_long; getLong throws a JSONException
                // otherwise.
                val objDateLong = obj.getLong("orgDate_long")
                val objDate = DateUtil.getYearMonthDateFormat2(objDateLong)
                if (getYearMonthDate == objDate) {
                    viewList.add(obj)
                }
            }

            if (!viewList.isEmpty()) { // to handle if session available on any particular day
                binding.tvDate.visibility = View.VISIBLE
                val academiaDate = DateUtil.getAcademiaDateFormatFromLongDate(getSelectedDate, mContext)
                binding.tvDate.text = academiaDate
                binding.tvSessions.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue4))
                binding.tvSessions.text = getString(R.string.session)

                // A fresh adapter is built on each selection, replacing the rows of the previous
                // day.
                val adapter = TimeTableCourseWiseDayClassAdapter(mContext, viewList)
                binding.recyclerView.adapter = adapter
                return
            }

            /*for no session on the selected day*/
            binding.tvDate.visibility = View.INVISIBLE
            binding.tvSessions.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey))
            binding.tvSessions.text = translationManager.noSessionKey
            // viewList is already empty here; binding an adapter over it clears rows left from an
            // earlier selection.
            viewList.clear()
            val adapter = TimeTableCourseWiseDayClassAdapter(mContext, viewList)
            binding.recyclerView.adapter = adapter
            return
        }

        /*for no session*/
        binding.tvDate.visibility = View.INVISIBLE
        binding.tvSessions.setTextColor(ContextCompat.getColor(mContext, R.color.colorGrey))
        binding.tvSessions.text = translationManager.noSessionKey
    }

    private fun populateCalendar(startDate: String, endDate: String) {
        val token = getToken()
        val calls = RetrofitCalls(mContext)
        val hashMap = HashMap<String, String>()
        hashMap["studentId"] = calls.studentId.toString()
        hashMap["start"] = startDate
        hashMap["end"] = endDate
        hashMap["courseId"] = courseId
        // Reset before the request so that, until the response arrives, a click sees an empty list
        // rather than the sessions of an earlier request.
        timeTableList = ArrayList()
        lifecycleScope.launch {
            try {
                // The network call runs on the IO dispatcher, and the code after it resumes on the
                // main thread, where the calendar and list views are updated.
                val response = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.getCalendarScheduleMethod(token, hashMap)
                }

                if (response.isSuccessful && response.body() != null) {
                    // The body's string form is parsed as a JSON array; a body that is not an
                    // array, or an element that is not an object, throws and is caught below,
                    // leaving no dots and an empty list.
                    val respBody = response.body().toString()
                    val dateWiseTimeTableList = ArrayList<JSONObject>()
                    val dateWiseTimeTableArray = JSONArray(respBody)
                    for (i in 0 until dateWiseTimeTableArray.length()) {
                        dateWiseTimeTableList.add(dateWiseTimeTableArray.getJSONObject(i))
                    }
                    timeTableList = dateWiseTimeTableList
                    setDatesOnCalendar(timeTableList!!)

                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    /**
     * Builds one dot marker per session, so a day with several sessions gets several EventDay
     * entries, and setEvents replaces any earlier markers.
     */
    private fun setDatesOnCalendar(timeTableList: ArrayList<JSONObject>) {
        val events = ArrayList<EventDay>()
        for (i in 0 until timeTableList.size) {
            val obj = timeTableList[i]
            val orgDateLong = obj.getLong("orgDate_long")
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = orgDateLong
            val day = calendar[Calendar.DAY_OF_MONTH]
            val month = calendar[Calendar.MONTH]
            val year = calendar[Calendar.YEAR]
            // Only day, month and year are copied from the session; the hour and minutes stay
            // those of the moment this runs.
            val calendar2 = Calendar.getInstance()
            calendar2[Calendar.DAY_OF_MONTH] = day
            calendar2[Calendar.MONTH] = month
            calendar2[Calendar.YEAR] = year

            events.add(EventDay(calendar2, R.drawable.dot_for_present))

        }
        binding.calendarView.setEvents(events)
        // Runs after the markers are set, so the list for today is filled as soon as the schedule
        // has loaded.
        setSessionOnSelectedDate(currentSelectedDate)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow just closes this screen and returns to the previous one.
            android.R.id.home -> {
                finish()
                return true
            }

            R.id.dashboardMenu -> {
                val intentDashboard = Intent(mContext, DashboardActivity::class.java)
                // NEW_TASK with CLEAR_TASK clears the whole back stack, so back from the dashboard
                // does not return to the timetable screens.
                intentDashboard.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intentDashboard)
                finish()
                return true
            }
        }

        // Any other menu item falls through to the base class.
        return super.onOptionsItemSelected(item)
    }
}
