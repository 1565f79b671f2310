/*
 * Lets a student attach one file, save it as a draft, or submit the assignment. A picked file is
 * kept in the file field and displayed by showFile. Save runs uploadAndSave, which uploads the
 * file with a multipart request and then posts the returned path to the assignment's saved
 * documents. Submit calls submitForm on its own when no file is chosen, or after uploadAndSave
 * when one is; submitForm posts the ids with status SUBMITTED. Failures go through showFailure,
 * and a successful submit ends with RESULT_OK so the detail screen re-reads the status.
 */
package com.oblaro.academiassb.modules.assignments.assignment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.AssignmentUploadActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.FileCompressHelper
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.assignments.assignment.models.AssignmentDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hands in work for one homework assignment (an AssignmentDto under "assignment_list"). A chosen
 * file is uploaded to the temporary store and saved to the assignment as a draft; Submit then
 * submits the assignment with every document saved to it, and answers RESULT_OK.
 */
class AssignmentUploadActivity : BaseActivity() {

    private lateinit var binding: AssignmentUploadActivityBinding
    private lateinit var mContext: Context
    private lateinit var assignmentDto: AssignmentDto
    /**
     * The single chosen file, where null means none; both buttons read it at the moment they are
     * clicked.
     */
    private var file: File? = null
    private val TAG = "AssignmentUploadActivity"

