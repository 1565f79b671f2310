/*
 * Shows one course transfer service request read-only and lets the requester withdraw it or open
 * its follow-up, approval, execution and document details. Loading starts in
 * onApiResponseReceived: populateCTBasicDetails fetches the request and stores it in
 * jsonReqBasicDetails with the program and course ids. It then starts three name lookups (from
 * program, from course, to course) and the mandatory document fetch. The mandatory document
 * callback, and any failure on the way, calls populateData, which fills every section from the
 * stored JSON. A full pass therefore needs jsonReqBasicDetails and jsonMandatoryDoc set first. A
 * document row click records documentId and docFileName, and callAPIWithPermission then downloads
 * and opens that file.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.coursetransfer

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
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView
import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonObject
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.CourseTransferDetailsActivityBinding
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
 * CourseTransferDetailsActivity to show details of course transfer
 */

class CourseTransferDetailsActivity : MyRequestHelperActivity(), ApiCallback {
    private lateinit var binding: CourseTransferDetailsActivityBinding
    private lateinit var mContext: Context
    /**
     * Built by setRequesterDetails. showRequesterDetailsDialog checks isInitialized because a tap
     * can come before populateData has run.
     */
    private lateinit var requesterDetailsDto: RequesterDetailsDto
    /**
     * Each list is replaced by a new one on every setRequesterDetails call, so repeated
     * populateData passes do not pile up entries. admissionList holds admission codes, intakeList
     * program values and gradeList batches.
     */
    private var admissionList = ArrayList<String>()
    private var intakeList = ArrayList<String>()
    private var gradeList = ArrayList<String>()
    /**
     * Rows of the voluntary list. The item click listener indexes this list by position, so it
     * must be the same list handed to the adapter in setDocuments.
     */
    private var voluntaryDocumentList = ArrayList<RequestDocumentsDto>()
    private var viewVoluntaryDocumentsAdapter: ViewVoluntaryDocumentsAdapter? = null
    private var viewMandatoryDocumentsAdapter: ViewMandatoryDocumentsAdapter? = null
    /**
     * Joined strings from the last setRequesterDetails pass. Each keeps its previous value when
     * its JSON array is absent or empty.
     */
    private var admissionString: String = ""
    private var batchString: String = ""
    /**
     * Whole response of the findByRequestId call. Every populateData helper reads it with !!, so a
     * pass before it is set throws and is caught in populateData.
     */
    private var jsonReqBasicDetails: JSONObject? = null
    private var programString: String = ""
    /**
     * Stays 0 until populateData reads requestStatusId, and this value is what the follow-up
     * screen receives.
     */
    private var requestStatusId: Int = 0
    /**
     * Set by a document row click and read by callAPIWithPermission, so a click must come first. A
     * later permission result reuses the values of the last click.
     */
    private var docFileName = ""
    private var documentId = ""
    /**
     * Read from the launching intent in onCreate. requestId keys every fetch and the withdraw
     * call, and status decides the count label and the execution section.
     */
    private var requestId = ""
    private var requestCode = ""
    private var status = ""
    private var assignedTo = ""
    /**
     * Response of the mandatory documents fetch. setDocuments reads it only when docRequired is
     * true.
     */
    private var jsonMandatoryDoc: JSONObject? = null
    private var mandatoryDocumentList = ArrayList<RequestDocumentsDto>()
    /**
     * Copied from serviceRequestSetting.whetherDocumentRequired. False skips the mandatory
     * document section and its click handling entirely.
     */
    private var docRequired: Boolean = false
    /**
     * Ids from the request detail. Each is compared as a string against the id field of each
     * lookup row to find the name to show.
     */
    private var fromCourseId = ""
    private var toCourseId = ""
    private var programId = ""
    /**
     * Filled by setBottomDetails from executionDetail and passed as extras to
     * TransferExecutionActivity. approverName first takes the user of the first approval entry and
     * is replaced by the execution user when one is present.
     */
    private var executionDate = ""
    private var approverName = ""
    private var closureReasonId = ""
    private var closureRemark = ""
    private val tag = "CourseTransferDetailsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = CourseTransferDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(tag, "onCreate start")
        mContext = this@CourseTransferDetailsActivity

        // Each extra is required: a missing one makes !! throw before the screen is set up.
        // requestCode must be read before initialize, which uses it as the toolbar title.
        requestId = intent.getStringExtra("requestId")!!
        requestCode = intent.getStringExtra("requestCode")!!
        status = intent.getStringExtra("status")!!
        assignedTo = intent.getStringExtra("assignedTo")!!
        initialize()
        // Registers this activity as the ApiCallback, whose onApiResponseReceived starts the
        // loading chain.
        setApiCallback(this@CourseTransferDetailsActivity)

