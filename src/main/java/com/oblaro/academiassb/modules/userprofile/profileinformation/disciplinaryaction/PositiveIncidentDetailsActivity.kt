/*
 * Shows one positive incident passed in through the intent extra "selected_data" and lets the user
 * download and open its attached documents. onCreate inflates the binding, initialize sets the
 * toolbar and translated labels, and setData fills the values and the document list from the DTO.
 * Tapping a document makes downloadDocument store documentId and docFileName in fields.
 * callAPIWithPermission then reads those fields to run the download, either right away or from
 * onRequestPermissionsResult once request code 100 is granted. A finished download is opened from
 * the returned path, and a failure shows an alert.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction

import com.oblaro.academiassb.utils.Flags
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.IncidentPositiveDetailsBinding
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.adapters.DisciplinaryDocumentAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryDocumentDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.PositiveIncidentDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.io.File
import java.util.ArrayList

class PositiveIncidentDetailsActivity : BaseActivity() {
    private lateinit var binding: IncidentPositiveDetailsBinding
    private lateinit var mContext: Context
    private var positiveIncidentDto: PositiveIncidentDto? = null
    private var disciplinaryDocumentList: ArrayList<DisciplinaryDocumentDto>? = null
    private var disciplinaryDocumentAdapter: DisciplinaryDocumentAdapter? = null
    /**
     * Set by downloadDocument and read by callAPIWithPermission, so a later permission callback
     * can still name the file without the DTO; stays "" when the document path is empty.
     */
    private var docFileName: String = ""
    /**
     * The document's id as text; it, not the path, forms the download URL.
     */
    private var documentId: String = ""
    private val TAG = "PositiveIncidentDetailsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = IncidentPositiveDetailsBinding.inflate(layoutInflater)
        val rootView = binding.root
        setContentView(rootView)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this@PositiveIncidentDetailsActivity
        initialize()

        // The activity requires this extra: on older versions a missing extra fails the cast, and
        // on newer ones it yields null and the !! on the next line throws.
        positiveIncidentDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("selected_data", PositiveIncidentDto::class.java)
        } else {
            intent.getSerializableExtra("selected_data") as PositiveIncidentDto
        }
        setData(positiveIncidentDto!!)

    }

    /**
     * Must run after setContentView, since it configures views from the inflated binding and
     * installs the default back-press handling.
     */
    private fun initialize() {
        binding.includeTB.groupToolbar.setTitle(translationManager.getIncidentDetailsKey())
        setSupportActionBar(binding.includeTB.groupToolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        binding.apply {
            tvTypeIncident1.text = translationManager.getTypeOfIncidentKey()
            tvDOI1.text=translationManager.getDateOfIncidentKey()
            tvReportedBy1.text=translationManager.getReportedByKey()
            tvStudentInvolve1.text=translationManager.getStudentsInvolvedKey()
            tvRemark1.text=translationManager.getRemarksKey()
            tvReporterName1.text=translationManager.getReporterNameKey()
            tvRating1.text=translationManager.getRatingKey()
            tvDocument1.text=translationManager.getDocumentUploadedKey()
            tvCategoryIncident1.text=translationManager.getCategoryOfIncidentKey()
            tvHonour1.text=translationManager.getAwardNameKey()
            tvIncidentDetail1.text=translationManager.getIncidentDetailsKey()

            "${translationManager.getStdIdKey()}: ${sharedPrefrenceManager.getUserCodeFromKey()}".also {
                tvStudentId.text=it
            }
        }
        setupDefaultBackPressAction()
    }

    private fun setData(item: PositiveIncidentDto) {
        // Each text value goes through getCorrectedString and is shown as "-" when the result is
        // empty; the same pattern repeats for every field below.
        binding.tvTypeIncident.text =
            ProjectUtils.getCorrectedString(item.incidentType).let {
                it.ifEmpty { "-" }
            }
        // incidentDate is required here; a null date throws at the !!.
        binding.tvDOI.text = DateUtil.getAcademiaDateFormatFromLongDate(
            item.incidentDate!!,
            mContext
        )
        binding.tvCategoryIncident.text =
            ProjectUtils.getCorrectedString(item.categoryIncident).let {
                it.ifEmpty { "-" }
            }
        binding.tvIncidentDetail.text =
            ProjectUtils.getCorrectedString(item.incidentDetails).let {
                it.ifEmpty { "-" }
            }
        binding.tvRemark.text = ProjectUtils.getCorrectedString(item.remarks).let {
            it.ifEmpty { "-" }
        }
        binding.tvRating.text = ProjectUtils.getCorrectedString(item.rating).let {
            it.ifEmpty { "-" }
        }
        binding.tvStudentInvolve.text = ProjectUtils.getCorrectedString(item.studentInvolve).let {
            it.ifEmpty { "-" }
        }
        binding.tvHonour.text = ProjectUtils.getCorrectedString(item.honourName).let {
            it.ifEmpty { "-" }
        }


        // A null or zero reporter id both become "", so id 0 counts as "Others", while an id such
        // as 42 becomes "42" and counts as "User"; the reporter name is shown in both cases.
        val reporterId = item.reporterUserId?.takeIf { it != 0 }?.toString() ?: ""
        val reporterName = ProjectUtils.getCorrectedString(item.reporterUserName)
        if (!reporterId.equals("", true)) {
            binding.tvReportedBy.text="User"
            binding.tvReporterName.text = reporterName
        } else {
            binding.tvReportedBy.text="Others"
            binding.tvReporterName.text = reporterName
        }

        // Kept in a field so the click listener indexes the same list the adapter shows; a null or
        // empty list hides the whole documents section.
        disciplinaryDocumentList = item.incidentDocumentDtos
        if (disciplinaryDocumentList != null && disciplinaryDocumentList!!.isNotEmpty()) {
            binding.llDocuments.visibility = View.VISIBLE
            disciplinaryDocumentAdapter =
                DisciplinaryDocumentAdapter(mContext, item.incidentDocumentDtos)
            binding.lvDocument.adapter = disciplinaryDocumentAdapter
            binding.lvDocument.setOnItemClickListener { adapterView, view, i, l ->
                val item = disciplinaryDocumentList!!.get(i)
                downloadDocument(item)
            }
        } else {
            binding.llDocuments.visibility = View.GONE
        }

    }

    private fun downloadDocument(disciplinaryDocumentDto: DisciplinaryDocumentDto) {
        documentId = disciplinaryDocumentDto.id.toString()
        docFileName = ""
        var docUrl = ProjectUtils.getCorrectedString(disciplinaryDocumentDto.path)
        if (!docUrl.equals("", true)) {
            // Takes the text after the last slash, e.g. "folder/report.pdf" gives index 6, start
            // 7, name "report.pdf"; with no slash lastIndexOf is -1, so the whole path is used.
            val startIndex = docUrl.lastIndexOf("/") + 1
            docFileName = docUrl.substring(startIndex)
        }
        // Storage permission is only requested below Android 10
        if (ProjectUtils.hasAndroid10()) {
            callAPIWithPermission()
        } else if (ProjectUtils.hasPermissionInManifest(
                this@PositiveIncidentDetailsActivity,
                100, ScopedStorageHelper.permissionReadAndWrite
            )
        ) {
            run { callAPIWithPermission() }
        }
    }

    private fun callAPIWithPermission() {
        // Connectivity is checked before any progress dialog is shown, so offline taps only raise
        // the alert in the else branch.
        val isNetworkAvailable = ConnectionDetector.isConnectingToInternet(this)
        if (isNetworkAvailable) {
            // Built from documentId set by downloadDocument, so downloadDocument must have run
            // first or the id is "".
            var url = "${Flags.BASE_URL}rest/documents/downloadFile/$documentId"
            showProgressDialog(mContext)
            // Both callbacks hide the progress dialog shown just above, so it is dismissed whether
            // the task succeeds or fails.
            val downloadListener = object : DownloadListener {
                override fun onSuccess(path: String) {
                    hideProgressDialog()
                    ToastHelper.showSuccess(
                        mContext,
                        translationManager.getSuccessTitleKey(),
                        getString(R.string.file_downloaded_successfully) + path
                    )

                    // The task reports where it saved the file, and that path is what gets opened.
                    val mFile = File(path)
                    openFile(mFile, mContext)
                }

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showAlert(
                        mContext,
                        translationManager.getErrorTitleKey(), error
                    )
                    // Each failed download is also recorded as an analytics event.
                    firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                }
            }

            // docFileName may be "" when the document had no path.
            DownloadFileFromURLTask(
                mContext,
                url,
                "Discipinary Action",
                docFileName,
                downloadListener
            )
                .execute()
        } else {
            ToastHelper.showAlert(
                mContext,
                translationManager.getErrorTitleKey(),
                getString(R.string.please_check_your_network_connection)
            )
        }

    }

    /**
     * Both handled items still fall through to super, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                // Clearing the task makes the dashboard the only activity, and finish also closes
                // this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100, the code used in downloadDocument, resumes a download; other
        // codes are ignored here.
        if (requestCode == 100) {
            // An empty result array, as when the request is interrupted, is treated as a denial;
            // only the first permission's result is checked.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                run {
                    callAPIWithPermission()
                }
            } else {
                run {
                    // On denial the user can open the app settings through the positive button,
                    // while the negative button only runs the default handling.
                    AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
                        .setDescription(getString(R.string.allow_all_permissions))
                        .setPositiveButtonText(getString(R.string.ok))
                        .setNegativeButtonText(translationManager.getCancelKey())
                        .showDialog(object : OnDialogButtonClickListener() {
                            override fun onPositiveClicked(dialog: Dialog?) {
                                super.onPositiveClicked(dialog)
                                redirectAppSettings(this@PositiveIncidentDetailsActivity)
                            }

                            override fun onNegativeClicked(dialog: Dialog?) {
                                super.onNegativeClicked(dialog)
                            }

                        })
                }
            }
        }
    }
}
