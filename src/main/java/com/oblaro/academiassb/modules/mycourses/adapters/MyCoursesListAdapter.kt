/*
 * Shows the student's courses in a RecyclerView and gives each card a pop-up menu that opens the
 * timetable, attendance, homework/assignment or session-diary screen for one course. Binding fills
 * the card from MyCourseDto and reveals menu rows according to module permission codes read from
 * shared preferences. Tapping a card's indicator copies that course's id, period, name and
 * availability flags into adapter fields and toggles the pop-up; the menu handlers read only those
 * fields, so the indicator tap must come first. Attendance, assignments and session diary are
 * fetched through NetworkCalls, parsed from JSON into DTOs, grouped by course name where needed,
 * and then the matching activity is started or an alert is shown. Card, menu and navigation
 * actions are logged to Firebase Analytics with the stored user id.
 */
package com.oblaro.academiassb.modules.mycourses.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.oblaro.academiassb.R
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.enums.ClientType
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.assignments.assignment.AssignmentCourseListActivity
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentClubDto
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentDto
import com.oblaro.academiassb.modules.assignments.sessiondiary.SessionDiaryCourseListActivity
import com.oblaro.academiassb.modules.assignments.sessiondiary.models.SessionDiaryClubDto
import com.oblaro.academiassb.modules.assignments.sessiondiary.models.SessionDiaryDto
import com.oblaro.academiassb.modules.assignments.sessiondiary.models.SessionDocumentDto
import com.oblaro.academiassb.modules.attendance.AttendanceDetailsActivity
import com.oblaro.academiassb.modules.attendance.AttendanceMainActivity
import com.oblaro.academiassb.modules.attendance.MultipleAttendanceMainActivity
import com.oblaro.academiassb.modules.attendance.models.AttendanceTypeDto
import com.oblaro.academiassb.modules.mycourses.models.MyCourseDto
import com.oblaro.academiassb.modules.timetable.coursewise.TimeTableCourseWiseCalendarActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.utils.ProjectUtils.getCorrectedString
import java.util.Collections
import org.json.JSONObject

/**
 * Both constructor arguments are nullable and are copied into the public vars in init. The adapter
 * also keeps per-click state, such as the selected course and the fetched groups, that is shared
 * by every view holder.
 */
