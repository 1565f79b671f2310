/*
 * Lists a student's pending fee bills, lets the user pick which ones to pay and optionally enter
 * partial amounts, and then runs a multi-step online payment. Bills arrive from a GET request into
 * dueFeeList. setAdapter and the setup methods then build the selection state
 * (indicesOfDueInvoicesSelectedForPayments, selectedFeeList, totalPayableAmount) that controls the
 * pay bar. Tapping the bar, after a terms dialog for most client types, posts the selected bills
 * to create a payment record, stores its id in paymentID and hands off to the gateway chosen by
 * Flags.paymentGateway. EaseBuzz, Worldline and Network results return here, and on success they
 * make three server calls in order: mark the payment paid using paymentTransactionId, create the
 * receipt and settlement, then update the payment data and go to the dashboard. The remaining
 * gateways finish in PGWebViewActivity.
 */
package com.oblaro.academiassb.modules.fees

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.easebuzz.payment.kit.PWECouponsActivity
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FeesMakePayment2Binding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.Logger
import com.oblaro.academiassb.helpers.enums.ClientType
import com.oblaro.academiassb.helpers.enums.PaymentGateway
import com.oblaro.academiassb.helpers.extensions.setupDefaultBackPressAction
import com.oblaro.academiassb.helpers.objects.ToastHelper.showAlert
import com.oblaro.academiassb.helpers.objects.ToastHelper.showSuccess
import com.oblaro.academiassb.interfaces.NewJSon
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.fees.adapters.BillAdapter
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import com.weipl.checkout.WLCheckoutActivity.Init
import com.weipl.checkout.WLCheckoutActivity.PaymentResponseListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment.sdk.android.PaymentClient
import payment.sdk.android.cardpayment.CardPaymentData
import payment.sdk.android.cardpayment.CardPaymentRequest

/**
 * Implements PaymentResponseListener so the Worldline checkout can call wlCheckoutPaymentResponse
 * and wlCheckoutPaymentError on this activity. initializePaymentGateways registers it as that
 * listener, and only when Worldline is the configured gateway.
 */
class MakePaymentActivity2 : FeesBaseActivity(), PaymentResponseListener {
    
    lateinit var binding: FeesMakePayment2Binding
    private lateinit var mContext: Context

    private val classTag = "MakePaymentActivity2"
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Holds every bill row from the last successful fetch, in response order. Its indices are the
     * positions stored in indicesOfDueInvoicesSelectedForPayments and shown by the adapter. Each
     * successful fetch replaces it with a new list, so rows are never appended twice.
     */
    private var dueFeeList: ArrayList<JSONObject>? = null
    /**
     * Holds the distinct currency codes of the fetched bills. Exactly one entry enables the
     * select-all row. For example, codes A, A, B collapse to [A, B], and a size of 2 hides
     * select-all.
     */
    private var currencyCodeList: List<String>? = null
    /**
     * Holds positions into the list last passed to setDueInvoicesInAdapter. resetData recreates
     * it, and it is handed to each new BillAdapter.
     */
    var indicesOfDueInvoicesSelectedForPayments: ArrayList<Int>? = null

    /**
     * Holds the bill objects whose amounts count toward totalPayableAmount. callAPIWithPermission
     * serialises this list into the createAtBillLevel payload. updateGrandTotal compares its size
     * with inrFeeList to set the select-all box.
     */
    var selectedFeeList: ArrayList<JSONObject>? = null
    /**
     * Sums partAmount, or balanceAmount when no part is set, over the selected bills. The pay bar
     * is enabled only when this is above zero. It is sent as receiptAmount and, through
     * getTxnAmount, as the gateway amount.
     */
    private var totalPayableAmount: Double = 0.0
    /**
     * Sums the balances of all due bills. It is used only to decide allDuesCleared.
     */
    private var totalFeeAmount: Double = 0.0

    /**
     * Stores the id returned under "response" by createAtBillLevel and stays 0 until then. It
     * feeds the order id, the gateway requests and all three post-payment updates.
     */
    private var paymentID: Int = 0
    /**
     * Each gateway flow sets this before populateTransactionIdUpdate runs: EaseBuzz from the
     * result's txnid, Worldline from the server's txnId, and Network from the server's reference.
     * Its callers dereference it with !!.
     */
    private var paymentTransactionId: String? = null
    private var allDuesCleared: Boolean = false

    /**
     * Holds the bills from dueFeeList that pass checkStandardCurrencyId, meaning those in the
     * payable currency. updateGrandTotal checks the select-all box when the selected count equals
     * this list's size.
     */
    private var inrFeeList: ArrayList<JSONObject>? = null
    var billAdapter: BillAdapter? = null
    var position: Int = 0
     var statusPayment: String = ""
    val selectedBill: MutableList<JSONObject> = mutableListOf()

    /**
     * The order matters here. initialize attaches the layout manager and hides the pay bar before
     * populateBillsContents starts the fetch whose callback fills the list. Gateway preloading
     * comes last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeesMakePayment2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ProjectUtils.showLog(classTag, "onCreate Start")
        mContext = this

        initialize()
        populateBillsContents()
        initializePaymentGateways()
    }

    /**
     * Only Worldline is registered and preloaded at startup. The other gateways are set up only
     * after the server has created the payment record.
     */
    private fun initializePaymentGateways() {
        if (Flags.paymentGateway == PaymentGateway.WORLDLINE) {
            Init.setPaymentResponseListener(this)
            Init.preloadData(
                this
            )
        }
    }

