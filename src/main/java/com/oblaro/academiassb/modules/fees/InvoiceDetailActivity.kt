/*
 * Shows one bill passed in as a JSON string: the header fields come straight from that JSON
 * through the inherited feeManager, while the fee lines are fetched by billId at start and on each
 * swipe refresh. Each load sets a new adapter, with an empty list when the request or parsing
 * fails. The download icon saves the bill's PDF, going straight ahead on Android 10 and later, and
 * otherwise only once the storage check passes or a grant with request code 100 reaches
 * onRequestPermissionsResult.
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
import com.oblaro.academiassb.databinding.FeesInvoiceDetailListActivityBinding
import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.DownloadFileFromURLTask
import com.oblaro.academiassb.fastnetworking.DownloadListener
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ScopedStorageHelper
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.fees.adapters.InvoiceDetailAdapter
import com.oblaro.academiassb.modules.fees.models.InvoiceDetailsDto
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.File
import org.json.JSONObject

/**
 * One bill, handed over as JSON under "Invoice": its number, dates, amounts and status, the fee
 * lines it is made of, and its PDF to download.
 */
class InvoiceDetailActivity : FeesBaseActivity() {
    private lateinit var binding: FeesInvoiceDetailListActivityBinding
    private lateinit var mContext: Context
    private val TAG = "InvoiceDetailActivity"
    /**
     * Parsed once in onCreate; every later read, including the billId for the fee lines and for
     * the download, uses this object.
     */
    private lateinit var invoice: JSONObject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = FeesInvoiceDetailListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        // With no extra the bill is an empty object, so optInt("billId") yields 0 and both the
        // request and the download URL carry billId 0.
        invoice = JSONObject(intent.getStringExtra("Invoice") ?: "{}")
        initialize()
    }

    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.invoiceKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorFees,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        binding.tvStudentId.text = translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey

        // The single bill is wrapped in a one-item list so the list-based currency lookup can be
        // used at index 0; the symbol prefixes both amounts below.
        val currencySymbol = getCurrencySymbolFromList(0, listOf(invoice))
        binding.tvInvoiceNo.text = translationManager.billNumberKey + " " +
                ProjectUtils.getCorrectedString(feeManager!!.getFeeHead(invoice))
        binding.tvBill1.text = translationManager.billDateKey + " : "
        binding.tvBillDate.text = feeManager!!.getFeeDate(invoice)
        binding.tvDue1.text = translationManager.dueDateKey + " : "
        binding.tvDueDate.text = feeManager!!.getFeeDueDate(invoice)
        binding.tvTotalAmount1.text = translationManager.totalAmountKey
        binding.tvTotalAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(feeManager!!.getTotalAmount(invoice))
        binding.tvBalanceAmount1.text = translationManager.balanceAmountKey
        binding.tvBalanceAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(feeManager!!.getBalanceAmount(invoice))
        val status = feeManager!!.getFeesStatus(invoice)
        // Only "Paid" and "Partially Settled" are matched, ignoring case; any other status, an
        // empty one included, shows as fully pending.
        binding.tvInvoiceStatus.text = when {
            status.equals("Paid", ignoreCase = true) -> translationManager.paidKey
            status.equals("Partially Settled", ignoreCase = true) -> translationManager.partiallySettledKey
            else -> translationManager.fullyPendingKey
        }
        binding.ivInvoiceStatus.setImageDrawable(feeManager!!.getFeesStatusColor(invoice))
        binding.ivBillDownload.setOnClickListener(this)

        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.colorPrimary))
        binding.swipeContainer.setOnRefreshListener {
            populateInvoiceDetails()
        }
        setupDefaultBackPressAction()
        populateInvoiceDetails()
    }

    // The fee lines of this bill
    private fun populateInvoiceDetails() {
        // Paired with touchEnable and hideShimmerEffect in the callback, which run whether the
        // call succeeds or not.
        touchDisable(window)
        showShimmerEffect(binding.shimmerViewContainer)
        binding.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        // billId and studentId pick the bill; page, start and limit go out with the same fixed
        // values on every load.
        val map = HashMap<String, String>()
        map["billId"] = invoice.optInt("billId").toString()
        map["studentId"] = networkCalls.studentId.toString()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        networkCalls.getResponseWithGetMethod(
            mContext,
            Flags.BASE_URL + APIUtils.INVOICE_DETAILS_METHOD,
            false,
            map
        ) { success, message, response ->
            touchEnable(window)
            hideShimmerEffect(binding.shimmerViewContainer)
            // Filled row by row, so if parsing throws partway, the rows read before the error are
            // still shown.
            val detailList = ArrayList<InvoiceDetailsDto>()
            if (success) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray = jsonObject.optJSONArray("whatever") ?: jsonObject.optJSONArray("rows")
                    for (i in 0 until (jsonArray?.length() ?: 0)) {
                        val item = jsonArray!!.getJSONObject(i)
                        // The opt getters mean a missing field gives an empty string, 0 for
                        // currencyId, or NaN for an amount rather than an exception.
                        detailList.add(
                            InvoiceDetailsDto(
                                item.optString("feeHead"),
                                item.optString("groupingFeeHeadName"),
                                item.optInt("currencyId"),
                                item.optDouble("totalAmount"),
                                item.optDouble("discountAmount"),
                                item.optDouble("billableAmount"),
                                item.optDouble("adjustedAmount"),
                                item.optDouble("balanceAmount")
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, message)
            }
            // A new adapter is set even on failure, so a failed refresh clears the lines shown
            // before.
            binding.recyclerView.adapter = InvoiceDetailAdapter(mContext, detailList)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v!!.id == R.id.ivBillDownload) {
            // On Android 10 and later the check is skipped; below that the download starts here
            // only when hasPermissionInManifest returns true, and the 100 passed to it is the
            // request code onRequestPermissionsResult looks for.
            if (ProjectUtils.hasAndroid10() ||
                ProjectUtils.hasPermissionInManifest(this, 100, ScopedStorageHelper.permissionReadAndWrite)
            ) {
                downloadInvoice()
            }
        }
    }

    // Saves the bill's PDF under Academia/Fees and opens it
    private fun downloadInvoice() {
        val url = Flags.BASE_URL + APIUtils.INVOICE_DOWNLOAD_METHOD + "?billId=" + invoice.optInt("billId")
        // The name depends only on the bill number, so downloading the same bill again gives the
        // same file name.
        val fileName = "Invoice_" + ProjectUtils.getCorrectedString(feeManager!!.getFeeHead(invoice)) + ".pdf"
        // The dialog is closed in both onSuccess and onFailure, so each outcome must keep its
        // hideProgressDialog call.
        showProgressDialog(mContext)
        DownloadFileFromURLTask(mContext, url, "Fees", fileName, object : DownloadListener {
            override fun onSuccess(path: String) {
                hideProgressDialog()
                ToastHelper.showSuccess(
                    mContext,
                    translationManager.successTitleKey,
                    getString(R.string.file_downloaded_successfully) + path
                )
                // The file is opened from the path the task reports, not from a path built in this
                // class.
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
        // Only request code 100 and the first result are checked; an empty result, as when the
        // request is interrupted, starts nothing.
        if (requestCode == 100 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadInvoice()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up and the dashboard menu item both close the screen; the call still goes on to
            // super.
            android.R.id.home, R.id.dashboardMenu -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
