/*
 * Shows a student's holidays for a chosen date range in a list that can be refreshed by swiping.
 * On creation and on each refresh it first asks the server for the calendar range of the current
 * period. It writes that range into the From and To fields and the picker state, then loads the
 * holidays between those dates. If the range call fails, the fields and picker bounds fall back to
 * today. Picking a date in either dialog stores it, redraws that field and reloads holidays from
 * the text of both fields. The open dialog's navigated position is tracked so a rotation can
 * rebuild it in the same place with the same bounds.
 */
package com.oblaro.academiassb.modules.holiday

import android.app.DatePickerDialog
import android.content.Context
import android.content.res.Configuration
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
import com.oblaro.academiassb.databinding.HolidayListBinding
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.holiday.adapters.HolidayAdapter
import com.oblaro.academiassb.modules.holiday.models.HolidayDto
import com.oblaro.academiassb.retrofit.RetrofitCalls
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Calendar
import java.util.HashMap

class HolidayActivity : BaseActivity() {
    val tag = "NotificationListActivity"
    lateinit var binding: HolidayListBinding
    /**
     * Replaced by the body of each successful holiday response and handed to a newly built
     * adapter.
     */
    var holidayList: ArrayList<HolidayDto>? = null
    var holidayAdapter: HolidayAdapter? = null
    /**
     * Millisecond bounds for the pickers: the From dialog's maxDate is dateEndLong and the To
     * dialog's minDate is dateStartLong. They are set by the range load, by setCurrentDates, or by
     * a confirmed pick.
     */
    var dateEndLong: Long? = null
    var dateStartLong: Long? = null
    lateinit var mContext: Context
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Initial date of the From dialog; months are zero-based as in Calendar.MONTH and DatePicker,
     * so 0 is January.
     */
    var mYear1 = 0
    var mMonth1 = 0
    var mDay1 = 0
    /**
     * Initial date of the To dialog, kept the same way as the From fields above.
     */
    var mYear2 = 0
    var mMonth2 = 0
    var mDay2 = 0
    /**
     * True from opening a dialog until it is cancelled or a date is confirmed;
     * onConfigurationChanged rebuilds a dialog only while this is true.
     */
    private var isCalendarOpen = false
    /**
     * Tells which field the open dialog edits. updateCalendarLayout reads this field because,
     * unlike showDatePickerDialog, it takes no parameter.
     */
    private var isFromDatePicker = false
    private var currentDatePicker: DatePickerDialog? = null
    /**
     * The year, month and day the user last scrolled to in the open dialog, used to reopen it at
     * the same spot after rotation.
     */
    private var visibleYear = 0
    private var visibleMonth = 0
    private var visibleDay = 0
    private var startLongDate: Long? = null
    private var endLongDate: Long? = null
    /**
     * yyyy-MM-dd strings from the last range response; the failure paths of
     * populateCalendarDurationContents send whatever these hold.
     */
    var startDate: String? = ""
    var endDate: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // On Android Q and later this turns off the system's contrast scrim behind the navigation
        // bar, which suits the edge-to-edge layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        binding = HolidayListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(tag, "onCreate Start")
        // Must be set before initialize and populateCalendarDurationContents, which both read
        // mContext.
        mContext = this
        initialize()
        populateCalendarDurationContents()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.getHolidayKey()
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorHoliday,
            binding.includeTB.groupToolbar,
            binding.contentLayout
        )
        binding.tvStudentId.text =
            "${translationManager.getStdIdKey()}: ${sharedPrefrenceManager.getUserCodeFromKey()}"
        adjustToolbarIcons(binding.includeTB.groupToolbar)
        linearLayoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        // Nested scrolling is turned off so the list scrolls together with its parent instead of
        // on its own.
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext,
                R.color.colorPrimary
            )
        )
        // A refresh reruns the whole range load, so the From and To fields are reset to the period
        // range and any picked dates are replaced.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            populateCalendarDurationContents()
        }
        setupDefaultBackPressAction()
        // The activity itself is the click listener, and onClick dispatches on the view id.
        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.tvFromDate -> {
                isFromDatePicker = true
                // The visible position is cleared here; showDatePickerDialog fills it again from
                // the new dialog once it is shown.
                visibleYear = 0
                visibleMonth = 0
                visibleDay = 0
                showDatePickerDialog(isFromDatePicker)
            }

            R.id.tvToDate -> {
                isFromDatePicker = false
                visibleYear = 0
                visibleMonth = 0
                visibleDay = 0
                showDatePickerDialog(isFromDatePicker)
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, and the set listener captures this
     * parameter, so it always writes to the field it was opened for.
     */
    private fun showDatePickerDialog(isFromDatePicker: Boolean) {
        isCalendarOpen = true
        val datePickerDialog = DatePickerDialog(
            this,
            R.style.DatePickerTheme,
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                if (isFromDatePicker) {
                    mYear1 = year
                    mMonth1 = monthOfYear
                    mDay1 = dayOfMonth
                    // Convert the date to a Long value
                    startLongDate = DateUtil.getLongDateFormat(mYear1, mMonth1, mDay1)
                    // Display the formatted date
                    binding.tvFromDate.text =
                        DateUtil.getAcademiaDateFormatFromLongDate(startLongDate!!, mContext)
                    // Assign the Long value to another variable
                    dateStartLong = startLongDate
                } else {
                    mYear2 = year
                    mMonth2 = monthOfYear
                    mDay2 = dayOfMonth
                    // Convert the date to a Long value
                    endLongDate = DateUtil.getLongDateFormat(mYear2, mMonth2, mDay2)
                    // Display the formatted date
                    binding.tvToDate.text =
                        DateUtil.getAcademiaDateFormatFromLongDate(endLongDate!!, mContext)
                    // Assign the Long value to another variable
                    dateEndLong = endLongDate
                }
                // Both fields are read back as display text, so the side the user did not touch
                // keeps the date it already showed.
                getFilteredHolidayData(binding.tvFromDate.text.toString(), binding.tvToDate.text.toString())
            }, if (isFromDatePicker) mYear1 else mYear2,
            if (isFromDatePicker) mMonth1 else mMonth2,
            if (isFromDatePicker) mDay1 else mDay2
        )
        currentDatePicker = datePickerDialog
        if (isFromDatePicker) {
            // The From picker cannot go past the current To date, and the To picker cannot go
            // before the From date. A bound is applied only once it exists, after the range load
            // has finished or has fallen back to today's date.
            dateEndLong?.let { datePickerDialog.datePicker.maxDate = it }
        } else {
            // Example: after the range load, the To dialog cannot go below the period start, and
            // the From dialog cannot go beyond the period end.
            dateStartLong?.let { datePickerDialog.datePicker.minDate = it }
        }
        datePickerDialog.show()
        // Only cancelling clears isCalendarOpen here; a confirmed date clears it in
        // getFilteredHolidayData.
        datePickerDialog.setOnCancelListener { isCalendarOpen = false }

        val datePicker = datePickerDialog.datePicker
        // Save initial calendar view state
        visibleYear = datePicker.year
        visibleMonth = datePicker.month
        visibleDay = datePicker.dayOfMonth
        // Register listener to track calendar view changes
        datePicker.init(datePicker.year, datePicker.month, datePicker.dayOfMonth) { _, year, month, day ->
            // Update the visible state when the user navigates to a different year/month
            visibleYear = year
            visibleMonth = month
            visibleDay = day
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both orientations take the same path; other orientation values leave the open dialog as
        // it is.
        if (isCalendarOpen) {
            // If in landscape mode, update layout accordingly
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                updateCalendarLayout()
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // If in portrait mode, update layout accordingly
                updateCalendarLayout()
            }
        }
    }

    /**
     * Rebuilds the open dialog with the same set logic and bounds as showDatePickerDialog. It
     * opens at the position the user had navigated to, not at the stored pick.
     */
    private fun updateCalendarLayout() {
        // Dismiss the current DatePickerDialog
        currentDatePicker?.dismiss()
        // Show a new DatePickerDialog with the updated layout
        val datePickerDialog = DatePickerDialog(
            this,
            R.style.DatePickerTheme,
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                if (isFromDatePicker) {
                    mYear1 = year
                    mMonth1 = monthOfYear
                    mDay1 = dayOfMonth
                    // Convert the date to a Long value
                    startLongDate = DateUtil.getLongDateFormat(mYear1, mMonth1, mDay1)
                    // Display the formatted date
                    binding.tvFromDate.text =
                        DateUtil.getAcademiaDateFormatFromLongDate(startLongDate!!, mContext)
                    // Assign the Long value to another variable
                    dateStartLong = startLongDate
                } else {
                    mYear2 = year
                    mMonth2 = monthOfYear
                    mDay2 = dayOfMonth
                    // Convert the date to a Long value
                    endLongDate = DateUtil.getLongDateFormat(mYear2, mMonth2, mDay2)
                    // Display the formatted date
                    binding.tvToDate.text =
                        DateUtil.getAcademiaDateFormatFromLongDate(endLongDate!!, mContext)
                    // Assign the Long value to another variable
                    dateEndLong = endLongDate
                }
                getFilteredHolidayData(binding.tvFromDate.text.toString(), binding.tvToDate.text.toString())
            }, visibleYear, visibleMonth, visibleDay
        )
        currentDatePicker = datePickerDialog
        if (isFromDatePicker) {
            // Reapplies the same bound the old dialog had, which it read from the fields that hold
            // the current limits.
            dateEndLong?.let { datePickerDialog.datePicker.maxDate = it }
        } else {
            dateStartLong?.let { datePickerDialog.datePicker.minDate = it }
        }
        datePickerDialog.show()
        datePickerDialog.setOnCancelListener { isCalendarOpen = false }

        val newDatePicker = datePickerDialog.datePicker
        // Update the calendar view position to reflect the saved state
        newDatePicker.init(visibleYear, visibleMonth, visibleDay)
        { _, year, month, day ->
            // Update the visible state when the user navigates to a different year/month
            visibleYear = year
            visibleMonth = month
            visibleDay = day
        }
    }

    private fun getFilteredHolidayData(fromDate: String, toDate: String) {
        // A confirmed date closes the dialog, so a later rotation must not rebuild it.
        isCalendarOpen = false
        // Each field's text is parsed using the app's display date format and rewritten as
        // yyyy-MM-dd, the form that populateHolidayContents sends to the server.
        val inputDateFormat = DateUtil.getAcademiaDateFormat(mContext)
        val formattedFromDate =
            DateUtil.getDatePatternFormat2(fromDate, inputDateFormat, "yyyy-MM-dd")
        val formattedToDate =
            DateUtil.getDatePatternFormat2(toDate, inputDateFormat, "yyyy-MM-dd")
        populateHolidayContents(formattedFromDate!!, formattedToDate!!)
    }

    private fun populateCalendarDurationContents() {
        // Touch and shimmer stay locked until populateHolidayContents finishes. Every branch below
        // calls it, so the screen is always unlocked.
        touchDisable(window)
        showShimmerEffect(binding.shimmerViewContainer)
        // The swipe spinner stops at once, and the shimmer shows progress instead.
        binding.includeRV.swipeContainer.isRefreshing = false
        val token = getToken()
        val retrofitCalls = RetrofitCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["periodId"] = retrofitCalls.periodId.toString()

        lifecycleScope.launch {
            try {
                val response = RetrofitClient.instance.getCalendarRangeMethod(token, params)
                if (response.isSuccessful && response.body() != null) {
                    val jsonObject = JSONObject(response.body().toString())
                    try {
                        // optLong yields 0 when a key is missing, which would place that bound at
                        // the epoch.
                        val startMillis = jsonObject.optLong("startDate")
                        val endMillis = jsonObject.optLong("endDate")
                        // The fields, the picker bounds and the initial dialog dates are all set
                        // from the same two millisecond values before the holidays are requested.
                        setDates(startMillis, endMillis)
                        dateStartLong = startMillis
                        dateEndLong = endMillis
                        val fromCalendar = Calendar.getInstance()
                        fromCalendar.timeInMillis = startMillis
                        // Set initial values for the "From" field
                        mYear1 = fromCalendar[Calendar.YEAR]
                        mMonth1 = fromCalendar[Calendar.MONTH]
                        mDay1 = fromCalendar[Calendar.DAY_OF_MONTH]

                        val toCalendar = Calendar.getInstance()
                        toCalendar.timeInMillis = endMillis
                        // Set initial values for the "To" field
                        mYear2 = toCalendar[Calendar.YEAR]
                        mMonth2 = toCalendar[Calendar.MONTH]
                        mDay2 = toCalendar[Calendar.DAY_OF_MONTH]

                        startDate = DateUtil.getDatePatternFormat1(startMillis, "yyyy-MM-dd")
                        endDate = DateUtil.getDatePatternFormat1(endMillis, "yyyy-MM-dd")
                        populateHolidayContents(startDate!!, endDate!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ProjectUtils.showLog(tag, e.message)
                        populateHolidayContents(startDate!!, endDate!!)
                        // This runs after the request has been launched, so it changes only the
                        // fields and the picker bounds, not the dates of that request.
                        setCurrentDates()
                    }
                } else {
                    ProjectUtils.showLog(tag, getString(R.string.something_went_wrong))
                    populateHolidayContents(startDate!!, endDate!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(tag, e.message)
                populateHolidayContents(startDate!!, endDate!!)
                setCurrentDates()
            }
        }
    }

    private fun setCurrentDates() {
        val calendar = Calendar.getInstance()
        mYear1 = calendar[Calendar.YEAR]
        mMonth1 = calendar[Calendar.MONTH]
        mDay1 = calendar[Calendar.DAY_OF_MONTH]
        mYear2 = calendar[Calendar.YEAR]
        mMonth2 = calendar[Calendar.MONTH]
        mDay2 = calendar[Calendar.DAY_OF_MONTH]

        // These locals shadow the fields, so the assignments below need this. With both dates set
        // to today, From cannot pass today and To cannot precede it until another pick.
        val dateStartLong = DateUtil.getLongDateFormat(mYear1, mMonth1, mDay1)
        val dateEndLong = DateUtil.getLongDateFormat(mYear2, mMonth2, mDay2)
        setDates(dateStartLong, dateEndLong)
        this.dateStartLong = dateStartLong
        this.dateEndLong = dateEndLong
    }

    /**
     * This only formats and shows the two dates; it leaves the picker bounds and the initial
     * dialog dates unchanged.
     */
    private fun setDates(startDate: Long, endDate: Long) {
        val startDateText = DateUtil.getAcademiaDateFormatFromLongDate(startDate, mContext)
        binding.tvFromDate.text = startDateText
        val endDateText = DateUtil.getAcademiaDateFormatFromLongDate(endDate, mContext)
        binding.tvToDate.text = endDateText
    }

    private fun populateHolidayContents(startDate: String, endDate: String) {
        val token = getToken()
        val retrofitCalls = RetrofitCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["startDate"] = startDate
        params["endDate"] = endDate
        // Along with the range and the student, the request sends the fixed paging values page 1,
        // start 0 and limit -1.
        params["studentId"] = retrofitCalls.studentId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        lifecycleScope.launch {
            try {
                val response = RetrofitClient.instance.getHolidaysMethod(token, params)
                // The touch lock and the shimmer are released before the response is checked, so
                // success, an empty result and an error all unlock the screen.
                touchEnable(window)
                hideShimmerEffect(binding.shimmerViewContainer)
                if (response.isSuccessful && response.body() != null) {
                    holidayList = ArrayList()
                    holidayList = response.body() as ArrayList<HolidayDto>
                    if (holidayList != null && !holidayList!!.isEmpty()) {
                        checkEmpty(false)
                        // A new adapter is built for each load instead of updating the old one.
                        holidayAdapter = HolidayAdapter(mContext, holidayList)
                        binding.includeRV.recyclerView.adapter = holidayAdapter
                    } else {
                        checkEmpty(true)
                    }
                } else {
                    checkEmpty(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                touchEnable(window)
                hideShimmerEffect(binding.shimmerViewContainer)
                checkEmpty(true)
                ProjectUtils.showLog(tag, e.message)
            }
        }
    }

    private fun checkEmpty(isEmpty: Boolean) {
        // INVISIBLE keeps the layout space of whichever view is hidden, so switching between the
        // list and the empty state does not shift the screen.
        binding.includeRV.recyclerView.visibility =
            if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility =
            if (isEmpty) View.VISIBLE else View.INVISIBLE
        // The empty-state title is set on every call, even when that view is hidden.
        binding.includeRV.superStateView.titleText = translationManager.getHolidayInfoErrorKey()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            // Both the Up arrow and the dashboard menu item close this screen; the superclass is
            // still called afterwards.
            android.R.id.home, R.id.dashboardMenu -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
