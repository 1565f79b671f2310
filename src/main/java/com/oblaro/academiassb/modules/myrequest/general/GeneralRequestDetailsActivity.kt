/*
 * Shows one service request passed in by intent extras, loading it through three chained GET
 * calls: requester details, then the request's basic details, then its mandatory documents. Each
 * call hands off to the next on success, and every success or failure path ends in populateData,
 * which dismisses the progress dialog and fills the screen. The JSON responses are kept in
 * lateinit fields that populateData and its helpers read. Tapping a document downloads it by id
 * and opens it. The bottom sections open follow-up, approval and execution screens, and the
 * withdraw button posts a withdrawal through Retrofit and closes the screen.
 */
package com.oblaro.academiassb.modules.myrequest.general

import com.oblaro.academiassb.utils.Flags
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.app.Dialog
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonObject
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.GeneralRequestDetailsActivityBinding
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.StatusClass
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.myrequest.common.ApprovalActivity
import com.oblaro.academiassb.modules.myrequest.common.FollowupActivity
import com.oblaro.academiassb.modules.myrequest.common.TransferExecutionActivity
import com.oblaro.academiassb.modules.myrequest.common.adapters.ViewMandatoryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.adapters.ViewVoluntaryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.models.ServiceRequestId
import com.oblaro.academiassb.modules.myrequest.others.models.RequestDocumentsDto
import com.oblaro.academiassb.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.io.File
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Click listeners are registered with this and routed to onClick, which calls BaseActivity's
 * onClick first. The progress dialog, translationManager, firebaseEventLog, getToken, openFile and
 * redirectAppSettings all come from BaseActivity.
 */
class GeneralRequestDetailsActivity : BaseActivity() {

    private lateinit var binding: GeneralRequestDetailsActivityBinding
    private lateinit var mContext: Context
    private lateinit var requesterDetailsDto: RequesterDetailsDto
    /**
     * Assigned only when the first call succeeds and parses; getRequesterDetails reads it, so it
     * is still unassigned if that call failed.
     */
    private lateinit var jsonRequesterDetails: JSONObject
    private lateinit var intakeList: ArrayList<String>
    private lateinit var admissionList: ArrayList<String>
    private lateinit var gradeList: ArrayList<String>
    private lateinit var programString: String
    private lateinit var batchString: String
    private lateinit var admissionString: String
    /**
     * Assigned only by the second call; populateData, setBottomDetails and setDocuments all read
     * it.
     */
    private lateinit var jsonReqBasicDetails: JSONObject
    /**
     * Assigned by the third call; read only when docRequired is true.
     */
    private lateinit var jsonMandatoryDoc: JSONObject
    /**
     * Read from the basic details in populateData and forwarded as the numeric "status" extra to
     * FollowupActivity.
     */
    private var requestStatusId = 0
    private lateinit var viewVoluntaryDocumentsAdapter: ViewVoluntaryDocumentsAdapter
    private lateinit var viewMandatoryDocumentsAdapter: ViewMandatoryDocumentsAdapter
    /**
     * Built when a document row is tapped and read later by callAPIWithPermission; it persists so
     * a retry after a permission grant downloads the last tapped document.
     */
    private var docFileName = ""
    /**
     * Encrypted id of the last tapped document; appended to the download URL.
     */
    private var documentId = ""
    private var requestId = ""
    private lateinit var voluntaryDocumentList: ArrayList<RequestDocumentsDto>
    private lateinit var mandatoryDocumentList: ArrayList<RequestDocumentsDto>
    /**
     * Copied from serviceRequestSetting.whetherDocumentRequired; decides whether setDocuments
     * builds the mandatory documents list at all.
     */
    private var docRequired = false
    private var requestCode = ""
    /**
     * Status text from the intent, compared case-insensitively to hide the pending counter and the
     * execution section.
     */
    private var status = ""

    private var assignedTo = ""
    private var requestCategory = ""
    private var requestType = ""

