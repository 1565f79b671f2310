/*
 * Loads the student's receipts from the server into a refreshable list, and when a row is tapped
 * downloads that receipt as a zip file and opens it. onCreate builds the toolbar and list through
 * initialize, which runs populateReceiptContents on start and again on every pull to refresh. Each
 * reply replaces receiptList and sets a fresh ReceiptAdapter on the list. A tap stores the row in
 * selectedReceipt before downloadReceipt runs, so the same receipt can be fetched again from
 * onRequestPermissionsResult once storage access is granted.
 */
package com.oblaro.academiassb.modules.fees

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FeesReceiptListActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.modules.fees.adapters.ReceiptAdapter
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.File
import org.json.JSONObject

/**
 * The payments received from the student. A tap on a receipt downloads it.
 */
class ReceiptActivity : FeesBaseActivity() {
    private lateinit var binding: FeesReceiptListActivityBinding
    private lateinit var mContext: Context
    private val TAG = "ReceiptActivity"
    /**
     * The receipt last tapped. It is kept between the tap and the permission result, because that
     * callback carries no row position.
     */
    private var selectedReceipt: JSONObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = FeesReceiptListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        initialize()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.receiptKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorFees,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        binding.includeRV.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // A pull repeats the whole load. populateReceiptContents clears the spinner at once, since
        // its own shimmer then shows the progress.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            populateReceiptContents()
        }
        setupDefaultBackPressAction()
        populateReceiptContents()
    }

    private fun populateReceiptContents() {
        // Touch stays off and the shimmer shows until the reply arrives. The callback undoes both
        // first, on success and on failure alike.
        touchDisable(window)
        showShimmerEffect(binding.shimmerViewContainer)
        binding.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.STUDENT_RECEIPTS_METHOD,
            false,
            getReceiptHashMap(networkCalls)
        ) { success, message, response ->
            touchEnable(window)
            hideShimmerEffect(binding.shimmerViewContainer)
            // A new list is made on every reply, so a refresh never adds to the rows of the last
            // load. On failure or a parse error the list stays empty and the empty state is shown.
            receiptList = ArrayList()
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    // Rows come from the "whatever" array, or from "rows" when that key is absent
                    // or not an array. With neither, the loop runs zero times.
                    val jsonArray = jsonObject.optJSONArray("whatever") ?: jsonObject.optJSONArray("rows")
                    for (i in 0 until (jsonArray?.length() ?: 0)) {
                        receiptList!!.add(jsonArray!!.getJSONObject(i))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            val isEmpty = receiptList!!.isEmpty()
            // Either the list or the empty-state view is visible, never both. The empty-state
            // title is set in both cases.
            binding.includeRV.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
            binding.includeRV.superStateView.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
            binding.includeRV.superStateView.setTitleText(translationManager.receiptInfoErrorKey)
            val receiptAdapter = ReceiptAdapter(mContext, receiptList)
            receiptAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    selectedReceipt = receiptList!![position]
                    // From Android 10 on, the download starts at once. On older versions it starts
                    // only when hasPermissionInManifest returns true. The 100 passed to it is the
                    // request code that onRequestPermissionsResult checks before retrying.
                    if (ProjectUtils.hasAndroid10() ||
                        ProjectUtils.hasPermissionInManifest(this@ReceiptActivity, 100, ScopedStorageHelper.permissionReadAndWrite)
                    ) {
                        downloadReceipt()
                    }
                }
            })
            binding.includeRV.recyclerView.adapter = receiptAdapter
        }
    }

    // Saves the chosen receipt under Academia/Fees and opens it
    private fun downloadReceipt() {
        // Returns without a download when no receipt has been tapped yet.
        val receipt = selectedReceipt ?: return
        // The receipt's "id" goes in the query. optInt gives 0 when the field is absent, so such a
        // row asks for id=0.
        val url = Flags.BASE_URL + APIUtils.RECEIPT_DOWNLOAD_METHOD + "?id=" + receipt.optInt("id")
        // The file is named from the receipt number and saved under the "Fees" folder; for
        // example, receipt number 45 gives Receipt_45.zip.
        val fileName = "Receipt_" + ProjectUtils.getCorrectedString(feeManager!!.getReceiptNumber(receipt)) + ".zip"
        // The dialog is closed in both onSuccess and onFailure.
        showProgressDialog(mContext)
        DownloadFileFromURLTask(mContext, url, "Fees", fileName, object : DownloadListener {
            override fun onSuccess(path: String) {
                hideProgressDialog()
                ToastHelper.showSuccess(
                    mContext,
                    translationManager.successTitleKey,
                    getString(R.string.file_downloaded_successfully) + path
                )
                openFile(File(path), mContext)
            }

            override fun onFailure(error: String) {
                hideProgressDialog()
                ToastHelper.showAlert(mContext, translationManager.errorTitleKey, error)
            }
        }).execute()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. A denial or an empty result leaves the download
        // undone until the next tap.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadReceipt()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both the up arrow and the dashboard menu item close this screen, and super still
            // receives the item afterwards.
            android.R.id.home, R.id.dashboardMenu -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
