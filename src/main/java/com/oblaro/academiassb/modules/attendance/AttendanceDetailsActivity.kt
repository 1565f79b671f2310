/*
 * Shows one student's attendance for a section or course in one of two modes, chosen from the
 * extras of the launching intent. Without a filter range it fetches the period's start and end
 * months, shows the till-date totals passed in the intent, and loads the current or first month's
 * records into a calendar grid with present, absent and other counts; the grid then steps month by
 * month inside the period, and each step sends a new request. With a filter range it requests
 * every record between the two dates once and shows overall counts for that range. calMonth,
 * rStartDate/rEndDate, dateStart/dateEnd/dateCurrent and attendanceList are written by the request
 * paths and read by setAttendance, so the range must be known before any month is loaded.
 * attendanceType picks which of three request variants runs in both modes.
 */
package com.oblaro.academiassb.modules.attendance

import com.oblaro.academiassb.utils.Flags
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.AttendanceDetailsBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.modules.attendance.adapters.MultipleCalendarAdapter
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import org.json.JSONException
import org.json.JSONObject

/**
 * Relies on BaseActivity for translationManager, sharedPrefrenceManager, the progress-dialog
 * helpers and toolbar theming.
 */
class AttendanceDetailsActivity : BaseActivity() {

    private lateinit var binding: AttendanceDetailsBinding
    private lateinit var mContext: Context
    /**
     * Till-date counts come from the intent and only feed the overall card in
     * populateTillDateData; they are never recomputed from server data.
     */
    private var totalTillDate = 0
    private var presentTillDate = 0
    private var absentTillDate = 0
    /**
     * The month the calendar grid shows and the month whose records are requested. Navigation
     * changes it in place, so the adapter built from it and the request built from it always refer
     * to the same month.
     */
    private lateinit var calMonth: GregorianCalendar
    private lateinit var calAdapter: MultipleCalendarAdapter
    /**
     * Holds the rows of the latest records response. Each successful callback replaces it with a
     * new list, so the grid never mixes months or ranges.
     */
    private var attendanceList: MutableList<JSONObject?>? = null
    /**
     * Range bounds as year-month strings. They are later parsed with the yyyy-MM pattern and split
     * on '-', so they must keep that shape.
     */
    private var rStartDate = ""
    private var rEndDate = ""
    /**
     * Optional filter bounds, parsed as yyyy-MM-dd in populateFilteredData. When both are
     * non-empty, the screen runs in filtered mode.
     */
    private var fStartDate = ""
    private var fEndDate = ""
    /**
     * Month of calMonth formatted as yyyy-MM. It is rebuilt whenever the range is parsed.
     */
    private var currentDate = ""
    private var sectionId: String? = ""
    private var periodId: String? = ""
    /**
     * Selects the request variant. "COMPLETE_DAY" and "MULTIPLE_SESSION" send sectionId; any other
     * value, including null, sends courseId as COURSE_LEVEL.
     */
    private var attendanceType: String? = null
    private var courseId = 0
    /**
     * Parsed month bounds and current month compared by the previous and next handlers. They stay
     * unassigned if parsing throws, so they must be set before those handlers run.
     */
    private lateinit var dateStart: Date
    private lateinit var dateEnd: Date
    private lateinit var dateCurrent: Date
    private val TAG = "AttendanceDetailsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = AttendanceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
    }

    /**
     * Sets up labels first and then reads the intent. populateDateContent must run after the
     * intent is read, because it depends on fStartDate, fEndDate and periodId.
     */
    private fun initialize() {

        val dashboardMenuTitle: String = translationManager.getAttendanceKey()
        binding.includeTB.groupToolbar.title = dashboardMenuTitle
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorAttendance,binding.includeTB.groupToolbar ,binding.relativeLayout)

        // Set the student ID
        binding.tvStudentId.text =
            translationManager.getStdIdKey() + ": " + sharedPrefrenceManager.getUserCodeFromKey()
        binding.tvPresent.text = translationManager.getPresentKey()
        binding.tvPresent1.text = translationManager.getPresentKey() + " :"
        binding.tvPresent2.text = translationManager.getPresentKey() + " :"
        binding.tvAbsent.text = translationManager.getAbsentKey()
        binding.tvAbsent1.text = translationManager.getAbsentKey() + " :"
        binding.tvAbsent2.text = translationManager.getAbsentKey() + " :"
        binding.tvOther.text = translationManager.getOtherKey()
        binding.tvOther2.text = translationManager.getOtherKey() + " :"
        binding.tvTotalClasses1.text = translationManager.getTotalClassesKey() + " :"
        binding.tvTotalClasses2.text = translationManager.getTotalClassesKey() + " :"
        binding.tvOverall.text = translationManager.getOverallKey()
        binding.tvThisMonth.text = translationManager.getThisMonthKey()



        // Initialize calendar
        calMonth = GregorianCalendar.getInstance() as GregorianCalendar

        // Retrieve data from intent
        val title = intent.getStringExtra("title")
        // Missing int extras default to 0, so a screen opened without counts shows 0 and 0.0%
        // rather than failing.
        val details = intent.getStringExtra("details")
        totalTillDate = intent.getIntExtra("totalTillDate", 0)
        presentTillDate = intent.getIntExtra("presentTillDate", 0)
        absentTillDate = intent.getIntExtra("absentTillDate", 0)
        attendanceType = intent.getStringExtra("attendanceType")
        courseId = intent.getIntExtra("courseId", 0)
        sectionId = intent.getStringExtra("sectionId")
        periodId = intent.getStringExtra("periodId")
        // Both filter bounds go through ProjectUtils.getCorrectedString before the empty-string
        // test in populateDateContent.
        fStartDate = ProjectUtils.getCorrectedString(intent.getStringExtra("fStartDate"))

        fEndDate = ProjectUtils.getCorrectedString(intent.getStringExtra("fEndDate"))

        // Update header UI
        binding.includeHeader.llHeader.setBackgroundResource(R.color.colorAttendance)
        binding.includeHeader.tvHeaderName.text = title
        // A null details extra makes this Kotlin equals call return false. The details view then
        // stays visible and receives null text.
        if (details.equals("", ignoreCase = true)) {
            binding.includeHeader.tvHeaderDetails.visibility = View.GONE
        } else {
            binding.includeHeader.tvHeaderDetails.text = details
        }
        binding.includeHeader.ivHeader.setImageResource(R.mipmap.ic_attendance_white_dashboard)

        populateDateContent()

        // Swaps the two summary panels rl1 and rl2. This is separate from month stepping, which
        // uses llNext and llPrevious.
        binding.ivNext.setOnClickListener {
            binding.rl1.visibility = View.GONE
            binding.rl2.visibility = View.VISIBLE
        }

        binding.ivPrevious.setOnClickListener {
            binding.rl2.visibility = View.GONE
            binding.rl1.visibility = View.VISIBLE
        }

        this.setupDefaultBackPressAction()
    }

    /**
     * Filtered mode needs both bounds. If only one is set, the screen falls back to period mode,
     * and periodId must then be non-null or the !! throws.
     */
    private fun populateDateContent() {
        if (!fStartDate.equals("", true) && !fEndDate.equals("", true)) {
            binding.rl3.visibility = View.VISIBLE
            binding.llDetails.visibility = View.GONE
            populateFilteredData(fStartDate, fEndDate)
        } else {
            binding.rl3.visibility = View.GONE
            binding.llDetails.visibility = View.VISIBLE
            populateDurationContent(periodId!!)
        }
    }

    /**
     * First step of period mode. It resolves the period's start and end, then hands off to
     * populateContents. The progress dialog opened here is closed by the month-wise callback on
     * success, or here on failure.
     */
    private fun populateDurationContent(periodId: String) {
        val calls = NetworkCalls(mContext)
        val args = HashMap<String, String?>()
        args["periodId"] = periodId
        showProgressDialog(mContext)
        calls.getResponseWithGetMethod(mContext, "${Flags.BASE_URL}rest/programBatchPeriodConfiguration/findByPeriodId", false, args) { success, message, responseResult ->
            if (success) {
                try {
                    // Any exception while reading the period, including a bad month split later in
                    // populateContents, closes the dialog and stops. No month is requested in that
                    // case.
                    val jObject = JSONObject(responseResult.toString())
                    val startDate = jObject.optLong("startDate")
                    val endDate = jObject.optLong("endDate")
                    // Stores the converted bounds for populateContents to parse with yyyy-MM.
                    rStartDate = DateUtil.getStringYearMonth(startDate)
                    rEndDate = DateUtil.getStringYearMonth(endDate)
                    populateContents()
                } catch (e: Exception) {
                    hideProgressDialog()
                    e.printStackTrace()
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, "" + message)
            }
        }
    }

    /**
     * Filtered mode. It derives the month bounds from the filter dates, picks the month the grid
     * opens on, shows the range label, and sends one overall request.
     */
    private fun populateFilteredData(fstartDate: String, fendDate: String) {
        // For example, "2023-09-15" becomes "2023-09". A null result from DateUtil throws at the
        // !!.
        rStartDate = DateUtil.getDatePatternFormat2(fstartDate, "yyyy-MM-dd", "yyyy-MM")!!
        rEndDate = DateUtil.getDatePatternFormat2(fendDate, "yyyy-MM-dd", "yyyy-MM")!!

        val d = calMonth.time
        val dateFormat = SimpleDateFormat("yyyy-MM")
        try {
            dateStart = dateFormat.parse(rStartDate)
            dateEnd = dateFormat.parse(rEndDate)
            currentDate = dateFormat.format(d)
            dateCurrent = dateFormat.parse(currentDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // When today's month lies within the range, the grid opens on today's month. Otherwise it
        // opens on the filter's start month.
        if (DateUtil.checkCurrentDateBetween(rStartDate, rEndDate, currentDate)) {
            calMonth = GregorianCalendar.getInstance() as GregorianCalendar
        } else {
            // Example: fstartDate "2023-09-15" splits into 2023 and 9, so calMonth becomes 2023
            // with MONTH 8 (September), day 1. The -1 converts to Calendar's zero-based months.
            val split = fstartDate.split("-").toTypedArray()
            val year = split[0].toInt()
            val month = split[1].toInt()
            calMonth[year, month - 1] = 1
        }

        // Converts to the dd/MM/yyyy display form for the range label, then back to yyyy-MM-dd for
        // the request parameters.
        val convertedStartDate = DateUtil.getDatePatternFormat2(fstartDate, "yyyy-MM-dd", "dd/MM/yyyy")!!
        val convertedEndDate = DateUtil.getDatePatternFormat2(fendDate, "yyyy-MM-dd", "dd/MM/yyyy")!!
        binding.tvMonthRange.text = "$convertedStartDate To $convertedEndDate"

        val startDate = DateUtil.getDatePatternFormat2(convertedStartDate, "dd/MM/yyyy", "yyyy-MM-dd")!!
        val endDate = DateUtil.getDatePatternFormat2(convertedEndDate, "dd/MM/yyyy", "yyyy-MM-dd")!!
        // This dialog is closed by showFilteredData on success or by the request's failure branch.
        showProgressDialog(this)

        // A null sectionId throws at the !! in the two section-based branches. The course branch
        // sends "0" when the courseId extra was missing.
        when (attendanceType) {
            "COMPLETE_DAY" -> populateProgramOverall(startDate, endDate, sectionId!!)
            "MULTIPLE_SESSION" -> populateSessionOverall(startDate, endDate, sectionId!!)
            else -> populateCourseOverall(courseId.toString(), startDate, endDate)
        }
    }

    /**
     * Period mode after the range is known. It fills the till-date card, parses the bounds, picks
     * the opening month the same way populateFilteredData does (from rStartDate here), and
     * requests that month's records.
     */
    private fun populateContents() {
        populateTillDateData()
        // Resets to today before computing currentDate, so the comparison below is against the
        // real current month.
        calMonth = GregorianCalendar.getInstance() as GregorianCalendar
        val d = calMonth.time
        val dateFormat = SimpleDateFormat("yyyy-MM")
        try {
            dateStart = dateFormat.parse(rStartDate)
            dateEnd = dateFormat.parse(rEndDate)
            currentDate = dateFormat.format(d)
            dateCurrent = dateFormat.parse(currentDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (DateUtil.checkCurrentDateBetween(rStartDate, rEndDate, currentDate)) {
            calMonth = GregorianCalendar.getInstance() as GregorianCalendar
        } else {
            val split = rStartDate.split("-").toTypedArray()
            val year = split[0].toInt()
            val month = split[1].toInt()
            calMonth[year, month - 1] = 1
        }
        monthAttendanceMethod(calMonth)
    }

    /**
     * Fills the overall card from the intent counts. When totalTillDate is 0, both percentages are
     * set to 0 to avoid dividing by zero.
     */
    private fun populateTillDateData() {
        binding.tvTotalClassesValue.text = totalTillDate.toString()
        binding.tvPresentValue.text = presentTillDate.toString()
        binding.tvAbsentValue.text = absentTillDate.toString()

        // Example: total 40, present 30, absent 10 gives 75.0% and 25.0%. The progress bars take
        // the truncated int, so 66.7 shows as 66.
        val pp = if (totalTillDate == 0) 0f else presentTillDate.toFloat() * 100 / totalTillDate.toFloat()
        val pa = if (totalTillDate == 0) 0f else absentTillDate.toFloat() * 100 / totalTillDate.toFloat()

        val results = String.format("%.1f", pp)
        val results1 = String.format("%.1f", pa)

        binding.tvPresentPercentage1.text = "$results%"
        binding.pbPresent1.progress = pp.toInt()
        binding.tvAbsentPercentage1.text = "$results1%"
        binding.pbAbsent1.progress = pa.toInt()
    }

    /**
     * Builds whole-month bounds for calMonth and sends that month's request.
     * GregorianCalendar(year, month, 0) uses the 1-based month as a 0-based index with day 0,
     * which lands on the last day of calMonth's month. For example, February 2024 gives
     * GregorianCalendar(2024, 2, 0), which is 29 February, so maxDate is 29.
     */
    private fun monthAttendanceMethod(calMonth: GregorianCalendar) {
        val year = calMonth[Calendar.YEAR]
        val month = calMonth[Calendar.MONTH] + 1
        val time = GregorianCalendar(year, month, 0)
        val maxDate = time.getActualMaximum(Calendar.DAY_OF_MONTH)

        // The month is not zero-padded, so February 2024 yields "2024-2-1" and "2024-2-29".
        val monthString = (calMonth[Calendar.MONTH] + 1).toString()
        val yearString = calMonth[Calendar.YEAR].toString()
        val startDate = "$yearString-$monthString-1"
        val endDate = "$yearString-$monthString-$maxDate"

        when (attendanceType) {
            "COMPLETE_DAY" -> populateProgramMonthWise(startDate, endDate, sectionId!!)
            "MULTIPLE_SESSION" -> populateSessionMonthWise(startDate, endDate, sectionId!!)
            else -> populateCourseMonthWise(courseId.toString(), startDate, endDate)
        }
    }

    /**
     * Month-wise request for COMPLETE_DAY attendance. Its callback fills the this-month card and
     * rebuilds the calendar from the returned rows.
     */
    private fun populateProgramMonthWise(startDate: String, endDate: String, sectionId: String) {
        val calls = NetworkCalls(mContext)
        val args = HashMap<String, String?>()
        // The student id comes from NetworkCalls, not from the intent. The paging arguments are
        // the same fixed values in all six requests.
        args["studentId"] = calls.studentId.toString()
        args["sectionId"] = sectionId
        args["attendanceType"] = "COMPLETE_DAY"
        args["startDate"] = startDate
        args["endDate"] = endDate
        args["page"] = "1"
        args["start"] = "0"
        args["limit"] = "-1"

        calls.getResponseWithGetMethod(mContext, "${Flags.BASE_URL}rest/studentAttendanceDashboardStudentWise/getStudentAttendanceStatusRecords", false, args) { success, message, responseResult ->
            hideProgressDialog()
            if (success) {
                attendanceList = mutableListOf()
                try {
                    val jObject = JSONObject(responseResult.toString())
                    // Looks for the "whatever" array first, then "rows". If neither exists, a
                    // JSONException is thrown, and the card and calendar keep their previous
                    // contents.
                    val jsonArray = jObject.optJSONArray("whatever") ?: jObject.optJSONArray("rows") ?: throw JSONException("No rows in response")
                    val total = jsonArray.length()
                    var present = 0
                    var absent = 0
                    // others starts at the row count and is decremented for each Present or Absent
                    // row. Any other status therefore counts as other. For example, 5 rows with 3
                    // Present, 1 Absent and 1 other status give 3/1/1.
                    var others = total

                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        attendanceList!!.add(jsonObject)
                        when {
                            // Matching ignores case. A row without attendanceStatus makes
                            // getString throw, which abandons the whole response.
                            jsonObject.getString("attendanceStatus").equals("Present", ignoreCase = true) -> {
                                present++
                                others--
                            }
                            jsonObject.getString("attendanceStatus").equals("Absent", ignoreCase = true) -> {
                                absent++
                                others--
                            }
                        }
                    }

                    binding.tvTotalClassesValue2.text = total.toString()
                    binding.tvPresentValue2.text = present.toString()
                    binding.tvAbsentValue2.text = absent.toString()
                    binding.tvOtherValue2.text = others.toString()
                    showThisMonthPercentage(total, present, absent, others)
                    setAdapter()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Same flow as populateProgramMonthWise, with attendanceType MULTIPLE_SESSION.
     */
    private fun populateSessionMonthWise(startDate: String, endDate: String, sectionId: String) {
        val calls = NetworkCalls(mContext)
        val args = HashMap<String, String?>()
        args["studentId"] = calls.studentId.toString()
        args["sectionId"] = sectionId
        args["attendanceType"] = "MULTIPLE_SESSION"
        args["startDate"] = startDate
        args["endDate"] = endDate
        args["page"] = "1"
        args["start"] = "0"
        args["limit"] = "-1"

        calls.getResponseWithGetMethod(mContext, "${Flags.BASE_URL}rest/studentAttendanceDashboardStudentWise/getStudentAttendanceStatusRecords", false, args) { success, message, responseResult ->
            hideProgressDialog()
            if (success) {
                attendanceList = mutableListOf()
                try {
                    val jObject = JSONObject(responseResult)
                    val jsonArray = jObject.optJSONArray("whatever") ?: jObject.optJSONArray("rows") ?: throw JSONException("No rows in response")
                    val total = jsonArray.length()
                    var present = 0
                    var absent = 0
                    var others = total

                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        attendanceList!!.add(jsonObject)
                        when {
                            jsonObject.getString("attendanceStatus").equals("Present", ignoreCase = true) -> {
                                present++
                                others--
                            }
                            jsonObject.getString("attendanceStatus").equals("Absent", ignoreCase = true) -> {
                                absent++
                                others--
                            }
                        }
                    }

                    binding.tvTotalClassesValue2.text = total.toString()
                    binding.tvPresentValue2.text = present.toString()
                    binding.tvAbsentValue2.text = absent.toString()
                    binding.tvOtherValue2.text = others.toString()
                    showThisMonthPercentage(total, present, absent, others)
                    setAdapter()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Same flow as populateProgramMonthWise, but it filters by courseId with COURSE_LEVEL instead
     * of by section.
     */
    private fun populateCourseMonthWise(courseId: String, startDate: String, endDate: String) {
        val calls = NetworkCalls(mContext)
        val args = HashMap<String, String?>()
        args["studentId"] = calls.studentId.toString()
        args["courseId"] = courseId
        args["attendanceType"] = "COURSE_LEVEL"
        args["startDate"] = startDate
        args["endDate"] = endDate
        args["page"] = "1"
        args["start"] = "0"
        args["limit"] = "-1"

        calls.getResponseWithGetMethod(mContext, "${Flags.BASE_URL}rest/studentAttendanceDashboardStudentWise/getStudentAttendanceStatusRecords", false, args) { success, message, responseResult ->
            hideProgressDialog()
            if (success) {
                attendanceList = mutableListOf()
                try {
                    val jObject = JSONObject(responseResult.toString())
                    val jsonArray = jObject.optJSONArray("whatever") ?: jObject.optJSONArray("rows") ?: throw JSONException("No rows in response")
                    val total = jsonArray.length()
                    var present = 0
                    var absent = 0
                    var others = total

                    for (i in 0 until jsonArray.length()) {
                        val jsonObject = jsonArray.getJSONObject(i)
                        attendanceList!!.add(jsonObject)
                        when {
                            jsonObject.getString("attendanceStatus").equals("Present", ignoreCase = true) -> {
                                present++
                                others--
                            }
                            jsonObject.getString("attendanceStatus").equals("Absent", ignoreCase = true) -> {
                                absent++
                                others--
                            }
                        }
                    }

                    binding.tvTotalClassesValue2.text = total.toString()
                    binding.tvPresentValue2.text = present.toString()
                    binding.tvAbsentValue2.text = absent.toString()
                    binding.tvOtherValue2.text = others.toString()
                    showThisMonthPercentage(total, present, absent, others)
                    setAdapter()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Overall request for the filter range. On success the dialog is left open for
     * showFilteredData to close.
     */
    private fun populateProgramOverall(startDate: String, endDate: String, sectionId: String) {
        val calls = NetworkCalls(mContext)
        val args = HashMap<String, String?>()
        args["studentId"] = calls.studentId.toString()
        args["sectionId"] = sectionId
        args["attendanceType"] = "COMPLETE_DAY"
        args["startDate"] = startDate
        args["endDate"] = endDate
        args["page"] = "1"
        args["start"] = "0"
        args["limit"] = "-1"

        calls.getResponseWithGetMethod(mContext, "${Flags.BASE_URL}rest/studentAttendanceDashboardStudentWise/getStudentAttendanceStatusRecords", false, args) { success, message, responseResult ->
            if (success) {
                try {
                    showFilteredData(responseResult)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Session variant of populateProgramOverall. Parsing errors are handled inside
     * showFilteredData.
     */
    private fun populateSessionOverall(startDate: String, endDate: String, sectionId: String) {
        val calls = NetworkCalls(mContext)
        val args = HashMap<String, String?>()
        args["studentId"] = calls.studentId.toString()
        args["sectionId"] = sectionId
        args["attendanceType"] = "MULTIPLE_SESSION"
        args["startDate"] = startDate
        args["endDate"] = endDate
        args["page"] = "1"
        args["start"] = "0"
        args["limit"] = "-1"

        calls.getResponseWithGetMethod(mContext, "${Flags.BASE_URL}rest/studentAttendanceDashboardStudentWise/getStudentAttendanceStatusRecords", false, args) { success, message, responseResult ->
            if (success) {
                showFilteredData(responseResult)
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Course variant of populateProgramOverall, keyed by courseId.
     */
    private fun populateCourseOverall(courseId: String, startDate: String, endDate: String) {
        val calls = NetworkCalls(mContext)
        val args = HashMap<String, String?>()
        args["studentId"] = calls.studentId.toString()
        args["courseId"] = courseId
        args["attendanceType"] = "COURSE_LEVEL"
        args["startDate"] = startDate
        args["endDate"] = endDate
        args["page"] = "1"
        args["start"] = "0"
        args["limit"] = "-1"

        calls.getResponseWithGetMethod(mContext, "${Flags.BASE_URL}rest/studentAttendanceDashboardStudentWise/getStudentAttendanceStatusRecords", false, args) { success, message, responseResult ->
            if (success) {
                showFilteredData(responseResult)
            } else {
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Fills the filtered-range card and the calendar from an overall response. Unlike the
     * month-wise callbacks, it reads only the "rows" key. Without that key it only closes the
     * dialog and clears attendanceList.
     */
    private fun showFilteredData(responseResult: String?) {
        hideProgressDialog()
        attendanceList = mutableListOf()
        try {
            val jObject = JSONObject(responseResult.toString())
            if (jObject.has("rows")) {
                val jsonArray = jObject.getJSONArray("rows")
                val total = jsonArray.length()
                var present = 0
                var absent = 0
                // Uses the same counting rule as the month-wise callbacks: statuses other than
                // Present or Absent remain in others.
                var others = total

                for (i in 0 until jsonArray.length()) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    attendanceList!!.add(jsonObject)
                    when {
                        jsonObject.getString("attendanceStatus").equals("Present", ignoreCase = true) -> {
                            present++
                            others--
                        }
                        jsonObject.getString("attendanceStatus").equals("Absent", ignoreCase = true) -> {
                            absent++
                            others--
                        }
                    }
                }

                // The counts are placed into a JSONObject and read straight back, so the card
                // values equal the loop counts.
                val attendanceSummary = JSONObject().apply {
                    put("total", total)
                    put("present", present)
                    put("absent", absent)
                    put("others", others)
                }

                val totalClasses = attendanceSummary.getInt("total")
                val presentClasses = attendanceSummary.getInt("present")
                val absentClasses = attendanceSummary.getInt("absent")
                val otherClasses = attendanceSummary.getInt("others")

                // The calendar is built on calMonth as chosen in populateFilteredData, using every
                // row from the range.
                setAdapter()

                binding.tvTotalClassesValue3.text = totalClasses.toString()
                binding.tvPresentValue3.text = presentClasses.toString()
                binding.tvAbsentValue3.text = absentClasses.toString()
                binding.tvOtherValue3.text = otherClasses.toString()

                // With zero rows these divisions give NaN, so the percentage texts keep their
                // previous values. NaN.toInt() is 0 in Kotlin, so the bars go to 0.
                val pp = presentClasses.toFloat() * 100 / totalClasses.toFloat()
                val pa = absentClasses.toFloat() * 100 / totalClasses.toFloat()
                val po = otherClasses.toFloat() * 100 / totalClasses.toFloat()

                val results1 = String.format("%.1f", pp)
                val results2 = String.format("%.1f", pa)
                val results3 = String.format("%.1f", po)

                if (!results1.equals("NaN", ignoreCase = true)) {
                    binding.tvPresentPercentage3.text = "$results1%"
                }
                if (!results2.equals("NaN", ignoreCase = true)) {
                    binding.tvAbsentPercentage3.text = "$results2%"
                }
                if (!results3.equals("NaN", ignoreCase = true)) {
                    binding.tvOtherPercentage3.text = "$results3%"
                }

                binding.pbPresent3.progress = pp.toInt()
                binding.pbAbsent3.progress = pa.toInt()
                binding.pbOther3.progress = po.toInt()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            // A parse failure shows a toast. The month-wise callbacks only print the stack trace.
            ProjectUtils.showLong(this, getString(R.string.something_went_wrong))
        }
    }

    /**
     * Fills the this-month card. The texts are reset to 0.0% first and overwritten only when the
     * percentage is a number. With total 0 every value is NaN, so "0.0%" stays and the bars are
     * set to 0. Example: total 20, present 15, absent 4, others 1 gives 75.0%, 20.0% and 5.0%.
     */
    private fun showThisMonthPercentage(total: Int, present: Int, absent: Int, others: Int) {
        binding.tvPresentPercentage2.text = "0.0%"
        binding.tvAbsentPercentage2.text = "0.0%"
        binding.tvOtherPercentage2.text = "0.0%"

        val pp = present.toFloat() * 100 / total.toFloat()
        val pa = absent.toFloat() * 100 / total.toFloat()
        val po = others.toFloat() * 100 / total.toFloat()

        val results1 = String.format("%.1f", pp)
        val results2 = String.format("%.1f", pa)
        val results3 = String.format("%.1f", po)

        if (!results1.equals("NaN", ignoreCase = true)) {
            binding.tvPresentPercentage2.text = "$results1%"
        }
        if (!results2.equals("NaN", ignoreCase = true)) {
            binding.tvAbsentPercentage2.text = "$results2%"
        }
        if (!results3.equals("NaN", ignoreCase = true)) {
            binding.tvOtherPercentage2.text = "$results3%"
        }

        binding.pbPresent2.progress = pp.toInt()
        binding.pbAbsent2.progress = pa.toInt()
        binding.pbOther2.progress = po.toInt()
    }

    /**
     * A null list shows the error view. An empty list still shows the calendar, just with no
     * records.
     */
    private fun setAdapter() {
        if (attendanceList != null) {
            checkEmpty(false)
            setAttendance(attendanceList!!)
        } else {
            checkEmpty(true)
        }
    }

    /**
     * Rebuilds the grid adapter for calMonth and re-parses the month bounds. dateCurrent therefore
     * reflects the month just loaded. The navigation listeners are replaced each time this runs.
     */
    private fun setAttendance(attendanceList: List<JSONObject?>) {
        calAdapter = MultipleCalendarAdapter(this, calMonth, attendanceList, attendanceType)
        binding.gvCalendar.adapter = calAdapter
        binding.tvMonth.text = DateFormat.format("MMMM yyyy", calMonth)

        val d = calMonth.time
        val dateFormat = SimpleDateFormat("yyyy-MM")
        try {
            dateStart = dateFormat.parse(rStartDate)
            dateEnd = dateFormat.parse(rEndDate)
            currentDate = dateFormat.format(d)
            dateCurrent = dateFormat.parse(currentDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        binding.llPrevious.setOnClickListener {
            ProjectUtils.preventTwoClick(binding.llPrevious)
            ProjectUtils.preventTwoClick(binding.llNext)
            // Steps back only while the shown month is after the start month. Example: start
            // 2023-09 and current 2023-10 allow one step back; at 2023-09 the press does nothing.
            // Both buttons go through ProjectUtils.preventTwoClick before the check.
            if (dateCurrent.after(dateStart)) {
                setPreviousMonth()
                refreshCalendar()
            }
        }

        binding.llNext.setOnClickListener {
            ProjectUtils.preventTwoClick(binding.llPrevious)
            ProjectUtils.preventTwoClick(binding.llNext)
            // Forward steps are bounded the same way by the end month. The grid and dateCurrent
            // update only when the new month's response arrives, while refreshCalendar relabels
            // immediately.
            if (dateCurrent.before(dateEnd)) {
                setNextMonth()
                refreshCalendar()
            }
        }
    }

    private fun setNextMonth() {
        // December wraps to January of the next year with day 1. Other months step MONTH
        // forward by one, also with day 1.
        if (calMonth[Calendar.MONTH] == calMonth.getActualMaximum(Calendar.MONTH)) {
            calMonth[calMonth[Calendar.YEAR] + 1, calMonth.getActualMinimum(Calendar.MONTH)] = 1
        } else {
            calMonth[calMonth[Calendar.YEAR], calMonth[Calendar.MONTH] + 1] = 1
        }
        monthAttendanceMethod(calMonth)
    }

    /**
     * Mirror of setNextMonth: January wraps to December of the previous year, and other months
     * step back one; the day is always set to 1. It then requests the new month.
     */
    private fun setPreviousMonth() {
        if (calMonth[Calendar.MONTH] == calMonth.getActualMinimum(Calendar.MONTH)) {
            calMonth[calMonth[Calendar.YEAR] - 1, calMonth.getActualMaximum(Calendar.MONTH)] = 1
        } else {
            calMonth[calMonth[Calendar.YEAR], calMonth[Calendar.MONTH] - 1] = 1
        }
        monthAttendanceMethod(calMonth)
    }

    /**
     * Only updates the month label. The grid itself is redrawn when the new month's response
     * rebuilds the adapter.
     */
    private fun refreshCalendar() {
        binding.tvMonth.text = DateFormat.format("MMMM yyyy", calMonth)
    }

    /**
     * INVISIBLE, unlike GONE, keeps the hidden view's space in the layout, so switching between
     * the calendar and the error view does not shift the surrounding layout.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            binding.rlAttendance.visibility = View.INVISIBLE
            binding.llError.visibility = View.VISIBLE
        } else {
            binding.rlAttendance.visibility = View.VISIBLE
            binding.llError.visibility = View.INVISIBLE
        }
    }

    /**
     * Home closes this screen. The dashboard item starts DashboardActivity in a cleared new task
     * and finishes this one. In both cases the superclass result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.dashboardMenu -> {
                val dashboardIntent = Intent(mContext, DashboardActivity::class.java)
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(dashboardIntent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)

    }
}