    /**
     * Sets the toolbar title by client type, themes the bars, prepares the recycler view, writes
     * the static labels and wires pull-to-refresh.
     */
    private fun initialize() {
        if (Flags.clientType == ClientType.SIS) {
            binding.includeTB.groupToolbar.title = translationManager.onlinePaymentKey
        } else {
            binding.includeTB.groupToolbar.title = translationManager.makePaymentKey
        }
        this.setSupportActionBar(binding.includeTB.groupToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.setCustomToolbarNavigationBarThemeColor(
            R.color.colorFees,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        // Nested scrolling is turned off so the list scrolls together with its parent layout
        // rather than on its own.
        linearLayoutManager = LinearLayoutManager(mContext)
        val recyclerView = binding.includeRV.recyclerView
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.isNestedScrollingEnabled = false

        // Until data arrives, the amount reads as the currency symbol followed by 0.
        // handleUI(false) hides both the checkbox row and the pay bar; that branch does not read
        // currencyCodeList, which is still null at this point.
        binding.tvForPayableAmount.text = "$currencySymbol 0"
        handleUI(false)

        binding.tvPayNow.text = translationManager.payNowKey
        binding.cbForSelectAll.text = translationManager.selectAllKey
        binding.tvStudentId.text = "${translationManager.stdIdKey}: ${sharedPrefrenceManager.userCodeFromKey}"

        setupDefaultBackPressAction()
        val swipeRefreshLayout = binding.includeRV.swipeContainer
        swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(mContext,R.color.colorPrimary))
        // Pull-to-refresh clears the current rows and fetches again. If the new request fails,
        // setAdapter sees the emptied list and shows the empty state instead of stale bills.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            if (!dueFeeList.isNullOrEmpty()) {
                dueFeeList!!.clear()
            }
            populateBillsContents()
        }
    }

    /**
     * With isShow true, this reads currencyCodeList with !!, so it must run only after a fetch has
     * set that list. The select-all row is shown and wired only when exactly one currency is
     * present. setupSISClientType later replaces this click listener with its own.
     */
    private fun handleUI(isShow: Boolean) {
        if (isShow) {
            if (currencyCodeList!!.size == 1) {
                binding.linearLayoutCheckbox.visibility = View.VISIBLE
                binding.cbForSelectAll.isClickable = true
                binding.cbForSelectAll.isEnabled = true
                binding.cbForSelectAll.setOnClickListener {
                    setDueInvoicesInAdapter(dueFeeList!!,
                        isSelectAll = (it as CheckBox).isChecked
                    )
                }
            } else {
                binding.linearLayoutCheckbox.visibility = View.GONE
                binding.cbForSelectAll.isClickable = false
                binding.cbForSelectAll.isEnabled = false
            }
            binding.rlBottom.visibility= View.VISIBLE
        } else {
            binding.linearLayoutCheckbox.visibility = View.GONE
            binding.rlBottom.visibility= View.GONE
        }
    }

    /**
     * Shows the shimmer and blocks touches while loading. The callback undoes both first, whatever
     * the outcome, so every path leaves the loading state.
     */
    private fun populateBillsContents() {
        showShimmerEffect(binding.shimmerViewContainer)
        touchDisable(window)
        // Stops the swipe spinner at once, leaving the shimmer as the only loading indicator.
        binding.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(mContext)
        // The GET request carries the query parameters built by getBillHashMap for this
        // NetworkCalls instance.
        val queryHashMap: HashMap<String, String> = getBillHashMap(networkCalls)
        val url = "${Flags.BASE_URL}rest/billFeePlanRuleStage/findPendindBillDetailsForOnlinePayment"
        networkCalls.getResponseWithGetMethod(mContext, url, false, queryHashMap) { resultStatus, statusCode, result ->
            hideShimmerEffect(binding.shimmerViewContainer)
            touchEnable(window)
            if (resultStatus) {
                dueFeeList = ArrayList()
                val currencyCodes = ArrayList<String>()
                try {
                    val responseObject = JSONObject(result.toString())
                    // Rows are read from the "whatever" array first. The code falls back to "rows"
                    // only when that key is absent or not an array.
                    var rowArray = responseObject.optJSONArray("whatever")
                    if (rowArray == null) {
                        rowArray = responseObject.optJSONArray("rows")
                    }
                    if (rowArray.length() > 0) {
                        // For each row, the bill is added and its currency code is collected in
                        // the same pass. Before distinct() is applied, position i in currencyCodes
                        // matches position i in dueFeeList.
                        for (i in 0 until rowArray.length()) {
                            val jsonObject: JSONObject = rowArray.getJSONObject(i)
                            dueFeeList!!.add(jsonObject)
                            currencyCodes.add(getMyCurrencyCode(jsonObject))
                        }
                    }
                    // distinct() keeps the first occurrence of each code in its original order.
                    currencyCodeList = currencyCodes.distinct()
                    setAdapter()
                } catch (e: Exception) {
                    e.printStackTrace()
                    setAdapter()
                }
            } else {
                setAdapter()
                ProjectUtils.showLog(classTag, statusCode)
            }
        }
    }

    /**
     * An empty or null list shows the "no bill found" state and hides the controls. Otherwise this
     * resets the selection containers, lets populateAllDuesCleared build the adapter and pay bar,
     * and finally collects inrFeeList.
     */
    private fun setAdapter() {
        if (dueFeeList.isNullOrEmpty()) {
            hideProgressDialog()
            handleUI(false)
            binding.includeRV.superStateView.visibility = View.VISIBLE
            binding.includeRV.superStateView.setTitleText(getString(R.string.no_bill_found))
        } else {
            handleUI(true)
            binding.includeRV.superStateView.visibility = View.GONE
            indicesOfDueInvoicesSelectedForPayments = ArrayList()
            selectedFeeList = ArrayList()
            inrFeeList = ArrayList()
            // inrFeeList is filled after this call. Nothing in populateAllDuesCleared or the setup
            // methods reads it; only updateGrandTotal does.
            populateAllDuesCleared()
            // Each index is checked against the configured payable currency. Only bills that match
            // go into inrFeeList.
            for (i in 0 until dueFeeList!!.size) {
                if (checkStandardCurrencyId(i, dueFeeList!!)) {
                    val feeObject = dueFeeList!![i]
                    inrFeeList!!.add(feeObject)
                }
            }
        }
    }

    /**
     * Sums feeManager balances over all due bills. For example, balances of 500, 0 and -50 total
     * 450, so allDuesCleared is false and the controls are shown. A total of 0 or less hides them.
     */
    private fun populateAllDuesCleared() {
        totalFeeAmount = 0.0
        for (i in 0 until dueFeeList!!.size) {
            totalFeeAmount += feeManager!!.getBalanceAmount(dueFeeList!![i])
        }
        allDuesCleared = totalFeeAmount <= 0
        if (!allDuesCleared) {
            handleUI(true)
        } else {
            handleUI(false)

        }

        var isEnable = false
        // The pay bar starts disabled with a zero total. setupSelectAllCheckBox, which runs next,
        // may enable it when its client type preselects every bill.
        totalPayableAmount = 0.0

        if (totalPayableAmount > 0) {
            isEnable = true
        }
        btnPayClick(isEnable, binding.rlBottom, binding.tvForPayableAmount)
        setupSelectAllCheckBox()

        // The click acts only when something is payable; otherwise it shows a toast asking for at
        // least one invoice. DMUK clients go straight to creating the payment. All other client
        // types must agree to the terms dialog first.
        binding.rlBottom.setOnClickListener {
            if (totalPayableAmount > 0) {
                ProjectUtils.preventTwoClick(binding.rlBottom)
                if (Flags.clientType != ClientType.DMUK) {
                    displayTAndCPopUp()
                } else {
                    callAPIWithPermission()
                }

            } else {
                ProjectUtils.showLong(mContext, getString(R.string.please_select_at_least_one_invoice))
            }
        }
    }

    /**
     * Chooses the initial selection by client type. SIS, DMUK and UCC start with nothing selected;
     * NONE and all other types preselect every bill when there is a single currency.
     */
    private fun setupSelectAllCheckBox() {
        when (Flags.clientType) {
            ClientType.SIS -> setupSISClientType()
            ClientType.DMUK -> setupDMUKClientType()
            ClientType.UCC -> setupUCCClientType()
            ClientType.NONE -> setupStandardType()
            else -> setupDefaultClientType()
        }
    }

    /**
     * SIS starts unselected with an enabled checkbox. The new click listener reselects all bills
     * or none, following the box's checked state after the tap.
     */
    private fun setupSISClientType() {
        binding.cbForSelectAll.isChecked = false
        binding.cbForSelectAll.isEnabled = true

        setDueInvoicesInAdapter(dueFeeList!!, false)
        binding.cbForSelectAll.setOnClickListener {
            setDueInvoicesInAdapter(
                dueFeeList!!,
                isSelectAll = (it as CheckBox).isChecked
            )
        }
    }

    /**
     * DMUK starts with no bills selected, and the select-all checkbox cannot be used.
     */
    private fun setupDMUKClientType() {
        binding.cbForSelectAll.isClickable = false
        binding.cbForSelectAll.isEnabled = false
        setDueInvoicesInAdapter(dueFeeList!!, false)
    }

    /**
     * UCC hides the select-all row as well as disabling it, so the user can only select bills
     * individually through the adapter.
     */
    private fun setupUCCClientType() {
        binding.linearLayoutCheckbox.visibility = View.GONE
        binding.cbForSelectAll.isClickable = false
        binding.cbForSelectAll.isEnabled = false
        setDueInvoicesInAdapter(dueFeeList!!, false)
    }

    /**
     * With one currency, the box is checked and every bill is selected. For example, [A] selects
     * all, while [A, B] hides the row and selects none. setupDefaultClientType applies the same
     * rule.
     */
    private fun setupStandardType() {
        if (currencyCodeList!!.size == 1) {
            binding.linearLayoutCheckbox.visibility = View.VISIBLE
            binding.cbForSelectAll.isChecked = true
            setDueInvoicesInAdapter(dueFeeList!!, true)
        } else {
            binding.linearLayoutCheckbox.visibility = View.GONE
            binding.cbForSelectAll.isChecked = false
            setDueInvoicesInAdapter(dueFeeList!!, false)
        }
    }

    private fun setupDefaultClientType() {
        if (currencyCodeList!!.size == 1) {
            binding.linearLayoutCheckbox.visibility = View.VISIBLE
            binding.cbForSelectAll.isChecked = true
            setDueInvoicesInAdapter(dueFeeList!!, true)
        } else {
            binding.linearLayoutCheckbox.visibility = View.GONE
            binding.cbForSelectAll.isChecked = false
            setDueInvoicesInAdapter(dueFeeList!!, false)
        }
    }

    /**
     * Updates the pay button in one place: background drawable, enabled flag and amount label. The
     * label shows the formatted total only when the button is enabled.
     */
    private fun btnPayClick(isEnable: Boolean, btnPayNow: RelativeLayout, tvForPayableAmount: TextView) {

        val btnDrawable: Int
        if (isEnable) {
            btnDrawable = R.drawable.fees_pay_button_active
        } else {
            btnDrawable = R.drawable.fees_pay_button_inactive
        }

        if (isEnable) {
            tvForPayableAmount.text = formatAmount(totalPayableAmount)
        } else {
            tvForPayableAmount.text = "0.0"
        }

        btnPayNow.background = ContextCompat.getDrawable(mContext, btnDrawable)
        btnPayNow.isEnabled = isEnable
    }

    /**
     * Produces the currency symbol, a space, and the comma-grouped value from
     * ProjectUtils.getAmountWithComma.
     */
    private fun formatAmount(amount: Double): String {
        val value = ProjectUtils.getAmountWithComma(amount)
        return "$currencySymbol $value"
    }

    /**
     * Picks the title and body by client type: BOITEKANELO has its own title, and SIS and
     * BOITEKANELO each have their own body. The dialog cannot be cancelled, so only the two
     * buttons close it, and only Agree goes on to create the payment.
     */
    private fun displayTAndCPopUp() {
        val title: String = if (Flags.clientType == ClientType.BOITEKANELO) {
            getString(R.string.boitekanelo_terms_and_conditions_title)
        } else {
            getString(R.string.payTM_terms_and_conditions_title)
        }

        val pgContent: String = when (Flags.clientType) {
            ClientType.SIS -> {
                getString(R.string.doku_terms_and_conditions_contents)
            }
            ClientType.BOITEKANELO -> {
                getString(R.string.boitekanelo_terms_and_conditions_contents)
            }
            else -> {
                getString(R.string.payTM_terms_and_conditions_contents)
            }
        }

        val styledPGContent = customContentSpannable(pgContent)

        val builder = AlertDialog.Builder(mContext)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.terms_and_conditions_dialog, null)
        val tvTitle = dialogView.findViewById<View>(R.id.tvTitle) as TextView
        val tvMessage = dialogView.findViewById<View>(R.id.tvMessage) as TextView
        val btnCancel = dialogView.findViewById<View>(R.id.btnCancel) as TextView
        val btnAgree = dialogView.findViewById<View>(R.id.btnAgree) as TextView

        tvTitle.text = title
        tvMessage.text = styledPGContent
        // A LinkMovementMethod is needed for the mailto URLSpans added by customContentSpannable
        // to respond to taps.
        tvMessage.movementMethod = LinkMovementMethod.getInstance()
        tvMessage.isTextSelectable
        // Inter-word justification is only available from API 26, so older devices fall back to
        // start alignment.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            tvMessage.justificationMode = JUSTIFICATION_MODE_INTER_WORD
        } else {
            tvMessage.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }

        builder.setView(dialogView)
        val alertDialog = builder.create()
        alertDialog.show()
        // Cancellation is disabled after show(); the flags still take effect on the visible
        // dialog.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)

        btnAgree.setOnClickListener {
            alertDialog.dismiss()
            callAPIWithPermission()
        }

        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Styles the terms text. Key labels become bold, numbered section headings become bold and 1.4
     * times larger, and each occurrence of the contact address becomes a blue mailto link.
     */
    private fun customContentSpannable(pgContent: String): SpannableString {
        val string = SpannableString(pgContent)

        val keysToBold = listOf("Institution:", "Payment Gateway:", "User:")
        val termsToBigger = listOf(
            "1. Definitions",
            "2. Payment Process",
            "3. Payment Methods",
            "4. Payment Schedule",
            "5. Refunds and Cancellations",
            "6. Security and Privacy",
            "7. Dispute Resolution",
            "8. Governing Law"
        )
        // Helper function to apply spans
        fun applySpan(content: String, string: SpannableString, term: String, span: () -> Any) {
            // The search is case-insensitive and resumes at the end of each match. For example,
            // the term "User:" in "User: a user: b" matches at 0 and at 8. The lambda creates a
            // new span object for each match, because setting a span object that is already
            // attached moves it rather than adding a second one.
            var start = content.indexOf(term, 0, true)
            while (start >= 0) {
                val end = start + term.length
                string.setSpan(span(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = content.indexOf(term, end, true)
            }
        }

        // Apply bold style to specific keys
        keysToBold.forEach { key ->
            applySpan(pgContent, string, key) { StyleSpan(Typeface.BOLD) }
        }

        // Apply bigger size and bold style to specific terms
        termsToBigger.forEach { term ->
            applySpan(pgContent, string, term) { RelativeSizeSpan(1.4f) }
        }

        // Headings receive a separate bold pass because each applySpan call attaches only one span
        // type per match.
        termsToBigger.forEach { term ->
            applySpan(pgContent, string, term) { StyleSpan(Typeface.BOLD) }
        }

        // Unlike applySpan, this search is case-sensitive. Each occurrence gets both a URLSpan and
        // a colour span over the same range.
        val email = "accounts@college.example"
        var index = pgContent.indexOf(email)
        while (index >= 0) {
            string.setSpan(URLSpan("mailto:$email"), index, index + email.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.blue)), index, index + email.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            index = pgContent.indexOf(email, index + email.length)
        }

        return string
    }

    /**
     * Creates the server payment record for the current selection. The selectedFeeList.toString()
     * output, for example "[{"billId":1,...}, {"billId":2,...}]", is parsed back into a JSONArray
     * for preparePayloadArray. The progress dialog stays up on success; each gateway method hides
     * it later.
     */
    private fun callAPIWithPermission() {
        val feeArray = selectedFeeList.toString()
        val tempAmount = totalPayableAmount.toString()

        val networkCalls = NetworkCalls(mContext)
        try {
            val jsonObject = JSONObject()
            jsonObject.put(
                "receiptAmount",
                tempAmount.toDouble()
            )
            jsonObject.put("onlinePayments", preparePayloadArray(JSONArray(feeArray)))

            showProgressDialog(mContext)
            val url = "${Flags.BASE_URL}rest/onlinePaymentMaster/createAtBillLevel"
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, url, false,
                jsonObject) { resultStatus, statusCode, result ->
                if (resultStatus) {
                    try {
                        val responseObject = JSONObject(result.toString())
                        if (responseObject.has("response")) {
                            // paymentID must be set before the gateway step, because every gateway
                            // request built next reads it.
                            paymentID = responseObject.optInt("response")

                            handlePaymentGatewaySelection()

                        } else {
                            hideProgressDialog()
                            showAlert(
                                mContext,
                                translationManager.errorTitleKey,
                                getString(R.string.something_went_wrong)
                            )
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        hideProgressDialog()
                        showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }

                } else {
                    // A failed request hides the progress dialog and only logs the status code;
                    // the user sees no alert.
                    hideProgressDialog()
                    ProjectUtils.showLog(classTag, "" + statusCode)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Routes to the configured gateway. JNCB, PAYDUNIYA and NONE share the same web-page flow.
     */
    private fun handlePaymentGatewaySelection() {
        when (Flags.paymentGateway) {
            PaymentGateway.EASEBUZZ -> populateEaseBuzzConfiguration()
            PaymentGateway.WORLDLINE -> populateWorldLinePaymentGateway()
            PaymentGateway.NETWORK -> populateNetworkPGConfiguration()
            PaymentGateway.JNCB, PaymentGateway.PAYDUNIYA, PaymentGateway.NONE -> populatePGWebConfiguration()
            PaymentGateway.KASPI -> populateKaspiConfiguration()
            PaymentGateway.CCAVENUE -> populateCCAvenueConfiguration()
            PaymentGateway.SCHOOLPAY -> populateSchoolPayConfiguration()
        }
    }

    /**
     * Builds one entry per bill. A bill with balance 1000, partAmount 400 and remainBalance 600 is
     * sent as adjustedAmount 400 and balanceAmount 600. Without partAmount, the same bill is sent
     * as adjustedAmount 1000 and balanceAmount 0.
     */
    @Throws(JSONException::class)
    private fun preparePayloadArray(feeArray: JSONArray): JSONArray {
        val payloadArray = JSONArray()
        val bundle = Bundle()
        bundle.putInt("StudentId", sharedPrefrenceManager.userIDFromKey)
        for (i in 0 until feeArray.length()) {
            val feeObject = feeArray.optJSONObject(i)
            val billObj = JSONObject()
            // Every element is expected to be an object, since the array was serialised from
            // JSONObjects.
            billObj.put("billId", feeObject!!.optInt("billId"))
            var balanceAmount = feeObject.optDouble("balanceAmount")
            if (feeObject.has("partAmount")) {
                billObj.put("adjustedAmount", feeObject.optDouble("partAmount"))
                billObj.put("balanceAmount", feeObject.optDouble("remainBalance"))
            } else {
                // optDouble returns NaN when balanceAmount is missing or not numeric. That NaN is
                // replaced with 0 before it is written.
                if (balanceAmount.isNaN()) {
                    balanceAmount = 0.0
                }
                billObj.put("adjustedAmount", balanceAmount)
                billObj.put("balanceAmount", 0)
            }
            // billFeePlanRuleStageId is always sent as an empty string.
            billObj.put("billFeePlanRuleStageId", "")
            payloadArray.put(billObj)
        }
        return payloadArray
    }

    /**
     * For example, paymentID 42 gives "ExampleOrder42", which is sent to EaseBuzz as productinfo.
     */
    private fun getOrderId(): String = "ExampleOrder" + paymentID

    /**
     * Uses Double's default text form, so a total of 1500 is sent as "1500.0".
     */
    private fun getTxnAmount(): String = totalPayableAmount.toString()

    @Throws(JSONException::class)
    private fun getWebViewObject(paymentId: Int): JSONObject {
        val webViewObject = JSONObject()
        webViewObject.put("onlinePaymentId", paymentId)
        webViewObject.put(
            "studentName", "${sharedPrefrenceManager.userFirstNameFromKey} " +
                    "${sharedPrefrenceManager.userLastNameFromKey}"
        )
        webViewObject.put("programName", sharedPrefrenceManager.programNameInSP)
        webViewObject.put("batchName", sharedPrefrenceManager.batchNameInSP)
        webViewObject.put("paymentType", "mobile")
        return webViewObject
    }

    /**
     * Decides whether bill i is in the payable currency. The target code is the "currencyBill"
     * preference for UCC and NONE when that preference is non-empty, and Flags.paymentCurrencyType
     * otherwise. For example, with a currency table of {id 1, INR} and {id 2, USD} and target
     * "inr", a bill with currency id 2 maps to USD and returns false.
     */
    fun checkStandardCurrencyId(i: Int, feeList: List<JSONObject>): Boolean {
        var currencyCode = sharedPrefrenceManager.getStringValue("currencyBill")
        if ((Flags.clientType == ClientType.UCC || Flags.clientType == ClientType.NONE) && currencyCode != "") {
            currencyCode = currencyCode
        } else {
            currencyCode = Flags.paymentCurrencyType.toString()
        }

        val currencyDtoArray = dbHelper.allCurrency
        // An empty or missing currency table makes every bill fail this check.
        if (currencyDtoArray != null && !currencyDtoArray.isNullOrEmpty()) {
            var currencySymbol = ""
            // Finds the first table entry whose code equals the target, ignoring case. If no entry
            // matches, the code stays empty.
            for (i in 0 until currencyDtoArray.size) {
                val tempCurrencyDto = currencyDtoArray[i]
                val tempCurrencyID: String = tempCurrencyDto.currencyCode
                if (tempCurrencyID.equals(currencyCode.toString(), ignoreCase = true)) {
                    currencySymbol = tempCurrencyDto.currencyCode
                    break
                }
            }
            val myCurrencyCode = feeManager!!.getCurrencyId(feeList[i]).toString()
            var isINRFound = false
            // Every entry whose id matches the bill's currency id is compared, without breaking
            // early. When the target was not found in the table, any bill whose id is in the table
            // passes. A bill whose id is not in the table fails.
            for (currencyDto in currencyDtoArray) {
                val myTempCurrencyID: String = currencyDto.id
                if (myTempCurrencyID.equals(myCurrencyCode, ignoreCase = true)) {
                    val currencySymbol1: String = currencyDto.currencyCode
                    isINRFound =
                        if (currencySymbol != "") currencySymbol1.equals(
                            currencySymbol,
                            ignoreCase = true
                        ) else true
                }
            }
            return isINRFound
        }
        return false
    }

    /**
     * Rebuilds the selection and the adapter from scratch. resetData runs first, so the total and
     * lists never carry over from a previous call.
     */
    private fun setDueInvoicesInAdapter(feeList: ArrayList<JSONObject>, isSelectAll: Boolean) {
        resetData()

        if (isSelectAll) {
            // Every index is marked selected, but only bills in the payable currency add to the
            // total and to selectedFeeList. For example, with balances 100, 200 and 50, where bill
            // 1 is in another currency and bill 2 has a partAmount of 30, the indices are [0, 1,
            // 2] and the total is 130.
            for (i in feeList.indices) {
                indicesOfDueInvoicesSelectedForPayments!!.add(i)
                if (checkStandardCurrencyId(i, feeList)) {
                    val feeObject = feeList[i]
                    val amount =
                        if (feeObject.has("partAmount")) feeObject.optDouble("partAmount") else feeObject.optDouble(
                            "balanceAmount"
                        )
                    totalPayableAmount += amount
                    selectedFeeList!!.add(feeObject)
                    // The currency symbol becomes the symbol of the last matching bill.
                    currencySymbol = getCurrencySymbolFromList(i, feeList)
                }
            }
            // If no bill matched the currency, the select-all box is unchecked again so it does
            // not show a selection that does not exist.
            if (selectedFeeList!!.isEmpty()) {
                binding.cbForSelectAll.isChecked = false
            }

            var isEnable = false
            if (totalPayableAmount > 0) {
                isEnable = true
            }
            btnPayClick(isEnable, binding.rlBottom, binding.tvForPayableAmount)
            // Each call creates a new adapter. In the non-select-all branch, it receives the empty
            // list that resetData just created.
            billAdapter =
                BillAdapter(mContext, feeList, indicesOfDueInvoicesSelectedForPayments!!)
            billAdapter!!.setIndicesOfSelectedItems(indicesOfDueInvoicesSelectedForPayments!!)
        } else {
            var isEnable = false
            btnPayClick(isEnable, binding.rlBottom, binding.tvForPayableAmount)
            billAdapter = BillAdapter(mContext, feeList, indicesOfDueInvoicesSelectedForPayments!!)
        }

        binding.includeRV.recyclerView.adapter = billAdapter
        // The listener receives both this list and the activity.
        billAdapter!!.setOnItemClickListener(BillItemClickListener(feeList, this))
    }

    /**
     * Shows which currency may be selected for payment, based on the gateway. For CCAVENUE the
     * message depends on whether the client is GEDU. JNCB and NONE build their message from the
     * "currencyBill" preference. A null gateway returns without any alert.
     */
    fun handleNonPaymentGateway() {
        val currencySymbol =
            sharedPrefrenceManager.getStringValue("currencyBill")
        val paymentGateway = Flags.paymentGateway ?: return
        val message: String = when (paymentGateway) {
            PaymentGateway.NETWORK -> getString(R.string.you_can_make_payment_only_aed)
            PaymentGateway.CCAVENUE -> {
                if (Flags.clientType == ClientType.GEDU) {
                    getString(R.string.you_can_make_payment_only_aed)
                } else getString(R.string.you_can_make_payment_only_inr)
            }
            PaymentGateway.KASPI -> getString(R.string.you_can_make_payment_only_usd)
            PaymentGateway.SCHOOLPAY -> getString(R.string.you_can_make_payment_only_ugx)
            PaymentGateway.JNCB, PaymentGateway.NONE ->
                "Only the Bills generated in " + currencySymbol + " can be selected for payment!"
            PaymentGateway.PAYDUNIYA -> getString(R.string.you_can_make_payment_only_xof)
            else -> getString(R.string.you_can_make_payment_only_inr)
        }
        showAlert(mContext, translationManager.errorTitleKey, message)
    }

    /**
     * Swaps in new lists and a zero total instead of clearing the existing lists in place.
     */
    private fun resetData() {
        indicesOfDueInvoicesSelectedForPayments = ArrayList()
        selectedFeeList = ArrayList()
        totalPayableAmount = 0.0
    }

    /**
     * Sets up the amount fields and edit icon on one bill row. isShow false always shows the full
     * amounts with no edit icon. isShow true switches to the part and remaining amounts when
     * partAmount exists. The bill is always passed to newJSon at the end.
     */
    fun showEditOption(
        view: View?,
        currencySymbol: String,
        status: String,
        isShow: Boolean,
        jsonObject: JSONObject,
        newJSon: NewJSon
    ) {
        val ivEdit = view!!.findViewById<ImageView>(R.id.ivEdit)
        

        val tvPartAmount = view.findViewById<TextView>(R.id.tvPartAmount)
        val tvActualAmount = view.findViewById<TextView>(R.id.tvActualAmount)
        val tvBalanceAmount = view.findViewById<TextView>(R.id.tvBalanceAmount)
        val tvActualBalanceAmount = view.findViewById<TextView>(R.id.tvActualBalanceAmount)

        // When the bill has a partAmount, the part and remaining values replace the actual
        // amounts, and the edit icon is shown regardless of status.
        if (isShow) {
            tvPartAmount.visibility = View.GONE
            tvBalanceAmount.visibility = View.GONE
            tvActualAmount.visibility = View.VISIBLE
            tvActualBalanceAmount.visibility = View.VISIBLE
            if (jsonObject.has("partAmount")) {
                tvPartAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(
                    jsonObject.optDouble("partAmount")
                )
                tvBalanceAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(
                    jsonObject.optDouble("remainBalance")
                )
                tvPartAmount.visibility = View.VISIBLE
                tvBalanceAmount.visibility = View.VISIBLE
                tvActualAmount.visibility = View.GONE
                tvActualBalanceAmount.visibility = View.GONE
                ivEdit.visibility = View.VISIBLE
            }

            // The statuses are compared ignoring case. For any other status, the edit icon keeps
            // the visibility it already had.
            if (status.equals("Fully Pending", ignoreCase = true) || status.equals(
                    "Partially Settled",
                    ignoreCase = true
                )
            ) {
                // Tapping the edit icon opens the part-amount dialog. Its EditAmountCallback
                // receives all four amount views so the row can be refreshed from the edited bill.
                if (jsonObject.optBoolean("allowPartialPaymentThroughMobileApp")) {
                    ivEdit.visibility = View.VISIBLE
                    ivEdit.setOnClickListener {
                        showPartAmountDialog(
                            currencySymbol,
                            jsonObject,
                            EditAmountCallback(
                                newJSon,
                                tvPartAmount,
                                tvBalanceAmount,
                                tvActualAmount,
                                tvActualBalanceAmount,
                                currencySymbol,
                                jsonObject
                            )
                        )
                    }
                } else {
                    ivEdit.visibility = View.GONE
                }
            }
        } else {
            tvPartAmount.visibility = View.GONE
            tvBalanceAmount.visibility = View.GONE
            tvActualAmount.visibility = View.VISIBLE
            tvActualBalanceAmount.visibility = View.VISIBLE
            ivEdit.visibility = View.GONE
        }
        newJSon.getNewJSON(jsonObject)
    }

    /**
     * Opens a full-width dialog for entering a partial amount for one bill. Any existing
     * partAmount is prefilled. On a valid Done, partAmount and remainBalance are written into the
     * bill itself and the bill is passed to newJson.
     */
    fun showPartAmountDialog(
        currencySymbol: String?,
        bill: JSONObject,
        newJson: NewJSon
    ) {
        val dialog = Dialog(mContext, R.style.FullScreenDialog)
        val inflater = this.layoutInflater
        val dialogLayout = inflater.inflate(R.layout.fees_part_amount_dialog, null)
        dialog.requestWindowFeature(1)
        dialog.setContentView(dialogLayout)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val titleTextView = dialogLayout.findViewById<TextView>(R.id.titleTextView)
        val ivClose = dialogLayout.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvTotalAmount1 = dialogLayout.findViewById<TextView>(R.id.tvTotalAmount1)
        val tvBalanceAmount1 = dialogLayout.findViewById<TextView>(R.id.tvBalanceAmount1)
        val tvTotalAmount = dialogLayout.findViewById<TextView>(R.id.tvTotalAmount)
        val tvBalanceAmount = dialogLayout.findViewById<TextView>(R.id.tvBalanceAmount)
        val etAmount = dialogLayout.findViewById<EditText>(R.id.etAmount)
        val tvDone = dialogLayout.findViewById<TextView>(R.id.tvDone)

        titleTextView.text = translationManager.editAmountKey
        tvTotalAmount1.text = translationManager.totalAmountKey
        tvBalanceAmount1.text = translationManager.balanceAmountKey
        etAmount.hint = "0.0"
        if (bill.has("partAmount")) {
            etAmount.setText(bill.optDouble("partAmount").toString())
        }

        etAmount.addTextChangedListener(AmountTextWatcher())

        val balance = bill.optDouble("balanceAmount")
        val totalAmount = bill.optDouble("totalAmount")
        tvTotalAmount.text =
            currencySymbol + " " + ProjectUtils.getAmountWithComma(totalAmount)
        tvBalanceAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(balance)

        ivClose.setOnClickListener {
            dialog.dismiss()
        }
        tvDone.setOnClickListener {
            ProjectUtils.hideKeyboard2(mContext, tvDone)
            // Validation order: empty input shows a warning; input that parses to zero, such as
            // "0", "0.0" or "00", shows a warning; a lone "." shows an error and clears the field.
            // Only after these checks is the text converted and compared with the balance.
            val amountEnteredLengthIsGreaterThanZero = etAmount.text.toString().length > 0
            val sentAmount = etAmount.text.toString().trim()
            if (amountEnteredLengthIsGreaterThanZero) {
                // "." does not parse, so it yields null rather than 0.0 and falls through to the
                // check for a lone ".".
                if (sentAmount.toDoubleOrNull() == 0.0) {
                    showAlert(
                        mContext,
                        translationManager.warningTitleKey,
                        getString(R.string.please_enter_a_valid_amount)
                    )
                } else {
                    if (etAmount.text.toString().trim() == ".") {
                        showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.please_enter_a_valid_amount)
                        )
                        etAmount.setText("")
                    } else {
                        // Trimming characters up to ' ' removes spaces and control characters from
                        // both ends before parsing.
                        val balanceAmountConverted = etAmount.text.toString().trim { it <= ' ' }.toDouble()
                        // An amount equal to the balance is accepted. For example, with a balance
                        // of 1000, entering 250 stores partAmount 250 and remainBalance 750.
                        // Entering 1000 leaves remainBalance 0, and entering 1200 shows the
                        // "cannot be greater" alert instead.
                        if (balanceAmountConverted <= balance) {
                            dialog.dismiss()
                            val balanceAmount = balance - balanceAmountConverted
                            try {
                                bill.put("partAmount", balanceAmountConverted)
                                bill.put("remainBalance", balanceAmount)
                                newJson.getNewJSON(bill)
                            } catch (e: JSONException) {
                                Logger.e(classTag, e.message)
                            }
                        } else {
                            showAlert(
                                mContext,
                                translationManager.warningTitleKey,
                                getString(R.string.amount_entered_cannot_be_greater_than_the_balance_amount)
                            )
                        }
                    }
                }
            } else {
                showAlert(
                    mContext,
                    translationManager.warningTitleKey,
                    getString(R.string.please_enter_a_valid_amount)
                )
            }
        }
        // Copies the window attributes and widens the dialog to full width. The attributes are
        // applied after show().
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window!!.attributes)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = layoutParams
    }

    /**
     * Recomputes the total from the given list, using partAmount where present and balanceAmount
     * otherwise. For example, a list with balance 300 and a bill with partAmount 120 totals 420.
     * Afterwards the select-all box is checked only when the selected count equals the number of
     * bills in the payable currency.
     */
    fun updateGrandTotal(feeList: ArrayList<JSONObject>) {
        try {
            var payableAmount = 0.0
            var totalAmount: Double
            for (i in feeList.indices) {
                val feeObject = feeList[i]
                payableAmount += if (feeObject.has("partAmount")) {
                    feeObject.optDouble("partAmount")
                } else {
                    feeObject.optDouble("balanceAmount")
                }
                totalAmount = feeObject.optDouble("balanceAmount")
            }
            totalPayableAmount = payableAmount

            var isEnable = false
            if (payableAmount > 0.0) {
                isEnable = true
            }
            btnPayClick(isEnable, binding.rlBottom, binding.tvForPayableAmount)
            binding.cbForSelectAll.isChecked = selectedFeeList!!.size == inrFeeList!!.size

        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog(classTag, "" + e.message)
        }
    }

    /**
     * First step after a gateway reports success. It marks the payment record as Paid with the
     * gateway transaction id, and the progress dialog stays up through the next step. Any failure
     * hides the dialog and shows an error.
     */
    private fun populateTransactionIdUpdate(transactionID: String) {
        val networkCalls = NetworkCalls(mContext)
        try {
            val jsonObject = JSONObject()
            jsonObject.put("status", "Paid")
            jsonObject.put("id", paymentID)
            jsonObject.put("txnid", transactionID)

            showProgressDialog(mContext)

            networkCalls.getResponseWithPostJSONObjectMethod(mContext,
                "${Flags.BASE_URL}rest/onlinePaymentMaster/updateOnlinePaymentMasterTransactionStatus", false, jsonObject)
            { resultStatus, statusCode, result ->
                if (resultStatus) {
                    try {
                        val responseObject = JSONObject(result.toString())
                        if (responseObject.has("response")) {
                            // A reply containing "response" moves on to creating the receipt and
                            // settlement, with paymentID passed as a string.
                            populateTransactionUpdate(paymentID.toString())
                        } else {
                            hideProgressDialog()
                            showAlert(
                                mContext,
                                translationManager.errorTitleKey,
                                getString(R.string.something_went_wrong)
                            )
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        hideProgressDialog()
                        showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }

                } else {
                    hideProgressDialog()
                    showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.something_went_wrong)
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            hideProgressDialog()
        }
    }


    /**
     * Second step. It asks the server to create the receipt and settlement for this payment
     * record, then builds the final update body for the gateway in use. Only the EaseBuzz,
     * Worldline and Network flows call populateTransactionIdUpdate, so every success reaching this
     * method has a branch.
     */
    private fun populateTransactionUpdate(paymentID: String) {
        val networkCalls = NetworkCalls(mContext)
        try {
            val jsonObject = JSONObject()
            jsonObject.put("id", paymentID)
            networkCalls.getResponseWithPostJSONObjectMethod(mContext,
                "${Flags.BASE_URL}rest/onlinePaymentMaster/createReceiptAndSettlementForOnlinePaymentByOnlinePaymentMasterId",
                false,
                jsonObject
            ) { resultStatus, statusCode, result ->
                if (resultStatus) {
                    try {
                        val responseObject = JSONObject(result.toString())
                        if (responseObject.has("response")) {
                            // The EaseBuzz body uses the key "txnid". The Worldline and Network
                            // bodies use "txnId", and Network also sends activeGateway.
                            if (Flags.paymentGateway == PaymentGateway.EASEBUZZ) {
                                try {
                                    val webViewObject = JSONObject()
                                    webViewObject.put("onlinePaymentId", paymentID)
                                    webViewObject.put("txnid", paymentTransactionId)
                                    webViewObject.put("paymentStatus", "Success")
                                    webViewObject.put("receiptStatus", "Success")
                                    populateUpdatePayment(webViewObject)
                                } catch (e: JSONException) {
                                    Logger.e(classTag, e.message)
                                    hideProgressDialog()
                                    showAlert(
                                        mContext,
                                        translationManager.errorTitleKey,
                                        getString(R.string.something_went_wrong)
                                    )
                                }

                            } else if (Flags.paymentGateway == PaymentGateway.WORLDLINE) {
                                try {
                                    val webViewObject = JSONObject()
                                    webViewObject.put("txnId", paymentTransactionId)
                                    webViewObject.put("onlinePaymentId", paymentID)
                                    webViewObject.put("paymentStatus", "Success")
                                    webViewObject.put("receiptStatus", "Success")
                                    populateUpdatePayment(webViewObject)
                                } catch (e: JSONException) {
                                    Logger.e(classTag, e.message)
                                    hideProgressDialog()
                                    showAlert(
                                        mContext,
                                        translationManager.errorTitleKey,
                                        getString(R.string.something_went_wrong)
                                    )
                                }

                            } else if (Flags.paymentGateway == PaymentGateway.NETWORK) {
                                try {
                                    val webViewObject = JSONObject()
                                    webViewObject.put("activeGateway", "network")
                                    webViewObject.put("onlinePaymentId", paymentID)
                                    webViewObject.put("paymentStatus", "Success")
                                    webViewObject.put("receiptStatus", "Success")
                                    webViewObject.put("txnId", paymentTransactionId)
                                    populateUpdatePayment(webViewObject)
                                } catch (e: JSONException) {
                                    Logger.e(classTag, e.message)
                                    hideProgressDialog()
                                    showAlert(
                                        mContext,
                                        getString(R.string.text_error),
                                        getString(R.string.something_went_wrong)
                                    )
                                }

                            }

                        } else {
                            hideProgressDialog()
                            showAlert(
                                mContext,
                                translationManager.errorTitleKey,
                                getString(R.string.something_went_wrong)
                            )
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        hideProgressDialog()
                        showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }

                } else {
                    hideProgressDialog()
                    showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Final step. It hides the progress dialog in every case. A success flag goes to the
     * dashboard, and a false flag shows an error and stays here. An unparseable reply or a failed
     * request still goes to the dashboard, since the receipt was already created in the previous
     * step.
     */
    private fun populateUpdatePayment(jsonObject: JSONObject) {
        val networkCalls = NetworkCalls(mContext)
        try {
            val url = "${Flags.BASE_URL}paymentprocess/updateMobilePaymentData.php"
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, url, false,
                jsonObject) { resultStatus, statusCode, result ->
                hideProgressDialog()
                if (resultStatus) {
                    try {
                        val responseObject = JSONObject(result.toString())
                        ProjectUtils.showLog(classTag, "" + responseObject)
                        val success = responseObject.optBoolean("success")
                        if (success) {
                            gotoDashboard()
                        } else {
                            showAlert(
                                mContext,
                                translationManager.errorTitleKey,
                                getString(R.string.something_went_wrong)
                            )
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        gotoDashboard()
                    }

                } else {
                    gotoDashboard()
                    ProjectUtils.showLog(classTag, statusCode)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shows the success message, then starts the dashboard with NEW_TASK and CLEAR_TASK. This
     * removes this screen from the back stack, so Back cannot return to a completed payment.
     */
    private fun gotoDashboard() {
        showSuccess(mContext, translationManager.successTitleKey,
            getString(R.string.transaction_successful))
        val intent = Intent(mContext, DashboardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Home closes only this screen. The dashboard menu item clears the task the same way as
     * gotoDashboard, but without the success message. The call still falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }

            R.id.dashboardMenu -> {
                val intent = Intent(mContext, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Registers the payment with the server for EaseBuzz, using the payment id, amount, name,
     * email, phone and order id, with the currency fixed to INR. A success reply must carry
     * access_key, which opens the EaseBuzz screen; otherwise the server's message is shown.
     */
    private fun populateEaseBuzzConfiguration() {
        val networkCalls = NetworkCalls(mContext)
        try {
            val obj = JSONObject()
            obj.put("onlinePaymentId", "$paymentID")
            obj.put("amount", getTxnAmount())
            obj.put(
                "firstname", "${sharedPrefrenceManager.userFirstNameFromKey} " +
                        sharedPrefrenceManager.userLastNameFromKey
            )
            obj.put("email", sharedPrefrenceManager.userEmailFromKey)
            obj.put("phone", sharedPrefrenceManager.contact1FromKey)
            obj.put("productinfo", getOrderId())
            obj.put("academyLocationId", sharedPrefrenceManager.academyLocationIDFromKey.toString())
            obj.put("studentId", sharedPrefrenceManager.userIDFromKey.toString())
            obj.put("currency", "INR")

            val url = "${Flags.BASE_URL}paymentprocess/addMobilePaymentData.php"
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, url, false,
                obj) { resultStatus, statusCode, result ->
                hideProgressDialog()
                if (resultStatus) {
                    try {
                        val responseObject = JSONObject(result.toString())
                        val success = responseObject.optBoolean("success")
                        val message = responseObject.optString("message")

                        if (success) {
                            val accessKey = responseObject.optString("access_key")
                            populateEaseBuzzPaymentScreen(accessKey)
                        } else {
                            hideProgressDialog()
                            showAlert(
                                mContext,
                                translationManager.errorTitleKey,
                                message
                            )
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        hideProgressDialog()
                        showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }

                } else {
                    showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.something_went_wrong)
                    )
                }
            }

        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.something_went_wrong)
            )
        }

    }

    /**
     * pay_mode is "production" or "test", depending on Flags.ENABLE_PAYMENT_PRODUCTION. The result
     * comes back through myEaseBuzzActivityLauncher.
     */
    private fun populateEaseBuzzPaymentScreen(accessKey: String) {
        hideProgressDialog()
        val env = if (Flags.ENABLE_PAYMENT_PRODUCTION) "production" else "test"

        val pwecouponsActivity = Intent(mContext, PWECouponsActivity::class.java)
        pwecouponsActivity.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        pwecouponsActivity.putExtra("access_key", accessKey)
        pwecouponsActivity.putExtra("pay_mode", env)
        myEaseBuzzActivityLauncher.launch(pwecouponsActivity)
    }

    /**
     * The launcher is registered in a property initializer because registerForActivityResult must
     * be called before the activity reaches STARTED.
     */
    private val myEaseBuzzActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.data != null) {
            // payment_response is parsed before the result string is checked. If it is missing,
            // its text becomes "null", which JSONObject rejects, so even a cancel then shows the
            // generic error.
            val paymentResult = result.data?.getStringExtra("result")
            val paymentResponse = result.data?.getStringExtra("payment_response")

            try {
                val responseObject = JSONObject(paymentResponse.toString())

                // Only "payment_successfull", with that exact spelling, continues. It stores txnid
                // as paymentTransactionId before starting the three-step update chain.
                when (paymentResult) {
                    "user_cancelled" -> showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.transaction_aborted)
                    )

                    "payment_successfull" -> {
                        paymentTransactionId = responseObject.getString("txnid")
                            populateTransactionIdUpdate(paymentTransactionId!!)
                    }

                    "payment_failed" -> showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.transaction_failed)
                    )

                    "txn_session_timeout" -> showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.txn_session_timeout)
                    )

                    else -> showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.something_went_wrong)
                    )
                }
            } catch (e: Exception) {
                Logger.e(classTag, e.message)
                showAlert(
                    mContext,
                    translationManager.errorTitleKey,
                    getString(R.string.something_went_wrong)
                )
            }

        } else {
            showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.transaction_cancelled)
            )
        }
    }

    /**
     * Registers the payment with the server for Worldline. A success reply supplies the token,
     * txnId, merchant, currency, consumer details and scheme code for the checkout. txnId is
     * stored in paymentTransactionId first, so a later successful checkout response can use it.
     */
    private fun populateWorldLinePaymentGateway() {
        val networkCalls = NetworkCalls(mContext)
        try {

            val obj = JSONObject()
            obj.put("onlinePaymentId", "$paymentID")
            obj.put("amount", getTxnAmount())
            obj.put(
                "name", "${sharedPrefrenceManager.userFirstNameFromKey} " +
                        sharedPrefrenceManager.userLastNameFromKey
            )
            obj.put("email", sharedPrefrenceManager.userEmailFromKey)
            obj.put("mobNo", sharedPrefrenceManager.mobileNumberFromKey)
            obj.put("academyLocationId", sharedPrefrenceManager.academyLocationIDFromKey.toString())
            obj.put("studentId", sharedPrefrenceManager.userIDFromKey.toString())
            obj.put("code", sharedPrefrenceManager.userCodeFromKey)

            val url = "${Flags.BASE_URL}paymentprocess/addMobilePaymentData.php"
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, url, false,
                obj) { resultStatus, statusCode, result ->
                hideProgressDialog()
                if (resultStatus) {
                    try {
                        val responseObject = JSONObject(result.toString())
                        val success = responseObject.optBoolean("success")
                        if (success) {
                            val token = responseObject.optString("token")
                             paymentTransactionId = responseObject.optString("txnId")
                            val merchantId = responseObject.optString("merchantId")
                            val currency = responseObject.optString("currency")
                            val consumerId = responseObject.optString("consumerId")
                            val consumerMobileNo = responseObject.optString("consumerMobileNo")
                            val consumerEmailId = responseObject.optString("consumerEmailId")
                            val schemeCode = responseObject.optString("schemeCode")

                            populateWLPaymentPage(
                                token,
                                paymentTransactionId!!,
                                merchantId,
                                currency,
                                consumerId,
                                consumerMobileNo,
                                consumerEmailId,
                                schemeCode
                            )
                        } else {
                            val message = responseObject.optString("message")
                            showAlert(
                                mContext,
                                translationManager.errorTitleKey,
                                message
                            )
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }

                } else {
                    showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.something_went_wrong)
                    )
                }
            }

        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.something_went_wrong)
            )
        }

    }

    /**
     * Builds the checkout configuration: feature switches, consumer data with the token and txnId,
     * a single item carrying the scheme code and total amount, and colour settings. It then opens
     * the checkout, which reports back through the listener methods below.
     */
    @Throws(JSONException::class)
    private fun populateWLPaymentPage(
        token: String, txnId: String, merchantId: String, currency: String,
        consumerId: String, consumerMobileNo: String, consumerEmailId: String, schemeCode: String
    ) {
        val mainObject = JSONObject()
        val featuresObject = JSONObject()
        featuresObject.put("enableExpressPay", true)
        featuresObject.put("enableInstrumentDeRegistration", true)
        featuresObject.put("enableAbortResponse", true)
        featuresObject.put("enableMerTxnDetails", true)
        mainObject.put("features", featuresObject)

        val consumerDataObject = JSONObject()
        consumerDataObject.put("deviceId", "ANDROIDSH2")
        consumerDataObject.put("token", token)
        consumerDataObject.put("paymentMode", "all")
        consumerDataObject.put("merchantLogoUrl", "https://www.paynimo.com/CompanyDocs/company-logo-vertical.png")
        consumerDataObject.put("merchantId", merchantId)
        consumerDataObject.put("currency", currency)
        consumerDataObject.put("consumerId", consumerId)
        consumerDataObject.put("consumerMobileNo", consumerMobileNo)
        consumerDataObject.put("consumerEmailId", consumerEmailId)
        consumerDataObject.put("txnId", txnId)

        val itemJsonArray = JSONArray()
        val itemJsonObject = JSONObject()
        itemJsonObject.put("itemId", schemeCode)
        itemJsonObject.put("amount", getTxnAmount())
        itemJsonObject.put("comAmt", "0")
        itemJsonArray.put(itemJsonObject)
        consumerDataObject.put("items", itemJsonArray)

        val customStyle = JSONObject()
        customStyle.put("PRIMARY_COLOR_CODE", "#45beaa")
        customStyle.put("SECONDARY_COLOR_CODE", "#ffffff")
        customStyle.put("BUTTON_COLOR_CODE_1", "#2d8c8c")
        customStyle.put("BUTTON_COLOR_CODE_2", "#ffffff")
        consumerDataObject.put("customStyle", customStyle)
        mainObject.put("consumerData", consumerDataObject)

        // Deletes everything under this app's cache directory before the checkout opens.
        val root = mContext.cacheDir
        root.deleteRecursively()

        Init.open(mContext, mainObject)
    }

    override fun wlCheckoutPaymentError(response: JSONObject) {
        val status = response.optString("msg")
        // Only the first "|"-separated field of msg is checked. For example, "0399|x" selects the
        // transaction-failed message, and any other value shows the generic error.
        if (status.split("|")[0] == "0399") {
            showAlert(
                mContext, translationManager.errorTitleKey,
                getString(R.string.transaction_failed)
            )
        } else {
            showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.something_went_wrong)
            )
        }
    }

    override fun wlCheckoutPaymentResponse(response: JSONObject) {
        val statusMsg = response.optString("msg")
        // For example, "0300|x" gives "0300", the only status that continues to
        // populateTransactionIdUpdate with the stored txnId. "0392" shows the aborted message and
        // "0399" the failed message.
        val txnStatus = statusMsg.split("|")[0]
        when (txnStatus) {
            "0300" -> populateTransactionIdUpdate(paymentTransactionId!!)
            "0392" -> showAlert(
                mContext, translationManager.errorTitleKey,
                getString(R.string.transaction_aborted)
            )

            "0399" -> showAlert(
                mContext, translationManager.errorTitleKey,
                getString(R.string.transaction_failed)
            )
            else -> showAlert(
                mContext,
                translationManager.errorTitleKey,
                getString(R.string.something_went_wrong)
            )
        }
    }

    /**
     * Posts the web-view body to getPostRequest.php and opens PGWebViewActivity with the integer
     * "response" as paymentId; optInt gives 0 if that key is missing. This activity is not
     * finished, so leaving the web view returns here. populateKaspiConfiguration,
     * populateSchoolPayConfiguration and populatePGWebConfiguration follow the same steps.
     */
    private fun populateCCAvenueConfiguration() {
        val networkCalls = NetworkCalls(mContext)
        try {
            val webViewObject = getWebViewObject(paymentID)


            val url = "${Flags.BASE_URL}paymentprocess/getPostRequest.php"
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, url, false,
                webViewObject) { resultStatus, statusCode, result ->
                hideProgressDialog()
                if (resultStatus) {
                    try {
                        val responseObject = JSONObject(result.toString()).optInt("response")
                        val webViewIntent = Intent(mContext, PGWebViewActivity::class.java)
                        webViewIntent.putExtra("paymentId", responseObject)
                        startActivity(webViewIntent)
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }

                } else {
                    showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        } catch (e: JSONException) {
            Logger.e(classTag, e.message)
        }

    }

    /**
     * Uses the same web-page flow as CCAVENUE, with the same endpoint, request body and paymentId
     * extra.
     */
    private fun populateKaspiConfiguration() {
        val networkCalls = NetworkCalls(mContext)
        try {
            val webViewObject = getWebViewObject(paymentID)

            val url = "${Flags.BASE_URL}paymentprocess/getPostRequest.php"
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, url, false,
                webViewObject) { resultStatus, statusCode, result ->
                hideProgressDialog()
                if (resultStatus) {
                    try {
                        val responseObject = JSONObject(result.toString()).optInt("response")
                        val webViewIntent = Intent(mContext, PGWebViewActivity::class.java)
                        webViewIntent.putExtra("paymentId", responseObject)
                        startActivity(webViewIntent)
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }

                } else {
                    showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        } catch (e: JSONException) {
            Logger.e(classTag, e.message)
        }

    }

    /**
     * Uses the same web-page flow again. The gateway itself appears only in the user messages of
     * handleNonPaymentGateway.
     */
    private fun populateSchoolPayConfiguration() {
        val networkCalls = NetworkCalls(mContext)
        try {
            val webViewObject = getWebViewObject(paymentID)

            val url = "${Flags.BASE_URL}paymentprocess/getPostRequest.php"
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, url, false,
                webViewObject) { resultStatus, statusCode, result ->
                hideProgressDialog()
                if (resultStatus) {
                    try {
                        val responseObject = JSONObject(result.toString()).optInt("response")
                        val webViewIntent = Intent(mContext, PGWebViewActivity::class.java)
                        webViewIntent.putExtra("paymentId", responseObject)
                        startActivity(webViewIntent)
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }

                } else {
                    showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        } catch (e: JSONException) {
            Logger.e(classTag, e.message)
        }

    }

    /**
     * Registers the payment with the server for the Network gateway. The reply must contain a
     * "_links" object. Its reference becomes paymentTransactionId, the payment-authorization href
     * becomes the gateway URL, and the payment href supplies the code.
     */
    private fun populateNetworkPGConfiguration() {
        val networkCalls = NetworkCalls(mContext)
        try {
            val obj = JSONObject()
            obj.put("activeGateway", "network")
            obj.put("onlinePaymentId", "$paymentID")
            obj.put("amount", getTxnAmount())
            obj.put(
                "name", "${sharedPrefrenceManager.userFirstNameFromKey} " +
                        sharedPrefrenceManager.userLastNameFromKey
            )
            obj.put("email", sharedPrefrenceManager.userEmailFromKey)
            obj.put("phoneNo", sharedPrefrenceManager.mobileNumberFromKey)
            obj.put("academyLocationId", sharedPrefrenceManager.academyLocationIDFromKey.toString())
            obj.put("studentId", sharedPrefrenceManager.userIDFromKey.toString())
            obj.put("code", sharedPrefrenceManager.userCodeFromKey)

            val url = "${Flags.BASE_URL}paymentprocess/addMobilePaymentData.php"
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, url, false,
                obj) { resultStatus, statusCode, result ->
                hideProgressDialog()
                if (resultStatus) {
                    try {
                        val responseObject = JSONObject(result.toString())
                        val jsonLinks = responseObject.optJSONObject("_links")
                        if (jsonLinks != null) {

                            paymentTransactionId = responseObject.optString("reference")
                            val paymentAuth = jsonLinks.optJSONObject("payment-authorization")
                            val authUrl = paymentAuth?.optString("href")
                            val payment = jsonLinks.optJSONObject("payment")
                            val paymentUrl = payment?.optString("href")?.takeIf { it.isNotBlank() }
                            // The code is the text between the first and second "=". For example,
                            // a href ending "?code=abc" gives "abc". A missing payment link gives
                            // an empty code.
                            val code = paymentUrl?.split("=")?.getOrNull(1) ?: ""

                            val paymentClient = PaymentClient(this, "")
                            val paymentRequest = CardPaymentRequest.builder()
                            // A missing authorization link makes authUrl!! throw, which the catch
                            // below turns into an error alert. The request code 100 here is the
                            // one onActivityResult checks.
                            paymentClient.launchCardPayment(
                                paymentRequest.gatewayUrl(authUrl!!).code(code).build(),
                                100
                            )
                        } else {
                            showAlert(
                                mContext,
                                getString(R.string.text_error),
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        showAlert(
                            mContext,
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong)
                        )
                    }

                } else {
                    showAlert(
                        mContext,
                        getString(R.string.text_error),
                        getString(R.string.something_went_wrong)
                    )
                }
            }

        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            showAlert(mContext, getString(R.string.text_error), getString(R.string.something_went_wrong))
        }

    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only request code 100 from launchCardPayment. With RESULT_OK, result code 2 is
        // the only value that continues to the update chain; other codes show the failed message.
        // RESULT_CANCELED shows the aborted message, and any other result code is ignored.
        super.onActivityResult(requestCode, resultCode, data)
        // Check which request we're responding to
        if (requestCode == 100) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val result = CardPaymentData.IntentResolver.getFromIntent(data!!)
                    if (result.code == 2) {
                         populateTransactionIdUpdate(paymentTransactionId!!)
                    } else {
                        showAlert(
                            mContext, translationManager.errorTitleKey,
                            getString(R.string.transaction_failed)
                        )
                    }
                }
                Activity.RESULT_CANCELED -> {
                    showAlert(
                        mContext, translationManager.errorTitleKey,
                        getString(R.string.transaction_aborted)
                    )
                }

            }
        }
    }

    /**
     * Serves JNCB, PAYDUNIYA and NONE with the same web-page flow as the three methods above.
     */
    private fun populatePGWebConfiguration() {
        val networkCalls = NetworkCalls(mContext)
        try {
            val webViewObject = getWebViewObject(paymentID)

            val url = "${Flags.BASE_URL}paymentprocess/getPostRequest.php"
            networkCalls.getResponseWithPostJSONObjectMethod(mContext, url, false,
                webViewObject) { resultStatus, statusCode, result ->
                hideProgressDialog()
                if (resultStatus) {
                    try {
                        val responseObject = JSONObject(result.toString()).optInt("response")
                        val webViewIntent = Intent(mContext, PGWebViewActivity::class.java)
                        webViewIntent.putExtra("paymentId", responseObject)
                        startActivity(webViewIntent)
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        showAlert(
                            mContext,
                            translationManager.errorTitleKey,
                            getString(R.string.something_went_wrong)
                        )
                    }

                } else {
                    showAlert(
                        mContext,
                        translationManager.errorTitleKey,
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        } catch (e: JSONException) {
            Logger.e(classTag, e.message)
        }

    }

    /**
     * Clears the "currencyBill" preference. After this, checkStandardCurrencyId falls back to
     * Flags.paymentCurrencyType until that preference is set again, and the JNCB/NONE message in
     * handleNonPaymentGateway reads the empty value.
     */
    override fun onDestroy() {
        super.onDestroy()
        sharedPrefrenceManager.setStringValue("currencyBill", "")
    }

}
