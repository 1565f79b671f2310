/*
 * Builds and submits a student transfer request from a single screen. onApiResponseReceived,
 * reached through the callback registered in onCreate, starts four GET calls in a fixed order:
 * basic details, reasons for leaving, from-programs and academy locations. Each call stores its
 * JSON in a field and starts the next, and populateData then fills the requester summary, the
 * mandatory document list and the first three spinners from those fields. A failure at any step
 * skips straight to populateData with whatever fields were loaded so far. Choosing a target
 * location loads programs, a program loads batches, and a batch loads periods and seat types;
 * every list starts with a "Select" entry whose id is 0. Submit checks the form and the mandatory
 * upload count in tempList, then posts one JSON request built from the chosen ids, both document
 * lists and values held in shared preferences.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.studenttransfer

import com.oblaro.academiassb.utils.Flags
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
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.databinding.StudentTransferAddActivityBinding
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
import com.oblaro.academiassb.modules.myrequest.transfer.studenttransfer.adapters.STTVoluntaryDocumentsAdapter
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity is its own click listener, its own ApiCallback and the remove handler for the
 * mandatory-document adapter. Every view click, the base-class callback and each row removal
 * therefore lands back in this class and changes the fields below.
 */
class AddStudentTransferActivity : MyRequestHelperActivity(), ApiCallback,
    AddMandatoryDocumentsAdapter.RemoveItem {

    private val TAG = "AddStudentTransferActivity"

    lateinit var binding: StudentTransferAddActivityBinding
    /**
     * Holds the findIdByRequestTypeId response. Three parts of the code read it: the default
     * assignee label, the documentRules that become mandatory documents, and the id plus
     * serviceRequestProgramGroupConfig copied into the submitted request.
     */
    private var jsonBasicDetails: JSONObject? = null
    /**
     * These raw responses stay here until populateData reads them. Each one stays null if its own
     * call failed or was never reached, because the load chain stops at the first failure.
     */
    private var jsonReasonForLeaving: JSONObject? = null
    private var jsonFrom: JSONObject? = null
    private var jsonAcademyLocation: JSONObject? = null
    /**
     * Filled from the launching intent in onCreate and sent to the server as requestTypeId.
     */
    private var requestId: String = ""
    /**
     * Built fresh on each populateData run and read only by showRequesterDetailsDialog. While it
     * is still null, that dialog leaves the value fields unfilled.
     */
    private var requesterDetailsDto: RequesterDetailsDto? = null
    private var intakeList: ArrayList<String>? = null
    private var admissionList: ArrayList<String>? = null
    private var gradeList: ArrayList<String>? = null
    private var admissionString: String? = null
    private var programString: String? = null
    private var batchString: String? = null
    private var reasonList: ArrayList<ParentDto>? = null
    private var reasonAdapter: ParentAdapter? = null
    private var academyLocationList: ArrayList<ParentDto>? = null
    private var academyLocationAdapter: ParentAdapter? = null
    var periodAdapter: ParentAdapter? = null
    var seatTypeAdapter: ParentAdapter? = null
    /**
     * Id of the chosen target location. It is 0 while the spinner sits on its "Select" row, and it
     * is sent as toALId.
     */
    private var academyLocationId: Int = 0
    private var fromProgramList: ArrayList<FromToProgramDto>? = null
    private var fromProgramAdapter: FromToProgramAdapter? = null
    private var toProgramAdapter: FromToProgramAdapter? = null
    var toProgramList: ArrayList<FromToProgramDto>? = null
    var batchAdapter: ParentAdapter? = null
    var batchList: ArrayList<ParentDto>? = null
    var periodList: ArrayList<ParentDto>? = null
    var seatTypeList: ArrayList<ParentDto>? = null
    /**
     * Ids chosen in the cascading target spinners. Each stays 0 until a real row is picked, and
     * the detail object sends all of them unchanged.
     */
    var toProgramId: Int = 0
    var batchId: Int = 0
    var periodId: Int = 0
    var seatTypeId: Int = 0
    private var fromProgramId: Int = 0
    private var reasonId: Int = 0


    /**
     * Holds one entry per document rule, in the same order as the rows of lvMandatory. The upload
     * launcher and onClickRemove both index into it by row position.
     */
    private var documentMandatoryList: ArrayList<MandatoryDocumentDto>? = null
    private var mandatoryDocumentsAddAdapter: AddMandatoryDocumentsAdapter? = null
    /**
     * Read from the requester details in populateData and passed on to the batch lookup as
     * batchendDate.
     */
    var batchEndDate: String = ""
    /**
     * The row clicked most recently and its entry. The mandatory launcher's result is written back
     * to exactly this slot, so these two fields must be set before the upload screen is launched.
     */
    private var position: Int = 0
    /**
     * Counts mandatory uploads by holding one entry per filled slot. Submit compares its size with
     * documentMandatoryList, and populateData clears it whenever the list is rebuilt.
     */
    private var tempList: ArrayList<MandatoryDocumentDto> = ArrayList<MandatoryDocumentDto>()
    private var list: MandatoryDocumentDto? = null
    private var sttVoluntaryDocumentsAdapter: STTVoluntaryDocumentsAdapter? = null
    /**
     * Each entry is one voluntary document the user added. updateIcon stops further additions once
     * it holds five entries.
     */
    private var documentVoluntaryList: ArrayList<VoluntaryDocumentDto> =
        ArrayList<VoluntaryDocumentDto>()
    /**
     * Assigned in onCreate. All adapters, network calls and dialogs use it, so nothing may touch
     * it earlier.
     */
    private lateinit var mContext: Context


    /**
     * The launcher is registered as a property initializer, so registration happens while the
     * activity is being created, before it is started, as the Activity Result API requires.
     */
    private val myMandatoryLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val intent = result.data
                // The upload screen is expected to return the stored file under the "path" extra.
                // Both the intent and the path are force-unwrapped, so a successful result without
                // them throws.
                val path: String? = intent!!.getStringExtra("path")

                // Records whether the slot was already filled before it gets overwritten. Example:
                // the user replaces the file in slot 2, which already had one; wasUploaded is
                // true, so tempList is not incremented a second time for the same document.
                val wasUploaded = list!!.showDocName
                list!!.showDocName = true
                list!!.path = path!!
                documentMandatoryList!![position] = list!!
                // Every upload into an empty slot adds one entry here, which is what the
                // mandatory-document check on submit counts.
                if (!wasUploaded) {
                    tempList.add(list!!)
                }
                // A new adapter is built and attached for each result, rather than only notifying
                // the old one, so the list redraws from documentMandatoryList.
                mandatoryDocumentsAddAdapter =
                    AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
            }
        }



    /**
     * Adds one voluntary document each time the picker screen returns OK, using its "docName" and
     * "path" extras.
     */
    private val myVoluntaryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val intent = result.data
            val path: String? = intent!!.getStringExtra("path")
            val docName: String? = intent.getStringExtra("docName")
            // No check for duplicates is made, so picking the same file twice produces two
            // entries, and both are submitted.
            documentVoluntaryList.add(VoluntaryDocumentDto(docName, path))
            // Refreshes the add icon from the new size before the list view is rebuilt. Adding the
            // fifth document greys out and disables the add button.
            updateIcon(documentVoluntaryList)
            sttVoluntaryDocumentsAdapter =
                STTVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
            binding.lvVoluntary.adapter = sttVoluntaryDocumentsAdapter
            sttVoluntaryDocumentsAdapter!!.notifyDataSetChanged()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = StudentTransferAddActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        // Must be set before initialize and before any callback fires, because every later step
        // reads mContext.
        mContext = this
        initialize()
        // If the extra is missing, getStringExtra returns null and toString() turns it into the
        // text "null". That text is what gets sent as requestTypeId.
        requestId = intent.getStringExtra("requestId").toString()
        // Registers this activity with the base class. The load chain starts from
        // onApiResponseReceived, not from onCreate.
        setApiCallback(this)
    }

    /**
     * Sets up the toolbar, applies translated labels to the static views, and wires the click and
     * back-press handlers. No data is loaded here.
     */
    private fun initialize() {
        binding.includeTB.groupToolbar.title = "Student Transfer Request"
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )

        //apply string
        binding.tvRequesterDetails1.text = translationManager.requesterDetailsKey
        binding.tvBasicDetails.text = translationManager.basicDetailsKey
        binding.tvReasonLeaving1.text = translationManager.reasonForLeavingKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding.tvFromProgram1.text = translationManager.fromProgramKey
        binding.tvToAcademyLocation1.text = translationManager.toAcademyLocationKey
        binding.tvToProgram1.text = translationManager.toProgramKey
        binding.tvBatch1.text = translationManager.toBatchKey
        binding.tvSeatType1.text = translationManager.toSeatTypeKey
        binding.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding.tvVoluntory.text = translationManager.voluntaryDocumentKey
        binding.etRemark.hint = translationManager.writeHereKey
        binding.btnSubmit.text = translationManager.submitKey

        //click listener
        binding.rlRequesterDetails.setOnClickListener(this)
        // All three click listeners point to onClick below, which tells them apart by view id.
        binding.ivAdd.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)


        //on back pressed handling
        onBackPressedDispatcher.addCallback(this) {
            // Back presses are intercepted so that leaving goes through the yes/no confirmation;
            // only a positive answer finishes the activity.
            showPopup()
        }

        //Firebase log
        firebaseEventLog("STUDENT_TRANSFER_REQUEST")
    }

    /**
     * Each call of this method reruns the whole four-step load chain from the first request.
     */
    override fun onApiResponseReceived() {
        populateSTTBasicDetails(requestId)
    }

    /**
     * Step one of the chain. It sends the current academy location, program and student taken from
     * NetworkCalls, together with the request type id from the intent.
     */
    private fun populateSTTBasicDetails(requestId: String) {
        val network = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["requestTypeId"] = requestId
        params["academyLocationId"] = network.academyLocationId.toString()
        params["serviceRequestCategory"] = "STUDENT_REQUEST"
        params["programId"] = network.programId.toString()
        params["studentId"] = network.studentId.toString()
        network.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequestSettingResource/findIdByRequestTypeId",
            false,
            params
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    // On success the response is stored and step two starts. A parse error ends
                    // the chain here, and populateData runs with only the requester details
                    // available.
                    jsonBasicDetails = JSONObject(response.toString())
                    populateReasonForLeaving()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                // When the request itself fails, the chain also ends here. The remaining JSON
                // fields stay null, and populateData shows what it can.
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Step two loads the "ReasonForLeaving" dropdown. On any failure the reason spinner is given
     * false, so it does not stay in its normal state.
     */
    private fun populateReasonForLeaving() {
        val network = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap<String, String>()
        params["type"] = "ReasonForLeaving"
        params["page"] = "1"
        params["start"] = "0"
        // The same page, start and limit values are sent by every list lookup in this class.
        params["limit"] = "-1"
        network.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/dropDown/findAll",
            false,
            params
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    jsonReasonForLeaving = JSONObject(response.toString())
                    // The next step starts only after this response has been stored, which keeps
                    // the four calls strictly in sequence.
                    populateFromProgram()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnReasonLeaving, false)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding.spnReasonLeaving, false)
            }
        }
    }

    /**
     * Step three loads the programs the student is currently enrolled in, for the from-program
     * spinner. Location and student come from NetworkCalls.
     */
    private fun populateFromProgram() {
        val network = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap<String, String>()
        params["academyLocationId"] = network.academyLocationId.toString()
        params["studentId"] = network.studentId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        network.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/programBatchStudent/findProgramsByStudentId",
            false,
            params
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    jsonFrom = JSONObject(response.toString())
                    populateToAcademyLocation()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnFromProgram, false)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding.spnFromProgram, false)
            }
        }
    }

    /**
     * Step four, the last one, loads every academy location as a possible target. It is the only
     * step that calls populateData on success.
     */
    private fun populateToAcademyLocation() {
        val network = NetworkCalls(mContext)
        val params = java.util.HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        network.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/academyLocation/findAll",
            false,
            params
        ) { isSuccess, message, response ->
            hideProgressDialog()
            // The progress dialog is hidden here for both outcomes because this is the final step.
            // The earlier steps hide it only when they fail.
            if (isSuccess) {
                try {
                    jsonAcademyLocation = JSONObject(response.toString())
                    populateData()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnToAcademyLocation, false)
                }
            } else {
                populateData()
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding.spnToAcademyLocation, false)
            }
        }
    }


    /**
     * Fills the screen from whatever JSON fields are set. It can run several times, after each
     * failure path and after some cascade failures, so it rebuilds its lists from scratch every
     * time.
     */
    private fun populateData() {
        requesterDetailsDto = RequesterDetailsDto()
        // jsonRequesterDetails is inherited from the base class. The code up to the try block runs
        // unguarded, so that field must already be set when this method runs.
        val jAcademyInfo = jsonRequesterDetails

        val requesterName = jAcademyInfo!!.optString("printName")
        val requesterMobile =
            ProjectUtils.getCorrectedString(jAcademyInfo.optString("mobileNumber"))
        val requesterEmail = ProjectUtils.getCorrectedString(jAcademyInfo.optString("emailId"))
        // Stored for populateBatch, which sends it along with the chosen to-program id.
        batchEndDate = jAcademyInfo.optString("batchEndDate")


        //set Requester Name
        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(requesterName)
        // This first sets the plain name. If admission codes exist, the block below replaces it
        // with the name followed by the codes.
        requesterDetailsDto!!.setRequeserName(ProjectUtils.getCorrectedString(requesterName))
        requesterDetailsDto!!.setMobileNumber(requesterMobile)
        requesterDetailsDto!!.setEmailId(requesterEmail)

        //set admission number
        admissionList = ArrayList<String>()
        val jsonArray = jAcademyInfo.optJSONArray("admissionCodes")
        // In org.json, isNull(0) is also true for an empty array, because index 0 is out of range.
        // An empty admissionCodes array is therefore skipped along with a missing or null one.
        if (jsonArray != null && !jsonArray.isNull(0)) {
            if (jsonArray.length() > 0) {
                for (i in 0..<jsonArray.length()) {
                    val code = jsonArray.get(i) as String
                    admissionList!!.add(code)
                }
                // The codes are joined with ")(" so that wrapping the result in parentheses
                // brackets each code. Example: codes A1 and B2 give "A1)(B2", and the name becomes
                // "Name(A1)(B2)".
                admissionString =
                    TextUtils.join(")(", admissionList!!)
                requesterDetailsDto!!.setRequeserName(
                    ProjectUtils.getCorrectedString(
                        "$requesterName($admissionString)"
                    )
                )
            }
        }

        //set program
        intakeList = java.util.ArrayList<String>()
        // Collects the "value" field of each program object, in order. The joined text is stored
        // only when at least one program exists.
        val jArray = jAcademyInfo.optJSONArray("programs")
        if (jArray != null && jArray.length() > 0) {
            for (k in 0..<jArray.length()) {
                val program = jArray.optJSONObject(k).optString("value")
                intakeList!!.add(program)
            }
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto!!.setProgram(ProjectUtils.getCorrectedString(programString))
        }


        //set Batch

        gradeList = java.util.ArrayList<String>()
        // Batches arrive as plain strings rather than objects, so each element is cast straight to
        // String.
        val jsonArrayGrade = jAcademyInfo.optJSONArray("batches")
        if (jsonArrayGrade != null && jsonArrayGrade.length() > 0) {
            for (j in 0..<jsonArrayGrade.length()) {
                val grade = jsonArrayGrade.get(j) as String
                gradeList!!.add(grade)
            }
            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto!!.setBatch(ProjectUtils.getCorrectedString(batchString))
        }


        //set request assignee
        val defaultAssignee: JSONObject? = jsonBasicDetails?.optJSONObject("defaultAssignee")
        // If the first call failed, jsonBasicDetails is null, the ?. above yields null, and the
        // label shows "-". An assignee whose corrected value is empty also shows "-".
        if (defaultAssignee != null) {
            val assignedTo = ProjectUtils.getCorrectedString(defaultAssignee.optString("value"))
            if (!assignedTo.equals("", ignoreCase = true)) {
                binding.tvRequestAssignedTo.text = assignedTo
            } else {
                binding.tvRequestAssignedTo.text = "-"
            }
        } else {
            binding.tvRequestAssignedTo.text = "-"
        }


        //mandatory
        val jArrayMandatory = jsonBasicDetails?.optJSONArray("documentRules") ?: JSONArray()
        // Missing documentRules, or a null jsonBasicDetails, give an empty array, so the section
        // is hidden below. Rebuilding the list also clears tempList, which means any rerun of
        // populateData discards both the uploaded paths and their count.
        documentMandatoryList = ArrayList<MandatoryDocumentDto>()
        tempList.clear()
        for (l in 0..<jArrayMandatory!!.length()) {
            val jDocType: JSONObject? = jArrayMandatory.optJSONObject(l).optJSONObject("documentType")
            val typeId: Int = jDocType!!.optInt("id")
            val type: String? = jDocType.optString("value")
            // Every rule starts with an empty path. The slot only counts as uploaded once the
            // mandatory launcher fills it.
            documentMandatoryList!!.add(MandatoryDocumentDto(typeId, type!!, ""))
        }

        // mandatory
        if (documentMandatoryList != null) {
            if (documentMandatoryList!!.size > 0) {
                binding.llMandatoryDoc.visibility = View.VISIBLE
                mandatoryDocumentsAddAdapter = AddMandatoryDocumentsAdapter(
                    mContext,
                    documentMandatoryList,
                    this
                )
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter

                // A row click records which slot is being filled, then opens the upload screen
                // titled with that document's type. The result callback writes back to this same
                // position.
                binding.lvMandatory.onItemClickListener =
                    AdapterView.OnItemClickListener { adapterView, view, i, l ->
                        position = i
                        list = documentMandatoryList!![position]
                        val type = list!!.value
                        val intent = Intent(
                            mContext, MandatoryDocumentDialog::class.java
                        )
                        intent.putExtra("title", type)
                        myMandatoryLauncher.launch(intent)
                    }
            } else {
                binding.llMandatoryDoc.visibility = View.GONE
            }
        }else{
            binding.llMandatoryDoc.visibility = View.GONE
        }


        // The three spinners below share one try block. The first exception, such as a null JSON
        // field or a missing key, skips the rest, and those spinners are left as they were.
        try {
            //Reason for leaving
            val jArrayReason = if (jsonReasonForLeaving!!.has("whatever")) {
                jsonReasonForLeaving!!.getJSONArray("whatever")
            } else {
                jsonReasonForLeaving!!.getJSONArray("rows")
            }

            // This point is reached only when the "whatever" or the "rows" key held an array.
            // Otherwise getJSONArray throws and the catch at the end takes over.
            ProjectUtils.disableSpinner2(binding.spnReasonLeaving, true)
            reasonList = ArrayList<ParentDto>()
            // The placeholder sits at index 0 with id 0. If it stays selected, reasonId stays 0,
            // and submit then sends reasonForLeaving as JSON null.
            reasonList?.add(ParentDto(0, "Select"))
            for (i in 0..<jArrayReason.length()) {
                val jReason = jArrayReason.getJSONObject(i)
                val id = jReason.optInt("id")
                val value = jReason.optString("value")
                reasonList!!.add(ParentDto(id, value))
            }

            reasonAdapter = ParentAdapter(mContext, reasonList)
            binding.spnReasonLeaving.adapter = reasonAdapter
            reasonAdapter!!.notifyDataSetChanged()
            // Only records the chosen id. Reason for leaving does not trigger any further lookup.
            binding.spnReasonLeaving.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long,
                ) {
                    ProjectUtils.hideKeyboard(this@AddStudentTransferActivity)
                    val category: ParentDto = reasonList!!.get(position)
                    reasonId = category.id
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // sometimes you need nothing here
                }
            }


            //From program
            val jArrayFrom = jsonFrom!!.getJSONArray("whatever")

            // Unlike the reason and location lists, from-programs are read only from the
            // "whatever" key, with no "rows" fallback.
            ProjectUtils.disableSpinner2(binding.spnFromProgram, true)
            fromProgramList = ArrayList<FromToProgramDto>()
            // The placeholder has id 0. Submit refuses to send while this spinner's selected
            // position is still 0.
            fromProgramList!!.add(FromToProgramDto("Select", "", 0))
            for (i in 0..<jArrayFrom.length()) {
                val jFROM = jArrayFrom.optJSONObject(i)
                val value = jFROM.optString("value")
                val code = jFROM.optString("code")
                val id = jFROM.optInt("id")
                fromProgramList!!.add(FromToProgramDto(value, code, id))
            }
            fromProgramAdapter = FromToProgramAdapter(mContext, fromProgramList)
            binding.spnFromProgram.adapter = fromProgramAdapter
            fromProgramAdapter!!.notifyDataSetChanged()
            binding.spnFromProgram.onItemSelectedListener = object : OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long,
                ) {
                    ProjectUtils.hideKeyboard(this@AddStudentTransferActivity)
                    val category: FromToProgramDto = fromProgramList!!.get(position)
                    fromProgramId = category.id
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // sometimes you need nothing here
                }
            }


            // To academy location
            val targetLocations = if (jsonAcademyLocation!!.has("whatever")) {
                jsonAcademyLocation!!.getJSONArray("whatever")
            } else {
                jsonAcademyLocation!!.getJSONArray("rows")
            }

            // The target location spinner is given true, and the four spinners that depend on it
            // are given false. Each of those is given true again only when its own list loads.
            ProjectUtils.disableSpinner2(binding.spnToAcademyLocation, true)
            ProjectUtils.disableSpinner2(binding.spnToProgram, false)
            ProjectUtils.disableSpinner2(binding.spnToBatch, false)
            ProjectUtils.disableSpinner2(binding.spnToPeriod, false)
            ProjectUtils.disableSpinner2(binding.spnToSeatType, false)
            academyLocationList = ArrayList<ParentDto>()
            academyLocationList?.add(ParentDto(0, "Select"))
            for (i in 0..<targetLocations.length()) {
                val targetLocation = targetLocations.getJSONObject(i)
                val id = targetLocation.optInt("id")
                val value = targetLocation.optString("value")
                academyLocationList!!.add(ParentDto(id, value))
            }

            academyLocationAdapter = ParentAdapter(mContext, academyLocationList)
            binding.spnToAcademyLocation.adapter = academyLocationAdapter
            academyLocationAdapter!!.notifyDataSetChanged()
            binding.spnToAcademyLocation.onItemSelectedListener =
                object : OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?,
                        position: Int, id: Long,
                    ) {
                        ProjectUtils.hideKeyboard(this@AddStudentTransferActivity)
                        val category: ParentDto = academyLocationList!!.get(position)
                        academyLocationId = category.id
                        // Spinners report the first selection of row 0 when they are laid out.
                        // This guard keeps that report, and a deliberate return to "Select", from
                        // starting a program lookup.
                        if (position != 0) {
                            populateToProgram(academyLocationId.toString())
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        // sometimes you need nothing here
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)
        }
    }

    /**
     * Loads the programs offered at the chosen target location. Its spinner's selection then
     * drives the batch lookup.
     */
    private fun populateToProgram(academyLocationId: String) {
        val network = NetworkCalls(mContext)
        val params = java.util.HashMap<String, String>()
        params["academyLocationId"] = academyLocationId
        params["isProgramTransferRequest"] = "true"
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        network.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/program/findAllProgramsByAcademyLocationId",
            true,
            params
        ) { isSuccess, message, response ->
            hideProgressDialog()
            if (isSuccess) {
                try {
                    val jObj = JSONObject(response.toString())
                    val jsonArray = jObj.getJSONArray("whatever")
                    // An empty result empties every spinner further down the cascade, so choices
                    // left over from an earlier location cannot remain selected.
                    if (jsonArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnToProgram, true)
                        toProgramList = ArrayList<FromToProgramDto>()
                        toProgramList!!.add(FromToProgramDto("Select", "", 0))
                        for (i in 0..<jsonArray.length()) {
                            val obj = jsonArray.optJSONObject(i)
                            val value = obj.optString("value")
                            val code = obj.optString("code")
                            val id = obj.optInt("id")
                            toProgramList!!.add(FromToProgramDto(value, code, id))
                        }
                        toProgramAdapter = FromToProgramAdapter(mContext, toProgramList)
                        binding.spnToProgram.adapter = toProgramAdapter
                        toProgramAdapter!!.notifyDataSetChanged()
                        // Choosing a real program loads its batches, filtered by the batchEndDate
                        // read earlier from the requester details.
                        binding.spnToProgram.onItemSelectedListener = object : OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?, view: View?,
                                position: Int, id: Long,
                            ) {
                                ProjectUtils.hideKeyboard(this@AddStudentTransferActivity)
                                val category: FromToProgramDto = toProgramList!!.get(position)
                                toProgramId = category.id
                                if (position != 0) {
                                    populateBatch(toProgramId.toString(), batchEndDate)
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                    } else {
                        // Each list and its adapter are assigned together, so when the list is
                        // non-null the adapter is too. A list that is still null was never loaded
                        // and has nothing to clear.
                        if (toProgramList != null) {
                            toProgramList!!.clear()
                            binding.spnToProgram.setSelection(0)
                            toProgramAdapter!!.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnToProgram, false)
                        }
                        if (batchList != null) {
                            batchList!!.clear()
                            binding.spnToBatch.setSelection(0)
                            batchAdapter!!.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnToBatch, false)
                        }
                        if (periodList != null) {
                            periodList!!.clear()
                            binding.spnToPeriod.setSelection(0)
                            periodAdapter!!.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnToPeriod, false)
                        }
                        if (seatTypeList != null) {
                            seatTypeList!!.clear()
                            binding.spnToSeatType.setSelection(0)
                            seatTypeAdapter!!.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnToSeatType, false)
                        }
                    }
                } catch (e: Exception) {
                    // A parse failure clears only the program list. The batch, period and
                    // seat-type spinners keep whatever they held before.
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    if (toProgramList != null) {
                        toProgramList!!.clear()
                        binding.spnToProgram.setSelection(0)
                        toProgramAdapter!!.notifyDataSetChanged()
                    }
                    ProjectUtils.disableSpinner2(binding.spnToProgram, false)
                }
            } else {
                // A failed request reruns populateData. That rebuilds the three base spinners and
                // the mandatory list, which also drops any documents already uploaded.
                populateData()
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding.spnToSeatType, false)
            }
        }
    }

    /**
     * The id argument is the chosen to-program id and is sent under the "id" key. The batch end
     * date is sent under "batchendDate", spelled exactly as written here.
     */
    fun populateBatch(id: String, batchEndDate: String) {
        val network = NetworkCalls(mContext)
        val params = java.util.HashMap<String, String>()
        params["id"] = id
        params["batchendDate"] = batchEndDate
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        network.getResponseWithGetMethod(mContext,
            "${Flags.BASE_URL}rest/batch/findAllBatchByProgramId", true, params
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    val jObj = JSONObject(response.toString())
                    val jsonArray = jObj.getJSONArray("whatever")
                    // A non-empty result resets the batch list to the placeholder plus the
                    // returned batches, and gives the spinner true.
                    if (jsonArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnToBatch, true)
                        batchList = ArrayList<ParentDto>()
                        batchList!!.add(ParentDto(0, "Select"))
                        for (i in 0..<jsonArray.length()) {
                            val obj = jsonArray.optJSONObject(i)
                            val id = obj.optInt("id")
                            val value = obj.optString("value")
                            batchList!!.add(ParentDto(id, value))
                        }
                        batchAdapter = ParentAdapter(mContext, batchList!!)
                        binding.spnToBatch.adapter = batchAdapter
                        batchAdapter!!.notifyDataSetChanged()
                        binding.spnToBatch.onItemSelectedListener = object : OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?, view: View?,
                                position: Int, id: Long,
                            ) {
                                ProjectUtils.hideKeyboard(this@AddStudentTransferActivity)
                                val category: ParentDto = batchList!!.get(position)
                                batchId = category.id
                                // A real batch choice starts two separate lookups, periods and
                                // seat types, both keyed by the same batch id.
                                if (position != 0) {
                                    populateToPeriod(batchId.toString())
                                    populateSeatType(batchId.toString())
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                    } else {
                        // No batches for the chosen program means the period and seat-type
                        // spinners are emptied as well.
                        if (batchList != null) {
                            batchList!!.clear()
                            binding.spnToBatch.setSelection(0)
                            batchAdapter!!.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnToBatch, false)
                        }
                        if (periodList != null) {
                            periodList!!.clear()
                            binding.spnToPeriod.setSelection(0)
                            periodAdapter!!.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnToPeriod, false)
                        }
                        if (seatTypeList != null) {
                            seatTypeList!!.clear()
                            binding.spnToSeatType.setSelection(0)
                            seatTypeAdapter!!.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnToSeatType, false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnToBatch, false)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding.spnToBatch, false)
            }
        }
    }

    /**
     * Loads the periods for the chosen batch into the period spinner. The submit checks in onClick
     * do not test this spinner, so periodId can be sent as 0.
     */
    fun populateToPeriod(toBatchId: String) {
        val network = NetworkCalls(mContext)
        val params = java.util.HashMap<String, String>()
        params["batchId"] = toBatchId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        network.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/programBatchPeriodConfiguration/findAllToPriodByBatchId",
            true,
            params
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    val jObj = JSONObject(response.toString())
                    val jsonArray = jObj.getJSONArray("whatever")
                    if (jsonArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnToPeriod, true)
                        periodList = ArrayList<ParentDto>()
                        periodList!!.add(ParentDto(0, "Select"))
                        for (i in 0..<jsonArray.length()) {
                            val obj = jsonArray.optJSONObject(i)
                            val id = obj.optInt("id")
                            val value = obj.optString("value")
                            periodList!!.add(ParentDto(id, value))
                        }
                        periodAdapter = ParentAdapter(mContext, periodList!!)
                        binding.spnToPeriod.adapter = periodAdapter
                        periodAdapter!!.notifyDataSetChanged()
                        binding.spnToPeriod.onItemSelectedListener = object : OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?, view: View?,
                                position: Int, id: Long,
                            ) {
                                ProjectUtils.hideKeyboard(this@AddStudentTransferActivity)
                                val category: ParentDto = periodList!!.get(position)
                                periodId = category.id
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                    } else {
                        // An empty period result also clears the seat-type list, even though seat
                        // types are loaded by their own call.
                        if (periodList != null) {
                            periodList!!.clear()
                            binding.spnToPeriod.setSelection(0)
                            periodAdapter!!.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnToPeriod, false)
                        }
                        if (seatTypeList != null) {
                            seatTypeList!!.clear()
                            binding.spnToSeatType.setSelection(0)
                            seatTypeAdapter!!.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnToSeatType, false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnToPeriod, false)
                }
            } else {
                // A failed request reruns populateData, with the same loss of uploaded mandatory
                // documents that populateData's rebuild causes.
                populateData()
                ProjectUtils.showLog(TAG, message)
            }
        }
    }

    /**
     * Loads the seat types for the chosen batch. The single id is sent under the "batchIds" key.
     */
    fun populateSeatType(id: String) {
        val network = NetworkCalls(mContext)
        val params = java.util.HashMap<String, String>()
        params["batchIds"] = id
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        network.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/seatType/findSeatTypeByBatchIds",
            true,
            params
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    val jObj = JSONObject(response.toString())
                    val jArray = jObj.getJSONArray("whatever")
                    // Only a non-empty result gives the spinner true and replaces its list; an
                    // empty result clears the existing list if there is one.
                    if (jArray.length() > 0) {
                        ProjectUtils.disableSpinner2(binding.spnToSeatType, true)
                        seatTypeList = ArrayList<ParentDto>()
                        seatTypeList!!.add(ParentDto(0, "Select"))
                        for (i in 0..<jArray.length()) {
                            val obj = jArray.optJSONObject(i)
                            val id = obj.optInt("id")
                            val value = obj.optString("value")
                            seatTypeList!!.add(ParentDto(id, value))
                        }
                        seatTypeAdapter = ParentAdapter(mContext, seatTypeList!!)
                        binding.spnToSeatType.adapter = seatTypeAdapter
                        seatTypeAdapter!!.notifyDataSetChanged()
                        binding.spnToSeatType.onItemSelectedListener = object : OnItemSelectedListener {
                            override fun onItemSelected(
                                parent: AdapterView<*>?, view: View?,
                                position: Int, id: Long,
                            ) {
                                ProjectUtils.hideKeyboard(this@AddStudentTransferActivity)
                                val category: ParentDto = seatTypeList!!.get(position)
                                seatTypeId = category.id
                            }

                            override fun onNothingSelected(parent: AdapterView<*>?) {
                            }
                        }
                    } else {
                        if (seatTypeList != null) {
                            seatTypeList!!.clear()
                            binding.spnToSeatType.setSelection(0)
                            seatTypeAdapter!!.notifyDataSetChanged()
                            ProjectUtils.disableSpinner2(binding.spnToSeatType, false)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ProjectUtils.disableSpinner2(binding.spnToSeatType, false)
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                ProjectUtils.disableSpinner2(binding.spnToSeatType, false)
            }
        }
    }

    /**
     * The base class handles the click first, then this method acts on the three views it
     * registered in initialize.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }
            R.id.ivAdd -> {
                val intent = Intent(mContext, VoluntaryDocumentDialog::class.java)
                myVoluntaryLauncher.launch(intent)
            }
            R.id.btnSubmit -> {

                // The checks run top to bottom, and the first one that fails shows its message and
                // stops. Reason for leaving and period are not checked, so either can be submitted
                // as 0 or null.
                if (binding.etRemark.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(mContext, "Please enter ${translationManager.requestReasonRemarkKey}")
                    binding.etRemark.requestFocus()
                    return
                } else if (binding.spnFromProgram.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(mContext, "Please select ${translationManager.fromProgramKey}")
                    return
                } else if (binding.spnToAcademyLocation.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(mContext, "Please select ${translationManager.toAcademyLocationKey}")
                    return
                } else if (binding.spnToProgram.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(mContext, "Please select ${translationManager.toProgramKey}")
                    return
                } else if (binding.spnToBatch.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(mContext, "Please select ${translationManager.toBatchKey}")
                    return
                } else if (binding.spnToSeatType.selectedItemPosition <= 0) {
                    ProjectUtils.showLong(mContext, "Please select ${translationManager.toSeatTypeKey}")
                    return
                } else if (documentMandatoryList!!.size != tempList.size) {
                    ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                    return
                } else {
                    firebaseEventLog("STUDENT_TRANSFER_REQUEST_APPLY")
                    // A parent account already has its own id in preferences. A student account
                    // first looks up the father's id, then submits from that callback.
                    if (sharedPrefrenceManager.isParentStatusFromKey) {
                        // The progress dialog is shown only on the parent path. The student path
                        // relies on the lookup call itself.
                        showProgressDialog(mContext)
                        submitRequestDetails(jsonBasicDetails!!, sharedPrefrenceManager.parentUserIDFromKey)
                    } else {
                        populateFindFather()
                    }
                }
            }
        }
    }

    /**
     * Finds the father's id for the current student. Any failure shows an alert, and no request is
     * sent.
     */
    private fun populateFindFather() {
        val network = NetworkCalls(mContext)
        val params = java.util.HashMap<String, String>()
        params["userId"] = network.studentId.toString()
        network.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/parent/findFatherByUserId",
            true,
            params
        ) { isSuccess, message, response ->
            if (isSuccess) {
                try {
                    val jObj = JSONObject(response.toString())
                    // optInt returns 0 when "id" is missing, and submitRequestDetails leaves out
                    // parentsId for any id that is not above 0.
                    val parentId = jObj.optInt("id")
                    submitRequestDetails(jsonBasicDetails!!, parentId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    ToastHelper.showAlert(mContext,translationManager.errorTitleKey,getString(R.string.something_went_wrong))
                }
            } else {
                ProjectUtils.showLog(TAG, message)
                ToastHelper.showAlert(mContext,translationManager.errorTitleKey,getString(R.string.something_went_wrong))
            }
        }
    }

    /**
     * Builds the request body from the basic-details JSON, the chosen ids, both document lists and
     * shared preferences, then posts it. Exceptions thrown while building are caught at the end,
     * which shows an alert and logs a failure event.
     */
    private fun submitRequestDetails(getJsonData: JSONObject, parentId: Int) {
        var parentObj: JSONObject? = null
        val network = NetworkCalls(mContext)
        val getJsonRequest = JSONObject()


        try {
            // A JSON null id with version 0 marks this as a new request.
            getJsonRequest.put("id", JSONObject.NULL)
            getJsonRequest.put("version", 0)

            val enteredBy = JSONObject()
            enteredBy.put("id", sharedPrefrenceManager.userIDFromKey)
            getJsonRequest.put("enteredBy", enteredBy)

            // The requester type follows the same parent-status flag that onClick used to choose
            // how the parent id is found.
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                getJsonRequest.put("requesterType", "PARENTS")
            } else {
                getJsonRequest.put("requesterType", "STUDENT")
            }

            val jRequester = JSONObject()
            jRequester.put("id", sharedPrefrenceManager.userIDFromKey)
            getJsonRequest.put("requester", jRequester)

            // parentsId is sent only when the id is above 0. With 0, for example from a failed
            // parse of the father lookup, the key is left out entirely.
            if (parentId > 0) {
                parentObj = JSONObject()
                parentObj.put("id", parentId)
                getJsonRequest.put("parentsId", parentObj)
            }

            val requestDate = java.lang.System.currentTimeMillis()
            // The date is formatted with the pattern "yyyy-MM-dd" and reused as the submissionDate
            // of every mandatory document.
            val selectedDate = DateUtil.getDatePatternFormat1(requestDate, "yyyy-MM-dd")
            getJsonRequest.put("requestDate", selectedDate)
            getJsonRequest.put("remarks", binding.etRemark.text.toString().trim())
            getJsonRequest.put("comment", "")

            getJsonRequest.put("isWithdrawn", false)

            //populate Assigned to
            var jApprover:JSONObject? = null
            var jAssignTo:JSONObject? = null
            val jsonDef = getJsonData.optJSONArray("serviceRequestProgramGroupConfig")
            if(jsonDef!=null){
                // Both variables are overwritten on each pass, so only the last config entry
                // counts. Example: with two entries, the second entry's assignee and approver are
                // sent. If that last entry lacks one of them, optJSONObject gives null and JSON
                // null is sent for it.
                for (k in 0..<jsonDef.length()){
                    val obj = jsonDef.optJSONObject(k)
                    jAssignTo  = obj.optJSONObject("defaultAssignee")
                    jApprover = obj.optJSONObject("defaultApprover")

                }
            }


            //serviceRequestSetting
            val serviceRequestSetting = JSONObject()
            // optString sends the setting id as a string. If the key is missing, it sends an empty
            // string.
            serviceRequestSetting.put("id", getJsonData.optString("id"))
            if(jAssignTo!=null){
                serviceRequestSetting.put("defaultAssignee",jAssignTo)
            }else{
                serviceRequestSetting.put("defaultAssignee",JSONObject.NULL)
            }
            if(jApprover!=null){
                serviceRequestSetting.put("defaultApprover",jApprover)
            }else{
                serviceRequestSetting.put("defaultApprover",JSONObject.NULL)
            }
            getJsonRequest.put("serviceRequestSetting", serviceRequestSetting)


            //mandatory documents
            val jArrayMandatoryDocs = JSONArray()

            if (documentMandatoryList != null) {
                if (documentMandatoryList!!.size > 0) {
                    // Every rule is sent with its stored path. Because submit has already matched
                    // the counts, each slot is expected to hold an upload at this point.
                    for (mDoc in 0..<documentMandatoryList!!.size) {
                        val mandatoryDoc = JSONObject()
                        mandatoryDoc.put("isElectronic", true)
                        mandatoryDoc.put("isInspectionRequired", false)
                        mandatoryDoc.put("path", documentMandatoryList!![mDoc].path)
                        mandatoryDoc.put("submissionDate", selectedDate)
                        mandatoryDoc.put("type", "EXT_DOCUMENT")

                        val jObjType = JSONObject()
                        jObjType.put("id", documentMandatoryList!![mDoc].id)
                        mandatoryDoc.put("documentType", jObjType)

                        mandatoryDoc.put("validTillDate", "")

                        jArrayMandatoryDocs.put(mandatoryDoc)
                    }
                }
            }
            getJsonRequest.put("documents", jArrayMandatoryDocs)


            // Voluntary documents are sent with the user's chosen name and type "DOCUMENT".
            // Mandatory ones carry a documentType id and type "EXT_DOCUMENT".
            val vjArrayVoluntaryDocs = JSONArray()
            if (documentVoluntaryList.size > 0) {
                for (vDoc in 0..<documentVoluntaryList.size) {
                    val voluntaryDoc = JSONObject()
                    voluntaryDoc.put("name", documentVoluntaryList[vDoc].value)
                    voluntaryDoc.put("path", documentVoluntaryList[vDoc].path)
                    voluntaryDoc.put("type", "DOCUMENT")

                    vjArrayVoluntaryDocs.put(voluntaryDoc)
                }
            }
            getJsonRequest.put("voluntaryDocuments", vjArrayVoluntaryDocs)

            getJsonRequest.put("followupDetails", JSONObject.NULL)
            getJsonRequest.put("approvalDetails", JSONObject.NULL)
            getJsonRequest.put("dueDate", JSONObject.NULL)


            // Defaults to 0 when the last config entry had no default assignee, so the assignee
            // object then carries id 0.
            var assignedToId = 0
            if(jAssignTo!=null){
                assignedToId = jAssignTo!!.optInt("id")
            }
            val jDetail = JSONObject()
            jDetail.put("id", "")
            jDetail.put("version", "")
            // The from-location, admission and batch come from shared preferences. The target ids
            // come from the spinners' stored fields.
            jDetail.put("fromALId", sharedPrefrenceManager.academyLocationIDFromKey)
            val jAssignee = JSONObject()
            jAssignee.put("id", assignedToId)
            jDetail.put("assignee", jAssignee)
            if (reasonId != 0) {
                val jReason = JSONObject()
                jReason.put("id", reasonId)
                jDetail.put("reasonForLeaving", jReason)
            } else {
                jDetail.put("reasonForLeaving", JSONObject.NULL)
            }
            jDetail.put("fromProgramId", fromProgramId)
            jDetail.put("toALId", academyLocationId)
            jDetail.put("toProgramId", toProgramId)
            jDetail.put("toBatchId", batchId)
            jDetail.put("toPeriodId", periodId)
            jDetail.put("toSeatType", seatTypeId)
            jDetail.put("serviceRequest", JSONObject.NULL)
            jDetail.put("fromAdmissionId", sharedPrefrenceManager.admissionIDFromKey)
            jDetail.put("fromBatchId", sharedPrefrenceManager.batchIDFromKey)

            getJsonRequest.put("detail", jDetail)
            // The portal id is turned into a string through the template before it is put.
            getJsonRequest.put("portalId", "${sharedPrefrenceManager.portalIDFromKey}")


            network.getResponseWithPostJSONObjectMethod2(
                mContext,
                "${Flags.BASE_URL}rest/studentTransferServiceRequest",
                true,
                getJsonRequest
            ) { isSuccess, message, response ->
                if (isSuccess) {
                    // The server's "response" field carries the new request's id. Any value above
                    // 0 counts as success, while 0 or a missing field shows a generic error.
                    val responseId = JSONObject(response.toString()).optInt("response")
                    if (responseId > 0) {
                        ToastHelper.showSuccess(mContext,translationManager.successTitleKey,getString(R.string.student_transfer_request_submitted_successfully))
                        // The app-wide update flag is set before finish(), so it is already set by
                        // the time this activity closes.
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showAlert(mContext,translationManager.errorTitleKey,getString(R.string.something_went_wrong))
                    }
                } else {
                    // Underscores in the server message become spaces before it is shown. Example:
                    // "BATCH_NOT_FOUND" is displayed as "BATCH NOT FOUND".
                    if (message!!.contains("_")) {
                        val msg = message.replace("_", " ")
                        ToastHelper.showAlert(mContext,translationManager.errorTitleKey,msg)
                    } else {
                        ToastHelper.showAlert(mContext,translationManager.errorTitleKey,message)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.showAlert(mContext,translationManager.errorTitleKey,getString(R.string.something_went_wrong))
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * Shows the requester summary that populateData built, in a dialog that can be closed only
     * with its own close icon.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val view: View = layoutInflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        // Both back presses and outside touches are ignored, so ivClose is the only way to dismiss
        // the dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val titleView = view.findViewById<TextView>(R.id.titleTextView)
        val ivClose: AppCompatImageView = view.findViewById(R.id.ivClose)
        val tvRequesterName1 = view.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = view.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = view.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = view.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = view.findViewById<TextView>(R.id.tvMobileNumber1)


        titleView.text = translationManager.requesterDetailsKey
        tvRequesterName1.text = translationManager.requesterNameKey
        tvBatch1.text = translationManager.batchKey
        tvProgram1.text = translationManager.programKey
        tvEmailId1.text = translationManager.emailIdKey
        tvMobileNumber1.text = translationManager.mobileNumberKey


        val tvRequesterName = view.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = view.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = view.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = view.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = view.findViewById<TextView>(R.id.tvMobileNumber)


        // The value fields are filled only once populateData has run. Before that, they keep
        // whatever the layout defines.
        if (requesterDetailsDto != null) {

            val requesterName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batchName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val programName = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNumber = ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)

            // getCorrectedString runs first, and a result equal to the empty string is shown as
            // "-". The same rule is applied to each of the five fields.
            if (!requesterName.equals("", ignoreCase = true)) {
                tvRequesterName.text = requesterName
            } else {
                tvRequesterName.text = "-"
            }
            if (!batchName.equals("", ignoreCase = true)) {
                tvBatch.text = batchName
            } else {
                tvBatch.text = "-"
            }
            if (!programName.equals("", ignoreCase = true)) {
                tvProgram.text = programName
            } else {
                tvProgram.text = "-"
            }
            if (!emailId.equals("", ignoreCase = true)) {
                tvEmailId.text = emailId
            } else {
                tvEmailId.text = "-"
            }
            if (!mobileNumber.equals("", ignoreCase = true)) {
                tvMobileNumber.text = mobileNumber
            } else {
                tvMobileNumber.text = "-"
            }
        }


        ivClose.setOnClickListener { dialog.dismiss() }

        // The current window attributes are copied and widened to full width. They are applied
        // after show(), once the dialog window is in place.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * The two items come from the menu set up in the base class call above. This screen hides both
     * of them.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.notificationRL).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow asks for confirmation, just as the back button does. The base
            // class still receives the event through the return below.
            android.R.id.home -> {
                showPopup()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the keyboard on every window focus change, whether focus is gained or lost.
        ProjectUtils.hideKeyboard(this)
    }

    /**
     * Enables adding only while fewer than five voluntary documents exist. Example: at size 4 the
     * icon stays active; once the fifth is added, size 5 fails the check and the button is
     * disabled.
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
     * Confirmation shown before leaving the screen. Yes finishes the activity and discards the
     * unsent form, while No only lets the dialog close.
     */
    private fun showPopup() {
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD)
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
     * Called by the mandatory adapter when a row's document is removed. The slot is reset to its
     * empty state, with no name shown and an empty path.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.showDocName = false
        dto.path = ""
        documentMandatoryList!![pos] = dto
        // tempList only counts uploaded documents, its order does not follow the list positions
        if (tempList.isNotEmpty()) {
            // Removing decrements the upload count by one. Example: with three rules and three
            // uploads, removing one leaves tempList at 2, so submit is blocked until another
            // upload fills a slot.
            tempList.removeAt(tempList.size - 1)
        }
        // Rebuilds the adapter in the same way the upload launcher does, so the cleared slot
        // redraws as empty.
        mandatoryDocumentsAddAdapter = AddMandatoryDocumentsAdapter(
            mContext, documentMandatoryList, this
        )
        binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter!!.notifyDataSetChanged()
    }

}
