/*
 * Shows a month grid for the student's current period, marking class days, holidays and today.
 * Each load first fetches the period's start and end, which set the navigable months. It then
 * fetches the whole schedule and the holidays for that range, filling classDays and holidays and
 * storing the raw schedule text in AcademiaSingleton. When the load ends, successful or not,
 * showMonth builds a fresh DayAdapter for currentMonth. The arrow buttons move currentMonth within
 * startMonth..endMonth, and tapping a day opens its details or shows a holiday or no-session
 * message.
 */
package com.oblaro.academiassb.modules.timetable.daywise

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.retrofitdemo.RetrofitClient
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.KCalendarDayBinding
import com.oblaro.academiassb.databinding.KCalendarDayLegendBinding
import com.oblaro.academiassb.databinding.TimeTableCalenderDayWiseActivityBinding
import com.oblaro.academiassb.helpers.AcademiaSingleton
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.timetable.TimeTableBaseActivity
import com.oblaro.academiassb.retrofit.RetrofitCalls
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.WeekFields

/**
 * A month calendar of the student's current period marking the days with classes and the holidays.
 * A day with classes opens TimeTableDayWiseDetailsActivity, which reads the whole schedule from
 * AcademiaSingleton and the day from the "startDate" extra.
 */
class TimeTableDayWiseListActivity : TimeTableBaseActivity() {

