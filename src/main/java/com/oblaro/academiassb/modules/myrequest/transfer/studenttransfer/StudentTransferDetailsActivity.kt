/*
 * Shows one student transfer service request and lets the user withdraw it or open its follow-up,
 * approval and execution screens. Once onApiResponseReceived runs, populateSTBasicDetails loads
 * the request by requestId and keeps the raw JSON and the transfer ids in fields. It then starts
 * separate GET lookups that turn the from-program, to-location, to-program, to-batch, to-period
 * and seat-type ids into display names, plus a mandatory-document fetch. Several of those
 * callbacks call populateData on success or failure, and populateData redraws the screen from
 * jsonReqBasicDetails, jsonRequesterDetails and jsonMandatoryDoc. Tapping a document sets
 * documentId and docFileName before callAPIWithPermission reads them to download and open the
 * file.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.studenttransfer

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
import com.oblaro.academiassb.databinding.StudentTransferDetailsActivityBinding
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
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles view clicks through the inherited onClick and receives the requester-details response
 * through ApiCallback.onApiResponseReceived, which starts all loading on this screen.
 */
class StudentTransferDetailsActivity : MyRequestHelperActivity(), ApiCallback {

    private lateinit var mContext: Context
    private lateinit var binding: StudentTransferDetailsActivityBinding
    /**
     * Encrypted id of the last tapped document, set by the document list click listeners and
     * appended to the download URL in callAPIWithPermission.
     */
    private var documentId: String? = ""
    /**
     * File name for the next download: a random number, followed by the last path segment when the
     * document has a path. For example, path "docs/a/form.pdf" with random 4821 gives
     * "4821form.pdf".
     */
    private var docFileName: String = ""
    /**
     * Whole findByRequestId response. populateData and the set* helpers dereference it with !!, so
     * an exception is thrown while it is still null and populateData's catch handles it.
     */
    private var jsonReqBasicDetails: JSONObject? = null
    /**
     * Raw findMandatoryDocuments response, read only by setDocuments and only when docRequired is
     * true.
     */
    private var jsonMandatoryDoc: JSONObject? = null
    /**
     * Rebuilt on every setDocuments run, and it skips entries whose path reads as "null". The
     * click listener indexes it by list position, so it must stay in the same order as the
     * adapter.
     */
    private var voluntaryDocumentList: ArrayList<RequestDocumentsDto>? = null
    /**
     * Same rules as voluntaryDocumentList, but filled only when docRequired is true.
     */
    private var mandatoryDocumentList: ArrayList<RequestDocumentsDto>? = null
    private var viewVoluntaryDocumentsAdapter: ViewVoluntaryDocumentsAdapter? = null
    private var viewMandatoryDocumentsAdapter: ViewMandatoryDocumentsAdapter? = null
    /**
     * requestId, requestCode, status and assignedTo come from the launching Intent in onCreate and
     * do not change afterwards.
     */
    private var requestId: String = ""
    private var requestCode: String = ""
    private var status: String = ""
    /**
     * Taken from the response in populateData and passed to FollowupActivity as the "status"
     * extra. It stays 0 until populateData has run.
     */
    private var requestStatusId: Int = 0
    private var assignedTo: String = ""
    /**
     * Set from the first approval entry's user and then replaced by the execution detail's user
     * when one exists, so the execution screen receives the later of the two names.
     */
    private var approverName: String? = ""
    /**
     * Copied from jsonRequesterDetails before the basic-details call and sent to
     * findAllBatchByProgramId as "batchendDate".
     */
    private var batchEndDate: String? = ""
    /**
     * The transfer ids below are read as strings from the response's "detail" object and compared
     * for exact string equality with each lookup row's "id".
     */
    private var fromProgramId: String? = ""
    private var toProgramId: String? = ""
    private var toBatchId: String? = ""
    private var toALId: String? = ""
    private var toSeatType: String? = ""
    /**
     * The execution fields below stay empty until setBottomDetails finds an executionDetail
     * object. They are forwarded unchanged as extras to TransferExecutionActivity.
     */
    private var executionDate: String? = ""
    private var closureReasonId: String? = ""
    private var closureRemark: String? = ""
    private var effectiveTransferDate: String? = ""
    /**
     * From serviceRequestSetting.whetherDocumentRequired. When it is false, the mandatory-document
     * card is never filled or shown by setDocuments.
     */
    private var docRequired: Boolean = false

    /**
     * Built by setRequesterDetails and read by showRequesterDetailsDialog. While it is null, the
     * dialog shows only its labels and leaves the value fields as inflated.
     */
    private var requesterDetailsDto: RequesterDetailsDto? = null
    /**
     * Raw admission codes joined with ")(" into admissionString and appended to the requester name
     * in brackets.
     */
    private var admissionList: ArrayList<String>? = null
    private var admissionString: String? = null
    private var programString: String? = null
    /**
     * Program values from the "programs" array, joined into programString for the dialog.
     */
    private var intakeList: ArrayList<String>? = null
    /**
     * Batch strings from the "batches" array, joined into batchString for the dialog.
     */
    private var gradeList: ArrayList<String>? = null
    private var batchString: String? = null

    private val tag: String = "StudentTransferDetailsActivity"

