/*
 * Runs the form for raising a school leaving request: it loads setup data, collects and checks the
 * user's input, and posts one JSON request. When onApiResponseReceived fires, three GET calls run
 * in a fixed chain (request settings, leaving reasons, the student's programs). populateData then
 * fills the requester summary, the assignee, the mandatory document rows and the two startup
 * spinners from whichever of those responses arrived. Picking a program loads its notice terms,
 * and picking a term fills in the term end date. Uploads return through two activity result
 * launchers that update the mandatory and voluntary lists, and submitRequestDetails reads those
 * lists to build the payload.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.schoolleaving

import com.oblaro.academiassb.utils.Flags
import android.app.DatePickerDialog
import android.app.Dialog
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
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.databinding.SchoolLeavingAddActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.interfaces.ApiCallback
import com.oblaro.academiassb.modules.myrequest.common.MyRequestHelperActivity
import com.oblaro.academiassb.modules.myrequest.common.adapters.AddMandatoryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.models.MandatoryDocumentDto
import com.oblaro.academiassb.modules.myrequest.common.models.VoluntaryDocumentDto
import com.oblaro.academiassb.modules.myrequest.dialogs.MandatoryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.dialogs.VoluntaryDocumentDialog
import com.oblaro.academiassb.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.adapters.FromToProgramAdapter
import com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.models.FromToProgramDto
import com.oblaro.academiassb.modules.myrequest.transfer.schoolleaving.adapters.NoticeTermAdapter
import com.oblaro.academiassb.modules.myrequest.transfer.schoolleaving.adapters.SLVoluntaryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.transfer.schoolleaving.models.NoticeTermDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Implements ApiCallback, whose onApiResponseReceived starts the loading chain, and
 * AddMandatoryDocumentsAdapter.RemoveItem, so a removal on a mandatory row comes back through
 * onClickRemove. Most fields are set by the loading chain or by widget listeners, and are read
 * only when Submit builds the payload.
 */
