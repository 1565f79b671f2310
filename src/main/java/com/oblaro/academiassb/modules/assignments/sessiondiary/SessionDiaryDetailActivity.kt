/*
 * Shows one course session diary entry passed in through the launching Intent, and lets the user
 * download its attachments. onCreate inflates the binding and runs initialize to set up the
 * toolbar and translated labels. It then reads the SessionDiaryDto from the "session_diary_list"
 * extra and hands it to showCourseData, which fills the fields and starts a separate GET request
 * for the description. Tapping an attachment stores its id and file name in fields and then either
 * downloads at once or goes through a storage permission check. A permission result with request
 * code 100 resumes the download from those stored fields, so downloadDocument must run before
 * callAPIWithPermission.
 */
package com.oblaro.academiassb.modules.assignments.sessiondiary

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
import com.oblaro.academiassb.databinding.SessionDiaryDetailActivityBinding
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.adjustToolbarIcons
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.assignments.sessiondiary.adapters.DocumentAdapter
import com.oblaro.academiassb.modules.assignments.sessiondiary.models.SessionDiaryDto
import com.oblaro.academiassb.modules.assignments.sessiondiary.models.SessionDocumentDto
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener

import java.io.File

import org.json.JSONObject

class SessionDiaryDetailActivity : BaseActivity() {
    private lateinit var mContext: Context
    private var sessionDiaryDto: SessionDiaryDto? = null
    private var documentAdapter: DocumentAdapter? = null
    /**
     * documentId and documentName hold the most recently tapped attachment; callAPIWithPermission
     * reads them, possibly only after a permission round trip.
     */
    private var documentId: String? = ""
    private var documentName: String? = ""
    /**
     * fromTime and toTime stay empty unless the matching slot value is non-zero, and the time slot
     * row needs both of them to be non-empty.
     */
    private var fromTime: String = ""
    private var toTime: String = ""

    private lateinit var binding: SessionDiaryDetailActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        binding = SessionDiaryDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()

