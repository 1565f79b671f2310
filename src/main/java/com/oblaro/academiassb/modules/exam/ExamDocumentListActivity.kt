/*
 * Loads a list of exam documents into a RecyclerView and downloads the one the user taps. onCreate
 * sets up the toolbar and the list, then populateDocuments calls the subclass's requestDocuments.
 * The callback parses the rows, keeps those that pass isListed in documentList and rebuilds the
 * adapter. A tap fills filePath and docFileName in downloadDocument. From there the download
 * starts at once, or only after the storage permission prompt, which onRequestPermissionsResult
 * answers. The event name given to the constructor tags the screen-open, download and not-found
 * firebase events.
 */
package com.oblaro.academiassb.modules.exam

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ExamGradebookListBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask2
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.exam.adapters.MarksheetAdapter
import com.oblaro.academiassb.modules.exam.models.MarksheetDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ConnectionDetector
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.io.File
import org.json.JSONObject

/**
 * The part the hall ticket and mark sheet screens share: lists the student's published exam
 * documents and downloads the tapped one. Each screen gives its firebase event name, its title and
 * empty-list text, how it asks the server for the rows and which rows it lists.
 */
abstract class ExamDocumentListActivity(private val event: String) : BaseActivity() {

    private lateinit var binding: ExamGradebookListBinding
    protected lateinit var mContext: Context
    /**
     * A new list replaces this one on each parsed response, so a refresh never duplicates rows.
     * The click listener indexes into whichever list is current.
     */
    private var documentList = ArrayList<MarksheetDto>()
    /**
     * filePath and docFileName keep the last tapped document between downloadDocument and
     * callAPIWithPermission. A download resumed after the permission prompt therefore uses the
     * same file.
     */
    private var filePath = ""
    private var docFileName = ""
    /**
     * javaClass.simpleName gives the subclass's name, for example HallTicketActivity, so the logs
     * tell the screens apart.
     */
    private val TAG = javaClass.simpleName

    /** The toolbar title. */
    protected abstract val screenTitle: String

    /** The text shown when no row is listed. */
    protected abstract val emptyTitle: String

    /** Asks the server for the document rows. */
    protected abstract fun requestDocuments(response: NetworkCalls.Response)