    /**
     * Sets up the view and toolbar and registers this activity as the API callback. Data loading
     * itself starts only later, from onApiResponseReceived.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = StudentTransferDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        ProjectUtils.showLog(tag, "onCreate start")
        mContext = this
        val intent = getIntent()
        // All four extras are read with !!, so starting this screen without any one of them throws
        // here.
        requestId = intent.getStringExtra("requestId")!!
        requestCode = intent.getStringExtra("requestCode")!!
        status = intent.getStringExtra("status")!!
        assignedTo = intent.getStringExtra("assignedTo")!!

        // initialize sets the toolbar title from requestCode, so requestCode must be read from the
        // Intent before this call.
        initialize()
        setApiCallback(this)

        // For Closed, Withdrawn or Rejected requests the "pending since" counter is hidden.
        // INVISIBLE keeps its space in the layout, while setRequesterBasicDetails still fills its
        // text later.
        if (status.equals("Closed", ignoreCase = true) || status.equals(
                "Withdrawn",
                ignoreCase = true
            ) || status.equals(
                "Rejected",
                ignoreCase = true
            )
        ) {
            binding!!.tvCount.visibility = View.INVISIBLE
        }
    }

    /**
     * Configures the toolbar with the request code as title, sets the translated section labels
     * and routes the clickable sections to this activity's onClick.
     */
    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = requestCode
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        val actionBar = getSupportActionBar()
        actionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorMyRequest,
            binding!!.includeTB.groupToolbar,
            binding!!.relativeLayout
        )

        binding!!.tvRequesterDetails.setText(translationManager.requesterDetailsKey)
        binding!!.tvBasicDetails.setText(translationManager.basicDetailsKey)
        binding!!.tvEnteredBy1.setText(translationManager.enteredByKey)
        binding!!.tvRequestAssignedTo1.setText(translationManager.requestAssignedToKey)
        binding!!.tvRequestDate1.setText(translationManager.requestDateKey)
        binding!!.tvRequestReason1.setText(translationManager.requestReasonRemarkKey)
        binding!!.tvFromProgram1.setText(translationManager.fromProgramKey)
        binding!!.tvToProgram1.setText(translationManager.toProgramKey)
        binding!!.tvToBatch1.setText(translationManager.toBatchKey)
        binding!!.tvSeatType1.setText(translationManager.seatTypeKey)
        binding!!.includeBottom.tvFollowUp.setText(translationManager.followUpDetailsKey)
        binding!!.includeBottom.tvApproval.setText(translationManager.approvalDetailsKey)
        binding!!.includeBottom.tvExecution.setText(translationManager.executionDetailsKey)
        binding!!.tvMandatory.setText(translationManager.mandatoryDocumentsKey)
        binding!!.tvVoluntary.setText(translationManager.voluntaryDocumentKey)
        binding!!.tvWithdraw.setText(translationManager.withdrawKey)

        // Each listener is the activity itself, so every tap lands in onClick and is dispatched by
        // view id.
        binding!!.rlRequesterDetails.setOnClickListener(this)
        binding!!.includeBottom.llFollowup.setOnClickListener(this)
        binding!!.includeBottom.llApproval.setOnClickListener(this)
        binding!!.includeBottom.llExecution.setOnClickListener(this)
        binding!!.tvWithdraw.setOnClickListener(this)

        setupDefaultBackPressAction()
    }

    /**
     * batchEndDate must be stored before populateSTBasicDetails, because that call's success path
     * passes the field to populateToBatch.
     */
    override fun onApiResponseReceived() {
        val jsonObject = jsonRequesterDetails!!
        batchEndDate = jsonObject.optString("batchEndDate")
        populateSTBasicDetails(requestId)
    }

    /**
     * Fetches the request by id and stores the response and the transfer ids in fields. It then
     * starts the name lookups and the mandatory-document fetch. Any parse failure or unsuccessful
     * status falls back to populateData, so the screen is still drawn from whatever data is
     * present.
     */
    private fun populateSTBasicDetails(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String?, String?>()
        params.put("requestId", requestId)
        val url = "${Flags.BASE_URL}rest/studentTransferServiceRequest/findByRequestId"
        networkCalls.getResponseWithGetMethod(
            mContext,
            url,
            false,
            params,
            { status, message, response ->
                if (status) {
                    try {
                        jsonReqBasicDetails = JSONObject(response.toString())
                        val jsonDetail = jsonReqBasicDetails!!.optJSONObject("detail")

                        // A missing serviceRequestSetting throws on !!, and the catch below then
                        // calls populateData without starting the lookups.
                        val jsonObject = jsonReqBasicDetails!!.optJSONObject("serviceRequestSetting")!!
                        docRequired = jsonObject.optBoolean("whetherDocumentRequired")

                        // optString returns an empty string for a missing key, so a missing id
                        // matches no lookup row and leaves that field unchanged.
                        fromProgramId = jsonDetail!!.optString("fromProgramId")
                        toALId = jsonDetail.optString("toALId")
                        toProgramId = jsonDetail.optString("toProgramId")
                        toBatchId = jsonDetail.optString("toBatchId")
                        toSeatType = jsonDetail.optString("toSeatType")

                        //leaving reason
                        val jsonLeavingReason = jsonDetail.optJSONObject("reasonForLeaving")
                        // The leaving reason is written only when both the object and its "value"
                        // are present and non-empty. Otherwise the view keeps its layout text.
                        if (jsonLeavingReason != null) {
                            val leavingReason = jsonLeavingReason.optString("value")
                            if (!leavingReason.isNullOrEmpty()) {
                                binding!!.tvLeavingReason.setText(leavingReason)
                            }
                        }

                        // Each call below starts its own request and updates only its own view
                        // from its own callback. They share no result, apart from the fields set
                        // above.
                        populateFromProgram()

                        populateToAcademyLocation()

                        populateToProgram(toALId)

                        populateToBatch(toProgramId, batchEndDate)

                        populateToPeriod(toBatchId)

                        populateSeatType(toBatchId)

                        // This fetch's callback stores jsonMandatoryDoc and then calls
                        // populateData. That is the route by which mandatory documents can reach
                        // setDocuments.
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
            })
    }

    /**
     * Lists the programs of the current student (studentId and academyLocationId from
     * NetworkCalls) and shows the name whose id equals fromProgramId. The loop does not stop
     * early, so if ids repeat, the last match wins.
     */
    private fun populateFromProgram() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String?, String?>()
        params.put("academyLocationId", networkCalls.academyLocationId.toString())
        params.put("studentId", networkCalls.studentId.toString())
        // page 1, start 0 and limit -1 are sent together by every lookup here.
        params.put("page", "1")
        params.put("start", "0")
        params.put("limit", "-1")
        val url = "${Flags.BASE_URL}rest/programBatchStudent/findProgramsByStudentId"
        networkCalls.getResponseWithGetMethod(
            mContext,
            url,
            false,
            params,
            { status, message, response ->
                if (status) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        // The "whatever" array is required. If it is missing, !! throws and the
                        // catch calls populateData.
                        val jsonArray = jsonObject.optJSONArray("whatever")!!
                        if (jsonArray.length() > 0) {
                            for (i in 0..<jsonArray.length()) {
                                val jsonObjectList = jsonArray.optJSONObject(i)
                                val id = jsonObjectList.optString("id")
                                val value = jsonObjectList.optString("value")
                                // Example: rows [{id:"7",value:"Grade 5"}] with fromProgramId "7"
                                // set tvFromProgram to "Grade 5". If nothing matches, the view
                                // keeps its previous text.
                                if (id == fromProgramId) {
                                    binding!!.tvFromProgram.setText(value)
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
            })
    }

    /**
     * Looks up all academy locations and shows the name whose id equals toALId. The progress
     * dialog is hidden as soon as any response arrives.
     */
    private fun populateToAcademyLocation() {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String?, String?>()
        params.put("page", "1")
        params.put("start", "0")
        params.put("limit", "-1")
        val url = "${Flags.BASE_URL}rest/academyLocation/findAll"
        networkCalls.getResponseWithGetMethod(
            mContext,
            url,
            false,
            params,
            { status, message, response ->
                hideProgressDialog()
                if (status) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        val jsonArray = jsonObject.optJSONArray("whatever")!!
                        if (jsonArray.length() > 0) {
                            for (i in 0..<jsonArray.length()) {
                                val jsonObjectList = jsonArray.optJSONObject(i)
                                val id = jsonObjectList.optString("id")
                                val value = jsonObjectList.optString("value")
                                if (id == toALId) {
                                    binding!!.tvToAcademyLocation.setText(value)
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
            })
    }

    /**
     * Looks up the programs offered at the given academy location (called with toALId) and shows
     * the one whose id equals toProgramId.
     */
    private fun populateToProgram(academyLocationId: String?) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String?, String?>()
        params.put("academyLocationId", academyLocationId)
        params.put("studentId", networkCalls.studentId.toString())
        params.put("page", "1")
        params.put("start", "0")
        params.put("limit", "-1")
        val url = "${Flags.BASE_URL}rest/program/findAllProgramsByAcademyLocationId"
        networkCalls.getResponseWithGetMethod(
            mContext,
            url,
            true,
            params,
            { status, message, response ->
                hideProgressDialog()
                if (status) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        val jsonArray = jsonObject.optJSONArray("whatever")!!
                        if (jsonArray.length() > 0) {
                            for (i in 0..<jsonArray.length()) {
                                val jsonObjectList = jsonArray.optJSONObject(i)
                                val id = jsonObjectList.optString("id")
                                val value = jsonObjectList.optString("value")
                                if (id == toProgramId) {
                                    binding!!.tvToProgram.setText(value)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        populateData()
                        e.printStackTrace()
                        ProjectUtils.showLog(tag, "" + e.message)
                    }
                } else {
                    populateData()
                    ProjectUtils.showLog(tag, message)
                }
            })
    }

    /**
     * Looks up batches of the target program, filtered by the requester's batchEndDate, and shows
     * the one whose id equals toBatchId.
     */
    private fun populateToBatch(programId: String?, batchEndDate: String?) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String?, String?>()
        params.put("id", programId)
        params.put("batchendDate", batchEndDate)
        params.put("page", "1")
        params.put("start", "0")
        params.put("limit", "-1")
        val url = "${Flags.BASE_URL}rest/batch/findAllBatchByProgramId"

        networkCalls.getResponseWithGetMethod(
            mContext,
            url,
            true,
            params,
            { status, message, response ->
                if (status) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        // Unlike the other lookups, this uses getJSONArray, which throws
                        // JSONException when the key is missing. That exception is caught below
                        // like the !! failures elsewhere.
                        val jsonArray = jsonObject.getJSONArray("whatever")
                        if (jsonArray.length() > 0) {
                            for (i in 0..<jsonArray.length()) {
                                val jsonObjectList = jsonArray.optJSONObject(i)
                                val id = jsonObjectList.optString("id")
                                val value = jsonObjectList.optString("value")
                                if (id == toBatchId) {
                                    binding!!.tvToBatch.setText(value)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        populateData()
                        e.printStackTrace()
                        ProjectUtils.showLog(tag, "" + e.message)
                    }
                } else {
                    populateData()
                    ProjectUtils.showLog(tag, message)
                }
            })
    }

    /**
     * Looks up the "to" periods of the target batch and always shows the value of the first row,
     * without comparing ids.
     */
    private fun populateToPeriod(toBatchId: String?) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String?, String?>()
        params.put("batchId", toBatchId)
        params.put("page", "1")
        params.put("start", "0")
        params.put("limit", "-1")
        val url = "${Flags.BASE_URL}rest/programBatchPeriodConfiguration/findAllToPriodByBatchId"

        networkCalls.getResponseWithGetMethod(
            mContext,
            url,
            false,
            params,
            { status, message, response ->
                if (status) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        val jsonArray = jsonObject.optJSONArray("whatever")!!
                        // An empty array gives a null object here, so the next line throws and the
                        // catch calls populateData.
                        val jsonObjectList = jsonArray.optJSONObject(0)
                        val value = jsonObjectList.optString("value")
                        binding!!.tvToPeriod.setText(value)
                    } catch (e: Exception) {
                        populateData()
                        e.printStackTrace()
                        ProjectUtils.showLog(tag, "" + e.message)
                    }
                } else {
                    populateData()
                    ProjectUtils.showLog(tag, message)
                }
            })
    }

    /**
     * Looks up seat types for the target batch and shows the one whose id equals toSeatType. This
     * callback calls populateData on every outcome, including success.
     */
    private fun populateSeatType(toBatchId: String?) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String?, String?>()
        params.put("batchIds", toBatchId)
        params.put("page", "1")
        params.put("start", "0")
        params.put("limit", "-1")
        val url = "${Flags.BASE_URL}rest/seatType/findSeatTypeByBatchIds"
        networkCalls.getResponseWithGetMethod(
            mContext,
            url,
            false,
            params,
            { status, message, response ->
                if (status) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        val jsonArray = jsonObject.optJSONArray("whatever")!!
                        if (jsonArray.length() > 0) {
                            for (i in 0..<jsonArray.length()) {
                                val jsonObjectList = jsonArray.optJSONObject(i)
                                val id = jsonObjectList.optString("id")
                                val value = jsonObjectList.optString("value")
                                if (id == toSeatType) {
                                    binding!!.tvSeatType.setText(value)
                                }
                            }
                        }
                        // On success, the screen is redrawn after the seat-type name has been
                        // written.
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
            })
    }

    /**
     * Fetches the mandatory documents attached to this request and keeps the raw JSON for
     * setDocuments. The callback calls populateData on every outcome.
     */
    private fun populateMandatoryDocuments(requestId: String?) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String?, String?>()
        params.put("serviceRequestId", requestId)
        params.put("page", "1")
        params.put("start", "0")
        params.put("limit", "-1")
        val url = "${Flags.BASE_URL}rest/serviceRequest/findMandatoryDocuments"
        networkCalls.getResponseWithGetMethod(
            mContext,
            url,
            false,
            params,
            { status, message, response ->
                if (status) {
                    try {
                        // If the response is not valid JSON, this throws before jsonMandatoryDoc
                        // changes, and the catch still calls populateData.
                        jsonMandatoryDoc = JSONObject(response.toString())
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
            })
    }

    /**
     * Sends a withdraw call for requestId through Retrofit after checking connectivity. On a
     * successful HTTP response it flags AcademiaApp.isUpdate and closes the screen. Otherwise it
     * shows an alert and the screen stays open.
     */
    private fun withdrawRequest() {
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            // The progress dialog is hidden again in both onResponse and onFailure, so every path
            // closes it.
            showProgressDialog(mContext)
            val token = getToken()
            val userFineId = ServiceRequestId(requestId)
            val call = RetrofitClient.instance.withdrawRequestMethod2(token, userFineId)
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    hideProgressDialog()
                    // isSuccessful covers only the HTTP status code; the response body is not
                    // inspected.
                    if (response.isSuccessful()) {
                        ToastHelper.showSuccess(
                            mContext,
                            translationManager.successTitleKey,
                            getString(R.string.request_withdrawn_successfully)
                        )
                        // Set before finish() so that the screen returned to can see that a
                        // request changed.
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
     * The base class handles the click first. After that, the view id picks one action:
     * confirm-and-withdraw, the requester dialog, or one of the three detail screens.
     */
    public override fun onClick(v: View?) {
        super.onClick(v)
        // Listeners are registered only by initialize, always with a real view, so v is expected
        // to be non-null here.
        when (v!!.getId()) {
            R.id.tvWithdraw -> {
                firebaseEventLog("MY_REQUEST_WITHDRAW")
                // Withdrawal runs only after the user confirms with the positive button. The
                // negative button only runs the base handler.
                AcademiaDialog.getInstance(mContext)
                    .setStyle(Styles.STANDARD)
                    .setDescription(translationManager.withdrawRequestConfirmationKey)
                    .setPositiveButtonText(getString(R.string.yes))
                    .setNegativeButtonText(getString(R.string.no))
                    .showDialog(
                        object : OnDialogButtonClickListener() {
                            override fun onPositiveClicked(dialog: Dialog?) {
                                super.onPositiveClicked(dialog)
                                withdrawRequest()
                            }

                            override fun onNegativeClicked(dialog: Dialog?) {
                                super.onNegativeClicked(dialog)
                            }
                        })
            }

            R.id.rlRequesterDetails -> showRequesterDetailsDialog()

            R.id.llFollowup -> {
                val intentFU = Intent(mContext, FollowupActivity::class.java)
                intentFU.putExtra("requestCode", requestCode)
                intentFU.putExtra("requestId", requestId)
                // Carries requestStatusId, which is still 0 if populateData has not yet run
                // successfully.
                intentFU.putExtra("status", requestStatusId)
                startActivity(intentFU)
            }

            R.id.llApproval -> {
                val intentAPP = Intent(mContext, ApprovalActivity::class.java)
                intentAPP.putExtra("requestId", requestId)
                startActivity(intentAPP)
            }

            R.id.llExecution -> {
                val intentEX = Intent(mContext, TransferExecutionActivity::class.java)
                // These extras come from setBottomDetails. They are empty strings unless an
                // executionDetail object was found.
                intentEX.putExtra("approverName", approverName)
                intentEX.putExtra("closureReasonId", closureReasonId)
                intentEX.putExtra("remark", closureRemark)
                intentEX.putExtra("executionDate", executionDate)
                intentEX.putExtra("effectiveTransferDate", effectiveTransferDate)
                startActivity(intentEX)
            }
        }
    }

    /**
     * Redraws the whole screen from the stored JSON. It can run several times, once per callback
     * that reaches it, and each run overwrites the previous values. Any exception stops the
     * remaining steps and is only logged.
     */
    private fun populateData() {
        // Hidden first, because every network callback that ends here relies on this call to close
        // the progress dialog.
        hideProgressDialog()
        try {
            setRequesterDetails()

            // Read with !!, so a null jsonReqBasicDetails or a null result from capitalize throws
            // here and is caught below.
            val requesterType = ProjectUtils.capitalize(jsonReqBasicDetails!!.optString("requesterType"))!!

            setRequesterBasicDetails(requesterType)

            requestStatusId = jsonReqBasicDetails!!.optInt("requestStatusId")
            StatusClass.getRequestStatus(mContext, binding!!.tvRequestStatus, requestStatusId)
            val isWithdrawn = jsonReqBasicDetails!!.optBoolean("isWithdrawn")

            // The withdraw button appears only when requestStatusId is 2, the requester type is
            // Student or Parents (any case), and isWithdrawn is false. For example, status 2, type
            // "Parents" and isWithdrawn false show it, while status 3 hides it.
            if (jsonReqBasicDetails!!.optInt("requestStatusId") == 2) {
                if (requesterType.equals("Student", ignoreCase = true) || requesterType.equals(
                        "Parents",
                        ignoreCase = true
                    )
                ) {
                    if (!isWithdrawn) binding!!.tvWithdraw.visibility =
                        View.VISIBLE
                    else binding!!.tvWithdraw.visibility = View.GONE
                } else binding!!.tvWithdraw.visibility = View.GONE
            } else binding!!.tvWithdraw.visibility = View.GONE

            // Must run before the visibility checks below, because it is what makes the follow-up,
            // approval and execution sections visible.
            setBottomDetails()

            // Show the dividers only between the bottom sections that are visible
            if (binding!!.includeBottom.llFollowup.visibility == View.VISIBLE && binding!!.includeBottom.llApproval.visibility == View.VISIBLE && binding!!.includeBottom.llExecution.visibility == View.VISIBLE) {
                binding!!.includeBottom.llFollowup.visibility = View.VISIBLE
                binding!!.includeBottom.divider1.visibility = View.VISIBLE
                binding!!.includeBottom.llApproval.visibility = View.VISIBLE
                binding!!.includeBottom.divider2.visibility = View.VISIBLE
                binding!!.includeBottom.llExecution.visibility = View.VISIBLE
                setDocuments()
                return
            } else if (binding!!.includeBottom.llFollowup.visibility == View.VISIBLE && binding!!.includeBottom.llApproval.visibility == View.VISIBLE) {
                binding!!.includeBottom.llFollowup.visibility = View.VISIBLE
                binding!!.includeBottom.divider1.visibility = View.VISIBLE
                binding!!.includeBottom.llApproval.visibility = View.VISIBLE
                setDocuments()
                return
            } else if (binding!!.includeBottom.llApproval.visibility == View.VISIBLE && binding!!.includeBottom.llExecution.visibility == View.VISIBLE) {
                binding!!.includeBottom.llApproval.visibility = View.VISIBLE
                binding!!.includeBottom.divider2.visibility = View.VISIBLE
                binding!!.includeBottom.llExecution.visibility = View.VISIBLE
                setDocuments()
                return
            } else if (binding!!.includeBottom.llFollowup.visibility == View.VISIBLE && binding!!.includeBottom.llExecution.visibility == View.VISIBLE) {
                binding!!.includeBottom.llFollowup.visibility = View.VISIBLE
                binding!!.includeBottom.divider1.visibility = View.VISIBLE
                binding!!.includeBottom.llExecution.visibility = View.VISIBLE
            }
            setDocuments()
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(tag, "" + e.message)
        }
    }

    /**
     * Builds requesterDetailsDto from jsonRequesterDetails and shows the requester name. The name,
     * admission codes, programs and batches go into the dto for showRequesterDetailsDialog.
     */
    private fun setRequesterDetails() {
        requesterDetailsDto = RequesterDetailsDto()
        val requesterName = jsonRequesterDetails!!.optString("printName")
        val mobileNumber = jsonRequesterDetails!!.optString("mobileNumber")
        val emailId = jsonRequesterDetails!!.optString("emailId")

        binding!!.tvRequesterName.setText(ProjectUtils.getCorrectedString(requesterName))
        requesterDetailsDto!!.setRequeserName(ProjectUtils.getCorrectedString(requesterName))
        requesterDetailsDto!!.setMobileNumber(ProjectUtils.getCorrectedString(mobileNumber))
        requesterDetailsDto!!.setEmailId(ProjectUtils.getCorrectedString(emailId))

        admissionList = ArrayList<String>()
        var jsonArray = jsonRequesterDetails!!
            .optJSONArray("admissionCodes")
        // isNull(0) is true for an empty array as well as a null first element, so codes are
        // appended only when the first entry exists.
        if (jsonArray != null && !jsonArray.isNull(0) && jsonArray.length() > 0) {
            for (i in 0..<jsonArray.length()) {
                // Each element is cast to String. A non-string element throws, and the exception
                // ends up in populateData's catch.
                val admission = jsonArray.get(i) as String
                admissionList!!.add(admission)
            }
            // Example: codes ["A1","B2"] give "A1)(B2", and the dialog name becomes
            // "Name(A1)(B2)". The on-screen tvRequesterName keeps the plain name set above.
            admissionString = TextUtils.join(")(", admissionList!!)
            requesterDetailsDto!!.setRequeserName(ProjectUtils.getCorrectedString("$requesterName($admissionString)"))
        }

        intakeList = ArrayList<String>()
        // Programs are objects, and only each one's "value" is collected.
        jsonArray = jsonRequesterDetails!!.optJSONArray("programs")
        if (jsonArray != null && jsonArray.length() > 0) {
            for (i in 0..<jsonArray.length()) {
                val jsonArray1 = jsonArray.optJSONObject(i)
                val intake = jsonArray1.optString("value")
                intakeList!!.add(intake)
            }
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto!!.setProgram(ProjectUtils.getCorrectedString(programString))
        }

        gradeList = ArrayList<String>()
        // Batches are plain strings, cast the same way as admission codes.
        jsonArray = jsonRequesterDetails!!.optJSONArray("batches")

        if (jsonArray != null && jsonArray.length() > 0) {
            for (i in 0..<jsonArray.length()) {
                val batch = jsonArray.get(i) as String
                gradeList!!.add(batch)
            }
            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto!!.setBatch(ProjectUtils.getCorrectedString(batchString))
        }
    }

    /**
     * Fills the assigned-to, entered-by, request date, pending-day count, reason and comment
     * views. A missing value shows as "-" where the code checks for it.
     */
    private fun setRequesterBasicDetails(requesterType: String) {
        if (assignedTo!!.isEmpty()) {
            binding!!.tvRequestAssignedTo.setText("-")
        } else {
            binding!!.tvRequestAssignedTo.setText(assignedTo)
        }

        val enteredBy = jsonReqBasicDetails!!.optJSONObject("enteredBy")
        if (enteredBy != null) {
            val enteredByName = enteredBy.optString("value")
            // Shows the entered-by name followed by the requester type in brackets, for example
            // "Name (Student)".
            binding!!.tvEnteredBy.setText(
                ProjectUtils.getCorrectedString(enteredByName) + " (" + requesterType + ")"
            )
        } else {
            binding!!.tvEnteredBy.setText("-")
        }

        // optLong returns 0 when requestDate is missing, and that 0 is formatted like any other
        // timestamp.
        val optLong = jsonReqBasicDetails!!.optLong("requestDate")
        val date = DateUtil.getAcademiaDateFormatFromLongDate(optLong, mContext)
        binding!!.tvRequestDate.setText(date)

        val currentTimestamp = System.currentTimeMillis()
        val currentDate = DateUtil.getAcademiaDateFormatFromLongDate(currentTimestamp, mContext)
        // Both dates go through the same app date format before counting, so the count works on
        // formatted date strings rather than raw milliseconds.
        val count = DateUtil.getCountOfDays(mContext, date, currentDate)
        binding!!.tvCount.setText("Pending since - " + count + " day(s)")

        val leaveRequestReason = jsonReqBasicDetails!!.optString("remarks")
        // trim with it <= ' ' strips spaces and control characters from both ends, not only
        // whitespace as isWhitespace defines it.
        binding!!.tvRequestReason.setText(ProjectUtils.getCorrectedString(leaveRequestReason.trim { it <= ' ' }))

        val comment = ProjectUtils.getCorrectedString(
            jsonReqBasicDetails!!.optString("comment")
        )
        // The comment card is shown only for a non-empty corrected comment and hidden otherwise.
        if (!comment.equals("", ignoreCase = true)) {
            binding!!.cardComment.visibility = View.VISIBLE
            binding!!.tvComment.text = comment.trim { it <= ' ' }
        } else {
            binding!!.cardComment.visibility = View.GONE
        }
    }

    /**
     * Makes each bottom section visible when its data exists and reads the fields needed by the
     * execution screen. None of the three sections is set to GONE here, except execution for
     * rejected requests.
     */
    private fun setBottomDetails() {
        val followupDetails = jsonReqBasicDetails!!.optJSONArray("followupDetails")
        // A follow-up array that is missing or empty leaves the section at its current visibility.
        if (followupDetails != null && followupDetails.length() > 0) binding!!.includeBottom.llFollowup.visibility =
            View.VISIBLE

        val approvalDetails = jsonReqBasicDetails!!.optJSONArray("approvalDetails")
        if (approvalDetails != null && approvalDetails.length() > 0) {
            val app = approvalDetails.getJSONObject(0)
            // A first approval entry without a "user" object gives an empty name.
            val appjsonObject: JSONObject? = app.optJSONObject("user")
            // Used as the approver name unless an execution user replaces it below.
            approverName = appjsonObject?.optString("value") ?: ""
            binding!!.includeBottom.llApproval.visibility = View.VISIBLE
        }

        val jsonObjectEX = jsonReqBasicDetails!!.optJSONObject("executionDetail")
        if (jsonObjectEX != null) {
            // The execution section is hidden for Rejected requests even when execution details
            // exist, while the execution fields are still filled.
            if (status.equals("Rejected", ignoreCase = true)) binding!!.includeBottom.llExecution.visibility =
                View.GONE
            else binding!!.includeBottom.llExecution.visibility =
                View.VISIBLE

            val exjsonObject: JSONObject? = jsonObjectEX.optJSONObject("user")
            if (exjsonObject != null) approverName = exjsonObject.optString("value")
            // optInt returns 0 for a missing value, so an absent closure reason is passed on as
            // the string "0".
            closureReasonId = jsonObjectEX.optInt("closureReasonId").toString()
            closureRemark = jsonObjectEX.optString("remark")
            executionDate = jsonObjectEX.optString("executionDate")
            effectiveTransferDate = jsonObjectEX.optString("effectiveTransferDate")
        }
    }

    /**
     * Rebuilds the voluntary document list and, when docRequired is set, the mandatory one. It
     * attaches adapters and sets click listeners that download the tapped document.
     */
    private fun setDocuments() {
        var length1: Int
        val jsonArray = jsonReqBasicDetails!!.optJSONArray("voluntaryDocuments")
        voluntaryDocumentList = ArrayList<RequestDocumentsDto>()
        var i = 0
        length1 = jsonArray.length()
        while (i < length1) {
            val jsonObjectList = jsonArray.getJSONObject(i)
            val id = jsonObjectList.optString("encryptedDocId")
            val name = jsonObjectList.optString("name")
            val path = jsonObjectList.optString("path")

            // org.json reads a JSON null as the text "null", so documents without a stored path
            // are left out of the list.
            if (path != "null") {
                voluntaryDocumentList!!.add(
                    RequestDocumentsDto(
                        id, name, path
                    )
                )
            }

            i++
        }
        if (voluntaryDocumentList != null && !voluntaryDocumentList!!.isEmpty()) {
            binding!!.cardVoluntary.visibility = View.VISIBLE
            viewVoluntaryDocumentsAdapter =
                ViewVoluntaryDocumentsAdapter(mContext, voluntaryDocumentList)
            binding!!.lvVoluntary.adapter = viewVoluntaryDocumentsAdapter
        } else {
            binding!!.cardVoluntary.visibility = View.GONE
        }
        // The tapped position indexes voluntaryDocumentList directly, which matches because the
        // adapter was built from that same list.
        binding!!.lvVoluntary.setOnItemClickListener(AdapterView.OnItemClickListener { view, v, i1, l ->
            val requestDocumentsDto = voluntaryDocumentList!![i1]
            documentId = requestDocumentsDto.getId()

            val filePath = ProjectUtils.getCorrectedString(requestDocumentsDto.getPath())
            var fileName: String? = null
            // When the path is empty, docFileName is only a fresh random number.
            docFileName = ProjectUtils.getRandomNumber().toString()
            if (!filePath.equals("", ignoreCase = true)) {
                val lastIndexFL = filePath!!.lastIndexOf("/")
                // A random prefix keeps downloads of the same file from overwriting each other
                val number = ProjectUtils.getRandomNumber()
                fileName = filePath.substring(lastIndexFL + 1)
                docFileName = number.toString() + fileName
            }
            // On Android 10 and later, no storage permission is checked. On older versions the
            // download starts only if hasPermissionInManifest returns true. Request code 100 is
            // the one onRequestPermissionsResult checks before retrying.
            if (ProjectUtils.hasAndroid10() || ProjectUtils.hasPermissionInManifest(
                    this,
                    100,
                    ScopedStorageHelper.permissionReadAndWrite
                )
            ) {
                callAPIWithPermission()
            }
        })

        // Uses jsonMandatoryDoc, which is filled only after the findMandatoryDocuments call has
        // succeeded.
        if (docRequired) {
            val jsonArrayMandatory = jsonMandatoryDoc!!.optJSONArray("whatever")
            mandatoryDocumentList = ArrayList<RequestDocumentsDto>()
            var i = 0
            val length2 = jsonArrayMandatory.length()
            while (i < length2) {
                val jsonObjectList = jsonArrayMandatory.getJSONObject(i)
                val id = jsonObjectList.optString("encryptedDocId")
                val name = jsonObjectList.optString("name")
                val path = jsonObjectList.optString("path")

                if (path != "null") {
                    mandatoryDocumentList!!.add(
                        RequestDocumentsDto(
                            id, name, path
                        )
                    )
                }

                i++
            }
            if (mandatoryDocumentList != null && !mandatoryDocumentList!!.isEmpty()) {
                binding!!.cardMandatory.visibility = View.VISIBLE
                viewMandatoryDocumentsAdapter =
                    ViewMandatoryDocumentsAdapter(mContext, mandatoryDocumentList)
                binding!!.lvMandatory.adapter = viewMandatoryDocumentsAdapter
            } else {
                binding!!.cardMandatory.visibility = View.GONE
            }
            // Same flow as the voluntary listener, indexing mandatoryDocumentList by position and
            // reusing the shared documentId and docFileName fields.
            binding!!.lvMandatory.setOnItemClickListener(AdapterView.OnItemClickListener { view, v, i1, l ->
                val requestDocumentsDto = mandatoryDocumentList!![i1]
                documentId = requestDocumentsDto.getId()

                val filePath = ProjectUtils.getCorrectedString(requestDocumentsDto.getPath())
                var fileName: String? = null
                docFileName = ProjectUtils.getRandomNumber().toString()
                if (!filePath.equals("", ignoreCase = true)) {
                    val lastIndexFL = filePath!!.lastIndexOf("/")
                    val number = ProjectUtils.getRandomNumber()
                    fileName = filePath.substring(lastIndexFL + 1)
                    docFileName = number.toString() + fileName
                }
                if (ProjectUtils.hasAndroid10() || ProjectUtils.hasPermissionInManifest(
                        this,
                        100,
                        ScopedStorageHelper.permissionReadAndWrite
                    )
                ) {
                    callAPIWithPermission()
                }
            })
        }
    }

    /**
     * Downloads the document in documentId under docFileName and opens it once saved. Both fields
     * must be set by a list click before this runs, including when it is retried after a
     * permission grant.
     */
    private fun callAPIWithPermission() {
        val isNetworkAvailable: Boolean =
            ConnectionDetector.isConnectingToInternet(this)
        if (isNetworkAvailable) {
            val url = "${Flags.BASE_URL}rest/documents/downloadFile/" + documentId
            showProgressDialog(mContext)
            // Both listener methods hide the progress dialog shown just above. Success also
            // reports the saved path and opens the file.
            val onDownloadListener: DownloadListener = object : DownloadListener {
                override fun onSuccess(filePath: String) {
                    hideProgressDialog()
                    firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")
                    ToastHelper.showSuccess(
                        mContext,
                        translationManager.successTitleKey,
                        getString(R.string.file_downloaded_successfully) + filePath
                    )
                    // The path passed to onSuccess is opened directly with openFile.
                    val file = File(filePath)
                    openFile(file, mContext)
                }

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, error)
                    firebaseEventLog("NOT_FOUND_EVENT_ATTACHMENT")
                }
            }

            // "My Request" and docFileName are passed to DownloadFileFromURLTask as given.
            val downloadFileFromURLTask = DownloadFileFromURLTask(
                mContext, url, "My Request", docFileName, onDownloadListener
            )
            downloadFileFromURLTask.execute()
            // Logged right after execute() is called, before the download's outcome is known.
            firebaseEventLog("EVENT_ATTACHMENT")
        } else {
            ToastHelper.showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.please_check_your_network_connection)
            )
        }
    }

    /**
     * Retries the download when request code 100 returns a first grant. Any other result,
     * including other request codes or an empty grant array, shows a dialog that can send the user
     * to the app settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100 && (grantResults.size > 0) && (grantResults.get(
                0
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            callAPIWithPermission()
        } else AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD)
            .setDescription(getString(R.string.allow_all_permissions))
            .setPositiveButtonText(getString(R.string.ok))
            .setNegativeButtonText(translationManager.cancelKey)
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog?) {
                    super.onPositiveClicked(dialog)
                    redirectAppSettings(mContext)
                }

                override fun onNegativeClicked(dialog: Dialog?) {
                    super.onNegativeClicked(dialog)
                }
            })
    }

    /**
     * Shows a non-cancelable dialog with the requester's name, batch, program, email and mobile
     * number from requesterDetailsDto. An empty value shows as "-", and only the close icon
     * dismisses the dialog.
     */
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val view = layoutInflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) //Hiding the title of Dialog

        dialog.setContentView(view)
        // Back press and touches outside are both disabled, so ivClose is the only way to close
        // it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val tvDialogTitle = view.findViewById<TextView>(R.id.titleTextView)
        val ivDialogClose = view.findViewById<AppCompatImageView>(R.id.ivClose)

        val tvRequesterName1 = view.findViewById<TextView>(R.id.tvRequesterName1)
        val tvBatch1 = view.findViewById<TextView>(R.id.tvBatch1)
        val tvProgram1 = view.findViewById<TextView>(R.id.tvProgram1)
        val tvEmailId1 = view.findViewById<TextView>(R.id.tvEmailId1)
        val tvMobileNumber1 = view.findViewById<TextView>(R.id.tvMobileNumber1)

        tvDialogTitle.setText(translationManager.requesterDetailsKey)
        tvRequesterName1.setText(translationManager.requesterNameKey)
        tvBatch1.setText(translationManager.batchKey)
        tvProgram1.setText(translationManager.programKey)
        tvEmailId1.setText(translationManager.emailIdKey)
        tvMobileNumber1.setText(translationManager.mobileNumberKey)

        val tvRequesterName = view.findViewById<TextView>(R.id.tvRequesterName)
        val tvBatch = view.findViewById<TextView>(R.id.tvBatch)
        val tvProgram = view.findViewById<TextView>(R.id.tvProgram)
        val tvEmailId = view.findViewById<TextView>(R.id.tvEmailId)
        val tvMobileNumber = view.findViewById<TextView>(R.id.tvMobileNumber)

        if (requesterDetailsDto != null) {
            val requesterName = ProjectUtils.getCorrectedString(
                requesterDetailsDto!!.getRequeserName()
            )
            val grade = ProjectUtils.getCorrectedString(
                requesterDetailsDto!!.getBatch()
            )
            val program = ProjectUtils.getCorrectedString(
                requesterDetailsDto!!.getProgram()
            )
            val emailId = ProjectUtils.getCorrectedString(
                requesterDetailsDto!!.getEmailId()
            )
            val mobileNumber = ProjectUtils.getCorrectedString(
                requesterDetailsDto!!.getMobileNumber()
            )

            // The name here includes any admission codes appended in setRequesterDetails.
            if (!requesterName.equals("", ignoreCase = true)) tvRequesterName.setText(requesterName)
            else tvRequesterName.setText("-")

            if (!grade.equals("", ignoreCase = true)) tvBatch.setText(grade)
            else tvBatch.setText("-")

            if (!program.equals("", ignoreCase = true)) tvProgram.setText(program)
            else tvProgram.setText("-")

            if (!emailId.equals("", ignoreCase = true)) tvEmailId.setText(emailId)
            else tvEmailId.setText("-")

            if (!mobileNumber.equals("", ignoreCase = true)) tvMobileNumber.setText(mobileNumber)
            else tvMobileNumber.setText("-")
        }

        ivDialogClose.setOnClickListener { dialog.dismiss() }

        // The window's current attributes are copied, then widened to full width with content
        // height. setAttributes runs after show() on the shown window.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.getWindow()!!.getAttributes())
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog.show()
        dialog.getWindow()!!.setAttributes(layoutParams)
    }

    /**
     * Home closes this screen. The dashboard item starts DashboardActivity in a new cleared task
     * and closes this screen. Both cases still return the base class result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.getItemId()
        if (id == android.R.id.home) {
            finish()
        } else if (id == R.id.dashboardMenu) {
            val intentHome = Intent(mContext, DashboardActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes the existing activities of the task, so the
            // dashboard becomes its only activity.
            intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intentHome)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
