/*
 * Collects the document details and runs the upload as a chain of view-model states. Each Success
 * observer starts the next request, so setupObservers fixes the order and submit only starts the
 * first step. The chosen file is kept in fileUpload, the server's temporary path in tempPath and
 * the submission time in submissionDate. The later steps read these fields and the current form.
 * The progress dialog opens on the temporary upload's Loading state. It closes only on the final
 * success or on an error from any step, and an error also ends the chain. A full success sets
 * AcademiaApp.isUpdate and closes the screen.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.DocumentUploadActivityBinding
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.FileCompressHelper
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.adapters.DocumentTypeAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.models.DocumentTypeDto
import com.oblaro.academiassb.retrofit.RetrofitCalls
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.apache.commons.io.FilenameUtils

/**
 * Adds a document to the student's documents: a predefined type from documentType/findAll or a
 * name of the student's own, a remark and one file. Submit runs three steps in turn: the file goes
 * to file/uploadTemp, the returned path to documents/create, and the new document's id to
 * studentDocument/create.
 */
@AndroidEntryPoint(BaseActivity::class)
class DocumentUploadActivity : Hilt_DocumentUploadActivity() {

    private lateinit var binding: DocumentUploadActivityBinding
    /**
     * Created lazily by viewModels() and kept across configuration changes.
     */
    private val viewModel: DocumentsViewModel by viewModels()
    /**
     * Replaced when the types arrive; it is the list the spinner adapter shows.
     */
    private var documentTypeList = ArrayList<DocumentTypeDto>()
    /**
     * Null until a file is accepted and again after ivCancel; submit will not start while it is
     * null. For images it holds the compressed copy, not the picked file.
     */
    private var fileUpload: File? = null
    /**
     * The picked file's own name, sent to uploadDocumentStep1 even when the uploaded file is a
     * compressed copy.
     */
    private var docFileName = ""
    /**
     * Set from the temporary upload's result and reused as the path in both later requests.
     */
    private var tempPath = ""
    /**
     * Taken once when the activity is built; the same instant is shown on screen and sent to
     * uploadDocumentStep2.
     */
    private val submissionDate: Long = Calendar.getInstance().timeInMillis
    private val TAG = "DocumentUploadActivity"

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    private val myLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val uri = result.data?.data
        // A cancelled pick, or one with no data, leaves the current attachment unchanged.
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            // A URI that getFilePath cannot turn into a path is refused with a generic error.
            val filePath = ScopedStorageHelper.getFilePath(this, uri)
            if (filePath.isNullOrEmpty()) {
                ToastHelper.showAlert(this, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
                return@registerForActivityResult
            }
            setAttachment(File(filePath))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DocumentUploadActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        initialize()
        setupObservers()
        loadDocumentTypes()
        firebaseEventLog("DOCUMENT_UPLOAD")
    }

