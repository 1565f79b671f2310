/*
 * Shows one homework assignment and keeps its submission state current. onCreate sets up labels
 * and hides the description, attachment and submit areas. loadAssignment then hands an
 * AssignmentDto to showAssignmentData, which fills the header fields and starts two independent
 * GET requests: one for the description and documents, and one for the student's submission
 * status. Each request reveals its area only when it has content. Tapping a document stores a file
 * name and URL in shared fields and downloads once storage permission is settled, resuming from
 * onRequestPermissionsResult when permission had to be requested. Coming back from the upload
 * screen with RESULT_OK re-runs only the status request.
 */
package com.oblaro.academiassb.modules.assignments.assignment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.AssignmentDetailActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.assignments.assignment.adapters.DocumentAdapter
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentDocumentDto
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentDto
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.io.File
import org.json.JSONObject

/**
 * One homework assignment, handed over as an AssignmentDto under "assignment_list": its details,
 * description and documents, the student's submission status, and (for online submission before
 * the due date) the way to the upload screen.
 */
open class AssignmentDetailActivity : BaseActivity() {

    /**
     * Protected, like mContext, so a subclass that overrides loadAssignment can reach the views
     * and the context; onCreate sets both before loadAssignment runs.
     */
    protected lateinit var binding: AssignmentDetailActivityBinding
    protected lateinit var mContext: Context
    /**
     * Null until showAssignmentData runs; after that, the submit button passes it on and the
     * upload result re-reads its status.
     */
    private var assignmentDto: AssignmentDto? = null
    /**
     * Written by downloadDocument and read by callAPIWithPermission, including the later call from
     * onRequestPermissionsResult, so these fields always refer to the last tapped document.
     */
    private var documentUrl = ""
    private var documentName = ""
    private val TAG = "AssignmentDetailActivity"

