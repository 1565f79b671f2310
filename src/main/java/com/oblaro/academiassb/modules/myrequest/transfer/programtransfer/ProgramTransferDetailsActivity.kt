/*
 * Shows one program-transfer request and lets the requester withdraw it or open its attached
 * documents. Four intent extras set up the screen. When onApiResponseReceived fires, the request's
 * detail JSON is fetched and kept in jsonReqBasicDetails, together with the from/to program,
 * batch, seat type and period ids. Those ids drive four lookup calls that each turn an id into a
 * display name. A fifth call loads the mandatory documents, and its callback runs populateData,
 * which fills the requester, status, follow-up, approval, execution and document sections. Section
 * clicks open other activities with values cached in fields, and document clicks download the
 * file, asking for storage permission first below Android 10.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.programtransfer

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
import com.oblaro.academiassb.databinding.ProgramTransferDetailsActivityBinding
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

/**
 * Acts as its own ApiCallback, registered in onCreate, and as the click listener for the views
 * wired in initialize; most fields are filled later by network callbacks rather than in onCreate.
 */
class ProgramTransferDetailsActivity : MyRequestHelperActivity(), ApiCallback {

    private lateinit var binding: ProgramTransferDetailsActivityBinding
    /**
     * Built by setRequesterDetails and read only by showRequesterDetailsDialog; it stays null
     * until populateData has run, and in that case the dialog keeps its layout's default text.
     */
    private var requesterDetailsDto: RequesterDetailsDto? = null
    private lateinit var mContext: Context
    /**
     * These three lists are rebuilt on each setRequesterDetails run: admissionList from
     * admissionCodes, gradeList from batches, and intakeList from the "value" field of each
     * program object.
     */
    private var admissionList: ArrayList<String>? = null
    private var gradeList: ArrayList<String>? = null
    private var intakeList: ArrayList<String>? = null
    private var admissionString: String? = null
    private var programString: String? = null
    private var batchString: String? = null
    /**
     * Read from the detail JSON in populateData and passed as the integer "status" extra to
     * FollowupActivity; it remains 0 until populateData runs.
     */
    private var requestStatusId = 0
    /**
     * Holds the findByRequestId response; populateData and its helpers read it with !!, so it must
     * be set before anything beyond the requester details can be shown.
     */
    private var jsonReqBasicDetails: JSONObject? = null
    /**
     * Taken from serviceRequestSetting.whetherDocumentRequired; only when true does setDocuments
     * build the mandatory document list from jsonMandatoryDoc.
     */
    private var docRequired: Boolean = false
    /**
     * Raw findMandatoryDocuments response; its "whatever" array feeds mandatoryDocumentList.
     */
    private var jsonMandatoryDoc: JSONObject? = null
    private var viewVoluntaryDocumentsAdapter: ViewVoluntaryDocumentsAdapter? = null
    private var viewMandatoryDocumentsAdapter: ViewMandatoryDocumentsAdapter? = null
    private var mandatoryDocumentList: ArrayList<RequestDocumentsDto>? = null
    private var voluntaryDocumentList: ArrayList<RequestDocumentsDto>? = null
    /**
     * docFileName and documentId are fields rather than locals because callAPIWithPermission can
     * be re-entered from onRequestPermissionsResult after the permission prompt, and it still
     * needs to know which document was tapped.
     */
    private var docFileName = ""
    private var documentId = ""
    private var requestId = ""
    private var requestCode = ""
    private var status = ""
    private var assignedTo = ""
    /**
     * approverName, executionDate, closureReasonId and closureRemark are set by setBottomDetails
     * and forwarded as extras to TransferExecutionActivity; they stay empty strings if no approval
     * or execution data arrived.
     */
    private var approverName = ""
    /**
     * These five ids are copied from the detail object. The lookup methods compare each list
     * entry's id with them as strings, so a key missing from the detail (optString gives "")
     * matches no entry with a non-empty id.
     */
    private var fromProgramId = ""
    private var toProgramId = ""
    private var toBatchId = ""
    private var toSeatTypeId = ""
    private var toPeriodId = ""
    private var executionDate = ""
    private var closureReasonId = ""
    private var closureRemark = ""
    private val tag = "ProgramTransferDetailsActivity"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ProgramTransferDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog(tag, "onCreate start")

