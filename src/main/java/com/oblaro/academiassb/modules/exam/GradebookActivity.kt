/*
 * Loads the student's documents from the last calendar month into a list and downloads the one the
 * user taps. onCreate builds the toolbar and list in initialize, then populateGradeBookContents
 * posts a JSON request and fills marksheetList from the response, skipping MARKSHEET and
 * HALL_TICKET entries. A tap hands the row to downloadGradeBook, which stores the path and file
 * name in fields. It then calls callAPIWithPermission, or waits for onRequestPermissionsResult
 * with request code 100 when a storage permission is missing. callAPIWithPermission sends the
 * Base64-encoded path to the download endpoint and opens the saved file.
 */
package com.oblaro.academiassb.modules.exam

import com.oblaro.academiassb.utils.Flags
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
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class GradebookActivity : BaseActivity() {

    private lateinit var binding: ExamGradebookListBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Replaced with a new list by each populateGradeBookContents call and filled in its callback;
     * the refresh listener and the row click handler read it through this field.
     */
    lateinit var marksheetList: ArrayList<MarksheetDto>
    private lateinit var marksheetAdapter: MarksheetAdapter
    private lateinit var mContext: Context
    /**
     * Set by downloadGradeBook and read by callAPIWithPermission, which may run only after the
     * permission callback, so these fields carry the chosen document across that gap and each new
     * tap overwrites them.
     */
    private var docFileName: String = ""
    private var filePath: String = ""
    private val TAG = "GradebookActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ExamGradebookListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")

        // Must be assigned before initialize, which uses it for the layout manager and the refresh
        // colours.
        mContext = this
        // initialize runs first because it sets up the RecyclerView and refresh listener that the
        // load's callback fills.
        initialize()
        populateGradeBookContents()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.gradebookKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        if (supportActionBar != null) supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorExamMark, binding.includeTB.groupToolbar, binding.relativeLayout)
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        linearLayoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.apply {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            isNestedScrollingEnabled = false
        }

        // Setup refresh listener which triggers new data loading
        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))

        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            // The list is emptied here, and populateGradeBookContents then assigns a fresh one
            // before requesting again.
            if (marksheetList.isNotEmpty())
                marksheetList.clear()
            populateGradeBookContents()
        }

        setupDefaultBackPressAction()

        firebaseEventLog("GRADEBOOK")
    }

    private fun populateGradeBookContents() {
        showShimmerEffect(binding.shimmerViewContainer)
        touchDisable(window)
        // The refresh spinner is stopped at once because the shimmer covers the loading state
        // until the callback hides it.
        binding.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        // Locale.US keeps the yyyy-MM-dd strings in ASCII digits whatever the device language is.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val currentDate = Date()
        val formattedCurrentDate = dateFormatter.format(currentDate)
        // The window runs from one calendar month back to today. Calendar clamps the day, so the
        // 31st minus a month gives the last day of a shorter month. Both dates use the device's
        // default time zone.
        val calendar = Calendar.getInstance().apply {
            time = currentDate
            add(Calendar.MONTH, -1)
        }
        val formattedOneMonthAgo = dateFormatter.format(calendar.time)
        try {
            val jsonObject = JSONObject().apply {
                put("userId",sharedPrefrenceManager.userIDFromKey)
                put("startDate", formattedOneMonthAgo)
                put("endDate",formattedCurrentDate)
                put("page","1")
                put("start", "0")
                put("limit", "-1")
            }
            // Created before the request so the callback appends to this instance.
            marksheetList = ArrayList()

            networkCalls.getResponseWithPostJSONObjectMethod(mContext, "${Flags.BASE_URL}rest/evaluationGroupHallTicket/getStudentMyDocumentsDashlet", false, jsonObject) { success, code, result ->
                touchEnable(window)
                hideShimmerEffect(binding.shimmerViewContainer)
                if (success) {
                    try {
                        JSONObject(result.toString()).run {
                            // An array under "whatever" is used when present; otherwise "rows" is
                            // required, and getJSONArray throws if it is missing, which lands in
                            // the catch below and shows the empty state.
                            val jsonArray = if (has("whatever")) getJSONArray("whatever") else getJSONArray("rows")
                            if (jsonArray.length() > 0) {
                                // The list is shown before filtering; if every row is filtered
                                // out, the check after the loop switches back to the empty state.
                                checkEmpty(false)
                                for (i in 0 until jsonArray.length()) {
                                    jsonArray.optJSONObject(i).run {
                                        val admissionId = optInt("admissionId")
                                        val programName = optString("programName")
                                        val batchName = optString("batchName")
                                        val periodName = optString("periodName")
                                        // Missing fields become 0 for admissionId and an empty
                                        // string for the text fields, because the opt getters fall
                                        // back instead of throwing.
                                        val marksheetDto = MarksheetDto(admissionId, programName, batchName, periodName, optString("documentPath"), optString("documentName"))
                                        val reportType = optString("reportType")
                                        // The comparison ignores case, so "marksheet" and
                                        // "Hall_Ticket" are excluded too, while a row with no
                                        // reportType (an empty string) is kept.
                                        if (!reportType.equals("MARKSHEET", true) && !reportType.equals("HALL_TICKET", true))
                                            marksheetList.add(marksheetDto)
                                    }
                                }
                                if (marksheetList?.isNotEmpty() == true) {
                                    checkEmpty(false)
                                    marksheetAdapter = MarksheetAdapter(mContext, marksheetList)
                                    binding.includeRV.recyclerView.adapter = marksheetAdapter
                                    marksheetAdapter.setOnItemClickListener(object : OnItemClickListener {
                                        override fun onItemClick(v: View?, position: Int) {
                                            ProjectUtils.preventTwoClick(v)
                                            val marksheetDto = marksheetList[position]
                                            // Rows whose documentName is exactly "Hold Applied"
                                            // ignore taps; the check is case-sensitive.
                                            if (marksheetDto.documentName != "Hold Applied") {
                                                downloadGradeBook(marksheetDto)
                                            }
                                        }
                                    })
                                } else checkEmpty(true)
                            } else
                                checkEmpty(true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A parse failure shows only the empty state, with no alert, unlike the
                        // failed-request branch.
                        checkEmpty(true)
                    }
                } else {
                    checkEmpty(true)
                    ProjectUtils.showLog(TAG, "" + code)
                    // code carries the text shown to the user; orEmpty turns a null into an empty
                    // message.
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, code.orEmpty())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(TAG, "" + e.message)
            touchEnable(window)
            hideShimmerEffect(binding.shimmerViewContainer)
        }
    }

    /**
     * The file name is the text after the last slash: "docs/term/report.pdf" gives "report.pdf". A
     * path with no slash has index -1, so the whole path becomes the name.
     */
    fun downloadGradeBook(marksheetDto: MarksheetDto) {
        filePath = marksheetDto.documentPath
        var index = filePath.lastIndexOf("/")
        docFileName = filePath.substring(index + 1)

        // When ProjectUtils.hasAndroid10 is true, no storage permission is checked. Otherwise the
        // download starts only if hasPermissionInManifest returns true; a later grant arrives
        // through onRequestPermissionsResult with code 100.
        if (ProjectUtils.hasAndroid10())
            callAPIWithPermission()
        else {
            if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadAndWrite))
                callAPIWithPermission()
        }

    }


    private fun callAPIWithPermission() {
        if (ConnectionDetector.isConnectingToInternet(this)) {
            firebaseEventLog("GRADEBOOK_ATTACHMENT")
            // Base64.DEFAULT wraps its output and ends it with a line break, and the encoded text
            // is put into the form string as is, with no URL encoding.
            val encodedPath = Base64.encode(filePath.toByteArray(), Base64.DEFAULT)
            val str = "filePath=" + String(encodedPath)
            // The dialog is hidden in both listener callbacks, on success and on failure.
            showProgressDialog(this.mContext)
            DownloadFileFromURLTask2(mContext, "${Flags.BASE_URL}rest/markSheet/download", "Result", docFileName, str, "text/plain", object :
                DownloadListener {
                override fun onSuccess(downloadedFilePath: String) {
                    hideProgressDialog()
                    ToastHelper.showSuccess(mContext, translationManager.successTitleKey, translationManager.gradebookKey + " is downloaded successfully at " + downloadedFilePath)
                    // The file is opened from the path the task reports, which can differ from
                    // docFileName.
                    openFile(File(downloadedFilePath), mContext)
                }

                override fun onFailure(message: String) {
                    hideProgressDialog()
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, message)
                    firebaseEventLog("NOT_FOUND_GRADEBOOK")
                }
            }
            ).execute()
        } else ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.please_check_your_network_connection))
    }

    override fun onRequestPermissionsResult(requestCode:Int,permissions:Array<String>,grantResults:IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode){
            100->{
                // Only the first result is checked; a denial or an empty result (a cancelled
                // request) shows the dialog offering the app settings instead.
                if(grantResults.isNotEmpty()&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                    callAPIWithPermission()
                }else {
                    AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD).setDescription(getString(R.string.allow_all_permissions)).setPositiveButtonText(getString(R.string.ok)).setNegativeButtonText(translationManager.cancelKey)
                            .showDialog(object : OnDialogButtonClickListener() {
                                override fun onPositiveClicked(dialog: Dialog?) {
                                    super.onPositiveClicked(dialog)
                                    redirectAppSettings(this@GradebookActivity)
                                }
                                override fun onNegativeClicked(dialog: Dialog?) {
                                    super.onNegativeClicked(dialog)
                                }
                            })
                }
            }
        }
    }

    /**
     * INVISIBLE keeps the hidden view's layout space. The title text is set on every call, even
     * when the state view is hidden.
     */
    private fun checkEmpty(isEmpty: Boolean) {
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        binding.includeRV.superStateView.setTitleText(translationManager.gradeBookNotFoundKey)
    }

    override fun onOptionsItemSelected(item:MenuItem):Boolean {
        when(item.itemId) {
            android.R.id.home-> finish()
            R.id.dashboardMenu->{
                val i = Intent(mContext, DashboardActivity::class.java)
                // CLEAR_TASK with NEW_TASK removes every activity in the task, so the dashboard
                // starts as the only one; finish also closes this screen.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                finish()
            }
        }
        // Both handled items still fall through to the base class result rather than returning
        // true.
        return super.onOptionsItemSelected(item)

    }
}
