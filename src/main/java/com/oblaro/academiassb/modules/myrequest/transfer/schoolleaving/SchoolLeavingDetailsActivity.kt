/*
 * Shows one school-leaving service request read-only and lets the requester withdraw it or open
 * its attached documents. onCreate takes the request identity from intent extras, and
 * onApiResponseReceived starts a chain of GET calls. The first call stores the request JSON in
 * jsonReqBasicDetails and fans out to program, notice-term and mandatory-document lookups.
 * populateData turns the stored JSON and the inherited requester JSON into the whole screen, and
 * it can run more than once per load. Document taps leave documentId and docFileName in fields
 * that the download, and a later permission-result retry, both read.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.schoolleaving

import com.oblaro.academiassb.utils.Flags
import android.annotation.SuppressLint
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
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonObject
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.SchoolLeavingDetailsActivityBinding
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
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
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * onApiResponseReceived, from ApiCallback, is where data loading begins, while onClick handles
 * every view wired up in initialize.
 */
class SchoolLeavingDetailsActivity : MyRequestHelperActivity(), ApiCallback {
    private lateinit var mContext: Context

    /**
     * These four values come from intent extras in onCreate and never change afterwards. status is
     * a text label compared case-insensitively against "Closed", "Withdrawn" and "Rejected", while
     * requestStatusId below is the numeric status from the server.
     */
    private var requestId: String = ""
    private var requestCode: String = ""
    private var status: String = ""
    private var assignedTo: String = ""

    private lateinit var binding: SchoolLeavingDetailsActivityBinding
    /**
     * Built by setRequesterDetails during populateData and null until then; while it is null,
     * showRequesterDetailsDialog leaves the dialog's value fields as the layout defines them.
     */
    private var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Joined text kept alongside the lists. Admission codes are joined with ")(", and programs and
     * batches with ProjectUtils.getStringWithComma. All of them are rebuilt on each
     * setRequesterDetails run.
     */
    private var admissionString: String? = null
    private var programString: String? = null
    private var batchString: String? = null
    private var admissionList = ArrayList<String>()
    private var intakeList = ArrayList<String>()
    private var gradeList = ArrayList<String>()
    /**
     * Copied from the requester JSON in onApiResponseReceived.
     */
    private var batchEndDate: String = ""
    /**
     * Read from serviceRequestSetting.whetherDocumentRequired. When it is false, setDocuments
     * skips the mandatory list entirely and leaves cardMandatory and lvMandatory as they were.
     */
    private var docRequired: Boolean = false
    /**
     * Assigned in the populateSLBasicDetails callback. populateData reads it, so if that
     * assignment never happened, the first read throws UninitializedPropertyAccessException and
     * populateData's catch logs it.
     */
    private lateinit var jsonReqBasicDetails: JSONObject
    /**
     * Assigned only when the mandatory-documents call succeeds; setDocuments reads it only when
     * docRequired is true.
     */
    private lateinit var jsonMandatoryDoc: JSONObject
    /**
     * Replaced with a new list on each setDocuments run. The item-click listeners read the field
     * at click time, so a position indexes the same list the current adapter was given.
     */
    private var mandatoryDocumentList = ArrayList<RequestDocumentsDto>()
    private var voluntaryDocumentList = ArrayList<RequestDocumentsDto>()
    private lateinit var viewVoluntaryDocumentsAdapter: ViewVoluntaryDocumentsAdapter
    private lateinit var viewMandatoryDocumentsAdapter: ViewMandatoryDocumentsAdapter
    /**
     * Written by a document tap and read by callAPIWithPermission, which
     * onRequestPermissionsResult can call again later. Holding them in fields lets that retry
     * fetch the same document.
     */
    private var docFileName: String = ""
    private var documentId: String = ""
    /**
     * Numeric status from jsonReqBasicDetails; it stays 0 until populateData sets it, and that
     * value is what FollowupActivity receives if follow-up is tapped earlier.
     */
    private var requestStatusId: Int = 0
    /**
     * First set from the first approval entry's user, then overwritten by the execution detail's
     * user when present; passed to TransferExecutionActivity.
     */
    private var approverName: String = ""
    /**
     * Ids taken from the request detail. populateProgram and populateNoticeTerm match list entries
     * against these to pick the names shown.
     */
    private var programId: String = ""
    private var noticeTerm: String = ""