    private val tag = "TimeTableDayWiseListActivity"
    private lateinit var binding: TimeTableCalenderDayWiseActivityBinding
    private lateinit var mContext: Context
    /**
     * Taken from the default locale, for example Monday in many European locales and Sunday in the
     * US; both the legend and the leading blanks use it, so the weekday headers line up with the
     * cells.
     */
    private val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    /**
     * startMonth and endMonth bound the arrow navigation; until the range loads, all three months
     * are this month, so the arrows do nothing.
     */
    private var startMonth: YearMonth = YearMonth.now()
    private var endMonth: YearMonth = YearMonth.now()
    private var currentMonth: YearMonth = YearMonth.now()
    /**
     * Days with classes, each with the startDate text its entries carry.
     */
    private val classDays = HashMap<LocalDate, String>()
    /**
     * Holiday days with their reasons.
     */
    private val holidays = HashMap<LocalDate, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        binding = TimeTableCalenderDayWiseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(tag, "onCreate")
        mContext = this
        initialize()
        populateTimetable()
    }

    private fun initialize() = binding.run {
        // The toolbar layout sits in the app bar.
        val toolbar = appBarLayout.findViewById<Toolbar>(R.id.groupToolbar)
        toolbar.title = translationManager.dayWiseKey
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorTimetable, toolbar, contentLayout)
        tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        tvClassesSchedule.text = translationManager.classesScheduleKey
        tvHoliday.text = translationManager.holidayKey

        // The legend is a separate included layout, bound here from the root view by its id.
        val legend = KCalendarDayLegendBinding.bind(root.findViewById(R.id.legendLayout))
        val legendTexts = listOf(legend.legendText1, legend.legendText2, legend.legendText3, legend.legendText4,
            legend.legendText5, legend.legendText6, legend.legendText7)
        for (i in legendTexts.indices) {
            // DayOfWeek.plus wraps around, so with Monday first, i = 6 gives Sunday.
            legendTexts[i].text = firstDayOfWeek.plus(i.toLong()).getDisplayName(TextStyle.SHORT, Locale.getDefault())
        }

        // Seven columns, one per weekday, so each cell's column matches the legend above it.
        exFiveCalendar.layoutManager = GridLayoutManager(mContext, 7)
        exFivePreviousMonthImage.setOnClickListener {
            // Going back is only allowed while currentMonth is after startMonth, so the first
            // period month is the lower limit.
            if (currentMonth.isAfter(startMonth)) {
                currentMonth = currentMonth.minusMonths(1)
                showMonth()
            }
        }
        exFiveNextMonthImage.setOnClickListener {
            // Likewise, endMonth is the upper limit for going forward.
            if (currentMonth.isBefore(endMonth)) {
                currentMonth = currentMonth.plusMonths(1)
                showMonth()
            }
        }
        swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            populateTimetable()
        }
        setupDefaultBackPressAction()
    }

    /**
     * Loads the period's range, then its whole class schedule and its holidays.
     */
    private fun populateTimetable() {
        touchDisable(window)
        showProgressDialog(mContext)
        val auth = getToken()
        val calls = RetrofitCalls(mContext)
        lifecycleScope.launch {
            // Both maps are cleared before any request, so old marks disappear. A failure partway
            // keeps whatever was filled before it, for example class days without holidays.
            classDays.clear()
            holidays.clear()
            try {
                val rangeParams = HashMap<String, String>()
                rangeParams["periodId"] = calls.periodId.toString()
                val range = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.getCalendarRangeMethod(auth, rangeParams)
                }
                // A null body becomes the text "null", which JSONObject rejects; optLong returns 0
                // when a key is missing.
                val rangeObject = JSONObject(range.body().toString())
                val startLong = rangeObject.optLong("startDate")
                val endLong = rangeObject.optLong("endDate")
                startMonth = DateUtil.getYearMonthFormat1(startLong)
                endMonth = DateUtil.getYearMonthFormat1(endLong)
                // Opens on this month when it lies in the period, else on the period's first month.
                val thisMonth = YearMonth.now()
                // If today falls after the period has ended, the calendar opens on startMonth, not
                // endMonth.
                currentMonth = if (thisMonth.isBefore(startMonth) || thisMonth.isAfter(endMonth)) startMonth else thisMonth

                val params = HashMap<String, String>()
                params["studentId"] = calls.studentId.toString()
                params["start"] = getStartDateFormat(longToCalendarStartDate(startLong))
                params["end"] = getEndDateFormat(longToCalendarEndDate(endLong))
                val schedule = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.getCalendarScheduleMethod(auth, params)
                }
                if (schedule.isSuccessful && schedule.body() != null) {
                    val scheduleText = schedule.body().toString()
                    // The raw text is stored before it is parsed, so it is set even if JSONArray
                    // then throws.
                    AcademiaSingleton.getInstance().data = scheduleText
                    val scheduleArray = JSONArray(scheduleText)
                    // Accepts months and days with or without a leading zero; text with anything
                    // after the day, such as a time, fails to parse.
                    val dateFormat = DateTimeFormatter.ofPattern("yyyy-M-d")
                    for (i in 0 until scheduleArray.length()) {
                        val startDate = scheduleArray.getJSONObject(i).optString("startDate")
                        try {
                            // The try is per entry, so an unparsable date skips only that entry.
                            // Several entries on one day share one key, and the last one's
                            // startDate text is kept.
                            classDays[LocalDate.parse(startDate, dateFormat)] = startDate
                        } catch (e: Exception) {
                            ProjectUtils.showLog(tag, e.message)
                        }
                    }
                }

                val holidayParams = HashMap<String, String>()
                // The holiday request sends the same range as day-only dates, alongside its own
                // paging fields.
                holidayParams["startDate"] = DateUtil.getDatePatternFormat1(startLong, "yyyy-MM-dd")
                holidayParams["endDate"] = DateUtil.getDatePatternFormat1(endLong, "yyyy-MM-dd")
                holidayParams["studentId"] = calls.studentId.toString()
                holidayParams["page"] = "1"
                holidayParams["start"] = "0"
                holidayParams["limit"] = "-1"
                val holidayResponse = withContext(Dispatchers.IO) {
                    RetrofitClient.instance.getHolidaysMethod(auth, holidayParams)
                }
                // A null body counts as no holidays; the response status is not checked here.
                for (holiday in holidayResponse.body() ?: arrayListOf()) {
                    // fromDate and toDate are epoch milliseconds turned into local days, and every
                    // day from first to last inclusive is marked. If toDate is before fromDate, no
                    // day is marked, and an overlapping later holiday overwrites an earlier
                    // reason.
                    var day = toLocalDate(holiday.fromDate)
                    val lastDay = toLocalDate(holiday.toDate)
                    while (!day.isAfter(lastDay)) {
                        holidays[day] = holiday.holidayReason
                        day = day.plusDays(1)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(tag, e.message)
            }
            // Runs after the try/catch, so the screen is unlocked and a month is drawn even when a
            // request fails.
            touchEnable(window)
            hideProgressDialog()
            binding.swipeContainer.isRefreshing = false
            showMonth()
        }
    }

    private fun toLocalDate(millis: Long): LocalDate {
        // Uses the device time zone, so the same instant can fall on different days in different
        // zones.
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
    }

    private fun showMonth() {
        // ofPattern without a locale formats the month name in the default locale.
        binding.exFiveMonthYearText.text = currentMonth.format(DateTimeFormatter.ofPattern("MMMM yyyy"))
        // A new adapter is built on every month change and every reload instead of updating the
        // old one.
        binding.exFiveCalendar.adapter = DayAdapter(currentMonth)
    }

    private fun openDay(date: LocalDate) {
        // A day with classes wins over a holiday on the same date.
        val classDay = classDays[date]
        val holiday = holidays[date]
        when {
            classDay != null -> {
                val intent = Intent(mContext, TimeTableDayWiseDetailsActivity::class.java)
                // The extra carries the startDate text exactly as the schedule had it, not the
                // reformatted LocalDate.
                intent.putExtra("startDate", classDay)
                startActivity(intent)
            }
            holiday != null -> ToastHelper.showInfo(mContext, translationManager.holidayKey, holiday)
            else -> ToastHelper.showInfo(mContext, translationManager.informationTitleKey, translationManager.noSessionKey)
        }
    }

    /**
     * Blank cells up to the weekday of the 1st, then one cell per day of the month.
     */
    private inner class DayAdapter(private val month: YearMonth) : RecyclerView.Adapter<DayAdapter.DayViewHolder>() {

        /**
         * The count of empty cells before the 1st. If the 1st is a Wednesday (value 3) and weeks
         * start on Monday (1), (3 − 1 + 7) % 7 = 2; with Sunday (7) first, (3 − 7 + 7) % 7 = 3.
         * The +7 keeps the result non-negative before the modulo.
         */
        private val leadingBlanks = (month.atDay(1).dayOfWeek.value - firstDayOfWeek.value + 7) % 7

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
            return DayViewHolder(KCalendarDayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun getItemCount(): Int {
            // For example, 2 blanks plus a 31-day month gives 33 cells; the last row is simply
            // left short.
            return leadingBlanks + month.lengthOfMonth()
        }

        override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
            // With 2 blanks, positions 0 and 1 give days −1 and 0, which are blank, and position 2
            // gives day 1.
            val day = position - leadingBlanks + 1
            holder.binding.apply {
                // Recycled holders may still show a previous day, so blank cells reset the text,
                // all three dots and the click listener.
                if (day < 1) {
                    exFiveDayText.text = ""
                    viewForClassDot.visibility = View.GONE
                    viewForHolidayDot.visibility = View.GONE
                    viewForTodayDot.visibility = View.GONE
                    root.setOnClickListener(null)
                    return
                }
                val date = month.atDay(day)
                exFiveDayText.text = day.toString()
                viewForClassDot.visibility = if (classDays.containsKey(date)) View.VISIBLE else View.GONE
                viewForHolidayDot.visibility = if (holidays.containsKey(date)) View.VISIBLE else View.GONE
                // Today is read at bind time, so cells bound before midnight keep the old mark
                // until they are rebound.
                viewForTodayDot.visibility = if (date == LocalDate.now()) View.VISIBLE else View.GONE
                root.setOnClickListener { openDay(date) }
            }
        }

        inner class DayViewHolder(val binding: KCalendarDayBinding) : RecyclerView.ViewHolder(binding.root)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home, R.id.dashboardMenu -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
