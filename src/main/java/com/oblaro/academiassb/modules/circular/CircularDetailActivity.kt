/*
 * Shows one circular passed in through the launching intent: its subject, date and time, its body
 * and any attached documents. onCreate binds the layout, sets up the toolbar and WebView, starts
 * observing download state and then fills the views from the intent extra. The body goes to a
 * WebView when it holds a table, otherwise to an HtmlTextView. Tapping an attachment stores its id
 * and name in two fields, checks storage permission where needed and asks CircularViewModel to
 * download it. The observer reports the result and tries to open the saved file.
 */
package com.oblaro.academiassb.modules.circular

import com.oblaro.academiassb.utils.Flags
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.CircularDetailBinding
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.circular.adapters.CircularDocumentAdapter
import com.oblaro.academiassb.modules.circular.models.CircularDto
import com.oblaro.academiassb.modules.circular.models.MessageContentDto1
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

@AndroidEntryPoint(BaseActivity::class)
class CircularDetailActivity : Hilt_CircularDetailActivity() {

    /**
     * Scoped to this activity by the viewModels delegate, so the download state LiveData observed
     * in observeViewModel comes from this same instance.
     */
    private val viewModel: CircularViewModel by viewModels()

    private lateinit var mContext: Context

    private lateinit var binding: CircularDetailBinding

    /**
     * Set by the attachment click listener and read later by callDownloadAPIWithPermission, which
     * may run after a permission callback, so both fields carry the tapped item across that gap.
     */
    private var idForDocument: String = ""
    private var fileName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // On Android 10 and later this turns off the system contrast scrim behind the navigation
        // bar, so the edge-to-edge layout shows through it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) window.isNavigationBarContrastEnforced =
            false
        binding = CircularDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this

        // initialize must run before populateDetails because it sets up the toolbar and WebView
        // settings that the content display then relies on.
        initialize()

        observeViewModel()