class MyCoursesListAdapter(context: Context?, myCoursesList: ArrayList<MyCourseDto>?) :
    RecyclerView.Adapter<MyCoursesListAdapter.MyViewHolder>() {

    /**
     * Most uses dereference this with !!, so a null context fails as soon as the first view holder
     * is created, because the holder's init builds the pop-up from it.
     */
    var context: Context? = null
    /**
     * A null list yields zero items through getItemCount, so onBindViewHolder, which dereferences
     * it with !!, is never reached in that case.
     */
    var myCoursesList: ArrayList<MyCourseDto>? = null

    /**
     * Each view holder's init builds a new pop-up and stores it here, so this field and viewPopup
     * are reassigned every time RecyclerView creates a holder.
     */
    private var popupWindow: PopupWindow? = null

    private var viewPopup: View? = null

    /**
     * courseId and selectedPeriodId are written when a card's indicator is tapped and are read
     * later by the menu handlers and the attendance callback.
     */
    private var courseId = 0
    private var courseVariantId = 0
    /**
     * The record counts, courseVariantId and facultyName are written only when the attendance
     * response contains a row whose courseId equals the selected course.
     */
    private var presentRecords = 0
    private var absentRecords = 0
    /**
     * Derived as total minus present minus absent, for example 40 − 30 − 6 = 4.
     */
    private var otherTillDate = 0
    private var totalRecords = 0
    private var selectedPeriodId = 0

    /**
     * Holds the module permission codes and is replaced with a fresh read from preferences on
     * every bind.
     */
    private var list: ArrayList<Int> = arrayListOf()
    /**
     * Set from the tapped course and compared with exact equality against the group names built
     * from the assignment and session-diary responses.
     */
    private var courseName = ""
    private var facultyName = ""

    /**
     * These three flags are copied from the tapped course and decide whether a menu row navigates
     * or only shows a not-available alert.
     */
    private var mIsAssignmentsAvailable = false
    private var mIsSessionDiaryAvailable = false
    private var mIsTimetableAvailable = false

    /**
     * The group list and the grouping map are rebuilt on every successful assignment fetch; the
     * map is cleared first so groups from earlier fetches do not carry over.
     */
    private var assignmentClubList: ArrayList<AssignmentClubDto> = arrayListOf()
    private var assignmentList: ArrayList<AssignmentDto>? = null
    private var assignmentTempMap: HashMap<String, ArrayList<AssignmentDto>> = hashMapOf()

    /**
     * These are the session-diary counterparts of the assignment containers and are rebuilt on
     * every successful fetch in the same way.
     */
    private var sessionDiaryClubList: ArrayList<SessionDiaryClubDto> = arrayListOf()
    private var sessionDiaryList: ArrayList<SessionDiaryDto>? = null
    private var sessionDocumentList: ArrayList<SessionDocumentDto>? = null
    private var sessionDiaryTempMap: HashMap<String, ArrayList<SessionDiaryDto>> = hashMapOf()

    private val tag = MyCoursesListAdapter::class.java.simpleName

    /**
     * Supplies every label and alert text shown by the adapter.
     */
    private var translationManager: TranslationManager

    /**
     * Supplies the permission list, the attendance settings, the period id and the user id used in
     * analytics events.
     */
    private var sharedPrefrenceManager: SharedPrefrenceManager

    /**
     * Initialised in MyViewHolder's init, so firebaseEventLog works only after at least one holder
     * has been created.
     */
    lateinit var firebaseAnalytics : FirebaseAnalytics

    private val baseActivity: BaseActivity

    /**
     * The context field is assigned before the managers are built, because both managers are
     * constructed from this.context.
     */
    init {
        this.context = context
        this.myCoursesList = myCoursesList

        translationManager = TranslationManager(this.context)

        sharedPrefrenceManager = SharedPrefrenceManager(this.context)
        baseActivity = BaseActivity()
    }

    /**
     * The item layout is inflated with attachToRoot false because RecyclerView attaches the
     * returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val v = LayoutInflater.from(parent.context).inflate(R.layout.mycourses_items, parent, false)

        return MyViewHolder(v)
    }

    /**
     * Fills the card texts, shows or hides the credit block by client type, and then reveals the
     * pop-up menu rows that the stored permissions allow.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // This local named list shadows the permission-code field of the same name inside this
        // method.
        val list = myCoursesList!![position]

        holder.tvCourseName.text = getCorrectedString(list.courseName)
        holder.tvCourseCode.text = getCorrectedString(list.courseCode)
        val faculty = getCorrectedString(list.faculty)

        // An ignore-case comparison with the empty string is true only for an empty value, so a
        // blank faculty is shown as a dash.
        if (faculty.equals("", true)) {

            holder.tvFacultyName.text = "-"
        } else {
            holder.tvFacultyName.text = faculty
        }

        // The credit row is hidden only for the SIS and SISM client types; the credit text below
        // is still set in every case.
        if (Flags.clientType == ClientType.SIS || Flags.clientType == ClientType.SISM) {

            holder.llCredit.visibility = View.GONE
        } else {

            holder.llCredit.visibility = View.VISIBLE
        }

        holder.tvCredits.text = "${list.credits}"

        // The menu rows are hidden once in the holder's init, and this call only makes rows
        // visible. Because the permission list comes from the same preference key on every bind,
        // every card ends up with the same visible rows.
        permissionSetup(holder)
    }

    override fun getItemCount(): Int {
        return myCoursesList?.size ?: 0
    }

    /**
     * One click handler serves the card, the header indicator and the four pop-up menu rows, and
     * it tells them apart by view id.
     */
    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        val cardPersonalDetails: CardView = v.findViewById(R.id.cardPersonalDetails)
        val tvCourseName: TextView = v.findViewById(R.id.tvCourseName)
        val tvCourseCode: TextView = v.findViewById(R.id.tvCourseCode)
        val tvFacultyName: TextView = v.findViewById(R.id.tvFacultyName)
        val tvCredits: TextView = v.findViewById(R.id.tvCredits)
        val llCredit: ConstraintLayout = v.findViewById(R.id.clCredits)

        /**
         * These are the static caption views; they receive translated labels once in init and are
         * not touched again on bind.
         */
        private val tvCourseCode1: TextView = v.findViewById(R.id.tvCourseCode1)
        private val tvFacultyName1: TextView = v.findViewById(R.id.tvFacultyName1)
        private val tvCredits1: TextView = v.findViewById(R.id.tvCredits1)
        val ivHeaderIndicator: AppCompatImageView = v.findViewById(R.id.ivHeaderIndicator)

        /**
         * The four menu rows and their captions belong to this holder's pop-up content view, not
         * to the item view.
         */
        val llTimeTable: LinearLayout
        val llAttendance: LinearLayout
        val llHomeworkAssignment: LinearLayout
        val llCourseSession: LinearLayout
        private val tvTimetable: TextView
        private val tvAttendance: TextView
        private val tvHomeworkAssignment: TextView
        private val tvCourseSession: TextView

        /**
         * Builds a pop-up for this holder, looks up its rows, hides every row until
         * permissionSetup reveals it, and sets the translated labels and click listeners.
         */
        init {

            popupWindow = popupDisplay()

            // The content view is the layout inflated in popupDisplay, so the menu row ids are
            // resolved from it.
            viewPopup = popupWindow!!.contentView      //View of pop-up window

            llTimeTable = viewPopup!!.findViewById(R.id.llTimeTable)
            llAttendance = viewPopup!!.findViewById(R.id.llAttendance)
            llHomeworkAssignment = viewPopup!!.findViewById(R.id.llHomeworkAssignment)
            llCourseSession = viewPopup!!.findViewById(R.id.llCourseSession)

            llTimeTable.visibility = View.GONE
            llAttendance.visibility = View.GONE
            llHomeworkAssignment.visibility = View.GONE
            llCourseSession.visibility = View.GONE

            tvTimetable = viewPopup!!.findViewById(R.id.tvTimetable)
            tvAttendance = viewPopup!!.findViewById(R.id.tvAttendance)
            tvHomeworkAssignment = viewPopup!!.findViewById(R.id.tvHomeworkAssignment)
            tvCourseSession = viewPopup!!.findViewById(R.id.tvCourseSession)

            // The captions get a colon and a space appended, so the values bound later read as
            // "label: value".
            tvFacultyName1.text = "${translationManager.facultyKey}: "
            tvCourseCode1.text = "${translationManager.courseCodeKey}: "
            tvCredits1.text = "${translationManager.creditKey}: "
            tvTimetable.text = translationManager.timetableKey
            tvAttendance.text = translationManager.attendanceKey
            tvHomeworkAssignment.text = translationManager.homeworkAssignmentKey
            tvCourseSession.text = translationManager.courseSessionDiaryKey

            llTimeTable.setOnClickListener(this)
            llAttendance.setOnClickListener(this)
            llHomeworkAssignment.setOnClickListener(this)
            llCourseSession.setOnClickListener(this)
            ivHeaderIndicator.setOnClickListener(this)
            cardPersonalDetails.setOnClickListener(this)

            // For the SOMMET client type the indicator is made INVISIBLE, so it keeps its space in
            // the layout but cannot be seen or tapped.
            if (Flags.clientType == ClientType.SOMMET) {

                ivHeaderIndicator.visibility = View.INVISIBLE
            } else {

                ivHeaderIndicator.visibility = View.VISIBLE
            }

            // Reassigned by each holder's init; getInstance is called with the adapter's context,
            // which must not be null here.
            firebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        }

        override fun onClick(v: View) {

            when (v.id) {

                // Tapping the card only records an analytics event and does not navigate.
                R.id.cardPersonalDetails -> {

                    firebaseEventLog("COURSES_VIEW")
                }

                R.id.ivHeaderIndicator -> {

                    firebaseEventLog("COURSES_MENU")

                    // The guard covers an emptied list; the values of the tapped course are then
                    // copied into the adapter fields that the menu handlers read.
                    if (myCoursesList!!.isEmpty()) return

                    // layoutPosition is the holder's position in the current layout, which indexes
                    // the backing list directly.
                    val list = myCoursesList!![layoutPosition]
                    courseId = list.courseId
                    selectedPeriodId = list.peridoId
                    courseName = list.courseName
                    mIsTimetableAvailable = list.isTimetableAvailable
                    mIsAssignmentsAvailable = list.isAssignmentsAvailable
                    mIsSessionDiaryAvailable = list.isSessionDiaryAvailable

                    // A second tap while the pop-up is showing dismisses it instead of showing it
                    // again.
                    if (popupWindow!!.isShowing) {
                        popupWindow!!.dismiss()
                    } else {

                        // From API 24 the pop-up is placed against the window's decor view at the
                        // top end, offset down to the bottom edge of the indicator. For example,
                        // an indicator at window y 300 with height 48 puts the pop-up's top at
                        // 348, aligned to the end edge.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            val location = IntArray(2)
                            v.getLocationInWindow(location)

                            popupWindow!!
                                .showAtLocation(
                                    (context as Activity).window.decorView,
                                    Gravity.TOP or Gravity.END, 0, location[1] + v.height
                                )
                        } else {
                            // Below API 24 the pop-up is anchored directly under the indicator.
                            popupWindow!!.showAsDropDown(v)
                        }

                        popupWindow!!.update()
                    }
                }

                // The course id and period id are passed as strings, while the course name is
                // passed as it was stored from the tapped course.
                R.id.llTimeTable -> {

                    if (mIsTimetableAvailable) {

                        val intent = Intent(context, TimeTableCourseWiseCalendarActivity::class.java)
                        intent.putExtra("course_id", "${courseId}")
                        intent.putExtra("course_name", courseName)
                        intent.putExtra("period_id", "$selectedPeriodId")
                        context!!.startActivity(intent)

                        firebaseEventLog("COURSES_TO_TIMETABLE")
                    } else ToastHelper.showAlert(context, translationManager.errorTitleKey, translationManager.timetableNotAvailableKey)
                }

                R.id.llAttendance -> {

                    // With course-level attendance enabled the summary is fetched and filtered for
                    // this course. Otherwise a stored attendance-type count of exactly 1 opens the
                    // single-type screen, and any other count opens the multiple-type screen.
                    if (sharedPrefrenceManager.isCourseLevelStatusFromKey) populateAttendanceContent() else if (sharedPrefrenceManager.attendanceTypeCountFromKey == 1) {

                        val intent = Intent(context, AttendanceMainActivity::class.java)
                        context!!.startActivity(intent)
                    } else {

                        val intent = Intent(context, MultipleAttendanceMainActivity::class.java)
                        context!!.startActivity(intent)
                    }

                    // This event is logged on every branch above, whether or not the attendance
                    // fetch later finds a matching row.
                    firebaseEventLog("COURSES_TO_ATTENDANCE")
                }

                R.id.llHomeworkAssignment -> {

                    // The flag comes from the last tapped course; when it is true the assignments
                    // are fetched and the matching group is opened asynchronously.
                    if (mIsAssignmentsAvailable) {

                        populateAssignmentListContents()

                        firebaseEventLog("COURSES_TO_HOMEWORK_ASSIGNMENT")
                    } else ToastHelper.showAlert(context, translationManager.errorTitleKey, translationManager.homeworkAssignmentNotAvailableKey)
                }

                R.id.llCourseSession -> {

                    // When the flag is true the session diary is fetched and grouped, and the
                    // group for the selected course is opened from the callback.
                    if (mIsSessionDiaryAvailable) {

                        populateCourseSessionList()

                        firebaseEventLog("COURSES_TO__SESSION_DIARY")
                    } else ToastHelper.showAlert(context, translationManager.errorTitleKey, translationManager.courseSessionNotAvailableKey)
                }
            }
        }
    }

    /**
     * Inflates the menu layout with no parent and wraps it in a focusable pop-up that closes on
     * outside touches.
     */
    private fun popupDisplay(): PopupWindow {

        val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.mycourses_items_menu, null)

        val popupWindow = PopupWindow(context)
        // The fixed 100 by 100 size is set first, and setWindowLayoutMode then asks for
        // wrap-content in both dimensions.
        popupWindow.height = 100
        popupWindow.width = 100
        popupWindow.contentView = view

        popupWindow.setWindowLayoutMode(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)

        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context!!, R.drawable.bg_mycourses_menu))
        // A focusable pop-up takes input focus while it is shown, so the back key is delivered to
        // it.
        popupWindow.isFocusable = true
        // Closes the popup window when touched outside.
        popupWindow.isOutsideTouchable = true
        return popupWindow
    }

    /**
     * Requests the student's course-level attendance summary for the current period and opens the
     * details screen for the row whose courseId equals the selected course; every failure path
     * ends in the no-attendance alert.
     */
    private fun populateAttendanceContent() {

        val networkCalls = NetworkCalls(context)

        val map = hashMapOf<String, String>()
        // The student, program, batch and period ids come from NetworkCalls, while the course
        // filters are sent empty, so the response is filtered here by courseId.
        map["studentId"] = networkCalls.studentId.toString()
        map["programId"] = networkCalls.programId.toString()
        map["batchId"] = networkCalls.batchId.toString()
        map["periodId"] = networkCalls.periodId.toString()
        map["courseId"] = ""
        map["courseVariantId"] = ""
        map["attendancePercentageFrom"] = "0"
        map["attendancePercentageTo"] = "100"
        map["startDate"] = ""
        map["endDate"] = ""
        map["attendanceType"] = "COURSE_LEVEL"
        map["isCurrentPeriod"] = "false"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        // The callback reports success, a message and the response body; both the success and the
        // failure branches handle their own alert.
        networkCalls.getResponseWithGetMethod(context, "${Flags.BASE_URL}rest/studentAttendanceDashboardStudentWise/findStudentAttendanceSummaryForCoreErp", true, map) { success, message, response ->

            if (success) {

                try {

                    // A null response throws at the !! and is handled by the catch below, which
                    // shows the same no-attendance alert.
                    val jsonobject = JSONObject(response!!.toString())

                    // optJSONArray returns null when "rows" is missing, and that case falls to the
                    // alert in the outer else.
                    val array = jsonobject.optJSONArray("rows")

                    if (array != null && array.length() > 0) {

                        var list = arrayListOf<AttendanceTypeDto>()

                        // Each row becomes an AttendanceTypeDto; optString and optInt give an
                        // empty string or 0 for missing keys instead of throwing.
                        for (i in 0 until array.length()) {

                            val innerobject = array.getJSONObject(i)

                            val programName = innerobject.optString("programName")
                            val sectionCode = innerobject.optString("sectionCode")
                            val facultyName = innerobject.optString("facultyName")
                            val courseName = innerobject.optString("courseName")
                            val sectionId = innerobject.optInt("sectionId")
                            val totalRecords = innerobject.optInt("totalRecords")
                            val presentRecords = innerobject.optInt("presentRecords")
                            val absentRecords = innerobject.optInt("absentRecords")
                            val courseVariantId = innerobject.optInt("courseVariantId")
                            val courseId = innerobject.optInt("courseId")

                            list.add(AttendanceTypeDto(programName, sectionCode, facultyName, courseName, sectionId, totalRecords, presentRecords, absentRecords, courseVariantId, courseId))
                        }

                        //region open attendance details for the selected course
                        for (i in list.indices) {

                            // The first row whose courseId matches starts the details screen and
                            // stops the loop. When nothing matches, the alert is shown once at the
                            // last index; for example, with three rows and no match it appears at
                            // index 2.
                            val dto = list[i]

                            if (dto.courseId == courseId) {

                                val intent = Intent(context, AttendanceDetailsActivity::class.java)

                                val courseName = getCorrectedString(dto.courseName)

                                totalRecords = dto.totalRecords
                                presentRecords = dto.presentRecords
                                absentRecords = dto.absentRecords
                                courseVariantId = dto.courseVariantId

                                otherTillDate = totalRecords - presentRecords - absentRecords

                                facultyName = getCorrectedString(dto.facultyName)

                                otherTillDate = totalRecords - presentRecords - absentRecords

                                // The period id sent to the details screen comes from preferences,
                                // not from the period of the tapped course.
                                val periodId = sharedPrefrenceManager.periodIDFromKey.toString()

                                intent.putExtra("title", courseName)
                                intent.putExtra("details", facultyName)
                                intent.putExtra("totalTillDate", totalRecords)
                                intent.putExtra("presentTillDate", presentRecords)
                                intent.putExtra("absentTillDate", absentRecords)
                                intent.putExtra("otherTillDate", otherTillDate)
                                intent.putExtra("attendanceType", "COURSE_LEVEL")
                                // courseId is put as an Int here, whereas the timetable intent
                                // receives it as a String.
                                intent.putExtra("courseId", courseId)
                                intent.putExtra("sectionId", "")
                                intent.putExtra("periodId", periodId)

                                context!!.startActivity(intent)

                                break
                            } else if (i >= list.size - 1) {

                                // This alert is reached only after every row has been checked
                                // without a match.
                                ToastHelper.showAlert(context, translationManager.errorTitleKey, translationManager.noAttendanceMarkedKey)
                            }
                        }
                        //endregion
                    } else ToastHelper.showAlert(context, translationManager.errorTitleKey, translationManager.noAttendanceMarkedKey)
                } catch (ex: Exception) {

                    // JSON errors and the null-response case both end here with the no-attendance
                    // alert.
                    ex.printStackTrace()

                    ToastHelper.showAlert(context, translationManager.errorTitleKey, translationManager.noAttendanceMarkedKey)
                }
            } else {

                // On a failed request the message is logged under this class's simple name before
                // the alert is shown.
                ProjectUtils.showLog("$tag", "$message")

                ToastHelper.showAlert(context, translationManager.errorTitleKey, translationManager.noAttendanceMarkedKey)
            }
        }
    }

    /**
     * Fetches every homework assignment for the student's admission and period, sorts them, and
     * hands them to generateMergedData, which opens the group for the selected course.
     */
    private fun populateAssignmentListContents() {

        val networkCalls = NetworkCalls(context)

        val map = hashMapOf<String, String>()
        map["admissionId"] = networkCalls.admissionId.toString()
        map["periodId"] = networkCalls.periodId.toString()

        networkCalls.getResponseWithGetMethod(context, "${Flags.BASE_URL}rest/courseHomeWorkAssignment/getHWAssignmentByAdmissionIdAndPeriodId", false, map) { success, message, response ->

            if (success) {

                try {

                    val jsonobject = JSONObject(response!!.toString())

                    // getJSONArray throws when the key is absent, which lands in the catch below
                    // and shows the not-available alert.
                    val array = jsonobject.getJSONArray("whatever")

                    if(array.length() > 0){

                        // A fresh list is created for each fetch, so results from earlier taps are
                        // not mixed in.
                        assignmentList = arrayListOf()

                        for (i in 0 until array.length()) {

                            val innerobject = array.optJSONObject(i)

                            val id = innerobject.optInt("id")
                            val assignmentLastDate = innerobject.optLong("assignmentLastDate")
                            val publishDate = innerobject.optLong("publishDate")
                            val courseName = innerobject.optString("courseName")
                            val courseCode = innerobject.optString("courseCode")
                            val assignmentName = innerobject.optString("assignmentName")
                            val assignmentType = innerobject.optString("assignmentType")
                            val hwonlineSubmission = innerobject.optBoolean("hwonlineSubmission")
                            val courseVariantCode = innerobject.optString("courseVariantCode")
                            val facultyName = innerobject.optString("facultyName")

                            val dto = AssignmentDto(id, assignmentLastDate, publishDate, courseName, courseCode, assignmentName, assignmentType, hwonlineSubmission, courseVariantCode, facultyName)

                            assignmentList!!.add(dto)
                        }

                        // The list is ordered with AssignmentDto's own comparator; the grouping
                        // step only merges entries whose course names are adjacent.
                        Collections.sort(assignmentList!!, AssignmentDto.sortByName)

                        generateMergedData(assignmentList!!)
                    }else {

                        ToastHelper.showAlert(context, translationManager.errorTitleKey, translationManager.homeworkAssignmentNotAvailableKey)

                        // This event is logged only when the request succeeds but the array is
                        // empty.
                        firebaseEventLog("NOT_FOUND_HOMEWORK_ASSIGNMENT")
                    }
                } catch (ex: Exception) {

                    ex.printStackTrace()

                    ToastHelper.showAlert(context, translationManager.errorTitleKey, translationManager.homeworkAssignmentNotAvailableKey)
                }
            } else {

                ToastHelper.showAlert(context, translationManager.errorTitleKey, translationManager.homeworkAssignmentNotAvailableKey)
            }
        }
    }

    /**
     * Groups the sorted assignments into runs by course name and opens the first group whose name
     * exactly equals the selected course. For example, the names [A, A, B] give A → [a1, a2] and B
     * → [b1]. A name that reappears after a different one starts a fresh list that replaces its
     * earlier group.
     */
    private fun generateMergedData(assignmentList: ArrayList<AssignmentDto>) {

        assignmentTempMap.clear()

        for (i in 0 until assignmentList.size) {

            when {
                // The first entry always starts a new group under its course name.
                i == 0 -> {     //First Item of Assignment List

                    val tempList = arrayListOf<AssignmentDto>()
                    tempList.add(assignmentList[i])
                    assignmentTempMap[assignmentList[i].courseName] = tempList
                }

                // Neighbouring names are compared ignoring case, but the map key is the exact
                // name. So "Math" followed by "math" fails containsKey and starts a separate group
                // under "math".
                assignmentList[i - 1].courseName.equals(assignmentList[i].courseName, true) -> {

                    if (assignmentTempMap.containsKey(assignmentList[i].courseName)) {

                        val tempList = assignmentTempMap[assignmentList[i].courseName]!!
                        tempList.add(assignmentList[i])
                        assignmentTempMap[assignmentList[i].courseName] = tempList
                    } else {

                        val tempList = arrayListOf<AssignmentDto>()
                        tempList.add(assignmentList[i])
                        assignmentTempMap[assignmentList[i].courseName] = tempList
                    }
                }
                else -> {

                    // A name that differs from its predecessor starts a new list, replacing any
                    // group already stored under that key.
                    val tempList = arrayListOf<AssignmentDto>()
                    tempList.add(assignmentList[i])
                    assignmentTempMap[assignmentList[i].courseName] = tempList
                }
            }
        }

        // HashMap key order is unspecified, so the club list is not in sorted order; the search
        // below looks for an exact name rather than depending on position.
        val setMap = assignmentTempMap.keys

        val iterator = setMap.iterator()

        assignmentClubList = arrayListOf()

        while (iterator.hasNext()) {

            val key = iterator.next()
            val requiredAssignmentList = assignmentTempMap[key]
            assignmentClubList.add(AssignmentClubDto(key, requiredAssignmentList))
        }

        // The match uses case-sensitive equality with the tapped course's name; if no group
        // matches, nothing is opened and no alert is shown.
        for (assignment in assignmentClubList) {
            if (assignment.courseName == courseName) {
                val intent = Intent(context, AssignmentCourseListActivity::class.java)
                // This putExtra overload compiles only if AssignmentClubDto is Serializable or
                // Parcelable, because it is carried in the intent.
                intent.putExtra("assignment_list", assignment)
                context!!.startActivity(intent)

                break
            }
        }
    }

    /**
     * Fetches all session-diary rows for the student's program, batch, period, portal and
     * location, then groups and opens the rows for the selected course.
     */
    private fun populateCourseSessionList() {

        val networkCalls = NetworkCalls(context)

        val map = hashMapOf<String, String>()
        map["programId"] = networkCalls.programId.toString()
        map["batchId"] = networkCalls.batchId.toString()
        map["periodId"] = networkCalls.periodId.toString()
        map["portalId"] = networkCalls.portalId.toString()
        map["academyLocationId"] = networkCalls.academyLocationId.toString()
        // The studentIds parameter carries the single id of the current student.
        map["studentIds"] = networkCalls.studentId.toString()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(context, "${Flags.BASE_URL}rest/courseCoveragePlan/getDailyLogOrSessionReport", false, map) { success, message, response ->

            if (success) {

                try {

                    // A null response throws at the !! and ends in the catch below, which shows
                    // the not-available alert.
                    val jsonobject = JSONObject(response!!)

                    val array = jsonobject.optJSONArray("rows")

                    if (array != null && array.length() > 0) {

                        sessionDiaryList = arrayListOf()

                        for (i in 0 until array.length()) {

                            val innerobject = array.optJSONObject(i)

                            val id = innerobject.optInt("id")
                            val dateTimestamp = innerobject.optLong("date_long")
                            val fromSlotTimestamp = innerobject.optLong("fromSlot_long")
                            val toSlotTimestamp = innerobject.optLong("toSlot_long")
                            val date = innerobject.optString("date")
                            val sessionNo = innerobject.optString("sessionNo")
                            val topic = innerobject.optString("topic")
                            val course = innerobject.optString("course")
                            val facultyName = innerobject.optString("facultyName")
                            val courseVariant = innerobject.optString("courseVariant")
                            // A row without a "documents" array makes optJSONArray return null,
                            // and the !! below then throws, so the whole fetch ends in the
                            // not-available alert.
                            val documents = innerobject.optJSONArray("documents")

                            // A new document list is built for every row, so each SessionDiaryDto
                            // keeps its own documents.
                            sessionDocumentList = arrayListOf()

                            for (j in 0 until documents!!.length()) {

                                val documentobject = documents.optJSONObject(j)

                                val code = documentobject.optString("code")
                                val value = documentobject.optString("value")
                                val secondValue = documentobject.optString("secondValue")

                                sessionDocumentList!!.add(SessionDocumentDto(code, value, secondValue))
                            }

                            val dto = SessionDiaryDto(id, dateTimestamp, fromSlotTimestamp, toSlotTimestamp, date, sessionNo, topic, course, facultyName, courseVariant, sessionDocumentList)

                            sessionDiaryList!!.add(dto)
                        }

                        // Sorted with SessionDiaryDto's comparator before grouping, since the
                        // grouping merges only adjacent rows with the same course.
                        Collections.sort(sessionDiaryList!!, SessionDiaryDto.sortByName)

                        generateMergedSessionData(sessionDiaryList!!)
                    } else ToastHelper.showAlert(context, translationManager.errorTitleKey, translationManager.courseSessionNotAvailableKey)
                } catch (ex: Exception) {

                    ex.printStackTrace()

                    ToastHelper.showAlert(context, translationManager.errorTitleKey, translationManager.courseSessionNotAvailableKey)
                }
            } else {

                ToastHelper.showAlert(context, translationManager.errorTitleKey, translationManager.courseSessionNotAvailableKey)
            }
        }
    }

    /**
     * Groups the sorted session rows by their course field with the same adjacent-run rules as
     * generateMergedData, and opens the first group whose name exactly equals the selected course.
     */
    private fun generateMergedSessionData(sessionList: ArrayList<SessionDiaryDto>) {

        // sessionDiaryTempMap is an adapter field, so it is cleared first to drop the groups of
        // earlier calls.
        sessionDiaryTempMap.clear()

        for (i in 0 until sessionList.size) {

            when {
                i == 0 -> {     //First Item of Session Diary List

                    val tempList = arrayListOf<SessionDiaryDto>()
                    tempList.add(sessionList[i])
                    sessionDiaryTempMap[sessionList[i].course] = tempList
                }

                // The comparison ignores case while the map key is exact, so names that differ
                // only in case end up in separate groups.
                sessionList[i - 1].course.equals(sessionList[i].course, true) -> {

                    if (sessionDiaryTempMap.containsKey(sessionList[i].course)) {

                        val tempList = sessionDiaryTempMap[sessionList[i].course]!!
                        tempList.add(sessionList[i])
                        sessionDiaryTempMap[sessionList[i].course] = tempList
                    } else {

                        val tempList = arrayListOf<SessionDiaryDto>()
                        tempList.add(sessionList[i])
                        sessionDiaryTempMap[sessionList[i].course] = tempList
                    }
                }
                else -> {

                    // A course that differs from the previous row starts a new list, replacing any
                    // group already stored under that name.
                    val tempList = arrayListOf<SessionDiaryDto>()
                    tempList.add(sessionList[i])
                    sessionDiaryTempMap[sessionList[i].course] = tempList
                }
            }
        }

        // The key order comes from the HashMap and is unspecified, so the search below matches on
        // name only.
        val setMap = sessionDiaryTempMap.keys

        val iterator = setMap.iterator()

        sessionDiaryClubList = arrayListOf()

        while (iterator.hasNext()) {

            val key = iterator.next()
            val requiredSessionDiaryList = sessionDiaryTempMap[key]
            sessionDiaryClubList.add(SessionDiaryClubDto(key, requiredSessionDiaryList))
        }

        // When no group name equals the selected course, nothing happens and no alert is shown.
        for (session in sessionDiaryClubList) {

            if (session.courseName == courseName) {

                val intent = Intent(context, SessionDiaryCourseListActivity::class.java)
                intent.putExtra("session_diary_list", session)
                context!!.startActivity(intent)

                break
            }
        }
    }

    /**
     * Reveals each pop-up row whose permission code is present and hides the indicator when no
     * code matches. For example, the codes [9020, 7, 9035] show attendance and timetable with
     * matchedCount 2, while [7] leaves every row hidden, gives matchedCount 0 and hides the
     * indicator.
     */
    private fun permissionSetup(holder: MyViewHolder) {

        // The result replaces the adapter-level list field on every bind.
        list = sharedPrefrenceManager.getModulePermissionList("module_permission")

        // Number of permissions that enable an item of the course menu
        var matchedCount = 0

        // return@forEach skips to the next code, so only the codes listed in the branches below
        // raise matchedCount.
        list.forEach {

            when (it) {

                9020, 9039 -> {

                    holder.llAttendance.visibility = View.VISIBLE
                }

                9030, 9049 -> {

                    holder.llHomeworkAssignment.visibility = View.VISIBLE
                }

                9032, 9051 -> {

                    holder.llCourseSession.visibility = View.VISIBLE
                }

                9035, 9054 -> {

                    holder.llTimeTable.visibility = View.VISIBLE
                }

                else -> return@forEach
            }

            matchedCount++
        }

        // This only hides the indicator; it never makes it visible again, so the visibility set in
        // the holder's init applies otherwise.
        if (matchedCount == 0) holder.ivHeaderIndicator.visibility = View.GONE
    }

    /**
     * Logs the named event with the stored user id under "StudentId"; it needs firebaseAnalytics
     * to have been set by a holder's init.
     */
    private fun firebaseEventLog(key: String) {

        val params = Bundle()
        params.putInt("StudentId", sharedPrefrenceManager.userIDFromKey)
        firebaseAnalytics.logEvent(key, params)
    }
}