        mContext = this@ProgramTransferDetailsActivity
        // Each of these four extras must be supplied by the launching intent; the !! throws
        // NullPointerException if any of them is missing.
        requestId = intent.getStringExtra("requestId")!!
        requestCode = intent.getStringExtra("requestCode")!!
        status = intent.getStringExtra("status")!!
        assignedTo = intent.getStringExtra("assignedTo")!!

        initialize()
        // Hands this activity to MyRequestHelperActivity as the ApiCallback; onApiResponseReceived
        // below is where the data load starts.
        setApiCallback(this)

        // The check uses the status extra, ignoring case. INVISIBLE hides the pending-days counter
        // but keeps its layout space, unlike GONE.
        if (status.equals("Closed", true) ||
            status.equals("Withdrawn", true) ||
            status.equals("Rejected", true)){
            binding.tvCount.visibility = View.INVISIBLE
        }
    }

    /**
     * Sets the toolbar title to the request code, fills the static labels from translationManager,
     * and routes clicks on the requester card, the three bottom sections and the withdraw button
     * to onClick.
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

        binding.tvFromProgram1.text = translationManager.fromProgramKey
        binding.tvToProgram1.text = translationManager.toProgramKey
        binding.tvIntake1.text = translationManager.batchKey
        binding.tvSeatType1.text = translationManager.seatTypeKey
        binding.tvPeriod1.text = translationManager.periodKey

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
     * Entry point of the data load; populatePTBasicDetails then fans out to the lookup calls and
     * the document call.
     */
    override fun onApiResponseReceived() {
        populatePTBasicDetails(requestId)
    }

    /**
     * Fetches the request by id. On success the five ids are stored before any lookup starts,
     * because populateBatch reads toProgramId and populateSeatType and populatePeriod read
     * toBatchId. A parse exception, or a callback with isDefault false, still calls populateData,
     * so the progress dialog is hidden and whatever data exists is shown.
     */
    private fun populatePTBasicDetails(requestId: String) {

        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()

        params["requestId"] = requestId

        val url = "${Flags.BASE_URL}rest/programTransferServiceRequest/findByRequestId"
        networkCalls.getResponseWithGetMethod(mContext, url, false, params) { isDefault, response, value ->
            if (isDefault) {
                try {
                    jsonReqBasicDetails = JSONObject(value.toString())

                    val detailsObj = jsonReqBasicDetails!!.optJSONObject("detail")
                    val serviceRequestSetting = jsonReqBasicDetails!!.optJSONObject("serviceRequestSetting")
                    // A missing "serviceRequestSetting" or "detail" object throws
                    // NullPointerException, which the catch below handles.
                    docRequired = serviceRequestSetting!!.optBoolean("whetherDocumentRequired")
                    fromProgramId = detailsObj!!.optString("fromProgramId")
                    toProgramId = detailsObj.optString("toProgramId")
                    toBatchId = detailsObj.optString("toBatchId")
                    toSeatTypeId = detailsObj.optString("toSeatTypeId")
                    toPeriodId = detailsObj.optString("toPeriodId")

                    // Each lookup writes only its own TextView and none reads another's result;
                    // the mandatory-document call is the one whose callback normally runs
                    // populateData.
                    populateFromAndToProgram()
                    populateBatch()
                    populateSeatType()
                    populatePeriod()
                    populateMandatoryDocuments(requestId)

                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(tag, e.message.toString())
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, response)
            }
        }
    }

    /**
     * Loads every program of the student's academy location and scans "whatever" for both ids. For
     * example, with fromProgramId "12", an entry {"id":12,"value":"B.Sc"} sets tvFromProgram to
     * "B.Sc", since optString turns the number 12 into "12". One pass can set both labels, and a
     * label with no matching id keeps its previous text.
     */
    private fun populateFromAndToProgram() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()

        params["studentId"] = networkCalls.studentId.toString()
        params["academyLocationId"] = networkCalls.academyLocationId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        val url = "${Flags.BASE_URL}rest/program/findAllProgramsByAcademyLocationId"
        networkCalls.getResponseWithGetMethod(mContext, url, false, params) { isDefault, response, value ->
            if (isDefault) {
                try {
                    val jsonObject = JSONObject(value.toString())
                    val whatever = jsonObject.optJSONArray("whatever")
                    if (whatever.length() > 0) {
                        for (i in 0 until whatever.length()) {
                            val programObj = whatever.optJSONObject(i)

                            val id = programObj.optString("id")
                            val value = programObj.optString("value")

                            if (id == fromProgramId) {
                                binding.tvFromProgram.text = value
                            }
                            if (id == toProgramId) {
                                binding.tvToProgram.text = value
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Like every failure path in the lookups, this calls populateData, so
                    // populateData can run several times for one load and rebuilds its views from
                    // jsonReqBasicDetails each time.
                    populateData()
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, e.message.toString())
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, response)
            }
        }
    }

    /**
     * Lists the batches of the target program (toProgramId) and shows the name of the entry whose
     * id equals toBatchId in tvIntake. batchendDate is sent as a fixed value.
     */
    private fun populateBatch() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()

        params["batchendDate"] = "1970-01-01"
        params["id"] = toProgramId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        val url = "${Flags.BASE_URL}rest/batch/findAllBatchByProgramId"
        networkCalls.getResponseWithGetMethod(mContext, url, false, params) { isDefault, response, value ->
            if (isDefault) {
                try {
                    val jsonObject = JSONObject(value.toString())
                    val whatever = jsonObject.optJSONArray("whatever")
                    if (whatever.length() > 0) {
                        for (i in 0 until whatever.length()) {
                            val batchObj = whatever.optJSONObject(i)

                            val id = batchObj.optString("id")
                            val value = batchObj.optString("value")

                            if (id == toBatchId) {
                                binding.tvIntake.text = value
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
                ProjectUtils.showLog(tag, response)
            }
        }
    }

    /**
     * Loads the seat types configured for toBatchId and shows the name of the entry matching
     * toSeatTypeId in tvSeatType.
     */
    private fun populateSeatType() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()

        params["batchId"] = toBatchId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        val url = "${Flags.BASE_URL}rest/programBatchSeatConfiguration/findAllSeatTypeByBatchId"
        networkCalls.getResponseWithGetMethod(mContext, url, false, params) { isDefault, response, value ->
            if (isDefault) {
                try {
                    val jsonObject = JSONObject(value.toString())
                    val whatever = jsonObject.optJSONArray("whatever")
                    if (whatever.length() > 0) {
                        for (i in 0 until whatever.length()) {
                            val seatTypeObj = whatever.optJSONObject(i)

                            val id = seatTypeObj.optString("id")
                            val value = seatTypeObj.optString("value")

                            if (id == toSeatTypeId) {
                                binding.tvSeatType.text = value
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
                ProjectUtils.showLog(tag, response)
            }
        }
    }

    /**
     * Follows the same pattern for the periods of toBatchId, matching against toPeriodId and
     * writing tvPeriod.
     */
    private fun populatePeriod() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()

        params["batchId"] = toBatchId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        val url = "${Flags.BASE_URL}rest/programBatchPeriodConfiguration/findAllToPriodByBatchId"
        networkCalls.getResponseWithGetMethod(mContext, url, false, params) { isDefault, response, value ->
            if (isDefault) {
                try {
                    val jsonObject = JSONObject(value.toString())
                    val whatever = jsonObject.optJSONArray("whatever")
                    if (whatever.length() > 0) {
                        for (i in 0 until whatever.length()) {
                            val periodObj = whatever.optJSONObject(i)

                            val id = periodObj.optString("id")
                            val value = periodObj.optString("value")

                            if (id == toPeriodId) {
                                binding.tvPeriod.text = value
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
                ProjectUtils.showLog(tag, response)
            }
        }
    }

    /**
     * Loads the request's mandatory documents and calls populateData on success and on failure
     * alike. This callback is therefore the usual trigger for filling the screen. jsonMandatoryDoc
     * is left unchanged when the call or the parse fails.
     */
    private fun populateMandatoryDocuments(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()

        params["serviceRequestId"] = requestId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"

        val url = "${Flags.BASE_URL}rest/serviceRequest/findMandatoryDocuments"
        networkCalls.getResponseWithGetMethod(mContext, url, false, params) { isDefault, response, value ->
            hideProgressDialog()
            if (isDefault) {
                try {
                    jsonMandatoryDoc = JSONObject(value.toString())
                    populateData()
                } catch (e: Exception) {
                    populateData()
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, e.message.toString())
                }

            } else {
                populateData()
                ProjectUtils.showLog(tag, response)
            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // Dispatches on the view id after the base class has handled the click; the !! means a
        // null view throws.
        when (view!!.id) {
            R.id.llApproval -> {
                // start approval here
                val approvalIntent = Intent(mContext, ApprovalActivity::class.java).putExtra("requestId", requestId)
                startActivity(approvalIntent)
            }

            // These extras carry whatever setBottomDetails last stored, or empty strings if it has
            // not run.
            R.id.llExecution -> {
                val execution = Intent(mContext, TransferExecutionActivity::class.java)
                execution.putExtra("approverName", approverName)
                execution.putExtra("closureReasonId", closureReasonId)
                execution.putExtra("remark", closureRemark)
                execution.putExtra("executionDate", executionDate)
                startActivity(execution)
            }

            R.id.llFollowup -> {
                // start Follow up here
                val followUp = Intent(mContext, FollowupActivity::class.java)
                followUp.putExtra("requestCode", requestCode)
                followUp.putExtra("requestId", requestId)
                // requestStatusId is an Int, so FollowupActivity receives an integer under
                // "status", unlike the String status this activity was launched with.
                followUp.putExtra("status", requestStatusId)
                startActivity(followUp)
            }
            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }
            // Withdrawal goes ahead only from the Yes button of the confirmation dialog; No just
            // closes the dialog.
            R.id.tvWithdraw -> {
                firebaseEventLog("MY_REQUEST_WITHDRAW")
                AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD).setDescription(translationManager.withdrawRequestConfirmationKey)
                    .setPositiveButtonText(getString(R.string.yes)).setNegativeButtonText(getString(R.string.no))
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
        }
    }

    /**
     * Without connectivity no call is made and an alert is shown. Otherwise the request id is
     * posted through Retrofit with the token from getToken. A successful HTTP response shows a
     * success toast, sets AcademiaApp.isUpdate and closes the screen. An unsuccessful response or
     * a transport failure shows an alert and leaves the screen open.
     */
    private fun withdrawRequest() {
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            showProgressDialog(mContext)
            val network = RetrofitClient.instance
            val auth = getToken()
            val arg1 = ServiceRequestId(requestId)
            network.withdrawRequestMethod2(auth, arg1)
                .enqueue(object : retrofit2.Callback<JsonObject?> {
                    override fun onResponse(call: Call<JsonObject?>, response: retrofit2.Response<JsonObject?>) {
                        hideProgressDialog()
                        if (response.isSuccessful) {
                            ToastHelper.showSuccess(mContext,translationManager.successTitleKey,getString(R.string.request_withdrawn_successfully))
                            AcademiaApp.isUpdate = true
                            finish()
                        } else {
                            ToastHelper.showAlert(mContext,
                                                        translationManager.informationTitleKey,
                                                        getString(R.string.something_went_wrong))
                        }
                    }

                    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                        hideProgressDialog()
                        ProjectUtils.showLog(tag, t.message)
                        ToastHelper.showAlert(mContext,
                                                    translationManager.errorTitleKey,
                                                    getString(R.string.something_went_wrong))
                    }
                })
        } else {
            ToastHelper.showAlert(mContext,
                                        translationManager.errorTitleKey,
                                        getString(R.string.please_check_your_network_connection))
        }
    }

    /**
     * Fills all sections from jsonReqBasicDetails and jsonRequesterDetails. The steps run in order
     * inside one try, so the first exception (for example a null jsonReqBasicDetails after a
     * failed detail fetch) skips every later step and is only logged.
     */
    private fun populateData() {

        hideProgressDialog()

        try {

            setRequesterDetails()

            val requesterType = ProjectUtils.capitalize(jsonReqBasicDetails!!.optString("requesterType"))!!

            setRequesterBasicDetails(requesterType)

            requestStatusId = jsonReqBasicDetails!!.optInt("requestStatusId")
            StatusClass.getRequestStatus(mContext, binding.tvRequestStatus, requestStatusId)

            val isWithdrawn = jsonReqBasicDetails!!.optBoolean("isWithdrawn")

            // The withdraw button is visible only when requestStatusId is 2, the requester type is
            // Student or Parents in any case, and isWithdrawn is false. For example, status 2 with
            // "student" and isWithdrawn false shows it; the same values with isWithdrawn true hide
            // it.
            if (jsonReqBasicDetails!!.optInt("requestStatusId") == 2 &&
                (requesterType.equals("Student",true) || requesterType.equals("Parents",true))) {

                if (!isWithdrawn) {
                    binding.tvWithdraw.visibility = View.VISIBLE
                } else {
                    binding.tvWithdraw.visibility = View.GONE
                }

            } else {
                binding.tvWithdraw.visibility = View.GONE
            }

            // setBottomDetails must run before the chain below, because it decides which of the
            // three sections are visible.
            setBottomDetails()

            // The chain shows a divider only between two visible sections. All three visible shows
            // divider1 and divider2. Follow-up with approval shows divider1. Approval with
            // execution shows divider2. Follow-up with execution shows divider1. A single visible
            // section, or none, leaves the dividers as they were. Each path reaches setDocuments
            // exactly once.
            if (binding.includeBottom.llFollowup.visibility == View.VISIBLE && binding.includeBottom.llApproval.visibility == View.VISIBLE && binding.includeBottom.llExecution.visibility == View.VISIBLE)
            {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llApproval.visibility = View.VISIBLE
                binding.includeBottom.divider2.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE
                setDocuments()
                return

            } else if (binding.includeBottom.llFollowup.visibility == View.VISIBLE && binding.includeBottom.llApproval.visibility == View.VISIBLE)
            {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llApproval.visibility = View.VISIBLE
                setDocuments()
                return

            } else if (binding.includeBottom.llApproval.visibility == View.VISIBLE && binding.includeBottom.llExecution.visibility == View.VISIBLE)
            {
                binding.includeBottom.llApproval.visibility = View.VISIBLE
                binding.includeBottom.divider2.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE
                setDocuments()
                return

            } else if (binding.includeBottom.llFollowup.visibility == View.VISIBLE && binding.includeBottom.llExecution.visibility == View.VISIBLE)
            {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE
            }
            setDocuments()

        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(tag, e.message.toString())
        }
    }

    /**
     * Copies the requester's name, mobile and email into requesterDetailsDto and builds the
     * program and batch strings for the dialog. Admission codes are joined with ")(" and wrapped
     * into the name: codes ["A1","A2"] with print name "X" give "X(A1)(A2)" in the dto, while
     * tvRequesterName shows only "X".
     */
    @Throws(JSONException::class)
    private fun setRequesterDetails(){
        requesterDetailsDto = RequesterDetailsDto()

        val printName = jsonRequesterDetails!!.optString("printName")
        val mobileNumber = jsonRequesterDetails!!.optString("mobileNumber")
        val emailId = jsonRequesterDetails!!.optString("emailId")

        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(printName)

        requesterDetailsDto?.requeserName = ProjectUtils.getCorrectedString(printName)
        requesterDetailsDto?.mobileNumber = ProjectUtils.getCorrectedString(mobileNumber)
        requesterDetailsDto?.emailId = ProjectUtils.getCorrectedString(emailId)

        admissionList = ArrayList()
        val admissionCodes = jsonRequesterDetails!!.optJSONArray("admissionCodes")
        if (!admissionCodes.isNull(0) && admissionCodes.length() > 0) {
            for (i in 0 until admissionCodes.length()) {
                // Admission codes and batch entries are cast to String, so a non-string element
                // throws ClassCastException and ends populateData's remaining steps.
                val admissionId = admissionCodes.get(i) as String
                admissionList!!.add(admissionId)
            }
            admissionString = TextUtils.join(")(", admissionList!!)

            requesterDetailsDto?.requeserName = ProjectUtils.getCorrectedString("$printName($admissionString)")
        }

        intakeList = ArrayList()
        val programs = jsonRequesterDetails!!.optJSONArray("programs")
        // Programs are objects whose "value" is collected, while batches below are plain strings;
        // both lists are joined by ProjectUtils.getStringWithComma.
        if (programs != null && programs.length() > 0) {
            for (i in 0 until programs.length()) {
                val intakeObj = programs.optJSONObject(i)
                val value = intakeObj.optString("value")
                intakeList!!.add(value)
            }
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto?.program = ProjectUtils.getCorrectedString(programString)
        }

        gradeList = ArrayList()
        val batches = jsonRequesterDetails!!.optJSONArray("batches")
        if (batches != null && batches.length() > 0) {
            for (i in 0 until batches.length()) {
                val gradeObj = batches.get(i) as String
                gradeList!!.add(gradeObj)
            }
            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto?.batch = ProjectUtils.getCorrectedString(batchString)
        }
    }

    /**
     * Fills the basic-detail card, showing "-" for an empty assignee, a missing enteredBy object
     * or empty remarks.
     */
    private fun setRequesterBasicDetails(requesterType : String){

        if (assignedTo.isEmpty()){
            binding.tvRequestAssignedTo.text = "-"
        } else {
            binding.tvRequestAssignedTo.text = assignedTo
        }

        val enteredBy = jsonReqBasicDetails!!.optJSONObject("enteredBy")
        if (enteredBy != null) {
            val value = enteredBy.optString("value")
            // Shown as the enteredBy value followed by the capitalized requester type in
            // parentheses, for example "X (Student)".
            binding.tvEnteredBy.text = "${ProjectUtils.getCorrectedString(value)} ($requesterType)"
        } else {
            binding.tvEnteredBy.text = "-"
        }

        // optLong yields 0 when requestDate is absent.
        val requestDate = jsonReqBasicDetails!!.optLong("requestDate")

        val reqDate = DateUtil.getAcademiaDateFormatFromLongDate(requestDate, mContext)
        binding.tvRequestDate.text = reqDate

        val currentTimeStamp = System.currentTimeMillis()
        val currentDate = DateUtil.getAcademiaDateFormatFromLongDate(currentTimeStamp, mContext)
        // The counter compares the formatted request date with today's date formatted the same
        // way; onCreate hides it for closed, withdrawn and rejected requests.
        val pendingCount = DateUtil.getCountOfDays(mContext,reqDate,currentDate)
        binding.tvCount.text = "Pending since - $pendingCount day(s)"

        val remarks = jsonReqBasicDetails!!.optString("remarks")

        val correctedRemarks = ProjectUtils.getCorrectedString(remarks)

        if (correctedRemarks != "") {
            binding.tvRequestReason.text = correctedRemarks
        } else {
            binding.tvRequestReason.text = "-"
        }

        val comment = jsonReqBasicDetails!!.optString("comment")
        val correctedComment = ProjectUtils.getCorrectedString(comment)

        // The comment card is shown only for a non-empty corrected comment, and its displayed text
        // is trimmed.
        if (!correctedComment.equals("", true)) {
            binding.cardComment.visibility = View.VISIBLE
            binding.tvComment.text = correctedComment.trim()
        } else {
            binding.cardComment.visibility = View.GONE
        }
    }

    /**
     * Decides which bottom sections become visible and caches values for the execution screen.
     * Follow-up and approval are only ever switched to visible here, never hidden. approverName
     * comes first from approvalDetails[0].user and is overwritten by executionDetail.user when
     * that exists. closureReasonId uses optInt, so a missing reason becomes "0".
     */
    @Throws(JSONException::class)
    private fun setBottomDetails(){

        val followupDetails = jsonReqBasicDetails!!.optJSONArray("followupDetails")
        if (followupDetails != null && followupDetails.length() > 0){
            binding.includeBottom.llFollowup.visibility = View.VISIBLE
        }

        val approvalDetails = jsonReqBasicDetails!!.optJSONArray("approvalDetails")
        if (approvalDetails != null && approvalDetails.length() > 0){
            val userObj = approvalDetails.getJSONObject(0).optJSONObject("user")
            approverName = userObj?.optString("value") ?: ""
            binding.includeBottom.llApproval.visibility = View.VISIBLE
        }

        val executionDetail = jsonReqBasicDetails!!.optJSONObject("executionDetail")
        if (executionDetail != null){

            // This check uses the status extra from the intent, not requestStatusId, to hide
            // execution for rejected requests.
            if (status.equals("Rejected", true)) {
                binding.includeBottom.llExecution.visibility = View.GONE
            } else {
                binding.includeBottom.llExecution.visibility = View.VISIBLE
            }

            val user = executionDetail.optJSONObject("user")
            if (user != null) {
                approverName = user.optString("value")
            }
            closureReasonId = executionDetail.optInt("closureReasonId").toString()
            closureRemark = executionDetail.optString("remark")
            executionDate = executionDetail.optString("executionDate")
        }
    }

    /**
     * Builds the voluntary document list, and the mandatory list only when docRequired is true.
     * Entries whose path optString returns as "null" (its result for a JSON null) are skipped, and
     * each card is hidden when its list ends up empty. An item click derives a local file name and
     * starts the download.
     */
    @Throws(JSONException::class)
    private fun setDocuments(){

        val voluntaryDocuments = jsonReqBasicDetails!!.optJSONArray("voluntaryDocuments")

        voluntaryDocumentList = ArrayList()
        // The detail JSON must contain a voluntaryDocuments array; if it is absent, this loop
        // throws and populateData's catch stops there.
        for (i in 0 until voluntaryDocuments.length()) {

            val docObj = voluntaryDocuments.getJSONObject(i)
            val encryptedDocId = docObj.optString("encryptedDocId")
            val name = docObj.optString("name")
            val path = docObj.optString("path")
            if (path != "null") {
                voluntaryDocumentList!!.add(RequestDocumentsDto(encryptedDocId, name, path))
            }
        }

        if (!voluntaryDocumentList.isNullOrEmpty()) {
            binding.cardVoluntary.visibility = View.VISIBLE
            viewVoluntaryDocumentsAdapter = ViewVoluntaryDocumentsAdapter(mContext, voluntaryDocumentList)
            binding.lvVoluntary.adapter = viewVoluntaryDocumentsAdapter
        }
        else {
            binding.cardVoluntary.visibility = View.GONE
        }
        // The listener is attached even when the card is hidden, and it reads the list when the
        // click happens, so it sees the list most recently rebuilt.
        binding.lvVoluntary.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val obj = voluntaryDocumentList!![position]
            documentId = obj.id
            val path = ProjectUtils.getCorrectedString(obj.path)
            docFileName = ProjectUtils.getRandomNumber().toString()
            if (!path.equals("", true)){
                // For example, the path "a/b/report.pdf" with random prefix 123 gives
                // "123report.pdf". An empty path leaves docFileName as only a random number.
                val splitPos = path.lastIndexOf("/")
                val randomNo = ProjectUtils.getRandomNumber()
                docFileName = "$randomNo${path.substring(splitPos + 1)}"
            }

            // Below Android 10 the storage permission has to be granted first
            if (!ProjectUtils.hasAndroid10() && !ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadAndWrite)) return@OnItemClickListener
            callAPIWithPermission()
        }

        if (docRequired){
            // jsonMandatoryDoc must be non-null whenever docRequired is true; otherwise the !!
            // throws into populateData's catch and the mandatory card is not built.
            val mandatoryDocuments = jsonMandatoryDoc!!.optJSONArray("whatever")

            mandatoryDocumentList = ArrayList()
            for (i in 0 until mandatoryDocuments.length()) {

                val docObj = mandatoryDocuments.getJSONObject(i)
                val encryptedDocId = docObj.optString("encryptedDocId")
                val name = docObj.optString("name")
                val path = docObj.optString("path")
                if (path != "null") {
                    mandatoryDocumentList!!.add(RequestDocumentsDto(encryptedDocId, name, path))
                }
            }

            if (!mandatoryDocumentList.isNullOrEmpty()) {
                binding.cardMandatory.visibility = View.VISIBLE
                viewMandatoryDocumentsAdapter = ViewMandatoryDocumentsAdapter(mContext, mandatoryDocumentList)
                binding.lvMandatory.adapter = viewMandatoryDocumentsAdapter
            }
            else {
                binding.cardMandatory.visibility = View.GONE
            }

            binding.lvMandatory.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                val obj = mandatoryDocumentList!![position]
                documentId = obj.id
                val path = ProjectUtils.getCorrectedString(obj.path)
                // Uses the same naming as the voluntary list: a random number alone, or a random
                // number followed by the last path segment.
                docFileName = ProjectUtils.getRandomNumber().toString()
                if (!path.equals("", true)){
                    val splitPos = path.lastIndexOf("/")
                    val randomNo = ProjectUtils.getRandomNumber()
                    docFileName = "$randomNo${path.substring(splitPos + 1)}"
                }

                if (!ProjectUtils.hasAndroid10() && !ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadAndWrite)) return@OnItemClickListener
                callAPIWithPermission()
            }
        }
    }

    /**
     * Downloads the file for documentId after a connectivity check. The progress dialog is hidden
     * in both listener callbacks. On success the saved path is appended to the toast and the file
     * is opened with openFile. On failure the listener's error text is shown and a not-found event
     * is logged.
     */
    private fun callAPIWithPermission() {
        val status = ConnectionDetector.isConnectingToInternet(this)
        if (!status) {
            ToastHelper.showAlert(mContext,
                                        translationManager.errorTitleKey,
                                        getString(R.string.please_check_your_network_connection))
            return
        }

        val url = "${Flags.BASE_URL}rest/documents/downloadFile/" + documentId

        showProgressDialog(mContext)
        val downloadListener = object : DownloadListener {
            override fun onSuccess(path: String) {
                hideProgressDialog()
                firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")
                ToastHelper.showSuccess(mContext,
                                            translationManager.successTitleKey,
                                            "${getString(R.string.file_downloaded_successfully)}$path")
                val file = File(path)
                openFile(file, mContext)
            }

            override fun onFailure(error: String) {
                hideProgressDialog()
                ToastHelper.showAlert(mContext,translationManager.errorTitleKey,error)
                firebaseEventLog("NOT_FOUND_EVENT_ATTACHMENT")
            }
        }

        DownloadFileFromURLTask(mContext, url, "My Request", docFileName, downloadListener).execute()
        // This event is logged as soon as the task starts, before the download outcome is known.
        firebaseEventLog("EVENT_ATTACHMENT")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // 100 is the request code passed to hasPermissionInManifest
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callAPIWithPermission()
        } else {
            // Any other outcome, including a different request code or an empty result, offers a
            // dialog that opens the app settings; Cancel just closes it.
            AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD).setDescription(getString(R.string.allow_all_permissions))
                .setPositiveButtonText(getString(R.string.ok)).setNegativeButtonText(translationManager.cancelKey)
                .showDialog(object : OnDialogButtonClickListener() {
                    override fun onPositiveClicked(dialog: Dialog?) {
                        super.onPositiveClicked(dialog)
                        redirectAppSettings(this@ProgramTransferDetailsActivity)
                    }
                    override fun onNegativeClicked(dialog: Dialog?) {
                        super.onNegativeClicked(dialog)
                    }
                })
        }
    }

    /**
     * Builds a dialog that back presses and outside touches cannot close, so the close icon is the
     * only way to dismiss it. Each value shows "-" when its corrected text is empty. If
     * requesterDetailsDto is still null, the value views keep their layout text.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val view = layoutInflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        val ivClose: AppCompatImageView = view.findViewById(R.id.ivClose)

        val tvRequesterName1: TextView = view.findViewById(R.id.tvRequesterName1)
        val tvBatch1: TextView = view.findViewById(R.id.tvBatch1)
        val tvProgram1: TextView = view.findViewById(R.id.tvProgram1)
        val tvEmailId1: TextView = view.findViewById(R.id.tvEmailId1)
        val tvMobileNumber1: TextView = view.findViewById(R.id.tvMobileNumber1)

        titleTextView.text = translationManager.requesterDetailsKey
        tvRequesterName1.text = translationManager.requesterNameKey
        tvBatch1.text = translationManager.batchKey
        tvProgram1.text = translationManager.programKey
        tvEmailId1.text = translationManager.emailIdKey
        tvMobileNumber1.text = translationManager.mobileNumberKey

        val tvRequesterName: TextView = view.findViewById(R.id.tvRequesterName)
        val tvBatch: TextView = view.findViewById(R.id.tvBatch)
        val tvProgram: TextView = view.findViewById(R.id.tvProgram)
        val tvEmailId: TextView = view.findViewById(R.id.tvEmailId)
        val tvMobileNumber: TextView = view.findViewById(R.id.tvMobileNumber)

        requesterDetailsDto?.let {
            val requesterName = ProjectUtils.getCorrectedString(it.requeserName)
            val batch = ProjectUtils.getCorrectedString(it.batch)
            val program = ProjectUtils.getCorrectedString(it.program)
            val emailId = ProjectUtils.getCorrectedString(it.emailId)
            val mobileNumber = ProjectUtils.getCorrectedString(it.mobileNumber)

            if (!requesterName.equals("",true)){
                tvRequesterName.text = requesterName
            } else {
                tvRequesterName.text = "-"
            }

            if (!batch.equals("",true)){
                tvBatch.text = batch
            } else {
                tvBatch.text = "-"
            }

            if (!program.equals("",true)){
                tvProgram.text = program
            } else {
                tvProgram.text = "-"
            }

            if (!emailId.equals("",true)){
                tvEmailId.text = emailId
            } else {
                tvEmailId.text = "-"
            }

            if (!mobileNumber.equals("",true)){
                tvMobileNumber.text = mobileNumber
            } else {
                tvMobileNumber.text = "-"
            }
        }

        ivClose.setOnClickListener { dialog.dismiss() }
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The width and height are applied after show(), so the dialog is full width with the
        // height of its content.
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Home finishes this screen. The dashboard item starts DashboardActivity in a new, cleared
     * task and then finishes this one. In both cases the superclass result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.dashboardMenu -> {
                val dashboardIntent = Intent(mContext, DashboardActivity::class.java)
                dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(dashboardIntent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
