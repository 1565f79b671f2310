/*
 * Shows one notification passed in the launching intent under "selected_data": its subject, date
 * and time, body and attachment list. onCreate inflates the layout, initialize sets up the toolbar
 * and the WebView, then populateDetails reads the NotificationDto and setViewData hands each part
 * to its own setter. The body is rendered in the WebView when the raw text contains a closing
 * table tag, otherwise in the HTML text view, with "-" when it is empty. Tapping an attachment
 * stores its id and name in two fields, and callDownloadAPIWithPermission reads them to build the
 * download URL and file name, so they must be set before any call, including the retry from
 * onRequestPermissionsResult.
 */
package com.oblaro.academiassb.modules.notification

import com.oblaro.academiassb.utils.Flags
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.enableEdgeToEdge
import androidx.core.text.HtmlCompat
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.NotificationDetailBinding
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.notification.adapters.NotificationDocumentAdapter
import com.oblaro.academiassb.modules.notification.models.MessageContentDto1
import com.oblaro.academiassb.modules.notification.models.NotificationDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.io.File
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class NotificationDetailActivity : BaseActivity() {

    /**
     * Written by the attachment click handler and read by callDownloadAPIWithPermission; as fields
     * they outlive the click, so the permission-result callback can retry the last tapped
     * attachment.
     */
    private var idForDocument: String = ""
    private var fileName: String = ""
    private val TAG = "NotificationDetailActivity"

    private lateinit var binding: NotificationDetailBinding
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        binding = NotificationDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")

        // Assigned before initialize and populateDetails because date formatting, the adapter and
        // the download all read mContext, and reading a lateinit field before assignment throws.
        mContext = this

        initialize()
        populateDetails()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = getString(R.string.notification_details)
        setSupportActionBar(binding.includeTB.groupToolbar)
        // The non-null assertion relies on setSupportActionBar on the line above having just
        // installed the toolbar as the action bar.
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)

        setCustomToolbarNavigationBarThemeColor(
            R.color.colorNotification,
            binding.includeTB.groupToolbar, binding.contentLayout
        )
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        // These settings are applied once, up front; the WebView only receives content in
        // showHtmlTableContent, which is also where it is made visible.
        binding.notificationWebDetail.getSettings().setJavaScriptEnabled(true);
        binding.notificationWebDetail.getSettings().setLoadWithOverviewMode(true);
        binding.notificationWebDetail.getSettings().setSupportMultipleWindows(true);
        binding.notificationWebDetail.settings.javaScriptCanOpenWindowsAutomatically = true;
        binding.notificationWebDetail.getSettings().setAllowFileAccess(false)
        binding.notificationWebDetail.getSettings().setAllowContentAccess(false)
        binding.notificationWebDetail.settings.databaseEnabled = true;
        binding.notificationWebDetail.getSettings().setDomStorageEnabled(true)
        binding.notificationWebDetail.getSettings().setLoadsImagesAutomatically(true);
        binding.notificationWebDetail.settings.setBuiltInZoomControls(true);
        binding.notificationWebDetail.settings.setDisplayZoomControls(false)
        binding.notificationWebDetail.getSettings().supportZoom()
        binding.notificationWebDetail.setLayerType(
            View.LAYER_TYPE_HARDWARE,
            null
        ); // can try different layers according to the apk
        // An initial scale of 100 means 100 percent, so table content starts at its natural size
        // and the built-in zoom enabled above lets the user change it.
        binding.notificationWebDetail.setInitialScale(100);
        binding.notificationWebDetail.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        binding.notificationWebDetail.isScrollbarFadingEnabled = true


        firebaseEventLog("NOTIFICATION_VIEW")
        // Joins the translated label and the stored user code, so a label "ID" and code "A12" give
        // "ID: A12".
        binding.tvStudentId.text =
            translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        setupDefaultBackPressAction()
    }

    private fun populateDetails() {
        binding.descriptionTV.text = (translationManager.notificationDetailsKey)
        // API 33 and later use the type-checked overload; on either branch a missing extra fails
        // with an exception, since the result is asserted or cast to a non-null NotificationDto.
        val selectedData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra(
                "selected_data",
                NotificationDto::class.java
            )!!
        else intent.getSerializableExtra("selected_data") as NotificationDto
        setViewData(selectedData)
    }

    private fun setViewData(notification: NotificationDto) {
        setTitle(notification.subject)
        setCircularDateTime(notification.dateLong)
        setCircularContent(notification.msgContent)
        setNotificationDocuments(notification.msgDocuments)
    }

    private fun setTitle(subject: String) {
        binding.titleTV.text = (ProjectUtils.getCorrectedString(subject))
    }

    private fun setCircularDateTime(notificationDateTimeLong: Long) {
        val date = DateUtil.getAcademiaDateFormatFromLongDate(notificationDateTimeLong, mContext)
        val time = DateUtil.getAcademiaTimeFormatFromLongDate(notificationDateTimeLong, mContext)
        binding.notificationDate.text = ("$date $time")
    }

    /**
     * The table test runs on the raw content while the corrected string is what gets shown. For
     * example, "<table>…</table>" goes to the WebView, "<p>Hi</p>" goes to the text view, and an
     * empty corrected string shows "-".
     */
    private fun setCircularContent(content: String) {
        val correctedContent = ProjectUtils.getCorrectedString(content)
        if (correctedContent.isNotEmpty()) {
            if (content.contains("</table>")) {
                showHtmlTableContent(correctedContent)
            } else {
                showPlainTextContent(correctedContent)
            }
        } else {
            showDefaultContent()
        }
    }

    private fun showHtmlTableContent(content: String) {
        binding.notificationDetail.visibility = (View.GONE)
        binding.notificationWebDetail.visibility = (View.VISIBLE)
        // Set before loadDataWithBaseURL, so it applies to any requests the loaded HTML makes.
        binding.notificationWebDetail.settings.userAgentString = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36"
        // The content is passed inline as UTF-8 HTML, with empty strings for both the base URL and
        // the history URL.
        binding.notificationWebDetail.loadDataWithBaseURL(
            "",
            content,
            "text/html",
            "UTF-8",
            ""
        )
    }

    private fun showPlainTextContent(content: String) {
        // The HTML is turned into plain text only to check for visible text. For example, "<p>
        // </p>" trims to empty and shows "-", while non-empty content is rendered from the
        // original markup, with HtmlHttpImageGetter supplying the images for img tags.
        val spannedText = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val myString = spannedText.toString().trim()
        binding.notificationDetail.visibility = (View.VISIBLE)
        binding.notificationWebDetail.visibility = (View.GONE)
        if (myString.isEmpty()) {
            binding.notificationDetail.text = "-"
        } else {
            binding.notificationDetail.setHtml(
                content,
                HtmlHttpImageGetter(binding.notificationDetail)
            )
        }
        binding.notificationDetail.isEnabled = true
    }

    private fun showDefaultContent() {
        binding.notificationDetail.visibility = (View.VISIBLE)
        binding.notificationWebDetail.visibility = (View.GONE)
        binding.notificationDetail.setHtml("-", HtmlHttpImageGetter(binding.notificationDetail))
    }

    /**
     * A null or empty list hides the whole attachments section, so the label and list setters
     * below only ever see at least one item.
     */
    private fun setNotificationDocuments(msgDocuments: ArrayList<MessageContentDto1>?) {
        if (msgDocuments.isNullOrEmpty()) {
            binding.attachmentsSection.visibility = (View.GONE)
        } else {
            binding.attachmentsSection.visibility = (View.VISIBLE)
            setAttachmentText(msgDocuments.size)
            setAttachmentsListView(msgDocuments)
        }
    }

    private fun setAttachmentText(size: Int) {
        // The singular label is used for exactly one attachment and the plural for more. Zero
        // never reaches here because setNotificationDocuments hides the section first.
        binding.attachmentTV.text = if (size == 1) {
            translationManager.attachmentKey
        } else {
            translationManager.attachmentsKey
        }
    }

    private fun setAttachmentsListView(attachments: ArrayList<MessageContentDto1>) {
        binding.attachmentsListView.adapter =
            NotificationDocumentAdapter(mContext, attachments)
        binding.attachmentsListView.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                val attachment = attachments[position]
                // Each tap overwrites both fields, so the pending download always targets the most
                // recently tapped attachment.
                idForDocument = attachment.id.toString()
                fileName = attachment.name

                // When hasAndroid10 is true, the download starts with no permission check.
                // Otherwise it starts only if hasPermissionInManifest returns true. The request
                // code 100 passed there is the same one onRequestPermissionsResult checks.
                if (ProjectUtils.hasAndroid10()) {
                    callDownloadAPIWithPermission()
                } else {
                    if (ProjectUtils.hasPermissionInManifest(
                            this,
                            100,
                            ScopedStorageHelper.permissionReadAndWrite
                        )
                    ) {
                        callDownloadAPIWithPermission()
                    }
                }
            }
    }

    private fun callDownloadAPIWithPermission() {
        // When offline, only an alert is shown: no analytics event, no progress dialog and no
        // task.
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            firebaseEventLog("NOTIFICATION_ATTACHMENT")
            // The id is appended straight after the fixed path, so id 42 gives BASE_URL followed
            // by "rest/systemInternalMessagesResource/downloadAttachment/42".
            val url = "${Flags.BASE_URL}rest/systemInternalMessagesResource/downloadAttachment/" + idForDocument
            // The progress dialog is shown before the task starts, and both listener methods hide
            // it, so either outcome closes it.
            showProgressDialog(mContext)
            DownloadFileFromURLTask(
                mContext,
                url,
                "Notification",
                fileName,
                object :
                    DownloadListener {
                    // The returned path is shown at the end of the success message and then
                    // wrapped in a File so openFile can open it.
                    override fun onSuccess(path: String) {
                        hideProgressDialog()
                        ToastHelper.showSuccess(
                            mContext,
                            translationManager.successTitleKey,
                            getString(R.string.file_downloaded_successfully) + path
                        )

                        val file = File(path)
                        openFile(file, mContext)
                    }

                    override fun onFailure(error: String) {
                        hideProgressDialog()
                        ToastHelper.showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            error
                        )
                    }
                }).execute()
        } else {
            ToastHelper.showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.please_check_your_network_connection)
            )
        }
    }

    /**
     * Only request code 100 is handled. A grant on the first result retries the download using the
     * stored idForDocument and fileName. A denial, or an empty result array, shows a dialog whose
     * positive button sends the user to the app settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callDownloadAPIWithPermission()
            } else {
                AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
                    .setDescription(getString(R.string.allow_all_permissions))
                    .setPositiveButtonText(getString(R.string.ok))
                    .setNegativeButtonText(translationManager.cancelKey)
                    .showDialog(object : OnDialogButtonClickListener() {
                        override fun onPositiveClicked(dialog: Dialog?) {
                            super.onPositiveClicked(dialog)
                            redirectAppSettings(this@NotificationDetailActivity)
                        }

                        // The cancel button only does what the base listener does, leaving the
                        // download unstarted.
                        override fun onNegativeClicked(dialog: Dialog?) {
                            super.onNegativeClicked(dialog)
                        }
                    })

            }
        }
    }

    /**
     * Hides two items from the menu the superclass builds, and returns true so the rest of that
     * menu is still shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menu.findItem(R.id.notificationRL).isVisible = false
        menu.findItem(R.id.dashboardMenu).isVisible = false
        return true
    }

    /**
     * The up arrow finishes the activity, yet the superclass handler is still called and its
     * result returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