    // FOR BOTTOM 3 DETAILS
    private var approverName = ""
    private var executionDate = ""
    /**
     * Stored as the text of optInt, so a missing closure reason becomes "0".
     */
    private var closureReasonId = ""
    private var closureRemark = ""
    private val tag = "GeneralRequestDetailsActivity"

    /**
     * Sets up the toolbar and labels first, then starts the network chain; the chain's callbacks
     * fill the views later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = GeneralRequestDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(tag, "onCreate start")

        mContext = this@GeneralRequestDetailsActivity

        // The !! operators mean the launching screen must supply all six extras; a missing one
        // throws a NullPointerException before initialize runs.
        requestId = intent.getStringExtra("requestId")!!
        requestCode = intent.getStringExtra("requestCode")!!
        status = intent.getStringExtra("status")!!
        assignedTo = intent.getStringExtra("assignedTo")!!
        requestType = intent.getStringExtra("requestType")!!
        requestCategory = intent.getStringExtra("requestCategory")!!

        // Must run before the network chain so the toolbar, labels and click listeners exist when
        // the callbacks update the screen.
        initialize()
        populateRequesterContent()

        // Closed, withdrawn and rejected requests hide the pending-since counter. INVISIBLE keeps
        // its space in the layout, and setRequesterBasicDetails later changes only its text, so it
        // stays hidden.
        if (status.equals(
                "Closed",
                ignoreCase = true
            ) || status.equals("Withdrawn", ignoreCase = true) || status.equals(
                "Rejected",
                ignoreCase = true
            )
        ) {
            binding.tvCount.visibility = View.INVISIBLE
        }
    }

    /**
     * Only sets static content here: the toolbar titled with requestCode, translated section
     * labels, and click listeners that all go to onClick.
     */
    private fun initialize() {
        binding.includeTB.groupToolbar.title = requestCode
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorMyRequest,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )

        binding.tvBasicDetails.text = translationManager.basicDetailsKey
        binding.tvRequesterDetails.text = translationManager.requesterDetailsKey
        binding.tvEnteredBy1.text = translationManager.enteredByKey
        binding.tvRequestAssignedTo1.text = translationManager.requestAssignedToKey
        binding.tvRequestDate1.text = translationManager.requestDateKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding.tvRequestCategory1.text = translationManager.requestCategoryKey
        binding.tvRequestType1.text = translationManager.requestTypeKey

        binding.includeBottom.tvFollowUp.text = translationManager.followUpDetailsKey
        binding.includeBottom.tvApproval.text = translationManager.approvalDetailsKey
        binding.includeBottom.tvExecution.text = translationManager.executionDetailsKey

        binding.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding.tvVoluntary.text = translationManager.voluntaryDocumentKey
        binding.tvWithdraw.text = translationManager.withdrawKey