        // The extra is required: it is forced non-null on API 33 and later, and cast to a non-null
        // type on older versions, so a missing extra throws here.
        sessionDiaryDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
            "session_diary_list", SessionDiaryDto::class.java
        )!!
        else intent.getSerializableExtra("session_diary_list") as SessionDiaryDto
        // initialize has already run, so binding and mContext are set before any field is filled.
        showCourseData(sessionDiaryDto!!)
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.setTitle(translationManager.courseSessionDiaryKey)
        setSupportActionBar(binding.includeTB.groupToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorAssignment,
            binding.includeTB.groupToolbar,
            binding.contentLayout
        )
        adjustToolbarIcons(binding.includeTB.groupToolbar)

        binding.tvCourseVariant1.text = translationManager.courseVariantKey
        binding.tvSessionDate1.text = translationManager.sessionDateKey
        binding.tvFacultyName1.text = translationManager.facultyKey
        binding.tvTopics1.text = translationManager.topicsKey
        binding.tvAttachment1.text = translationManager.attachmentsKey
        // Joins the translated label with the user code from shared preferences, giving "<label>:
        // <code>".
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        setupDefaultBackPressAction()
    }

    private fun showCourseData(sessionDiaryDto: SessionDiaryDto) {
        // Each text field below follows the same pattern: take the corrected value and show "-"
        // when it comes back empty.
        var value = ProjectUtils.getCorrectedString(sessionDiaryDto.course)
        if (!value.equals("", ignoreCase = true)) {
            binding.tvCourseName.text = value
        } else {
            binding.tvCourseName.text = "-"
        }

        value = ProjectUtils.getCorrectedString(sessionDiaryDto.courseVariant)
        if (!value.equals("", ignoreCase = true)) {
            binding.tvCourseVariant.text = value
        } else {
            binding.tvCourseVariant.text = "-"
        }

        // The session date comes from the dateLong value, formatted by DateUtil for this context.
        value = DateUtil.getAcademiaDateFormatFromLongDate(sessionDiaryDto.dateLong, mContext)
        if (!value.equals("", ignoreCase = true)) {
            binding.tvSessionDate.text = value
        } else {
            binding.tvSessionDate.text = "-"
        }

        value = ProjectUtils.getCorrectedString(sessionDiaryDto.facultyName)
        if (!value.equals("", ignoreCase = true)) {
            binding.tvFacultyName.text = value
        } else {
            binding.tvFacultyName.text = "-"
        }

        value = ProjectUtils.getCorrectedString(sessionDiaryDto.topic)
        if (!value.equals("", ignoreCase = true)) {
            binding.tvTopics.text = value
        } else {
            binding.tvTopics.text = "-"
        }

        // A zero value means no slot. For example, if fromSlotLong is 0 and toSlotLong is set,
        // fromTime stays "" and the time slot row is hidden.
        if (sessionDiaryDto.fromSlotLong != 0L) {
            fromTime = DateUtil.getAcademiaTimeFormatFromLongDate(sessionDiaryDto.fromSlotLong, mContext)
        }
        if (sessionDiaryDto.toSlotLong != 0L) {
            toTime = DateUtil.getAcademiaTimeFormatFromLongDate(sessionDiaryDto.toSlotLong, mContext)
        }
        if (!fromTime.equals("", ignoreCase = true) && !toTime.equals("", ignoreCase = true)) {
            binding.clTimeSlot.visibility = View.VISIBLE
            // Shows both formatted times joined by " - ".
            binding.tvTimeSlot.text = "$fromTime - $toTime"
        } else {
            binding.clTimeSlot.visibility = View.GONE
        }

        // The description is not taken from the passed DTO; it is fetched by id and filled in
        // asynchronously.
        populateDescriptionContent(sessionDiaryDto.id.toString())


        val documentDtoList = sessionDiaryDto.documentDto
        if (documentDtoList != null && (documentDtoList.size > 0)) {
            binding.clAttachment.visibility = View.VISIBLE
            documentAdapter = DocumentAdapter(mContext, documentDtoList)
            binding.attachmentsListView.adapter = documentAdapter
            // The listener captures documentDtoList, so position indexes the same list that the
            // adapter displays.
            binding.attachmentsListView.onItemClickListener =
                AdapterView.OnItemClickListener { adapterView: AdapterView<*>?, view: View?, position: Int, l: Long ->
                    val documentDto = documentDtoList[position]
                    downloadDocument(documentDto)
                }
        } else {
            binding.clAttachment.visibility = View.GONE
        }
    }

    /**
     * Receives the diary id from showCourseData. On success it reads "description" from the JSON
     * body and shows the description row only when the value is non-empty. A parse exception or a
     * failed call hides the row instead, and a failure also logs the error code.
     */
    private fun populateDescriptionContent(assignmentId: String) {
        val apiCall = NetworkCalls(mContext)
        val params: HashMap<String, String> = HashMap()
        params["id"] = assignmentId
        apiCall.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/courseSessionDiary/findById", true, params
        ) { status: Boolean, errCode: String?, response: Any? ->
            if (status) {
                try {
                    val parentObject = JSONObject(response.toString())
                    val description = ProjectUtils.getCorrectedString(parentObject.optString("description"))
                    if (!description.equals("", ignoreCase = true)) {
                        binding.clDescription.visibility = View.VISIBLE
                        binding.tvDescription.text = description
                    } else {
                        binding.clDescription.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    binding.clDescription.visibility = View.GONE
                }
            } else {
                binding.clDescription.visibility = View.GONE
                ProjectUtils.showLog(TAG, errCode)
            }
        }
    }

    private fun downloadDocument(sessionDocumentDto: SessionDocumentDto) {
        documentId = sessionDocumentDto.id
        documentName = ""
        // secondValue supplies only the file name, which is the text after the last "/". For
        // example, "a/b/report.pdf" gives "report.pdf". A value with no slash gives lastIndexOf -1
        // + 1 = 0, which keeps the whole string. An empty value leaves documentName as "".
        var url = ProjectUtils.getCorrectedString(sessionDocumentDto.secondValue)
        if (!url.equals("", ignoreCase = true)) {
            url = url!!.substring(url.lastIndexOf("/") + 1)
            documentName = url
        }

        // When ProjectUtils.hasAndroid10 is true, the storage permission check is skipped.
        // Otherwise the download starts only if hasPermissionInManifest returns true; the same
        // request code 100 is matched in onRequestPermissionsResult.
        if (ProjectUtils.hasAndroid10()) {
            callAPIWithPermission()
        } else {
            if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadAndWrite)) {
                callAPIWithPermission()
            }
        }
    }

    private fun callAPIWithPermission() {
        val isInternetPresent = ConnectionDetector.isConnectingToInternet(this)
        if (isInternetPresent) {
            // The download URL is built from documentId alone; the secondValue path only names the
            // saved file.
            val fileUrl = "${Flags.BASE_URL}rest/documents/downloadFile/" + documentId
            // Both listener callbacks hide this dialog, whichever way the download ends.
            showProgressDialog(mContext)
            val downloadListener: DownloadListener = object : DownloadListener {
                override fun onSuccess(filePath: String) {
                    hideProgressDialog()
                    firebaseEventLog("DOCUMENT_VIEW_ATTACHMENT")
                    ToastHelper.showSuccess(
                        mContext,
                        translationManager.successTitleKey,
                        getString(R.string.file_downloaded_successfully) + filePath
                    )
                    // After a successful download, the success toast includes the saved path and
                    // the file is opened straight away.
                    openFile(File(filePath), mContext)
                }

                override fun onFailure(errorMessage: String) {
                    hideProgressDialog()
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, errorMessage)
                    firebaseEventLog("NOT_FOUND_DOCUMENT_ATTACHMENT")
                }
            }

            // documentName is not null here, because downloadDocument always sets it to "" or to a
            // substring before calling this.
            DownloadFileFromURLTask(mContext, fileUrl, "Assignment", documentName!!, downloadListener).execute()
        } else {
            ToastHelper.showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.please_check_your_network_connection)
            )
        }
        // This event is logged on every call, whether or not a network connection was found. The
        // success and failure events are logged separately from the listener.
        firebaseEventLog("COURSE_SESSION_DIARY_ATTACHMENT")
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // handle for all permission Read and Write access
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callAPIWithPermission()
            } else {
                // When permission is refused, the dialog's positive button opens the app settings
                // through redirectAppSettings. The negative button only runs the default handling.
                AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
                    .setDescription(getString(R.string.allow_all_permissions))
                    .setPositiveButtonText(getString(R.string.ok))
                    .setNegativeButtonText(translationManager.cancelKey)
                    .showDialog(object : OnDialogButtonClickListener() {
                        override fun onPositiveClicked(dialog: Dialog) {
                            super.onPositiveClicked(dialog)
                            redirectAppSettings(this@SessionDiaryDetailActivity)
                        }

                        override fun onNegativeClicked(dialog: Dialog) {
                            super.onNegativeClicked(dialog)
                        }
                    })
            }
        }
    }

    /**
     * Home closes this screen. The dashboard item starts DashboardActivity with NEW_TASK and
     * CLEAR_TASK, so it becomes the new root, and then finishes this activity. The superclass
     * result is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
        } else if (id == R.id.dashboardMenu) {
            val intent = Intent(mContext, DashboardActivity::class.java)
            intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * TAG is initialized when the object is constructed, so onCreate can log with it even though
     * it is declared last.
     */
    private val TAG = "SessionDiaryDetailActivity"
}
