/*
 * Displays one disciplinary action taken from the launching Intent and lets the user download its
 * documents. onCreate binds the layout, initialize writes the fixed captions and hides the
 * incident-only rows, and setData then fills in the action's values. A document tap goes to
 * downloadDocument, which stores the document id and file name in fields and then either downloads
 * at once or waits for the storage permission. callAPIWithPermission reads only those fields, so
 * onRequestPermissionsResult can resume the same download later. A finished download is announced
 * in a toast and opened.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.IncidentNegativeDetailsBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.adapters.DisciplinaryDocumentAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryActionDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryDocumentDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.io.File

/**
 * Shows one misconduct passed in as "selected_data" by MisconductFragment, on the incident details
 * layout. Rating and students involved belong to incidents only and are hidden. A tapped document
 * is downloaded and opened.
 */
class MisconductDetailsActivity : BaseActivity() {
    /**
     * View binding for the shared incident details layout; it is set in onCreate before any other
     * method touches views.
     */
    private lateinit var binding: IncidentNegativeDetailsBinding
    /**
     * The activity itself, passed to date formatting, the adapter, toasts and the download task.
     */
    private lateinit var mContext: Context
    private var disciplinaryActionDto: DisciplinaryActionDto? = null
    /**
     * The same list the document adapter shows, so a tapped ListView position indexes it directly.
     */
    private var disciplinaryDocumentList: ArrayList<DisciplinaryDocumentDto>? = null
    /**
     * Both are overwritten on every document tap; with an empty path the name stays empty.
     */
    private var docFileName: String = ""
    private var documentId: String = ""
    private val TAG = "MisconductDetailsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = IncidentNegativeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        // Must be set before setData, which passes it to DateUtil and to the document adapter.
        mContext = this@MisconductDetailsActivity
        initialize()
        // API 33 and later use the typed getSerializableExtra overload; older releases use the
        // untyped one and cast the result.
        disciplinaryActionDto =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra("selected_data", DisciplinaryActionDto::class.java)
            else
                intent.getSerializableExtra("selected_data") as DisciplinaryActionDto
        // The screen needs the extra, because setData takes a non-null action.
        setData(disciplinaryActionDto!!)
        firebaseEventLog("MISCONDUCT_DETAILS")
    }

    /**
     * Sets up the toolbar with an up arrow and the translated captions; rating and
     * students-involved captions are hidden together with their value views.
     */
    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.misconductKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        binding.tvTypeIncident1.text = translationManager.typeOfIncidentKey
        binding.tvDOI1.text = translationManager.dateOfIncidentKey
        binding.tvDateofAction1.text = translationManager.dateOfActionKey
        binding.tvReportedBy1.text = translationManager.reportedByKey
        binding.tvReporterName1.text = translationManager.reporterNameKey
        binding.tvActionTaken1.text = getString(R.string.action_taken)
        binding.tvRemark1.text = translationManager.remarksKey
        binding.tvDocument1.text = translationManager.documentUploadedKey
        binding.tvIncidentDetail1.text = translationManager.incidentDetailsKey
        // The student id comes from the logged-in user's code in shared preferences, not from the
        // action.
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        binding.tvRating1.visibility = View.GONE
        binding.tvRating.visibility = View.GONE
        binding.tvStudentInvolve1.visibility = View.GONE
        binding.tvStudentInvolve.visibility = View.GONE
        setupDefaultBackPressAction()
    }

    /**
     * Every text value goes through orDash, so a blank value shows "-" instead of an empty row.
     */
    private fun setData(dto: DisciplinaryActionDto) {
        binding.tvTypeIncident.text = orDash(dto.incidentType)
        // A date of 0 means the server sent none.
        binding.tvDOI.text = if (dto.incidentDate != 0L) DateUtil.getAcademiaDateFormatFromLongDate(dto.incidentDate, mContext) else "-"
        binding.tvDateofAction.text = if (dto.actionTakenDate != 0L) DateUtil.getAcademiaDateFormatFromLongDate(dto.actionTakenDate, mContext) else "-"
        binding.tvActionTaken.text = orDash(dto.actionTaken)
        binding.tvIncidentDetail.text = orDash(dto.incidentDetails)
        binding.tvRemark.text = orDash(dto.remarks)

        // A reporting user's code marks the report as made by a user, as on the incident screens.
        val teacherName = ProjectUtils.getCorrectedString(dto.reportingTeacherValue)
        // Comparing with "" is only an emptiness test. Example: a code with an empty teacher value
        // gives "User" with actionReportedBy as the name, and "-" if that is blank too.
        if (!ProjectUtils.getCorrectedString(dto.reportingTeacherCode).equals("", ignoreCase = true)) {
            binding.tvReportedBy.text = "User"
            binding.tvReporterName.text = orDash(if (teacherName.isNotEmpty()) teacherName else dto.actionReportedBy)
        } else {
            // Without a code the label is "Others" and the teacher value is ignored.
            binding.tvReportedBy.text = "Others"
            binding.tvReporterName.text = orDash(dto.actionReportedBy)
        }

        disciplinaryDocumentList = dto.documentList
        // A null or empty list hides the whole documents block, caption included.
        if (disciplinaryDocumentList.isNullOrEmpty()) {
            binding.llDocuments.visibility = View.GONE
            binding.tvDocument1.visibility = View.GONE
            binding.lvDocument.visibility = View.GONE
        } else {
            binding.llDocuments.visibility = View.VISIBLE
            binding.lvDocument.adapter = DisciplinaryDocumentAdapter(mContext, disciplinaryDocumentList)
            // ListView positions map straight onto the list given to the adapter.
            binding.lvDocument.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    downloadDocument(disciplinaryDocumentList!![position])
                }
        }
    }

    /**
     * Treats an empty result from getCorrectedString as missing and shows "-".
     */
    private fun orDash(value: String?): String {
        val s = ProjectUtils.getCorrectedString(value)
        return if (s.isNotEmpty()) s else "-"
    }

    private fun downloadDocument(disciplinaryDocumentDto: DisciplinaryDocumentDto) {
        // Kept in fields because the permission callback resumes the download with no arguments.
        documentId = disciplinaryDocumentDto.id.toString()
        val docPath = ProjectUtils.getCorrectedString(disciplinaryDocumentDto.path)
        docFileName = ""
        if (!docPath.equals("", ignoreCase = true)) {
            // Keeps the text after the last slash: "docs/2/report.pdf" gives "report.pdf". With no
            // slash, lastIndexOf is -1, so the whole path is kept.
            docFileName = docPath.substring(docPath.lastIndexOf("/") + 1)
        }
        // When hasAndroid10 is true, the download starts with no permission check. Otherwise
        // hasPermissionInManifest decides, and its request code 100 is the one
        // onRequestPermissionsResult handles.
        if (ProjectUtils.hasAndroid10()) {
            callAPIWithPermission()
        } else if (ProjectUtils.hasPermissionInManifest(
                this@MisconductDetailsActivity,
                100,
                ScopedStorageHelper.permissionReadAndWrite
            )
        ) {
            callAPIWithPermission()
        }
    }

    private fun callAPIWithPermission() {
        // Connectivity is checked first, so no progress dialog opens for a request that cannot be
        // made.
        if (ConnectionDetector.isConnectingToInternet(mContext)) {
            // The document id is appended directly to the download path, with no separator added.
            val url = Flags.BASE_URL + APIUtils.DOCUMENT_DOWNLOAD_METHOD + documentId
            // Opened before the task starts and closed in both of its callbacks.
            showProgressDialog(mContext)
            DownloadFileFromURLTask(mContext, url, "Disciplinary Action", docFileName, object : DownloadListener {
                override fun onSuccess(path: String) {
                    hideProgressDialog()
                    // The saved path is appended to the success message, and the file is then
                    // opened from that path.
                    ToastHelper.showSuccess(mContext, translationManager.successTitleKey, getString(R.string.file_downloaded_successfully) + path)
                    openFile(File(path), mContext)
                }

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, error)
                    // Only failures are logged as an analytics event.
                    firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                }
            }).execute()
        } else {
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.please_check_your_network_connection))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow just closes this screen.
            android.R.id.home -> finish()
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the task, so the dashboard becomes its
                // only activity and back does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 from downloadDocument is handled, and only the first grant result
        // is checked.
        if (requestCode == 100) {
            // An empty result, as from a cancelled request, counts as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callAPIWithPermission()
            } else {
                // On denial the download is dropped, and the document must be tapped again once
                // permission is granted.
                AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
                    .setDescription(getString(R.string.allow_all_permissions))
                    .setPositiveButtonText(getString(R.string.ok))
                    .setNegativeButtonText(translationManager.cancelKey)
                    .showDialog(object : OnDialogButtonClickListener() {
                        override fun onPositiveClicked(dialog: Dialog) {
                            super.onPositiveClicked(dialog)
                            redirectAppSettings(this@MisconductDetailsActivity)
                        }
                    })
            }
        }
    }
}