        binding.rlRequesterDetails.setOnClickListener(this)
        binding.includeBottom.llFollowup.setOnClickListener(this)
        binding.includeBottom.llApproval.setOnClickListener(this)
        binding.includeBottom.llExecution.setOnClickListener(this)
        binding.tvWithdraw.setOnClickListener(this)
        setupDefaultBackPressAction()
    }

    /**
     * First link of the chain. It shows the progress dialog, which only populateData hides, so
     * every branch below must end in populateData. The student id from NetworkCalls is sent as
     * "id".
     */
    private fun populateRequesterContent() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["id"] = networkCalls.studentId.toString()
        showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequest/findStudentRequesterDetails",
            false,
            params
        ) { isSuccess, message, responseDto ->
            if (isSuccess) {
                try {
                    jsonRequesterDetails = JSONObject(responseDto.toString())
                    // The second call is started only after this response parses, so the three
                    // responses are always fetched one after another.
                    populateGeneralBasicDetails(requestId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(tag, e.message + "")
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    /**
     * Second link: fetches the request by requestId, records docRequired and then starts the
     * mandatory documents call; on error it jumps straight to populateData.
     */
    private fun populateGeneralBasicDetails(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["requestId"] = requestId
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/freeFormServiceRequest/findByRequestId",
            false,
            params
        ) { isSuccess, message, responseDto ->
            if (isSuccess) {
                try {
                    jsonReqBasicDetails = JSONObject(responseDto.toString())
                    val serviceRequestSetting =
                        jsonReqBasicDetails.optJSONObject("serviceRequestSetting")
                    // docRequired must be set before populateMandatoryDocuments, because
                    // setDocuments reads it when the chain finishes.
                    docRequired = serviceRequestSetting.optBoolean("whetherDocumentRequired")
                    populateMandatoryDocuments(requestId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(tag, e.message + "")
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    /**
     * Third and last link; sends fixed paging parameters with the request id, and whatever the
     * outcome it ends in populateData.
     */
    private fun populateMandatoryDocuments(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["serviceRequestId"] = requestId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequest/findMandatoryDocuments",
            false,
            params
        ) { isSuccess, message, responseDto ->
            if (isSuccess) {
                try {
                    jsonMandatoryDoc = JSONObject(responseDto.toString())
                    populateData()
                } catch (e: Exception) {
                    populateData()
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, e.message + "")
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    /**
     * Fills the whole screen from the stored JSON. The progress dialog is hidden before the try
     * block so it is dismissed even if filling fails. Any exception, including one from a JSON
     * field that was never assigned, is only logged, and the steps after the failing one are
     * skipped.
     */
    private fun populateData() {
        hideProgressDialog()
        try {
            getRequesterDetails()

            val requesterType =
                ProjectUtils.capitalize(jsonReqBasicDetails.optString("requesterType"))

            //REQUESTER BASIC DETAILS
            setRequesterBasicDetails(jsonReqBasicDetails, requesterType)

            //REQUESTER BOTTOM DETAILS
            requestStatusId = jsonReqBasicDetails.optInt("requestStatusId")
            StatusClass.getRequestStatus(mContext, binding.tvRequestStatus, requestStatusId)

            // The withdraw button shows only when requestStatusId is 2, the requester is a student
            // or parent, and the request is not already withdrawn. Example: status 2,
            // requesterType "student" capitalized to "Student", isWithdrawn false, so the button
            // is VISIBLE; any other combination hides it.
            val isWithdrawn = jsonReqBasicDetails.optBoolean("isWithdrawn")
            if (jsonReqBasicDetails.optInt("requestStatusId") == 2) {
                if (requesterType.equals(
                        "Student",
                        ignoreCase = true
                    ) || requesterType.equals(
                        "Parents",
                        ignoreCase = true
                    )
                ) {
                    if (isWithdrawn) {
                        binding.tvWithdraw.visibility = View.GONE
                    } else {
                        binding.tvWithdraw.visibility = View.VISIBLE
                    }
                } else {
                    binding.tvWithdraw.visibility = View.GONE
                }
            } else {
                binding.tvWithdraw.visibility = View.GONE
            }
            // setBottomDetails can only make sections visible (or hide execution), so the checks
            // below read its result to decide which dividers to show.
            setBottomDetails()
            // Shows the dividers between visible pairs of bottom sections; the section views are
            // only set again to VISIBLE. Example: follow-up and execution visible with approval
            // hidden shows divider1 alone. A single visible section gets no divider.
            if (binding.includeBottom.llFollowup.visibility == View.VISIBLE && binding.includeBottom.llApproval.visibility == View.VISIBLE && binding.includeBottom.llExecution.visibility == View.VISIBLE) {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llApproval.visibility = View.VISIBLE
                binding.includeBottom.divider2.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE
            } else if (binding.includeBottom.llFollowup.visibility == View.VISIBLE && binding.includeBottom.llApproval.visibility == View.VISIBLE) {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llApproval.visibility = View.VISIBLE
            } else if (binding.includeBottom.llApproval.visibility == View.VISIBLE && binding.includeBottom.llExecution.visibility == View.VISIBLE) {
                binding.includeBottom.llApproval.visibility = View.VISIBLE
                binding.includeBottom.divider2.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE
            } else if (binding.includeBottom.llFollowup.visibility == View.VISIBLE && binding.includeBottom.llExecution.visibility == View.VISIBLE) {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE
            }

            // Runs last, so a failure in the document lists does not stop the details above from
            // showing.
            setDocuments()
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(tag, e.message + "")
        }
    }

    /**
     * Builds the RequesterDetailsDto that showRequesterDetailsDialog displays, and sets the
     * requester name on the main screen without admission codes.
     */
    private fun getRequesterDetails() {
        requesterDetailsDto = RequesterDetailsDto()

        val requeserName = jsonRequesterDetails.optString("printName")
        val mobileNumber = jsonRequesterDetails.optString("mobileNumber")
        val emailId = jsonRequesterDetails.optString("emailId")

        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(requeserName)

        requesterDetailsDto.requeserName = ProjectUtils.getCorrectedString(requeserName)
        requesterDetailsDto.mobileNumber = ProjectUtils.getCorrectedString(mobileNumber)
        requesterDetailsDto.emailId = ProjectUtils.getCorrectedString(emailId)

        admissionList = ArrayList()
        val admissionCode = jsonRequesterDetails.optJSONArray("admissionCodes")
        // Arrays whose first entry is JSON null are skipped entirely, so the plain name is kept.
        if (admissionCode != null && !admissionCode.isNull(0)) {
            if (admissionCode.length() > 0) {
                for (i in 0 until admissionCode.length()) {
                    // Each admission code must be a JSON string; any other type makes the cast
                    // throw, and populateData's catch then skips the rest of the screen.
                    admissionList.add(admissionCode[i] as String)
                }
                // Codes are joined with ")(" and wrapped in parentheses after the name. Example:
                // name "N" with codes ["A1","B2"] gives "N(A1)(B2)" in the dialog.
                admissionString = TextUtils.join(")(", admissionList)
                requesterDetailsDto.requeserName =
                    ProjectUtils.getCorrectedString("$requeserName($admissionString)")
            }
        }

        intakeList = ArrayList()
        val intake = jsonRequesterDetails.optJSONArray("programs")
        if (intake != null && intake.length() > 0) {
            for (i in 0 until intake.length()) {
                // Programs are objects, and their "value" field supplies the displayed text.
                val intakeName = intake.optJSONObject(i).optString("value")
                intakeList.add(intakeName)
            }
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto.program = ProjectUtils.getCorrectedString(programString)
        }

        gradeList = ArrayList()
        val grades = jsonRequesterDetails.optJSONArray("batches")
        if (grades != null && grades.length() > 0) {
            for (i in 0 until grades.length()) {
                // Batch entries must be JSON strings, like the admission codes.
                gradeList.add(grades[i] as String)
            }
            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto.batch = ProjectUtils.getCorrectedString(batchString)
        }
    }

    /**
     * Fills the basic details card, with "-" standing in for empty values.
     */
    private fun setRequesterBasicDetails(
        jsonReqBasicDetails: JSONObject,
        requesterType: String?
    ) {
        //ASSIGN TO
        if (assignedTo.isEmpty()) {
            binding.tvRequestAssignedTo.text = "-"
        } else {
            binding.tvRequestAssignedTo.text = assignedTo
        }

        //ENTERED BY
        val enteredBy = jsonReqBasicDetails.optJSONObject("enteredBy")
        if (enteredBy != null) {
            binding.tvEnteredBy.text =
                ProjectUtils.getCorrectedString(enteredBy.optString("value")) + " (" + requesterType + ")"
        } else {
            binding.tvEnteredBy.text = "-"
        }

        //REQUEST DATE
        val requestDate = jsonReqBasicDetails.optLong("requestDate")
        val reformatedDate =
            DateUtil.getAcademiaDateFormatFromLongDate(requestDate, mContext)
        binding.tvRequestDate.text = reformatedDate

        //SINCE
        val sysDate = System.currentTimeMillis()
        val sysReformatedDate =
            DateUtil.getAcademiaDateFormatFromLongDate(sysDate, mContext)
        // Counts days between two formatted date strings, so the count is whole days, not elapsed
        // hours.
        val countOfDays =
            DateUtil.getCountOfDays(mContext, reformatedDate, sysReformatedDate)
        binding.tvCount.text = "Pending since - $countOfDays day(s)"

        //REMARKS
        val remarks = ProjectUtils.getCorrectedString(jsonReqBasicDetails.optString("remarks"))
        if (!remarks.equals("")) {
            binding.tvRequestReason.text = remarks
        } else {
            binding.tvRequestReason.text = "-"
        }

        //REQUEST SUB TYPE
        val serviceRequestSetting = jsonReqBasicDetails.optJSONObject("serviceRequestSetting")
        // This local requestType shadows the field; the JSON value fills the sub type, while the
        // field from the intent fills the type row below.
        val requestType = serviceRequestSetting?.optJSONObject("requestType")
        val requestType1 = ProjectUtils.getCorrectedString(requestType?.optString("value"))

        binding.tvRequestCategory.text = requestCategory
        // this.requestType is the intent value, not the local variable above.
        binding.tvRequestType.text = this.requestType
        if (!requestType1.equals("")) {
            binding.tvRequestSubType.text = requestType1
        } else {
            binding.tvRequestSubType.text = "-"
        }

        //COMMENT
        val comment = ProjectUtils.getCorrectedString(jsonReqBasicDetails.optString("comment"))
        // An empty comment hides the whole comment card rather than showing "-".
        if (comment.equals("", ignoreCase = true)) {
            binding.cardComment.visibility = View.GONE
        } else {
            binding.cardComment.visibility = View.VISIBLE
            // Trims whitespace and control characters at or below the space character from both
            // ends.
            binding.tvComment.text = comment.trim { it <= ' ' }
        }
    }

    /**
     * Sections are only made VISIBLE here, except execution, which is hidden for rejected
     * requests. Any section not matched keeps its state from the layout.
     */
    private fun setBottomDetails() {
        val followupDetails = jsonReqBasicDetails.optJSONArray("followupDetails")
        if (followupDetails != null && followupDetails.length() > 0) {
            binding.includeBottom.llFollowup.visibility = View.VISIBLE
        }
        val approvalDetails = jsonReqBasicDetails.optJSONArray("approvalDetails")
        if (approvalDetails != null && approvalDetails.length() > 0) {
            // Only the first approval entry is read, for the approver name.
            val jsonObject = approvalDetails.getJSONObject(0)
            val user = jsonObject.optJSONObject("user")
            approverName = user?.optString("value") ?: ""
            binding.includeBottom.llApproval.visibility = View.VISIBLE
        }
        val executionDetail = jsonReqBasicDetails.optJSONObject("executionDetail")
        if (executionDetail != null) {
            if (status.equals("Rejected", ignoreCase = true)) {
                binding.includeBottom.llExecution.visibility = View.GONE
            } else {
                binding.includeBottom.llExecution.visibility = View.VISIBLE
            }
            val executionUser = executionDetail.optJSONObject("user")
            // An execution user replaces the approver name from the approval step, so
            // TransferExecutionActivity shows who executed the request.
            if (executionUser != null) {
                approverName = executionUser.optString("value")
            }
            closureReasonId = executionDetail.optInt("closureReasonId").toString()
            closureRemark = executionDetail.optString("remark")
            executionDate = executionDetail.optString("executionDate")
        }
    }

    /**
     * Builds the voluntary list and, when docRequired is set, the mandatory list, then wires row
     * taps to a download.
     */
    private fun setDocuments() {
        val voluntaryDocumentArray = jsonReqBasicDetails.optJSONArray("voluntaryDocuments")
        voluntaryDocumentList = ArrayList()

        for (i in 0 until voluntaryDocumentArray.length()) {
            val jsonObject = voluntaryDocumentArray.getJSONObject(i)
            val id = jsonObject.optString("encryptedDocId")
            val name = jsonObject.optString("name")
            val path = jsonObject.optString("path")

            // For JSON null, org.json's optString returns the text "null", so documents without a
            // path are left out of the list and the adapter.
            if (path != "null") {
                voluntaryDocumentList.add(RequestDocumentsDto(id, name, path))
            }
        }

        if (voluntaryDocumentList != null && voluntaryDocumentList.isNotEmpty()) {
            binding.cardVoluntary.visibility = View.VISIBLE
            viewVoluntaryDocumentsAdapter =
                ViewVoluntaryDocumentsAdapter(mContext, voluntaryDocumentList)
            binding.lvVoluntary.setAdapter(viewVoluntaryDocumentsAdapter)
        } else {
            binding.cardVoluntary.visibility = View.GONE
        }

        // position indexes voluntaryDocumentList, which is the same list given to the adapter, so
        // rows and entries stay aligned.
        binding.lvVoluntary.setOnItemClickListener { _, _, position, _ ->
            val (id, _, path) = voluntaryDocumentList[position]
            documentId = id

            val downloadPath = ProjectUtils.getCorrectedString(path)
            if (!downloadPath.equals("", ignoreCase = true)) {
                // The file name is the number from ProjectUtils.getRandomNumber followed by the
                // last path segment. Example: path "a/b/report.pdf" with 57 gives "57report.pdf".
                // An empty path leaves the previous docFileName unchanged.
                val index = downloadPath.lastIndexOf("/")
                docFileName = ProjectUtils.getRandomNumber()
                    .toString() + downloadPath.substring(index + 1)
            }

            // On Android 10 and later the download starts with no storage permission check. Below
            // that, a missing permission ends the tap here; request code 100 is the one
            // onRequestPermissionsResult checks before retrying.
            if (ProjectUtils.hasAndroid10()) {
                callAPIWithPermission()
            } else {
                val isPermissionsGranted =
                    ProjectUtils.hasPermissionInManifest(
                        this,
                        100,
                        ScopedStorageHelper.permissionReadAndWrite
                    )
                if (!isPermissionsGranted) {
                    return@setOnItemClickListener
                } else {
                    callAPIWithPermission()
                }
            }
        }

        // When documents are not required, the mandatory card and list are left as the layout
        // defines them.
        if (docRequired) {
            val mandatoryDocumentArray = jsonMandatoryDoc.optJSONArray("whatever")
            mandatoryDocumentList = ArrayList()

            for (i in 0 until mandatoryDocumentArray.length()) {
                val jsonObject = mandatoryDocumentArray.getJSONObject(i)
                val id = jsonObject.optString("encryptedDocId")
                val name = jsonObject.optString("name")
                val path = jsonObject.optString("path")

                if (path != "null") {
                    mandatoryDocumentList.add(RequestDocumentsDto(id, name, path))
                }
            }

            if (mandatoryDocumentList != null && mandatoryDocumentList.isNotEmpty()) {
                binding.cardMandatory.visibility = View.VISIBLE
                viewMandatoryDocumentsAdapter =
                    ViewMandatoryDocumentsAdapter(mContext, mandatoryDocumentList)
                binding.lvMandatory.setAdapter(viewMandatoryDocumentsAdapter)
            } else {
                binding.cardMandatory.visibility = View.GONE
            }

            // Same download flow as the voluntary list, indexed into mandatoryDocumentList.
            binding.lvMandatory.setOnItemClickListener { _, _, position, _ ->
                val (id, _, path) = mandatoryDocumentList[position]
                documentId = id

                val downloadPath = ProjectUtils.getCorrectedString(path)
                if (!downloadPath.equals("", ignoreCase = true)) {
                    val index = downloadPath.lastIndexOf("/")
                    docFileName = ProjectUtils.getRandomNumber()
                        .toString() + downloadPath.substring(index + 1)
                }

                if (ProjectUtils.hasAndroid10()) {
                    callAPIWithPermission()
                } else {
                    val isPermissionsGranted =
                        ProjectUtils.hasPermissionInManifest(
                            this,
                            100,
                            ScopedStorageHelper.permissionReadAndWrite
                        )
                    if (!isPermissionsGranted) {
                        return@setOnItemClickListener
                    } else {
                        callAPIWithPermission()
                    }
                }
            }
        }
    }

    /**
     * Downloads the document chosen by the last tap, using documentId and docFileName, so it must
     * run after a row click has set them.
     */
    private fun callAPIWithPermission() {
        val isThereInternetConnection = ConnectionDetector.isConnectingToInternet(this)

        if (!isThereInternetConnection) {
            ToastHelper.showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.please_check_your_network_connection)
            )
            return
        }
        // The server addresses the file only by its encrypted id; docFileName is just the local
        // name.
        val downloadPath: String = "${Flags.BASE_URL}rest/documents/downloadFile/" + documentId

        // Both listener callbacks hide this dialog, so it closes on success and on failure.
        showProgressDialog(mContext)
        val downloadFileFromURLTask = DownloadFileFromURLTask(
            mContext,
            downloadPath,
            "My Request",
            docFileName,
            object : DownloadListener {
                override fun onSuccess(success: String) {
                    hideProgressDialog()
                    firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")

                    ToastHelper.showSuccess(
                        mContext,
                        translationManager.successTitleKey,
                        getString(R.string.file_downloaded_successfully) + success
                    )
                    // The success string is the saved file's path; it is shown in the toast and
                    // then opened.
                    val file = File(success)
                    openFile(file, mContext)
                }

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        error
                    )
                    firebaseEventLog("NOT_FOUND_EVENT_ATTACHMENT")
                }
            })
        downloadFileFromURLTask.execute()
        // Logged as soon as the task starts, whatever its outcome.
        firebaseEventLog("EVENT_ATTACHMENT")
    }

    /**
     * Retries the download only for request code 100 when the first result is granted. Any other
     * code, an empty result or a denial shows a dialog offering the app settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callAPIWithPermission()
        } else {
            AcademiaDialog.getInstance(mContext)
                .setStyle(Styles.STANDARD)
                .setDescription(getString(R.string.allow_all_permissions))
                .setPositiveButtonText(getString(R.string.ok))
                .setNegativeButtonText(translationManager.cancelKey)
                .showDialog(object : OnDialogButtonClickListener() {
                    override fun onPositiveClicked(alertDialog: Dialog) {
                        super.onPositiveClicked(alertDialog)
                        redirectAppSettings(this@GeneralRequestDetailsActivity)
                    }

                    override fun onNegativeClicked(alertDialog: Dialog) {
                        super.onNegativeClicked(alertDialog)
                    }
                })
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View?) {
        super.onClick(view)
        // view!! assumes a non-null view; the ids match the listeners registered in initialize.
        when (view!!.id) {
            R.id.rlRequesterDetails -> showRequesterDetailsDialog()
            R.id.llFollowup -> {
                val intent = Intent(mContext, FollowupActivity::class.java)
                intent.putExtra("requestCode", requestCode)
                intent.putExtra("requestId", requestId)
                // Sends the numeric requestStatusId under "status", not the status text received
                // from the intent.
                intent.putExtra("status", requestStatusId)
                startActivity(intent)
            }

            R.id.llApproval -> {
                val intentApprove = Intent(mContext, ApprovalActivity::class.java)
                intentApprove.putExtra("requestId", requestId)
                startActivity(intentApprove)
            }

            R.id.llExecution -> {
                val intentTranseferExecution =
                    Intent(mContext, TransferExecutionActivity::class.java)
                // These extras come from setBottomDetails; without an execution detail they stay
                // at their initial values.
                intentTranseferExecution.putExtra("approverName", approverName)
                intentTranseferExecution.putExtra("closureReasonId", closureReasonId)
                intentTranseferExecution.putExtra("remark", closureRemark)
                intentTranseferExecution.putExtra("executionDate", executionDate)
                startActivity(intentTranseferExecution)
            }

            R.id.tvWithdraw -> {
                firebaseEventLog("MY_REQUEST_WITHDRAW")
                // Withdrawal happens only after the user confirms with yes; no does nothing.
                val dialog = AcademiaDialog.getInstance(mContext)
                    .setStyle(Styles.STANDARD)
                    .setDescription(translationManager.getWithdrawRequestConfirmationKey())
                    .setPositiveButtonText(getString(R.string.yes))
                    .setNegativeButtonText(getString(R.string.no))

                dialog.showDialog(object : OnDialogButtonClickListener() {
                    override fun onPositiveClicked(alertDialog: Dialog) {
                        super.onPositiveClicked(alertDialog)
                        withdrawRequest()
                    }

                    override fun onNegativeClicked(alertDialog: Dialog) {
                        super.onNegativeClicked(alertDialog)
                    }
                })
            }
        }
    }

    /**
     * Posts the withdrawal with the auth token and the request id. On a successful HTTP response
     * it sets AcademiaApp.isUpdate and closes the screen; an unsuccessful response or a network
     * failure shows a generic error and keeps the screen open.
     */
    private fun withdrawRequest() {
        val isInternetThere = ConnectionDetector.isConnectingToInternet(mContext)
        if (isInternetThere) {
            showProgressDialog(mContext)
            val token = getToken()
            val serviceRequestId = ServiceRequestId(requestId)
            RetrofitClient.instance.withdrawRequestMethod2(token, serviceRequestId)
                .enqueue(object : Callback<JsonObject> {
                    override fun onResponse(
                        call: Call<JsonObject>,
                        response: Response<JsonObject>
                    ) {
                        hideProgressDialog()
                        if (response.isSuccessful) {
                            ToastHelper.showSuccess(
                                mContext,
                                translationManager.successTitleKey,
                                getString(R.string.request_withdrawn_successfully)
                            )
                            AcademiaApp.isUpdate = true
                            finish()
                        } else {
                            ToastHelper.showAlert(
                                mContext,
                                translationManager.informationTitleKey,
                                getString(R.string.something_went_wrong)
                            )
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        hideProgressDialog()
                        ProjectUtils.showLog(tag, t.message)
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }
                })
        } else {
            ToastHelper.showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.please_check_your_network_connection)
            )
        }
    }

    /**
     * The value rows are filled only once getRequesterDetails has created requesterDetailsDto;
     * before that, they keep their layout text. The dialog ignores back presses and outside taps,
     * so ivClose is the only way to dismiss it.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvRequesterName1 = view.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = view.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = view.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = view.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = view.findViewById<TextView>(R.id.tvMobileNumber1)

        titleTextView.text = translationManager.requesterDetailsKey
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

        if (this::requesterDetailsDto.isInitialized) {
            val requeserName = ProjectUtils.getCorrectedString(requesterDetailsDto.requeserName)
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto.batch)
            val program = ProjectUtils.getCorrectedString(requesterDetailsDto.program)
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto.emailId)
            val mobileNumber =
                ProjectUtils.getCorrectedString(requesterDetailsDto.mobileNumber)

            if (!requeserName.equals("", ignoreCase = true)) {
                tvRequesterName.text = requeserName
            } else {
                tvRequesterName.text = "-"
            }

            if (!batch.equals("", ignoreCase = true)) {
                tvBatch.text = batch
            } else {
                tvBatch.text = "-"
            }

            if (!program.equals("", ignoreCase = true)) {
                tvProgram.text = program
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

        // The width is set to fill the screen, and the attributes are applied after show(), once
        // the dialog window exists.
        val lp = WindowManager.LayoutParams()
        val window = dialog.window
        lp.copyFrom(window!!.attributes)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * The home button closes this screen; the dashboard item clears the task and opens the
     * dashboard as a fresh task. Both cases still return super's result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }

            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
