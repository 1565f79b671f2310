/*
 * Runs the screen where a student raises a hostel leave request: it loads the student's own
 * details, the request settings and the leave types, collects dates, times, remark and documents,
 * and posts one JSON request. onCreate calls initialize and then starts three GET calls in a
 * chain; each success starts the next, and the last one, or any failure, ends in populateData,
 * which fills the form from whatever JSON has arrived. Mandatory rows are filled through
 * myMandatoryLauncher, which uses the position and list values the row click stored just before
 * launch, and tempList counts the filled rows. Submit checks the remark and that count, then
 * submitRequestDetails builds the body from the shared fields. The back key and the toolbar's up
 * arrow both go through showPopup, which asks before finishing.
 */
package com.oblaro.academiassb.modules.myrequest.others.hostelleaverequest

import com.oblaro.academiassb.utils.Flags
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.databinding.LeaveRequestHostelActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.myrequest.common.adapters.AddMandatoryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.models.MandatoryDocumentDto
import com.oblaro.academiassb.modules.myrequest.common.models.VoluntaryDocumentDto
import com.oblaro.academiassb.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.others.adapters.HLVoluntaryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.others.models.HostelRequesterDetailsDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AddHostelLeaveRequestActivity : BaseActivity(), AddMandatoryDocumentsAdapter.RemoveItem {
    private lateinit var binding: LeaveRequestHostelActivityBinding
    private lateinit var mContext: Context
    /**
     * mYear, mMonth and mDay hold the from-date picker's current choice, and the picker reopens on
     * it; the fields ending in 1 do the same for the to-date picker.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    private var mYear1 = 0
    private var mMonth1 = 0
    private var mDay1 = 0
    /**
     * The four hour and minute fields are set once in initialize and are never written by the time
     * pickers, so each time picker opens at the screen's start time, not at the last time picked.
     */
    private var mHour = 0
    private var mMinute = 0
    private var mHour1 = 0
    private var mMinute1 = 0
    /**
     * Used only in initialize, to read the current date and time into the picker seeds.
     */
    private var calendarDefault: Calendar? = null
    /**
     * Epoch milliseconds from DateUtil.getLongDateFormat. Both stay null until their date picker
     * returns a value.
     */
    private var dateFrom: Long? = null
    private var dateTo: Long? = null
    private var timeFrom: Long? = null
    private var timeTo: Long? = null
    /**
     * Shared by both time pickers. It holds "AM" or "PM" for the label being written and is
     * overwritten on every pick.
     */
    private var format: String? = null
    /**
     * Comes from the launching intent and is sent as requestTypeId to the settings lookup.
     */
    private var requestId: String = ""
    private var jsonRequesterDetails: JSONObject? = null
    private var jsonBasicDetails: JSONObject? = null
    /**
     * Display strings for the chosen dates. They are written together with dateFrom and dateTo.
     */
    private var fromDate: String = ""
    private var toDate: String = ""
    private var jsonObjLeaveType: JSONObject? = null
    private var leaveTypeAdapter: ParentAdapter? = null
    private var leaveTypeList: ArrayList<ParentDto>? = null
    /**
     * 0 means the "Select" placeholder at index 0 of leaveTypeList. The submit body then sends
     * studentLeaveType as JSON null.
     */
    private var leaveTypeId = 0
    /**
     * Set from the room object's id. It stays empty when the requester details have no room, and
     * it is sent as hostelRoomAllotmentId.
     */
    private var roomId: String = ""
    private var batchString: String? = null
    private var programString: String? = null
    private var admissionString: String? = null
    private var intakeList: ArrayList<String>? = null
    private var gradeList: ArrayList<String>? = null
    private var admissionList: ArrayList<String>? = null
    private var hostelRequesterDetailsDto: HostelRequesterDetailsDto? = null
    /**
     * Pattern used for the request date, the document submission dates and the from and to dates
     * in the submit body.
     */
    private val dateFormat = "yyyy-MM-dd"
    /**
     * One row per entry in documentRules. It stays null until populateData reaches that step, and
     * it is read unguarded by the launcher, onClickRemove and submit.
     */
    private var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    /**
     * Becomes true after the first to-date pick. From then on the from-date picker cannot go past
     * dateTo.
     */
    private var isToDateSet: Boolean = false
    private var mandatoryDocumentsAddAdapter: AddMandatoryDocumentsAdapter? = null
    private var hLVoluntaryDocumentsAdapter: HLVoluntaryDocumentsAdapter? = null
    /**
     * position and list are written by the mandatory row click just before the picker activity
     * starts. The result callback reads them to know which row it is filling.
     */
    private var position: Int = 0
    /**
     * Grows by one when a mandatory row is first uploaded and shrinks when that row is removed.
     * Its size is what the submit check compares.
     */
    private var tempList = ArrayList<MandatoryDocumentDto>()
    private var list: MandatoryDocumentDto? = null
    /**
     * Voluntary attachments in the order they were added. updateIcon stops further additions at
     * five.
     */
    private var documentVoluntaryList = ArrayList<VoluntaryDocumentDto>()
    /**
     * Log tag passed to ProjectUtils.showLog.
     */
    private val tag = "AddHostelLeaveRequestActivity"

    /**
     * Registered as a property initializer, so it is in place before the activity starts, as the
     * Activity Result API requires. A cancelled pick leaves the row and tempList as they were.
     */
    private val myMandatoryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data!!

                // The dialog activity returns the chosen file's location in the "path" extra.
                val path = data.getStringExtra("path")
                list!!.showDocName = true
                list!!.path = path!!
                // list is the same object as documentMandatoryList[position], so after a second
                // upload of the same row the identity check below still finds it. Uploading row 0
                // twice leaves tempList with one entry.
                documentMandatoryList!![position] = list!!
                // Each successful pick adds its row here once, so tempList counts uploaded rows.
                // The submit check compares that count with the number of mandatory rows.
                if (tempList.none { it === list }) tempList.add(list!!)
                // A new adapter is built and set on every result, so the list redraws with the row
                // now showing its document name.
                mandatoryDocumentsAddAdapter = AddMandatoryDocumentsAdapter(
                    mContext,
                    documentMandatoryList,
                    this@AddHostelLeaveRequestActivity
                )
                binding.lvMandatory.setAdapter(mandatoryDocumentsAddAdapter)
                mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
            }
        }


    /**
     * Appends the returned name and path as one voluntary row and then refreshes the add icon. The
     * new size decides whether ivAdd stays enabled.
     */
    private val myVoluntaryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data!!

                val path = data.getStringExtra("path")
                val docName = data.getStringExtra("docName")
                // Entries are never deduplicated, so picking the same file twice gives two rows
                // and two voluntaryDocuments entries.
                documentVoluntaryList.add(VoluntaryDocumentDto(docName, path))
                updateIcon(documentVoluntaryList)
                hLVoluntaryDocumentsAdapter = HLVoluntaryDocumentsAdapter(
                    mContext,
                    documentVoluntaryList,
                    this@AddHostelLeaveRequestActivity
                )
                binding.lvVoluntary.setAdapter(hLVoluntaryDocumentsAdapter)
                hLVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
            }
        }

    /**
     * Order matters here: initialize sets up the listeners and picker seeds, requestId is read
     * next, and only then does the network chain start, which needs requestId in its second call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = LeaveRequestHostelActivityBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        ProjectUtils.showLog(tag, "onCreate")
        mContext = this
        initialize()

        val bundle = intent
        // The intent must carry a "requestId" string extra; without it this line throws.
        requestId = bundle.getStringExtra("requestId")!!

        populateRequesterContent()

    }

    private fun initialize() {
        // All visible texts come from translationManager, including the screen title.
        binding.includeTB.groupToolbar.title = translationManager.hostelLeaveRequestKey

        setSupportActionBar(binding.includeTB.groupToolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )

        binding.apply {
            // Every listener here is the activity itself, so clicks on these views all arrive in
            // onClick and are told apart by view id.
            rlRequesterDetails.setOnClickListener(this@AddHostelLeaveRequestActivity)
            tvFromDate.setOnClickListener(this@AddHostelLeaveRequestActivity)
            tvToDate.setOnClickListener(this@AddHostelLeaveRequestActivity)
            tvFromTime.setOnClickListener(this@AddHostelLeaveRequestActivity)
            tvToTime.setOnClickListener(this@AddHostelLeaveRequestActivity)
            ivAdd.setOnClickListener(this@AddHostelLeaveRequestActivity)
            btnSubmit.setOnClickListener(this@AddHostelLeaveRequestActivity)
        }

        calendarDefault = Calendar.getInstance()

        // Both picker sets start at the current date and time, so an untouched picker opens on
        // now.
        mYear = calendarDefault!!.get(Calendar.YEAR)
        mMonth = calendarDefault!!.get(Calendar.MONTH)
        mDay = calendarDefault!!.get(Calendar.DAY_OF_MONTH)
        mHour = calendarDefault!!.get(Calendar.HOUR_OF_DAY)
        mMinute = calendarDefault!!.get(Calendar.MINUTE)

        mYear1 = calendarDefault!!.get(Calendar.YEAR)
        mMonth1 = calendarDefault!!.get(Calendar.MONTH)
        mDay1 = calendarDefault!!.get(Calendar.DAY_OF_MONTH)
        mHour1 = calendarDefault!!.get(Calendar.HOUR_OF_DAY)
        mMinute1 = calendarDefault!!.get(Calendar.MINUTE)

        binding.apply {
            tvRequesterDetails1.text = translationManager.requesterDetailsKey
            tvBasicDetails.text = translationManager.basicDetailsKey
            tvRequestAssignedTo1.text = translationManager.assignedToKey
            tvRequestReason1.text = translationManager.requestReasonRemarkKey
            tvFromDate1.text = translationManager.leaveRequestFromDateKey
            tvToDate1.text = translationManager.leaveRequestToDateKey
            tvFromTime1.text = translationManager.leaveRequestFromTimeKey
            tvToTime1.text = translationManager.leaveRequestToTimeKey
            tvLeaveType1.text = translationManager.leaveTypeKey
            tvMandatory.text = translationManager.mandatoryDocumentsKey
            tvVoluntory.text = translationManager.voluntaryDocumentKey
            etRemark.hint = translationManager.writeHereKey
            btnSubmit.text = translationManager.submitKey
        }
        // The back key does not finish directly. It opens the same yes/no confirmation as the
        // toolbar's up arrow.
        onBackPressedDispatcher.addCallback(this) {
            showPopup()
        }
        firebaseEventLog("HOSTEL_LEAVE_REQUEST")
    }

    /**
     * First of the chained calls, keyed by the student id. The progress dialog it shows is hidden
     * by a later step or by populateData. Whether the request succeeds or fails, populateData is
     * reached at the end of the chain.
     */
    private fun populateRequesterContent() {
        val networkCalls = NetworkCalls(mContext)
        val hashMap = HashMap<String, String>()
        hashMap["id"] = networkCalls.studentId.toString()
        showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequest/findStudentRequesterDetails",
            false,
            hashMap,
        ) { status, message, response ->
            if (status) {
                try {
                    jsonRequesterDetails = JSONObject(response.toString())
                    // Passes the screen's requestId on, so the settings lookup starts only once
                    // the requester JSON has parsed.
                    populateHLRBasicDetails(requestId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(tag, e.message.toString())
                }
            } else {
                // jsonRequesterDetails is still null here. populateData's first read throws inside
                // its own try, so the form stays blank apart from the hidden progress dialog.
                populateData()
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    /**
     * Second call. It asks for the service request setting of this request type at the student's
     * academy location, in the STUDENT_REQUEST category, with an empty programId.
     */
    private fun populateHLRBasicDetails(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val hashMap = HashMap<String, String>()
        hashMap["requestTypeId"] = requestId
        hashMap["academyLocationId"] = networkCalls.academyLocationId.toString()
        hashMap["serviceRequestCategory"] = "STUDENT_REQUEST"
        hashMap["programId"] = ""
        hashMap["studentId"] = networkCalls.studentId.toString()
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequestSettingResource/findIdByRequestTypeId",
            false,
            hashMap,
        ) { status, message, response ->
            if (status) {
                try {
                    jsonBasicDetails = JSONObject(response.toString())
                    // On success it moves on to leave types. Only that third call hides the
                    // progress dialog on this path.
                    populateLeaveType()

                } catch (e: JSONException) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(tag, e.message.toString())
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    /**
     * Third call. It asks for the emergency leave types with start 0 and limit -1. The progress
     * dialog is hidden first, whatever the outcome.
     */
    private fun populateLeaveType() {
        val networkCalls = NetworkCalls(mContext)
        val hashMap = HashMap<String, String>()
        hashMap["isEmergency"] = "true"
        hashMap["page"] = "1"
        hashMap["start"] = "0"
        hashMap["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/studentLeaveType/findByLeaveType",
            false,
            hashMap,
        ) { status, message, response ->
            hideProgressDialog()
            if (status) {
                try {
                    jsonObjLeaveType = JSONObject(response.toString())
                    populateData()

                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(tag, e.message.toString())
                    // Runs after populateData, which passes true to the same helper once it
                    // reaches the leave type step, so on this path the last call made passes
                    // false.
                    ProjectUtils.disableSpinner2(binding.spnLeaveType, false)
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    /**
     * Fills the requester details object, the assignee label, the mandatory document list and the
     * leave type spinner, in that order. Everything is inside one try, so the first exception
     * skips every later step and is only logged. For example, a missing jsonBasicDetails leaves
     * the assignee, the documents and the spinner untouched.
     */
    private fun populateData() {
        hideProgressDialog()
        try {
            hostelRequesterDetailsDto = HostelRequesterDetailsDto()
            val printName = jsonRequesterDetails!!.optString("printName")
            val mobileNumber = jsonRequesterDetails!!.optString("mobileNumber")
            val emailId = jsonRequesterDetails!!.optString("emailId")
            val buildingName = jsonRequesterDetails!!.optString("building")
            // The label shows the bare printName, while the details object gets the admission
            // codes added below. The requester dialog therefore shows the longer form.
            binding.tvRequesterName.text = ProjectUtils.getCorrectedString(printName)
            hostelRequesterDetailsDto!!.buildingName = ProjectUtils.getCorrectedString(buildingName)
            hostelRequesterDetailsDto!!.requesterName = ProjectUtils.getCorrectedString(printName)
            hostelRequesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(mobileNumber)
            hostelRequesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(emailId)

            admissionList = ArrayList<String>()
            val admissionCodes = jsonRequesterDetails!!.optJSONArray("admissionCodes")
            // For an empty array, isNull(0) is true, so nothing is added. If the key is absent,
            // optJSONArray returns null and the codes are skipped.
            if (admissionCodes != null && !admissionCodes.isNull(0)) {
                if (admissionCodes.length() > 0) {
                    for (i in 0..<admissionCodes.length()) {
                        // Each element is cast to String, so a non-string code throws and ends
                        // populateData at this point.
                        val admissionCode = admissionCodes.get(i) as String?
                        admissionList!!.add(admissionCode!!)
                    }
                    // Joining with ")(" and wrapping in brackets gives one bracket pair per code:
                    // printName N with codes A1 and B2 becomes "N(A1)(B2)".
                    admissionString = TextUtils.join(")(", admissionList!!)
                    hostelRequesterDetailsDto!!.requesterName =
                        ProjectUtils.getCorrectedString(printName + "(" + admissionString + ")")
                }
            }

            intakeList = ArrayList<String>()
            // Each program entry is an object, and its "value" is collected. The joined string
            // becomes the program field of the details object.
            val programs = jsonRequesterDetails!!.optJSONArray("programs")
            if (programs != null) {
                if (programs.length() > 0) {
                    for (i in 0..<programs.length()) {
                        val jsonObject = programs.optJSONObject(i)
                        val intakeCode = jsonObject.optString("value")
                        intakeList!!.add(intakeCode!!)
                    }
                    programString = ProjectUtils.getStringWithComma(intakeList)
                    hostelRequesterDetailsDto!!.program =
                        ProjectUtils.getCorrectedString(programString)
                }
            }

            gradeList = ArrayList<String>()
            // Batches are plain strings, cast like the admission codes, and they are joined the
            // same way as programs.
            val batches = jsonRequesterDetails!!.optJSONArray("batches")
            if (batches != null) {
                if (batches.length() > 0) {
                    for (i in 0..<batches.length()) {
                        val batch = batches.get(i) as String?
                        gradeList!!.add(batch!!)
                    }
                    batchString = ProjectUtils.getStringWithComma(gradeList)
                    hostelRequesterDetailsDto!!.batch =
                        ProjectUtils.getCorrectedString(batchString)
                }
            }

            // Without a hostel object the name stays "-".
            val hostelName = jsonRequesterDetails!!.optJSONObject("hostel")
            var hostel: String? = "-"
            if (hostelName != null) {
                hostel = ProjectUtils.getCorrectedString(hostelName.optString("value"))

            }
            hostelRequesterDetailsDto!!.hostelName = hostel

            val roomNo = jsonRequesterDetails!!.optJSONObject("room")
            var roomNumber = "-"
            if (roomNo != null) {
                // optInt gives 0 for a missing id, so a room object without an id sends "0" as
                // hostelRoomAllotmentId. With no room object at all, roomId stays empty.
                roomId = roomNo.optInt("id").toString()
                roomNumber = ProjectUtils.getCorrectedString(roomNo.optString("value"))

            }
            hostelRequesterDetailsDto!!.roomNo = roomNumber

            // The assignee label is read from the settings JSON, not the requester JSON. An absent
            // object or an empty value both show "-".
            val assignedToJsonObj = jsonBasicDetails!!.optJSONObject("defaultAssignee")

            if (assignedToJsonObj != null) {
                val assignedTo =
                    ProjectUtils.getCorrectedString(assignedToJsonObj.optString("value"))
                if (!assignedTo.equals("", ignoreCase = true))
                    binding.tvRequestAssignedTo.text = assignedTo
                else
                    binding.tvRequestAssignedTo.text = "-"
            } else {
                binding.tvRequestAssignedTo.text = "-"
            }

            // Each document rule adds one row made from its documentType id and value, with an
            // empty path. The row counts as filled only after a pick.
            val documentsArr = jsonBasicDetails!!.optJSONArray("documentRules")
            documentMandatoryList = ArrayList()
            for (i in 0..<documentsArr.length()) {
                val jsonObj = documentsArr.optJSONObject(i)
                val document = jsonObj.optJSONObject("documentType")

                val id = document.optInt("id")
                val value = document.optString("value")
                documentMandatoryList!!.add(MandatoryDocumentDto(id, value, ""))

            }

            // With no rules the section is hidden, and documentMandatoryList stays empty, so the
            // submit count check passes with 0 against 0.
            if (documentMandatoryList!!.isNotEmpty()) {
                binding.llMandatoryDoc.visibility = View.VISIBLE
                mandatoryDocumentsAddAdapter = AddMandatoryDocumentsAdapter(
                    mContext,
                    documentMandatoryList,
                    this@AddHostelLeaveRequestActivity
                )
                binding.lvMandatory.setAdapter(mandatoryDocumentsAddAdapter)

                // Stores the tapped index and row in the activity fields before launching the
                // picker. myMandatoryLauncher depends on these values being current when its
                // result arrives.
                binding.lvMandatory.onItemClickListener =
                    AdapterView.OnItemClickListener { adapterView, view, position, l ->
                        this@AddHostelLeaveRequestActivity.position = position
                        list = documentMandatoryList!![position]

                        var title = list!!.value

                        // The row's document name is passed as the dialog title.
                        val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                        intent.putExtra("title", title)
                        myMandatoryLauncher.launch(intent)
                    }
            } else {
                binding.llMandatoryDoc.visibility = View.GONE
            }

            val data = jsonObjLeaveType!!.getJSONArray("whatever")
            ProjectUtils.disableSpinner2(binding.spnLeaveType, true)
            leaveTypeList = ArrayList()
            // The placeholder with id 0 sits at index 0, so spinner positions match list indexes
            // and position 0 maps to leaveTypeId 0.
            leaveTypeList!!.add(ParentDto(0, "Select"))
            for (i in 0..<data.length()) {
                val leaveTypeObj = data.optJSONObject(i)
                val leaveTypeId = leaveTypeObj.optInt("id")
                val leaveTypeName = leaveTypeObj.optString("value")
                leaveTypeList!!.add(
                    ParentDto(
                        leaveTypeId,
                        leaveTypeName
                    )
                )
            }
            leaveTypeAdapter = ParentAdapter(
                mContext,
                leaveTypeList as List<ParentDto>
            )
            binding.spnLeaveType.setAdapter(leaveTypeAdapter)
            leaveTypeAdapter!!.notifyDataSetChanged()

            // The spinner's callback for its initial position sets leaveTypeId to the
            // placeholder's 0, and each later pick replaces it with the chosen type's id.
            binding.spnLeaveType.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        ProjectUtils.hideKeyboard(this@AddHostelLeaveRequestActivity)
                        val item = leaveTypeList!![position]
                        leaveTypeId = item.id
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(tag, e.message.toString())
        }
    }

    /**
     * Routes clicks by view id. Both time pickers are built inline here, while the date pickers
     * live in their own methods.
     */
    override fun onClick(v: View?) {
        super.onClick(v)

        when (v!!.getId()) {
            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }

            R.id.tvFromDate -> {
                datePickerMethodFromDate()
            }

            R.id.tvFromTime -> {
                ProjectUtils.hideKeyboard(this@AddHostelLeaveRequestActivity)
                val timePickerDialog = TimePickerDialog(
                    this@AddHostelLeaveRequestActivity, R.style.DatePickerTheme,
                    { view1, hourOfDay, minute ->
                        // Work out the 12-hour value and the AM/PM marker for the picked hour
                        val hr: Int
                        // Midnight maps to 12 AM and noon to 12 PM: 0:07 shows "12:07 AM", 12:30
                        // shows "12:30 PM" and 13:00 shows "01:00 PM".
                        if (hourOfDay == 0) {
                            hr = hourOfDay + 12
                            format = "AM"
                        } else if (hourOfDay == 12) {
                            hr = hourOfDay
                            format = "PM"
                        } else if (hourOfDay > 12) {
                            hr = hourOfDay - 12
                            format = "PM"
                        } else {
                            hr = hourOfDay
                            format = "AM"
                        }
                        // Pads to two digits, so hour 9 and minute 5 print as "09" and "05".
                        val formatter: NumberFormat = DecimalFormat("00")
                        // Only hour and minute are set, so timeFrom keeps today's date and the
                        // current seconds, whatever from-date was chosen.
                        val calObj = Calendar.getInstance()
                        // The Calendar gets the picker's 24-hour hourOfDay, while the label below
                        // prints the 12-hour value hr. Picking 15:05 shows "03:05 PM" on screen.
                        calObj.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        calObj.set(Calendar.MINUTE, minute)
                        timeFrom = calObj.getTimeInMillis()
                        binding.tvFromTime.setText(
                            formatter.format(hr.toLong()) + ":" + formatter.format(
                                minute.toLong()
                            ) + " " + format
                        )
                    }, mHour,
                    mMinute, false
                )
                timePickerDialog.setTitle("")
                timePickerDialog.show()
            }

            R.id.tvToDate -> {
                datePickerMethodToDate()
            }

            R.id.tvToTime -> {
                ProjectUtils.hideKeyboard(this@AddHostelLeaveRequestActivity)
                // Mirrors the from-time picker, writing timeTo and tvToTime and opening at mHour1
                // and mMinute1.
                val timePickerDialog = TimePickerDialog(
                    this@AddHostelLeaveRequestActivity, R.style.DatePickerTheme,
                    { view1, hourOfDay, minute ->
                        // Work out the 12-hour value and the AM/PM marker for the picked hour
                        val hr: Int
                        if (hourOfDay == 0) {
                            hr = hourOfDay + 12
                            format = "AM"
                        } else if (hourOfDay == 12) {
                            hr = hourOfDay
                            format = "PM"
                        } else if (hourOfDay > 12) {
                            hr = hourOfDay - 12
                            format = "PM"
                        } else {
                            hr = hourOfDay
                            format = "AM"
                        }
                        val formatter: NumberFormat = DecimalFormat("00")
                        val calObj = Calendar.getInstance()
                        calObj.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        calObj.set(Calendar.MINUTE, minute)
                        timeTo = calObj.getTimeInMillis()
                        binding.tvToTime.setText(
                            formatter.format(hr.toLong()) + ":" + formatter.format(
                                minute.toLong()
                            ) + " " + format
                        )
                    }, mHour1,
                    mMinute1, false
                )
                timePickerDialog.setTitle("")
                timePickerDialog.show()
            }

            // Opens the voluntary document picker. Its result is appended by myVoluntaryLauncher,
            // and ivAdd is disabled once five rows exist.
            R.id.ivAdd -> {
                val intent = Intent(this@AddHostelLeaveRequestActivity, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }

            R.id.btnSubmit -> {
                // Checks the raw text, so a remark of only spaces gets past this check and is then
                // sent trimmed as an empty string.
                if (binding.etRemark.text.toString().length == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter " + translationManager.requestReasonRemarkKey
                    )
                    binding.etRemark.requestFocus()
                    return
                }
                // This compares counts only. Every row uploaded through myMandatoryLauncher adds
                // one entry and removing that row takes it away. With no document rules, both
                // sizes are 0 and the check passes.
                if (documentMandatoryList?.size != tempList.size) {
                    ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                    return
                }
                firebaseEventLog("HOSTEL_LEAVE_REQUEST_APPLY")
                // Relies on the second network call having parsed jsonBasicDetails; if it failed,
                // this throws here, before submitRequestDetails runs.
                submitRequestDetails(jsonBasicDetails!!)
            }
        }
    }

    /**
     * The picker opens on the last from-date picked, or on today. A pick stores the date parts,
     * converts them to epoch millis and writes the formatted label.
     */
    private fun datePickerMethodFromDate() {
        ProjectUtils.hideKeyboard(this@AddHostelLeaveRequestActivity)
        val datePickerDialog: DatePickerDialog = DatePickerDialog(
            this@AddHostelLeaveRequestActivity,
            R.style.DatePickerTheme,
            { view, year, monthOfYear, dayOfMonth ->
                mYear = year
                mMonth = monthOfYear
                mDay = dayOfMonth
                dateFrom =
                    DateUtil.getLongDateFormat(mYear, mMonth, mDay)
                fromDate =
                    DateUtil.getAcademiaDateFormatFromLongDate(
                        dateFrom!!, mContext
                    )
                binding.tvFromDate.setText(fromDate)
            },
            mYear,
            mMonth,
            mDay
        )
        // Once a to-date exists, later from-dates cannot go past it, which keeps from on or before
        // to.
        if (isToDateSet) {
            datePickerDialog.datePicker.maxDate = dateTo!!
        }
        datePickerDialog.setTitle("")
        datePickerDialog.show()
    }

    /**
     * Same flow as the from-date picker, writing the fields that end in 1, dateTo and the to-date
     * label, then marking isToDateSet.
     */
    private fun datePickerMethodToDate() {
        ProjectUtils.hideKeyboard(this@AddHostelLeaveRequestActivity)
        val datePickerDialog: DatePickerDialog = DatePickerDialog(
            this@AddHostelLeaveRequestActivity,
            R.style.DatePickerTheme,
            { view, year, monthOfYear, dayOfMonth ->
                mYear1 = year
                mMonth1 = monthOfYear
                mDay1 = dayOfMonth
                dateTo =
                    DateUtil.getLongDateFormat(mYear1, mMonth1, mDay1)
                toDate =
                    DateUtil.getAcademiaDateFormatFromLongDate(dateTo!!, mContext)
                binding.tvToDate.setText(toDate)
                isToDateSet = true
            },
            mYear1,
            mMonth1,
            mDay1
        )
        // tvFromDate text is only written by the from-date callback, right after dateFrom is set,
        // so non-empty text means dateFrom holds a value to use as the lower bound.
        if (binding.tvFromDate.text.length > 0) {
            datePickerDialog.datePicker.minDate = dateFrom!!
        }
        datePickerDialog.setTitle("")
        datePickerDialog.show()
    }

    /**
     * Builds the whole request body in one JSON object and posts it. mDateFor, the current time,
     * supplies the request date and every mandatory document's submission date in yyyy-MM-dd.
     * Exceptions thrown while building go to the catch at the end, which shows a generic error;
     * the response callback runs later and is not covered by that try.
     */
    private fun submitRequestDetails(getJsonData: JSONObject) {
        val mDateFor = System.currentTimeMillis()
        val networkCalls = NetworkCalls(mContext)
        val requestJson = JSONObject()
        var requestTypeId = 0
        var defaultAssignee: JSONObject? = null
        var defaultApprover: JSONObject? = null
        try {
            // A JSON null id and version 0 are sent for the new request.
            requestJson.put("id", JSONObject.NULL)
            requestJson.put("version", 0)
            val enteredByObj = JSONObject()
            // The stored user id fills both enteredBy and requester, so the student is recorded as
            // both.
            enteredByObj.put("id", sharedPrefrenceManager.getUserIDFromKey())
            requestJson.put("enteredBy", enteredByObj)

            requestJson.put("requesterType", "STUDENT")
            val requesterObj = JSONObject()
            requesterObj.put("id", sharedPrefrenceManager.getUserIDFromKey())
            requesterObj.put("code", sharedPrefrenceManager.getUserCodeFromKey())
            requestJson.put("requester", requesterObj)

            requestJson.put("requestDate", DateUtil.getDatePatternFormat1(mDateFor, dateFormat))

            requestJson.put("remarks", binding.etRemark.text.toString().trim())
            requestJson.put("comment", "")
            requestJson.put("isWithdrawn", false)

            // The last hostel request setting entry decides assignee, approver and setting id
            val requestSettingArr = getJsonData.optJSONArray("hostelServiceRequestSetting")
            // With an empty settings array, the id stays 0 and both objects stay null. org.json's
            // put drops a key whose value is null, so the block becomes just {"id":0}. A missing
            // array or a missing serviceRequestSetting throws and ends in the catch.
            for (i in 0..<requestSettingArr.length()) {
                val types = requestSettingArr.optJSONObject(i)

                defaultAssignee = types.optJSONObject("defaultAssignee")
                defaultApprover = types.optJSONObject("defaultApprover")
                val requestSettingObj = types.optJSONObject("serviceRequestSetting")
                requestTypeId = requestSettingObj!!.optInt("id")
            }
            val serviceRequestSetting = JSONObject()
            serviceRequestSetting.put("id", requestTypeId)
            serviceRequestSetting.put("defaultAssignee", defaultAssignee)
            serviceRequestSetting.put("defaultApprover", defaultApprover)
            requestJson.put("serviceRequestSetting", serviceRequestSetting)

            val documentsArr = JSONArray()

            // Both branches attach the array, so "documents" is always present and is empty when
            // there are no rules. Each row becomes an EXT_DOCUMENT with its type id and uploaded
            // path.
            if (!documentMandatoryList!!.isEmpty()) {
                for (i in documentMandatoryList!!.indices) {
                    val documentObj = JSONObject()
                    documentObj.put("isElectronic", true)
                    documentObj.put("isInspectionRequired", false)
                    documentObj.put("path", documentMandatoryList!![i].path)
                    documentObj.put(
                        "submissionDate",
                        DateUtil.getDatePatternFormat1(mDateFor, dateFormat)
                    )
                    documentObj.put("type", "EXT_DOCUMENT")
                    val typeObj = JSONObject()
                    typeObj.put("id", documentMandatoryList!![i].id)
                    documentObj.put("documentType", typeObj)
                    documentObj.put("validTillDate", "")
                    documentsArr.put(documentObj)
                }
                requestJson.put("documents", documentsArr)
            } else {
                requestJson.put("documents", documentsArr)
            }

            // Each voluntary row becomes a DOCUMENT entry with its name and path. An empty list
            // still sends an empty array.
            val voluntaryDocArr = JSONArray()
            if (documentVoluntaryList.isNotEmpty()) {
                for (i in documentVoluntaryList.indices) {
                    val documentObj = JSONObject()
                    documentObj.put("name", documentVoluntaryList.get(i).value)
                    documentObj.put(
                        "path",
                        documentVoluntaryList.get(i).path
                    )
                    documentObj.put("type", "DOCUMENT")
                    voluntaryDocArr.put(documentObj)
                }
                requestJson.put("voluntaryDocuments", voluntaryDocArr)
            } else {
                requestJson.put("voluntaryDocuments", voluntaryDocArr)
            }


            requestJson.put("followupDetails", JSONObject.NULL)
            requestJson.put("approvalDetails", JSONObject.NULL)
            requestJson.put("executionDetail", JSONObject.NULL)


            // The leave details go into a nested "detail" object. It carries an empty id and
            // version and the room id found in populateData.
            val data = JSONObject()
            data.put("id", "")
            data.put("version", "")
            data.put("assignee", JSONObject.NULL)
            data.put("hostelRoomAllotmentId", roomId)
            var date1 = ""
            var date2 = ""
            if (dateFrom != 0L) {
                date1 = DateUtil.getDatePatternFormat1(
                    dateFrom!!,
                    dateFormat
                )
                data.put("fromDate", date1)
            }
            if (dateTo != 0L) {
                date2 = DateUtil.getDatePatternFormat1(
                    dateTo!!,
                    dateFormat
                )
                data.put("toDate", date2)
            }
            if (binding.tvFromTime.text.toString().trim().length == 0) {
                data.put("fromTime", date1 + " " + "undefined")
            } else {
                // The time string is the formatted date, a space and the 12-hour label: a pick of
                // 15:05 gives the date followed by " 03:05 PM".
                data.put("fromTime", date1 + " " + binding.tvFromTime.text.toString().trim())
            }

            if (binding.tvToTime.text.toString().trim().length == 0) {
                data.put("toTime", date2 + " " + "undefined")
            } else {
                data.put("toTime", date2 + " " + binding.tvToTime.text.toString().trim())
            }

            // Unlike a Kotlin null, JSONObject.NULL is kept by put, so the placeholder choice
            // sends studentLeaveType as an explicit null.
            if (leaveTypeId != 0) {
                val typeObj = JSONObject()
                typeObj.put("id", leaveTypeId)
                data.put("studentLeaveType", typeObj)
            } else {
                data.put("studentLeaveType", JSONObject.NULL)
            }

            requestJson.put("detail", data)

            networkCalls.getResponseWithPostJSONObjectMethod2(
                mContext,
                "${Flags.BASE_URL}rest/hostelLeaveRequest",
                true,
                requestJson,
            ) { status, message, response ->
                if (status) {
                    // Success needs a positive "response" value. optInt gives 0 when the field is
                    // missing, which shows the generic error.
                    val responseInt =
                        JSONObject(response.toString()).optInt("response")
                    if (responseInt > 0) {
                        ToastHelper.showSuccess(
                            mContext,
                            translationManager.successTitleKey,
                            getString(R.string.hostel_leave_request_submitted_successfully)
                        )
                        // Setting this flag before finish lets other screens tell that a new
                        // request was saved.
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    // Underscores in the server message become spaces: "LEAVE_ALREADY_EXISTS"
                    // shows as "LEAVE ALREADY EXISTS".
                    if (message!!.contains("_")) {
                        val error = message.replace("_", " ")
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            error
                        )
                    } else ToastHelper.showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        message
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception while building the body shows the generic error and logs the failure
            // event. Nothing is posted in that case.
            e.printStackTrace()
            ToastHelper.showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.something_went_wrong)
            )
            firebaseEventLog("RAISE_REQUEST_FAIL")

        }
    }

    /**
     * Shows the values populateData stored, in a dialog that only the close icon dismisses,
     * because both cancel paths are turned off.
     */
    private fun showRequesterDetailsDialog() {
        val dialog: Dialog = Dialog(mContext)
        val inflater = layoutInflater
        val dialogLayout: View =
            inflater.inflate(R.layout.hostel_leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogLayout)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val headerTitle = dialogLayout.findViewById<TextView>(R.id.titleTextView)
        val imageClose = dialogLayout.findViewById<AppCompatImageView>(R.id.ivClose)
        val requesterNameKey = dialogLayout.findViewById<TextView>(R.id.tvRequesterName1)
        val batchKey = dialogLayout.findViewById<TextView>(R.id.tvBatch1)
        val programKey = dialogLayout.findViewById<TextView>(R.id.tvProgram1)
        val emailIdKey = dialogLayout.findViewById<TextView>(R.id.tvEmailId1)
        val mobileNumberKey = dialogLayout.findViewById<TextView>(R.id.tvMobileNumber1)

        headerTitle.text = translationManager.requesterDetailsKey
        requesterNameKey.text = translationManager.requesterNameKey
        batchKey.text = translationManager.batchKey
        programKey.text = translationManager.programKey
        emailIdKey.text = translationManager.emailIdKey
        mobileNumberKey.text = translationManager.mobileNumberKey

        val requesterName = dialogLayout.findViewById<TextView>(R.id.tvRequesterName)
        val batch = dialogLayout.findViewById<TextView>(R.id.tvBatch)
        val program = dialogLayout.findViewById<TextView>(R.id.tvProgram)
        val emailId = dialogLayout.findViewById<TextView>(R.id.tvEmailId)
        val mobileNumber = dialogLayout.findViewById<TextView>(R.id.tvMobileNumber)
        val hostelName = dialogLayout.findViewById<TextView>(R.id.tvHostelName)
        val buildingName = dialogLayout.findViewById<TextView>(R.id.tvBuildingName)
        val roomNumber = dialogLayout.findViewById<TextView>(R.id.tvRoomNumber)

        // If populateData never got as far as creating the details object, this is null and the
        // value views keep their layout defaults.
        val details = hostelRequesterDetailsDto

        if (details != null) {

            val requesterNames = ProjectUtils.getCorrectedString(details.requesterName)
            val batches = ProjectUtils.getCorrectedString(details.batch)
            val programs = ProjectUtils.getCorrectedString(details.program)
            val emailIds = ProjectUtils.getCorrectedString(details.emailId)
            val mobileNumbers = ProjectUtils.getCorrectedString(details.mobileNumber)
            val hostelNames = ProjectUtils.getCorrectedString(details.hostelName)
            val buildingNames = ProjectUtils.getCorrectedString(details.buildingName)
            val roomNumbers = ProjectUtils.getCorrectedString(details.roomNo)

            // Each value falls back to "-" when empty. Comparing with "" ignoring case is just an
            // emptiness test.
            if (!requesterNames.equals("", ignoreCase = true))
                requesterName.text = requesterNames
            else
                requesterName.text = "-"
            if (!batches.equals("", ignoreCase = true))
                batch.text = batches
            else
                batch.text = "-"
            if (!programs.equals("", ignoreCase = true))
                program.text = programs
            else
                program.text = "-"
            if (!emailIds.equals("", ignoreCase = true))
                emailId.text = emailIds
            else
                emailId.text = "-"
            if (!mobileNumbers.equals("", ignoreCase = true))
                mobileNumber.text = mobileNumbers
            else
                mobileNumber.text = "-"
            if (!hostelNames.equals("", ignoreCase = true))
                hostelName.text = hostelNames
            else
                hostelName.text = "-"
            if (!buildingNames.equals("", ignoreCase = true))
                buildingName.text = buildingNames
            else
                buildingName.text = "-"
            if (!roomNumbers.equals("", ignoreCase = true))
                roomNumber.text = roomNumbers
            else
                roomNumber.text = "-"
        }

        imageClose.setOnClickListener { dialog.dismiss() }
        // The window's current attributes are copied, widened to the full width and applied after
        // show, so the dialog spans the screen and fits its content's height.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.getWindow()!!.getAttributes())
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.getWindow()!!.setAttributes(layoutParams)
    }

    /**
     * Relies on the base class having inflated a menu that contains both ids. It hides them and
     * keeps the rest.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.notificationRL).setVisible(false)
        menu.findItem(R.id.dashboardMenu).setVisible(false)
        return true
    }

    /**
     * The up arrow opens the same confirmation as the back key. The base handling still runs and
     * its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home)
        {
            showPopup()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A list with 4 entries keeps the add icon active; at 5 or more it turns grey and stops taking
     * clicks.
     */
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        if (documentVoluntaryList.size < 5) {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding.ivAdd.setEnabled(true)
        } else {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding.ivAdd.setEnabled(false)
        }
    }
    /**
     * Yes finishes the screen and drops everything entered. No only runs the base listener's
     * handling and leaves the form as it was.
     */
    private fun showPopup() {
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD).setDescription(translationManager.confirmationMessageKey)
            .setPositiveButtonText(translationManager.yesKey)
            .setNegativeButtonText(translationManager.noKey)
            .showDialog(object :
                OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog) {
                    super.onPositiveClicked(dialog)
                    finish()
                }

                override fun onNegativeClicked(dialog: Dialog) {
                    super.onNegativeClicked(dialog)
                }
            })
    }

    /**
     * The row is reset to a blank path with its name hidden. The row's tempList entry is dropped
     * so the submit count check still matches the filled rows.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        // After clearing, the row shows no document name and its path is empty again, so it must
        // be uploaded again before submit.
        dto!!.showDocName = false
        dto.path = ""
        documentMandatoryList!![pos] = dto
        // Matching by reference removes only the object myMandatoryLauncher added. A row that was
        // never uploaded leaves tempList unchanged, so the counts stay matched.
        tempList.removeAll { it === dto }
        // Like the launcher, this builds and sets a new adapter so the cleared row redraws.
        mandatoryDocumentsAddAdapter =
            AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
        binding.lvMandatory.setAdapter(mandatoryDocumentsAddAdapter)
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }
}