    /**
     * Cancelling the picker, or a result without a URI, leaves the current choice unchanged; a URI
     * that yields no file path gives an alert instead of a file.
     */
    private val fileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri = result.data?.data
        if (result.resultCode == RESULT_OK && uri != null) {
            val path = ScopedStorageHelper.getFilePath(mContext, uri)
            if (path.isNullOrEmpty()) {
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
            } else {
                showFile(File(path))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = AssignmentUploadActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        // Read before initialize, which needs the assignment name for the instruction text.
        assignmentDto = getSerializableData(intent, "assignment_list")
        initialize()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.submitAssignmentKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorAssignment, binding.includeTB.groupToolbar, binding.contentLayout)
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        binding.tvUploadInstruction.text = ProjectUtils.getCorrectedString(assignmentDto.assignmentName)
        binding.tvFileFormats.text = getString(R.string.homework_file_formats)
        binding.btnBrowse.text = translationManager.browseFilesKey
        binding.btnSaved.text = translationManager.saveAsDraftKey
        binding.btnSubmit.text = translationManager.submitKey
        // Starts with no file, which shows the upload box and hides the attachment row.
        showFile(null)

        binding.btnBrowse.setOnClickListener { pickFileFromStorage() }
        // Only clears the local choice; no request is made.
        binding.ivCancel.setOnClickListener { showFile(null) }
        binding.btnSaved.setOnClickListener {
            ProjectUtils.preventTwoClick(binding.btnSaved)
            val chosenFile = file
            if (chosenFile == null) {
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, translationManager.pleaseChooseFileKey)
            } else {
                // On success this callback hides the progress dialog opened by uploadAndSave, and
                // on failure showFailure hides it. Clearing the choice afterwards means a later
                // Submit does not upload the same file again.
                uploadAndSave(chosenFile) {
                    hideProgressDialog()
                    showFile(null)
                    ToastHelper.showSuccess(mContext, translationManager.successTitleKey, getString(R.string.homework_saved_as_draft))
                }
            }
        }
        binding.btnSubmit.setOnClickListener {
            ProjectUtils.preventTwoClick(binding.btnSubmit)
            val chosenFile = file
            // Without a file, Submit sends only the status; with a file, the file is saved first
            // and the submission starts only after that save succeeds.
            if (chosenFile == null) submitForm() else uploadAndSave(chosenFile) { submitForm() }
        }
        setupDefaultBackPressAction()
        firebaseEventLog("HOMEWORK_ASSIGNMENT_UPLOAD")
    }

    // A null file shows the upload box again; a file shows its name, icon and size.
    private fun showFile(chosenFile: File?) {
        file = chosenFile
        binding.clUploadBox.visibility = if (chosenFile == null) View.VISIBLE else View.GONE
        binding.clAttachment.visibility = if (chosenFile == null) View.GONE else View.VISIBLE
        if (chosenFile != null) {
            binding.tvAttachment.text = chosenFile.name
            binding.tvSize.text = "(" + FileCompressHelper.getReadableFileSize(chosenFile.length()) + ")"
            binding.ivAttachment.setImageResource(ProjectUtils.showDocIcon(chosenFile.name))
        }
    }

    private fun pickFileFromStorage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The wildcard type is narrowed by EXTRA_MIME_TYPES to the ten listed document and image
        // types, and CATEGORY_OPENABLE limits the picker to content that can be opened as a
        // stream.
        intent.type = "*/*"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf(
                "application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "text/plain",
                "image/jpeg",
                "image/png"
            )
        )
        fileLauncher.launch(intent)
    }

    // Uploads the file to the temporary store, then saves the returned path to the assignment.
    private fun uploadAndSave(chosenFile: File, onSaved: () -> Unit) {
        // Hidden again only by the onSaved callback or by showFailure, which are the two ways out
        // of the requests below.
        showProgressDialog(mContext)
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["id"] = ""
        params["module"] = "homeworkAssignment"
        params["entityId"] = networkCalls.studentId.toString()
        params["entityType"] = "student"
        params["doctype"] = "EXT_DOCUMENT"
        val files = HashMap<String, File>()
        files["file"] = chosenFile
        networkCalls.getResponseWithMultiPartMethod(
            mContext, Flags.BASE_URL + APIUtils.STUDENT_HOMEWORK_ASSIGNMENT_UPLOAD_TEMP, false, params, files
        ) { success, message, response ->
            try {
                // A failed upload becomes an exception, so the catch block reports it through
                // showFailure.
                if (!success) throw Exception(message)
                val document = JSONObject()
                // The server's path for the uploaded file is paired with the local file name.
                document.put("path", JSONObject(response.toString()).optString("path"))
                document.put("documentName", chosenFile.name)
                val jsonObject = assignmentJson(networkCalls)
                // The array holds only this one file, so each save sends exactly one document.
                jsonObject.put("documents", JSONArray().put(document))
                networkCalls.getResponseWithPostJSONObjectMethod(
                    mContext, Flags.BASE_URL + APIUtils.STUDENT_HOMEWORK_ASSIGNMENT_SAVE_DOCUMENT, false, jsonObject
                ) { saved, saveMessage, _ ->
                    if (saved) onSaved() else showFailure(saveMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showFailure(e.message)
            }
        }
    }

    /**
     * The body carries the assignment, admission and student ids plus status SUBMITTED, with no
     * document list; JSONObject.put returns the same object, so the chained call passes the full
     * body.
     */
    private fun submitForm() {
        showProgressDialog(mContext)
        val networkCalls = NetworkCalls(mContext)
        networkCalls.getResponseWithPostJSONObjectMethod(
            mContext, Flags.BASE_URL + APIUtils.STUDENT_HOMEWORK_ASSIGNMENT_SUBMIT_DOCUMENT, false,
            assignmentJson(networkCalls).put("status", "SUBMITTED")
        ) { success, message, _ ->
            if (success) {
                hideProgressDialog()
                firebaseEventLog("HOMEWORK_ASSIGNMENT_SUBMIT")
                ToastHelper.showSuccess(mContext, translationManager.successTitleKey, getString(R.string.homework_submitted_successfully))
                // Setting RESULT_OK before finish lets the detail screen's launcher refresh the
                // submission status.
                setResult(RESULT_OK)
                finish()
            } else {
                showFailure(message)
            }
        }
    }

    /**
     * Builds the ids shared by the save and submit bodies, taking the admission and student ids
     * from NetworkCalls.
     */
    private fun assignmentJson(networkCalls: NetworkCalls): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("homeworkAssignmentId", assignmentDto.id)
        jsonObject.put("admissionId", networkCalls.admissionId)
        jsonObject.put("studentId", networkCalls.studentId)
        return jsonObject
    }

    /**
     * Every failure path ends here so the progress dialog is always hidden; the real message goes
     * only to the log.
     */
    private fun showFailure(message: String?) {
        hideProgressDialog()
        ProjectUtils.showLog(TAG, "" + message)
        ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both items only close this screen and return to the detail screen without RESULT_OK, so
        // the status there is not re-read.
        if (item.itemId == android.R.id.home || item.itemId == R.id.dashboardMenu) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