    /**
     * Copied from executionDetail in setBottomDetails and handed to TransferExecutionActivity as
     * extras. They are empty until then, and closureReasonId becomes "0" when the key is absent
     * because optInt defaults to 0.
     */
    private var executionDate: String = ""
    private var effectiveTransferDate: String = ""
    private var closureReasonId: String = ""
    private var closureRemark: String = ""

    private val tag = "SchoolLeavingDetailsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = SchoolLeavingDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog(tag, "onCreate start")

        // init objects
        mContext = this@SchoolLeavingDetailsActivity

        // getStringExtra returns null for a missing extra, so the !! crashes the activity at start
        // unless the caller supplies all four extras.
        requestId = intent.getStringExtra("requestId")!!
        requestCode = intent.getStringExtra("requestCode")!!
        status = intent.getStringExtra("status")!!
        assignedTo = intent.getStringExtra("assignedTo")!!
        // Must run after setContentView, because it writes to views obtained through binding.
        initialize()
        // Nothing in onCreate fetches data directly; loading starts only when
        // onApiResponseReceived is invoked.
        setApiCallback(this)
        // For finished requests the pending-days counter is hidden. populateData later sets its
        // text but never its visibility, so it stays hidden. For example, "closed" matches
        // "Closed" because the comparison ignores case.
        if (status.equals("Closed", true) ||
            status.equals("Withdrawn", true) ||
            status.equals("Rejected", true)
        ) {
            binding.tvCount.visibility = View.INVISIBLE
        }
    }

    /**
     * Sets the toolbar title to the request code and fills the static labels from
     * translationManager. It then routes clicks from the requester row, the three bottom links and
     * the withdraw text to onClick.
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

        binding.tvRequesterDetails.text = translationManager.requesterDetailsKey
        binding.tvBasicDetails.text = translationManager.basicDetailsKey
        binding.tvEnteredBy1.text = translationManager.enteredByKey
        binding.tvRequestAssignedTo1.text = translationManager.requestAssignedToKey
        binding.tvRequestDate1.text = translationManager.requestDateKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey

        binding.tvProgram1.text = translationManager.programKey
        binding.tvTermEndDate1.text = translationManager.termEndDateKey

        binding.includeBottom.tvFollowUp.text = translationManager.followUpDetailsKey
        binding.includeBottom.tvApproval.text = translationManager.approvalDetailsKey
        binding.includeBottom.tvExecution.text = translationManager.executionDetailsKey
        binding.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding.tvVoluntary.text = translationManager.voluntaryDocumentKey
        binding.tvWithdraw.text = translationManager.withdrawKey

        // All five listeners are this activity, so every tap lands in onClick and is dispatched
        // there by view id.
        binding.rlRequesterDetails.setOnClickListener(this)
        binding.includeBottom.llFollowup.setOnClickListener(this)
        binding.includeBottom.llApproval.setOnClickListener(this)
        binding.includeBottom.llExecution.setOnClickListener(this)
        binding.tvWithdraw.setOnClickListener(this)
        setupDefaultBackPressAction()
    }

    /**
     * jsonRequesterDetails must already be non-null here, or the !! throws before any request is
     * made.
     */
    override fun onApiResponseReceived() {
        val jsonReq = jsonRequesterDetails!!
        batchEndDate = jsonReq.optString("batchEndDate")
        populateSLBasicDetails(requestId)
    }

    /**
     * Fetches the school-leaving detail for requestId. On success it stores the whole response,
     * fills in the leaving reason, destination school and two dates, and then launches three
     * further calls. On any failure it goes straight to populateData, so the screen still renders
     * whatever is available.
     */
    private fun populateSLBasicDetails(requestId: String) {
        val netCall = NetworkCalls(mContext)
        val param = java.util.HashMap<String, String>()
        param["requestId"] = requestId

        netCall.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/schoolLeavingServiceRequest/findByRequestId",
            false,
            param
        ) { status, message, response ->
            if (status) {
                try {
                    // Assigned as the first step, so a throw on any later line still leaves the
                    // stored JSON available to populateData in the catch; only a parse failure
                    // leaves it unassigned.
                    jsonReqBasicDetails = JSONObject(response.toString())
                    val detailsObject = jsonReqBasicDetails.optJSONObject("detail")
                    val reqSettingObject =
                        jsonReqBasicDetails.optJSONObject("serviceRequestSetting")
                    // The !! on serviceRequestSetting, detail and reasonForLeaving throws if that
                    // object is absent. Control then goes to the catch and populateData, and the
                    // three follow-up calls are never made.
                    docRequired = reqSettingObject!!.optBoolean("whetherDocumentRequired")
                    programId = detailsObject!!.optString("programId")
                    val activeUntil = detailsObject.optString("dateOfTransfer")
                    noticeTerm = detailsObject.optString("noticeTermId")
                    val termEndDate = detailsObject.optString("termEndDate")

                    val leavingReason = detailsObject.optJSONObject("reasonForLeaving")
                    val schoolLeavingTo = detailsObject.optString("schoolLeavingTo")
                    val leavingReasonText = leavingReason!!.optString("value")
                    binding.tvLeavingReason.text = leavingReasonText
                    binding.tvSchoolLeaving.text = schoolLeavingTo

                    // Android's optString yields the text "null" for a JSON null and "" for a
                    // missing key; both are skipped, leaving the view unchanged. Any other value
                    // is parsed as a long of milliseconds, so non-numeric text throws
                    // NumberFormatException into the catch.
                    if (activeUntil != "null" && activeUntil.isNotEmpty()) {
                        val date = DateUtil.getAcademiaDateFormatFromLongDate(
                            activeUntil.toLong(),
                            mContext
                        )
                        binding.tvStudentActiveUntil.text = date
                    }
                    if (termEndDate != "null" && termEndDate.isNotEmpty()) {
                        val date = DateUtil.getAcademiaDateFormatFromLongDate(
                            termEndDate.toLong(),
                            mContext
                        )
                        binding.tvTermEndDate.text = date
                    }
                    // These three calls run independently, with no ordering between their
                    // callbacks. Only the mandatory-documents call reaches populateData on
                    // success; the other two reach it only on failure. So populateData can run up
                    // to three times for one load.
                    populateProgram()
                    populateNoticeTerm(programId)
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
     * Fetches all programs for the student, using the location and student ids held by
     * NetworkCalls, and shows the name of the entry whose id equals programId. If several entries
     * match, the last one wins; if none matches, tvProgram keeps its current text.
     */
    private fun populateProgram() {
        val calls = NetworkCalls(mContext)
        val param = java.util.HashMap<String, String>()
        param["academyLocationId"] = calls.academyLocationId.toString()
        param["studentId"] = calls.studentId.toString()
        param["page"] = "1"
        param["start"] = "0"
        param["limit"] = "-1"

        calls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/programBatchStudent/findProgramsByStudentId",
            false,
            param
        ) { status, message, response ->
            if (status) {
                try {
                    val json = JSONObject(response.toString())
                    // A missing "whatever" array makes the !! throw, and the catch turns that into
                    // a log entry and a populateData run.
                    val programArray = json.optJSONArray("whatever")
                    if (programArray!!.length() > 0) {
                        for (i in 0 until programArray.length()) {
                            val obj = programArray.optJSONObject(i)
                            val programIds = obj.optString("id")
                            val programNames = obj.optString("value")
                            if (programIds == programId) {
                                binding.tvProgram.text = programNames
                            }
                        }
                    }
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
     * The programId argument only selects which term definitions to fetch. The entry displayed is
     * the one whose id equals the noticeTerm field, shown by its printName.
     */
    private fun populateNoticeTerm(programId: String) {
        val calls = NetworkCalls(mContext)
        val param = java.util.HashMap<String, String>()
        param["programId"] = programId
        param["page"] = "1"
        param["start"] = "0"
        param["limit"] = "-1"

        calls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/periodTermDefinition/getPeriodTermDefinationByProgramId",
            false,
            param
        ) { status, message, response ->
            if (status) {
                try {
                    val json = JSONObject(response.toString())
                    val programArray = json.optJSONArray("whatever")
                    if (programArray!!.length() > 0) {
                        for (i in 0 until programArray.length()) {
                            val obj = programArray.optJSONObject(i)
                            val programIds = obj.optString("id")
                            val programNames = obj.optString("printName")
                            if (programIds == noticeTerm) {
                                binding.tvProgramTerm.text = programNames
                            }
                        }
                    }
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
     * Fetches the mandatory documents for the request. Whether this succeeds or fails, it finishes
     * by calling populateData, so this callback is the normal point at which the screen gets
     * filled.
     */
    private fun populateMandatoryDocuments(requestId: String) {
        val calls = NetworkCalls(mContext)
        val param = java.util.HashMap<String, String>()
        param["serviceRequestId"] = requestId
        param["page"] = "1"
        param["start"] = "0"
        param["limit"] = "-1"

        calls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequest/findMandatoryDocuments",
            false,
            param
        ) { status, message, response ->
            if (status) {
                try {
                    jsonMandatoryDoc = JSONObject(response.toString())
                    // Stored before populateData runs, because setDocuments inside it reads this
                    // object when docRequired is true.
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
     * super.onClick runs first for every view, and v!! throws if the method is called with null.
     */
    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.rlRequesterDetails -> showRequesterDetailsDialog()
            R.id.llFollowup -> {
                val intent = Intent(mContext, FollowupActivity::class.java)
                intent.putExtra("requestCode", requestCode)
                intent.putExtra("requestId", requestId)
                // requestStatusId is an Int, so FollowupActivity receives the "status" extra as an
                // Int here, not the text status field.
                intent.putExtra("status", requestStatusId)
                startActivity(intent)
            }

            R.id.llApproval -> {
                val intent = Intent(mContext, ApprovalActivity::class.java)
                intent.putExtra("requestId", requestId)
                startActivity(intent)
            }

            R.id.llExecution -> {
                val intent = Intent(mContext, TransferExecutionActivity::class.java)
                intent.putExtra("approverName", approverName)
                intent.putExtra("closureReasonId", closureReasonId)
                intent.putExtra("remark", closureRemark)
                intent.putExtra("executionDate", executionDate)
                intent.putExtra("effectiveTransferDate", effectiveTransferDate)
                startActivity(intent)
            }

            // Withdrawing first asks for confirmation. Only the positive button calls
            // withdrawRequest; the negative button just defers to the base listener.
            R.id.tvWithdraw -> {
                firebaseEventLog("MY_REQUEST_WITHDRAW")
                AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
                    .setDescription(translationManager.withdrawRequestConfirmationKey)
                    .setPositiveButtonText(getString(R.string.yes))
                    .setNegativeButtonText(getString(R.string.no))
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
     * Connectivity is checked before the progress dialog appears, so an offline tap shows only an
     * alert. The Retrofit call is asynchronous, and both of its callbacks hide the progress
     * dialog. An HTTP 2xx response shows a toast, sets AcademiaApp.isUpdate to true and closes the
     * screen. Any other code, or a transport failure, shows a generic alert and leaves the screen
     * open.
     */
    private fun withdrawRequest() {
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            showProgressDialog(mContext)

            RetrofitClient.instance
                .withdrawRequestMethod2(getToken(), ServiceRequestId(requestId))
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
     * Fills the screen in this order: requester, basic details, status, withdraw button, bottom
     * links, documents. Everything sits in one try, so the first exception stops the remaining
     * steps, and whatever was set before it stays on screen. It hides the progress dialog first,
     * so each network path that ends here also clears the progress indicator.
     */
    private fun populateData() {
        hideProgressDialog()
        try {
            setRequesterDetails()
            // Shows details of requester
            val requesterType = ProjectUtils.capitalize(jsonReqBasicDetails.optString("requesterType"))!!
            setRequesterBasicDetails(requesterType)
            requestStatusId = jsonReqBasicDetails.optInt("requestStatusId")
            StatusClass.getRequestStatus(
                mContext,
                binding.tvRequestStatus,
                requestStatusId
            )

            val isWithdrawn = jsonReqBasicDetails.optBoolean("isWithdrawn")
            // Withdraw is offered only when requestStatusId is 2, requesterType is Student or
            // Parents (ignoring case), and isWithdrawn is false; every other combination hides it.
            // For example, status 2 with type "Parents" and isWithdrawn true gives GONE.
            if (jsonReqBasicDetails.optInt("requestStatusId") == 2 &&
                (requesterType.equals("Student", true) || requesterType.equals("Parents", true))
            ) {
                if (!isWithdrawn) {
                    binding.tvWithdraw.visibility = View.VISIBLE
                } else {
                    binding.tvWithdraw.visibility = View.GONE
                }
            } else {
                binding.tvWithdraw.visibility = View.GONE
            }

            // setBottomDetails only switches links to VISIBLE, except that execution can also
            // become GONE. The checks below read that result and add the dividers between visible
            // links.
            setBottomDetails()
            val llFollowup = binding.includeBottom.llFollowup.visibility == View.VISIBLE
            val llApproval = binding.includeBottom.llApproval.visibility == View.VISIBLE
            val llExecution = binding.includeBottom.llExecution.visibility == View.VISIBLE

            // divider1 follows follow-up and divider2 precedes execution. All three visible shows
            // both dividers. Follow-up with approval, or follow-up with execution, shows divider1,
            // and approval with execution shows divider2. With one link or none visible, no branch
            // matches and the dividers keep their layout visibility.
            if (llFollowup && llApproval && llExecution) {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llApproval.visibility = View.VISIBLE
                binding.includeBottom.divider2.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE
            } else if (llFollowup && llApproval && !llExecution) {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llApproval.visibility = View.VISIBLE
            } else if (!llFollowup && llApproval && llExecution) {
                binding.includeBottom.llApproval.visibility = View.VISIBLE
                binding.includeBottom.divider2.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE
            } else if (llFollowup && !llApproval && llExecution) {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE
            }

            setDocuments()
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(tag, "" + e.message)
        }
    }

    /**
     * Builds a fresh RequesterDetailsDto from the requester JSON and shows the plain name in the
     * header. The dto keeps the name together with the admission codes, and only the details
     * dialog displays that longer form.
     */
    private fun setRequesterDetails() {
        requesterDetailsDto = RequesterDetailsDto()

        val reqJson = jsonRequesterDetails!!
        val requesterName = reqJson.optString("printName")
        val mobileNumber = reqJson.optString("mobileNumber")
        val email = reqJson.optString("emailId")

        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(requesterName)

        requesterDetailsDto!!.requeserName = ProjectUtils.getCorrectedString(requesterName)
        requesterDetailsDto!!.mobileNumber = ProjectUtils.getCorrectedString(mobileNumber)
        requesterDetailsDto!!.emailId = ProjectUtils.getCorrectedString(email)

        admissionList = ArrayList()
        // optJSONArray returns null for a missing key, so the !! throws in that case. isNull(0) is
        // true for an empty array or a null first entry, either of which skips the block. Each
        // element must be a String, or the cast throws. For example, codes ["A1","B2"] join to
        // "A1)(B2", giving "Name(A1)(B2)".
        val admissionCodes = reqJson.optJSONArray("admissionCodes")!!
        if (!admissionCodes.isNull(0) && admissionCodes.length() > 0) {
            for (i in 0 until admissionCodes.length()) {
                val admissionCode = admissionCodes[i] as String
                admissionList.add(admissionCode)
            }
            admissionString = TextUtils.join(")(", admissionList)
            requesterDetailsDto!!.requeserName =
                ProjectUtils.getCorrectedString(
                    requesterName.toString() + "(" + admissionString + ")"
                )
        }

        intakeList = ArrayList()
        // Programs are objects whose "value" field is collected. A missing or empty array leaves
        // the dto's program unset.
        val intakeIdList = reqJson.optJSONArray("programs")
        if (intakeIdList != null && intakeIdList.length() > 0) {
            for (i in 0 until intakeIdList.length()) {
                val obj = intakeIdList.optJSONObject(i)
                val intake = obj.optString("value")
                intakeList.add(intake)
            }
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto!!.program =
                ProjectUtils.getCorrectedString(programString)
        }

        gradeList = ArrayList()
        // Batches, unlike programs, are read as plain strings, so a non-string element throws
        // ClassCastException.
        val gradeIdList = reqJson.optJSONArray("batches")
        if (gradeIdList != null && gradeIdList.length() > 0) {
            for (i in 0 until gradeIdList.length()) {
                val grade = gradeIdList[i] as String
                gradeList.add(grade)
            }
            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto!!.batch = ProjectUtils.getCorrectedString(batchString)
        }
    }

    /**
     * Writes the assignee (or "-" when assignedTo is empty), entered-by, request date, pending-day
     * count, reason and comment.
     */
    private fun setRequesterBasicDetails(requesterType: String) {
        if (assignedTo.isEmpty()) {
            binding.tvRequestAssignedTo.text = "-"
        } else {
            binding.tvRequestAssignedTo.text = assignedTo
        }

        // A missing enteredBy object shows "-". Otherwise the name is followed by the requester
        // type in parentheses, such as "Admin (Student)".
        val enteredBy = jsonReqBasicDetails.optJSONObject("enteredBy")
        if (enteredBy != null) {
            val enteredByName = enteredBy.optString("value")
            binding.tvEnteredBy.text =
                ProjectUtils.getCorrectedString(enteredByName) + " (" + requesterType + ")"
        } else {
            binding.tvEnteredBy.text = "-"
        }

        // optLong defaults to 0 when requestDate is missing, and that 0 is still formatted and
        // shown.
        val dateMillis = jsonReqBasicDetails.optLong("requestDate")
        val reqDate =
            DateUtil.getAcademiaDateFormatFromLongDate(
                dateMillis,
                mContext
            )
        binding.tvRequestDate.text = reqDate

        // Both dates are formatted to the same display format before counting, so getCountOfDays
        // receives two formatted strings, not raw milliseconds.
        val newLongDate = System.currentTimeMillis()
        val currentDate = DateUtil.getAcademiaDateFormatFromLongDate(
            newLongDate,
            mContext
        )
        val count = DateUtil.getCountOfDays(mContext, reqDate, currentDate)
        binding.tvCount.text = "Pending since - $count day(s)"

        val reason = jsonReqBasicDetails.optString("remarks")
        binding.tvRequestReason.text = ProjectUtils.getCorrectedString(reason.trim { it <= ' ' })

        val comment = ProjectUtils.getCorrectedString(jsonReqBasicDetails.optString("comment"))
        // The comment card appears only for a non-empty corrected comment. trimming with it <= ' '
        // removes leading and trailing spaces and control characters.
        if (!comment.equals("", true)) {
            binding.cardComment.visibility = View.VISIBLE
            binding.tvComment.text = comment!!.trim { it <= ' ' }
        } else {
            binding.cardComment.visibility = View.GONE
        }
    }

    /**
     * Reveals bottom links from the request JSON and records the values the execution screen
     * needs. It never hides follow-up or approval, so their starting visibility comes from the
     * layout.
     */
    private fun setBottomDetails() {
        val follow = jsonReqBasicDetails.optJSONArray("followupDetails")
        if (follow != null) {
            if (follow.length() > 0) {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
            }
        }

        val approversDetails = jsonReqBasicDetails.optJSONArray("approvalDetails")
        if (approversDetails != null) {
            if (approversDetails.length() > 0) {
                // Only the first approval entry is read, and getJSONObject throws if that entry is
                // not an object.
                val userObj = approversDetails.getJSONObject(0)
                val userDetailsObj = userObj.optJSONObject("user")
                approverName = userDetailsObj?.optString("value") ?: ""
                binding.includeBottom.llApproval.visibility = View.VISIBLE
            }
        }

        val executionDetails = jsonReqBasicDetails.optJSONObject("executionDetail")
        if (executionDetails != null) {
            // A Rejected status (ignoring case) hides execution even when executionDetail exists,
            // though its values are still recorded below.
            if (status.equals("Rejected", true)) {
                binding.includeBottom.llExecution.visibility = View.GONE
            } else {
                binding.includeBottom.llExecution.visibility = View.VISIBLE
            }
            val userObject = executionDetails.optJSONObject("user")
            if (userObject != null) {
                approverName = userObject.optString("value")
            }
            closureReasonId = executionDetails.optInt("closureReasonId").toString()
            closureRemark = executionDetails.optString("remark")
            executionDate = executionDetails.optString("executionDate")
            effectiveTransferDate = executionDetails.optString("effectiveTransferDate")
        }
    }

    /**
     * Rebuilds both document lists from scratch. Voluntary documents come from jsonReqBasicDetails
     * and are always processed; mandatory ones come from jsonMandatoryDoc and only when
     * docRequired is true. Entries whose path is the text "null" (a JSON null) are dropped, while
     * a missing path yields "" and the entry is kept.
     */
    private fun setDocuments() {
        val voluntaryDocumentsList = jsonReqBasicDetails.optJSONArray("voluntaryDocuments")
        voluntaryDocumentList = ArrayList()
        // A missing voluntaryDocuments array makes the !! throw, which ends populateData before
        // mandatory documents are handled.
        for (i in 0 until voluntaryDocumentsList!!.length()) {
            val documentsObject = voluntaryDocumentsList.getJSONObject(i)
            val docId = documentsObject.optString("encryptedDocId")
            val docName = documentsObject.optString("name")
            val path = documentsObject.optString("path")
            if (path != "null") {
                val requestDocumentsDto = RequestDocumentsDto(docId, docName, path)
                voluntaryDocumentList.add(requestDocumentsDto)
            }
        }

        if (voluntaryDocumentList.isNotEmpty()) {
            binding.cardVoluntary.visibility = View.VISIBLE
            viewVoluntaryDocumentsAdapter =
                ViewVoluntaryDocumentsAdapter(mContext, voluntaryDocumentList)
            binding.lvVoluntary.adapter = viewVoluntaryDocumentsAdapter
        } else {
            binding.cardVoluntary.visibility = View.GONE
        }

        // The listener is attached even when the card is hidden. A tap records the document id and
        // a file name, then downloads at once if ProjectUtils.hasAndroid10 or
        // hasPermissionInManifest returns true; otherwise nothing starts here. The 100 passed
        // there is the request code that onRequestPermissionsResult matches.
        binding.lvVoluntary.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val dto = voluntaryDocumentList[position]
                documentId = dto.id
                val path = ProjectUtils.getCorrectedString(dto.path)
                docFileName = ProjectUtils.getRandomNumber().toString()
                if (!path.equals("", true)) {
                    // With a path such as "docs/a/report.pdf" and a random number 42, the file
                    // name becomes "42report.pdf". A path with no "/" gives index -1, so the whole
                    // path is used. An empty path leaves docFileName as only a random number.
                    val index = path.lastIndexOf("/")
                    val number = ProjectUtils.getRandomNumber()
                    val name = path.substring(index + 1)
                    docFileName = "$number$name"
                }
                if (ProjectUtils.hasAndroid10() || ProjectUtils.hasPermissionInManifest(
                        this@SchoolLeavingDetailsActivity,
                        100,
                        ScopedStorageHelper.permissionReadAndWrite
                    )
                ) {
                    callAPIWithPermission()
                }
            }

        if (docRequired) {
            val mandatoryDocumentsList =
                jsonMandatoryDoc.optJSONArray("whatever")
            mandatoryDocumentList = ArrayList()
            for (i in 0 until mandatoryDocumentsList!!.length()) {
                val documentsObject = mandatoryDocumentsList.getJSONObject(i)
                val docId = documentsObject.optString("encryptedDocId")
                val docName = documentsObject.optString("name")
                val path = documentsObject.optString("path")
                if (path != "null") {
                    val requestDocumentsDto = RequestDocumentsDto(docId, docName, path)
                    mandatoryDocumentList.add(requestDocumentsDto)
                }
            }

            if (mandatoryDocumentList.isNotEmpty()) {
                binding.cardMandatory.visibility = View.VISIBLE
                viewMandatoryDocumentsAdapter = ViewMandatoryDocumentsAdapter(mContext, mandatoryDocumentList)
                binding.lvMandatory.adapter = viewMandatoryDocumentsAdapter
            } else {
                binding.cardMandatory.visibility = View.GONE
            }

            // Same tap handling as the voluntary list, but indexing mandatoryDocumentList and
            // sharing the same documentId and docFileName fields.
            binding.lvMandatory.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    val dto = mandatoryDocumentList[position]
                    documentId = dto.id
                    val path = ProjectUtils.getCorrectedString(dto.path)
                    docFileName = ProjectUtils.getRandomNumber().toString()
                    if (!path.equals("", true)) {
                        val index = path.lastIndexOf("/")
                        val number = ProjectUtils.getRandomNumber()
                        val name = path.substring(index + 1)
                        docFileName = "$number$name"
                    }
                    if (ProjectUtils.hasAndroid10() || ProjectUtils.hasPermissionInManifest(
                            this@SchoolLeavingDetailsActivity,
                            100,
                            ScopedStorageHelper.permissionReadAndWrite
                        )
                    ) {
                        callAPIWithPermission()
                    }
                }
        }
    }

    /**
     * Downloads the document for documentId into a file named docFileName under "My Request", then
     * opens it. Offline, it only shows an alert and returns. On success it hides progress, logs an
     * event, shows the saved path and opens the file; on failure it shows the error text.
     * EVENT_ATTACHMENT is logged each time the task is started.
     */
    private fun callAPIWithPermission() {
        val isInternetConnected =
            ConnectionDetector.isConnectingToInternet(this)
        if (!isInternetConnected) {
            ToastHelper.showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.please_check_your_network_connection)
            )
            return
        }

        val docUrl = "${Flags.BASE_URL}rest/documents/downloadFile/" + documentId
        showProgressDialog(mContext)

        DownloadFileFromURLTask(mContext, docUrl, "My Request", docFileName,
            object : DownloadListener {
                override fun onSuccess(filePath: String) {
                    hideProgressDialog()
                    firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")
                    ToastHelper.showSuccess(
                        mContext,
                        translationManager.successTitleKey,
                        getString(R.string.file_downloaded_successfully) + filePath
                    )
                    val file = File(filePath)
                    openFile(file, mContext)
                }

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, error)
                    firebaseEventLog("NOT_FOUND_EVENT_ATTACHMENT")
                }
            }).execute()
        firebaseEventLog("EVENT_ATTACHMENT")
    }

    /**
     * Retries the last chosen download when request code 100 comes back with its first result
     * granted. Any other outcome, including other request codes or an empty result array, shows a
     * dialog whose positive button opens the app settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100 && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            callAPIWithPermission()
            return
        }
        AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
            .setDescription(getString(R.string.allow_all_permissions))
            .setPositiveButtonText(getString(R.string.ok))
            .setNegativeButtonText(translationManager.cancelKey)
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog) {
                    super.onPositiveClicked(dialog)
                    redirectAppSettings(this@SchoolLeavingDetailsActivity)
                }

                override fun onNegativeClicked(dialog: Dialog) {
                    super.onNegativeClicked(dialog)
                }
            })
    }

    /**
     * Shows the requester dto in a dialog that back presses and outside taps cannot close; only
     * the close icon dismisses it. Each empty value appears as "-". Layout parameters are copied
     * from the window before show() and applied after it, giving full width and content height.
     */
    @SuppressLint("SetTextI18n")
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val view =
            layoutInflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val txtTitle = view.findViewById<TextView>(R.id.titleTextView)
        val iView = view.findViewById<View>(R.id.ivClose)
        val closeIcon: AppCompatImageView = iView as AppCompatImageView

        val tvRequesterName1 = view.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = view.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = view.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = view.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = view.findViewById<TextView>(R.id.tvMobileNumber1)

        txtTitle.text = translationManager.requesterDetailsKey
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

        if (requesterDetailsDto != null) {
            val requesterName =
                ProjectUtils.getCorrectedString(requesterDetailsDto!!.requeserName)
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto!!.batch)
            val program = ProjectUtils.getCorrectedString(requesterDetailsDto!!.program)
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto!!.emailId)
            val mobileNumber = ProjectUtils.getCorrectedString(requesterDetailsDto!!.mobileNumber)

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
            if (!mobileNumber.equals("", ignoreCase = true)) {
                tvMobileNumber.text = mobileNumber
            } else {
                tvMobileNumber.text = "-"
            }
        }

        closeIcon.setOnClickListener { dialog.dismiss() }
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /**
     * Home closes this screen. The dashboard item starts DashboardActivity in a cleared task and
     * closes this one. Both cases still return the superclass result.
     */
    @SuppressLint("NonConstantResourceId")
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