        // For closed, withdrawn or rejected requests the pending day count is hidden, with case
        // ignored, so "closed" also matches. INVISIBLE keeps the label's space in the layout,
        // unlike GONE.
        if (status.equals(other = "Closed", ignoreCase = true) || status.equals(other = "Withdrawn", ignoreCase = true) || status.equals(
                other = "Rejected",
                ignoreCase = true
            )
        ) {
            binding.tvCount.visibility = View.INVISIBLE
        }
    }

    /**
     * method to initialize views
     */
    private fun initialize() {
        binding.includeTB.groupToolbar.title = requestCode
        setSupportActionBar(binding.includeTB.groupToolbar)
        val toolbar = binding.includeTB.groupToolbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorMyRequest,
            toolbar,
            binding.relativeLayout
        )

        // Section labels come from translationManager rather than string resources.
        binding.tvBasicDetails.text = translationManager.basicDetailsKey
        binding.tvRequesterDetails.text = translationManager.requesterDetailsKey
        binding.tvEnteredBy1.text = translationManager.enteredByKey
        binding.tvRequestAssignedTo1.text = translationManager.requestAssignedToKey
        binding.tvRequestDate1.text = translationManager.requestDateKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding.tvFromProgram1.text = translationManager.fromProgramKey
        binding.tvFromCourse1.text = translationManager.fromCourseKey
        binding.tvToCourse1.text = translationManager.toCourseKey
        binding.includeBottom.tvFollowUp.text = translationManager.followUpDetailsKey
        binding.includeBottom.tvApproval.text = translationManager.approvalDetailsKey
        binding.includeBottom.tvExecution.text = translationManager.executionDetailsKey
        binding.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding.tvVoluntary.text = translationManager.voluntaryDocumentKey
        binding.tvWithdraw.text = translationManager.withdrawKey

        // All five clickable views share this activity as listener and are told apart by id in
        // onClick.
        binding.rlRequesterDetails.setOnClickListener(this@CourseTransferDetailsActivity)
        binding.includeBottom.llFollowup.setOnClickListener(this@CourseTransferDetailsActivity)
        binding.includeBottom.llApproval.setOnClickListener(this@CourseTransferDetailsActivity)
        binding.includeBottom.llExecution.setOnClickListener(this@CourseTransferDetailsActivity)
        binding.tvWithdraw.setOnClickListener(this@CourseTransferDetailsActivity)
        setupDefaultBackPressAction()
    }

    /**
     * base call back
     */
    override fun onApiResponseReceived() {
        // Each callback re-runs the whole chain from the request fetch, so a second call refetches
        // and repopulates everything.
        populateCTBasicDetails(requestId)
    }

    /**
     * method to call API of populate basic details
     * @param requestId id
     */
    private fun populateCTBasicDetails(requestId: String) {
        val url = "${Flags.BASE_URL}rest/courseTransferServiceRequest/findByRequestId"
        val networkCalls = NetworkCalls(mContext)
        val parameters = HashMap<String, String>()
        parameters["requestId"] = requestId
        networkCalls.getResponseWithGetMethod(mContext, url, false, parameters)
        { isSuccess: Boolean, error: String?, success: String? ->
            if (isSuccess) {
                try {
                    // Stored before anything else is parsed, because populateData reads it even
                    // when a later step in this block fails.
                    jsonReqBasicDetails = JSONObject(success.toString())
                    val detail = jsonReqBasicDetails!!.optJSONObject("detail")
                    val requestSettings = jsonReqBasicDetails!!.optJSONObject("serviceRequestSetting")
                    // requestSettings and detail are dereferenced with !!. If either object is
                    // missing, the exception lands in the catch below and populateData still runs
                    // with the response already stored.
                    docRequired = requestSettings!!.optBoolean("whetherDocumentRequired")
                    fromCourseId = detail!!.optString("fromCourseId")
                    toCourseId = detail.optString("toCourseId")
                    programId = detail.optString("programId")
                    // Only the mandatory document callback calls populateData on success. The
                    // three name lookups only set their own labels when they answer.
                    populateFromProgram()
                    populateFromCourse()
                    populateToCourse()
                    populateMandatoryDocuments(requestId)

                } catch (e: Exception) {
                    e.printStackTrace()
                    // On a parse failure or a failed request, populateData still runs, so the
                    // progress dialog is hidden and whatever data is already stored is shown.
                    populateData()
                    ProjectUtils.showLog(tag, e.message.toString())
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, error)
            }
        }
    }

    /**
     * method to show the name of the from program
     */
    private fun populateFromProgram() {
        val url =
            "${Flags.BASE_URL}rest/program/findAllProgramsByAcademyLocationId"
        val networkCalls = NetworkCalls(mContext)
        val parameters = HashMap<String, String>()
        parameters["studentId"] = networkCalls.academyLocationId.toString()
        parameters["academyLocationId"] = networkCalls.academyLocationId.toString()
        parameters["page"] = "1"
        parameters["start"] = "0"
        parameters["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, url, false, parameters)
        { isSuccess: Boolean, error: String?, success: String? ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(success.toString())
                    // Rows are read from the array under "whatever", each with id and value
                    // fields. A missing array makes !! throw into the catch, and an empty array
                    // leaves the label as it was.
                    val jsonArray = jsonObject.optJSONArray("whatever")
                    if (jsonArray!!.length() > 0) {
                        for (pos in 0 until jsonArray.length()) {
                            val programDTO = jsonArray.optJSONObject(pos)
                            val programDtoId = programDTO.optString("id")
                            val programDtoName = programDTO.optString("value")
                            // The string id is compared with programId, and if several rows match,
                            // the last one sets the label. For example, programId "7" with rows
                            // {id "3"} and {id "7", value "X"} shows X.
                            if (programDtoId == programId) {
                                binding.tvFromProgram.text = programDtoName
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure here also calls populateData, so one failed lookup causes
                    // another full repopulation.
                    populateData()
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, e.message.toString())
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, error)
            }
        }
    }

    /**
     * method to show the name of the from course
     */
    private fun populateFromCourse() {
        val url =
            "${Flags.BASE_URL}rest/studentCourseEnrollment/findAllOptionalCourseOptedByStudent"
        val networkCalls = NetworkCalls(mContext)
        val parameters = HashMap<String, String>()
        // Filters by the student, the academy location and the request's programId, which
        // populateCTBasicDetails must already have set.
        parameters["studentId"] = networkCalls.studentId.toString()
        parameters["academyLocationId"] = networkCalls.academyLocationId.toString()
        parameters["programId"] = programId
        parameters["page"] = "1"
        parameters["start"] = "0"
        parameters["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, url, false, parameters)
        { isSuccess: Boolean, error: String?, success: String? ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(success.toString())
                    val jsonArray = jsonObject.optJSONArray("whatever")
                    if (jsonArray!!.length() > 0) {
                        for (pos in 0 until jsonArray.length()) {
                            val programDTO = jsonArray.optJSONObject(pos)
                            val programDtoId = programDTO.optString("id")
                            val programDtoName = programDTO.optString("value")
                            // Same matching as populateFromProgram, but against fromCourseId and
                            // writing tvFromCourse.
                            if (programDtoId == fromCourseId) {
                                binding.tvFromCourse.text = programDtoName
                            }
                        }
                    }
                } catch (e: Exception) {
                    populateData()
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, e.message.toString())
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, error)
            }
        }
    }

    /**
     * method to show the name of the to course
     */
    private fun populateToCourse() {
        val url =
            "${Flags.BASE_URL}rest/programCourse/findOptionalCourseByProgram"
        val networkCalls = NetworkCalls(mContext)
        val parameters = HashMap<String, String>()
        // Lists the optional courses of the request's program only; no student filter is sent.
        parameters["programId"] = programId
        parameters["page"] = "1"
        parameters["start"] = "0"
        parameters["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, url, false, parameters)
        { isSuccess: Boolean, error: String?, success: String? ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(success.toString())
                    val jsonArray = jsonObject.optJSONArray("whatever")
                    if (jsonArray!!.length() > 0) {
                        for (pos in 0 until jsonArray.length()) {
                            // This row shadows the outer jsonObject. Matching uses toCourseId and
                            // writes tvToCourse.
                            val jsonObject = jsonArray.optJSONObject(pos)
                            val programDtoId = jsonObject.optString("id")
                            val programDtoName = jsonObject.optString("value")
                            if (programDtoId == toCourseId) {
                                binding.tvToCourse.text = programDtoName
                            }
                        }
                    }
                } catch (e: Exception) {
                    populateData()
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, e.message.toString())
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, error)
            }
        }
    }

    /**
     * method to populate mandatory document
     */
    private fun populateMandatoryDocuments(requestId: String) {
        val url = "${Flags.BASE_URL}rest/serviceRequest/findMandatoryDocuments"
        val networkCalls = NetworkCalls(mContext)
        val parameters = HashMap<String, String>()
        // The same requestId used for the basic details is sent as serviceRequestId.
        parameters["serviceRequestId"] = requestId
        parameters["page"] = "1"
        parameters["start"] = "0"
        parameters["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(mContext, url, false, parameters)
        { isSuccess: Boolean, error: String?, success: String? ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(success.toString())
                    // The whole response is kept, and setDocuments later reads its "whatever"
                    // array.
                    jsonMandatoryDoc = jsonObject
                    // On the normal path, this is where the screen gets filled, after both the
                    // basic details and this response are stored.
                    populateData()
                } catch (e: Exception) {
                    populateData()
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, e.message.toString())
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, error)
            }
        }
    }

    /**
     * view click listener
     */
    override fun onClick(v: View?) {
        // The base handler runs first for every click. v is dereferenced with !!, so a null view
        // throws.
        super.onClick(v)
        when (v!!.id) {
            R.id.tvWithdraw -> {
                firebaseEventLog("MY_REQUEST_WITHDRAW")
                // The withdrawal is sent only from the dialog's positive button. The negative
                // button only runs the base handler.
                AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
                    .setDescription(translationManager.withdrawRequestConfirmationKey)
                    .setPositiveButtonText(getString(R.string.yes))
                    .setNegativeButtonText(getString(R.string.no))
                    .showDialog(object : OnDialogButtonClickListener() {
                        override fun onPositiveClicked(dialog: Dialog?) {
                            super.onPositiveClicked(dialog)
                            withdrawRequest()
                        }

                        override fun onNegativeClicked(dialog: Dialog?) {
                            super.onNegativeClicked(dialog)
                        }
                    })
            }

            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }

            R.id.llFollowup -> {
                val intent = Intent(mContext, FollowupActivity::class.java)
                intent.putExtra("requestCode", requestCode)
                intent.putExtra("requestId", requestId)
                // requestStatusId is sent as an Int and is 0 if populateData has not set it yet.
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
                // These extras are empty strings until setBottomDetails finds an executionDetail.
                // That is also the only case in which this code makes the execution section
                // visible.
                intent.putExtra("approverName", approverName)
                intent.putExtra("closureReasonId", closureReasonId)
                intent.putExtra("remark", closureRemark)
                intent.putExtra("executionDate", executionDate)
                startActivity(intent)
            }

            else -> {
            }
        }
    }

    private fun withdrawRequest() {
        // Connectivity is checked first. Without it, only an error toast is shown and nothing is
        // sent.
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            showProgressDialog(mContext)
            val restAPI = RetrofitClient.instance
            val request = ServiceRequestId(requestId)
            // Sends a ServiceRequestId wrapping requestId, together with the token.
            restAPI.withdrawRequestMethod2(token, request)
                .enqueue(object : Callback<JsonObject?> {
                    override fun onResponse(
                        call: Call<JsonObject?>,
                        response: Response<JsonObject?>
                    ) {
                        // The progress dialog is hidden on every outcome before the result is
                        // handled.
                        hideProgressDialog()
                        if (response.isSuccessful) {
                            ToastHelper.showSuccess(
                                mContext,
                                translationManager.successTitleKey,
                                getString(R.string.request_withdrawn_successfully)
                            )
                            // The shared update flag is set before the activity closes. An
                            // unsuccessful response keeps the screen open and shows an alert
                            // instead.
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

                    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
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
     * method to populate data in views
     */
    private fun populateData() {
        // Hides the progress dialog first, so it closes even if a later step throws.
        hideProgressDialog()
        // Everything sits in one try. The first exception, for example from a null
        // jsonRequesterDetails or jsonReqBasicDetails, stops the remaining sections from being
        // filled.
        try {
            setRequesterDetails()
            val requestedBy =
                ProjectUtils.capitalize(jsonReqBasicDetails!!.optString("requesterType"))
            setRequesterBasicDetails(requestedBy)

            // The id is kept for the follow-up screen and turned into the status label by
            // StatusClass.
            requestStatusId = jsonReqBasicDetails!!.optInt("requestStatusId")
            StatusClass.getRequestStatus(mContext, binding.tvRequestStatus, requestStatusId)

            val isWithdrawn = jsonReqBasicDetails!!.optBoolean("isWithdrawn")

            // Withdraw is offered only when requestStatusId is 2, the capitalised requesterType
            // equals Student or Parents ignoring case, and isWithdrawn is false. Every other case
            // hides it. For example, id 2, type "parents" and isWithdrawn false shows the button.
            if (jsonReqBasicDetails!!.optInt("requestStatusId") == 2 && (requestedBy.equals(
                    other = "Student",
                    ignoreCase = true
                ) || requestedBy.equals(other = "Parents", ignoreCase = true))
            ) {
                if (!isWithdrawn) {
                    binding.tvWithdraw.visibility = View.VISIBLE
                } else {
                    binding.tvWithdraw.visibility = View.GONE
                }
            } else {
                binding.tvWithdraw.visibility = View.GONE
            }
            // setBottomDetails only turns sections on, apart from hiding execution for a Rejected
            // status. The when below then picks dividers from the resulting visibility.
            setBottomDetails()

            // The first matching branch wins, and only the dividers really change, because the
            // sections tested are already visible. All three visible shows both dividers;
            // follow-up with approval shows divider1; approval with execution shows divider2;
            // follow-up with execution shows divider1. A single visible section gets no divider
            // from here.
            when {
                (binding.includeBottom.llFollowup.visibility == View.VISIBLE) && (binding.includeBottom.llApproval.visibility == View.VISIBLE) && (binding.includeBottom.llExecution.visibility == View.VISIBLE) -> {
                    binding.includeBottom.llFollowup.visibility = View.VISIBLE
                    binding.includeBottom.divider1.visibility = View.VISIBLE
                    binding.includeBottom.llApproval.visibility = View.VISIBLE
                    binding.includeBottom.divider2.visibility = View.VISIBLE
                    binding.includeBottom.llExecution.visibility = View.VISIBLE
                }

                (binding.includeBottom.llFollowup.visibility == View.VISIBLE) && (binding.includeBottom.llApproval.visibility == View.VISIBLE) -> {
                    binding.includeBottom.llFollowup.visibility = View.VISIBLE
                    binding.includeBottom.divider1.visibility = View.VISIBLE
                    binding.includeBottom.llApproval.visibility = View.VISIBLE
                }

                (binding.includeBottom.llApproval.visibility == View.VISIBLE) && (binding.includeBottom.llExecution.visibility == View.VISIBLE) -> {
                    binding.includeBottom.llApproval.visibility = View.VISIBLE
                    binding.includeBottom.divider2.visibility = View.VISIBLE
                    binding.includeBottom.llExecution.visibility = View.VISIBLE
                }

                (binding.includeBottom.llFollowup.visibility == View.VISIBLE) && (binding.includeBottom.llExecution.visibility == View.VISIBLE) -> {
                    binding.includeBottom.llFollowup.visibility = View.VISIBLE
                    binding.includeBottom.divider1.visibility = View.VISIBLE
                    binding.includeBottom.llExecution.visibility = View.VISIBLE
                }
            }
            // Documents come last, so any earlier exception also leaves the document cards
            // untouched.
            setDocuments()
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(tag, e.message.toString())
        }
    }

    /**
     * method to set requester details
     */
    private fun setRequesterDetails() {
        // A fresh DTO is made on each pass. The name, mobile and email are cleaned through
        // getCorrectedString before storing.
        requesterDetailsDto = RequesterDetailsDto()
        val requesterName = jsonRequesterDetails!!.optString("printName")
        val mobileNumber = jsonRequesterDetails!!.optString("mobileNumber")
        val emailId = jsonRequesterDetails!!.optString("emailId")
        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(requesterName)
        requesterDetailsDto.requeserName = ProjectUtils.getCorrectedString(requesterName)
        requesterDetailsDto.mobileNumber = ProjectUtils.getCorrectedString(mobileNumber)
        requesterDetailsDto.emailId = ProjectUtils.getCorrectedString(emailId)

        admissionList = ArrayList()
        // admissionCodes must be present, or !! throws. isNull(0) is true for an empty array or a
        // null first entry, so such lists are skipped, which makes the inner length check always
        // true when reached.
        val admissionCodes = jsonRequesterDetails!!.optJSONArray("admissionCodes")
        if (!admissionCodes!!.isNull(0)) {
            if (admissionCodes.length() > 0) {
                for (i in 0 until admissionCodes.length()) {
                    // Each code is cast to String, and a non-string entry throws
                    // ClassCastException.
                    val student = admissionCodes[i] as String
                    admissionList.add(student)
                }
                // Joining with ")(" inside one outer pair of parentheses gives one bracket per
                // code: name N with codes A1 and B2 becomes N(A1)(B2). The screen label keeps the
                // plain name; only the dialog value gets the codes.
                admissionString = TextUtils.join(")(", admissionList)
                requesterDetailsDto.requeserName =
                    ProjectUtils.getCorrectedString("$requesterName($admissionString)")
            }
        }
        intakeList = ArrayList()

        // A missing or empty programs array leaves requesterDetailsDto.program unset. Otherwise
        // each entry contributes its value field, joined by getStringWithComma.
        val programs = jsonRequesterDetails!!.optJSONArray("programs")
        if (programs != null && programs.length() > 0) {
            for (i in 0 until programs.length()) {
                val batchValue = programs.optJSONObject(i).optString("value")
                intakeList.add(batchValue)
            }
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto.program = ProjectUtils.getCorrectedString(programString)
        }
        gradeList = ArrayList()
        // Batches are plain strings, cast the same way as admission codes and joined by
        // getStringWithComma.
        val batches = jsonRequesterDetails!!.optJSONArray("batches")
        if (batches != null && batches.length() > 0) {
            for (i in 0 until batches.length()) {
                val student = batches[i] as String
                gradeList.add(student)
            }
            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto.batch = ProjectUtils.getCorrectedString(batchString)
        }
    }

    /**
     * method to set requester basic details
     */
    private fun setRequesterBasicDetails(requesterType: String) {
        // assignedTo comes from the intent, and an empty value shows a dash.
        if (assignedTo.isEmpty()) {
            binding.tvRequestAssignedTo.text = "-"
        } else {
            binding.tvRequestAssignedTo.text = assignedTo
        }
        // enteredBy is optional. When present, its value is shown with the requester type: value V
        // and type Student give "V (Student)".
        if (jsonReqBasicDetails!!.optJSONObject("enteredBy") != null) {
            val enteredBy = jsonReqBasicDetails!!.optJSONObject("enteredBy")
            val userFullName = enteredBy.optString("value")
            binding.tvEnteredBy.text =
                ProjectUtils.getCorrectedString(userFullName) + " (" + requesterType + ")"
        } else {
            binding.tvEnteredBy.text = "-"
        }
        // optLong gives 0 when requestDate is missing. The request date and today are both
        // formatted with getAcademiaDateFormatFromLongDate before getCountOfDays compares the two
        // strings.
        val requestDate = jsonReqBasicDetails!!.optLong("requestDate")
        val startDate = DateUtil.getAcademiaDateFormatFromLongDate(requestDate, mContext)
        binding.tvRequestDate.text = startDate
        val endDate = System.currentTimeMillis()
        val academiaCurrentDate = DateUtil.getAcademiaDateFormatFromLongDate(endDate, mContext)
        val countOfDays = DateUtil.getCountOfDays(mContext, startDate, academiaCurrentDate)
        // This label is fixed English text, and onCreate hides it for closed, withdrawn and
        // rejected requests.
        binding.tvCount.text = "Pending since - $countOfDays day(s)"
        val requestReason = jsonReqBasicDetails!!.optString("remarks")
        binding.tvRequestReason.text = ProjectUtils.getCorrectedString(requestReason.trim())

        // The comment card is shown only for a non-empty corrected comment, which is trimmed
        // before display.
        val comment = ProjectUtils.getCorrectedString(jsonReqBasicDetails!!.optString("comment"))
        if (!comment.equals("", true)) {
            binding.cardComment.visibility = View.VISIBLE
            binding.tvComment.text = comment.trim()
        } else {
            binding.cardComment.visibility = View.GONE
        }
    }

    /**
     * method to populate bottom menu layout
     */
    private fun setBottomDetails() {
        // Follow-up is shown when followupDetails has at least one entry. Nothing here hides it,
        // so otherwise it keeps its layout visibility.
        val followupData = jsonReqBasicDetails!!.optJSONArray("followupDetails")
        if (followupData != null && followupData.length() > 0) {
            binding.includeBottom.llFollowup.visibility = View.VISIBLE
        }

        val approvalData = jsonReqBasicDetails!!.optJSONArray("approvalDetails")
        if (approvalData != null && approvalData.length() > 0) {
            // Only the first approval entry supplies the approver name. An entry without a user
            // object gives an empty name.
            val approvalDetails = approvalData.getJSONObject(0).optJSONObject("user")
            approverName = approvalDetails?.optString("value") ?: ""
            binding.includeBottom.llApproval.visibility = View.VISIBLE
        }

        // An executionDetail object shows the execution section unless the intent status is
        // Rejected, matched ignoring case.
        val executionData = jsonReqBasicDetails!!.optJSONObject("executionDetail")
        if (executionData != null) {
            if (status.equals(other = "Rejected", ignoreCase = true)) {
                binding.includeBottom.llExecution.visibility = View.GONE
            } else {
                binding.includeBottom.llExecution.visibility = View.VISIBLE
            }
            val executionBy = executionData.optJSONObject("user")
            if (executionBy != null) {
                // An execution user replaces the approver name taken from the first approval
                // entry, so TransferExecutionActivity gets the executor when there is one.
                approverName = executionBy.optString("value")
            }
            // optInt yields 0 for a missing or non-numeric closureReasonId, which is then passed
            // on as "0".
            closureReasonId = executionData.optInt("closureReasonId").toString()
            closureRemark = executionData.optString("remark")
            executionDate = executionData.optString("executionDate")
        }
    }

    /**
     * method to set documents
     */
    private fun setDocuments() {
        // voluntaryDocuments must be present, or !! throws and populateData's catch ends the pass.
        val voluntaryDocuments = jsonReqBasicDetails!!.optJSONArray("voluntaryDocuments")
        voluntaryDocumentList = ArrayList()
        for (i in 0 until voluntaryDocuments!!.length()) {
            val docData = voluntaryDocuments.getJSONObject(i)
            val encryptedDocId = docData.optString("encryptedDocId")
            val docName = docData.optString("name")
            val docPath = docData.optString("path")
            // A JSON null path comes back from optString as the text "null", so such entries are
            // dropped and never listed.
            if (docPath != "null") {
                voluntaryDocumentList.add(
                    RequestDocumentsDto(
                        encryptedDocId,
                        docName,
                        docPath
                    )
                )
            }
        }

        // An empty list hides the card, but the item listener below is set either way.
        if (!voluntaryDocumentList.isNullOrEmpty()) {
            binding.cardVoluntary.visibility = View.VISIBLE
            viewVoluntaryDocumentsAdapter =
                ViewVoluntaryDocumentsAdapter(mContext, voluntaryDocumentList)
            binding.lvVoluntary.adapter = viewVoluntaryDocumentsAdapter
        } else {
            binding.cardVoluntary.visibility = View.GONE
        }

        // Each populateData pass sets this listener again, replacing the previous one.
        binding.lvVoluntary.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
            val data = voluntaryDocumentList[position]
            // The row's id holds the encryptedDocId, which becomes the last segment of the
            // download URL.
            documentId = data.id
            val tempPath = ProjectUtils.getCorrectedString(data.path)
            docFileName = ProjectUtils.getRandomNumber().toString()
            if (!tempPath.equals("", true)) {
                val index = tempPath.lastIndexOf("/")
                val rand = ProjectUtils.getRandomNumber()
                // A random number is prefixed to the last path segment. For example, rand 42 and
                // path "a/b/report.pdf" give "42report.pdf". If the path is empty, docFileName
                // is only a fresh random number.
                docFileName = rand.toString() + tempPath.substring(index + 1)
            }
            // When hasAndroid10 is false, hasPermissionInManifest is checked with request code
            // 100, the same code onRequestPermissionsResult accepts. A false result ends the click
            // without downloading; otherwise, or when hasAndroid10 is true, the download starts at
            // once.
            if (!ProjectUtils.hasAndroid10()) {
                if (!ProjectUtils.hasPermissionInManifest(
                        this@CourseTransferDetailsActivity,
                        100,
                        ScopedStorageHelper.permissionReadAndWrite
                    )
                ) return@setOnItemClickListener else callAPIWithPermission()
            } else {
                callAPIWithPermission()
            }
        }
        // Mandatory documents are handled only when docRequired is true. Otherwise the mandatory
        // card keeps its layout visibility and jsonMandatoryDoc is never read.
        if (docRequired) {
            // jsonMandatoryDoc and its "whatever" array are both dereferenced with !!. After a
            // failed mandatory fetch, the pass ends here in populateData's catch.
            val mandatoryDocuments = jsonMandatoryDoc!!.optJSONArray("whatever")
            mandatoryDocumentList = ArrayList()
            for (i in 0 until mandatoryDocuments!!.length()) {
                val mandatoryDocData = mandatoryDocuments.getJSONObject(i)
                val encryptedDocId = mandatoryDocData.optString("encryptedDocId")
                val docName = mandatoryDocData.optString("name")
                val docPath = mandatoryDocData.optString("path")
                if (docPath != "null") {
                    mandatoryDocumentList.add(
                        RequestDocumentsDto(
                            encryptedDocId,
                            docName,
                            docPath
                        )
                    )
                }
            }

            if (!mandatoryDocumentList.isNullOrEmpty()) {
                binding.cardMandatory.visibility = View.VISIBLE
                viewMandatoryDocumentsAdapter =
                    ViewMandatoryDocumentsAdapter(mContext, mandatoryDocumentList)
                binding.lvMandatory.adapter = viewMandatoryDocumentsAdapter
            } else {
                binding.cardMandatory.visibility = View.GONE
            }

            // Mirrors the voluntary listener: it records the row's id and a random-prefixed file
            // name, then downloads under the same permission rule.
            binding.lvMandatory.setOnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                val data = mandatoryDocumentList[position]
                documentId = data.id
                val tempPath = ProjectUtils.getCorrectedString(data.path)
                docFileName = ProjectUtils.getRandomNumber().toString()
                if (!tempPath.equals("", true)) {
                    val index = tempPath.lastIndexOf("/")
                    val rand = ProjectUtils.getRandomNumber()
                    docFileName = rand.toString() + tempPath.substring(index + 1)
                }
                if (!ProjectUtils.hasAndroid10()) {
                    if (!ProjectUtils.hasPermissionInManifest(
                            this@CourseTransferDetailsActivity,
                            100,
                            ScopedStorageHelper.permissionReadAndWrite
                        )
                    ) return@setOnItemClickListener else callAPIWithPermission()
                } else {
                    callAPIWithPermission()
                }
            }
        }
    }

    /**
     * method to download and open the selected document
     */
    private fun callAPIWithPermission() {
        // Uses documentId and docFileName from the last row click; both are empty strings if no
        // row has been clicked yet.
        val connection = ConnectionDetector.isConnectingToInternet(this@CourseTransferDetailsActivity)
        if (!connection) {
            ToastHelper.showAlert(
                mContext, translationManager.errorTitleKey,
                getString(R.string.please_check_your_network_connection)
            )
        } else {
            // The encrypted document id is appended as the last path segment.
            val url = "${Flags.BASE_URL}rest/documents/downloadFile/$documentId"
            showProgressDialog(mContext)
            // "My Request" and docFileName are handed to the task. On success, the returned path
            // is shown in a toast and opened; on failure, the error text is shown.
            DownloadFileFromURLTask(
                mContext, url, "My Request", docFileName,
                object : DownloadListener {
                    override fun onSuccess(path: String) {
                        hideProgressDialog()
                        firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")
                        ToastHelper.showSuccess(
                            mContext,
                            translationManager.successTitleKey,
                            getString(R.string.file_downloaded_successfully) + path
                        )
                        val updatedfilePath = File(path)
                        openFile(updatedfilePath, mContext)
                    }

                    override fun onFailure(error: String) {
                        hideProgressDialog()
                        ToastHelper.showAlert(mContext, translationManager.errorTitleKey, error)
                        firebaseEventLog("NOT_FOUND_EVENT_ATTACHMENT")
                    }
                }
            ).execute()
            // This event is logged as soon as the task is started, before success or failure is
            // known.
            firebaseEventLog("EVENT_ATTACHMENT")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 with the first result granted retries the download. Anything else,
        // including other request codes, shows the dialog that offers the app settings.
        if (requestCode == 100
            && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            callAPIWithPermission()
        } else {
            AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
                .setDescription(getString(R.string.allow_all_permissions))
                .setPositiveButtonText(getString(R.string.ok))
                .setNegativeButtonText(translationManager.cancelKey)
                .showDialog(object : OnDialogButtonClickListener() {
                    override fun onPositiveClicked(dialog: Dialog?) {
                        super.onPositiveClicked(dialog)
                        redirectAppSettings(this@CourseTransferDetailsActivity)
                    }

                    override fun onNegativeClicked(dialog: Dialog?) {
                        super.onNegativeClicked(dialog)
                    }
                })
        }
    }

    /**
     * method to show leave requester Details Dialog
     */
    private fun showRequesterDetailsDialog() {
        val requesterDialog = Dialog(mContext)
        val requesterDialogView: View =
            layoutInflater.inflate(R.layout.leave_requester_details_dialog, null)
        requesterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        requesterDialog.setContentView(requesterDialogView)
        // The dialog cannot be dismissed by back or by an outside touch, so ivClose is the only
        // way to close it.
        requesterDialog.setCancelable(false)
        requesterDialog.setCanceledOnTouchOutside(false)
        val tvTitle = requesterDialogView.findViewById<TextView>(R.id.titleTextView)
        val ivClose = requesterDialogView.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvRequesterName1 = requesterDialogView.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = requesterDialogView.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = requesterDialogView.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = requesterDialogView.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = requesterDialogView.findViewById<TextView>(R.id.tvMobileNumber1)

        tvTitle.text = translationManager.requesterDetailsKey
        tvRequesterName1.text = translationManager.requesterNameKey
        tvBatch1.text = translationManager.batchKey
        tvProgram1.text = translationManager.programKey
        tvEmailId1.text = translationManager.emailIdKey
        tvMobileNumber1.text = translationManager.mobileNumberKey

        val tvRequesterName = requesterDialogView.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = requesterDialogView.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = requesterDialogView.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = requesterDialogView.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = requesterDialogView.findViewById<TextView>(R.id.tvMobileNumber)

        // If populateData has not built the DTO yet, the value fields keep their layout text and
        // only the labels are set.
        if (this::requesterDetailsDto.isInitialized) {
            val requesterName = ProjectUtils.getCorrectedString(requesterDetailsDto.requeserName)
            val batch = ProjectUtils.getCorrectedString(requesterDetailsDto.batch)
            val program = ProjectUtils.getCorrectedString(requesterDetailsDto.program)
            val emailId = ProjectUtils.getCorrectedString(requesterDetailsDto.emailId)
            val mobileNumber = ProjectUtils.getCorrectedString(requesterDetailsDto.mobileNumber)

            // Each field shows a dash when its corrected value is empty.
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
        ivClose.setOnClickListener {
            requesterDialog.dismiss()
        }
        // lp copies the window attributes, sets the width to MATCH_PARENT and the height to
        // WRAP_CONTENT, and is applied after show().
        val lp: WindowManager.LayoutParams = WindowManager.LayoutParams()
        lp.copyFrom(requesterDialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        requesterDialog.show()
        requesterDialog.window!!.attributes = lp
    }

    /**
     * options menu selections
     * @param item menu selected item
     * @return boolean
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both cases still return the base handler's result. The dashboard option clears the task,
        // so this screen and the ones under it are removed.
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
