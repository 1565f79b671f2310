/*
 * Shows the details of one uploaded document and lets the user download and open its attachment.
 * onCreate reads the DocumentDto from the launching Intent, then initialize sets the labels and
 * the attachment click handler, setData fills each label and value row through showRow, and
 * setupObservers reacts to the view model's download state. A tap on the attachment builds the
 * download URL from the document id and hands it, with the file name cut from docPath, to
 * DocumentsViewModel. Loading shows a progress dialog, Success opens the saved file by content URI
 * or by path, and Error shows an alert. The dashboard menu item restarts DashboardActivity as a
 * fresh task.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.DocumentsDetailActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.models.DocumentDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Shows one document passed in as "document_list" by DocumentsAdapter. Rows with no value are
 * hidden. Tapping the attachment downloads the file through documents/downloadFile and opens it.
 */
@AndroidEntryPoint(BaseActivity::class)
class DocumentsDetailActivity : Hilt_DocumentsDetailActivity() {

    private lateinit var binding: DocumentsDetailActivityBinding
    private val viewModel: DocumentsViewModel by viewModels()
    private lateinit var documentDto: DocumentDto
    /**
     * Last path segment of docPath, set by setData and used as the saved file's name. It stays
     * empty when there is no path, but then setData hides llAttachment, so downloadDocument is not
     * reachable with an empty name.
     */
    private var docFileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DocumentsDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // API 33 and later use the typed getSerializableExtra overload, and older releases use the
        // untyped one with a cast. In both branches a missing "document_list" extra ends in an
        // exception, so every caller must put it.
        documentDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("document_list", DocumentDto::class.java)!!
        } else {
            intent.getSerializableExtra("document_list") as DocumentDto
        }
        // documentDto must be assigned before these run, because setData and downloadDocument read
        // it.
        initialize()
        setData()
        setupObservers()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.documentDetailsKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorPrimary, binding.includeTB.groupToolbar, binding.contentLayout)
        binding.tvDocumentName1.text = translationManager.documentNameKey
        binding.tvSubmissionDate1.text = translationManager.submissionDateKey
        binding.tvInspectionDate1.text = getString(R.string.inspection_date)
        binding.tvStatus1.text = translationManager.statusKey
        binding.tvProgram1.text = translationManager.programKey
        binding.tvSeatType1.text = translationManager.seatTypeKey
        binding.tvRemark1.text = translationManager.documentRemarksKey
        binding.tvAttachment1.text = translationManager.attachmentKey
        binding.tvStudentId.text = "${translationManager.stdIdKey}: ${sharedPrefrenceManager.userCodeFromKey}"
        // The listener is attached for every document. setData hides this row when docPath is
        // empty, so only documents with a file can be tapped.
        binding.llAttachment.setOnClickListener { downloadDocument() }
        setupDefaultBackPressAction()
        firebaseEventLog("DOCUMENT_DETAILS")
    }

    private fun setData() {
        // Predefined documents are named by their type, others by the name given at upload.
        val name = if (documentDto.isPreDefined) documentDto.value else documentDto.documentName
        showRow(binding.llDocumentName, binding.tvDocumentName, ProjectUtils.getCorrectedString(name))
        // A date of 0 means the server sent none.
        showRow(binding.llSubmissionDate, binding.tvSubmissionDate,
            if (documentDto.submissionDate != 0L) DateUtil.getAcademiaDateFormatFromLongDate(documentDto.submissionDate, this) else "")
        showRow(binding.llInspectionDate, binding.tvInspectionDate,
            if (documentDto.inspectionDate != 0L) DateUtil.getAcademiaDateFormatFromLongDate(documentDto.inspectionDate, this) else "")
        val status = ProjectUtils.getCorrectedString(documentDto.status)
        showRow(binding.llStatus, binding.tvStatus, if (status.isNotEmpty()) ProjectUtils.capitalize(status) else "")
        showRow(binding.llProgram, binding.tvProgram, ProjectUtils.getCorrectedString(documentDto.programName))
        showRow(binding.llSeatType, binding.tvSeatType, ProjectUtils.getCorrectedString(documentDto.seatType))
        showRow(binding.llRemark, binding.tvRemark, ProjectUtils.getCorrectedString(documentDto.remark))

        val path = ProjectUtils.getCorrectedString(documentDto.docPath)
        if (path.isNotEmpty()) {
            // Example: "uploads/docs/report.pdf" gives "report.pdf". With no slash, lastIndexOf
            // returns -1 and substring(0) keeps the whole path.
            docFileName = path.substring(path.lastIndexOf("/") + 1)
            binding.tvAttachment.text = docFileName
            binding.ivAttachment.setImageResource(ProjectUtils.showDocIcon(docFileName))
        } else {
            // Both the label and the value row are hidden, so no empty attachment line is left
            // behind.
            binding.tvAttachment1.visibility = View.GONE
            binding.llAttachment.visibility = View.GONE
        }
    }

    /**
     * Sets the text and shows the row when text is non-empty, otherwise hides the row. Both
     * branches set the visibility, so the result does not depend on the layout's starting state.
     */
    private fun showRow(row: LinearLayout, value: TextView, text: String) {
        if (text.isNotEmpty()) {
            value.text = text
            row.visibility = View.VISIBLE
        } else {
            row.visibility = View.GONE
        }
    }

    private fun downloadDocument() {
        // The document id is appended directly after the method path, with no separator added
        // here.
        val url = Flags.BASE_URL + APIUtils.DOCUMENT_DOWNLOAD_METHOD + documentDto.documentId
        val headers = mapOf("Authorization" to getToken(), "platform" to "mobile_oblaro")
        viewModel.downloadDocument(this, url, docFileName, "Documents", headers)
    }

    private fun setupObservers() {
        // Registered with the activity as lifecycle owner, so states are delivered only while the
        // screen is active and the observer is dropped when it is destroyed.
        viewModel.documentDownloadState.observe(this) { state ->
            when (state) {
                is DownloadDocumentUiState.Loading -> showProgressDialog(this)
                is DownloadDocumentUiState.Success -> {
                    // The dialog is hidden before the file is opened, so the opening app is not
                    // covered by it.
                    hideProgressDialog()
                    ToastHelper.showSuccess(this, translationManager.successTitleKey,
                        getString(R.string.file_downloaded_successfully) + state.path)
                    // From Android 10 the downloader saves through MediaStore and returns a
                    // content:// URI; before that it returns a file path.
                    if (state.path.startsWith("content://")) {
                        openFileWithUri(Uri.parse(state.path), this)
                    } else {
                        openFile(File(state.path), this)
                    }
                }

                is DownloadDocumentUiState.Error -> {
                    hideProgressDialog()
                    ToastHelper.showAlert(this, translationManager.errorTitleKey, state.message)
                    firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both branches still fall through to super, whose result is returned.
            android.R.id.home -> finish()
            R.id.dashboardMenu -> {
                val intent = Intent(this, DashboardActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the
                // dashboard becomes the only screen. finish() then ends this one as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
