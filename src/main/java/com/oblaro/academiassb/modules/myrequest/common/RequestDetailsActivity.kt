/*
 * Drives a chain of calls: setApiCallback starts the helper's requester-details load, its callback
 * loads the request, and a successful parse then loads the mandatory documents. Each path ends in
 * populateData, which hides the helper's progress dialog and fills the screen. Subclasses hook in
 * at fixed points: setLabels during setup, onDetailsLoaded before the documents call, and
 * showDetails during the fill. Values read while filling (status id, approver and execution data,
 * document lists) are kept in fields for the click handlers. Document downloads can pass through
 * the permission result before they run, which is why the chosen document is held in fields too.
 */
package com.oblaro.academiassb.modules.myrequest.common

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
import android.widget.ListView
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.LeaveRequestBottomBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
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
import com.oblaro.academiassb.modules.myrequest.common.adapters.ViewMandatoryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.common.adapters.ViewVoluntaryDocumentsAdapter
import com.oblaro.academiassb.modules.myrequest.others.models.RequestDocumentsDto
import com.oblaro.academiassb.modules.myrequest.others.models.RequesterDetailsDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.io.File
import org.json.JSONObject

/**
 * Details of one request, opened from the request list with the extras requestId, requestCode,
 * status and assignedTo: the part the leave, hostel leave and withdraw-from-course screens share.
 * It loads the request from [detailsMethod] and its mandatory documents once the helper has the
 * requester details, shows the requester and basic details, lets the user open the attached
 * documents and the follow-up, approval and execution screens, and withdraw the request while it
 * is still open. Each screen gives its layout (with the shared view ids) and its own fields.
 */
abstract class RequestDetailsActivity : MyRequestHelperActivity(), ApiCallback {
    /**
     * Exposed to subclasses, which use it for their own look-ups and for the date helpers below.
     */
    protected lateinit var mContext: Context
    private lateinit var bottom: LeaveRequestBottomBinding

    /**
     * These four come from the intent, and all are required: a missing extra throws in onCreate.
     */
    private var requestId = ""
    private var requestCode = ""
    private var status = ""
    private var assignedTo = ""

    /**
     * Null until populateData runs; the requester dialog reads it, and a subclass's own requester
     * layout can too.
     */
    protected var requesterDetailsDto: RequesterDetailsDto? = null
    private var jsonReqBasicDetails: JSONObject? = null
    private var jsonMandatoryDoc: JSONObject? = null
    /**
     * Set from the request's serviceRequestSetting; when false, the mandatory documents are never
     * shown.
     */
    private var docRequired = false
    /**
     * 0 until the request loads, and passed to the follow-up screen as its status.
     */
    private var requestStatusId = 0

    private var mandatoryDocumentList = ArrayList<RequestDocumentsDto>()
    private var voluntaryDocumentList = ArrayList<RequestDocumentsDto>()
    /**
     * Set by downloadDocument and read by callAPIWithPermission, possibly later, from the
     * permission result.
     */
    private var documentId = ""
    private var docFileName = ""

    /**
     * Filled in setBottomDetails and passed unchanged as extras to the execution screen.
     */
    private var approverName = ""
    private var executionDate = ""
    private var closureReasonId = ""
    private var closureRemark = ""

    /**
     * Taken from the runtime class, so logs carry the subclass's name.
     */
    protected val tag: String = javaClass.simpleName

    /** The server path the request's details load from. */
    protected abstract val detailsMethod: String

    /** Inflates the screen's layout and returns its root. */
    protected abstract fun inflateContent(): View

    /** Sets the captions of the screen's own fields. */
    protected open fun setLabels() {}

    /** Starts the look-ups the screen's own fields need, once the request is in. */
    protected open fun onDetailsLoaded(details: JSONObject) {}

    /** Fills the screen's own fields from the request. */
    protected open fun showDetails(details: JSONObject) {}