    /** Whether a row of the answer is listed. */
    protected open fun isListed(row: JSONObject) = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ExamGradebookListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        // mContext must be set before initialize, which builds the layout manager and colours from
        // it. It must also be set before populateDocuments, whose subclass request and callback
        // both use it.
        mContext = this
        initialize()
        populateDocuments()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = screenTitle
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorExamMark, binding.includeTB.groupToolbar, binding.relativeLayout)
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        binding.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // A pull-to-refresh reruns the whole load. populateDocuments turns the swipe spinner off
        // at once and shows the shimmer instead.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            populateDocuments()
        }
        setupDefaultBackPressAction()
        firebaseEventLog(event)
    }

    /**
     * Shows the shimmer and blocks touches until the answer arrives. The callback undoes both
     * before anything else, so they are restored on success and on failure alike.
     */
    private fun populateDocuments() {
        showShimmerEffect(binding.shimmerViewContainer)
        touchDisable(window)
        binding.includeRV.swipeContainer.isRefreshing = false
        requestDocuments { success, code, result ->
            touchEnable(window)
            hideShimmerEffect(binding.shimmerViewContainer)
            try {
                // A failed call goes through the same catch as a parse error: the code becomes the
                // alert text and the empty state is shown.
                if (!success) throw Exception(code)
                val response = JSONObject(result.toString())
                // Rows are read from "whatever" when the answer has that key, otherwise from
                // "rows". If neither exists, getJSONArray throws and the catch reports it.
                val jsonArray = if (response.has("whatever")) response.getJSONArray("whatever") else response.getJSONArray("rows")
                documentList = ArrayList()
                for (i in 0 until jsonArray.length()) {
                    val row = jsonArray.getJSONObject(i)
                    // The opt getters give 0 or an empty string for a missing field, so an
                    // incomplete row is still listed instead of failing the whole load.
                    if (isListed(row)) {
                        documentList.add(
                            MarksheetDto(
                                row.optInt("admissionId"), row.optString("programName"), row.optString("batchName"),
                                row.optString("periodName"), row.optString("documentPath"), row.optString("documentName")
                            )
                        )
                    }
                }
                setAdapterData()
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, "" + e.message)
                // On any failure the empty state replaces the list, whatever rows were shown
                // before, and documentList keeps its previous contents.
                checkEmpty(true)
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, e.message.orEmpty())
            }
        }
    }

    /**
     * Each load builds a fresh adapter instead of notifying the old one, and attaches the click
     * listener to that new adapter.
     */
    private fun setAdapterData() {
        checkEmpty(documentList.isEmpty())
        val marksheetAdapter = MarksheetAdapter(mContext, documentList)
        binding.includeRV.recyclerView.adapter = marksheetAdapter
        marksheetAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                ProjectUtils.preventTwoClick(view)
                // Rows named "Hold Applied" have no document to download.
                if (position in documentList.indices && documentList[position].documentName != "Hold Applied") {
                    downloadDocument(documentList[position])
                }
            }
        })
    }

    /**
     * Everything after the last slash becomes the file name. For example, "docs/2/report.pdf"
     * gives "report.pdf". A path with no slash is used whole, because lastIndexOf returns -1 and
     * substring then starts at 0.
     */
    private fun downloadDocument(marksheetDto: MarksheetDto) {
        filePath = marksheetDto.documentPath
        docFileName = filePath.substring(filePath.lastIndexOf("/") + 1)
        // From Android 10 on, the download goes ahead without a storage check. Earlier versions
        // need the read and write permission, checked with request code 100, the code
        // onRequestPermissionsResult looks for.
        if (ProjectUtils.hasAndroid10()) {
            callAPIWithPermission()
        } else if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadAndWrite)) {
            callAPIWithPermission()
        }
    }

    private fun callAPIWithPermission() {
        // Without a connection only an alert is shown; nothing is queued to retry later.
        if (ConnectionDetector.isConnectingToInternet(this)) {
            firebaseEventLog(event + "_ATTACHMENT")
            // The document path is sent Base64-encoded under filePath, in the text/plain body
            // handed to the download task.
            val str = "filePath=" + String(Base64.encode(filePath.toByteArray(), Base64.DEFAULT))
            showProgressDialog(mContext)
            // The file is saved under docFileName. Both listener callbacks close the progress
            // dialog opened just above.
            DownloadFileFromURLTask2(mContext, Flags.BASE_URL + APIUtils.EXAM_MARKSHEETS_DOWNLOAD_METHOD, "Result", docFileName, str, "text/plain", object : DownloadListener {
                override fun onSuccess(path: String) {
                    hideProgressDialog()
                    ToastHelper.showSuccess(mContext, translationManager.successTitleKey, getString(R.string.file_downloaded_successfully) + path)
                    // On success the saved file is opened straight away.
                    openFile(File(path), mContext)
                }

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, error)
                    // A failed download is logged as NOT_FOUND_ plus the event name, for example
                    // NOT_FOUND_MARKSHEET.
                    firebaseEventLog("NOT_FOUND_" + event)
                }
            }).execute()
        } else {
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.please_check_your_network_connection))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only code 100, the one used by the check in downloadDocument, resumes the download,
        // using the filePath kept from the tap.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callAPIWithPermission()
            } else {
                // On a denial, a dialog whose positive button opens the app settings through
                // redirectAppSettings.
                AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
                    .setDescription(getString(R.string.allow_all_permissions))
                    .setPositiveButtonText(getString(R.string.ok))
                    .setNegativeButtonText(translationManager.cancelKey)
                    .showDialog(object : OnDialogButtonClickListener() {
                        override fun onPositiveClicked(dialog: Dialog) {
                            super.onPositiveClicked(dialog)
                            redirectAppSettings(this@ExamDocumentListActivity)
                        }
                    })
            }
        }
    }

    /**
     * Swaps the list and the empty state. INVISIBLE keeps the hidden view's space in the layout,
     * unlike GONE. The empty text is set on every call, even when it stays hidden.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        binding.includeRV.superStateView.setTitleText(emptyTitle)
    }

    /**
     * Up only finishes. The dashboard item starts DashboardActivity as the root of a new, cleared
     * task, removing this screen and everything under it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.dashboardMenu) {
            val intent = Intent(mContext, DashboardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