class AddSchoolLeavingActivity : MyRequestHelperActivity(), ApiCallback,
    AddMandatoryDocumentsAdapter.RemoveItem {

    /**
     * Backs the reason spinner. Index 0 is always the "Select" placeholder with id 0, so each
     * spinner position maps directly onto a list index.
     */
    private var reasonList: ArrayList<ParentDto>? = null
    private var reasonAdapter: ParentAdapter? = null
    private lateinit var calendarDefault: Calendar

    private var noticeTermAdapter: NoticeTermAdapter? = null
    /**
     * Rebuilt each time a real program is chosen. Index 0 is a placeholder with id 0 and end date
     * 0.
     */
    var noticeTermList: ArrayList<NoticeTermDto>? = null
    /**
     * Term end date in milliseconds. It comes from the chosen notice term or from the date picker,
     * whichever ran last, and stays null until one of them runs. Submit sends it only when it is
     * non-null and non-zero.
     */
    var longTED: Long? = null
    var stringTED: String = ""

    /**
     * Raw responses kept between steps of the chain for populateData to read. Each stays null if
     * its request failed or could not be parsed.
     */
    private var jsonReasonForLeaving: JSONObject? = null
    private var jsonFrom: JSONObject? = null

    /**
     * Ids of the current spinner choices. Each is 0 while its placeholder is selected, and all
     * three are copied into the detail object on submit.
     */
    private var reasonId = 0
    private var fromProgramId = 0
    private var noticeTermId = 0

    /**
     * Date of transfer from the picker. longDOT stays null until a date is set, and then feeds the
     * yyyy-MM-dd value sent on submit.
     */
    private var longDOT: Long? = null
    private var stringDOT: String = ""
    /**
     * Seed for the date of transfer picker. It starts at today and then holds the last chosen
     * date, so the dialog reopens on it.
     */
    private var mYear = 0
    private var mMonth = 0
    private var mDay = 0

    /**
     * A separate seed for the term end date picker, so the two pickers do not move each other.
     */
    private var mYear1 = 0
    private var mMonth1 = 0
    private var mDay1 = 0

    private var radioGroup: RadioGroup? = null
    internal lateinit var mContext: Context

    private var requestId: String = ""
    /**
     * Settings response from findIdByRequestTypeId. It supplies the default assignee and the
     * document rules on screen, and the config array and id used at submit.
     */
    private var jsonBasicDetails: JSONObject? = null

    /**
     * Summary shown by showRequesterDetailsDialog. Its requeserName carries the admission codes
     * that populateData appends.
     */
    private var requesterDetailsDto: RequesterDetailsDto? = null
    private var gradeList: ArrayList<String>? = null
    private var intakeList: ArrayList<String>? = null
    private var admissionList: ArrayList<String>? = null

    private var batchString: String? = null
    private var programString: String? = null
    private var admissionString: String? = null

    /**
     * Leaving-to value sent on submit. It starts as the upper-cased "unknown" string and is
     * replaced by the upper-cased label of whichever radio button gets checked.
     */
    private var leavingToValue: String = ""

    /**
     * One row per document rule from jsonBasicDetails. Each row's path stays empty until an upload
     * fills it.
     */
    private var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    /**
     * The mandatory row being uploaded, with its index held in position. The list click sets both
     * and myMandatoryLauncher reads them.
     */
    private var list: MandatoryDocumentDto? = null
    /**
     * Holds each mandatory row that has an uploaded file, compared by identity. Submit requires
     * its size to equal documentMandatoryList's size.
     */
    private val tempList = ArrayList<MandatoryDocumentDto>()
    /**
     * Pattern used for every date in the payload; for example, a date in March of any year becomes
     * year-03-day.
     */
    private val dateFormat = "yyyy-MM-dd"
    private var position = 0
    private var mandatoryDocumentsAddAdapter: AddMandatoryDocumentsAdapter? = null
    private var fromProgramAdapter: FromToProgramAdapter? = null
    private var fromProgramList: ArrayList<FromToProgramDto>? = null
    private var slVoluntaryDocumentsAdapter: SLVoluntaryDocumentsAdapter? = null
    /**
     * Voluntary uploads in the order they were added. updateIcon disables adding once five are
     * present.
     */
    private val documentVoluntaryList = ArrayList<VoluntaryDocumentDto>()

    private val TAG = AddSchoolLeavingActivity::class.java.simpleName

    lateinit var binding: SchoolLeavingAddActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = SchoolLeavingAddActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        initialize()
        // Read before setApiCallback registers this activity, because onApiResponseReceived passes
        // requestId on. A missing extra becomes the text "null" through Kotlin's toString on a
        // null value.
        requestId = intent.getStringExtra("requestId").toString()
        setApiCallback(this)
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = "School Leaving Request"
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        radioGroup = findViewById(R.id.radio_group)
        binding.rlRequesterDetails.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        binding.tvDOT.setOnClickListener(this)
        binding.tvTermEndDate.setOnClickListener(this)

        // Both date picker seeds start on today's year, month and day; Calendar months are
        // zero-based, so January is 0.
        calendarDefault = Calendar.getInstance()
        mYear = calendarDefault.get(Calendar.YEAR)
        mMonth = calendarDefault.get(Calendar.MONTH)
        mDay = calendarDefault.get(Calendar.DAY_OF_MONTH)

        mYear1 = calendarDefault.get(Calendar.YEAR)
        mMonth1 = calendarDefault.get(Calendar.MONTH)
        mDay1 = calendarDefault.get(Calendar.DAY_OF_MONTH)


        // Default value for when no radio button is checked; it is upper-cased the same way as the
        // radio labels below.
        leavingToValue = getString(R.string.unknown).uppercase()

        // Each choice stores the trimmed, upper-cased button label; a label "Public school" would
        // be sent as "PUBLIC SCHOOL".
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioPrivateSchool -> leavingToValue =
                    binding.radioPrivateSchool.text.toString().trim().uppercase()

                R.id.radioPublicSchool -> leavingToValue =
                    binding.radioPublicSchool.text.toString().trim().uppercase()

                R.id.radioUnknown -> leavingToValue =
                    binding.radioUnknown.text.toString().trim().uppercase()
            }
        }
        // Every caption comes from translationManager rather than fixed resources, so the labels
        // follow its loaded language.
        binding.tvRequesterDetails1.text = translationManager.requesterDetailsKey
        binding.tvBasicDetails.text = translationManager.basicDetailsKey
        binding.tvRequestAssignedTo1.text = translationManager.assignedToKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding.tvSchoolLeavingTo1.text = translationManager.schoolLeavingToKey
        binding.tvReasonForLeaving1.text = translationManager.reasonForLeavingKey
        binding.tvProgram1.text = translationManager.programKey
        binding.tvDOT1.text = translationManager.dateOfTransferKey
        binding.tvNoticeTerm1.text = translationManager.noticeTermKey
        binding.tvTermEndDate1.text = translationManager.termEndDateKey
        binding.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding.tvVoluntory.text = translationManager.voluntaryDocumentKey
        binding.etRemark.hint = translationManager.writeHereKey
        binding.btnSubmit.text = translationManager.submitKey

        // Back presses are routed to the confirmation popup, so leaving the form always asks
        // first, the same as the toolbar home button.
        onBackPressedDispatcher.addCallback(this) {
            showPopup()
        }
        firebaseEventLog("SCHOOL_LEAVING_REQUEST")
    }

    /**
     * Entry point of the loading chain; nothing below runs until this callback fires.
     */
    override fun onApiResponseReceived() {
        populateSLBasicDetails(requestId)
    }

    /**
     * First step of the chain. On success it stores the settings and moves on to the leaving
     * reasons. On failure or bad JSON it skips the rest of the chain and goes straight to
     * populateData, which then shows no assignee and no document rows.
     */
    private fun populateSLBasicDetails(requestId: String?) {
        val networkCall = NetworkCalls(mContext)
        val hashMap = HashMap<String?, String?>()
        hashMap["requestTypeId"] = requestId
        hashMap["academyLocationId"] = networkCall.academyLocationId.toString()
        hashMap["serviceRequestCategory"] = "STUDENT_REQUEST"
        hashMap["programId"] = networkCall.programId.toString()
        hashMap["studentId"] = networkCall.studentId.toString()

        networkCall.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequestSettingResource/findIdByRequestTypeId",
            false,
            hashMap
        ) { isSuccess: Boolean, errorResponse: String?, response: String? ->
            if (isSuccess) {
                try {
                    jsonBasicDetails = JSONObject(response.toString())
                    populateReasonForLeaving()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // populateData still runs so the requester summary fills in, and the progress
                    // dialog is hidden here because the later steps that would hide it are
                    // skipped.
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, errorResponse)
            }
        }
    }

    /**
     * Second step. It loads the leaving-reason dropdown and, on success, continues to the program
     * list.
     */
    private fun populateReasonForLeaving() {
        val networkCall = NetworkCalls(mContext)
        val hashMap = HashMap<String?, String?>()
        hashMap["type"] = "ReasonForLeaving"
        hashMap["page"] = "1"
        hashMap["start"] = "0"
        hashMap["limit"] = "-1"

        networkCall.getResponseWithGetMethod(
            mContext, "${Flags.BASE_URL}rest/dropDown/findAll", false, hashMap
        ) { isSuccess: Boolean, errorResponse: String?, response: String? ->
            if (isSuccess) {
                try {
                    // Kept for populateData, which builds the reason spinner from it.
                    jsonReasonForLeaving = JSONObject(response.toString())
                    populateFromProgram()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On failure the chain stops here. The reason spinner is disabled so it cannot
                    // be used with no list behind it.
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnReasonForLeaving, false)

                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, errorResponse)
                ProjectUtils.disableSpinner2(binding.spnReasonForLeaving, false)
            }
        }
    }

    private fun populateFromProgram() {
        val networkCall = NetworkCalls(mContext)

        val hashMap = HashMap<String?, String?>()
        hashMap["academyLocationId"] = networkCall.academyLocationId.toString()
        hashMap["studentId"] = networkCall.studentId.toString()
        hashMap["page"] = "1"
        hashMap["start"] = "0"
        hashMap["limit"] = "-1"

        // Last step of the chain. Its callback hides the progress dialog before branching, so both
        // outcomes clear it.
        networkCall.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/programBatchStudent/findProgramsByStudentId",
            false,
            hashMap
        ) { isSuccess: Boolean, errorResponse: String?, response: String? ->
            hideProgressDialog()
            if (isSuccess) {
                try {
                    // The program spinner is built from this in populateData; on failure that
                    // spinner is disabled instead.
                    jsonFrom = JSONObject(response.toString())
                    populateData()

                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnProgram, false)
                }
            } else {
                populateData()
                ProjectUtils.showLog(TAG, errorResponse)
                ProjectUtils.disableSpinner2(binding.spnProgram, false)
            }
        }
    }

    /**
     * Builds the visible form from the stored responses. Every exit of the loading chain calls it,
     * so it has to cope with any of jsonBasicDetails, jsonReasonForLeaving or jsonFrom being null.
     * It runs in three stages: requester summary, assignee and mandatory rows, then both spinners
     * inside one try block.
     */
    private fun populateData() {
        requesterDetailsDto = RequesterDetailsDto()
        // Requester fields come from jsonRequesterDetails, which is declared outside this class.
        // getCorrectedString normalises each value before use.
        val requesterName = ProjectUtils.getCorrectedString(jsonRequesterDetails.optString("printName"))
        val mobileNumber = ProjectUtils.getCorrectedString(jsonRequesterDetails.optString("mobileNumber"))
        val emailId = ProjectUtils.getCorrectedString(jsonRequesterDetails.optString("emailId"))

        // The on-screen name is the plain name; only the dialog copy in requesterDetailsDto gets
        // the admission codes.
        binding.tvRequesterName.text = requesterName
        requesterDetailsDto?.requeserName = requesterName
        requesterDetailsDto?.mobileNumber = mobileNumber
        requesterDetailsDto?.emailId = emailId
        admissionList = ArrayList()
        val admissionCodesArray = jsonRequesterDetails.optJSONArray("admissionCodes")
        // Codes are appended only when the array exists, is non-empty and its first entry is not
        // JSON null. Each entry must be a string, as the cast requires.
        if (admissionCodesArray != null && !admissionCodesArray.isNull(0) && admissionCodesArray.length() > 0) {
            for (i in 0 until admissionCodesArray.length()) {
                val value = admissionCodesArray.get(i) as String
                admissionList?.add(value)
            }
            // The codes are joined with ")(" and wrapped by the surrounding parentheses. For a
            // name A with codes X1 and X2, the dialog shows A(X1)(X2).
            admissionString = TextUtils.join(")(", admissionList!!)
            requesterDetailsDto?.requeserName =
                ProjectUtils.getCorrectedString("${jsonRequesterDetails.optString("printName")}($admissionString)")
        }
        // Program names are read from the "value" of each object entry and collapsed into one
        // string by getStringWithComma.
        intakeList = ArrayList()
        val programsArray = jsonRequesterDetails.optJSONArray("programs")
        if (programsArray != null && programsArray.length() > 0) {
            for (i in 0 until programsArray.length()) {
                val value = programsArray.optJSONObject(i).optString("value")
                intakeList?.add(value)
            }
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto?.program = ProjectUtils.getCorrectedString(programString)
        }
        // Batches are plain strings, cast the same way as the admission codes.
        gradeList = ArrayList()
        val batchArray = jsonRequesterDetails.optJSONArray("batches")
        if (batchArray != null && batchArray.length() > 0) {

            for (i in 0 until batchArray.length()) {
                val value = batchArray.get(i) as String
                gradeList?.add(value)
            }

            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto?.batch = ProjectUtils.getCorrectedString(batchString)
        }

        // Reads jsonBasicDetails, which is set only when the first request succeeded and parsed;
        // otherwise no assignee or document rules are shown.
        val defaultAssigneeObj = jsonBasicDetails?.optJSONObject("defaultAssignee")
        if (defaultAssigneeObj != null) {
            val value = ProjectUtils.getCorrectedString(defaultAssigneeObj.optString("value"))
            if (!value.equals("", ignoreCase = true))
                binding.tvRequestAssignedTo.text = value
            else
                binding.tvRequestAssignedTo.text = "-"
        } else {
            binding.tvRequestAssignedTo.text = "-"
        }

        // A missing or null jsonBasicDetails gives an empty array, so the list ends up empty
        // rather than null.
        val mandatoryArray = jsonBasicDetails?.optJSONArray("documentRules") ?: JSONArray()
        documentMandatoryList = ArrayList()
        // Each rule contributes its documentType id and value. The path starts empty, which the
        // row's upload later replaces.
        for (i in 0 until mandatoryArray.length()) {
            val docTypeObj = mandatoryArray.optJSONObject(i).optJSONObject("documentType")
            val id = docTypeObj.optInt("id")
            val value = docTypeObj.optString("value")
            documentMandatoryList?.add(MandatoryDocumentDto(id, value, ""))
        }

        if (documentMandatoryList != null) {
            // The section is shown only when at least one rule exists; with no rules the submit
            // check compares 0 with 0 and passes.
            if (documentMandatoryList!!.size > 0) {
                binding.llMandatoryDoc.visibility = View.VISIBLE
                mandatoryDocumentsAddAdapter =
                    AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                // Tapping a row remembers its index and row object before launching the picker.
                // myMandatoryLauncher writes the returned path back to exactly that row.
                binding.lvMandatory.onItemClickListener =
                    AdapterView.OnItemClickListener { parent, view, position, id ->
                        this@AddSchoolLeavingActivity.position = position
                        list = documentMandatoryList!![this@AddSchoolLeavingActivity.position]
                        val title = list!!.value
                        val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                        intent.putExtra("title", title)
                        myMandatoryLauncher.launch(intent)

                    }
            } else {
                binding.llMandatoryDoc.visibility = View.GONE
            }
        } else {
            binding.llMandatoryDoc.visibility = View.GONE
        }

        // Both spinners are built in one try block, so an error while building the reason list
        // leaves the program spinner unset.
        try {
            var reasonArray: JSONArray
            // The array is read from "whatever" when that key exists and from "rows" otherwise.
            if (jsonReasonForLeaving!!.has("whatever")) {
                reasonArray = jsonReasonForLeaving!!.getJSONArray("whatever")

            } else {
                reasonArray = jsonReasonForLeaving!!.getJSONArray("rows")
            }
            // Re-enables the spinner, which an earlier failed load may have disabled.
            ProjectUtils.disableSpinner2(binding.spnReasonForLeaving, true)
            reasonList = ArrayList()
            // The placeholder sits at position 0 with id 0; Submit rejects any selected position
            // of 0 or less.
            reasonList?.add(ParentDto(0, "Select"))
            for (i in 0 until reasonArray.length()) {
                val jsonObject = reasonArray.getJSONObject(i)
                val idString = jsonObject.optInt("id")
                val valueString = jsonObject.optString("value")
                reasonList?.add(ParentDto(idString, valueString))
            }

            reasonAdapter = ParentAdapter(mContext, reasonList as List<ParentDto>)
            binding.spnReasonForLeaving.adapter = reasonAdapter
            reasonAdapter?.notifyDataSetChanged()
            // Keeps reasonId in step with the spinner. Choosing the placeholder sets it back to 0.
            binding.spnReasonForLeaving.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    ProjectUtils.hideKeyboard(this@AddSchoolLeavingActivity)
                    val dto = reasonList?.get(p2)
                    reasonId = dto?.id!!
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }
            // Unlike the reason list, programs are read only from "whatever". A response without
            // that key throws here and is caught below.
            val fromProgramArray = jsonFrom!!.getJSONArray("whatever")
            ProjectUtils.disableSpinner2(binding.spnProgram, true)
            fromProgramList = ArrayList()
            fromProgramList?.add(FromToProgramDto("Select", "", 0))
            for (i in 0 until fromProgramArray.length()) {
                val jsonObject = fromProgramArray.optJSONObject(i)
                val valueString = jsonObject.optString("value")
                val codeString = jsonObject.optString("code")
                val idString = jsonObject.optInt("id")
                fromProgramList?.add(FromToProgramDto(valueString, codeString, idString))
            }

            fromProgramAdapter = FromToProgramAdapter(mContext, fromProgramList)
            binding.spnProgram.adapter = fromProgramAdapter
            fromProgramAdapter?.notifyDataSetChanged()
            // Only a real program (position above 0) triggers the notice term load. The
            // placeholder only resets fromProgramId to 0.
            binding.spnProgram.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    ProjectUtils.hideKeyboard(this@AddSchoolLeavingActivity)
                    val dto = fromProgramList?.get(p2)
                    fromProgramId = dto?.id!!
                    if (p2 != 0) {
                        populateNoticeTerm(fromProgramId.toString())
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)
        }

    }

    /**
     * Loads the notice terms for the chosen program. It is called again on each real program
     * selection, replacing noticeTermList and the spinner's adapter each time.
     */
    private fun populateNoticeTerm(programId: String) {
        val networkCall = NetworkCalls(mContext)

        val hashMap = HashMap<String?, String?>()
        hashMap["programId"] = programId
        hashMap["page"] = "1"
        hashMap["start"] = "0"
        hashMap["limit"] = "-1"

        networkCall.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/periodTermDefinition/getPeriodTermDefinationByProgramId",
            true,
            hashMap
        ) { isSuccess: Boolean, errorResponse: String?, response: String? ->
            if (isSuccess) {
                try {

                    // The terms are read from the "whatever" array. A parse error or a failed call
                    // disables the notice term spinner.
                    val fromProgramArray =
                        JSONObject(response.toString()).getJSONArray("whatever")
                    ProjectUtils.disableSpinner2(binding.spnNoticeTerm, true)
                    noticeTermList = ArrayList()
                    // The placeholder has id 0 and end date 0, matching the id 0 the other
                    // spinners use for no choice.
                    noticeTermList?.add(NoticeTermDto(0, "Select", 0L))
                    for (i in 0 until fromProgramArray.length()) {
                        val jsonObject = fromProgramArray.optJSONObject(i)
                        val valueString = jsonObject.optString("printName")
                        val idString = jsonObject.optInt("id")
                        // endDate is taken as a long and later formatted; optLong yields 0 if it
                        // is absent.
                        val endDate = jsonObject.optLong("endDate")
                        noticeTermList?.add(NoticeTermDto(idString, valueString, endDate))
                    }

                    noticeTermAdapter = NoticeTermAdapter(mContext, noticeTermList)
                    binding.spnNoticeTerm.adapter = noticeTermAdapter
                    noticeTermAdapter?.notifyDataSetChanged()
                    // Choosing a term copies its end date into longTED and the term end date
                    // field. Choosing the placeholder clears only the text, which is enough to
                    // make Submit ask for a term end date again.
                    binding.spnNoticeTerm.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                            ProjectUtils.hideKeyboard(this@AddSchoolLeavingActivity)
                            val dto = noticeTermList?.get(p2)
                            noticeTermId = dto?.id!!
                            if (p2 > 0) {
                                longTED = dto.endDate
                                stringTED = DateUtil.getAcademiaDateFormatFromLongDate(longTED!!, mContext)
                                binding.tvTermEndDate.text = stringTED
                            } else {
                                binding.tvTermEndDate.text = ""
                            }
                        }

                        override fun onNothingSelected(p0: AdapterView<*>?) {

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnNoticeTerm, false)
                }
            } else {
                ProjectUtils.showLog(TAG, errorResponse)
                ProjectUtils.disableSpinner2(binding.spnNoticeTerm, false)
            }
        }
    }

    /**
     * Handles the clicks registered in initialize after the base class's own handling. The view
     * must be non-null.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            // Voluntary uploads go through myVoluntaryLauncher, which appends the result.
            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }
            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }

            // Opens the picker on the last chosen transfer date. The chosen date is stored as a
            // long for the payload and as formatted text for the field.
            R.id.tvDOT -> {
                ProjectUtils.hideKeyboard(this)
                val dpd = DatePickerDialog(
                    this,
                    R.style.DatePickerTheme,
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        mYear = year
                        mMonth = monthOfYear
                        mDay = dayOfMonth
                        longDOT = DateUtil.getLongDateFormat(mYear, mMonth, mDay)
                        stringDOT = DateUtil.getAcademiaDateFormatFromLongDate(longDOT!!, mContext)
                        binding.tvDOT.text = stringDOT
                    }, mYear, mMonth, mDay
                )
                dpd.setTitle("")
                dpd.show()
            }

            // Lets the user set the term end date by hand. This overrides the date taken from the
            // notice term until another term is chosen.
            R.id.tvTermEndDate -> {
                ProjectUtils.hideKeyboard(this)
                val dpd = DatePickerDialog(
                    this,
                    R.style.DatePickerTheme,
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        mYear1 = year
                        mMonth1 = monthOfYear
                        mDay1 = dayOfMonth
                        longTED = DateUtil.getLongDateFormat(mYear1, mMonth1, mDay1)
                        stringTED = DateUtil.getAcademiaDateFormatFromLongDate(longTED!!, mContext)
                        binding.tvTermEndDate.text = stringTED

                    }, mYear1, mMonth1, mDay1
                )
                dpd.setTitle("")
                dpd.show()
            }
            // Checks run in a fixed order and stop at the first failure with a message. Only when
            // every check passes is the request sent.
            R.id.btnSubmit -> {
                if (binding.etSchoolLeavingTo.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter ${translationManager.schoolLeavingToKey}")
                    binding.etSchoolLeavingTo.requestFocus()
                } else if (binding.spnReasonForLeaving.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(mContext, "Please select ${translationManager.reasonForLeavingKey}")
                } else if (binding.etRemark.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter ${translationManager.requestReasonRemarkKey}")
                    binding.etRemark.requestFocus()
                } else if (binding.spnProgram.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(mContext, "Please select ${translationManager.programKey}")
                } else if (binding.tvDOT.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please select ${translationManager.dateOfTransferKey}")
                } else if (binding.spnNoticeTerm.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(mContext, "Please select ${translationManager.noticeTermKey}")
                } else if (binding.tvTermEndDate.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please select ${translationManager.termEndDateKey}")
                } else if (documentMandatoryList!!.size != tempList.size) {
                    ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                } else {
                    firebaseEventLog("SCHOOL_LEAVING_REQUEST_APPLY")
                    submitRequestDetails(jsonBasicDetails!!)
                }
            }
        }
    }

    /**
     * Builds the request JSON from the form state and the settings object, then posts it.
     * Exceptions thrown while building the payload or starting the call land in the catch block,
     * which shows a generic error and logs a failure event.
     */
    private fun submitRequestDetails(getJsonData: JSONObject) {
        val networkCall = NetworkCalls(mContext)

        val jsonObject = JSONObject()
        try {
            jsonObject.put("id", JSONObject.NULL)
            jsonObject.put("version", 0)
            val enteredBy = JSONObject()
            // The same user id is sent as both enteredBy and requester.
            enteredBy.put("id", sharedPrefrenceManager.userIDFromKey)
            jsonObject.put("enteredBy", enteredBy)
            // The requester type follows the stored parent flag: PARENTS when it is set, STUDENT
            // otherwise.
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                jsonObject.put("requesterType", "PARENTS")
            } else {
                jsonObject.put("requesterType", "STUDENT")
            }
            val requester = JSONObject()
            requester.put("id", sharedPrefrenceManager.userIDFromKey)
            jsonObject.put("requester", requester)
            // Today's date in yyyy-MM-dd, used as the request date and reused as each mandatory
            // document's submission date.
            val longRequestDate = System.currentTimeMillis()
            val stringRequestDate = DateUtil.getDatePatternFormat1(longRequestDate, dateFormat)
            jsonObject.put("requestDate", stringRequestDate)
            jsonObject.put("remarks", binding.etRemark.text.toString().trim())
            jsonObject.put("comment", "")
            jsonObject.put("isWithdrawn", false)
            var jsonAssignee: JSONObject? = null
            var jsonApprover: JSONObject? = null
            // Every config entry overwrites both values, so the last entry wins. With two entries
            // the second one's assignee and approver are sent, even if they are absent there and
            // present in the first.
            val jsonArr = getJsonData.optJSONArray("serviceRequestProgramGroupConfig")
            if (jsonArr != null) {
                for (i in 0 until jsonArr.length()) {
                    val jsonObj = jsonArr.optJSONObject(i)
                    jsonAssignee = jsonObj.optJSONObject("defaultAssignee")
                    jsonApprover = jsonObj.optJSONObject("defaultApprover")
                }
            }
            val serviceRequestSetting = JSONObject()
            // The settings id is sent as a string through optString.
            serviceRequestSetting.put("id", getJsonData.optString("id"))
            if (jsonAssignee != null) {
                serviceRequestSetting.put("defaultAssignee", jsonAssignee)
            } else {
                serviceRequestSetting.put("defaultAssignee", JSONObject.NULL)
            }
            if (jsonApprover != null) {
                serviceRequestSetting.put("defaultApprover", jsonApprover)
            } else {
                serviceRequestSetting.put("defaultApprover", JSONObject.NULL)
            }
            jsonObject.put("serviceRequestSetting", serviceRequestSetting)
            // Every mandatory row is sent with its uploaded path; the submit check already
            // required each row to be uploaded.
            val eProcessDocJsonArray = JSONArray()
            if (documentMandatoryList != null) {
                if (documentMandatoryList!!.size > 0) {
                    for (i in 0 until documentMandatoryList!!.size) {
                        val eDocJsonObject = JSONObject()
                        eDocJsonObject.put("isElectronic", true)
                        eDocJsonObject.put("isInspectionRequired", false)
                        eDocJsonObject.put("path", documentMandatoryList!![i].path)
                        eDocJsonObject.put("submissionDate", stringRequestDate)
                        eDocJsonObject.put("type", "EXT_DOCUMENT")
                        val documentTypeObject = JSONObject()
                        documentTypeObject.put("id", documentMandatoryList!![i].id)
                        eDocJsonObject.put("documentType", documentTypeObject)
                        eDocJsonObject.put("validTillDate", "")
                        eProcessDocJsonArray.put(eDocJsonObject)
                    }
                }
            }
            jsonObject.put("documents", eProcessDocJsonArray)

            // Each voluntary document is sent with the name and path returned by the upload
            // dialog.
            val vDocJsonArray = JSONArray()
            if (documentVoluntaryList.size > 0) {
                for (i in 0 until documentVoluntaryList.size) {
                    val vDocJsonObject = JSONObject()
                    vDocJsonObject.put("name", documentVoluntaryList[i].value)
                    vDocJsonObject.put("path", documentVoluntaryList[i].path)
                    vDocJsonObject.put("type", "DOCUMENT")
                    vDocJsonArray.put(vDocJsonObject)
                }
            }

            jsonObject.put("voluntaryDocuments", vDocJsonArray)

            jsonObject.put("followupDetails", JSONObject.NULL)
            jsonObject.put("approvalDetails", JSONObject.NULL)
            jsonObject.put("dueDate", JSONObject.NULL)

            // The assignee id in the detail falls back to 0 when no config supplied a default
            // assignee.
            val asigneeId = if (jsonAssignee != null) {
                jsonAssignee.optInt("id")
            } else {
                0
            }
            val detailsObj = JSONObject()
            detailsObj.put("id", "")
            detailsObj.put("version", "")
            val assgineeObj = JSONObject()
            assgineeObj.put("id", asigneeId)
            detailsObj.put("assignee", assgineeObj)
            // leavingTo is the radio value, while schoolLeavingTo is the free text the first check
            // required.
            detailsObj.put("leavingTo", leavingToValue)
            detailsObj.put(
                "schoolLeavingTo",
                binding.etSchoolLeavingTo.text.toString().trim()
            )
            val reasonObject = JSONObject()
            reasonObject.put("id", reasonId)
            detailsObj.put("reasonForLeaving", reasonObject)
            detailsObj.put("programId", fromProgramId)
            detailsObj.put("noticeTermId", noticeTermId)
            // Both dates are sent only when set and non-zero. Otherwise the key is left out of the
            // detail rather than sent empty.
            if (longDOT != 0L && longDOT != null) {
                detailsObj.put("dateOfTransfer", DateUtil.getDatePatternFormat1(longDOT!!, dateFormat))
            }
            if (longTED != 0L && longTED != null) {
                detailsObj.put("termEndDate", DateUtil.getDatePatternFormat1(longTED!!, dateFormat))
            }

            detailsObj.put("serviceRequest", JSONObject.NULL)
            jsonObject.put("detail", detailsObj)

            // On success the server's "response" field must be a positive number to count as
            // created. Anything else shows a generic error and keeps the form open.
            networkCall.getResponseWithPostJSONObjectMethod2(
                mContext,
                "${Flags.BASE_URL}rest/schoolLeavingServiceRequest",
                true,
                jsonObject
            ) { isSuccess: Boolean, errorResponse: String?, response: String? ->
                if (isSuccess) {
                    if (JSONObject(response.toString()).optInt("response") > 0) {
                        ToastHelper.showSuccess(mContext, translationManager.successTitleKey, getString(R.string.school_leaving_request_submitted_successfully))
                        // Sets the shared AcademiaApp.isUpdate flag before the activity closes.
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
                    }
                } else {
                    // Every underscore in the error text becomes a space; for example,
                    // "REQUEST_NOT_ALLOWED" is shown as "REQUEST NOT ALLOWED".
                    if (errorResponse!!.contains("_")) {
                        val strError = errorResponse.replace("_", " ")
                        ToastHelper.showAlert(mContext, translationManager.errorTitleKey, strError)
                    } else {
                        ToastHelper.showAlert(mContext, translationManager.errorTitleKey, errorResponse)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * Shows the requester summary in a modal dialog that only the close icon dismisses. Blank or
     * missing fields show "-".
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val inflater = layoutInflater
        val alertLayout =
            inflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(alertLayout)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val tvTitle = alertLayout.findViewById<View>(R.id.titleTextView) as TextView
        val ivCancel = alertLayout.findViewById<View>(R.id.ivClose) as AppCompatImageView
        val tvRequesterName1 = alertLayout.findViewById<View>(R.id.tvRequesterName1) as TextView
        val tvBatch1 = alertLayout.findViewById<View>(R.id.tvBatch1) as TextView
        val tvProgram1 = alertLayout.findViewById<View>(R.id.tvProgram1) as TextView
        val tvEmail1 = alertLayout.findViewById<View>(R.id.tvEmailId1) as TextView
        val tvMobile1 = alertLayout.findViewById<View>(R.id.tvMobileNumber1) as TextView

        tvTitle.text = translationManager.requesterDetailsKey
        tvRequesterName1.text = translationManager.requesterNameKey
        tvBatch1.text = translationManager.batchKey
        tvProgram1.text = translationManager.programKey
        tvEmail1.text = translationManager.emailIdKey
        tvMobile1.text = translationManager.mobileNumberKey

        val tvRequesterName = alertLayout.findViewById(R.id.tvRequesterName) as TextView
        val tvBatch = alertLayout.findViewById(R.id.tvBatch) as TextView
        val tvProgram = alertLayout.findViewById(R.id.tvProgram) as TextView
        val tvEmail = alertLayout.findViewById(R.id.tvEmailId) as TextView
        val tvMobile = alertLayout.findViewById(R.id.tvMobileNumber) as TextView

        // If populateData has not run yet, requesterDetailsDto is null and the value fields keep
        // their layout defaults.
        if (requesterDetailsDto != null) {
            val requesterName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val program = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNumber = ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)

            if (!requesterName.equals("", ignoreCase = true)) tvRequesterName.text = requesterName else tvRequesterName.text =
                "-"
            if (!batch.equals("", ignoreCase = true)) tvBatch.text = batch else tvBatch.text = "-"
            if (!program.equals("", ignoreCase = true)) tvProgram.text = program else tvProgram.text =
                "-"
            if (!emailId.equals("", ignoreCase = true)) tvEmail.text = emailId else tvEmail.text = "-"
            if (!mobileNumber.equals("", ignoreCase = true)) tvMobile.text = mobileNumber else tvMobile.text =
                "-"
        }
        ivCancel.setOnClickListener { dialog.dismiss() }

        // The window attributes are copied and widened to the full screen width with content
        // height, then applied after show().
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * activity result API requires. A RESULT_OK result must carry a "path" extra.
     */
    private val myMandatoryLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                val path = intent!!.getStringExtra("path")
                // Updates the row saved by the list click, in place at its saved index.
                list!!.showDocName = true
                list!!.path = path!!
                documentMandatoryList!![position] = list!!
                // Identity check, so uploading the same row twice still counts it once in
                // tempList.
                if (tempList.none { it === list }) tempList.add(list!!)
                // A fresh adapter is set so the row shows its document name.
                mandatoryDocumentsAddAdapter =
                    AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                mandatoryDocumentsAddAdapter?.notifyDataSetChanged()
            }
        }

    /**
     * The two items are looked up without a null check, so the menu built by super must contain
     * both ids.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        // Hide Notification menu
        val notificationMenu = menu.findItem(R.id.notificationRL)
        notificationMenu.isVisible = false
        // Hide Dashboard menu
        val dashboardMenu = menu.findItem(R.id.dashboardMenu)
        dashboardMenu.isVisible = false
        return true
    }

    /**
     * Home asks for confirmation like the back press. The super result is still returned, whatever
     * the popup does.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            showPopup()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs on both gaining and losing focus, so the keyboard is hidden after dialogs and pickers
     * close as well.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        ProjectUtils.hideKeyboard(this)
    }

    /**
     * Appends each returned voluntary document, refreshes the add button's state, then rebuilds
     * the list adapter.
     */
    private val myVoluntaryLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                val path = intent!!.getStringExtra("path")
                val docName = intent.getStringExtra("docName")
                documentVoluntaryList.add(VoluntaryDocumentDto(docName, path))
                updateIcon(documentVoluntaryList);

                slVoluntaryDocumentsAdapter =
                    SLVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
                binding.lvVoluntary.adapter = slVoluntaryDocumentsAdapter
                slVoluntaryDocumentsAdapter?.notifyDataSetChanged()
            }
        }

    /**
     * The parameter shadows the field of the same name, and the check uses whatever list is
     * passed. With 4 documents the button stays active; at 5 or more it turns inactive and stops
     * taking clicks.
     */
    fun updateIcon(
        documentVoluntaryList: ArrayList<VoluntaryDocumentDto>,
    ) {
        if (documentVoluntaryList.size < 5) {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding.ivAdd.isEnabled = true
        } else {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding.ivAdd.isEnabled = false
        }
    }

    /**
     * Shared confirmation for the back press and the home button. Yes finishes the activity and
     * discards the form; No only closes the dialog.
     */
    private fun showPopup() {
        AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
            .setDescription(translationManager.confirmationMessageKey)
            .setPositiveButtonText(translationManager.yesKey)
            .setNegativeButtonText(translationManager.noKey)
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog?) {
                    super.onPositiveClicked(dialog)
                    finish()
                }

                override fun onNegativeClicked(dialog: Dialog?) {
                    super.onNegativeClicked(dialog)
                }
            })
    }

    /**
     * Called by the mandatory adapter when a row's document is removed. The row is reset to not
     * uploaded and taken out of tempList by identity, so Submit blocks again until it is
     * re-uploaded; dto must be non-null.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.showDocName = false
        dto.path = ""
        documentMandatoryList!![pos] = dto
        tempList.removeAll { it === dto }
        mandatoryDocumentsAddAdapter =
            AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
        binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter?.notifyDataSetChanged()

    }
}