    /**
     * The view with the given id, cast to TextView, so it must really be a TextView in the layout.
     */
    private fun text(id: Int): TextView = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The layout must be set before initialize looks up the shared view ids.
        setContentView(inflateContent())
        mContext = this
        requestId = intent.getStringExtra("requestId")!!
        requestCode = intent.getStringExtra("requestCode")!!
        status = intent.getStringExtra("status")!!
        assignedTo = intent.getStringExtra("assignedTo")!!
        // Views and click handlers are wired before loading starts, so the callbacks find them
        // ready.
        initialize()
        // This starts the helper's requester load, which calls onApiResponseReceived once it ends,
        // whether it succeeded or not.
        setApiCallback(this)
        // Finished requests hide the pending-days counter but keep its space.
        if (status.equals("Closed", true) || status.equals("Withdrawn", true) || status.equals("Rejected", true)) {
            text(R.id.tvCount).visibility = View.INVISIBLE
        }
    }

    private fun initialize() {
        // The bottom follow-up, approval and execution block is bound from the included layout
        // with id includeBottom.
        bottom = LeaveRequestBottomBinding.bind(findViewById(R.id.includeBottom))
        val toolbar = findViewById<Toolbar>(R.id.includeTB)
        toolbar.title = requestCode
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorMyRequest, toolbar, findViewById(R.id.relativeLayout)
        )

        text(R.id.tvRequesterDetails).text = translationManager.requesterDetailsKey
        text(R.id.tvBasicDetails).text = translationManager.basicDetailsKey
        text(R.id.tvEnteredBy1).text = translationManager.enteredByKey
        text(R.id.tvRequestAssignedTo1).text = translationManager.requestAssignedToKey
        text(R.id.tvRequestDate1).text = translationManager.requestDateKey
        // Subclass captions are set in the middle of the shared ones; the order has no effect
        // beyond that.
        setLabels()
        text(R.id.tvRequestReason1).text = translationManager.requestReasonRemarkKey
        bottom.tvFollowUp.text = translationManager.followUpDetailsKey
        bottom.tvApproval.text = translationManager.approvalDetailsKey
        bottom.tvExecution.text = translationManager.executionDetailsKey
        text(R.id.tvMandatory).text = translationManager.mandatoryDocumentsKey
        text(R.id.tvVoluntary).text = translationManager.voluntaryDocumentKey
        text(R.id.tvWithdraw).text = translationManager.withdrawKey

        // Every clickable here routes to onClick below.
        findViewById<View>(R.id.rlRequesterDetails).setOnClickListener(this)
        bottom.llFollowup.setOnClickListener(this)
        bottom.llApproval.setOnClickListener(this)
        bottom.llExecution.setOnClickListener(this)
        text(R.id.tvWithdraw).setOnClickListener(this)
        setupDefaultBackPressAction()
    }

    /**
     * The requester details are in; the request itself is loaded next.
     */
    override fun onApiResponseReceived() {
        populateBasicDetails(requestId)
    }

    private fun populateBasicDetails(requestId: String) {
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["requestId"] = requestId
        calls.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + detailsMethod,
            false,
            params
        ) { success, message, response ->
            if (success) {
                try {
                    jsonReqBasicDetails = JSONObject(response.toString())
                    // A missing setting object or flag counts as no documents required.
                    docRequired = jsonReqBasicDetails!!.optJSONObject("serviceRequestSetting")
                        ?.optBoolean("whetherDocumentRequired") ?: false
                    // The subclass hook runs before the documents call, so its look-ups can start
                    // alongside it.
                    onDetailsLoaded(jsonReqBasicDetails!!)
                    populateMandatoryDocuments(requestId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Even when parsing fails, populateData runs so the progress dialog closes;
                    // its fill then stops at the null request.
                    populateData()
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    private fun populateMandatoryDocuments(requestId: String) {
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["serviceRequestId"] = requestId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        calls.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.MY_REQUEST_MANDATORY_DOCUMENT_METHOD,
            false,
            params
        ) { success, message, response ->
            if (success) {
                try {
                    // A failure leaves jsonMandatoryDoc null, and setDocuments then skips the
                    // mandatory card.
                    jsonMandatoryDoc = JSONObject(response.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(tag, message)
            }
            // This runs on every outcome, so the screen is always filled once the documents call
            // returns.
            populateData()
        }
    }

    /**
     * Fills the screen from the requester details and the request. One try covers it all, so a
     * failure leaves the rest of the screen as it was.
     */
    private fun populateData() {
        // The dialog is hidden before the fill, so it closes even when the fill throws.
        hideProgressDialog()
        try {
            // When the helper's requester call failed, jsonRequesterDetails is null, this throws,
            // and nothing below is filled.
            setRequesterDetails()
            val details = jsonReqBasicDetails!!
            // The capitalized requester type labels the entered-by line and decides whether
            // withdraw is offered.
            val requesterType = ProjectUtils.capitalize(details.optString("requesterType"))!!
            setRequesterBasicDetails(details, requesterType)
            showDetails(details)

            // A missing requestStatusId reads as 0, which never offers withdraw.
            requestStatusId = details.optInt("requestStatusId")
            StatusClass.getRequestStatus(mContext, text(R.id.tvRequestStatus), requestStatusId)
            // Withdraw is offered while the request is at status 2, was raised by a student or a
            // parent and is not withdrawn yet.
            val canWithdraw = requestStatusId == 2 &&
                    (requesterType.equals("Student", true) || requesterType.equals("Parents", true)) &&
                    !details.optBoolean("isWithdrawn")
            text(R.id.tvWithdraw).visibility = if (canWithdraw) View.VISIBLE else View.GONE

            setBottomDetails(details)
            setDocuments(details)
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(tag, "" + e.message)
        }
    }

    private fun setRequesterDetails() {
        // Filled by the helper before this screen's chain started.
        val jsonRequester = jsonRequesterDetails!!
        val dto = RequesterDetailsDto()
        val printName = jsonRequester.optString("printName")
        text(R.id.tvRequesterName).text = ProjectUtils.getCorrectedString(printName)
        dto.requeserName = ProjectUtils.getCorrectedString(printName)
        dto.mobileNumber = ProjectUtils.getCorrectedString(jsonRequester.optString("mobileNumber"))
        dto.emailId = ProjectUtils.getCorrectedString(jsonRequester.optString("emailId"))

        // Admission codes follow the name in brackets: "Ann(A1)(B2)".
        val admissionCodes = jsonRequester.optJSONArray("admissionCodes")
        if (admissionCodes != null && admissionCodes.length() > 0) {
            val admissionList = ArrayList<String>()
            for (i in 0 until admissionCodes.length()) {
                admissionList.add(admissionCodes.optString(i))
            }
            // Only the dialog's name gets the codes; the name on the screen, set above, stays the
            // plain print name.
            dto.requeserName =
                ProjectUtils.getCorrectedString(printName + "(" + TextUtils.join(")(", admissionList) + ")")
        }
        val programs = jsonRequester.optJSONArray("programs")
        if (programs != null && programs.length() > 0) {
            val programList = ArrayList<String>()
            for (i in 0 until programs.length()) {
                // Programs arrive as objects carrying a "value", while admission codes and batches
                // are plain strings.
                programList.add(programs.optJSONObject(i).optString("value"))
            }
            dto.program = ProjectUtils.getCorrectedString(ProjectUtils.getStringWithComma(programList))
        }
        val batches = jsonRequester.optJSONArray("batches")
        if (batches != null && batches.length() > 0) {
            val batchList = ArrayList<String>()
            for (i in 0 until batches.length()) {
                batchList.add(batches.optString(i))
            }
            dto.batch = ProjectUtils.getCorrectedString(ProjectUtils.getStringWithComma(batchList))
        }
        requesterDetailsDto = dto
    }

    private fun setRequesterBasicDetails(details: JSONObject, requesterType: String) {
        // The assignee comes from the intent extra, not from the loaded request.
        text(R.id.tvRequestAssignedTo).text = if (assignedTo.isEmpty()) "-" else assignedTo

        val enteredBy = details.optJSONObject("enteredBy")
        text(R.id.tvEnteredBy).text = if (enteredBy != null)
            // For example, a value of "Ann" and a requester type of "Student" show "Ann
            // (Student)".
            ProjectUtils.getCorrectedString(enteredBy.optString("value")) + " (" + requesterType + ")"
        else "-"

        val requestDate = DateUtil.getAcademiaDateFormatFromLongDate(details.optLong("requestDate"), mContext)
        text(R.id.tvRequestDate).text = requestDate
        val today = DateUtil.getAcademiaDateFormatFromLongDate(System.currentTimeMillis(), mContext)
        // The days are counted between the two formatted date strings, so the count is whole days,
        // from the request date to today.
        val days = DateUtil.getCountOfDays(mContext, requestDate, today)
        text(R.id.tvCount).text = "Pending since - $days day(s)"

        text(R.id.tvRequestReason).text = ProjectUtils.getCorrectedString(details.optString("remarks").trim())

        val comment = ProjectUtils.getCorrectedString(details.optString("comment"))
        // The card shows only when the corrected comment is non-empty, and the comment's text is
        // trimmed for display.
        if (comment.isNotEmpty()) {
            findViewById<View>(R.id.cardComment).visibility = View.VISIBLE
            text(R.id.tvComment).text = comment.trim()
        } else {
            findViewById<View>(R.id.cardComment).visibility = View.GONE
        }
    }

    /**
     * Shows the follow-up, approval and execution entries the request has, with a divider between
     * neighbours.
     */
    private fun setBottomDetails(details: JSONObject) {
        val followupDetails = details.optJSONArray("followupDetails")
        val hasFollowup = followupDetails != null && followupDetails.length() > 0

        val approvalDetails = details.optJSONArray("approvalDetails")
        val hasApproval = approvalDetails != null && approvalDetails.length() > 0
        if (hasApproval) {
            // The approver name comes from the first approval entry's user, or is empty when that
            // has no user.
            approverName = approvalDetails!!.getJSONObject(0).optJSONObject("user")?.optString("value") ?: ""
        }

        val executionDetail = details.optJSONObject("executionDetail")
        // A Rejected request hides the execution row, but its values are still stored below.
        val hasExecution = executionDetail != null && !status.equals("Rejected", true)
        if (executionDetail != null) {
            // The execution user, when given, replaces the first approver's name.
            val user = executionDetail.optJSONObject("user")
            if (user != null) {
                approverName = user.optString("value")
            }
            // A missing closure reason becomes "0" in the extra.
            closureReasonId = executionDetail.optInt("closureReasonId").toString()
            closureRemark = executionDetail.optString("remark")
            executionDate = executionDetail.optString("executionDate")
        }

        bottom.llFollowup.visibility = if (hasFollowup) View.VISIBLE else View.GONE
        bottom.llApproval.visibility = if (hasApproval) View.VISIBLE else View.GONE
        bottom.llExecution.visibility = if (hasExecution) View.VISIBLE else View.GONE
        // Each caption follows its row's visibility.
        bottom.tvFollowUp.visibility = bottom.llFollowup.visibility
        bottom.tvApproval.visibility = bottom.llApproval.visibility
        bottom.tvExecution.visibility = bottom.llExecution.visibility
        // With follow-up and execution but no approval, divider1 shows and divider2 stays gone.
        bottom.divider1.visibility = if (hasFollowup && (hasApproval || hasExecution)) View.VISIBLE else View.GONE
        bottom.divider2.visibility = if (hasApproval && hasExecution) View.VISIBLE else View.GONE
    }

    private fun setDocuments(details: JSONObject) {
        val lvVoluntary = findViewById<ListView>(R.id.lvVoluntary)
        // Voluntary documents come inside the request itself, while mandatory ones come from the
        // separate documents call.
        voluntaryDocumentList = documentsOf(details.optJSONArray("voluntaryDocuments"))
        if (voluntaryDocumentList.isNotEmpty()) {
            findViewById<View>(R.id.cardVoluntary).visibility = View.VISIBLE
            lvVoluntary.adapter = ViewVoluntaryDocumentsAdapter(mContext, voluntaryDocumentList)
        } else {
            findViewById<View>(R.id.cardVoluntary).visibility = View.GONE
        }
        // A click downloads the document at that position in the current voluntary list.
        lvVoluntary.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            downloadDocument(voluntaryDocumentList[position])
        }

        // When documents are not required or the documents call failed, the mandatory card keeps
        // its layout visibility and gets no click handler.
        if (docRequired && jsonMandatoryDoc != null) {
            val lvMandatory = findViewById<ListView>(R.id.lvMandatory)
            // The mandatory rows sit under the key "whatever" in that reply.
            mandatoryDocumentList = documentsOf(jsonMandatoryDoc!!.optJSONArray("whatever"))
            if (mandatoryDocumentList.isNotEmpty()) {
                findViewById<View>(R.id.cardMandatory).visibility = View.VISIBLE
                lvMandatory.adapter = ViewMandatoryDocumentsAdapter(mContext, mandatoryDocumentList)
            } else {
                findViewById<View>(R.id.cardMandatory).visibility = View.GONE
            }
            lvMandatory.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                downloadDocument(mandatoryDocumentList[position])
            }
        }
    }

    /**
     * Documents whose path is JSON null have no stored file and are left out.
     */
    private fun documentsOf(array: org.json.JSONArray?): ArrayList<RequestDocumentsDto> {
        val list = ArrayList<RequestDocumentsDto>()
        if (array != null) {
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                val path = obj.optString("path")
                // optString returns the text "null" for a JSON null value, and this comparison
                // tests for exactly that.
                if (path != "null") {
                    list.add(RequestDocumentsDto(obj.optString("encryptedDocId"), obj.optString("name"), path))
                }
            }
        }
        return list
    }

    /**
     * Remembers the document and a file name for it (a random number before the path's last
     * segment), then downloads it once storage access allows.
     */
    private fun downloadDocument(dto: RequestDocumentsDto) {
        documentId = dto.id
        val path = ProjectUtils.getCorrectedString(dto.path)
        if (path.isNotEmpty()) {
            // A path of "/docs/a/file.pdf" with a random number 123 gives "123file.pdf". An empty
            // path leaves the previous file name in place.
            docFileName = ProjectUtils.getRandomNumber().toString() + path.substring(path.lastIndexOf("/") + 1)
        }
        // On Android 10 and later the download starts straight away. Otherwise it starts here only
        // when the storage check passes, and request code 100 matches the one handled in
        // onRequestPermissionsResult.
        if (ProjectUtils.hasAndroid10() || ProjectUtils.hasPermissionInManifest(
                this, 100, ScopedStorageHelper.permissionReadAndWrite
            )
        ) {
            callAPIWithPermission()
        }
    }

    private fun callAPIWithPermission() {
        // The document id is appended directly to the download path.
        val url = Flags.BASE_URL + APIUtils.DOCUMENT_DOWNLOAD_METHOD + documentId
        showProgressDialog(mContext)
        DownloadFileFromURLTask(mContext, url, "My Request", docFileName, object : DownloadListener {
            override fun onSuccess(path: String) {
                hideProgressDialog()
                firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")
                ToastHelper.showSuccess(
                    mContext, translationManager.successTitleKey,
                    getString(R.string.file_downloaded_successfully) + path
                )
                // The file is opened as soon as it has been saved.
                openFile(File(path), mContext)
            }

            override fun onFailure(error: String) {
                hideProgressDialog()
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, error)
                firebaseEventLog("NOT_FOUND_EVENT_ATTACHMENT")
            }
        }).execute()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant for code 100 runs the pending download with the stored document; any other
        // result shows the dialog that leads to app settings.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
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
                    redirectAppSettings(this@RequestDetailsActivity)
                }
            })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Each id here belongs to a view given this listener in initialize.
        when (v!!.id) {
            R.id.rlRequesterDetails -> showRequesterDetailsDialog()
            R.id.llFollowup -> {
                val intent = Intent(mContext, FollowupActivity::class.java)
                intent.putExtra("requestCode", requestCode)
                intent.putExtra("requestId", requestId)
                // The numeric status id is sent here, not the status text from this screen's own
                // extra.
                intent.putExtra("status", requestStatusId)
                startActivity(intent)
            }

            R.id.llApproval -> {
                val intent = Intent(mContext, ApprovalActivity::class.java)
                intent.putExtra("requestId", requestId)
                startActivity(intent)
            }

            R.id.llExecution -> {
                // The execution screen gets only the values stored by setBottomDetails, not the
                // request id.
                val intent = Intent(mContext, TransferExecutionActivity::class.java)
                intent.putExtra("approverName", approverName)
                intent.putExtra("closureReasonId", closureReasonId)
                intent.putExtra("remark", closureRemark)
                intent.putExtra("executionDate", executionDate)
                startActivity(intent)
            }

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
                    })
            }
        }
    }

    private fun withdrawRequest() {
        val calls = NetworkCalls(mContext)
        val body = JSONObject()
        body.put("requestId", requestId)
        calls.getResponseWithPostJSONObjectMethod2(
            mContext,
            Flags.BASE_URL + APIUtils.MY_REQUEST_WITHDRAWN_REQUEST_METHOD,
            true,
            body
        ) { success, message, _ ->
            if (success) {
                ToastHelper.showSuccess(
                    mContext, translationManager.successTitleKey,
                    getString(R.string.request_withdrawn_successfully)
                )
                // AcademiaApp.isUpdate is set before the screen closes, and only on success.
                AcademiaApp.isUpdate = true
                finish()
            } else {
                // On failure the screen stays open and shows the server's message.
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, message)
            }
        }
    }

    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val view = requesterDetailsView()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        // The dialog closes only through its close icon.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        view.findViewById<View>(R.id.ivClose).setOnClickListener { dialog.dismiss() }

        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        // The full-width attributes are applied after show(), once the dialog's window is in use.
        dialog.window!!.attributes = lp
    }

    /** The requester dialog's content; a screen may show more in a layout of its own. */
    protected open fun requesterDetailsView(): View =
        fillRequesterDetails(layoutInflater.inflate(R.layout.leave_requester_details_dialog, null))

    /** Fills the requester's name, batch, program, e-mail and mobile number into [view]. */
    protected fun fillRequesterDetails(view: View): View {
        view.findViewById<TextView>(R.id.titleTextView).text = translationManager.requesterDetailsKey
        view.findViewById<TextView>(R.id.tvRequesterName1).text = translationManager.requesterNameKey
        view.findViewById<TextView>(R.id.tvBatch1).text = translationManager.batchKey
        view.findViewById<TextView>(R.id.tvProgram1).text = translationManager.programKey
        view.findViewById<TextView>(R.id.tvEmailId1).text = translationManager.emailIdKey
        view.findViewById<TextView>(R.id.tvMobileNumber1).text = translationManager.mobileNumberKey

        // A null dto, when the requester load failed, leaves the value fields as the layout has
        // them.
        val dto = requesterDetailsDto
        if (dto != null) {
            // A blank value shows "-".
            view.findViewById<TextView>(R.id.tvRequesterName).text = valueOrDash(dto.requeserName)
            view.findViewById<TextView>(R.id.tvBatch).text = valueOrDash(dto.batch)
            view.findViewById<TextView>(R.id.tvProgram).text = valueOrDash(dto.program)
            view.findViewById<TextView>(R.id.tvEmailId).text = valueOrDash(dto.emailId)
            view.findViewById<TextView>(R.id.tvMobileNumber).text = valueOrDash(dto.mobileNumber)
        }
        return view
    }

    protected fun valueOrDash(value: String?): String {
        return ProjectUtils.getCorrectedString(value).ifEmpty { "-" }
    }

    /** A date in epoch milliseconds; 0 (missing) shows "-". */
    protected fun formatDate(millis: Long): String {
        return if (millis != 0L) DateUtil.getAcademiaDateFormatFromLongDate(millis, mContext) else "-"
    }

    /** A time in epoch milliseconds; 0 (missing) shows "-". */
    protected fun formatTime(millis: Long): String {
        return if (millis != 0L) DateUtil.getAcademiaTimeFormatFromLongDate(millis, mContext) else "-"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                // The dashboard is started as a fresh task, so the back stack above it is cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
