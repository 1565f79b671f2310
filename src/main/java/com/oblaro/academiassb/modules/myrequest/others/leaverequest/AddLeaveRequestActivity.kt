/*
 * Lets a student file a leave request. On start it chains three network calls: the requester
 * profile, then the request-type settings for the given requestId, then the leave types. The form
 * is filled in populateData only after the last call, or after the first failure that follows the
 * profile. The date and time picker callbacks cross-check each other through the shared
 * fromDate/toDate strings and the timeFrom/timeTo millis. Mandatory and voluntary uploads come
 * back through two result launchers into separate lists, and submit validates the form, builds one
 * JSON body and posts it. Back and the toolbar home button both ask for confirmation before
 * leaving.
 */
package com.oblaro.academiassb.modules.myrequest.others.leaverequest

import com.oblaro.academiassb.utils.Flags
import android.annotation.SuppressLint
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
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonObject
import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.databinding.LeaveRequestActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.myrequest.common.adapters.AddMandatoryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.models.MandatoryDocumentDto
import com.oblaro.academiassb.modules.myrequest.common.models.VoluntaryDocumentDto
import com.oblaro.academiassb.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.others.adapters.LVoluntaryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiassb.retrofit.RetrofitCalls
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own click listener for every view registered in initialize. It is also the remove
 * callback that AddMandatoryDocumentsAdapter calls when a mandatory row's upload is cleared.
 */
class AddLeaveRequestActivity : BaseActivity(), AddMandatoryDocumentsAdapter.RemoveItem {

    /**
     * Set in onCreate before initialize, because the default dates there are already formatted
     * with this context.
     */
    private lateinit var mContext: Context
    private lateinit var binding: LeaveRequestActivityBinding
    /**
     * Read once in initialize to seed both pickers with the current date and time.
     */
    private var calendarDefault: Calendar? = null
    /**
     * Year, 0-based month and day the From Date picker opens on, plus the hour and minute the From
     * Time picker opens on. The From Date callback updates the three date fields only after a pick
     * it accepts; mHour and mMinute keep the time the screen opened.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0
    private var mHour = 0
    private var mMinute = 0
    /**
     * Raw bodies of the three loading calls, in chain order. populateData reads all three, so it
     * completes only when each one has been set.
     */
    private var jsonRequesterDetails: JSONObject? = null
    private var jsonBasicDetails: JSONObject? = null
    private var jsonObjLeaveType: JSONObject? = null
    /**
     * Built by populateData and read only by the requester details dialog.
     */
    private var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Scratch lists and joined strings that populateData turns into the requester's name suffix,
     * program line and batch line.
     */
    private var admissionList: ArrayList<String>? = null
    private var admissionString: String? = null
    private var intakeList: ArrayList<String>? = null
    private var programString: String? = null
    private var gradeList: ArrayList<String>? = null
    private var batchString: String? = null
    /**
     * One row per document rule of the request type, in server order. A row's path stays empty
     * until its upload succeeds.
     */
    private var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    private var mandatoryDocumentsAddAdapter: AddMandatoryDocumentsAdapter? = null
    /**
     * Row index and row object last tapped in the mandatory list. They are saved before the upload
     * screen opens so that myMandatoryLauncher knows which row its result belongs to.
     */
    private var position = 0
    private var list: MandatoryDocumentDto? = null
    private var lVoluntaryDocumentsAdapter: LVoluntaryDocumentsAdapter? = null
    /**
     * Request type id from the launching intent, sent as requestTypeId when the settings are
     * loaded.
     */
    private var requestId = ""
    /**
     * The To Date picker's own year, month and day, plus the hour and minute the To Time picker
     * opens on. They are kept apart from the From values so that each picker reopens on its own
     * last accepted choice.
     */
    private var mYear1 = 0
    private var mMonth1 = 0
    private var mDay1 = 0
    private var mHour1 = 0
    private var mMinute1 = 0
    /**
     * Dates as shown to the user. The pickers compare them, and buildRequestJson converts them, so
     * both must parse with DateUtil.getAcademiaDateFormatter.
     */
    private var fromDate = ""
    private var toDate = ""
    /**
     * Millis of today's date, used only in initialize to produce the first displayed fromDate and
     * toDate.
     */
    private var dateTo: Long? = null
    private var dateFrom: Long? = null
    /**
     * Spinner rows. Index 0 is a "Select" placeholder with id 0, so spinner positions index
     * straight into this list.
     */
    private var leaveTypeList: ArrayList<ParentDto>? = null
    private var leaveTypeAdapter: ParentAdapter? = null
    /**
     * Id of the chosen leave type. It is 0 while the placeholder is selected, and buildRequestJson
     * sends null for 0.
     */
    private var leaveTypeId = 0
    /**
     * Mandatory rows that currently have an uploaded file. Submit requires its size to equal the
     * size of documentMandatoryList.
     */
    private var tempList: ArrayList<MandatoryDocumentDto> = ArrayList()
    /**
     * Voluntary uploads in the order they were added. updateIcon disables adding once this list
     * holds five.
     */
    private var documentVoluntaryList: ArrayList<VoluntaryDocumentDto> = ArrayList()
    /**
     * Pattern for requestDate and for each document's submissionDate in the request body.
     */
    private val dateFormat = "yyyy-MM-dd"
    private var format: String? = null
    /**
     * Set once a To date has been picked.
     */
    private var isToDateSet = false
    /**
     * Each is today's date at the picked hour and minute, with seconds and millis zeroed, so
     * comparing them compares only the time of day. Each stays null until its picker is confirmed
     * with a time that is accepted.
     */
    private var timeFrom: Long? = null
    private var timeTo: Long? = null
    private val TAG = this::class.java.simpleName