    private fun initialize() {
        binding.includeTB.tvTitle.text = translationManager.addNewDocumentKey
        binding.tvDocumentType1.text = translationManager.documentTypeKey
        binding.radioPredefined.text = translationManager.predefinedDocKey
        binding.radioOthers.text = translationManager.othersKey
        binding.etDocumentType.hint = translationManager.documentNameKey
        binding.tvSubmissionDate1.text = translationManager.submissionDateKey
        binding.tvSubmissionDate.text = DateUtil.getAcademiaDateFormatFromLongDate(submissionDate, this)
        binding.tvRemark1.text = translationManager.documentRemarksKey
        binding.etRemark.hint = translationManager.writeHereKey
        binding.tvSelectFile1.text = translationManager.selectFileKey
        binding.btnBrowse.text = translationManager.browseFilesKey
        binding.btnSubmit.text = translationManager.submitKey
        binding.tvStudentId.text = "${translationManager.stdIdKey}: ${sharedPrefrenceManager.userCodeFromKey}"
        setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar, binding.contentLayout)
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        // A predefined type is picked from the list; any other document is named by the student.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val predefined = checkedId == R.id.radioPredefined
            binding.spnDocumentType.visibility = if (predefined) View.VISIBLE else View.GONE
            binding.etDocumentType.visibility = if (predefined) View.GONE else View.VISIBLE
        }
        // Checked after the listener is set, so the listener runs at once, showing the spinner and
        // hiding the name field from the start.
        binding.radioGroup.check(R.id.radioPredefined)

        binding.includeTB.ivClose.setOnClickListener(this)
        binding.btnBrowse.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
        binding.btnSubmit.setOnClickListener(this)
        // Back presses ask for confirmation instead of closing straight away.
        onBackPressedDispatcher.addCallback(this) { showConfirmationPopup() }
    }

    private fun loadDocumentTypes() {
        // Fixed paging values for the type list, sent as strings.
        val params = HashMap<String, String>()
        params["page"] = "1"
        params["start"] = "0"
        params["limit"] = "-1"
        viewModel.loadDocumentTypes(getToken(), params)
    }

    private fun setupObservers() {
        viewModel.documentTypeState.observe(this) { state ->
            when (state) {
                is DocumentTypeUiState.Loading -> ProjectUtils.disableSpinner2(binding.spnDocumentType, false)
                is DocumentTypeUiState.Success -> {
                    documentTypeList = state.list
                    binding.spnDocumentType.adapter = DocumentTypeAdapter(this, documentTypeList)
                    ProjectUtils.disableSpinner2(binding.spnDocumentType, true)
                }

                is DocumentTypeUiState.Error -> {
                    // Without types only a document of the student's own can be added.
                    ProjectUtils.showLog(TAG, state.message)
                    // Checking radioOthers runs the radio listener, which hides the spinner and
                    // shows the name field.
                    binding.radioPredefined.isEnabled = false
                    binding.radioGroup.check(R.id.radioOthers)
                }
            }
        }
        viewModel.uploadTempState.observe(this) { state ->
            when (state) {
                is DownloadUploadUiState.Loading -> showProgressDialog(this)
                is DownloadUploadUiState.Success -> {
                    tempPath = state.filePath
                    // createDocument reads tempPath, so it must be stored first.
                    createDocument()
                }

                is DownloadUploadUiState.Error -> uploadFailed(state.message)
            }
        }
        viewModel.uploadStep1State.observe(this) { state ->
            when (state) {
                is DownloadUploadUiState.Success -> createStudentDocument(state.filePath.trim())
                is DownloadUploadUiState.Error -> uploadFailed(state.message)
                else -> {}
            }
        }
        viewModel.uploadStep2State.observe(this) { state ->
            when (state) {
                is DownloadUploadUiState.Success -> {
                    // Closes the dialog that the temporary upload's Loading state opened.
                    hideProgressDialog()
                    ToastHelper.showSuccess(this, translationManager.successTitleKey, getString(R.string.document_uploaded_successfully))
                    // DocumentsActivity reloads its list on the next resume.
                    AcademiaApp.isUpdate = true
                    finish()
                }

                is DownloadUploadUiState.Error -> uploadFailed(state.message)
                else -> {}
            }
        }
    }

    /**
     * Any failing step ends the chain here: the dialog closes, the error is shown, and the form
     * keeps its values for another try.
     */
    private fun uploadFailed(message: String) {
        hideProgressDialog()
        ToastHelper.showAlert(this, translationManager.errorTitleKey, message)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v!!.id) {
            R.id.btnBrowse -> {
                // hasAndroid13 skips the permission check. Otherwise hasPermissionInManifest
                // decides, with the request code 100 that onRequestPermissionsResult handles.
                if (ProjectUtils.hasAndroid13() ||
                    ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadOnly)
                ) {
                    pickFileFromStorage()
                }
            }

            R.id.ivCancel -> {
                // Clearing fileUpload makes submit refuse until another file is picked;
                // docFileName keeps its old value until then.
                fileUpload = null
                binding.tvAttachment.text = ""
                binding.llAttachment.visibility = View.GONE
                binding.llSelectFile.visibility = View.VISIBLE
            }

            R.id.btnSubmit -> submit()
            R.id.ivClose -> showConfirmationPopup()
        }
    }

    private fun pickFileFromStorage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The wildcard type together with EXTRA_MIME_TYPES limits the picker to the listed types.
        intent.type = "*/*"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/pdf",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "text/html",
                "image/jpeg",
                "image/png",
                "text/plain"
            )
        )
        // The result comes back in myLauncher.
        myLauncher.launch(intent)
    }

    /**
     * Accepts images (compressed first) and documents below 25000 KB; anything else is refused.
     */
    private fun setAttachment(file: File) {
        // The extension is lower-cased before lookup, so "PDF" and "pdf" give the same type.
        val type = ProjectUtils.getExtensionType(FilenameUtils.getExtension(file.path).lowercase())
        // Integer division by 1024: 25,600,000 bytes gives 25000 and is refused, while 25,599,999
        // gives 24999 and passes. The limit applies before any compression.
        if (file.length() / 1024 >= 25000 || type == 0) {
            ToastHelper.showAlert(this, translationManager.errorTitleKey, getString(R.string.can_not_upload_document))
            return
        }
        lifecycleScope.launch {
            // Type 1 goes through compressMediaFile2 in a coroutine; every other accepted type is
            // kept as picked.
            fileUpload = if (type == 1) compressMediaFile2(this@DocumentUploadActivity, file) else file
            docFileName = file.name
            binding.tvAttachment.text = docFileName
            // The size shown is that of the file that will be uploaded, so for images it is the
            // compressed size.
            binding.tvSize.text = "(" + FileCompressHelper.getReadableFileSize(fileUpload!!.length()) + ")"
            binding.ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))
            binding.llAttachment.visibility = View.VISIBLE
            binding.llSelectFile.visibility = View.GONE
        }
    }

    /**
     * Read again at each step, so the choice on screen when a request is built is the one sent.
     */
    private fun isPredefined(): Boolean = binding.radioGroup.checkedRadioButtonId == R.id.radioPredefined

    private fun submit() {
        // Position 0 counts as no choice, and an empty spinner's -1 fails as well.
        if (isPredefined() && binding.spnDocumentType.selectedItemPosition <= 0) {
            ProjectUtils.showLong(this, getString(R.string.please_select) + translationManager.documentTypeKey)
            return
        }
        if (!isPredefined() && binding.etDocumentType.text.toString().trim().isEmpty()) {
            ProjectUtils.showLong(this, "Please enter " + translationManager.documentNameKey)
            binding.etDocumentType.requestFocus()
            return
        }
        if (fileUpload == null) {
            ProjectUtils.showLong(this, translationManager.pleaseChooseFileKey)
            return
        }
        // Only the temporary upload is built here; the later requests start from the observers.
        val calls = RetrofitCalls(this)
        val plain = "text/plain".toMediaTypeOrNull()
        val params = HashMap<String, RequestBody>()
        // Every text part is a plain-text body; entityId is the student id from RetrofitCalls.
        params["moduleName"] = "student_document".toRequestBody(plain)
        params["entityId"] = calls.studentId.toString().toRequestBody(plain)
        params["entityType"] = "student_document".toRequestBody(plain)
        // The part is named after fileUpload, so a compressed image is uploaded under the
        // compressed file's name.
        val filePart = MultipartBody.Part.createFormData(
            "file", fileUpload!!.name, fileUpload!!.asRequestBody("application/octet-stream".toMediaTypeOrNull())
        )
        viewModel.uploadTemp(getToken(), params, filePart)
    }

    /**
     * For a predefined type this is the chosen type's value; otherwise it is the trimmed typed
     * name.
     */
    private fun documentName(): String =
        if (isPredefined()) (binding.spnDocumentType.selectedItem as DocumentTypeDto).value
        else binding.etDocumentType.text.toString().trim()

    private fun createDocument() {
        val body = JsonObject()
        // Sends the picked file's name together with the temporary path returned by uploadTemp.
        body.addProperty("name", docFileName)
        body.addProperty("path", tempPath)
        viewModel.uploadDocumentStep1(getToken(), body)
    }

    /**
     * Links the document created in step one to the student, with its type or own name.
     */
    private fun createStudentDocument(documentId: String) {
        val calls = RetrofitCalls(this)
        val body = JsonObject()
        // student and admission are nested objects that hold only an id.
        body.add("student", JsonObject().apply { addProperty("id", calls.studentId) })
        body.add("admission", JsonObject().apply { addProperty("id", calls.admissionId) })
        body.addProperty("documentId", documentId)
        body.addProperty("documentName", documentName())
        if (isPredefined()) {
            val type = binding.spnDocumentType.selectedItem as DocumentTypeDto
            body.add("documentType", JsonObject().apply { addProperty("id", type.id) })
        } else {
            // documentType is an explicit JSON null for a document of the student's own.
            body.add("documentType", JsonNull.INSTANCE)
        }
        body.addProperty("isPreDefined", isPredefined())
        body.addProperty("path", tempPath)
        body.addProperty("remark", binding.etRemark.text.toString().trim())
        // The same instant shown on screen, formatted by getYearMonthDateFormat2.
        body.addProperty("submissionDate", DateUtil.getYearMonthDateFormat2(submissionDate))
        viewModel.uploadDocumentStep2(getToken(), body)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 100 matches the Browse permission check, and a grant opens the picker straight
        // away.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickFileFromStorage()
            } else {
                // An empty result, as from a cancelled request, also ends up here.
                showWarningPopup(this, getString(R.string.allow_all_permissions), getString(R.string.ok))
            }
        }
    }

    /**
     * Used by the close icon and by back; only the positive button finishes the screen, discarding
     * the form.
     */
    private fun showConfirmationPopup() {
        AcademiaDialog.getInstance(this).setStyle(Styles.STANDARD)
            .setDescription(translationManager.confirmationMessageKey)
            .setPositiveButtonText(getString(R.string.yes_leave))
            .setNegativeButtonText(getString(R.string.no_stay))
            .showDialog(object : OnDialogButtonClickListener() {
                override fun onPositiveClicked(dialog: Dialog?) {
                    super.onPositiveClicked(dialog)
                    finish()
                }
            })
    }
}