        populateDetails()

    }

    private fun initialize() {

        binding.includeTB.groupToolbar.title = translationManager.getCircularDetailsKey()
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorCircular,
            binding.includeTB.groupToolbar,
            binding.contentLayout
        )

        // These settings apply to the WebView used only for table content; showHtmlTableContent
        // adds a user agent on top of them before loading.
        val webSettings: WebSettings = binding.circularWebDetail.settings
        webSettings.javaScriptEnabled = false
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = false
        webSettings.allowFileAccess = false
        webSettings.allowContentAccess = false
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.circularWebDetail.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        // Shows the logged-in user's code from shared preferences after the translated student-id
        // label.
        binding.tvStudentId.text = "${translationManager.getStdIdKey()}: ${sharedPrefrenceManager.getUserCodeFromKey()}"

        setupDefaultBackPressAction()

        firebaseEventLog("CIRCULAR_VIEW")
    }

    private fun populateDetails() {

        binding.descriptionTV.text = translationManager.getCircularDetailsKey()
        // The selected_data extra is required: on Android 13 and later a missing extra gives null
        // and the !! below throws, and on older versions the cast itself throws.
        val circularItemObj = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("selected_data", CircularDto::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("selected_data") as CircularDto
        }

        binding.titleTV.text = ProjectUtils.getCorrectedString(circularItemObj!!.subject)

        val mCircularDate =
            DateUtil.getAcademiaDateFormatFromLongDate(circularItemObj.dateLong, mContext)
        val mCircularTime =
            DateUtil.getAcademiaTimeFormatFromLongDate(circularItemObj.dateLong, mContext)
        // Date and time are formatted separately from the same dateLong and joined with one space.
        binding.circularDate.text = "$mCircularDate $mCircularTime"

        setCircularContent(circularItemObj.msgContent)
        setCircularDocuments(circularItemObj.msgDocuments)

    }

    /**
     * The table check reads the raw msgContent while the displayed text is the corrected one. For
     * example "<table>...</table>" goes to the WebView, "<p>Hi</p>" goes to the HtmlTextView, and
     * content that corrects to an empty string shows "-".
     */
    private fun setCircularContent(msgContent: String) {
        val content = ProjectUtils.getCorrectedString(msgContent)
        val hasContent = content.isNotEmpty()

        // Content containing tables is shown in the WebView, other content in the HtmlTextView
        when {
            hasContent && msgContent.contains("</table>") -> {
                showHtmlTableContent(content)
            }
            hasContent -> {
                showPlainTextContent(content)
            }
            else -> {
                showDefaultContent()
            }
        }
    }

    private fun showHtmlTableContent(msgContent: String) {
        // Exactly one of the two content views is visible at a time; each show method sets both
        // visibilities.
        binding.circularDetail.visibility = View.GONE
        binding.circularWebDetail.visibility = View.VISIBLE

        binding.circularWebDetail.settings.apply {
            userAgentString =
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36"
        }

        binding.circularWebDetail.loadDataWithBaseURL("", msgContent, "text/html", "UTF-8", "")
    }

    private fun showPlainTextContent(msgContent: String) {
        binding.circularDetail.visibility = View.VISIBLE
        binding.circularWebDetail.visibility = View.GONE


        // HtmlHttpImageGetter lets the HtmlTextView load images referenced by http URLs inside the
        // HTML.
        binding.circularDetail.setHtml(
            msgContent,
            HtmlHttpImageGetter(binding.circularDetail)
        )
        binding.circularDetail.isEnabled = true
    }

    private fun showDefaultContent() {
        binding.circularDetail.visibility = View.VISIBLE


        binding.circularDetail.setHtml("-", HtmlHttpImageGetter(binding.circularDetail))
        binding.circularWebDetail.visibility = View.GONE
    }

    /**
     * A null or empty list hides the whole attachments section. Otherwise the label depends on the
     * count: a size of 1 uses the singular key, and a size of 3 uses the plural key.
     */
    private fun setCircularDocuments(documentList: ArrayList<MessageContentDto1>?) {
        if (!documentList.isNullOrEmpty()) {
            binding.attachmentsSection.visibility = View.VISIBLE

            binding.attachmentTV.text = if (documentList.size == 1)
                translationManager.getAttachmentKey()
            else
                translationManager.getAttachmentsKey()

            setAttachmentsListView(documentList)
        } else {
            binding.attachmentsSection.visibility = View.GONE
        }
    }

    private fun setAttachmentsListView(documentList: ArrayList<MessageContentDto1>) {
        binding.attachmentsListView.adapter = CircularDocumentAdapter(mContext, documentList)

        // On Android 10 and later the download starts straight away. Otherwise it starts only if
        // hasPermissionInManifest reports the permission as already held. Request code 100 passed
        // here is the one onRequestPermissionsResult matches, so it resumes the download after a
        // grant.
        binding.attachmentsListView.setOnItemClickListener { _, _, position, _ ->
            idForDocument = documentList[position].id.toString()
            fileName = documentList[position].name

            if (ProjectUtils.hasAndroid10())
                callDownloadAPIWithPermission()
            else if (ProjectUtils.hasPermissionInManifest(
                    this@CircularDetailActivity,
                    100,
                    ScopedStorageHelper.permissionReadAndWrite
                )
            ) {
                callDownloadAPIWithPermission()
            }
        }
    }

    /**
     * Checks the network first, because with no connection the download is never started and only
     * an alert is shown.
     */
    private fun callDownloadAPIWithPermission() {
        if (!ConnectionDetector.isConnectingToInternet(mContext)) {
            ToastHelper.showAlert(
                mContext,
                translationManager.getErrorTitleKey(),
                getString(R.string.please_check_your_network_connection)
            )
            return
        }

        val url =
            "${Flags.BASE_URL}rest/systemInternalMessagesResource/downloadAttachment/$idForDocument"

        // The request carries the stored token type and access token as the Authorization header,
        // so both must be saved in preferences before a download.
        val headers = mapOf(
            "Authorization" to
                    "${sharedPrefrenceManager.getTokenTypeFromKey()} ${sharedPrefrenceManager.getAccessTokenFromKey()}",
            "platform" to "mobile_vendor"
        )
        // A random prefix keeps repeated downloads of the same attachment apart. For example, a
        // random number of 4821 and fileName "report.pdf" give "4821_report.pdf" in the Circulars
        // folder.
        val newFile = "${ProjectUtils.getRandomNumber()}_$fileName"

        viewModel.downloadDocument(
            context = this,
            url = url,
            fileName = newFile,
            folderName = "Circulars",
            headers = headers
        )
    }

    private fun observeViewModel() {
        // Each state pairs with the progress dialog: Loading shows it, and Success and Error both
        // hide it before reporting.
        viewModel.downloadState.observe(this) { state ->
            when (state) {
                is DownloadUiState.Loading -> showProgressDialog(this)
                is DownloadUiState.Success -> {
                    hideProgressDialog()
                    ToastHelper.showSuccess(
                        this,
                        translationManager.getSuccessTitleKey(),
                        "File downloaded at ${state.path}"
                    )

                    // A failure to open the file is only printed, so the success toast has already
                    // been shown even if no viewer opens.
                    try {
                        // Scoped storage returns a content URI, older devices a file path
                        if (state.path.startsWith("content://")) {
                            openFileWithUri(
                                uri = Uri.parse(state.path),
                                context = this
                            )
                        } else {
                            openFileWithFile(File(state.path), this)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                is DownloadUiState.Error -> {
                    hideProgressDialog()
                    ToastHelper.showAlert(
                        this,
                        translationManager.getErrorTitleKey(),
                        state.message
                    )
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] is checked. A grant restarts the download using the idForDocument
        // and fileName stored at the tap. A denial or an empty result shows a dialog whose
        // positive button sends the user to the app settings.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callDownloadAPIWithPermission()
            } else {

                mContext.run {
                    AcademiaDialog.getInstance(this)
                        .setStyle(Styles.STANDARD)
                        .setDescription(getString(R.string.allow_all_permissions))
                        .setPositiveButtonText(getString(R.string.ok))
                        .setNegativeButtonText(translationManager.getCancelKey())
                        .showDialog(object : OnDialogButtonClickListener() {
                            override fun onPositiveClicked(dialog: Dialog) {
                                super.onPositiveClicked(dialog)
                                redirectAppSettings(this@CircularDetailActivity)
                            }

                            // Calls only the superclass handler, so cancelling just closes the
                            // dialog with no further action.
                            override fun onNegativeClicked(dialog: Dialog) {
                                super.onNegativeClicked(dialog)
                            }
                        })
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            // NEW_TASK together with CLEAR_TASK clears the current task, so the dashboard becomes
            // its only activity and back does not return here.
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