    /**
     * Handles the mandatory upload screen's result. On RESULT_OK, the returned "path" is written
     * into the row saved by the list's item click, and that row is marked to show its document
     * name. Any other result code leaves the row and tempList unchanged.
     */
    private val myMandatoryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val data = result.data
            // On RESULT_OK the upload screen must return a data intent with a "path" extra; if
            // either is missing, the !! throws here.
            val path = data!!.getStringExtra("path")

            list!!.showDocName = true
            list!!.path = path!!
            documentMandatoryList!![position] = list!!
            // A row is added here once, on its first successful upload, and onClickRemove takes it
            // out. Submit compares this list's size against documentMandatoryList.
            if (tempList.none { it === list }) tempList.add(list!!)
            // A fresh adapter over the same list makes the list view redraw the updated row.
            mandatoryDocumentsAddAdapter = AddMandatoryDocumentsAdapter(mContext, documentMandatoryList,this)
            binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
            mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Handles the voluntary upload screen's result. On RESULT_OK, it appends a document built from
     * the returned "docName" and "path", then refreshes the add button and the list.
     */
    private val myVoluntaryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val data = result.data
            val path = data!!.getStringExtra("path")
            val displayName = data.getStringExtra("docName")
            documentVoluntaryList.add(VoluntaryDocumentDto(displayName, path))
            // Called after the add so the count includes the new document; the fifth document
            // turns the add button off.
            updateIcon(documentVoluntaryList)

