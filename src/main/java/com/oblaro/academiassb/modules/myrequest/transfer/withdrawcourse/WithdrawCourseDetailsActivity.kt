package com.oblaro.academiassb.modules.myrequest.transfer.withdrawcourse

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
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.WithdrawCourseDetailsActivityBinding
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
import com.oblaro.academiassb.modules.myrequest.common.ApprovalActivity
import com.oblaro.academiassb.modules.myrequest.common.FollowupActivity
import com.oblaro.academiassb.modules.myrequest.common.MyRequestHelperActivity
import com.oblaro.academiassb.modules.myrequest.common.TransferExecutionActivity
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
 * Details of one withdraw-from-course request, opened from the request list with the extras
 * requestId, requestCode, status and assignedTo. It loads the request and its mandatory documents
 * once the helper has the requester details, shows the program and the courses to withdraw from by
 * name, lets the user open the
 * attached documents and the follow-up, approval and execution screens, and withdraw the request
 * while it is still open.
 */
class WithdrawCourseDetailsActivity : MyRequestHelperActivity(), ApiCallback {
    private lateinit var binding: WithdrawCourseDetailsActivityBinding
    private lateinit var mContext: Context

    private var requestId = ""
    private var requestCode = ""
    private var status = ""
    private var assignedTo = ""

    private var requesterDetailsDto: RequesterDetailsDto? = null
    private var jsonReqBasicDetails: JSONObject? = null
    private var jsonMandatoryDoc: JSONObject? = null
    private var docRequired = false
    private var requestStatusId = 0

    private var mandatoryDocumentList = ArrayList<RequestDocumentsDto>()
    private var voluntaryDocumentList = ArrayList<RequestDocumentsDto>()
    private var documentId = ""
    private var docFileName = ""

    private var approverName = ""
    private var executionDate = ""
    private var closureReasonId = ""
    private var closureRemark = ""

