/*
 * Shows a student's fee summary: it loads pending bills and received payments, then shows their
 * totals on two cards, each of which opens a detail screen. Loading is a chain of callbacks: the
 * invoice request leads to the receipt request, which leads to summing the totals and then
 * updating the UI. The pay button checks the configured gateway, then either opens a payment
 * screen directly or first fetches bills and fee heads in turn. The invoice, receipt, bill and
 * fee-head lists, the currency symbol and the view flags belong to FeesBaseActivity, and these
 * callbacks write to them.
 */
package com.oblaro.academiassb.modules.fees

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat

import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FeesMainActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.enums.ClientType
import com.oblaro.academiassb.helpers.enums.PaymentGateway
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.models.CurrencyDto
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

import org.json.JSONArray
import org.json.JSONObject

class FeesMainActivity : FeesBaseActivity() {
    private lateinit var binding: FeesMainActivityBinding
    private lateinit var mContext: Context
    /**
     * Sums of all invoice amounts and all receipt amounts. Both are reset on every load, so a
     * pull-to-refresh recomputes them instead of adding to the old values.
     */
    private var totalFeeAmount: Double = 0.0
    private var totalReceipt: Double = 0.0
    private val TAG: String = "FeesMainActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = FeesMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(TAG, "onCreate start")
        mContext = this
        // Permission setup runs before initialize, which reads payNowView to decide whether the
        // pay button is shown.
        feesPermissionSetup()
        initialize()
    }


    private fun initialize() {
        binding.includeTB.groupToolbar.title = translationManager.feesKey
        setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorFees,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        binding.tvBilled.text = translationManager.invoiceKey
        binding.tvReceipt.text = translationManager.receiptKey
        binding.tvPayNow.text = translationManager.payKey
        binding.tvPayNow.setOnClickListener(this)
        binding.cardInvoice.setOnClickListener(this)
        binding.cardReceipt.setOnClickListener(this)
        binding.tvPayNow.visibility = if (payNowView == 0) View.GONE else View.VISIBLE
        binding.tvStudentId.text =
            translationManager.stdIdKey + ": " + sharedPrefrenceManager.userCodeFromKey
        binding.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                mContext,
                R.color.colorPrimary
            )
        )
        // A refresh passes false, so only the swipe spinner shows and no progress dialog appears.
        // Each callback path in the chain clears the spinner.
        binding.swipeContainer.setOnRefreshListener {
            populateInvoiceContents(false)
        }
        // Both cards stay hidden until updateUI runs after the receipt request comes back, so
        // empty totals are never shown during loading.
        binding.cardInvoice.visibility = View.GONE
        binding.cardReceipt.visibility = View.GONE
        setupDefaultBackPressAction()
        populateInvoiceContents(true)
    }

    /**
     * First step of the load chain. If it succeeds, it stores invoiceList and starts the receipt
     * request. If it fails, it clears the spinner and dialog and the cards stay hidden. Note that
     * the refresh spinner keeps running after success until the receipt callback clears it.
     */
    private fun populateInvoiceContents(isLoading: Boolean) {
        val networkCalls = NetworkCalls(mContext)
        val hashMap: HashMap<String, String> =
            getInvoiceHashMap(networkCalls)
        if (isLoading) showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/billFeePlanRuleStage/findAllStudentPendingBillDetails",
            false,
            hashMap
        ) { success, message, response ->
            if (success) {
                invoiceList = parseJSONObjectList(response!!)
                populateReceiptContent()
            } else {
                binding.swipeContainer.isRefreshing = false
                hideProgressDialog()
            }
        }
    }

    private fun populateReceiptContent() {
        val networkCalls = NetworkCalls(mContext)
        val hashMap: HashMap<String, String> =
            getReceiptHashMap(networkCalls)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/feeAdjustmentMaster/findAllPaymentReceivedFromStudent",
            false,
            hashMap
        ) { success, _, response ->
            binding.swipeContainer.isRefreshing = false
            // If it succeeds, totals are computed and handleOnUI hides the progress dialog. The
            // failure branch has to hide it here, because handleOnUI is never reached.
            if (success) {
                receiptList = parseJSONObjectList(response!!)
                setInvoiceAndReceipt(invoiceList, receiptList)
            } else {
                hideProgressDialog()
            }
        }
    }

    /**
     * Reads the "whatever" array and falls back to "rows" if it is absent. If neither exists, the
     * !! throws, and the catch returns an empty list after clearing the spinner and dialog.
     * Malformed JSON ends the same way, so callers always get a list and never null. Objects added
     * before a failing element stay in the list.
     */
    private fun parseJSONObjectList(response: String): ArrayList<JSONObject> {
        val list = ArrayList<JSONObject>()
        try {
            val jsonObject = JSONObject(response)
            val jsonArray: JSONArray? = jsonObject.optJSONArray("whatever")
                ?: jsonObject.optJSONArray("rows")
            if (jsonArray!!.length() > 0) {
                for (i in 0 until jsonArray.length()) {
                    list.add(jsonArray.getJSONObject(i))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            binding.swipeContainer.isRefreshing = false
            hideProgressDialog()
        }
        return list
    }

    /**
     * Each invoice adds its fee amount, and each receipt adds its receipt amount plus one currency
     * id to a shared list. Example: invoices of 100 and 250 with currency 3 and one receipt of 50
     * with currency 3 give totalFeeAmount 350, totalReceipt 50 and ids [3, 3, 3]. If feeManager is
     * null, each entry adds 0 and currency id 0.
     */
    private fun setInvoiceAndReceipt(
        invoiceList: ArrayList<JSONObject>?, receiptList: ArrayList<JSONObject>?
    ) {
        totalFeeAmount = 0.0
        totalReceipt = 0.0
        val listCurrencyId = ArrayList<Int>()
        if (invoiceList != null) {
            for (invoice in invoiceList) {
                totalFeeAmount += feeManager?.getFeeAmount(invoice) ?: 0.0
                listCurrencyId.add(feeManager?.getCurrencyId(invoice) ?: 0)
            }
            binding.cardInvoice.setOnClickListener(this)
        }
        if (receiptList != null) {
            for (invoice in receiptList) {
                totalReceipt += feeManager?.getReceiptAmount(invoice) ?: 0.0
                listCurrencyId.add(feeManager?.getCurrencyId(invoice) ?: 0)
            }
            binding.cardReceipt.setOnClickListener(this)
        }
        handleOnUI(listCurrencyId)
    }

    /**
     * Decides whether the totals can be shown. For the SIS client type, updateUI(true) hides them.
     * When there is no data at all, the totals are shown with the stored currency symbol. When one
     * currency is present, they are shown with that currency's symbol. When the ids hold more than
     * one currency, the totals are hidden, since one symbol cannot label a mixed sum.
     */
    private fun handleOnUI(listCurrencyId: ArrayList<Int>) {
        hideProgressDialog()
        if (Flags.clientType == ClientType.SIS) {
            updateUI(true)
            return
        }
        if (invoiceList.isNullOrEmpty() && receiptList.isNullOrEmpty()) {
            updateUI(false)
            currencySymbol = sharedPrefrenceManager.currencySymbolFromKey
            val invoiceAmt: String = currencySymbol + " " +
                    ProjectUtils.getAmountWithComma(totalFeeAmount)
            binding.tvInvoiceTotal.text = invoiceAmt
            val receiptAmt: String = currencySymbol + " " +
                    ProjectUtils.getAmountWithComma(totalReceipt)
            binding.tvReceiptTotal.text = receiptAmt
            return
        }
        if (listCurrencyId.isEmpty()) {
            updateUI(false)
            return
        }
        val set: HashSet<Int> = HashSet(listCurrencyId)
        // With ids [3, 3, 3] the set is {3}, so this branch runs and the loop takes 3 as the only
        // element.
        if (set.size == 1) {
            updateUI(false)
            var currencyId = ""
            for (id in set) {
                currencyId = id.toString()
            }
            val list: ArrayList<CurrencyDto>? = dbHelper.allCurrency
            // Looks up the symbol for this currency id in the locally stored currency table. If
            // the table is empty, it uses the symbol saved in preferences.
            currencySymbol = if (!list.isNullOrEmpty() && list.size > 0) {
                ProjectUtils.getCurrencySymbol(currencyId, list)
            } else {
                sharedPrefrenceManager.currencySymbolFromKey
            }
            // A zero total is shown as its raw Double text, "0.0". Any other total goes through
            // the comma formatter, so 1234.5 is shown in grouped form.
            val invoiceAmt: String = currencySymbol+" "+ if (totalFeeAmount == 0.0){
                totalFeeAmount.toString()
            }else{
                ProjectUtils.getAmountWithComma(totalFeeAmount)
            }
            binding.tvInvoiceTotal.text = invoiceAmt
            val receiptAmt: String = currencySymbol+" "+ if (totalReceipt == 0.0){
                totalReceipt.toString()
            }else{
                ProjectUtils.getAmountWithComma(totalReceipt)
            }
            binding.tvReceiptTotal.text = receiptAmt
        } else {
            updateUI(true)
        }
    }

    /**
     * Despite its name, true hides both totals and false shows them. Both cards are always made
     * visible here. Every call also reloads the payment gateway details.
     */
    private fun updateUI(makeViewVisible: Boolean) {
        populatePaymentGatewayDetails()
        binding.cardInvoice.visibility = View.VISIBLE
        binding.cardReceipt.visibility = View.VISIBLE
        if (makeViewVisible) {
            binding.tvInvoiceTotal.visibility = View.GONE
            binding.tvReceiptTotal.visibility = View.GONE
        } else {
            binding.tvInvoiceTotal.visibility = View.VISIBLE
            binding.tvReceiptTotal.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // v!! means a null view throws here. The super call runs first, so the base class sees
        // every click.
        when (v!!.id) {
            R.id.cardInvoice -> {
                startActivity(Intent(this, InvoiceActivity::class.java))
            }

            R.id.cardReceipt -> {
                startActivity(Intent(this, ReceiptActivity::class.java))
            }

            R.id.tvPayNow -> {
                handlePaymentClick()
            }

            else -> {}
        }
    }

    /**
     * With no gateway configured, payment goes straight ahead. Otherwise the flag that matches the
     * gateway must say its settings are present. JNCB and PAYDUNIYA share isPGEmpty. Any gateway
     * value not listed leaves isGoTo false and shows the not-configured alert.
     */
    private fun handlePaymentClick() {
        if (Flags.paymentGateway == PaymentGateway.NONE) {
            redirectPayment()
            return
        }
        var isGoTo = false
        when (Flags.paymentGateway) {
            PaymentGateway.EASEBUZZ -> {
                isGoTo = !isEaseBuzzEmpty
            }

            PaymentGateway.WORLDLINE -> {
                isGoTo = !isWorldLineEmpty
            }

            PaymentGateway.CCAVENUE -> {
                isGoTo = !isCCAvenueEmpty
            }

            PaymentGateway.KASPI -> {
                isGoTo = !isKaspiEmpty
            }

            PaymentGateway.SCHOOLPAY -> {
                isGoTo = !isSchoolPayEmpty
            }

            PaymentGateway.NETWORK -> {
                isGoTo = !isNetworkPGEmpty
            }

            PaymentGateway.JNCB, PaymentGateway.PAYDUNIYA -> {
                isGoTo = !isPGEmpty
            }

            else -> {}
        }
        if (isGoTo) {
            redirectPayment()
        } else {
            ToastHelper.showAlert(
                mContext,
                translationManager.warningTitleKey,
                translationManager.paymentSettingNotConfiguredKey
            )
        }
    }

    /**
     * When makePaymentView is 1, the bill and fee-head data is fetched before the payment screen
     * opens. Any other value opens MakePaymentActivity2 at once, without that data.
     */
    private fun redirectPayment() {
        if (makePaymentView == 1) {
            populateBillContents()
        } else {
            startActivity(Intent(mContext, MakePaymentActivity2::class.java))
        }
    }

    /**
     * Resets billFeeList, then always goes on to the fee-head request, whether this request
     * succeeds, fails or has a body that cannot be parsed. On a parse failure, objects already
     * added stay in the list. The failure branch hides the dialog and logs the message.
     */
    private fun populateBillContents() {
        val networkCalls = NetworkCalls(mContext)
        val hashMap: HashMap<String, String> =
            getBillHashMap(networkCalls)
        showProgressDialog(mContext)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/billFeePlanRuleStage/findPendindBillDetailsForOnlinePayment",
            false,
            hashMap
        ) { success, resCode, response ->
            if (success) {
                billFeeList = ArrayList()
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray: JSONArray? =
                        jsonObject.optJSONArray("whatever")
                            ?: jsonObject.optJSONArray("rows")
                    if (jsonArray!!.length() > 0) {
                        for (i in 0 until jsonArray.length()) {
                            val obj = jsonArray.getJSONObject(i)
                            billFeeList!!.add(obj)
                        }
                    }
                    populateFeeHeadContents()
                } catch (e: Exception) {
                    e.printStackTrace()
                    populateFeeHeadContents()
                }
            } else {
                populateFeeHeadContents()
                hideProgressDialog()
                ProjectUtils.showLog(TAG, resCode)
            }
        }
    }

    /**
     * Hides the progress dialog as soon as any response arrives. If it succeeds, it replaces
     * feeHeadList and calls redirectMakePayment with both lists. If parsing throws, only the stack
     * trace is printed and the payment screen is not opened. If the request fails,
     * redirectMakePayment gets whatever feeHeadList already holds, because it is not reset on that
     * path.
     */
    private fun populateFeeHeadContents() {
        val networkCalls = NetworkCalls(mContext)
        val hashMap: HashMap<String, String> =
            getFeeHeadHashMap(networkCalls)
        networkCalls.getResponseWithGetMethod(
            mContext,
            "${Flags.BASE_URL}rest/billHeader/gridDataBillAdjustmentForOnlinePayment",
            false,
            hashMap
        ) { success, resCode, response ->
            hideProgressDialog()
            if (success) {
                feeHeadList = java.util.ArrayList()
                try {
                    val jsonObject = JSONObject(response.toString())
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("whatever")
                        ?: jsonObject.optJSONArray("rows")
                    if (jsonArray!!.length() > 0) {
                        for (i in 0 until jsonArray.length()) {
                            val obj = jsonArray.getJSONObject(i)
                            feeHeadList!!.add(obj)
                        }
                    }
                    redirectMakePayment(mContext, billFeeList, feeHeadList)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else {
                ProjectUtils.showLog(TAG, resCode)
                redirectMakePayment(mContext, billFeeList, feeHeadList)
            }
        }
    }
    /**
     * Both the toolbar home button and the dashboard menu item close this screen. The event is
     * still passed to the superclass afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home, R.id.dashboardMenu -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
