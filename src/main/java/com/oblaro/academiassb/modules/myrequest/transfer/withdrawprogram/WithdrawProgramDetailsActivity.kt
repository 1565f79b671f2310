/*
 * Shows one program-withdrawal service request and lets a Student or Parents requester withdraw
 * it. Once the base class calls onApiResponseReceived, the request is fetched by id. On success
 * that fetch starts a program-name lookup and a mandatory-document fetch. The document fetch, or
 * any failure, then calls populateData, which fills the requester, basic, status,
 * follow-up/approval/execution and document views. Responses are kept in fields so populateData
 * and the click handlers can read them later. A document tap stores its id and a generated file
 * name before downloading it, and a withdraw tap confirms, then posts the withdrawal.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.withdrawprogram

import com.oblaro.academiassb.utils.Flags
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView.OnItemClickListener
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonObject
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.WithdrawProgramDetailsActivityBinding
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.StatusClass
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.interfaces.ApiCallback
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.myrequest.common.ApprovalActivity
import com.oblaro.academiassb.modules.myrequest.common.FollowupActivity
import com.oblaro.academiassb.modules.myrequest.common.MyRequestHelperActivity
import com.oblaro.academiassb.modules.myrequest.common.TransferExecutionActivity
import com.oblaro.academiassb.modules.myrequest.common.adapters.ViewMandatoryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.adapters.ViewVoluntaryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.models.ServiceRequestId
import com.oblaro.academiassb.modules.myrequest.others.models.RequestDocumentsDto
import com.oblaro.academiassb.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements ApiCallback so that setApiCallback(this) in onCreate routes the base class's callback
 * to onApiResponseReceived. Every click goes through onClick, which also forwards to the base
 * class's onClick before dispatching by view id.
 */
class WithdrawProgramDetailsActivity : MyRequestHelperActivity(), ApiCallback {
    private lateinit var binding: WithdrawProgramDetailsActivityBinding
    private lateinit var mContext: Context
    private lateinit var requesterDetailsDto: RequesterDetailsDto
    /**
     * Whole response of findByRequestId. It is lateinit, so if populateData runs before this is
     * parsed, reading it throws, and populateData's catch only logs that.
     */
    private lateinit var jsonReqBasicDetails: JSONObject
    /**
     * Whole response of findMandatoryDocuments; setDocuments reads it only when docRequired is
     * true.
     */
    private lateinit var jsonMandatoryDoc: JSONObject

    // requester details
    private lateinit var admissionString: String

    /**
     * These three lists are replaced with new instances on every setRequesterDetails call, so a
     * second populateData run does not append duplicates.
     */
    private var admissionList: ArrayList<String> = ArrayList()
    private var intakeList: ArrayList<String> = ArrayList()
    private var gradeList: ArrayList<String> = ArrayList()

    /**
     * Assigned only when the matching array is non-empty, and read only right after assignment.
     */
    private lateinit var programString: String
    private lateinit var batchString: String

    // document code
    private var voluntaryDocumentList: ArrayList<RequestDocumentsDto> = ArrayList()
    /**
     * Indexed by tapped row position in the lvMandatory listener, so it must hold exactly the rows
     * given to its adapter.
     */
    private var mandatoryDocumentList: ArrayList<RequestDocumentsDto> = ArrayList()

    // adapter code
    private lateinit var viewVoluntaryDocumentsAdapter: ViewVoluntaryDocumentsAdapter
    private lateinit var viewMandatoryDocumentsAdapter: ViewMandatoryDocumentsAdapter

    /**
     * Epoch milliseconds from detail.withdrawDate; it stays 0 when the key is absent.
     */
    private var withdrawDate: Long = 0L

    /**
     * docFileName and documentId are written by a document tap and read later by
     * callAPIWithPermission, including after a permission prompt returns.
     */
    private var docFileName = ""
    private var documentId = ""

    // intent code
    private var requestId = ""
    /**
     * Used as the toolbar title and passed on to FollowupActivity.
     */
    private var requestCode = ""
    /**
     * Text status from the intent, compared ignoring case against Closed, Withdrawn and Rejected;
     * separate from the numeric requestStatusId.
     */
    private var status = ""
    private var assignedTo = ""
    private var approverName = ""
    private var programId = ""

    /**
     * The execution fields stay empty until setBottomDetails finds an executionDetail. The
     * execution screen receives whatever they hold at tap time.
     */
    private var executionDate = ""
    private var closureReasonId = ""
    private var closureRemark = ""