    private val tag = "WithdrawCourseDetailsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = WithdrawCourseDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        requestId = intent.getStringExtra("requestId")!!
        requestCode = intent.getStringExtra("requestCode")!!
        status = intent.getStringExtra("status")!!
        assignedTo = intent.getStringExtra("assignedTo")!!
        initialize()
        setApiCallback(this)
        // Finished requests hide the pending-days counter but keep its space.
        if (status.equals("Closed", true) || status.equals("Withdrawn", true) || status.equals("Rejected", true)) {
            binding.tvCount.visibility = View.INVISIBLE
        }
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = requestCode
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorMyRequest, binding.includeTB.groupToolbar, binding.relativeLayout
        )

        binding.tvRequesterDetails.text = translationManager.requesterDetailsKey
        binding.tvBasicDetails.text = translationManager.basicDetailsKey
        binding.tvEnteredBy1.text = translationManager.enteredByKey
        binding.tvRequestAssignedTo1.text = translationManager.requestAssignedToKey
        binding.tvRequestDate1.text = translationManager.requestDateKey
        binding.tvProgram1.text = translationManager.programKey
        binding.tvCourse1.text = translationManager.coursesKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey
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
     * The requester details are in; the request itself is loaded next.
     */
    override fun onApiResponseReceived() {
        populateWCBasicDetails(requestId)
    }

    private fun populateWCBasicDetails(requestId: String) {
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["requestId"] = requestId
        calls.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.MY_REQUEST_REQUESTER_VIEW_WITHDRAW_COURSE_REQUEST_BASIC_DETAILS_METHOD,
            false,
            params
        ) { success, message, response ->
            if (success) {
                try {
                    jsonReqBasicDetails = JSONObject(response.toString())
                    docRequired = jsonReqBasicDetails!!.optJSONObject("serviceRequestSetting")
                        ?.optBoolean("whetherDocumentRequired") ?: false
                    // The program and courses are stored by id; their names are looked up on
                    // their own and only fill their two fields.
                    val detail = jsonReqBasicDetails!!.optJSONObject("detail")
                    val programId = detail?.optString("programId") ?: ""
                    populateProgram(programId)
                    populateCourses(programId, detail?.optJSONArray("coursesId"))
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
                    jsonMandatoryDoc = JSONObject(response.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(tag, message)
            }
            populateData()
        }
    }

    /**
     * Fills the screen from the requester details and the request. One try covers it all, so a
     * failure leaves the rest of the screen as it was.
     */
    private fun populateData() {
        hideProgressDialog()
        try {
            setRequesterDetails()
            val details = jsonReqBasicDetails!!
            val requesterType = ProjectUtils.capitalize(details.optString("requesterType"))!!
            setRequesterBasicDetails(details, requesterType)

            requestStatusId = details.optInt("requestStatusId")
            StatusClass.getRequestStatus(mContext, binding.tvRequestStatus, requestStatusId)
            // Withdraw is offered while the request is at status 2, was raised by a student or a
            // parent and is not withdrawn yet.
            val canWithdraw = requestStatusId == 2 &&
                    (requesterType.equals("Student", true) || requesterType.equals("Parents", true)) &&
                    !details.optBoolean("isWithdrawn")
            binding.tvWithdraw.visibility = if (canWithdraw) View.VISIBLE else View.GONE

            setBottomDetails(details)
            setDocuments(details)
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(tag, "" + e.message)
        }
    }

    private fun setRequesterDetails() {
        val jsonRequester = jsonRequesterDetails!!
        val dto = RequesterDetailsDto()
        val printName = jsonRequester.optString("printName")
        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(printName)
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
            dto.requeserName =
                ProjectUtils.getCorrectedString(printName + "(" + TextUtils.join(")(", admissionList) + ")")
        }
        val programs = jsonRequester.optJSONArray("programs")
        if (programs != null && programs.length() > 0) {
            val programList = ArrayList<String>()
            for (i in 0 until programs.length()) {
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
        binding.tvRequestAssignedTo.text = if (assignedTo.isEmpty()) "-" else assignedTo

        val enteredBy = details.optJSONObject("enteredBy")
        binding.tvEnteredBy.text = if (enteredBy != null)
            ProjectUtils.getCorrectedString(enteredBy.optString("value")) + " (" + requesterType + ")"
        else "-"

        val requestDate = DateUtil.getAcademiaDateFormatFromLongDate(details.optLong("requestDate"), mContext)
        binding.tvRequestDate.text = requestDate
        val today = DateUtil.getAcademiaDateFormatFromLongDate(System.currentTimeMillis(), mContext)
        val days = DateUtil.getCountOfDays(mContext, requestDate, today)
        binding.tvCount.text = "Pending since - $days day(s)"

        binding.tvRequestReason.text = ProjectUtils.getCorrectedString(details.optString("remarks").trim())

        val comment = ProjectUtils.getCorrectedString(details.optString("comment"))
        if (comment.isNotEmpty()) {
            binding.cardComment.visibility = View.VISIBLE
            binding.tvComment.text = comment.trim()
        } else {
            binding.cardComment.visibility = View.GONE
        }
    }

    /**
     * Shows the name of the request's program among the student's programs.
     */
    private fun populateProgram(programId: String) {
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["academyLocationId"] = calls.academyLocationId.toString()
        params["studentId"] = calls.studentId.toString()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        calls.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.MY_REQUEST_FROM_PROGRAM_METHOD,
            false,
            params
        ) { success, message, response ->
            if (success) {
                try {
                    val programs = JSONObject(response.toString()).getJSONArray("whatever")
                    for (i in 0 until programs.length()) {
                        val program = programs.getJSONObject(i)
                        if (program.optString("id") == programId) {
                            binding.tvProgram.text = program.optString("value")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    /**
     * Shows the names of the request's courses, from the courses the student opted for in that
     * program, joined by commas.
     */
    private fun populateCourses(programId: String, courseIds: org.json.JSONArray?) {
        val ids = ArrayList<String>()
        if (courseIds != null) {
            for (i in 0 until courseIds.length()) {
                ids.add(courseIds.optString(i))
            }
        }
        val calls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["academyLocationId"] = calls.academyLocationId.toString()
        params["studentId"] = calls.studentId.toString()
        params["programId"] = programId
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        calls.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.MY_REQUEST_WFC_COURSE_METHOD,
            false,
            params
        ) { success, message, response ->
            if (success) {
                try {
                    val courses = JSONObject(response.toString()).getJSONArray("whatever")
                    val names = ArrayList<String>()
                    for (i in 0 until courses.length()) {
                        val course = courses.getJSONObject(i)
                        if (ids.contains(course.optString("id"))) {
                            names.add(course.optString("value"))
                        }
                    }
                    binding.tvCourse.text = if (names.isEmpty()) "-" else TextUtils.join(", ", names)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                ProjectUtils.showLog(tag, message)
            }
        }
    }

    /**
     * Shows the follow-up, approval and execution entries the request has, with a divider between
     * neighbours.
     */
    private fun setBottomDetails(details: JSONObject) {
        val bottom = binding.includeBottom
        val followupDetails = details.optJSONArray("followupDetails")
        val hasFollowup = followupDetails != null && followupDetails.length() > 0

        val approvalDetails = details.optJSONArray("approvalDetails")
        val hasApproval = approvalDetails != null && approvalDetails.length() > 0
        if (hasApproval) {
            approverName = approvalDetails!!.getJSONObject(0).optJSONObject("user")?.optString("value") ?: ""
        }

        val executionDetail = details.optJSONObject("executionDetail")
        val hasExecution = executionDetail != null && !status.equals("Rejected", true)
        if (executionDetail != null) {
            // The execution user, when given, replaces the first approver's name.
            val user = executionDetail.optJSONObject("user")
            if (user != null) {
                approverName = user.optString("value")
            }
            closureReasonId = executionDetail.optInt("closureReasonId").toString()
            closureRemark = executionDetail.optString("remark")
            executionDate = executionDetail.optString("executionDate")
        }

        bottom.llFollowup.visibility = if (hasFollowup) View.VISIBLE else View.GONE
        bottom.llApproval.visibility = if (hasApproval) View.VISIBLE else View.GONE
        bottom.llExecution.visibility = if (hasExecution) View.VISIBLE else View.GONE
        bottom.tvFollowUp.visibility = bottom.llFollowup.visibility
        bottom.tvApproval.visibility = bottom.llApproval.visibility
        bottom.tvExecution.visibility = bottom.llExecution.visibility
        bottom.divider1.visibility = if (hasFollowup && (hasApproval || hasExecution)) View.VISIBLE else View.GONE
        bottom.divider2.visibility = if (hasApproval && hasExecution) View.VISIBLE else View.GONE
    }

    private fun setDocuments(details: JSONObject) {
        voluntaryDocumentList = documentsOf(details.optJSONArray("voluntaryDocuments"))
        if (voluntaryDocumentList.isNotEmpty()) {
            binding.cardVoluntary.visibility = View.VISIBLE
            binding.lvVoluntary.adapter = ViewVoluntaryDocumentsAdapter(mContext, voluntaryDocumentList)
        } else {
            binding.cardVoluntary.visibility = View.GONE
        }
        binding.lvVoluntary.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            downloadDocument(voluntaryDocumentList[position])
        }

        if (docRequired && jsonMandatoryDoc != null) {
            mandatoryDocumentList = documentsOf(jsonMandatoryDoc!!.optJSONArray("whatever"))
            if (mandatoryDocumentList.isNotEmpty()) {
                binding.cardMandatory.visibility = View.VISIBLE
                binding.lvMandatory.adapter = ViewMandatoryDocumentsAdapter(mContext, mandatoryDocumentList)
            } else {
                binding.cardMandatory.visibility = View.GONE
            }
            binding.lvMandatory.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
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
            docFileName = ProjectUtils.getRandomNumber().toString() + path.substring(path.lastIndexOf("/") + 1)
        }
        if (ProjectUtils.hasAndroid10() || ProjectUtils.hasPermissionInManifest(
                this, 100, ScopedStorageHelper.permissionReadAndWrite
            )
        ) {
            callAPIWithPermission()
        }
    }

    private fun callAPIWithPermission() {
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
                    redirectAppSettings(this@WithdrawCourseDetailsActivity)
                }
            })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.rlRequesterDetails -> showRequesterDetailsDialog()
            R.id.llFollowup -> {
                val intent = Intent(mContext, FollowupActivity::class.java)
                intent.putExtra("requestCode", requestCode)
                intent.putExtra("requestId", requestId)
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
                AcademiaApp.isUpdate = true
                finish()
            } else {
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, message)
            }
        }
    }

    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val view = layoutInflater.inflate(R.layout.leave_requester_details_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        view.findViewById<TextView>(R.id.titleTextView).text = translationManager.requesterDetailsKey
        view.findViewById<TextView>(R.id.tvRequesterName1).text = translationManager.requesterNameKey
        view.findViewById<TextView>(R.id.tvBatch1).text = translationManager.batchKey
        view.findViewById<TextView>(R.id.tvProgram1).text = translationManager.programKey
        view.findViewById<TextView>(R.id.tvEmailId1).text = translationManager.emailIdKey
        view.findViewById<TextView>(R.id.tvMobileNumber1).text = translationManager.mobileNumberKey

        val dto = requesterDetailsDto
        if (dto != null) {
            // A blank value shows "-".
            view.findViewById<TextView>(R.id.tvRequesterName).text = valueOrDash(dto.requeserName)
            view.findViewById<TextView>(R.id.tvBatch).text = valueOrDash(dto.batch)
            view.findViewById<TextView>(R.id.tvProgram).text = valueOrDash(dto.program)
            view.findViewById<TextView>(R.id.tvEmailId).text = valueOrDash(dto.emailId)
            view.findViewById<TextView>(R.id.tvMobileNumber).text = valueOrDash(dto.mobileNumber)
        }
        view.findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }

        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    }

    private fun valueOrDash(value: String?): String {
        return ProjectUtils.getCorrectedString(value).ifEmpty { "-" }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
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