    // The upload screen answers RESULT_OK once work is submitted, so the status is read again.
    private val uploadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) assignmentDto?.let { populateSubmissionStatus(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = AssignmentDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        // initialize must run before loadAssignment, because it hides the three areas that the
        // network callbacks later show again.
        initialize()
        loadAssignment()
    }

    /**
     * Open so a subclass can obtain the assignment another way; the default reads the Serializable
     * extra placed under "assignment_list".
     */
    protected open fun loadAssignment() {
        showAssignmentData(getSerializableData(intent, "assignment_list"))
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.homeworkAssignmentKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorAssignment, binding.includeTB.groupToolbar, binding.contentLayout)
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        binding.tvAssignmentName1.text = translationManager.assignmentNameKey
        binding.tvCourseVariant1.text = translationManager.courseVariantKey
        binding.tvFacultyName1.text = translationManager.facultyKey
        binding.tvPublishedDate1.text = translationManager.publishDateKey
        binding.tvDueOn1.text = translationManager.dueOnKey
        binding.tvCourseStatus1.text = translationManager.statusKey
        binding.tvAttachment1.text = translationManager.attachmentsKey
        binding.tvDescriptionTitle.text = getString(R.string.description)
        binding.btnSubmit.text = translationManager.submitAssignmentKey
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        // All three areas start hidden; populateDescriptionContent and populateSubmissionStatus
        // decide later whether each one appears.
        binding.clDescription.visibility = View.GONE
        binding.clAttachment.visibility = View.GONE
        binding.clBottomSubmit.visibility = View.GONE
        binding.btnSubmit.setOnClickListener {
            ProjectUtils.preventTwoClick(binding.btnSubmit)
            val intent = Intent(mContext, AssignmentUploadActivity::class.java)
            intent.putExtra("assignment_list", assignmentDto)
            // Launched through uploadLauncher rather than startActivity so the result code comes
            // back and can trigger the status refresh.
            uploadLauncher.launch(intent)
        }
        setupDefaultBackPressAction()
        firebaseEventLog("HOMEWORK_ASSIGNMENT_DETAILS")
    }

    /**
     * Stores the assignment for the submit button and the upload result, fills the header from its
     * fields, then starts the description and submission-status requests, which finish
     * independently of each other.
     */
    protected fun showAssignmentData(assignmentDto: AssignmentDto) {
        this.assignmentDto = assignmentDto
        binding.tvCourseName.text = textOrDash(assignmentDto.courseName)
        binding.tvAssignmentName.text = textOrDash(assignmentDto.assignmentName)
        binding.tvCourseVariant.text = textOrDash(assignmentDto.courseVariantCode)
        binding.tvFacultyName.text = textOrDash(assignmentDto.facultyName)
        // A publish date of 0 counts as absent and shows "-"; any other value is formatted by
        // DateUtil.
        binding.tvPublishedDate.text =
            if (assignmentDto.publishDate != 0L) DateUtil.getAcademiaDateFormatFromLongDate(assignmentDto.publishDate, mContext) else "-"
        // The due line joins the formatted date, a space and the formatted time of the same value;
        // 0 again shows "-".
        binding.tvDueOn.text = if (assignmentDto.submissionLastDateLong != 0L)
            DateUtil.getAcademiaDateFormatFromLongDate(assignmentDto.submissionLastDateLong, mContext) + " " +
                    DateUtil.getAcademiaTimeFormatFromLongDate(assignmentDto.submissionLastDateLong, mContext)
        else "-"
        populateDescriptionContent(assignmentDto)
        populateSubmissionStatus(assignmentDto)
    }

    /**
     * Whatever ProjectUtils.getCorrectedString turns into an empty string is shown as "-", so no
     * header field is left blank.
     */
    private fun textOrDash(value: String?): String {
        val text = ProjectUtils.getCorrectedString(value)
        return if (text != "") text else "-"
    }

    // The description and the faculty's documents come with the assignment's full record.
    private fun populateDescriptionContent(assignmentDto: AssignmentDto) {
        val params = HashMap<String, String>()
        params["id"] = assignmentDto.id.toString()
        NetworkCalls(mContext).getResponseWithGetMethod(
            mContext, Flags.BASE_URL + APIUtils.STUDENT_HOMEWORK_ASSIGNMENT_DESCRIPTION_METHOD, true, params
        ) { status, errCode, response ->
            try {
                // A failed request becomes an exception, so the catch block hides both areas in
                // one place.
                if (!status) throw Exception(errCode)
                val jsonObject = JSONObject(response.toString())
                val description = ProjectUtils.getCorrectedString(jsonObject.optString("description"))
                binding.clDescription.visibility = if (description != "") View.VISIBLE else View.GONE
                binding.tvDescription.text = description

                val documentList = ArrayList<AssignmentDocumentDto>()
                val documents = jsonObject.optJSONArray("documents")
                // A missing documents array counts as zero entries, so the loop is skipped and the
                // attachment area stays hidden; the !! below is only reached when the array
                // exists.
                for (i in 0 until (documents?.length() ?: 0)) {
                    val path = ProjectUtils.getCorrectedString(documents!!.getJSONObject(i).optString("path"))
                    // Entries without a path are dropped, so adapter positions and documentList
                    // indexes stay the same.
                    if (path != "") documentList.add(AssignmentDocumentDto(path))
                }
                binding.clAttachment.visibility = if (documentList.isNotEmpty()) View.VISIBLE else View.GONE
                binding.attachmentsListView.adapter = DocumentAdapter(mContext, documentList)
                // The adapter is built on this same documentList, so the clicked position indexes
                // it directly.
                binding.attachmentsListView.setOnItemClickListener { _, _, position, _ ->
                    downloadDocument(documentList[position])
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, "" + e.message)
                // Any failure, including malformed JSON, leaves both areas hidden rather than
                // half-filled.
                binding.clDescription.visibility = View.GONE
                binding.clAttachment.visibility = View.GONE
            }
        }
    }

    /**
     * Reads the student's submission of this assignment. Submitting is offered only for online
     * submission, before the due date and while nothing has been submitted.
     */
    private fun populateSubmissionStatus(assignmentDto: AssignmentDto) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["homeworkAssignmentId"] = assignmentDto.id.toString()
        params["admissionId"] = networkCalls.admissionId.toString()
        networkCalls.getResponseWithGetMethod(
            mContext, Flags.BASE_URL + APIUtils.STUDENT_HOMEWORK_ASSIGNMENT_SAVED_ASSIGNMENT_DOCUMENT, false, params
        ) { status, errCode, response ->
            var submissionStatus = ""
            // On failure the status stays empty, so it is shown as pending, and the submit area
            // below is still evaluated.
            if (status) {
                try {
                    // The student's submissions: the last one of this assignment tells its status.
                    val submissions = JSONObject(response.toString()).getJSONArray("whatever")
                    for (i in 0 until submissions.length()) {
                        val submission = submissions.getJSONObject(i)
                        // optInt yields 0 for a missing field, so such entries only match an
                        // assignment whose id is 0.
                        if (submission.optInt("homeworkAssignmentId") == assignmentDto.id)
                            submissionStatus = ProjectUtils.getCorrectedString(submission.optString("status"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, errCode)
            }
            binding.tvCourseStatus.text = if (submissionStatus != "") submissionStatus else getString(R.string.pending)

            // The comparison ignores case, so "Submitted" counts as well as "SUBMITTED".
            val isSubmitted = submissionStatus.equals("SUBMITTED", ignoreCase = true)
            // A due date of 0 never makes the assignment overdue; for example, a due time of 1,000
            // ms with a clock of 2,000 ms is overdue, which hides the button and shows the
            // cannot-submit message.
            val isOverdue = assignmentDto.submissionLastDateLong != 0L &&
                    System.currentTimeMillis() > assignmentDto.submissionLastDateLong
            // The whole bottom area depends only on online submission; inside it, the button and
            // the message always take opposite visibilities.
            binding.clBottomSubmit.visibility = if (assignmentDto.isHwonlineSubmission) View.VISIBLE else View.GONE
            binding.btnSubmit.visibility = if (isSubmitted || isOverdue) View.GONE else View.VISIBLE
            binding.tvSubmitMsg.visibility = if (isSubmitted || isOverdue) View.VISIBLE else View.GONE
            // Submitted takes precedence over overdue, so a submitted assignment past its due date
            // shows the already-submitted text.
            binding.tvSubmitMsg.text =
                if (isSubmitted) getString(R.string.already_submitted) else translationManager.youCanNotSubmitAssignmentKey
        }
    }

    private fun downloadDocument(assignmentDocumentDto: AssignmentDocumentDto) {
        val path = assignmentDocumentDto.path
        // The name is the part after the last slash: "docs/a/report.pdf" gives "report.pdf", and a
        // path with no slash is used whole because -1 + 1 is 0.
        documentName = path.substring(path.lastIndexOf("/") + 1)
        // trimStart removes leading slashes, so "/docs/x.pdf" and "docs/x.pdf" both give the same
        // URL with a single slash after the method.
        documentUrl = Flags.BASE_URL + APIUtils.ULTIMATE_GALLERY_IMAGE_METHOD + "/" + path.trimStart('/')
        // Request code 100 must match onRequestPermissionsResult, which resumes the download.
        if (ProjectUtils.hasAndroid10()) {
            callAPIWithPermission()
        } else if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadAndWrite)) {
            callAPIWithPermission()
        }
    }

    private fun callAPIWithPermission() {
        // Without a connection only an alert is shown; the download is not retried later.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            showProgressDialog(mContext)
            DownloadFileFromURLTask(mContext, documentUrl, "Assignment", documentName, object : DownloadListener {
                override fun onSuccess(path: String) {
                    // The progress dialog shown before the task is hidden in both listener
                    // callbacks, whether the download succeeds or fails.
                    hideProgressDialog()
                    firebaseEventLog("HOMEWORK_ASSIGNMENT_ATTACHMENT")
                    ToastHelper.showSuccess(mContext, translationManager.successTitleKey, getString(R.string.file_downloaded_successfully) + path)
                    // The path reported on success is both shown in the toast and opened.
                    openFile(File(path), mContext)
                }

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, error)
                    firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                }
            }).execute()
        } else {
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.please_check_your_network_connection))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            // An empty result array is treated like a denial and leads to the settings dialog.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callAPIWithPermission()
            } else {
                AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
                    .setDescription(getString(R.string.allow_all_permissions))
                    .setPositiveButtonText(getString(R.string.ok))
                    .setNegativeButtonText(translationManager.cancelKey)
                    .showDialog(object : OnDialogButtonClickListener() {
                        override fun onPositiveClicked(dialog: Dialog) {
                            super.onPositiveClicked(dialog)
                            // The positive button sends the user to the app's settings so the
                            // permission can be granted there.
                            redirectAppSettings(this@AssignmentDetailActivity)
                        }
                    })
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.dashboardMenu) {
            val intent = Intent(mContext, DashboardActivity::class.java)
            // NEW_TASK together with CLEAR_TASK clears the task so the dashboard becomes its only
            // screen; finish then closes this one as well.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        // super is still called for both handled items, and its result is returned.
        return super.onOptionsItemSelected(item)
    }
}
