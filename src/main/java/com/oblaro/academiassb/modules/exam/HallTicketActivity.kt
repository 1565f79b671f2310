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
 * Lists the student's published hall tickets and downloads the tapped one.
 */
class HallTicketActivity : BaseActivity() {

    private lateinit var binding: ExamGradebookListBinding
    private lateinit var mContext: Context
    private var hallTicketList = ArrayList<MarksheetDto>()
    private var filePath = ""
    private var docFileName = ""
    private val TAG = "HallTicketActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ExamGradebookListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate")
        mContext = this
        initialize()
        populateHallTicketContents()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.hallTicketKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(R.color.colorExamMark, binding.includeTB.groupToolbar, binding.relativeLayout)
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        binding.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        binding.includeRV.swipeContainer.setOnRefreshListener {
            firebaseEventLog("REFRESH")
            populateHallTicketContents()
        }
        setupDefaultBackPressAction()
        firebaseEventLog("HALL_TICKET")
    }

    private fun populateHallTicketContents() {
        showShimmerEffect(binding.shimmerViewContainer)
        touchDisable(window)
        binding.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        params["admissionId"] = networkCalls.admissionId.toString()
        params["studentId"] = networkCalls.studentId.toString()
        networkCalls.getResponseWithGetMethod(
            mContext, Flags.BASE_URL + APIUtils.EXAM_HALLTICKET_METHOD, false, params
        ) { success, code, result ->
            touchEnable(window)
            hideShimmerEffect(binding.shimmerViewContainer)
            try {
                if (!success) throw Exception(code)
                val response = JSONObject(result.toString())
                val jsonArray = if (response.has("whatever")) response.getJSONArray("whatever") else response.getJSONArray("rows")
                hallTicketList = ArrayList()
                for (i in 0 until jsonArray.length()) {
                    val row = jsonArray.getJSONObject(i)
                    hallTicketList.add(
                        MarksheetDto(
                            row.optInt("admissionId"), row.optString("programName"), row.optString("batchName"),
                            row.optString("periodName"), row.optString("documentPath"), row.optString("documentName")
                        )
                    )
                }
                setAdapterData()
            } catch (e: Exception) {
                e.printStackTrace()
                ProjectUtils.showLog(TAG, "" + e.message)
                checkEmpty(true)
            }
        }
    }

    private fun setAdapterData() {
        checkEmpty(hallTicketList.isEmpty())
        val marksheetAdapter = MarksheetAdapter(mContext, hallTicketList)
        binding.includeRV.recyclerView.adapter = marksheetAdapter
        marksheetAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                ProjectUtils.preventTwoClick(view)
                // Rows named "Hold Applied" have no document to download.
                if (position in hallTicketList.indices && hallTicketList[position].documentName != "Hold Applied") {
                    downloadHallTicket(hallTicketList[position])
                }
            }
        })
    }

    private fun downloadHallTicket(marksheetDto: MarksheetDto) {
        filePath = marksheetDto.documentPath
        docFileName = filePath.substring(filePath.lastIndexOf("/") + 1)
        if (ProjectUtils.hasAndroid10()) {
            callAPIWithPermission()
        } else if (ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadAndWrite)) {
            callAPIWithPermission()
        }
    }

    private fun callAPIWithPermission() {
        if (ConnectionDetector.isConnectingToInternet(this)) {
            firebaseEventLog("HALL_TICKET_ATTACHMENT")
            val str = "filePath=" + String(Base64.encode(filePath.toByteArray(), Base64.DEFAULT))
            showProgressDialog(mContext)
            DownloadFileFromURLTask2(mContext, Flags.BASE_URL + APIUtils.EXAM_MARKSHEETS_DOWNLOAD_METHOD, "Result", docFileName, str, "text/plain", object : DownloadListener {
                override fun onSuccess(path: String) {
                    hideProgressDialog()
                    ToastHelper.showSuccess(mContext, translationManager.successTitleKey, getString(R.string.file_downloaded_successfully) + path)
                    openFile(File(path), mContext)
                }

                override fun onFailure(error: String) {
                    hideProgressDialog()
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, error)
                    firebaseEventLog("NOT_FOUND_HALL_TICKET")
                }
            }).execute()
        } else {
            ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.please_check_your_network_connection))
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callAPIWithPermission()
            } else {
                AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
                    .setDescription(getString(R.string.allow_all_permissions))
                    .setPositiveButtonText(getString(R.string.ok))
                    .setNegativeButtonText(translationManager.cancelKey)
                    .showDialog(object : OnDialogButtonClickListener() {
                        override fun onPositiveClicked(dialog: Dialog) {
                            super.onPositiveClicked(dialog)
                            redirectAppSettings(this@HallTicketActivity)
                        }
                    })
            }
        }
    }

    private fun checkEmpty(isEmpty: Boolean) {
        binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
        binding.includeRV.superStateView.setTitleText(translationManager.hallTicketsNotFoundKey)
    }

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