            lVoluntaryDocumentsAdapter = LVoluntaryDocumentsAdapter(mContext, documentVoluntaryList,this)
            binding.lvVoluntary.adapter = lVoluntaryDocumentsAdapter
            lVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Binds the layout, wires the form, then reads requestId and starts the loading chain.
     * requestId must be set before populateRequesterContent runs, because the second call of the
     * chain sends it. A launch without the "requestId" extra throws at the !!.
     */
    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = LeaveRequestActivityBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        ProjectUtils.showLog(TAG,"onCreate")
        // Must come before initialize, which formats the default dates with this context.
        mContext = this@AddLeaveRequestActivity
        initialize()
        requestId = intent.getStringExtra("requestId")!!
        populateRequesterContent()
    }

    /**
     * Sets up the toolbar, click listeners, default dates and labels
     */
    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.leaveRequestKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary, binding.includeTB.groupToolbar, binding.relativeLayout
        )

        // Every registered view reports its clicks to onClick, which dispatches on the view id.
        binding.rlRequesterDetails.setOnClickListener(this)

        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)
        binding.tvFromTime.setOnClickListener(this)
        binding.tvToTime.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        // From and To both start at today, so a new form shows equal dates and the same-day time
        // rules apply until one of the dates changes.
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault!![Calendar.YEAR]
        mMonth = calendarDefault!![Calendar.MONTH]
        mDay = calendarDefault!![Calendar.DAY_OF_MONTH]
        mHour = calendarDefault!![Calendar.HOUR_OF_DAY]
        mMinute = calendarDefault!![Calendar.MINUTE]
        // Only the day part is used. The displayed text must parse with getAcademiaDateFormatter,
        // because isDateAfter, isDateBefore and convertDateFormat all parse fromDate and toDate
        // that way.
        dateFrom = DateUtil.getLongDateFormat(mYear, mMonth, mDay)
        fromDate = DateUtil.getAcademiaDateFormatFromLongDate(dateFrom!!, mContext)
        binding.tvFromDate.text = fromDate

        mYear1 = calendarDefault!![Calendar.YEAR]
        mMonth1 = calendarDefault!![Calendar.MONTH]
        mDay1 = calendarDefault!![Calendar.DAY_OF_MONTH]
        mHour1 = calendarDefault!![Calendar.HOUR_OF_DAY]
        mMinute1 = calendarDefault!![Calendar.MINUTE]
        dateTo = DateUtil.getLongDateFormat(mYear1, mMonth1, mDay1)
        toDate = DateUtil.getAcademiaDateFormatFromLongDate(dateTo!!, mContext)
        binding.tvToDate.text = toDate

        binding.tvRequesterDetails1.text = translationManager.requesterDetailsKey
        binding.tvBasicDetails.text = translationManager.basicDetailsKey
        binding.tvRequestAssignedTo1.text = translationManager.assignedToKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding.tvFromDate1.text = translationManager.leaveRequestFromDateKey
        binding.tvToDate1.text = translationManager.leaveRequestToDateKey
        binding.tvFromTime1.text = translationManager.leaveRequestFromTimeKey
        binding.tvToTime1.text = translationManager.leaveRequestToTimeKey
        binding.tvLeaveType1.text = translationManager.leaveTypeKey
        binding.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding.tvVoluntory.text = translationManager.voluntaryDocumentKey
        binding.etRemark.hint = translationManager.writeHereKey
        binding.btnSubmit.text = translationManager.submitKey

        // Replaces the default back action with the leave confirmation, the same one the toolbar
        // home button shows.
        this.onBackPressedDispatcher.addCallback(this) {
            showPopup()
        }
        firebaseEventLog("LEAVE_REQUEST")
    }

    /**
     * First call of the chain: fetches the student's profile and, if the body parses, hands off to
     * populateLRBasicDetails. The progress dialog shown here stays up across the whole chain. It
     * is hidden by populateLeaveType's callback, or by whichever step fails first.
     */
    private fun populateRequesterContent() {
        val token = getToken()
        val regTable: RetrofitCalls = RetrofitCalls(mContext)
        val map = HashMap<String, String>()
        map["id"] = regTable.studentId.toString()

        showProgressDialog(mContext)
        RetrofitClient.instance.getRequesterDetailsMethod(token, map).enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    val gsonObject = response.body()
                    try {
                        // A null body turns into the string "null", which the JSONObject
                        // constructor rejects. That lands in the catch, and the chain stops
                        // without calling populateData.
                        jsonRequesterDetails = JSONObject(gsonObject.toString())
                        populateLRBasicDetails(requestId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        hideProgressDialog()
                        ProjectUtils.showLog(TAG,"" + e.message)
                    }
                }

                // On a transport failure the form is never filled; only the progress dialog is
                // hidden.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG,"" + t.message)
                }
            })
    }

    /**
     * Second call: loads the request-type settings for requestId, which include the default
     * assignee and the document rules. On success it moves on to the leave types. On failure it
     * fills the form with what it already has.
     */
    private fun populateLRBasicDetails(requestId: String) {
        val table = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["requestTypeId"] = requestId
        map["academyLocationId"] = table.academyLocationId.toString()
        map["serviceRequestCategory"] = "STUDENT_REQUEST"
        map["programId"] = table.programId.toString()
        map["studentId"] = table.studentId.toString()
        val url = "${Flags.BASE_URL}rest/serviceRequestSettingResource/findIdByRequestTypeId"
        table.getResponseWithGetMethod(
            mContext,
            url,
            false,
            map
        ) { flag, message, result ->
            if (flag) {
                try {
                    jsonBasicDetails = JSONObject(result.toString())
                    // Only a settings body that parses moves on to the leave types, and the
                    // progress dialog stays up until that call answers.
                    populateLeaveType()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Fills the form without settings. populateData shows the requester section,
                    // then stops at its first read of jsonBasicDetails.
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG,"" + e.message)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG,message)
            }
        }
    }

    /**
     * Last call of the chain: loads the leave types. Every branch hides the progress dialog first
     * and then runs populateData, whether the call succeeded, failed or could not be parsed.
     */
    private fun populateLeaveType() {
        val table = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["isEmergency"] = "true"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        val url = "${Flags.BASE_URL}rest/studentLeaveType/findByLeaveType"
        table.getResponseWithGetMethod(
            mContext,
            url,
            false,
            map
        ) { flag, message, result ->
            hideProgressDialog()
            if (flag) {
                try {
                    jsonObjLeaveType = JSONObject(result.toString())
                    // When jsonObjLeaveType is set, populateData reaches the spinner. In the other
                    // branches it fills everything up to the mandatory documents and stops at the
                    // leave type read.
                    populateData()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(TAG,"" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnLeaveType, false)
                }
            } else {
                populateData()
                ProjectUtils.showLog(TAG,message)
            }
        }
    }

    /**
     * Fills the requester, assignee, mandatory document and leave type sections from the three
     * stored responses. Everything runs inside one try, so the first exception skips every section
     * after it and is only logged. An example is a response that was never set, or a required
     * array that is missing.
     */
    private fun populateData() {
        try {
            requesterDetailsDto = RequesterDetailsDto()

            val name = jsonRequesterDetails!!.optString("printName")
            val number = jsonRequesterDetails!!.optString("mobileNumber")
            val emailId = jsonRequesterDetails!!.optString("emailId")

            binding.tvRequesterName.text = ProjectUtils.getCorrectedString(name)
            requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(name)
            requesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(number)
            requesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(emailId)

            admissionList = ArrayList()
            // If "admissionCodes" is absent, optJSONArray returns null and the !! throws into the
            // catch below. For an empty array, isNull(0) is true, so no suffix is added.
            val jsonArrayAdmissionList = jsonRequesterDetails!!.optJSONArray("admissionCodes")!!
            if (!jsonArrayAdmissionList.isNull(0)) {
                if (jsonArrayAdmissionList.length() > 0) {
                    for (i in 0 until jsonArrayAdmissionList.length()) {
                        admissionList!!.add(jsonArrayAdmissionList[i] as String)
                    }
                    // Joining with ")(" turns name "A" with codes X and Y into "A(X)(Y)" in the
                    // details dialog, while the on-screen name stays "A".
                    admissionString = TextUtils.join(")(", admissionList!!)

                    requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString("$name($admissionString)")
                }
            }

            intakeList = ArrayList()
            // Each program entry is an object whose "value" is shown. The batches below are plain
            // strings instead, and a non-string batch element throws ClassCastException into the
            // catch.
            val jsonArrayIntake = jsonRequesterDetails!!.optJSONArray("programs")
            if (jsonArrayIntake != null && jsonArrayIntake.length() > 0) {
                for (i in 0 until jsonArrayIntake.length()) {
                    val itemsIntake = jsonArrayIntake.optJSONObject(i)
                    val intake = itemsIntake.optString("value")
                    intakeList!!.add(intake)
                }
                programString = ProjectUtils.getStringWithComma(intakeList)
                requesterDetailsDto!!.program = ProjectUtils.getCorrectedString(programString)
            }

            gradeList = ArrayList()
            val jsonArrayBatch = jsonRequesterDetails!!.optJSONArray("batches")
            if (jsonArrayBatch != null && jsonArrayBatch.length() > 0) {
                for (i in 0 until jsonArrayBatch.length()) {
                    val batch = jsonArrayBatch[i] as String
                    gradeList!!.add(batch)
                }
                batchString = ProjectUtils.getStringWithComma(gradeList)

                requesterDetailsDto!!.batch = ProjectUtils.getCorrectedString(batchString)
            }

            // A missing defaultAssignee object, or a blank value, shows "-".
            val defaultAssignee = jsonBasicDetails!!.optJSONObject("defaultAssignee")
            if(defaultAssignee!=null){
                val assignedTo = defaultAssignee.optString("value")

                if (ProjectUtils.getCorrectedString(assignedTo).equals("", ignoreCase = true)) {
                    binding.tvRequestAssignedTo.text = "-"
                } else {
                    binding.tvRequestAssignedTo.text = ProjectUtils.getCorrectedString(assignedTo)
                }
            }else{
                binding.tvRequestAssignedTo.text = "-"
            }
            // Each rule's documentType supplies an id and a label. Every row starts with an empty
            // path, so submit requires an upload for each one.
            val jsonArrayDocument = jsonBasicDetails!!.optJSONArray("documentRules")
            documentMandatoryList = ArrayList()
            for (i in 0 until jsonArrayDocument.length()) {
                val itemsDocument = jsonArrayDocument.optJSONObject(i)
                val documentType = itemsDocument.optJSONObject("documentType")
                val value = documentType!!.optString("value")
                val id = documentType.optInt("id")
                documentMandatoryList!!.add(MandatoryDocumentDto(id,value,""))
            }

            if(documentMandatoryList!=null){
                if (documentMandatoryList!!.size > 0) {
                    binding.llMandatoryDoc.visibility = View.VISIBLE

                    mandatoryDocumentsAddAdapter = AddMandatoryDocumentsAdapter(mContext, documentMandatoryList,this)
                    binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter

                    // Tapping any row opens the upload screen for that row. The index and the
                    // object are saved first, because the launcher callback has no other way to
                    // know which row the result is for.
                    binding.lvMandatory.onItemClickListener =
                        AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                            this.position = position
                            list = documentMandatoryList!![this.position]
                            val title = list!!.value
                            val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                            intent.putExtra("title", title)
                            myMandatoryLauncher.launch(intent)
                        }

                } else {
                    binding.llMandatoryDoc.visibility = View.GONE
                }
            }else{
                binding.llMandatoryDoc.visibility = View.GONE
            }

            val jsonArrayLeaveType = jsonObjLeaveType!!.getJSONArray("whatever")
            ProjectUtils.disableSpinner2(binding.spnLeaveType, true)

            leaveTypeList = ArrayList()
            // The placeholder at index 0 keeps positions aligned with leaveTypeList. The selected
            // position therefore indexes straight into the list, and submit rejects position 0.
            leaveTypeList!!.add(ParentDto(0, "Select"))
            for (i in 0 until jsonArrayLeaveType.length()) {
                val object1 = jsonArrayLeaveType.optJSONObject(i)
                val id = object1.optInt("id")
                val value = object1.optString("value")
                leaveTypeList!!.add(ParentDto(id, value))
            }

            leaveTypeAdapter = ParentAdapter(mContext, leaveTypeList)
            binding.spnLeaveType.adapter = leaveTypeAdapter
            leaveTypeAdapter!!.notifyDataSetChanged()

            // leaveTypeId follows the chosen row's id; choosing the placeholder again sets it back
            // to 0.
            binding.spnLeaveType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    ProjectUtils.hideKeyboard(this@AddLeaveRequestActivity)
                    val dto = leaveTypeList!![position]
                    leaveTypeId = dto.id
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG,"" + e.message)
        }
    }

    /**
     * Dispatches every registered view. The date pickers reject a pick that would put the dates
     * out of order and keep the old value, so the two dates are never saved out of order. Times
     * are only cross-checked when the dates are equal at the moment of the pick, so submit checks
     * them again with isToTimeValid.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.rlRequesterDetails -> showRequesterDetailsDialog()
            R.id.tvFromDate -> {
                ProjectUtils.hideKeyboard(this@AddLeaveRequestActivity)
                // Opens on the last accepted From date. A pick is formatted the same way as
                // fromDate, rejected with a message if it falls after toDate, and stored
                // otherwise. mMonth stays 0-based, as the picker returns it.
                val datePickerDialog = DatePickerDialog(this@AddLeaveRequestActivity, R.style.DatePickerTheme,
                    { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                        val sdf = DateUtil.getAcademiaDateFormatter(
                            mContext
                        )
                        val newCalendar = Calendar.getInstance()
                        // Sets year, month and day while keeping the current time of day, which
                        // the date-only format then drops.
                        newCalendar[year, monthOfYear] = dayOfMonth
                        val date = sdf.format(newCalendar.time)

                        if (toDate != null) {
                            // isDateAfter parses both values in the school's date format, the one
                            // fromDate and toDate are shown in. Equal dates are allowed.
                            if (isDateAfter(date, toDate)) {
                                ProjectUtils.showLong(mContext, "From Date must be before To Date")
                                return@DatePickerDialog
                            }
                        }

                        mYear = year
                        mMonth = monthOfYear
                        mDay = dayOfMonth
                        fromDate = date
                        binding.tvFromDate.text = fromDate
                    }, mYear, mMonth, mDay
                )
                // A minimum of 0 millis is the epoch, so past dates stay selectable.
                datePickerDialog.datePicker.minDate = 0
                datePickerDialog.setTitle("")
                datePickerDialog.show()
            }

            R.id.tvFromTime -> {
                ProjectUtils.hideKeyboard(this@AddLeaveRequestActivity)
                // Picks the From time in 12-hour mode, opening at the hour and minute the screen
                // opened. When both dates are equal, the new time may not be later than timeTo; an
                // equal time is accepted.
                val datePickerDialog = TimePickerDialog(this@AddLeaveRequestActivity, R.style.DatePickerTheme,
                { view: TimePicker?, hourOfDay: Int, minute: Int ->
                    val f: NumberFormat = DecimalFormat("00")
                    val cal = Calendar.getInstance()
                    cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    cal.set(Calendar.MINUTE, minute)
                    cal.set(Calendar.SECOND, 0)
                    cal.set(Calendar.MILLISECOND, 0)
                    // Today's date with the picked hour and minute. Only the time of day matters,
                    // because timeTo is built the same way.
                    val newTimeFrom = cal.timeInMillis

                    if (fromDate == toDate) {
                        if (timeTo != null && newTimeFrom > timeTo!!) {
                            ProjectUtils.showLong(mContext, "From Time must be before To Time for the same day")
                            return@TimePickerDialog
                        }
                    }

                    timeFrom = newTimeFrom
                    val timeSet = if (hourOfDay >= 12) "PM" else "AM"
                    // Converts to 12-hour display: hour 0 shows "12 AM", 12 shows "12 PM", and 14
                    // with minute 5 shows "02:05 PM". buildRequestJson sends this text unchanged
                    // after the date.
                    val newHour = if (hourOfDay == 0 || hourOfDay == 12) 12 else hourOfDay % 12
                    binding.tvFromTime.text = "${f.format(newHour)}:${f.format(minute)} $timeSet"
                }, mHour, mMinute, false)
                datePickerDialog.setTitle("")
                datePickerDialog.show()
            }

            R.id.tvToDate -> {
                ProjectUtils.hideKeyboard(this@AddLeaveRequestActivity)
                // Opens on the last accepted To date. A pick earlier than fromDate is rejected; an
                // equal date is accepted and keeps the same-day time rules in force.
                val datePickerDialog = DatePickerDialog(this@AddLeaveRequestActivity, R.style.DatePickerTheme,
                    { view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                        val sdf = DateUtil.getAcademiaDateFormatter(mContext)
                        val newCalendar = Calendar.getInstance()
                        newCalendar[year, monthOfYear] = dayOfMonth
                        val date = sdf.format(newCalendar.time)

                        if (fromDate != null) {
                            if (isDateBefore(date, fromDate)) {
                                ProjectUtils.showLong(mContext, "To Date must be after From Date")
                                return@DatePickerDialog
                            }
                        }
                        mYear1 = year
                        mMonth1 = monthOfYear
                        mDay1 = dayOfMonth
                        toDate = date
                        binding.tvToDate.text = toDate

                        isToDateSet = true
                    }, mYear1, mMonth1, mDay1)

                datePickerDialog.datePicker.minDate = 0
                datePickerDialog.setTitle("")
                datePickerDialog.show()
            }

            R.id.tvToTime -> {
                ProjectUtils.hideKeyboard(this@AddLeaveRequestActivity)
                // Mirrors From Time. When both dates are equal, the new time may not be earlier
                // than timeFrom.
                val datePickerDialog =  TimePickerDialog(this@AddLeaveRequestActivity, R.style.DatePickerTheme,
                { view: TimePicker?, hourOfDay: Int, minute: Int ->
                    val f: NumberFormat = DecimalFormat("00")
                    val cal = Calendar.getInstance()
                    cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    cal.set(Calendar.MINUTE, minute)
                    cal.set(Calendar.SECOND, 0)
                    cal.set(Calendar.MILLISECOND, 0)
                    val newTimeTo = cal.timeInMillis

                    if (fromDate == toDate) {
                        if (timeFrom != null && newTimeTo < timeFrom!!) {
                            ProjectUtils.showLong(mContext, "To Time must be after From Time for the same day")
                            return@TimePickerDialog
                        }
                    }
                    timeTo =newTimeTo
                    val timeSet = if (hourOfDay >= 12) "PM" else "AM"
                    val newHour = if (hourOfDay == 0 || hourOfDay == 12) 12 else hourOfDay % 12
                    binding.tvToTime.text = "${f.format(newHour)}:${f.format(minute)} $timeSet"
                }, mHour1, mMinute1, false)
                datePickerDialog.setTitle("")
                datePickerDialog.show()
            }

            // Opens the voluntary upload screen, whose result goes to myVoluntaryLauncher.
            // updateIcon disables this button once five documents exist.
            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }

            // The checks run in order and only the first failing one is reported: remark, both
            // times filled, time order on a same-day leave, leave type chosen, and every mandatory
            // row uploaded. For example, three document rules with two uploads gives 3 != 2, which
            // stops the submit.
            R.id.btnSubmit -> {
                if (binding.etRemark.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter " + translationManager.requestReasonRemarkKey)
                    binding.etRemark.requestFocus()
                } else if (binding.tvFromTime.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter " + translationManager.leaveRequestFromTimeKey)
                } else if (binding.tvToTime.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter " + translationManager.leaveRequestToTimeKey)
                } else if (!isToTimeValid()) {
                    ProjectUtils.showLong(mContext, "To Time must be after From Time for the same date.")

                } else if (binding.spnLeaveType.selectedItemPosition == 0) {
                    ProjectUtils.showLong(mContext, "Please select " + translationManager.leaveTypeKey)
                } else if (documentMandatoryList!!.size != tempList.size) {
                    ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                } else {
                    firebaseEventLog("LEAVE_REQUEST_APPLY")
                    // jsonBasicDetails holds the request-type settings from
                    // populateLRBasicDetails. Its id and program group config go into the body.
                    val jsonArray: JSONObject = buildRequestJson(jsonBasicDetails!!)
                    submitRequestDetails(jsonArray)
                }
            }
        }
    }

    /**
     * Throws ParseException if either string is not in the school's date format. The comparison
     * uses only the date, since the pattern has no time fields.
     */
    private fun isDateAfter(date1: String, date2: String): Boolean {
        val sdf = DateUtil.getAcademiaDateFormatter(mContext)
        val dateObj1 = sdf.parse(date1)
        val dateObj2 = sdf.parse(date2)
        return dateObj1!!.after(dateObj2)
    }

    /**
     * Same parsing and date-only comparison as isDateAfter. It is true only when date1 is strictly
     * earlier, so equal dates pass the To Date check.
     */
    private fun isDateBefore(date1: String, date2: String): Boolean {
        val sdf = DateUtil.getAcademiaDateFormatter(mContext)
        val dateObj1 = sdf.parse(date1)
        val dateObj2 = sdf.parse(date2)
        return dateObj1!!.before(dateObj2)
    }

    /**
     * On a same-day leave both times must be set, and timeTo may equal timeFrom. When the dates
     * differ, any times pass, because the pickers already keep the dates in order. For example,
     * 10:00 AM to 09:30 AM fails on one date and passes across two dates.
     */
    private fun isToTimeValid(): Boolean {
        return if (fromDate == toDate) {
            timeTo != null && timeFrom != null && timeTo!! >= timeFrom!!
        } else {
            true
        }
    }

    /**
     * Re-formats a displayed date from the school's format into yyyy-MM-dd for the request body. A
     * string that does not parse throws ParseException.
     */
    @Throws(ParseException::class)
    fun convertDateFormat(date: String) : String{
        val inputFormat = DateUtil.getAcademiaDateFormatter(mContext)
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val parsedDate = inputFormat.parse(date)
        return outputFormat.format(parsedDate!!)
    }

    /**
     * Builds the leave request body from the form, the stored documents and the request-type
     * settings in getJsonData. All puts share one try, so an exception such as a convertDateFormat
     * failure stops the build. The partly filled object is then returned and still posted.
     */
    private fun buildRequestJson(getJsonData: JSONObject): JSONObject {
        val object2 = JSONObject()

        try {
            object2.put("id", JSONObject.NULL)
            object2.put("version", 0)

            val enteredBy = JSONObject()
            enteredBy.put("id", sharedPrefrenceManager.userIDFromKey)
            object2.put("enteredBy", enteredBy)

            object2.put("requesterType", "STUDENT")

            val requester = JSONObject()
            requester.put("id", sharedPrefrenceManager.userIDFromKey)
            requester.put("code", sharedPrefrenceManager.userCodeFromKey)
            object2.put("requester", requester)

            // requestDate and every document's submissionDate share this one timestamp, formatted
            // with dateFormat.
            val time = System.currentTimeMillis()
            val date = DateUtil.getDatePatternFormat1(time, dateFormat)
            object2.put("requestDate", date)

            object2.put("remarks", binding.etRemark.text.toString().trim())
            object2.put("comment", "")
            object2.put("isWithdrawn", false)

            var jsonDefaultAssignee: JSONObject? = null
            var jsonDefaultApprover: JSONObject? = null
            // Each pass overwrites the two holders, so only the last config entry's assignee and
            // approver are sent. An empty or missing array sends null for both.
            val jsonArrayServiceRequestProgramGroupConfig =
                getJsonData.optJSONArray("serviceRequestProgramGroupConfig")
            if (jsonArrayServiceRequestProgramGroupConfig != null) {
                for (i in 0 until jsonArrayServiceRequestProgramGroupConfig.length()) {
                    val items = jsonArrayServiceRequestProgramGroupConfig.optJSONObject(i)
                    jsonDefaultAssignee = items.optJSONObject("defaultAssignee")
                    jsonDefaultApprover = items.optJSONObject("defaultApprover")
                }
            }

            val serviceRequestSetting = JSONObject()
            // The settings id is sent as a string through optString, and is empty if absent.
            serviceRequestSetting.put("id", getJsonData.optString("id"))
            if (jsonDefaultAssignee != null) {
                serviceRequestSetting.put("defaultAssignee", jsonDefaultAssignee)
            } else {
                serviceRequestSetting.put("defaultAssignee", JSONObject.NULL)
            }

            if (jsonDefaultApprover != null) {
                serviceRequestSetting.put("defaultApprover", jsonDefaultApprover)
            } else {
                serviceRequestSetting.put("defaultApprover", JSONObject.NULL)
            }
            object2.put("serviceRequestSetting", serviceRequestSetting)

            val jsonArrayDocuments = JSONArray()
            // Sends every rule row with its path. Submit has already checked that the number of
            // uploaded rows matches the number of rules.
            if (documentMandatoryList != null) {
                if (documentMandatoryList!!.isNotEmpty()) {
                    for (i in documentMandatoryList!!.indices) {
                        val jsonObjectDocument = JSONObject()
                        jsonObjectDocument.put("isElectronic", true)
                        jsonObjectDocument.put("isInspectionRequired", false)
                        jsonObjectDocument.put("path", documentMandatoryList!![i].path)
                        jsonObjectDocument.put("submissionDate", date)
                        jsonObjectDocument.put("type", "EXT_DOCUMENT")

                        val jsonObjDocumentType = JSONObject()
                        jsonObjDocumentType.put("id", documentMandatoryList!![i].id)
                        jsonObjectDocument.put("documentType", jsonObjDocumentType)

                        jsonObjectDocument.put("validTillDate", "")
                        jsonArrayDocuments.put(jsonObjectDocument)
                    }
                }
            }
            object2.put("documents", jsonArrayDocuments)

            val jsonArrayVoluntaryDocuments = JSONArray()
            if (documentVoluntaryList.isNotEmpty()) {
                for (i in documentVoluntaryList.indices) {
                    val jsonObjectVoluntaryDocument = JSONObject()
                    jsonObjectVoluntaryDocument.put("name", documentVoluntaryList[i].value)
                    jsonObjectVoluntaryDocument.put("path", documentVoluntaryList[i].path)
                    jsonObjectVoluntaryDocument.put("type", "DOCUMENT")
                    jsonArrayVoluntaryDocuments.put(jsonObjectVoluntaryDocument)
                }
            }
            object2.put("voluntaryDocuments", jsonArrayVoluntaryDocuments)

            object2.put("followupDetails", JSONObject.NULL)
            object2.put("approvalDetails", JSONObject.NULL)

            // Leave period: dates in yyyy-MM-dd, and each time as that date followed by a space
            // and the displayed 12-hour text, such as " 09:05 AM".
            val detail = JSONObject()
            detail.put("id", "")
            detail.put("version", "")
            detail.put("assignee", JSONObject.NULL)
            val convertFrom = convertDateFormat(fromDate)
            val convertTo = convertDateFormat(toDate)
            detail.put("fromDate", convertFrom)
            detail.put("toDate", convertTo)
            // Submit calls this only after both time fields are filled, so on that path the picked
            // text is always the one used.
            if (binding.tvFromTime.text.toString().trim().isEmpty()) {
                detail.put("fromTime", convertFrom + " " + "undefined")
            } else {
                detail.put("fromTime", convertFrom + " " + binding.tvFromTime.text.toString().trim())
            }

            if (binding.tvToTime.text.toString().trim().isEmpty()) {
                detail.put("toTime", convertTo + " " + "undefined")
            } else {
                detail.put("toTime", convertTo + " " + binding.tvToTime.text.toString().trim())
            }

            // 0 is the placeholder id and is sent as null.
            if (leaveTypeId != 0) {
                val studentLeaveType = JSONObject()
                studentLeaveType.put("id", leaveTypeId)
                detail.put("studentLeaveType", studentLeaveType)
            } else {
                detail.put("studentLeaveType", JSONObject.NULL)
            }
            object2.put("detail", detail)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return object2
    }

    /**
     * Posts the body. Success needs both a successful call and a positive "response" value; it
     * then sets AcademiaApp.isUpdate and closes the screen. A value of zero or less shows a
     * generic error and keeps the form for another try.
     */
    private fun submitRequestDetails(jsonArray: JSONObject) {
        val regTable = NetworkCalls(mContext)
        val url = "${Flags.BASE_URL}rest/leaveServiceRequest"
        regTable.getResponseWithPostJSONObjectMethod2(
            mContext,
            url,
            true,
            jsonArray
        ) { flag, message, result ->
            if (flag) {
                val json = JSONObject(result.toString())
                if (json.optInt("response") > 0) {
                    ToastHelper.showSuccess(
                        mContext,
                        translationManager.successTitleKey,
                        getString(R.string.leave_request_submitted_successfully)
                    )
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
                // A failure message containing "_" is replaced by the localized
                // leave_already_exists_for_selected_dates text. Any other message is shown as
                // received.
                if (message!!.contains("_")) {
                    ToastHelper.showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.leave_already_exists_for_selected_dates)
                    )
                } else {
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey,message)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showRequesterDetailsDialog() {
        val dialog: Dialog
        val layoutInflater = layoutInflater
        dialog = Dialog(mContext)
        val viewDialog = layoutInflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(viewDialog)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val titleTV = viewDialog.findViewById<TextView>(R.id.titleTextView)
        val closeImageView: AppCompatImageView = viewDialog.findViewById(R.id.ivClose)

        val tvRequesterName1 = viewDialog.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = viewDialog.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = viewDialog.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = viewDialog.findViewById<TextView>(R.id.tvEmailId1)
        val tvPhoneNumber1 = viewDialog.findViewById<TextView>(R.id.tvMobileNumber1)

        titleTV.text = translationManager.requesterDetailsKey
        tvRequesterName1.text = translationManager.requesterNameKey
        tvBatch1.text = translationManager.batchKey
        tvProgram1.text = translationManager.programKey
        tvEmailId1.text = translationManager.emailIdKey
        tvPhoneNumber1.text = translationManager.mobileNumberKey

        val tvRequesterName = viewDialog.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = viewDialog.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = viewDialog.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = viewDialog.findViewById<TextView>(R.id.tvEmailId)
        val tvPhoneNumber = viewDialog.findViewById<TextView>(R.id.tvMobileNumber)

        if (requesterDetailsDto != null) {
            val name = ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val program = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val phoneNumber = ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)

            if (name.equals("", ignoreCase = true)) {
                tvRequesterName.text = "-"
            } else {
                tvRequesterName.text = name
            }
            if (batch.equals("", ignoreCase = true)) {
                tvBatch.text = "-"
            } else {
                tvBatch.text = batch
            }
            if (program.equals("", ignoreCase = true)) {
                tvProgram.text = "-"
            } else {
                tvProgram.text = program
            }
            if (emailId.equals("", ignoreCase = true)) {
                tvEmailId.text = "-"
            } else {
                tvEmailId.text = emailId
            }
            if (phoneNumber.equals("", ignoreCase = true)) {
                tvPhoneNumber.text = "-"
            } else {
                tvPhoneNumber.text = phoneNumber
            }
        }
        closeImageView.setOnClickListener { dialog.dismiss() }

        // Starts from the dialog window's current attributes so that only width and height change.
        // The result is assigned after show().
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.notificationRL).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        return true
    }

    /**
     * The home arrow asks for confirmation instead of leaving directly, and the superclass still
     * receives every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> showPopup()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Keeps the add button enabled while fewer than five voluntary documents exist. With four it
     * stays active; with five it shows the inactive icon and stops taking clicks.
     */
    fun updateIcon(documentVoluntaryList: ArrayList<VoluntaryDocumentDto>) {
        if (documentVoluntaryList.size < 5) {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding.ivAdd.isEnabled = true
        } else {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding.ivAdd.isEnabled = false
        }
    }

    /**
     * Confirmation shown for both back and home. Yes finishes the activity and drops the unsent
     * form. No only runs the listener's default handling and keeps the screen open.
     */
    private fun showPopup() {
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD)
            .setDescription(translationManager.confirmationMessageKey)
            .setPositiveButtonText(translationManager.yesKey)
            .setNegativeButtonText(translationManager.noKey)
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog) {
                    super.onPositiveClicked(dialog)
                    this@AddLeaveRequestActivity.finish()
                }

                override fun onNegativeClicked(dialog: Dialog) {
                    super.onNegativeClicked(dialog)
                }
            })
    }

    /**
     * Clears a mandatory row's upload. The row is marked to hide its document name, its path is
     * emptied, and it leaves tempList so that submit demands it again. The list is then redrawn
     * with a fresh adapter, and tapping the row afterwards uploads again and re-adds it to
     * tempList.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.showDocName = false
        dto.path = ""
        documentMandatoryList!![pos] = dto
        // tempList holds uploaded documents in upload order, so remove the item itself, not the list position
        tempList.remove(dto)
        mandatoryDocumentsAddAdapter = AddMandatoryDocumentsAdapter(mContext, documentMandatoryList,this)
        binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }
}
