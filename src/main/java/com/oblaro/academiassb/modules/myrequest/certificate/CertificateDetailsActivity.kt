/*
 * Shows one certificate service request, identified by four intent extras. Three chained GET calls
 * fetch the requester's profile, the request's basic details and its mandatory documents; each
 * starts the next only on success, and every branch ends in populateData. populateData hides the
 * progress dialog and fills the views from the JSON kept in lateinit fields. From that data it
 * decides the withdraw button, the follow-up/approval/execution bar with its dividers, and the
 * document lists. Tapping a document downloads and opens it; the bar entries open detail screens
 * with extras gathered here, and withdraw posts through Retrofit and closes the screen on success.
 */
package com.oblaro.academiassb.modules.myrequest.certificate

import com.oblaro.academiassb.utils.Flags
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.AppCompatImageView

import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonObject
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.CertificateRequestDetailsActivityBinding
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
 * Screen state lives in the private fields at the end of the class: the network callbacks fill
 * them, and the click handlers read them later, so the handlers depend on populateData having run.
 */
class CertificateDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = CertificateRequestDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ProjectUtils.showLog(tag, "onCreate start")
        // mContext is this activity itself; the document listeners cast it back to Activity for
        // the permission check.
        mContext = this

        val intent = intent
        // All four extras must be present, because the !! turns a missing one into a
        // NullPointerException before any view is set up. status is the caller's text label,
        // separate from the numeric requestStatusId read from the server later.
        requestId = intent.getStringExtra("requestId")!!
        requestCode = intent.getStringExtra("requestCode")!!
        status = intent.getStringExtra("status")!!
        assignedTo = intent.getStringExtra("assignedTo")!!

        // initialize runs first so the toolbar title and click listeners are in place.
        // populateRequesterContent only starts the request chain; the views are filled later in
        // its callbacks.
        initialize()
        populateRequesterContent()

        // The pending-days counter is hidden for finished requests, matched on the intent label
        // regardless of case, so "closed" also hides it. Only visibility changes here;
        // setRequesterBasicDetails still writes the counter text later.
        if (status.equals("Closed", ignoreCase = true) ||
            status.equals("Withdrawn", ignoreCase = true) ||
            status.equals("Rejected", ignoreCase = true)
        ) {
            binding.tvCount.visibility = View.INVISIBLE
        }
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = requestCode
        setSupportActionBar(binding.includeTB.groupToolbar)
        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        setCustomToolbarNavigationBarThemeColor(
            R.color.colorMyRequest,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )

        // Captions come from translationManager; the matching value views are filled in
        // populateData once the responses arrive.
        binding.tvBasicDetails.text = translationManager.basicDetailsKey
        binding.tvRequesterDetails.text = translationManager.requesterDetailsKey

        binding.tvEnteredBy1.text = translationManager.enteredByKey
        binding.tvRequestAssignedTo1.text = translationManager.requestAssignedToKey
        binding.tvRequestDate1.text = translationManager.requestDateKey
        binding.tvRequestReason1.text = translationManager.requestReasonRemarkKey
        binding.tvCertificateCategory1.text = translationManager.certificateCategoryKey
        binding.tvCertificateType1.text = translationManager.certificateTypeKey

        binding.includeBottom.tvFollowUp.text = translationManager.followUpDetailsKey
        binding.includeBottom.tvApproval.text = translationManager.approvalDetailsKey
        binding.includeBottom.tvExecution.text = translationManager.executionDetailsKey

        binding.tvMandatory.text = translationManager.mandatoryDocumentsKey
        binding.tvVoluntary.text = translationManager.voluntaryDocumentKey
        binding.tvWithdraw.text = translationManager.withdrawKey

        binding.tvDocument.text = translationManager.documentsKey
        binding.radioOriginal.text = translationManager.originalKey
        binding.radioDuplicate.text = translationManager.duplicateKey

        // The activity is the listener for these five views, and onClick dispatches on view id, so
        // any view added here needs a matching branch there.
        binding.rlRequesterDetails.setOnClickListener(this)
        binding.includeBottom.llFollowup.setOnClickListener(this)
        binding.includeBottom.llApproval.setOnClickListener(this)
        binding.includeBottom.llExecution.setOnClickListener(this)
        binding.tvWithdraw.setOnClickListener(this)

        // The radio pair only displays whether an original or a duplicate was requested;
        // setRequesterBasicDetails checks one, and the user cannot change it.
        binding.radioOriginal.isClickable = false
        binding.radioDuplicate.isClickable = false

        setupDefaultBackPressAction()
    }

    /*Used for getting Student Details*/
    private fun populateRequesterContent() {
        val networkCalls = NetworkCalls(mContext)
        val hashMap = HashMap<String, String>()

        // The requester lookup is keyed by NetworkCalls.studentId, not by the request, so it does
        // not depend on requestId.
        hashMap["id"] = networkCalls.studentId.toString()
        // The progress dialog shown here stays up across all three chained calls. Only
        // populateData hides it, and every success and failure branch of the chain ends there.
        showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequest/findStudentRequesterDetails", false, hashMap
        ) { iStatus, output, result ->
            if (iStatus) {
                try {
                    val json = JSONObject(result.toString())
                    // Stored before chaining so populateData can read it. If parsing fails, the
                    // field stays unset and populateData is called directly, skipping the other
                    // two calls.
                    jsonRequesterDetails = json
                    populateBasicDetails(requestId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, output)
            }
        }
    }

    /* Used for getting the basic details */
    private fun populateBasicDetails(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val hashMap = HashMap<String, String>()
        hashMap["requestId"] = requestId
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/certificateServiceRequest/findByRequestId", false, hashMap
        ) { iStatus, output, result ->
            if (iStatus) {
                try {
                    val json = JSONObject(result.toString())
                    jsonReqBasicDetails = json
                    val jsonServiceRequestSettings =
                        jsonReqBasicDetails.optJSONObject("serviceRequestSetting")
                    // docRequired later decides whether setDocuments reads the mandatory-documents
                    // response at all; optBoolean yields false when the flag is absent.
                    docRequired =
                        jsonServiceRequestSettings.optBoolean("whetherDocumentRequired")

                    // The mandatory documents are fetched even when docRequired is false, because
                    // this third call is the only path by which a successful load reaches
                    // populateData.
                    populateMandatoryDocuments(requestId)

                } catch (e: JSONException) {
                    e.printStackTrace()
                    populateData()
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, output)
            }
        }
    }

    /* Used for getting the mandatory documents of the request */
    private fun populateMandatoryDocuments(requestId: String) {
        val networkCalls = NetworkCalls(mContext)
        val hashMap = HashMap<String, String>()
        hashMap["serviceRequestId"] = requestId
        // Paging values are sent as plain string query parameters, and the response is read as a
        // single JSON object.
        hashMap["page"] = "1"
        hashMap["start"] = "0"
        hashMap["limit"] = "-1"

        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/serviceRequest/findMandatoryDocuments", false, hashMap
        ) { iStatus, output, result ->
            if (iStatus) {
                try {
                    val json = JSONObject(result.toString())
                    jsonMandatoryDoc = json
                    // This is the one success path into populateData; every other call to it comes
                    // from a failure branch.
                    populateData()
                } catch (e: Exception) {
                    populateData()
                    e.printStackTrace()
                    ProjectUtils.showLog(tag, "" + e.message)
                }
            } else {
                populateData()
                ProjectUtils.showLog(tag, output)
            }
        }
    }

    /*Used for setting all the data into the respective views */
    private fun populateData() {
        // The dialog is hidden first so it cannot stay on screen if anything below throws. The
        // whole body is wrapped, so a failure is only logged and the remaining views keep whatever
        // they already show.
        hideProgressDialog()

        try {
            // getRequesterDetails also rebuilds requesterDetailsDto, which the requester dialog
            // reads; until it runs, that dialog shows layout defaults.
            getRequesterDetails()

            // requesterType is capitalized once here and reused both in the entered-by text and in
            // the withdraw check below.
            val requesterType =
                ProjectUtils.capitalize(jsonReqBasicDetails.optString("requesterType"))

            setRequesterBasicDetails(jsonReqBasicDetails, requesterType)

            // Kept in a field because onClick passes it to the follow-up screen as its "status"
            // extra.
            requestStatusId = jsonReqBasicDetails.optInt("requestStatusId")
            StatusClass.getRequestStatus(mContext, binding.tvRequestStatus, requestStatusId)

            val isWithdrawn = jsonReqBasicDetails.optBoolean("isWithdrawn")

            // Withdraw is offered only when the server status id is 2, the requester is "Student"
            // or "Parents" in any case, and isWithdrawn is false; every other combination hides
            // it. Example: status 2, type "Student" and isWithdrawn false show it; the same with
            // isWithdrawn true hides it.
            if (jsonReqBasicDetails.optInt("requestStatusId") == 2) {
                if (requesterType.equals(
                        "Student",
                        ignoreCase = true
                    ) || requesterType.equals("Parents", ignoreCase = true)
                ) {
                    if (!isWithdrawn) {
                        binding.tvWithdraw.visibility = View.VISIBLE
                    } else {
                        binding.tvWithdraw.visibility = View.GONE
                    }
                } else
                    binding.tvWithdraw.visibility = View.GONE
            } else
                binding.tvWithdraw.visibility = View.GONE

            // setBottomDetails only makes entries visible, or hides execution. The checks below
            // read those resulting visibilities to choose dividers, so it must run first.
            setBottomDetails()

            // divider1 sits after follow-up and divider2 after approval, and the first matching
            // pair wins. All three entries show both dividers; follow-up with approval shows
            // divider1; approval with execution shows divider2; follow-up with execution shows
            // divider1. A single entry or none shows no divider.
            if (binding.includeBottom.llFollowup.visibility == View.VISIBLE &&
                binding.includeBottom.llApproval.visibility == View.VISIBLE &&
                binding.includeBottom.llExecution.visibility == View.VISIBLE
            ) {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llApproval.visibility = View.VISIBLE
                binding.includeBottom.divider2.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE
                setDocuments()
                // Each early return keeps setDocuments from running a second time at the end.
                return
            }
            if (binding.includeBottom.llFollowup.visibility == View.VISIBLE &&
                binding.includeBottom.llApproval.visibility == View.VISIBLE
            ) {
                binding.includeBottom.llFollowup.visibility = View.VISIBLE
                binding.includeBottom.divider1.visibility = View.VISIBLE
                binding.includeBottom.llApproval.visibility = View.VISIBLE
                setDocuments()


                return

            }
            if (binding.includeBottom.llApproval.visibility == View.VISIBLE &&
                binding.includeBottom.llExecution.visibility == View.VISIBLE
            ) {
                binding.includeBottom.llApproval.visibility = View.VISIBLE
                binding.includeBottom.divider2.visibility = View.VISIBLE
                binding.includeBottom.llExecution.visibility = View.VISIBLE
                setDocuments()

                return
            }
            // This last pair falls through to the shared setDocuments call instead of returning.
            if (binding.includeBottom.llFollowup.visibility == View.VISIBLE &&
                binding.includeBottom.llExecution.visibility == View.VISIBLE
            ) {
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

    /*Used for setting the requester details*/
    private fun getRequesterDetails() {
        // A fresh DTO on every call, so values from an earlier load never carry into the dialog.
        requesterDetailsDto = RequesterDetailsDto()
        var studentName = jsonRequesterDetails.optString("printName")
        var mobileNumber = jsonRequesterDetails.optString("mobileNumber")
        var emailId = jsonRequesterDetails.optString("emailId")

        // The header shows only the printed name; the admission codes below go into the DTO name
        // used by the dialog, not into this view.
        binding.tvRequesterName.text = ProjectUtils.getCorrectedString(studentName)

        requesterDetailsDto!!.setRequeserName(ProjectUtils.getCorrectedString(studentName))
        requesterDetailsDto!!.setMobileNumber(ProjectUtils.getCorrectedString(mobileNumber))
        requesterDetailsDto!!.setEmailId(ProjectUtils.getCorrectedString(emailId))

        admissionList = ArrayList()
        val admissionCode = jsonRequesterDetails.optJSONArray("admissionCodes")

        // Admission codes are appended to the name as parenthesised groups. Example: printName
        // "Ann" with codes ["A1","B2"] joins to "A1)(B2" and becomes "Ann(A1)(B2)". The cast
        // requires each entry to be a JSON string; any other type throws, and populateData's catch
        // logs it.
        if (admissionCode != null && !admissionCode.isNull(0) && admissionCode.length() > 0) {
            for (i in 0 until admissionCode.length()) {
                val admissionCodeList = admissionCode[i] as String
                admissionList!!.add(admissionCodeList)
            }
            admissionString = TextUtils.join(")(", admissionList!!)
            requesterDetailsDto!!.setRequeserName(
                ProjectUtils.getCorrectedString("$studentName($admissionString)")
            )
        }

        intakeList = ArrayList()
        val program = jsonRequesterDetails.optJSONArray("programs")
        // Each program is an object whose value field is collected in array order, then combined
        // by ProjectUtils.getStringWithComma. A missing or empty array leaves the DTO's program
        // unset.
        if (program != null && program.length() > 0) {
            for (i in 0 until program.length()) {
                val obj = program.optJSONObject(i)
                val programList = obj.optString("value")
                intakeList!!.add(programList)
            }
            programString = ProjectUtils.getStringWithComma(intakeList)
            requesterDetailsDto!!.setProgram(ProjectUtils.getCorrectedString(programString))
        }

        gradeList = ArrayList()
        val batch = jsonRequesterDetails.optJSONArray("batches")
        // Batches, unlike programs, are plain strings, so each entry is cast directly. A missing
        // or empty array leaves the DTO's batch unset.
        if (batch != null && batch.length() > 0) {
            for (i in 0 until batch.length()) {
                val batchList = batch[i] as String
                gradeList!!.add(batchList)
            }
            batchString = ProjectUtils.getStringWithComma(gradeList)
            requesterDetailsDto!!.setBatch(ProjectUtils.getCorrectedString(batchString))
        }
    }


    // Used for setting the data to required view
    private fun setRequesterBasicDetails(
        jsonReqBasicDetails: JSONObject,
        requesterType: String
    ) {
        // assignedTo comes from the intent, not from the server response; an empty extra shows a
        // dash.
        if (assignedTo.isEmpty())
            binding.tvRequestAssignedTo.text = "-"
        else
            binding.tvRequestAssignedTo.text = assignedTo

        val enteredBy = jsonReqBasicDetails.optJSONObject("enteredBy")

        if (enteredBy != null) {
            val enteredByStr = enteredBy.optString("value")

            // Example: an enteredBy value "abc" with requester type "Student" renders "abc
            // (Student)". A missing enteredBy object shows a dash.
            binding.tvEnteredBy.text =
                ProjectUtils.getCorrectedString(enteredByStr) + " (" + requesterType + ")"
        } else
            binding.tvEnteredBy.text = "-"

        // optLong yields 0 when requestDate is missing. The value is formatted with the app's date
        // format and that text is reused for the day count.
        val requestDateString = jsonReqBasicDetails.optLong("requestDate")
        val requestDate =
            DateUtil.getAcademiaDateFormatFromLongDate(requestDateString, mContext)
        binding.tvRequestDate.text = requestDate

        // Today is formatted with the same helper, so both dates passed to getCountOfDays are
        // strings in one format rather than raw milliseconds.
        val currentDate = System.currentTimeMillis()
        val getCurrentDateConvertedToRequired =
            DateUtil.getAcademiaDateFormatFromLongDate(
                currentDate,
                mContext
            )

        val countOfDays = DateUtil.getCountOfDays(
            mContext,
            requestDate,
            getCurrentDateConvertedToRequired
        )

        // This text is written even when onCreate has hidden the counter for closed, withdrawn or
        // rejected requests.
        binding.tvCount.text = "Pending since - $countOfDays day(s)"

        val remarks =
            ProjectUtils.getCorrectedString(jsonReqBasicDetails.optString("remarks"))

        if (!remarks.equals(""))
            binding.tvRequestReason.text = remarks
        else
            binding.tvRequestReason.text = "-"

        val serviceRequestSetting =
            jsonReqBasicDetails.optJSONObject("serviceRequestSetting")
        // The ?. chain leaves requestTypeValue null when the setting or its type is missing, and
        // the certificate type view then shows no text.
        val requestType = serviceRequestSetting?.optJSONObject("requestType")

        val requestTypeValue = requestType?.optString("value")

        binding.tvCertificateType.text = requestTypeValue

        val certificateRequestDetail =
            jsonReqBasicDetails.optJSONObject("certificateRequestDetail")
        val certificateCategory = certificateRequestDetail?.optString("certificateCategory")

        binding.tvCertificateCategory.text = ProjectUtils.capitalize(certificateCategory)

        // isOriginal is non-null only when certificateRequestDetail exists, so the !! below
        // requires that object. Original requests hide the copies row and check radioOriginal;
        // duplicates show the row and check radioDuplicate.
        val isOriginal = certificateRequestDetail?.optBoolean("isOriginal")

        if (isOriginal!!) {
            binding.llCopies.visibility = View.GONE
            binding.radioOriginal.isChecked = true
        } else {
            binding.llCopies.visibility = View.VISIBLE
            binding.radioDuplicate.isChecked = true
        }

        val noOfCopies =
            ProjectUtils.getCorrectedString(certificateRequestDetail.optString("copies"))

        // An empty copies value shows a dash.
        if (!noOfCopies.equals(""))
            binding.tvNumberOfCopies.text = noOfCopies
        else
            binding.tvNumberOfCopies.text = "-"

        val comment =
            ProjectUtils.getCorrectedString(jsonReqBasicDetails.optString("comment"))

        // The comment card appears only for a non-empty comment. The text is trimmed of leading
        // and trailing characters up to ' ', which covers spaces and control characters.
        if (!comment.equals("", ignoreCase = true)) {
            binding.cardComment.visibility = View.VISIBLE
            binding.tvComment.text = comment.trim { it <= ' ' }
        } else
            binding.cardComment.visibility = View.GONE
    }

    /*Used for setting bottom details for followup, approval and execution*/
    private fun setBottomDetails() {
        val followUpDetails = jsonReqBasicDetails.optJSONArray("followupDetails")

        // Follow-up needs a non-empty followupDetails array; an absent or empty array leaves the
        // entry at its layout visibility.
        if (followUpDetails != null && followUpDetails.length() > 0) {
            binding.includeBottom.llFollowup.visibility = View.VISIBLE
        }

        val approvalDetails = jsonReqBasicDetails.optJSONArray("approvalDetails")

        if (approvalDetails != null && approvalDetails.length() > 0) {
            // Only the first approval is read. Its user's value becomes approverName, or an empty
            // string when the user object is missing.
            val jsonObject = approvalDetails.getJSONObject(0)

            val user = jsonObject.optJSONObject("user")
            approverName = user?.optString("value") ?: ""

            binding.includeBottom.llApproval.visibility = View.VISIBLE
        }

        val executionDetails = jsonReqBasicDetails.optJSONObject("executionDetail")

        // Execution shows whenever executionDetail exists, except when the intent's status label
        // is "Rejected" in any case. When the execution has a user, that name replaces
        // approverName from the approval step, so the execution screen receives it.
        if (executionDetails != null) {
            when {
                status.equals("Rejected", ignoreCase = true) -> {
                    binding.includeBottom.llExecution.visibility = View.GONE
                }

                else -> {
                    binding.includeBottom.llExecution.visibility = View.VISIBLE
                }
            }

            val user = executionDetails.optJSONObject("user")

            if (user != null)
                approverName = user.optString("value")

            // optInt gives 0 when closureReasonId is missing, so the extra becomes "0". The remark
            // and date are kept as strings for the execution screen.
            closureReasonId =
                executionDetails.optInt("closureReasonId").toString()
            closureRemark = executionDetails.optString("remark")
            executionDate = executionDetails.optString("executionDate")
        }
    }

    /*Used for setting documents data*/
    private fun setDocuments() {

        // setting voluntary documents

        val jsonVoluntaryArray = jsonReqBasicDetails.optJSONArray("voluntaryDocuments")

        voluntaryDocumentList = ArrayList()

        // Entries whose path reads "null", which is what optString returns for a JSON null, are
        // skipped, so the list holds only documents with a path. Example: three entries, one with
        // a null path, give a two-row list.
        for (i in 0 until jsonVoluntaryArray.length()) {
            val jsonObject = jsonVoluntaryArray.getJSONObject(i)

            val id = jsonObject.optString("encryptedDocId")
            val name = jsonObject.optString("name")
            val url = jsonObject.optString("path")
            if (url != "null") {
                voluntaryDocumentList!!.add(
                    RequestDocumentsDto(
                        id,
                        name,
                        url
                    )
                )
            }
        }
        val voluntaryLength = voluntaryDocumentList
        // An empty list hides the voluntary card and attaches no adapter; the item listener below
        // is still set.
        if (voluntaryLength != null && voluntaryLength.isNotEmpty()) {
            binding.cardVoluntary.visibility = View.VISIBLE
            viewVoluntaryDocumentsAdapter =
                ViewVoluntaryDocumentsAdapter(mContext, voluntaryLength)
            binding.lvVoluntary.adapter = viewVoluntaryDocumentsAdapter
        } else
            binding.cardVoluntary.visibility = View.GONE

        // position indexes voluntaryDocumentList, which matches the adapter's rows because the
        // adapter was built from the same list.
        binding.lvVoluntary.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                val documentsDto = voluntaryDocumentList!![position]
                documentId = documentsDto.getId()

                val docFilePath =
                    ProjectUtils.getCorrectedString(documentsDto.getPath())

                // The saved file name is a random number followed by the last path segment.
                // Example: path "/docs/x/report.pdf" with random number 4821 gives
                // "4821report.pdf". An empty path leaves docFileName as set by the previous tap.
                if (!docFilePath.equals("", ignoreCase = true))
                    docFileName = (ProjectUtils.getRandomNumber()).toString() +
                            docFilePath.substring(docFilePath.lastIndexOf("/") + 1)

                // The download starts at once when hasAndroid10 or hasPermissionInManifest returns
                // true; otherwise nothing more happens here. Request code 100 must match the value
                // onRequestPermissionsResult checks before it retries.
                if (ProjectUtils.hasAndroid10() ||
                    ProjectUtils.hasPermissionInManifest(
                        mContext as Activity, 100,
                        ScopedStorageHelper.permissionReadAndWrite
                    )
                ) {
                    // documentId and docFileName reach the download through fields, not arguments,
                    // so both must be set before this call.
                    callAPIWithPermission()
                }
            }

        // setting mandatory docs

        if (docRequired) {
            val jsonArray = jsonMandatoryDoc.optJSONArray("whatever")

            mandatoryDocumentList = ArrayList()

            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)

                val id = jsonObject.optString("encryptedDocId")
                val name = jsonObject.optString("name")
                val url = jsonObject.optString("path")
                // The same "null" path filter as the voluntary list.
                if (url != "null") {
                    mandatoryDocumentList!!.add(
                        RequestDocumentsDto(
                            id,
                            name,
                            url
                        )
                    )
                }
            }
            val mandatoryLength = mandatoryDocumentList
            if (mandatoryLength != null && mandatoryLength.isNotEmpty()) {
                binding.cardMandatory.visibility = View.VISIBLE
                viewMandatoryDocumentsAdapter =
                    ViewMandatoryDocumentsAdapter(mContext, mandatoryLength)
                binding.lvMandatory.adapter = viewMandatoryDocumentsAdapter
            } else {
                binding.cardMandatory.visibility = View.GONE
            }

            // Mirrors the voluntary listener, but indexes mandatoryDocumentList, the list this
            // adapter was built from.
            binding.lvMandatory.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    val documentsDto = mandatoryDocumentList!![position]
                    documentId = documentsDto.getId()

                    val docFilePath =
                        ProjectUtils.getCorrectedString(documentsDto.getPath())
                    if (!docFilePath.equals("", ignoreCase = true))
                        docFileName = (ProjectUtils.getRandomNumber()).toString() +
                                docFilePath.substring(docFilePath.lastIndexOf("/") + 1)

                    if (ProjectUtils.hasAndroid10() ||
                        ProjectUtils.hasPermissionInManifest(
                            mContext as Activity, 100,
                            ScopedStorageHelper.permissionReadAndWrite
                        )
                    ) {
                        callAPIWithPermission()
                    }
                }
        }
    }

    // Used for making an API call for downloading the selected document with permission
    private fun callAPIWithPermission() {
        // Checked before showing progress, so an offline tap only shows the alert and starts no
        // task.
        val isConnectedInternet = ConnectionDetector.isConnectingToInternet(this)

        if (!isConnectedInternet) {
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey,
                getString(R.string.please_check_your_network_connection))
            return
        }

        // The documentId from the tapped row is appended unchanged to the download endpoint.
        val url = "${Flags.BASE_URL}rest/documents/downloadFile/" + documentId
        showProgressDialog(mContext)

        // Copied into a local before the task starts, so this download keeps the name chosen for
        // its tap even if a later tap changes the field.
        val docFileName = docFileName
        val listener: DownloadListener = object : DownloadListener {
            // On success: hide progress, log the view event, show the saved path, then open the
            // file. On failure: hide progress and show the error text the task reports.
            override fun onSuccess(path: String) {
                hideProgressDialog()
                firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")
                ToastHelper.showSuccess(mContext,translationManager.successTitleKey,
                    getString(R.string.file_downloaded_successfully)+ path)
                openFile(File(path), mContext)
            }

            override fun onFailure(error: String) {
                hideProgressDialog()
                ToastHelper.showAlert(mContext,translationManager.errorTitleKey, error)
                firebaseEventLog("NOT_FOUND_EVENT_ATTACHMENT")
            }
        }
        DownloadFileFromURLTask(mContext, url, "My Request", docFileName, listener).execute()
        // EVENT_ATTACHMENT is logged as soon as the task is started, before either outcome is
        // known.
        firebaseEventLog("EVENT_ATTACHMENT")
    }

    // Used for handling the storage permission result
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 with the first result granted retries, using the document chosen
        // before the prompt. Any other code, an empty result or a denial shows a dialog whose
        // positive button calls redirectAppSettings.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callAPIWithPermission()
        } else {
            AcademiaDialog.getInstance(mContext)
                .setStyle(Styles.STANDARD)
                .setDescription(getString(R.string.allow_all_permissions))
                .setPositiveButtonText(getString(R.string.ok))
                .setNegativeButtonText(translationManager.cancelKey)
                .showDialog(object : OnDialogButtonClickListener() {
                    override fun onPositiveClicked(dialog: Dialog) {
                        super.onPositiveClicked(dialog)
                        redirectAppSettings(this@CertificateDetailsActivity)
                    }

                    // Cancel does nothing beyond the base listener's handling; no download is
                    // retried.
                    override fun onNegativeClicked(dialog: Dialog) {
                        super.onNegativeClicked(dialog)
                    }
                })
        }
    }

    // Used for handling click listeners
    override fun onClick(v: View?) {
        super.onClick(v)
        // v is asserted non-null, and each branch matches an id registered in initialize.
        when (v!!.id) {
            R.id.rlRequesterDetails -> {
                showRequesterDetailsDialog()
            }

            R.id.llFollowup -> {
                val intent = Intent(mContext, FollowupActivity::class.java)
                intent.putExtra("requestCode", requestCode)
                intent.putExtra("requestId", requestId)
                // The follow-up screen receives the numeric requestStatusId under "status", while
                // this screen received "status" as a string extra.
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
                // These four values stay empty strings unless setBottomDetails found an
                // executionDetail.
                intent.putExtra("approverName", approverName)
                intent.putExtra("closureReasonId", closureReasonId)
                intent.putExtra("remark", closureRemark)
                intent.putExtra("executionDate", executionDate)
                startActivity(intent)
            }

            R.id.tvWithdraw -> {
                // The withdraw event is logged when the confirmation opens, before the user
                // answers.
                firebaseEventLog("MY_REQUEST_WITHDRAW")
                AcademiaDialog.getInstance(mContext)
                    .setStyle(Styles.STANDARD)
                    .setDescription(
                        translationManager.withdrawRequestConfirmationKey
                    )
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

    // Used for calling API for request withdraw
    private fun withdrawRequest() {
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            showProgressDialog(mContext)
            val token = getToken()
            // In Kotlin a local is not in scope within its own initializer, so ServiceRequestId is
            // built from the requestId field; the new name shadows the field only after this line.
            val requestId = ServiceRequestId(
                requestId
            )

            val call: Call<JsonObject> = RetrofitClient.instance.withdrawRequestMethod2(
                token, requestId
            )

            // Both callbacks hide progress. A 2xx response shows success, sets
            // AcademiaApp.isUpdate and finishes this screen; any other status or a transport
            // failure shows a generic alert and leaves the screen open.
            call.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    hideProgressDialog()
                    val success = response.isSuccessful

                    if (success) {
                        ToastHelper.showSuccess(mContext,translationManager.successTitleKey,
                            getString(R.string.request_withdrawn_successfully))
                        AcademiaApp.isUpdate = true
                        finish()
                    } else {
                        ToastHelper.showAlert(mContext,translationManager.informationTitleKey,
                            getString(R.string.something_went_wrong))
                    }
                }

                override fun onFailure(
                    call: Call<JsonObject>,
                    t: Throwable
                ) {
                    hideProgressDialog()
                    ProjectUtils.showLog(tag, t.message)
                    ToastHelper.showAlert(mContext,translationManager.errorTitleKey,
                        getString(R.string.something_went_wrong))
                }
            })

        } else {
            // Offline, no progress dialog is shown and no call is made.
            ToastHelper.showAlert(mContext,translationManager.errorTitleKey,
                getString(R.string.please_check_your_network_connection))
        }
    }

    // Used for showing the requester details dialog
    private fun showRequesterDetailsDialog() {
        val dialog = Dialog(mContext)
        val layoutInflater = layoutInflater
        val inflate = layoutInflater.inflate(R.layout.leave_requester_details_dialog, null)
        val window: Window

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(inflate)

        // Back presses and outside taps do not close the dialog; only the close icon dismisses it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val title = inflate.findViewById<TextView>(R.id.titleTextView)
        val closeDialog = inflate.findViewById<AppCompatImageView>(R.id.ivClose)

        val requesterNameTxt = inflate.findViewById<TextView>(R.id.tvRequesterName1)
        val batchTxt = inflate.findViewById<TextView>(R.id.tvBatch1)
        val programTxt = inflate.findViewById<TextView>(R.id.tvProgram1)
        val emailIdTxt = inflate.findViewById<TextView>(R.id.tvEmailId1)
        val mobileNumberTxt = inflate.findViewById<TextView>(R.id.tvMobileNumber1)

        title.text = translationManager.requesterDetailsKey
        requesterNameTxt.text = translationManager.requesterNameKey
        batchTxt.text = translationManager.batchKey
        programTxt.text = translationManager.programKey
        emailIdTxt.text = translationManager.emailIdKey
        mobileNumberTxt.text = translationManager.mobileNumberKey

        val requesterName = inflate.findViewById<TextView>(R.id.tvRequesterName)
        val batch = inflate.findViewById<TextView>(R.id.tvBatch)
        val program = inflate.findViewById<TextView>(R.id.tvProgram)
        val emailId = inflate.findViewById<TextView>(R.id.tvEmailId)
        val mobileNumber = inflate.findViewById<TextView>(R.id.tvMobileNumber)

        // requesterDetailsDto stays null until populateData reaches getRequesterDetails; in that
        // case the value views keep their layout text.
        val details = requesterDetailsDto

        if (details != null) {
            val getRequesterName =
                ProjectUtils.getCorrectedString(details.getRequeserName())
            val getBatch = ProjectUtils.getCorrectedString(details.getBatch())
            val getProgram =
                ProjectUtils.getCorrectedString(details.getProgram())
            val getEmailId = ProjectUtils.getCorrectedString(
                details.getEmailId()
            )
            val getMobileNumber =
                ProjectUtils.getCorrectedString(details.getMobileNumber())

            // Each value falls back to a dash when its corrected string is empty.
            if (!getRequesterName.equals("", ignoreCase = true))
                requesterName.text = getRequesterName
            else
                requesterName.text = "-"

            if (!getBatch.equals("", ignoreCase = true))
                batch.text = getBatch
            else
                batch.text = "-"

            if (!getProgram.equals("", ignoreCase = true))
                program.text = getProgram
            else
                program.text = "-"
            if (!getEmailId.equals("", ignoreCase = true))
                emailId.text = getEmailId
            else
                emailId.text = "-"

            if (!getMobileNumber.equals("", ignoreCase = true))
                mobileNumber.text = getMobileNumber
            else
                mobileNumber.text = "-"
        }

        closeDialog.setOnClickListener { dialog.dismiss() }

        // Starts from a copy of the window's current attributes so other settings are kept, then
        // widens to the screen and wraps the height; the params are assigned after show().
        val layoutParams = WindowManager.LayoutParams()
        window = dialog.window!!
        layoutParams.copyFrom(window.attributes)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home only finishes this screen. Dashboard starts the dashboard as a new task that
            // clears the existing one. Both still fall through to super, whose result is returned.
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

    private val tag = "CertificateDetailsActivity"
    private lateinit var mContext: Context
    private lateinit var binding: CertificateRequestDetailsActivityBinding
    /**
     * Set from serviceRequestSetting.whetherDocumentRequired. While it is false, setDocuments
     * skips the mandatory documents.
     */
    private var docRequired = false

    private var requesterDetailsDto:
            RequesterDetailsDto? = null

    /**
     * The three responses of the load chain. Each stays uninitialized if its call fails, and any
     * read of it then throws inside populateData's catch.
     */
    private lateinit var jsonRequesterDetails: JSONObject
    private lateinit var jsonReqBasicDetails: JSONObject
    private lateinit var jsonMandatoryDoc: JSONObject

    /**
     * Rebuilt on each setDocuments; the list item listeners index into them by position.
     */
    private var voluntaryDocumentList: ArrayList<RequestDocumentsDto>? =
        null
    private var mandatoryDocumentList: ArrayList<RequestDocumentsDto>? =
        null

    private var viewVoluntaryDocumentsAdapter:
            ViewVoluntaryDocumentsAdapter? = null
    private var viewMandatoryDocumentsAdapter:
            ViewMandatoryDocumentsAdapter? = null

    /**
     * getRequesterDetails fills intakeList with program values and gradeList with batch values.
     */
    private var intakeList: ArrayList<String>? = null
    private var gradeList: ArrayList<String>? = null

    private var admissionList: ArrayList<String>? = null
    private var admissionString: String? = null
    private var programString: String? = null
    private var batchString: String? = null

    /**
     * Set by the last document tap and read by callAPIWithPermission, including its retry after a
     * permission grant.
     */
    private var docFileName = ""
    private var documentId = ""
    private var requestId = ""
    private var requestCode = ""
    private var status = ""
    private var assignedTo = ""

    /**
     * Filled by setBottomDetails and forwarded as extras to the execution screen.
     */
    private var approverName = ""
    private var executionDate = ""
    private var closureReasonId = ""
    private var closureRemark = ""

    /**
     * The server status id. 2 is the only value that allows withdraw, and it is also passed to the
     * follow-up screen.
     */
    private var requestStatusId = 0
}