    /**
     * From serviceRequestSetting.whetherDocumentRequired; false skips the whole mandatory-document
     * section in setDocuments.
     */
    private var docRequired = false

    /**
     * Numeric status from the response, 0 until populateData runs; sent to FollowupActivity as its
     * "status" extra.
     */
    private var requestStatusId = 0

    private val tag = "WithdrawProgramDetailsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = WithdrawProgramDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog(tag, "onCreate start")

        mContext = this

        val intent = intent
        // All four extras are asserted non-null, so starting this screen without any one of them
        // throws here.
        requestId = intent.getStringExtra("requestId")!!
        requestCode = intent.getStringExtra("requestCode")!!
        status = intent.getStringExtra("status")!!
        assignedTo = intent.getStringExtra("assignedTo")!!

        // initialize runs before setApiCallback, so the toolbar, labels and click listeners exist
        // before any data can arrive.
        initialize()

        setApiCallback(this)

        // For finished requests the pending-day counter is hidden; INVISIBLE keeps its layout
        // space, unlike GONE.
        if (status.equals("Closed", true) || status.equals("Withdrawn", true) || status.equals("Rejected", true)) {
            binding.tvCount.visibility = View.INVISIBLE
        }
    }

    /**
     * Sets up the toolbar, the translated labels and click routing; it fetches nothing.
     */
    private fun initialize() {
        // setting toolbar
        binding.includeTB.groupToolbar.title = requestCode
        setSupportActionBar(binding.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        setCustomToolbarNavigationBarThemeColor(
            R.color.colorMyRequest, binding.includeTB.groupToolbar, binding.relativeLayout
        )

        // setting label
        binding.tvRequesterDetails.text = translationManager.requesterDetailsKey
        binding.tvBasicDetails.text = translationManager.basicDetailsKey
        binding.tvEnteredBy1.text = translationManager.enteredByKey
        binding.tvRequestAssignedTo1.text = translationManager.requestAssignedToKey
        binding.tvRequestDate1.text = translationManager.requestDateKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding.tvProgram1.text = translationManager.fromProgramKey
        binding.includeBottom.tvFollowUp.text = translationManager.followUpDetailsKey
        binding.includeBottom.tvApproval.text = translationManager.approvalDetailsKey
        binding.includeBottom.tvExecution.text = translationManager.executionDetailsKey
        binding.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding.tvVoluntary.text = translationManager.voluntaryDocumentKey
        binding.tvWithdraw.text = translationManager.withdrawKey


        // setup onclick
        binding.rlRequesterDetails.setOnClickListener(this)
        binding.includeBottom.llFollowup.setOnClickListener(this)
        binding.includeBottom.llApproval.setOnClickListener(this)
        binding.includeBottom.llExecution.setOnClickListener(this)
        binding.tvWithdraw.setOnClickListener(this)
    }

    /**
     * Reached through the ApiCallback registered in onCreate; starts the fetch chain with the
     * request id from the intent.
     */
    override fun onApiResponseReceived() {
        populateWPBasicDetails(requestId)
    }

    /**
     * Fetches the request by id and keeps the full response in jsonReqBasicDetails. If the call
     * fails or parsing throws, populateData runs at once without the two follow-up calls. A
     * missing detail or serviceRequestSetting object trips the !! asserts and takes that path.
     */
    private fun populateWPBasicDetails(requestId: String) {
        val netWorkCalls = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()
        map["requestId"] = requestId

        netWorkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/programWithdrawalServiceRequest/findByRequestId",
            false,
            map
        ) { status, message, res ->
            if (status) {
                try {
                    jsonReqBasicDetails = JSONObject(res.toString())
                    // detail supplies fromProgramId and withdrawDate; serviceRequestSetting
                    // supplies the document flag.
                    val whatever = jsonReqBasicDetails.optJSONObject("detail")
                    val objServiceRequestSetting = jsonReqBasicDetails.optJSONObject("serviceRequestSetting")
                    // A missing flag reads as false, which hides the mandatory section.
                    docRequired = objServiceRequestSetting!!.optBoolean("whetherDocumentRequired")

                    programId = whatever!!.optString("fromProgramId")
                    withdrawDate = whatever.optLong("withdrawDate")
                    binding.tvEffectiveWPDate.text = DateUtil.getAcademiaDateFormatFromLongDate(withdrawDate, mContext)

                    // Both calls start together and their callbacks may arrive in either order.
                    // populateProgram only sets tvProgram, while populateMandatoryDocuments leads
                    // to populateData.
                    populateProgram(programId)
                    populateMandatoryDocuments(requestId)

                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    /**
     * Looks up program names for the program ids held in shared preferences and the academy
     * location, sending page 1, start 0 and limit -1. The programId argument is not sent; it only
     * picks which returned row names tvProgram. Every row whose programId equals it overwrites
     * tvProgram, so with duplicates the last one wins. With no match, the view keeps its previous
     * text.
     */
    private fun populateProgram(programId: String) {
        val netWorkCalls = NetworkCalls(mContext)
        val map: HashMap<String, String> = HashMap()
        map["programIds"] = sharedPrefrenceManager.programIdsFromKey
        map["academyLocationIds"] = netWorkCalls.academyLocationId.toString()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"

        netWorkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/program/findByProgramAndAcademyLocation",
            false,
            map
        ) { status, message, res ->
            if (status) {
                try {
                    val jsonProgramBasicDetails = JSONObject(res.toString())

                    val whatever = jsonProgramBasicDetails.optJSONArray("whatever")!!

                    if (whatever.length() > 0) {
                        for (i in 0 until whatever.length()) {
                            val programDetails = whatever.optJSONObject(i)
                            val fromProgramId = programDetails.optString("programId")
                            val fromProgramName = programDetails.optString("programName")

                            // Exact string equality against the fromProgramId read from detail.
                            if (fromProgramId == programId) {
                                binding.tvProgram.text = fromProgramName
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // On this path populateData still runs, so the screen fills even without a
                    // program name. It may run again when the mandatory-document call returns.
                    populateData()
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    /**
     * Fetches the request's mandatory documents and stores the response. Success and failure alike
     * end in populateData, which makes this call the normal trigger for filling the screen.
     */
    private fun populateMandatoryDocuments(requestId: String) {
        val netWorkCalls = NetworkCalls(
            mContext
        )
        val map: HashMap<String, String> = HashMap()
        map["serviceRequestId"] = requestId
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        netWorkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequest/findMandatoryDocuments",
            false,
            map
        ) { status, message, res ->
            if (status) {
                try {
                    // Stored before populateData so that setDocuments can read its whatever array.
                    jsonMandatoryDoc = JSONObject(res.toString())

                    populateData()
                } catch (e: Exception) {
                    populateData()
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    /**
     * Posts the withdrawal for this request with the stored token, after a connectivity check. The
     * progress dialog shown here is hidden in both Retrofit callbacks. A successful HTTP response
     * shows a success toast, sets AcademiaApp.isUpdate to true and closes the screen. A
     * non-success response or a transport failure shows an alert and leaves the screen open.
     */
    private fun withdrawRequest() {
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            showProgressDialog(mContext)

            val token = getToken()
            // This local shadows the requestId field, wrapping the field's value in
            // ServiceRequestId for the call.
            val requestId = ServiceRequestId(requestId)

            RetrofitClient.instance.withdrawRequestMethod2(token, requestId)
                .enqueue(object : Callback<JsonObject?> {
                    override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                        hideProgressDialog()

                        if (response.isSuccessful) {
                            ToastHelper.showSuccess(
                                mContext, translationManager.successTitleKey,
                                getString(R.string.request_withdrawn_successfully)
                            )
                            AcademiaApp.isUpdate = true
                            finish()
                        } else {
                            ToastHelper.showAlert(
                                mContext, translationManager.informationTitleKey,
                                getString(R.string.something_went_wrong)
                            )
                        }
                    }

                    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                        hideProgressDialog()
                        ProjectUtils.showLog(tag, t.message)
                        ToastHelper.showAlert(
                            mContext, translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }
                })
        } else {
            ToastHelper.showAlert(
                mContext, translationManager.errorTitleKey,
                getString(R.string.please_check_your_network_connection)
            )
        }
    }

    override fun onClick(v: View?) {
        // super.onClick runs first for every click; v!! makes a null view throw.
        super.onClick(v)
        when (v!!.id) {
            R.id.rlRequesterDetails -> showRequesterDetailsDialog()
            R.id.llFollowup -> {
                val intent = Intent(mContext, FollowupActivity::class.java)
                intent.putExtra("requestCode", requestCode)
                intent.putExtra("requestId", requestId)
                // This is the numeric requestStatusId, not the intent's status string, and it is 0
                // if populateData has not run yet.
                intent.putExtra("status", requestStatusId)
                startActivity(intent)
            }

            R.id.llApproval -> {
                val intent = Intent(mContext, ApprovalActivity::class.java)
                intent.putExtra("requestId", requestId)
                startActivity(intent)
            }

            R.id.llExecution -> {
                // Passes the values setBottomDetails collected. approverName holds the execution
                // user when executionDetail had one, otherwise the first approver.
                val intent = Intent(mContext, TransferExecutionActivity::class.java)
                intent.putExtra("approverName", approverName)
                intent.putExtra("closureReasonId", closureReasonId)
                intent.putExtra("remark", closureRemark)
                intent.putExtra("executionDate", executionDate)
                startActivity(intent)
            }

            R.id.tvWithdraw -> {
                firebaseEventLog("MY_REQUEST_WITHDRAW")
                // Only the positive button acts; the negative handler just defers to the default
                // behaviour.
                AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
                    .setDescription(translationManager.withdrawRequestConfirmationKey)
                    .setPositiveButtonText(getString(R.string.yes)).setNegativeButtonText(getString(R.string.no))
                    .showDialog(object : OnDialogButtonClickListener() {
                        override fun onPositiveClicked(dialog: Dialog) {
                            super.onPositiveClicked(dialog)
                            withdrawRequest()
                        }

                        override fun onNegativeClicked(dialog: Dialog) {
                            super.onNegativeClicked(dialog)
                        }
                    })
            }
        }
    }

    /**
     * Fills every section from the stored responses after hiding the progress dialog. The order is
     * requester details, basic details and status, the withdraw button, the bottom links, then
     * documents inside the visibility checks. Any exception stops the remaining steps and is only
     * logged, so a throw in setRequesterDetails leaves status, links and documents unset. It can
     * run more than once per load, and each run rebuilds its lists and adapters.
     */
    private fun populateData() {
        hideProgressDialog()
        try {
            // Requester Details
            setRequesterDetails()

            // Basic details
            val requesterType = ProjectUtils.capitalize(jsonReqBasicDetails.optString("requesterType"))!!
            setRequesterBasicDetails(requesterType)

            requestStatusId = jsonReqBasicDetails.optInt("requestStatusId")
            StatusClass.getRequestStatus(mContext, binding.tvRequestStatus, requestStatusId)
            val isWithdrawn = jsonReqBasicDetails.optBoolean("isWithdrawn")

            // Withdraw shows only when requestStatusId is 2, the requester type equals Student or
            // Parents ignoring case, and isWithdrawn is false; every other case hides it. Example:
            // type Parents, status 2 and isWithdrawn true give GONE.
            if (jsonReqBasicDetails.optInt("requestStatusId") == 2)
            {
                if (requesterType.equals("Student", true) || requesterType.equals("Parents", true)) {
                    if (!isWithdrawn) binding.tvWithdraw.visibility = View.VISIBLE
                    else binding.tvWithdraw.visibility = View.GONE
                } else binding.tvWithdraw.visibility = View.GONE
            } else {
                binding.tvWithdraw.visibility = View.GONE
            }

            // Follow-up, approval and execution details
            setBottomDetails()

            // setBottomDetails only turns links visible, so these checks read its result. Each
            // branch re-sets the visible links and shows the divider between them. All three
            // visible shows both dividers, follow-up with approval or with execution shows
            // divider1, and approval with execution shows divider2. One or no visible link touches
            // no divider, and every branch ends in setDocuments.
            if (binding.includeBottom.llFollowup.visibility == View.VISIBLE && binding.includeBottom.llApproval.visibility == View.VISIBLE && binding.includeBottom.llExecution.visibility == View.VISIBLE) {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llApproval.visibility = View.VISIBLE
                binding.includeBottom.divider2.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE

                setDocuments()
            } else if (binding.includeBottom.llFollowup.visibility == View.VISIBLE && binding.includeBottom.llApproval.visibility == View.VISIBLE) {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llApproval.visibility = View.VISIBLE

                setDocuments()
            } else if (binding.includeBottom.llApproval.visibility == View.VISIBLE && binding.includeBottom.llExecution.visibility == View.VISIBLE) {
                binding.includeBottom.llApproval.visibility = View.VISIBLE
                binding.includeBottom.divider2.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE

                setDocuments()
            } else if (binding.includeBottom.llFollowup.visibility == View.VISIBLE && binding.includeBottom.llExecution.visibility == View.VISIBLE) {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE

                setDocuments()
            } else {
                setDocuments()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(tag, "" + e.message)
        }
    }

    /**
     * Builds a fresh RequesterDetailsDto for the details dialog and sets the on-screen name.
     * jsonRequesterDetails is asserted non-null, so a null value throws into populateData's catch.
     */
    private fun setRequesterDetails() {
        requesterDetailsDto = RequesterDetailsDto()

        val jsonRequesterDetails = jsonRequesterDetails!!

        // Requester Name
        val printName = jsonRequesterDetails.optString("printName")
        val mobileNumber = jsonRequesterDetails.optString("mobileNumber")
        val emailId = jsonRequesterDetails.optString("emailId")

        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(printName)
        // The on-screen name stays the plain printName; only the dialog copy gains the admission
        // codes below.
        requesterDetailsDto.setRequeserName(ProjectUtils.getCorrectedString(printName))
        requesterDetailsDto.setMobileNumber(ProjectUtils.getCorrectedString(mobileNumber))
        requesterDetailsDto.setEmailId(ProjectUtils.getCorrectedString(emailId))

        admissionList = ArrayList()
        val admissionCodes = jsonRequesterDetails.optJSONArray("admissionCodes")!!
        // isNull(0) is true both for an empty array and for a JSON null first item, so either case
        // skips this block. Codes join with ")(": printName P with codes A1 and A2 gives the
        // dialog name P(A1)(A2).
        if (!admissionCodes.isNull(0) && admissionCodes.length() > 0) {
            for (i in 0 until admissionCodes.length()) {
                // A non-string entry makes this cast throw, which populateData's catch logs.
                val name = admissionCodes.get(i) as String
                admissionList.add(name)
            }
            admissionString = TextUtils.join(")(", admissionList)
            requesterDetailsDto.setRequeserName(ProjectUtils.getCorrectedString("$printName($admissionString)"))
        }

        // Program
        intakeList = ArrayList()
        // Each program entry contributes its value field, and the names are joined by
        // ProjectUtils.getStringWithComma. A missing or empty array leaves the DTO's program
        // unset.
        val programs = jsonRequesterDetails.optJSONArray("programs")
        if (programs != null) {
            if (programs.length() > 0) {
                for (i in 0 until programs.length()) {
                    val program = programs.optJSONObject(i)
                    val programName = program.optString("value")
                    intakeList.add(programName)
                }
                programString = ProjectUtils.getStringWithComma(intakeList)
                requesterDetailsDto.setProgram(ProjectUtils.getCorrectedString(programString))
            }
        }

        // Batch
        gradeList = ArrayList()
        // Batches are plain strings, cast like the admission codes, so a non-string entry throws
        // here too.
        val batches = jsonRequesterDetails.optJSONArray("batches")
        if (batches != null) {
            if (batches.length() > 0) {
                for (i in 0 until batches.length()) {
                    val name = batches.get(i) as String
                    gradeList.add(name)
                }
                batchString = ProjectUtils.getStringWithComma(gradeList)
                requesterDetailsDto.setBatch(ProjectUtils.getCorrectedString(batchString))
            }
        }
    }

    /**
     * Fills assigned-to from the intent, plus entered-by, request date, pending-day count, reason
     * and comment from jsonReqBasicDetails.
     */
    private fun setRequesterBasicDetails(requesterType: String) {
        if (assignedTo.isEmpty()) {
            binding.tvRequestAssignedTo.text = "-"
        } else {
            binding.tvRequestAssignedTo.text = assignedTo
        }

        // Entered by
        val enteredBy = jsonReqBasicDetails.optJSONObject("enteredBy")

        if (enteredBy != null) {
            val enteredByValue = enteredBy.optString("value")
            // Example: enteredBy value X with requester type Student gives "X (Student)"; a
            // missing enteredBy object gives "-".
            binding.tvEnteredBy.text = ProjectUtils.getCorrectedString(enteredByValue) + " (" + requesterType + ")"
        } else {
            binding.tvEnteredBy.text = "-"
        }

        // Request date
        val requestDate = jsonReqBasicDetails.optLong("requestDate")
        val date = DateUtil.getAcademiaDateFormatFromLongDate(requestDate, mContext)
        binding.tvRequestDate.text = date

        // Both dates pass through the same display format before counting, so the day count is
        // taken between formatted dates, not raw milliseconds.
        val todaysDate = System.currentTimeMillis()
        val todateDate = DateUtil.getAcademiaDateFormatFromLongDate(todaysDate, mContext)
        val days = DateUtil.getCountOfDays(mContext, date, todateDate)
        // The text is fixed English, not taken from translationManager. onCreate hides it for
        // Closed, Withdrawn or Rejected requests.
        binding.tvCount.text = "Pending since - $days day(s)"

        // Remarks / comment / reason
        val remarks = jsonReqBasicDetails.optString("remarks")
        binding.tvRequestReason.text = ProjectUtils.getCorrectedString(remarks!!.trim())

        // A comment that is empty after correction hides the comment card.
        val comment = ProjectUtils.getCorrectedString(jsonReqBasicDetails.optString("comment"))
        if (!comment.equals("", true)) {
            binding.cardComment.visibility = View.VISIBLE
            binding.tvComment.text = comment!!.trim()
        } else {
            binding.cardComment.visibility = View.GONE
        }
    }

    /**
     * Decides which of the follow-up, approval and execution links show, and stores the values the
     * execution screen needs. Follow-up and approval are never hidden here, so their hidden state
     * comes from the layout. Execution is hidden only when an executionDetail exists and the
     * status is Rejected.
     */
    private fun setBottomDetails() {
        // For follow up
        val followupDetails = jsonReqBasicDetails.optJSONArray("followupDetails")

        if (followupDetails != null) {
            if (followupDetails.length() > 0) {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
            }
        }

        // For approval
        val approvalDetails = jsonReqBasicDetails.optJSONArray("approvalDetails")

        if (approvalDetails != null && approvalDetails.length() > 0) {
            val objApproval = approvalDetails.getJSONObject(0)
            val objUser = objApproval.optJSONObject("user")
            // Taken from the first approval only; a missing "user" object gives an empty name.
            approverName = objUser?.optString("value") ?: ""
            binding.includeBottom.llApproval.visibility = View.VISIBLE
        }

        // For execution
        val executionDetail = jsonReqBasicDetails.optJSONObject("executionDetail")

        // When present, the execution user overrides the approver name set above, so approverName
        // holds the executor when both exist.
        if (executionDetail != null) {
            if (status.equals("Rejected", true)) {
                binding.includeBottom.llExecution.visibility = View.GONE
            } else {
                binding.includeBottom.llExecution.visibility = View.VISIBLE
            }
            val objUser = executionDetail.optJSONObject("user")
            if (objUser != null) {
                approverName = objUser.optString("value")
            }
            // optInt yields 0 for a missing key, so closureReasonId becomes "0" rather than empty.
            closureReasonId = executionDetail.optInt("closureReasonId").toString()
            closureRemark = executionDetail.optString("remark")
            executionDate = executionDetail.optString("executionDate")
        }
    }

    /**
     * Rebuilds the voluntary list and, when docRequired, the mandatory list along with their
     * adapters. Dropped rows never reach the adapters, so a tapped position indexes the same row
     * in the list. An empty list hides its card.
     */
    private fun setDocuments() {
        // Voluntary Documents
        val voluntaryDocuments =
            jsonReqBasicDetails.optJSONArray("voluntaryDocuments")!!
        voluntaryDocumentList = ArrayList()
        run {
            for (i in 0 until voluntaryDocuments.length()) {
                val obj = voluntaryDocuments.getJSONObject(i)
                val encryptedDocId = obj.optString("encryptedDocId")
                val voluntaryDocumentName = obj.optString("name")
                val path = obj.optString("path")

                // A JSON null path comes back from optString as the text "null" and the row is
                // dropped. A missing path reads as "" and the row is kept.
                if (path != "null") {
                    voluntaryDocumentList.add(
                        RequestDocumentsDto(
                            encryptedDocId, voluntaryDocumentName, path
                        )
                    )
                }
            }
        }
        if (voluntaryDocumentList.isNotEmpty()) {
            binding.cardVoluntary.visibility = View.VISIBLE
            // to update voluntary document list
            viewVoluntaryDocumentsAdapter =
                ViewVoluntaryDocumentsAdapter(mContext, voluntaryDocumentList)
            binding.lvVoluntary.adapter =
                viewVoluntaryDocumentsAdapter
        } else {
            binding.cardVoluntary.visibility = View.GONE
        }

        // Attached whether or not the card is shown; it reads voluntaryDocumentList at tap time.
        binding.lvVoluntary.onItemClickListener = generateRandomDocumentName()

        // Mandatory Documents
        if (docRequired) {
            // Mandatory rows come from the separate findMandatoryDocuments response, under its
            // whatever array, which is asserted non-null.
            val mandatoryDocuments = jsonMandatoryDoc.optJSONArray("whatever")!!

            mandatoryDocumentList = ArrayList()
            for (i in 0 until mandatoryDocuments.length()) {
                val obj = mandatoryDocuments.getJSONObject(i)
                val encryptedDocId = obj.optString("encryptedDocId")
                val mandatoryDocumentName = obj.optString("name")
                val path = obj.optString("path")
                if (path != "null") {
                    mandatoryDocumentList.add(
                        RequestDocumentsDto(encryptedDocId, mandatoryDocumentName, path)
                    )
                }
            }

            if (mandatoryDocumentList.isNotEmpty()) {
                binding.cardMandatory.visibility = View.VISIBLE
                // to update mandatory document list
                viewMandatoryDocumentsAdapter =
                    ViewMandatoryDocumentsAdapter(mContext, mandatoryDocumentList)
                binding.lvMandatory.adapter =
                    viewMandatoryDocumentsAdapter
            } else {
                binding.cardMandatory.visibility = View.GONE
            }

            binding.lvMandatory.onItemClickListener = generateRandomMandatoryDocumentName()
        }
    }

    /**
     * Returns the tap handler for voluntary documents. It stores the tapped row's id and a
     * generated file name in fields, then downloads at once if storage access is not needed or is
     * already held.
     */
    private fun generateRandomDocumentName(): OnItemClickListener {
        return OnItemClickListener { _, _, position, _ ->
            val requestDocumentDto = voluntaryDocumentList[position]
            documentId = requestDocumentDto.id

            val path = ProjectUtils.getCorrectedString(requestDocumentDto.path)
            docFileName = ProjectUtils.getRandomNumber().toString()
            if (!path.equals("", true)) {
                val lastIndex = path!!.lastIndexOf("/")
                val rn = ProjectUtils.getRandomNumber()
                // A random number prefixes the last path segment: path "a/b/report.pdf" with 4821
                // gives "4821report.pdf". An empty path leaves the name as only a random number.
                docFileName = rn.toString() + "" + path.substring(lastIndex + 1)
            }

            // On Android 10 and later the check is skipped; otherwise hasPermissionInManifest
            // decides. The same 100 is matched in onRequestPermissionsResult, which resumes the
            // download with the fields stored here.
            if (ProjectUtils.hasAndroid10() || ProjectUtils.hasPermissionInManifest(
                    this@WithdrawProgramDetailsActivity, 100,
                    ScopedStorageHelper.permissionReadAndWrite
                )
            ) {
                callAPIWithPermission()
            }
        }
    }

    /**
     * Same flow as generateRandomDocumentName, but over mandatoryDocumentList.
     */
    private fun generateRandomMandatoryDocumentName(): OnItemClickListener {
        return OnItemClickListener { _, _, position, _ ->
            val requestDocumentDto = mandatoryDocumentList[position]
            documentId = requestDocumentDto.id

            val path = ProjectUtils.getCorrectedString(requestDocumentDto.path)
            // The file name is built as in the voluntary handler.
            docFileName = ProjectUtils.getRandomNumber().toString()
            if (!path.equals("", true)) {
                val lastIndex = path!!.lastIndexOf("/")
                val rn = ProjectUtils.getRandomNumber()
                docFileName = rn.toString() + "" + path.substring(lastIndex + 1)
            }

            if (ProjectUtils.hasAndroid10() || ProjectUtils.hasPermissionInManifest(
                    this@WithdrawProgramDetailsActivity, 100,
                    ScopedStorageHelper.permissionReadAndWrite
                )
            ) {
                callAPIWithPermission()
            }
        }
    }

    /**
     * Downloads the document named by documentId under docFileName, both set by the last tap,
     * passing "My Request" to the task. Success toasts the saved path and opens the file, while
     * failure toasts the listener's message. Analytics events log the start, the view and the
     * not-found cases.
     */
    private fun callAPIWithPermission() {
        val isInternetPresent = ConnectionDetector.isConnectingToInternet(this)
        if (isInternetPresent) {
            val url = "${Flags.BASE_URL}rest/documents/downloadFile/" + documentId
            showProgressDialog(mContext)

            // FILE DOWNLOADING FUNCTION
            val downloadListener = object : DownloadListener {
                override fun onSuccess(result: String) {
                    hideProgressDialog()
                    firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")
                    ToastHelper.showSuccess(
                        mContext, translationManager.successTitleKey,
                        getString(R.string.file_downloaded_successfully) + result
                    )
                    openFile(File(result), mContext)
                }

                override fun onFailure(result: String) {
                    hideProgressDialog()
                    ToastHelper.showAlert(
                        mContext, translationManager.errorTitleKey, result
                    )
                    firebaseEventLog("NOT_FOUND_EVENT_ATTACHMENT")
                }
            }

            // execute() starts the task, and EVENT_ATTACHMENT is logged right after, before any
            // outcome is known.
            DownloadFileFromURLTask(mContext, url, "My Request", docFileName, downloadListener).execute()
            firebaseEventLog("EVENT_ATTACHMENT")
        } else {
            ToastHelper.showAlert(
                mContext, translationManager.errorTitleKey,
                getString(R.string.please_check_your_network_connection)
            )
        }
    }

    /**
     * Resumes the download only for request code 100 with a granted first result. Any other code,
     * an empty result or a denial shows a prompt whose OK opens app settings through
     * redirectAppSettings.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission
            callAPIWithPermission()
        } else {
            // No permission
            AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
                .setDescription(getString(R.string.allow_all_permissions)).setPositiveButtonText(getString(R.string.ok))
                .setNegativeButtonText(translationManager.cancelKey)
                .showDialog(object : OnDialogButtonClickListener() {
                    override fun onPositiveClicked(dialog: Dialog) {
                        super.onPositiveClicked(dialog)
                        redirectAppSettings(this@WithdrawProgramDetailsActivity)
                    }

                    override fun onNegativeClicked(dialog: Dialog) {
                        super.onNegativeClicked(dialog)
                    }
                })
        }
    }

    /**
     * Shows requesterDetailsDto in a dialog that back presses and outside taps cannot cancel; only
     * ivClose dismisses it. Before setRequesterDetails has run, the DTO is uninitialized and the
     * value views keep the layout's own text. Once it exists, each blank value shows "-".
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val layoutInflater = layoutInflater
        val dialogView = layoutInflater.inflate(R.layout.leave_requester_details_dialog, null)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogView)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // text view
        val tvTitle = dialogView.findViewById<TextView>(R.id.titleTextView)
        val ivClose = dialogView.findViewById<AppCompatImageView>(R.id.ivClose)

        val tvReqName1 = dialogView.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = dialogView.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = dialogView.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = dialogView.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = dialogView.findViewById<TextView>(R.id.tvMobileNumber1)

        // set text
        tvTitle.text = translationManager.requesterDetailsKey
        tvReqName1.text = translationManager.requesterNameKey
        tvBatch1.text = translationManager.batchKey
        tvProgram1.text = translationManager.programKey
        tvEmailId1.text = translationManager.emailIdKey
        tvMobileNumber1.text = translationManager.mobileNumberKey

        val tvRequesterName = dialogView.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = dialogView.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = dialogView.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = dialogView.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = dialogView.findViewById<TextView>(R.id.tvMobileNumber)

        // set from requester details
        if (this::requesterDetailsDto.isInitialized) {
            val dto = requesterDetailsDto
            val requesterName = ProjectUtils.getCorrectedString(dto.getRequeserName())
            val batch = ProjectUtils.getCorrectedString(dto.getBatch())
            val program = ProjectUtils.getCorrectedString(dto.getProgram())
            val emailId = ProjectUtils.getCorrectedString(dto.getEmailId())
            val mobileNumber = ProjectUtils.getCorrectedString(dto.getMobileNumber())

            // setting to label
            if (!requesterName.equals("", true)) {
                tvRequesterName.text = requesterName
            } else {
                tvRequesterName.text = "-"
            }

            if (!batch.equals("", true)) {
                tvBatch.text = batch
            } else {
                tvBatch.text = "-"
            }

            if (!program.equals("", true)) {
                tvProgram.text = program
            } else {
                tvProgram.text = "-"
            }

            if (!emailId.equals("", true)) {
                tvEmailId.text = emailId
            } else {
                tvEmailId.text = "-"
            }

            if (!mobileNumber.equals("", true)) {
                tvMobileNumber.text = mobileNumber
            } else {
                tvMobileNumber.text = "-"
            }
        }

        ivClose.setOnClickListener { dialog.dismiss() }

        // The window attributes are copied, widened to full width with wrapped height, and applied
        // after show().
        val params = WindowManager.LayoutParams()
        params.copyFrom(dialog.window!!.attributes)

        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog.show()
        dialog.window!!.attributes = params
    }


    /**
     * Both handled items still return super's result. The dashboard item clears the task so the
     * dashboard starts a fresh stack, then closes this screen.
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
