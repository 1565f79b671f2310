/*
 * Shows one negative disciplinary incident, passed in through the launching Intent, and lets the
 * user download its attached documents. onCreate inflates the layout, sets the toolbar and label
 * texts in initialize, then reads the "selected_data" extra and fills the value views in setData.
 * Tapping a document row stores that row's id and file name in documentId and docFileName, which
 * callAPIWithPermission later reads to build the download request. When
 * ProjectUtils.hasAndroid10() is true the download starts at once; otherwise it starts only once
 * the storage permission check passes, either directly or through onRequestPermissionsResult. A
 * finished download shows a toast and opens the file, while a failed one shows an alert and passes
 * an event name to firebaseEventLog.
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
import android.widget.AdapterView
import androidx.activity.enableEdgeToEdge
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.IncidentNegativeDetailsBinding
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.adapters.DisciplinaryDocumentAdapter
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.DisciplinaryDocumentDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.disciplinaryaction.models.NegativeIncidentDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.io.File

class NegativeIncidentDetailsActivity : BaseActivity() {
    private lateinit var binding: IncidentNegativeDetailsBinding
    /**
     * Set to this activity in onCreate; every later mContext!! depends on onCreate having run
     * first.
     */
    private var mContext: Context? = null
    private var negativeIncidentDto: NegativeIncidentDto? = null
    private var disciplinaryDocumentAdapter: DisciplinaryDocumentAdapter? = null
    /**
     * The same list object that the adapter shows, so a click position indexes the matching
     * document.
     */
    private var disciplinaryDocumentList: ArrayList<DisciplinaryDocumentDto>? = null
    /**
     * docFileName and documentId hold the last tapped document across the permission prompt,
     * because the deferred download call in onRequestPermissionsResult takes no arguments and
     * reads them from here.
     */
    private var docFileName: String = ""
    private var documentId: String = ""
    private val TAG = "NegativeIncidentDetailsActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = IncidentNegativeDetailsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this@NegativeIncidentDetailsActivity
        initialize()
        // API 33 and above uses the typed getSerializableExtra overload, older versions cast the
        // result. A missing extra crashes either way: the cast fails on older versions, and the !!
        // in the setData call fails on newer ones.
        negativeIncidentDto =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra(
                    "selected_data",
                    NegativeIncidentDto::class.java
                )
            else
                intent.getSerializableExtra("selected_data") as NegativeIncidentDto

        setData(negativeIncidentDto!!)
    }

    private fun initialize() {
        binding!!.includeTB.groupToolbar.title = translationManager.incidentDetailsKey
        setSupportActionBar(binding!!.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorPrimary,
            binding!!.includeTB.groupToolbar,
            binding!!.relativeLayout
        )
        binding!!.tvTypeIncident1.text = translationManager.typeOfIncidentKey
        binding!!.tvDOI1.text = translationManager.dateOfIncidentKey
        binding!!.tvDateofAction1.text = translationManager.dateOfActionKey
        binding!!.tvReportedBy1.text = translationManager.reportedByKey
        binding!!.tvReporterName1.text = translationManager.reporterNameKey
        binding!!.tvStudentInvolve1.text = translationManager.studentsInvolvedKey
        binding!!.tvRemark1.text = translationManager.remarksKey
        binding!!.tvRating1.text = translationManager.ratingKey
        binding!!.tvDocument1.text = translationManager.documentUploadedKey
        binding!!.tvIncidentDetail1.text = translationManager.incidentDetailsKey
        // Joins the translated key and the stored user code with ": ", so a key "ID" and code
        // "A12" give "ID: A12".
        binding!!.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        setupDefaultBackPressAction()
    }

    private fun setData(negativeIncidentDto: NegativeIncidentDto) {
        var s = ProjectUtils.getCorrectedString(negativeIncidentDto.incidentType)
        // An empty corrected string is shown as "-"; the text fields below follow the same rule.
        s = if (s.isNotEmpty()) s else "-"
        binding!!.tvTypeIncident.text = s

        // Dates have no "-" fallback, and a null incidentDate or dateOfAction throws at the !!.
        s = DateUtil.getAcademiaDateFormatFromLongDate(negativeIncidentDto.incidentDate!!, mContext!!)
        binding!!.tvDOI.text = s

        s = DateUtil.getAcademiaDateFormatFromLongDate(negativeIncidentDto.dateOfAction!!, mContext!!)
        binding!!.tvDateofAction.text = s

        s = ProjectUtils.getCorrectedString(negativeIncidentDto.actionTaken)
        s = if (s.isNotEmpty()) s else "-"
        binding!!.tvActionTaken.text = s

        s = ProjectUtils.getCorrectedString(negativeIncidentDto.incidentDetails)
        s = if (s.isNotEmpty()) s else "-"
        binding!!.tvIncidentDetail.text = s

        s = ProjectUtils.getCorrectedString(negativeIncidentDto.remarks)
        s = if (s.isNotEmpty()) s else "-"
        binding!!.tvRemark.text = s

        s = ProjectUtils.getCorrectedString(negativeIncidentDto.rating)
        s = if (s.isNotEmpty()) s else "-"
        binding!!.tvRating.text = s

        s = ProjectUtils.getCorrectedString(negativeIncidentDto.studentInvolve)
        s = if (s.isNotEmpty()) s else "-"
        binding!!.tvStudentInvolve.text = s

        // Null and 0 both become "", so either one is labelled "Others"; an id of 57 becomes "57"
        // and is labelled "User". The reporter name is shown in both branches with no "-"
        // fallback.
        val userId = negativeIncidentDto.reporterUserId?.takeIf { it != 0 }?.toString() ?: ""
        val reporterName = ProjectUtils.getCorrectedString(negativeIncidentDto.reporterUserName)
        if (!userId.equals("", ignoreCase = true)) {
            binding!!.tvReportedBy.text = "User"
            binding!!.tvReporterName.text = reporterName
        } else {
            binding!!.tvReportedBy.text = "Others"
            binding!!.tvReporterName.text = reporterName
        }

        disciplinaryDocumentList = negativeIncidentDto.incidentDocumentDtos

        // A null or empty list hides the documents section, and no adapter or click listener is
        // attached in that case.
        if (disciplinaryDocumentList == null || disciplinaryDocumentList!!.isEmpty()) {
            binding!!.llDocuments.visibility = View.GONE
        } else {
            binding!!.llDocuments.visibility = View.VISIBLE
            disciplinaryDocumentAdapter =
                DisciplinaryDocumentAdapter(mContext!!, disciplinaryDocumentList!!)
            binding!!.lvDocument.adapter = disciplinaryDocumentAdapter
            binding!!.lvDocument.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    downloadDocument(disciplinaryDocumentList!![position])
                }
        }
    }

    private fun downloadDocument(disciplinaryDocumentDto: DisciplinaryDocumentDto) {
        documentId = disciplinaryDocumentDto.id.toString()
        // Cleared first so that a document with an empty path does not reuse the previous
        // document's file name.
        docFileName = ""
        val docPath = ProjectUtils.getCorrectedString(disciplinaryDocumentDto.path)
        if (!docPath.equals("", ignoreCase = true)) {
            // Keeps the text after the last "/": "docs/incidents/report.pdf" has its last slash at
            // index 14, which gives "report.pdf". A path with no slash gives lastIndexOf -1, so
            // the whole path is kept.
            docFileName = docPath.substring(docPath.lastIndexOf("/") + 1)
        }
        if (ProjectUtils.hasAndroid10()) {
            callAPIWithPermission()
        } else {
            // 100 is the storage permission request code checked in onRequestPermissionsResult
            if (ProjectUtils.hasPermissionInManifest(
                    this@NegativeIncidentDetailsActivity,
                    100,
                    ScopedStorageHelper.permissionReadAndWrite
                )
            ) {
                // When the check returns false, no download starts here; it can only begin later
                // from onRequestPermissionsResult with code 100.
                callAPIWithPermission()
            }
        }
    }

    private fun callAPIWithPermission() {
        // When offline, the else branch shows an alert and no request is made.
        val isConnected = ConnectionDetector.isConnectingToInternet(this@NegativeIncidentDetailsActivity)
        if (isConnected) {
            // For documentId "42" this gives BASE_URL followed by
            // "rest/documents/downloadFile/42", so BASE_URL has to end with "/".
            val url = "${Flags.BASE_URL}rest/documents/downloadFile/" + documentId
            // The progress dialog opens before the task starts, and both listener callbacks hide
            // it before showing their message.
            showProgressDialog(mContext!!)
            DownloadFileFromURLTask(mContext!!, url, "Discipinary Action", docFileName, object : DownloadListener {
                override fun onSuccess(path: String) {
                    hideProgressDialog()
                    ToastHelper.showSuccess(mContext!!,translationManager.successTitleKey,getString(R.string.file_downloaded_successfully)+path)
                    // The path reported by the task is shown in the success toast and then handed
                    // to openFile.
                    openFile(File(path), mContext!!)
                }

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showAlert(mContext!!,translationManager.errorTitleKey, error)
                    firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                }
            }).execute()
        } else {
            ToastHelper.showAlert(mContext!!,translationManager.errorTitleKey,getString(R.string.please_check_your_network_connection))
        }
    }

    /**
     * Both handled items finish this activity, but the result of super.onOptionsItemSelected is
     * always returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> this@NegativeIncidentDetailsActivity.finish()
            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                // CLEAR_TASK together with NEW_TASK makes the dashboard the root of a fresh task,
                // so pressing back cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                this@NegativeIncidentDetailsActivity.finish()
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
        when (requestCode) {
            100 -> {
                // An empty grantResults array counts as a denial, and only the first result is
                // checked.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callAPIWithPermission()
                } else {
                    // On denial, a dialog offers to open the app settings through
                    // redirectAppSettings; cancelling only dismisses it, and no download is
                    // retried.
                    AcademiaDialog.getInstance(mContext!!).setStyle(Styles.STANDARD)
                        .setDescription(getString(R.string.allow_all_permissions))
                        .setPositiveButtonText(getString(R.string.ok))
                        .setNegativeButtonText(translationManager.cancelKey)
                        .showDialog(object : OnDialogButtonClickListener() {
                            override fun onPositiveClicked(dialog: Dialog) {
                                super.onPositiveClicked(dialog)
                                redirectAppSettings(this@NegativeIncidentDetailsActivity)
                            }

                            override fun onNegativeClicked(dialog: Dialog) {
                                super.onNegativeClicked(dialog)
                            }
                        })
                }
            }
        }
    }
}
