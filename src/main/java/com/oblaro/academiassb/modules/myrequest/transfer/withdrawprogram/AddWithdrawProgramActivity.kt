/*
 * Runs a screen where a student or parent files a request to withdraw from a program. The
 * ApiCallback registered in onCreate starts two requests through getResponseWithGetMethod, one
 * after the other: the first loads the request-type settings into jsonBasicDetails and the second
 * loads the student's programs into jsonFrom. populateData then fills the requester summary, the
 * mandatory-document list and the program spinner from these and from the inherited
 * jsonRequesterDetails. Documents come back from dialog activities through two result launchers,
 * and tempList counts the mandatory rows that have an upload. Submit checks the remark, the
 * program choice and the uploads, then POSTs a single JSON body built from this state.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.withdrawprogram

import com.oblaro.academiassb.utils.Flags
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import android.widget.TextView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.WithdrawProgramAddActivityBinding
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
import com.oblaro.academiassb.modules.myrequest.transfer.withdrawprogram.adapters.WPVoluntaryDocumentsAdapter
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

class AddWithdrawProgramActivity : MyRequestHelperActivity(), ApiCallback, AddMandatoryDocumentsAdapter.RemoveItem {
    private lateinit var mContext: Context
    private lateinit var binding : WithdrawProgramAddActivityBinding
    /**
     * Request-type settings from findIdByRequestTypeId. It starts as an empty object, so
     * populateData can still read it when that call fails: defaultAssignee and documentRules then
     * come back null. On submit it also supplies the serviceRequestSetting id and the default
     * assignee.
     */
    private var jsonBasicDetails : JSONObject = JSONObject()
    /**
     * Program-list response. It stays empty when its call fails, and the spinner then holds only
     * the "Select" row.
     */
    private var jsonFrom : JSONObject = JSONObject()
    private lateinit var fromProgramList : ArrayList<FromToProgramDto>
    private lateinit var fromProgramAdapter : FromToProgramAdapter
    /**
     * Id of the program selected in the spinner, sent as detail.program.id. The starting value 0
     * equals the id of the "Select" placeholder row.
     */
    private  var fromProgramId : Int = 0
    private var requestId: String = ""
    private lateinit var documentMandatoryList : ArrayList<MandatoryDocumentDto>
    private lateinit var documentVoluntaryList: ArrayList<VoluntaryDocumentDto>
    private lateinit var mandatoryDocumentsAddAdapter: AddMandatoryDocumentsAdapter
    private lateinit var wpVoluntaryDocumentsAdapter: WPVoluntaryDocumentsAdapter
    private val TAG = "AddWithdrawProgramActivity"
    /**
     * The index and row object of the last mandatory document tapped. myMandatoryLauncher writes
     * the returned path back through these, so the item click must set them before the dialog
     * opens.
     */
    private var position = 0
    private lateinit var list: MandatoryDocumentDto
    private var requesterDetailsDto: RequesterDetailsDto? = null
    private lateinit var admissionList: ArrayList<String>
    private lateinit var intakeList: ArrayList<String>
    private lateinit var gradeList: ArrayList<String>
    /**
     * Joined strings kept after populateData. admissionString uses ")(" as its separator so that
     * the whole string can be wrapped in one pair of parentheses after the name.
     */
    private var admissionString : String? = null
    private var programString : String? = null
    private var batchString  : String? = null
    /**
     * Holds one entry for each mandatory row that currently has an uploaded file. Submit compares
     * its size with documentMandatoryList.
     */
    private lateinit var tempList: ArrayList<MandatoryDocumentDto>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = WithdrawProgramAddActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        tempList = ArrayList()
        documentVoluntaryList = ArrayList()
        // initialize sets up views through binding, so it must run after setContentView.
        initialize()
        // toString is called on a nullable String here, so a missing extra becomes the text "null"
        // rather than null.
        requestId = intent.getStringExtra("requestId").toString()
        // Registering this activity as the ApiCallback is what later leads to
        // onApiResponseReceived and the whole load chain.
        setApiCallback(this)

    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = "Withdraw From Program Request"
        setSupportActionBar(binding.includeTB.groupToolbar)
        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar,
                binding.relativeLayout)

        // Every label on the form is taken from translationManager.
        binding.tvRequesterDetails1.text = translationManager.requesterDetailsKey
        binding.tvBasicDetails.text = translationManager.basicDetailsKey
        binding.tvRequestAssignedTo1.text = translationManager.assignedToKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding.tvProgramEnrolledFor1.text = translationManager.programEnrolledForKey
        binding.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding.tvVoluntory.text = translationManager.voluntaryDocumentKey
        binding.etRemark.hint = translationManager.writeHereKey
        binding.btnSubmit.text = translationManager.submitKey

        // The activity itself is the click listener for these three views, and onClick tells them
        // apart by view id.
        binding.rlRequesterDetails.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)

        // Back presses are intercepted so that the discard confirmation in showPopup appears
        // instead of the screen closing at once.
        onBackPressedDispatcher.addCallback(this) {
            showPopup()
        }

        //Firebase Log
        firebaseEventLog("WITHDRAW_FROM_PROGRAM_REQUEST")
    }

    /**
     * Starting point of the data load. Each step runs from the previous step's network callback:
     * populateWPBasicDetails, then populateFromProgram, then populateData.
     */
    override fun onApiResponseReceived() {
        populateWPBasicDetails(requestId)
    }

    /**
     * Fetches the settings for this requestTypeId with the current location, program and student.
     * On success it moves on to populateFromProgram and leaves the progress dialog for that call
     * to hide. On a parse error or a failed call it skips the program list and goes straight to
     * populateData, so jsonFrom stays empty.
     */
    private fun populateWPBasicDetails(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["requestTypeId"] = requestId
        map["academyLocationId"] = networkCalls.academyLocationId.toString()
        map["serviceRequestCategory"] = "STUDENT_REQUEST"
        map["programId"] = networkCalls.programId.toString()
        map["studentId"] = networkCalls.studentId.toString()
        val url = "${Flags.BASE_URL}rest/serviceRequestSettingResource/findIdByRequestTypeId"
        networkCalls.getResponseWithGetMethod(mContext, url, false, map) { result, error, response ->
            if (result) {
                try {
                    jsonBasicDetails = JSONObject(response.toString())
                    populateFromProgram()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    hideProgressDialog()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            } else {
                populateData()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Fetches the student's programs, starting at page 1 and offset 0. The callback hides the
     * progress dialog before anything else, so together with the failure branches of
     * populateWPBasicDetails every path through the chain ends with the dialog hidden. It then
     * runs populateData whether or not parsing succeeded.
     */
    private fun populateFromProgram() {
        val networkCalls = NetworkCalls(mContext)
        val map = HashMap<String, String>()
        map["academyLocationId"] = networkCalls.academyLocationId.toString()
        map["studentId"] = networkCalls.studentId.toString()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        val url =
            "${Flags.BASE_URL}rest/programBatchStudent/findProgramsByStudentId"
        networkCalls.getResponseWithGetMethod(mContext, url, false, map) { result, error, response ->
            hideProgressDialog()
            if (result) {
                try {
                    jsonFrom = JSONObject(response.toString())
                    populateData()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(TAG, "" + e.message)
                    // Runs after populateData, so its false replaces the true that populateData
                    // has just passed for the same spinner.
                    ProjectUtils.disableSpinner2(binding.spnProgramEnrolledFor, false)
                }
            } else {
                populateData()
                ProjectUtils.showLog(TAG, error)
            }
        }
    }

    /**
     * Builds the screen from three JSON sources: the inherited jsonRequesterDetails, which is
     * asserted non-null, jsonBasicDetails and jsonFrom. Each call creates the requester DTO, the
     * admission, intake and grade lists, the mandatory list and the spinner list afresh, together
     * with their adapters and listeners.
     */
    private fun populateData() {
        // This DTO feeds showRequesterDetailsDialog and stays null until this method runs.
        requesterDetailsDto = RequesterDetailsDto()
        val requesterName = jsonRequesterDetails!!.optString("printName")
        val mobileNo = jsonRequesterDetails!!.optString("mobileNumber")
        val email = jsonRequesterDetails!!.optString("emailId")
        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(requesterName)
        requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(requesterName)
        requesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(mobileNo)
        requesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(email)

        admissionList = ArrayList()
        val jsonArrayAdmissionCode = jsonRequesterDetails!!.optJSONArray("admissionCodes")
        if (jsonArrayAdmissionCode != null && !jsonArrayAdmissionCode.isNull(0) && jsonArrayAdmissionCode.length() > 0) {
            for (i in 0..<jsonArrayAdmissionCode.length()) {
                val admissionCode = jsonArrayAdmissionCode[i] as String

                admissionList.add(admissionCode)
            }
            // Example: the codes ["A1","B2"] join to "A1)(B2", so the stored name becomes
            // "Name(A1)(B2)" with each code in its own parentheses.
            admissionString = TextUtils.join(")(", admissionList)
            requesterDetailsDto!!.requeserName =
                ProjectUtils.getCorrectedString("$requesterName($admissionString)")
        }
        intakeList = ArrayList()
        // Each program entry is an object; its "value" goes into intakeList, and the list is
        // joined with getStringWithComma.
        val jsonProgram = jsonRequesterDetails!!.optJSONArray("programs")
        if (jsonProgram != null && jsonProgram.length() > 0) {
            for (i in 0..<jsonProgram.length()) {
                val obj = jsonProgram.optJSONObject(i)
                val program = obj.optString("value")
                intakeList.add(program)
            }
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto!!.program = ProjectUtils.getCorrectedString(programString)
        }
        gradeList = ArrayList()
        val jsonArrayBatches = jsonRequesterDetails!!.optJSONArray("batches")
        if (jsonArrayBatches != null && jsonArrayBatches.length() > 0) {
            for (i in 0..<jsonArrayBatches.length()) {
                val obj = jsonArrayBatches[i] as String
                gradeList.add(obj)
            }
            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto!!.batch = ProjectUtils.getCorrectedString(batchString)
        }
        // When there is no defaultAssignee, or its corrected value is empty, the field shows "-".
        val jsonDefaultAssignee = jsonBasicDetails.optJSONObject("defaultAssignee")
        if (jsonDefaultAssignee != null) {
            val assignedTo = jsonDefaultAssignee.optString("value")
            val value = ProjectUtils.getCorrectedString(assignedTo)
            if (!value.equals("", ignoreCase = true))
                binding.tvRequestAssignedTo.text = value
            else
                binding.tvRequestAssignedTo.text = "-"
        } else
            binding.tvRequestAssignedTo.text = "-"
        // Each documentRules entry becomes a required row with an empty path. A missing array
        // gives zero iterations through the ?: 0 fallback, which leaves an empty list and hides
        // the section.
        val jsonDocumentRule = jsonBasicDetails.optJSONArray("documentRules")

            documentMandatoryList = ArrayList()
            for (i in 0 until (jsonDocumentRule?.length() ?: 0)) {
                val obj = jsonDocumentRule.optJSONObject(i)
                val objDocument = obj.optJSONObject("documentType")
                val documentTypeId = objDocument.optInt("id")
                val documentTypeCode = objDocument.optString("value")
                documentMandatoryList.add(
                    MandatoryDocumentDto(
                        documentTypeId,
                        documentTypeCode,
                        ""
                    )
                )

            }
            if (documentMandatoryList.size > 0) {
                binding.llMandatoryDoc.visibility = View.VISIBLE
                mandatoryDocumentsAddAdapter =
                    AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                // Tapping a row stores its index and object for myMandatoryLauncher. It then opens
                // the upload dialog with the document name as the title.
                binding.lvMandatory.setOnItemClickListener { parent, view, position, id ->
                    this.position = position
                    val obj =
                        documentMandatoryList[position]
                    this.list = obj
                    val title = obj.value
                    val intent = Intent(mContext, MandatoryDocumentDialog::class.java)
                    intent.putExtra("title", title)
                    myMandatoryLauncher.launch(intent)
                }
            } else {
                binding.llMandatoryDoc.visibility = View.GONE
            }

        // A missing array falls back to an empty one, which leaves only the placeholder row.
        val fromProgram = jsonFrom.optJSONArray("whatever") ?: JSONArray()
        ProjectUtils.disableSpinner2(binding.spnProgramEnrolledFor, true)
        fromProgramList = ArrayList()
        // Index 0 is the "Select" placeholder with id 0, and submit rejects selectedItemPosition
        // 0. Example: two programs give three rows, and picking row 2 stores the second program's
        // id.
        fromProgramList.add(FromToProgramDto("Select","",0))
        for (i in 0..<fromProgram.length()) {
            val objProgram = fromProgram.optJSONObject(i)
            val programName = objProgram.optString("value")
            val programCode = objProgram.optString("code")
            val programId = objProgram.optInt("id")
            fromProgramList.add(FromToProgramDto(programName, programCode, programId))
        }
        fromProgramAdapter = FromToProgramAdapter(mContext, fromProgramList)
        binding.spnProgramEnrolledFor.adapter = fromProgramAdapter
        fromProgramAdapter.notifyDataSetChanged()
        binding.spnProgramEnrolledFor.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                ProjectUtils.hideKeyboard(this@AddWithdrawProgramActivity)
                // Selecting a row only records its id, so choosing the placeholder sets
                // fromProgramId back to 0.
                val obj = fromProgramList[position]
                fromProgramId = obj.id


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Lets the parent handle the click first, then handles the three views registered in
     * initialize.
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
                // The checks run in this order and stop at the first failure: remark, then
                // program, then mandatory uploads.
                if (binding.etRemark.text.toString().trim().isEmpty()) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please enter " + translationManager.requestReasonRemarkKey
                    )
                    binding.etRemark.requestFocus()
                    return
                }
                if (binding.spnProgramEnrolledFor.selectedItemPosition == 0) {
                    ProjectUtils.showLong(
                        mContext,
                        "Please select " + translationManager.programEnrolledForKey
                    )
                    return
                }
                // Each uploaded row has one entry in tempList and each removal takes one out. All
                // mandatory documents count as uploaded only when both sizes match.
                if (documentMandatoryList.size != tempList.size) {
                    // Example: with three rules and two uploads the sizes are 3 and 2, and submit
                    // is blocked. With no rules both sizes are 0, and the check passes.
                    ProjectUtils.showLong(mContext, "Please upload all mandatory documents")
                    return
                }

                //Firebase Log
                firebaseEventLog("WITHDRAW_FROM_PROGRAM_REQUEST_APPLY")

                submitRequestDetails(jsonBasicDetails)
            }
        }
    }

    /**
     * Builds the POST body for programWithdrawalServiceRequest from jsonBasicDetails, the form
     * fields, both document lists, the logged-in user and fromProgramId. The server's "response"
     * field decides the outcome: a value above 0 shows success, sets AcademiaApp.isUpdate and
     * finishes the activity, while 0 or a missing field shows a generic alert.
     */
    private fun submitRequestDetails(getJsonData: JSONObject) {
        val networkCalls = NetworkCalls(mContext)

        val requestBody = JSONObject()
        try {
            requestBody.put("id", JSONObject.NULL)
            requestBody.put("version", 0)
            val enteredBy = JSONObject()
            enteredBy.put("id", sharedPrefrenceManager.userIDFromKey)
            requestBody.put("enteredBy", enteredBy)
            // The same user id fills both enteredBy and requester. Only requesterType depends on
            // the parent flag, choosing between "PARENTS" and "STUDENT".
            if (sharedPrefrenceManager.isParentStatusFromKey) {
                requestBody.put("requesterType", "PARENTS")
            } else {
                requestBody.put("requesterType", "STUDENT")
            }
            val requester = JSONObject()
            requester.put("id", sharedPrefrenceManager.userIDFromKey)
            requestBody.put("requester", requester)
            // The date string is computed once and reused as the request date and as every
            // document's submissionDate.
            val requestDate = DateUtil.getDatePatternFormat1(System.currentTimeMillis(), "yyyy-MM-dd")
            requestBody.put(
                "requestDate",
                requestDate
            )
            requestBody.put("remarks", binding.etRemark.text.toString().trim())
            requestBody.put("comment", "")
            requestBody.put("isWithdrawn", false)
            val detailsById = JSONObject()
            // If the settings call failed, getJsonData is still the empty object, so
            // optString("id") yields "".
            detailsById.put("id", getJsonData.optString("id"))
            requestBody.put("serviceRequestSetting", detailsById)
            val jsonArrayDocuments = JSONArray()
            // Every mandatory row is sent with its current path and with the same fixed flags,
            // type and empty validTillDate.
            if (documentMandatoryList.size > 0) {
                for (i in documentMandatoryList.indices) {
                    val obj = JSONObject()
                    obj.put("isElectronic", true)
                    obj.put("isInspectionRequired", false)
                    obj.put("path", documentMandatoryList[i].path)
                    obj.put(
                        "submissionDate",
                        requestDate
                    )
                    obj.put("type", "EXT_DOCUMENT")
                    val documentType = JSONObject()
                    documentType.put("id", documentMandatoryList[i].id)
                    obj.put("documentType", documentType)
                    obj.put("validTillDate", "")
                    jsonArrayDocuments.put(obj)
                }
            }

            requestBody.put("documents", jsonArrayDocuments)
            val jsonArrayVoluntaryDoc = JSONArray()
            // Voluntary documents carry only a name, a path and a fixed type. updateIcon disables
            // the add button once this list reaches five entries.
            if (documentVoluntaryList.size > 0) {
                for (i in documentVoluntaryList.indices) {
                    val vObj = JSONObject()
                    vObj.put("name", documentVoluntaryList[i].value)
                    vObj.put("path", documentVoluntaryList[i].path)
                    vObj.put("type", "DOCUMENT")
                    jsonArrayVoluntaryDoc.put(vObj)
                }
            }

            requestBody.put("voluntaryDocuments", jsonArrayVoluntaryDoc)
            requestBody.put("followupDetails", JSONObject.NULL)
            requestBody.put("approvalDetails", JSONObject.NULL)
            requestBody.put("dueDate", JSONObject.NULL)

            val defaultAssignee = getJsonData.optJSONObject("defaultAssignee")

            // Without a defaultAssignee, the assignee id is sent as 0.
            var assigneeId = 0
            if (defaultAssignee != null) {
                assigneeId = defaultAssignee.optInt("id")
            }
            val details = JSONObject()
            details.put("id", "")
            details.put("version", "")
            val assignee = JSONObject()
            assignee.put("id", assigneeId)
            details.put("assignee", assignee)
            val program = JSONObject()
            program.put("id", fromProgramId)
            details.put("program", program)
            details.put("serviceRequest", JSONObject.NULL)
            // Concatenating with "" sends admissionId as a string.
            details.put("admissionId", "" + sharedPrefrenceManager.admissionIDFromKey)
            requestBody.put("detail", details)
            val url =
                "${Flags.BASE_URL}rest/programWithdrawalServiceRequest"
            networkCalls.getResponseWithPostJSONObjectMethod2(
                mContext,
                url,
                true,
                requestBody
            ) { result, error, response ->
                if (result) {
                    val resObj = JSONObject(response.toString())
                    val id = resObj.optInt("response")
                    if (id > 0) {
                        ToastHelper.showSuccess(
                            mContext,
                            translationManager.successTitleKey,
                            getString(R.string.withdraw_from_program_request_submitted_successfully)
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
                    var message = error!!
                    // Underscores in the error text become spaces, so "REQUEST_ALREADY_EXISTS" is
                    // shown as "REQUEST ALREADY EXISTS".
                    if (message.contains("_")) {
                        message = message.replace("_", " ")
                    }
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, message)
                }
            }
        } catch (e: Exception) {
            // An exception while building or posting the body hides the progress dialog, shows a
            // generic alert and logs RAISE_REQUEST_FAIL.
            e.printStackTrace()

            hideProgressDialog()

            ToastHelper.showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.something_went_wrong)
            )
            firebaseEventLog("RAISE_REQUEST_FAIL")
        }
    }

    /**
     * Shows the requester summary built in populateData in a dialog that cannot be cancelled and
     * closes only through ivClose. Each empty value is shown as "-". If requesterDetailsDto is
     * still null, only the translated labels are filled in.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View =
            inflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val tvTitle: TextView = dialogView.findViewById(R.id.titleTextView)
        val ivClose: AppCompatImageView = dialogView.findViewById(R.id.ivClose)
        val tvRequesterName: TextView = dialogView.findViewById(R.id.tvRequesterName1)
        val tvBatch: TextView = dialogView.findViewById(R.id.tvBatch1)
        val tvProgram: TextView = dialogView.findViewById(R.id.tvProgram1)
        val tvEmailId: TextView = dialogView.findViewById(R.id.tvEmailId1)
        val tvMobileNumber: TextView = dialogView.findViewById(R.id.tvMobileNumber1)
        tvTitle.text = translationManager.requesterDetailsKey
        tvRequesterName.text = translationManager.requesterNameKey
        tvBatch.text = translationManager.batchKey
        tvProgram.text = translationManager.programKey
        tvEmailId.text = translationManager.emailIdKey
        tvMobileNumber.text = translationManager.mobileNumberKey

        val tvRName: TextView = dialogView.findViewById(R.id.tvRequesterName)
        val tvBatch1: TextView = dialogView.findViewById(R.id.tvBatch)
        val tvProgram1: TextView = dialogView.findViewById(R.id.tvProgram)
        val tvEmailId1: TextView = dialogView.findViewById(R.id.tvEmailId)
        val tvMobNo: TextView = dialogView.findViewById(R.id.tvMobileNumber)

        requesterDetailsDto?.let { details ->
            val requesterName = ProjectUtils.getCorrectedString(details.requeserName)
            val batch = ProjectUtils.getCorrectedString(details.batch)
            val program = ProjectUtils.getCorrectedString(details.program)
            val emailId = ProjectUtils.getCorrectedString(details.emailId)
            val mobileNumber = ProjectUtils.getCorrectedString(details.mobileNumber)

            if (!requesterName.equals("", ignoreCase = true))
                tvRName.text = requesterName
            else tvRName.text = "-"

            if (!batch.equals("", ignoreCase = true))
                tvBatch1.text = batch
            else tvBatch1.text = "-"

            if (!program.equals("", ignoreCase = true))
                tvProgram1.text = program
            else tvProgram1.text = "-"

            if (!emailId.equals("", ignoreCase = true))
                tvEmailId1.text = emailId
            else tvEmailId1.text = "-"

            if (!mobileNumber.equals("", ignoreCase = true))
                tvMobNo.text = mobileNumber
            else tvMobNo.text = "-"
        }

        ivClose.setOnClickListener { dialog.dismiss() }
        // Full width and content height are set on a copy of the window attributes, and the copy
        // is assigned back once the dialog is showing.
        val lWindowParams = WindowManager.LayoutParams()
        lWindowParams.copyFrom(dialog.window!!.attributes)
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lWindowParams
    }

    /**
     * Hides the notification and dashboard items in the menu built by the parent call. Returning
     * true keeps the menu displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.notificationRL).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        return true
    }

    /**
     * Up navigation asks for confirmation in the same way as back. The item is still passed to the
     * parent, and the parent's result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> showPopup()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs both when the window gains focus and when it loses focus, and hides the keyboard each
     * time.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        ProjectUtils.hideKeyboard(this)
    }

    /**
     * Enables the add button while there are fewer than five voluntary documents and disables it
     * at five or more. Example: after the fifth add the size is 5, and the icon switches to the
     * inactive one.
     */
    fun updateIcon(documentVoluntaryList: java.util.ArrayList<VoluntaryDocumentDto>) {
        if (documentVoluntaryList.size < 5) {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_active)
            binding.ivAdd.isEnabled = true
        } else {
            binding.ivAdd.setImageResource(R.drawable.ic_plus_inactive)
            binding.ivAdd.isEnabled = false
        }
    }

    /**
     * Confirmation before leaving the screen. Yes finishes the activity; no only calls the base
     * listener, and the screen stays open.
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
                    finish()
                }

                override fun onNegativeClicked(dialog: Dialog) {
                    super.onNegativeClicked(dialog)
                }
            })

    }

    /**
     * Clears the row's upload and takes it out of tempList, so the submit count drops by one. It
     * then rebuilds the adapter to redraw the list. The removal from tempList relies on
     * MandatoryDocumentDto equality, while the launcher adds entries with an identity check.
     */
    override fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?) {
        dto!!.isShowDocName = false
        dto.path = ""
        documentMandatoryList[pos] = dto
        tempList.remove(dto)
        mandatoryDocumentsAddAdapter = AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
        binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
        mandatoryDocumentsAddAdapter.notifyDataSetChanged()
    }


    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed and before it starts, as the Activity Result API requires. On RESULT_OK the
     * returned path is written into the row that the item click stored in position and list, and
     * the adapter is rebuilt.
     */
    private val myMandatoryLauncher =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val path = intent!!.getStringExtra("path")
                list.isShowDocName = true
                list.path = path!!
                documentMandatoryList[position] = list
                // One entry per uploaded row, matched against documentMandatoryList.size on submit.
                if (tempList.none { it === list }) tempList.add(list)
                mandatoryDocumentsAddAdapter =
                    AddMandatoryDocumentsAdapter(mContext, documentMandatoryList, this)
                binding.lvMandatory.adapter = mandatoryDocumentsAddAdapter
                mandatoryDocumentsAddAdapter.notifyDataSetChanged()
            }
        }

    /**
     * On each RESULT_OK this appends a voluntary document with the returned name and path. It then
     * updates the add button's limit state and rebuilds the list adapter, passing this activity to
     * it.
     */
    private val myVoluntaryLauncher =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val path = intent!!.getStringExtra("path")
                val docName = intent.getStringExtra("docName")
                documentVoluntaryList.add(VoluntaryDocumentDto(docName, path))
                updateIcon(documentVoluntaryList)
                wpVoluntaryDocumentsAdapter =
                    WPVoluntaryDocumentsAdapter(mContext, documentVoluntaryList, this)
                binding.lvVoluntary.adapter = wpVoluntaryDocumentsAdapter
                wpVoluntaryDocumentsAdapter.notifyDataSetChanged()
            }
        }



}
