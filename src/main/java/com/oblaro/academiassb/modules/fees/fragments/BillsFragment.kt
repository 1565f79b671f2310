/*
 * Shows a student's pending bills in a selectable list and takes the chosen amount through an
 * online payment. Loading runs populateBillContents, then setAdapter, populateAllDuesCleared,
 * setupSelectAllCheckBox and finally setDueInvoicesInAdapter. Along the way they fill the shared
 * selectedFeeList, indicesOfDueInvoicesSelectedForPayments and totalPayableAmount, which the pay
 * bar, the adapter and the part-amount dialog all read and update. Paying posts the selection as a
 * payment master, keeps the returned paymentID and hands off to the flow for Flags.paymentGateway.
 * A gateway success returns through the activity launcher, the checkout listener or
 * onActivityResult, then marks the payment Paid and requests its receipt and settlement.
 */
package com.oblaro.academiassb.modules.fees.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.easebuzz.payment.kit.PWECouponsActivity
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FeesListBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.Logger
import com.oblaro.academiassb.helpers.enums.ClientType
import com.oblaro.academiassb.helpers.enums.PaymentGateway
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.interfaces.NewJSon
import com.oblaro.academiassb.modules.fees.AmountTextWatcher
import com.oblaro.academiassb.modules.fees.PGWebViewActivity
import com.oblaro.academiassb.modules.fees.adapters.BillAdapter
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import com.weipl.checkout.WLCheckoutActivity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment.sdk.android.PaymentClient
import payment.sdk.android.cardpayment.CardPaymentData
import payment.sdk.android.cardpayment.CardPaymentRequest

/**
 * Also serves as the checkout response listener. WORLDLINE results arrive in
 * wlCheckoutPaymentResponse and wlCheckoutPaymentError once initializeWorldLinePG has registered
 * this instance.
 */
class BillsFragment : FeesFragment(), WLCheckoutActivity.PaymentResponseListener {
    /**
     * Set in onCreateView and read by nearly every other method, so none of them may run before
     * the view exists.
     */
    lateinit var binding: FeesListBinding
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Replaced by a new BillAdapter on every setDueInvoicesInAdapter call rather than updated in
     * place.
     */
    var billAdapter: BillAdapter? = null

    val selectedBill = mutableListOf<JSONObject>()

    /*
     * This list holds the indices of the invoices selected for payment
     * - it is supplied to the adapter for displaying the checkboxes selected if any
     * */
    var indicesOfDueInvoicesSelectedForPayments: ArrayList<Int>? = null

    var status = ""

    var position = 0

    /**
     * Tag passed to Logger and ProjectUtils.showLog for each message from this screen.
     */
    private val classTag = "BillsFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the returned root is
        // not attached to container here.
        binding = FeesListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initialize sets the layout manager, texts and refresh listener before
        // populateBillContents can fill the list, and gateway setup comes last.
        initialize()
        populateBillContents()
        initializePaymentGateways()
    }

    /**
     * Only WORLDLINE gets setup before the user pays; every other gateway is prepared inside
     * handlePaymentGatewaySelection after a payment is created.
     */
    private fun initializePaymentGateways() {
        val paymentGateway = Flags.paymentGateway
        if (paymentGateway == PaymentGateway.WORLDLINE) {
            initializeWorldLinePG()
        }
    }

    private fun initializeWorldLinePG() {
        // Registers this fragment for checkout callbacks and preloads checkout data;
        // handlePaymentGatewaySelection repeats both right before the checkout opens.
        WLCheckoutActivity.Init.setPaymentResponseListener(this)
        WLCheckoutActivity.Init.preloadData(requireContext())
    }

    /*
    * - This will be initializing the UI of the screen
    * - And also this is responsible for clearing the list if the swipeRefreshLayout is triggered. */
    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(requireContext())
        /*
          * The binding is used to access the components in XML file
          */
        binding.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding.cbForSelectAll.text = translationManager.getSelectAllKey()
        binding.tvStudentId.text = translationManager.getStdIdKey() + ": " + sharedPrefrenceManager.userCodeFromKey
        binding.tvForPayableAmount.text = currencySymbol + " 0"
        // Keeps the select-all row and pay bar hidden until setAdapter knows whether there are any
        // bills.
        handleUI(false)
        binding.tvPayNow.text = translationManager.getPayNowKey()
        binding.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        // Pull-to-refresh empties the current bills, fetches again and drops any selection. The
        // select-all box, selectedBill and the stored currencyBill preference are all reset so
        // nothing from the old list stays selected.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            val feeList = dueFeeList
            if (feeList != null && feeList.isNotEmpty()) {
                feeList.clear()
            }
            populateBillContents()
            binding.cbForSelectAll.isChecked = false
            if (selectedBill.isNotEmpty()) {
                selectedBill.clear()
            }
            sharedPrefrenceManager.setStringValue("currencyBill", "")
        }
    }

    /*
    * - This function is used to manipulate the UI when the adapter is being set or not
    * */
    private fun handleUI(isShow: Boolean) {
        if (isShow) {
            // With one distinct currency code the select-all row is shown and wired to select or
            // clear every bill. With mixed codes it is hidden and disabled. currencyCodeList must
            // already be set by a successful fetch whenever isShow is true.
            if (currencyCodeList!!.size == 1) {
                binding.linearLayoutCheckbox.visibility = View.VISIBLE
                binding.cbForSelectAll.isClickable = true
                binding.cbForSelectAll.isEnabled = true
                binding.cbForSelectAll.setOnClickListener {
                    setDueInvoicesInAdapter(
                        dueFeeList,
                        selectAll = (it as CheckBox).isChecked
                    )
                }
            } else {
                binding.linearLayoutCheckbox.visibility = View.GONE
                binding.cbForSelectAll.isClickable = false
                binding.cbForSelectAll.isEnabled = false
            }
            // The pay bar is shown whenever bills exist, whatever the currency mix;
            // populateAllDuesCleared may hide it again.
            binding.rlBottom.visibility = View.VISIBLE
        } else {
            binding.linearLayoutCheckbox.visibility = View.GONE
            binding.rlBottom.visibility = View.GONE
        }
    }

    /*
    * - This function creates a full screen shimmer effect to let the user know that the data is being fetched
    * - The user will not be able to touch the components that will be underneath the shimmers until the data request has been returned
    * */
    private fun populateBillContents() {
        // Touch is blocked here and re-enabled only as the first step of the response callback.
        // Together with the shimmer, this keeps the list from being used while the request is
        // open.
        touchDisable(requireActivity().window)
        showShimmerEffect(binding.shimmerViewContainer)
        binding.includeRV.swipeContainer.isRefreshing = false
        /*
        * This function is responsible for fetching the bills done by hitting the API for the bills
        * */
        val networkCalls = NetworkCalls(requireContext())
        // Headers come from getBillHashMap; the request is a GET with no body.
        val headers = getBillHashMap(networkCalls)
        networkCalls.getResponseWithGetMethod(
            requireContext(),
            "${Flags.BASE_URL}rest/billFeePlanRuleStage/findPendindBillDetailsForOnlinePayment",
            false,
            headers
        ) { success: Boolean, message: String?, response: String ->
            activity?.let { touchEnable(it.window) }
            hideShimmerEffect(binding.shimmerViewContainer)
            // Skips all list and adapter work once the fragment is no longer added.
            if (!isAdded) return@getResponseWithGetMethod
            if (success) {
                // A fresh list replaces dueFeeList on each success, so a refetch never appends to
                // old rows.
                dueFeeList = ArrayList<JSONObject>()
                val currencyList = ArrayList<String>()
                try {
                    val jsonObject = JSONObject(response.toString())
                    // The bills may come under either key, and "whatever" is tried before "rows".
                    // For example, a body holding only rows uses rows.
                    val dataArray = jsonObject.optJSONArray("whatever") ?: jsonObject.optJSONArray("rows")
                    if (dataArray.length() > 0) {
                        for (index in 0 until dataArray.length()) {
                            val feeObject = dataArray.getJSONObject(index)
                            dueFeeList!!.add(feeObject)
                            // One currency code is collected per bill, and currencyCodeList keeps
                            // the distinct ones. Two bills in one code and one bill in another
                            // give a list of size 2, which hides select-all.
                            currencyList.add(getMyCurrencyCode(feeObject))
                        }
                    }
                    currencyCodeList = currencyList.distinct()
                    setAdapter();
                } catch (e: Exception) {
                    // A parse failure still reaches setAdapter. That shows any rows added before
                    // the error, or the empty state if there were none.
                    Logger.e(classTag, e.message)
                    setAdapter()
                }
            } else {
                // A failed request does not replace dueFeeList, so setAdapter works with what it
                // already holds. After a pull-to-refresh that is the cleared list, which gives the
                // empty state.
                setAdapter()
                ProjectUtils.showLog(classTag, message)
            }
        }
    }

    /*
    * - this function is used to handle the data for the adapter and also to handle the UI for the screen
    * */
    private fun setAdapter() {
        // Null or empty bills show the no-bills state with the pay bar and select-all row hidden;
        // any open progress dialog is closed.
        if (dueFeeList.isNullOrEmpty()) {
            hideProgressDialog()
            handleUI(false)
            binding.includeRV.superStateView.visibility = View.VISIBLE
            binding.includeRV.superStateView.setTitleText(getString(R.string.no_bill_found))
            return
        }

        handleUI(true)
        binding.includeRV.superStateView.visibility = View.GONE
        // Selection state is reset before populateAllDuesCleared, which rebuilds the adapter and
        // the selection through setupSelectAllCheckBox.
        indicesOfDueInvoicesSelectedForPayments = ArrayList<Int>()
        selectedFeeList = ArrayList<JSONObject>()
        inrFeeList = ArrayList<JSONObject>()

        populateAllDuesCleared()

        // inrFeeList gathers the bills that pass checkStandardCurrencyId with 1. updateGrandTotal
        // compares selectedFeeList's size against it to decide the select-all tick.
        for (index in dueFeeList!!.indices) {
            if (checkStandardCurrencyId(index, dueFeeList, 1)) {
                inrFeeList!!.add(dueFeeList!![index])
            }
        }
    }

    /**
     * Sums each bill's balance through getFeeManager().getBalanceAmount. Balances of 0 and 0 give
     * 0, so allDuesCleared is true and the pay bar is hidden; 0 and 150 give 150 and it stays
     * shown.
     */
    private fun populateAllDuesCleared() {
        totalFeeAmount = 0.0
        for (index in dueFeeList!!.indices) {
            totalFeeAmount += getFeeManager().getBalanceAmount(dueFeeList!![index])
        }

        allDuesCleared = totalFeeAmount <= 0
        if (!allDuesCleared) {
            handleUI(true)
        } else {
            handleUI(false)
        }
        // The payable total is zeroed and pay is disabled before setupSelectAllCheckBox, which may
        // preselect bills and recompute both.
        totalPayableAmount = 0.0
        btnPayClick(totalPayableAmount > 0, binding.rlBottom, binding.tvForPayableAmount)
        setupSelectAllCheckBox()
        // A tap pays only when the current total is above zero; otherwise the user is asked to
        // select an invoice. DMUK skips the terms dialog and creates the payment at once, while
        // every other client type must agree first.
        binding.rlBottom.setOnClickListener {
            if (totalPayableAmount > 0) {
                ProjectUtils.preventTwoClick(binding.rlBottom)
                if (Flags.clientType != ClientType.DMUK) {
                    displayTAndCPopUp()
                } else {
                    callAPIWithPermission()
                }
            } else {
                ProjectUtils.showLong(requireContext(), getString(R.string.please_select_at_least_one_invoice))
            }
        }
    }

    /**
     * Chooses the initial selection from Flags.clientType. Each branch ends in
     * setDueInvoicesInAdapter, so the list is shown only after this runs.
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

    private fun setupSISClientType() {
        // SIS starts with nothing selected but leaves the checkbox enabled to select or clear all
        // bills.
        binding.cbForSelectAll.isChecked = false
        binding.cbForSelectAll.isEnabled = true
        setDueInvoicesInAdapter(dueFeeList, false)
        binding.cbForSelectAll.setOnClickListener {
            setDueInvoicesInAdapter(dueFeeList, selectAll = (it as CheckBox).isChecked)
        }
    }

    private fun setupDMUKClientType() {
        // DMUK keeps whatever row visibility handleUI chose but disables the checkbox, and starts
        // with nothing selected.
        binding.cbForSelectAll.isClickable = false
        binding.cbForSelectAll.isEnabled = false
        setDueInvoicesInAdapter(dueFeeList, false)
    }

    private fun setupUCCClientType() {
        // UCC hides the select-all row outright, overriding handleUI, and starts with nothing
        // selected.
        binding.linearLayoutCheckbox.visibility = View.GONE
        binding.cbForSelectAll.isClickable = false
        binding.cbForSelectAll.isEnabled = false
        setDueInvoicesInAdapter(dueFeeList, false)
    }

    private fun setupStandardType() {
        // With one currency every bill is preselected and the box ticked. For example, bills of
        // 100 and 250 that both pass checkStandardCurrencyId start at a total of 350. With several
        // currencies the row is hidden and nothing is preselected.
        if (currencyCodeList!!.size == 1) {
            binding.linearLayoutCheckbox.visibility = View.VISIBLE
            binding.cbForSelectAll.isChecked = true
            setDueInvoicesInAdapter(dueFeeList, true)
        } else {
            binding.linearLayoutCheckbox.visibility = View.GONE
            binding.cbForSelectAll.isChecked = false
            setDueInvoicesInAdapter(dueFeeList, false)
        }
    }

    private fun setupDefaultClientType() {
        // Covers every client type not matched above, using the same single-currency rule as NONE.
        if (currencyCodeList!!.size == 1) {
            binding.linearLayoutCheckbox.visibility = View.VISIBLE
            binding.cbForSelectAll.isChecked = true
            setDueInvoicesInAdapter(dueFeeList, true)
        } else {
            binding.linearLayoutCheckbox.visibility = View.GONE
            binding.cbForSelectAll.isChecked = false
            setDueInvoicesInAdapter(dueFeeList, false)
        }
    }

    private fun displayTAndCPopUp() {
        // Only BOITEKANELO has its own title. SIS and BOITEKANELO each have their own body text,
        // and every other client shares the default text.
        val title = when (Flags.clientType) {
            ClientType.BOITEKANELO -> getString(R.string.boitekanelo_terms_and_conditions_title)
            else -> getString(R.string.payTM_terms_and_conditions_title)
        }

        val message = when (Flags.clientType) {
            ClientType.SIS -> getString(R.string.doku_terms_and_conditions_contents)
            ClientType.BOITEKANELO -> getString(R.string.boitekanelo_terms_and_conditions_contents)
            else -> getString(R.string.payTM_terms_and_conditions_contents)
        }
        val spannableString = customContentSpannable(message)
        val fragmentAlertDialog = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.terms_and_conditions_dialog, null)

        val tvTitle = dialogLayout.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = dialogLayout.findViewById<TextView>(R.id.tvMessage)
        val btnCancel = dialogLayout.findViewById<TextView>(R.id.btnCancel)
        val btnAgree = dialogLayout.findViewById<TextView>(R.id.btnAgree)

        tvTitle.text = title
        tvMessage.text = spannableString
        // LinkMovementMethod makes link spans in the formatted text respond to taps.
        tvMessage.movementMethod = LinkMovementMethod.getInstance()
        tvMessage.isTextSelectable
        // Inter-word justification needs API 26, the first level above N_MR1; older devices fall
        // back to start alignment.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            tvMessage.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        } else {
            tvMessage.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }

        fragmentAlertDialog.setView(dialogLayout)

        val alertDialog = fragmentAlertDialog.create()
        alertDialog.show()
        // Back and outside taps cannot close the dialog, so the user must pick Agree or Cancel,
        // and only Agree goes on to create the payment.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        btnAgree.setOnClickListener {
            alertDialog.dismiss()
            callAPIWithPermission()
        }
        btnCancel.setOnClickListener { alertDialog.dismiss() }
    }

    private fun callAPIWithPermission() {
        // Builds the payment master request from selectedFeeList and totalPayableAmount. A
        // returned id becomes paymentID and starts the gateway flow.
        val orderItem = selectedFeeList.toString()
        val feeAmount = totalPayableAmount.toString()
        val networkCalls = NetworkCalls(requireContext())
        try {
            val jsonObject = JSONObject()
            // receiptAmount is the same total the pay bar showed, passed through its string form
            // back to a Double.
            val amount = feeAmount.toDouble()
            jsonObject.put("receiptAmount", amount)
            // The selected list's string form, such as [{...},{...}], is parsed back into a
            // JSONArray so each bill can be read as a JSONObject. An empty selection gives an
            // empty onlinePayments array.
            val invoiceArray = JSONArray(orderItem)
            val onlinePaymentsArray = JSONArray()
            val paymentBundle = Bundle()
            paymentBundle.putInt("StudentId", sharedPrefrenceManager.userIDFromKey)
            for (index in 0 until invoiceArray.length()) {
                val invoiceObject = invoiceArray.optJSONObject(index)
                val paymentObject = JSONObject()
                paymentObject.put("billId", invoiceObject.optInt("billId"))
                var balanceAmount = invoiceObject.optDouble("balanceAmount")
                // For a part-paid bill with balanceAmount 500, partAmount 200 and remainBalance
                // 300, the request sends adjustedAmount 200 and balanceAmount 300. For a full
                // payment with balanceAmount 500 it sends adjustedAmount 500 and balanceAmount 0.
                // A missing balanceAmount reads as NaN and is sent as 0.0.
                if (invoiceObject.has("partAmount")) {
                    paymentObject.put(
                        "adjustedAmount",
                        invoiceObject.optDouble("partAmount")
                    )
                    paymentObject.put(
                        "balanceAmount",
                        invoiceObject.optDouble("remainBalance")
                    )
                } else {
                    if (balanceAmount.isNaN()) {
                        balanceAmount = 0.0
                    }
                    paymentObject.put("adjustedAmount", balanceAmount)
                    paymentObject.put("balanceAmount", 0)
                }
                // billFeePlanRuleStageId is sent as an empty string for each bill.
                paymentObject.put("billFeePlanRuleStageId", "")
                onlinePaymentsArray.put(paymentObject)
            }
            jsonObject.put("onlinePayments", onlinePaymentsArray)

            // The progress dialog opened here stays up on success. It is closed on each failure
            // branch below, or later by the chosen gateway's own response callback.
            showProgressDialog(requireContext())
            networkCalls.getResponseWithPostJSONObjectMethod(
                requireContext(), "${Flags.BASE_URL}rest/onlinePaymentMaster/createAtBillLevel", false,
                jsonObject
            ) { success: Boolean, message: String?, response: String ->
                if (success) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        // A body without response counts as a failure. Its integer value is the
                        // payment id that every later step sends.
                        if (jsonObject.has("response")) {
                            paymentID = jsonObject.optInt("response")
                            handlePaymentGatewaySelection()
                        } else {
                            hideProgressDialog()
                            ToastHelper.showAlert(
                                requireContext(),
                                translationManager.getErrorTitleKey(),
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        hideProgressDialog()
                        ToastHelper.showAlert(
                            requireContext(),
                            translationManager.getErrorTitleKey(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    hideProgressDialog()
                    ProjectUtils.showLog(classTag, "" + message)
                }
            }
        } catch (e: JSONException) {
            // Only an error while building the JSON lands here; it is logged and no dialog is
            // shown.
            Logger.e(classTag, e.message)
        }
    }

    private fun handlePaymentGatewaySelection() {
        // Routes the new payment to its gateway. JNCB, PAYDUNIYA and NONE share the web-view
        // method, while CCAVENUE, KASPI and SCHOOLPAY have their own methods that post the same
        // request to the same endpoint.
        when (Flags.paymentGateway) {
            PaymentGateway.EASEBUZZ -> populateEaseBuzzConfiguration()
            PaymentGateway.WORLDLINE -> {
                // The checkout listener is registered again just before opening so responses reach
                // this instance.
                initializeWorldLinePG()
                populateWorldLinePaymentGateway()
            }

            PaymentGateway.NETWORK -> populateNetworkConfiguration()
            PaymentGateway.CCAVENUE -> populateCCAvenueConfiguration()
            PaymentGateway.KASPI -> populateKaspiConfiguration()
            PaymentGateway.SCHOOLPAY -> populateSchoolPayConfiguration()
            PaymentGateway.JNCB -> populatePGWebConfiguration()
            PaymentGateway.PAYDUNIYA -> populatePGWebConfiguration()
            PaymentGateway.NONE -> populatePGWebConfiguration()
        }
    }

    /*
   * - This function is used so that the adapter gets the data whenever the user has either tapped on the checkbox or the select all option
   * - Only the invoices in the standard currency are added to the grand total
   * */
    private fun setDueInvoicesInAdapter(dueFeeList: List<JSONObject>?, selectAll: Boolean) {
        // resetData supplies fresh lists and a zero total, so each call builds the selection from
        // scratch.
        resetData()
        if (selectAll) {
            // Every index is marked selected for the adapter, but only bills passing
            // checkStandardCurrencyId join selectedFeeList and the total, using partAmount when
            // present. For example, three bills with balances 100, 250 and 80, where the third
            // fails the check, give indices [0,1,2], two selected bills and a total of 350.
            for (index in dueFeeList!!.indices) {
                indicesOfDueInvoicesSelectedForPayments!!.add(index)
                if (checkStandardCurrencyId(index, dueFeeList, 1)) {
                    val feeObject = dueFeeList[index]
                    val amount = if (feeObject.has("partAmount")) feeObject.optDouble("partAmount") else feeObject.optDouble("balanceAmount")
                    totalPayableAmount += amount
                    selectedFeeList!!.add(feeObject)
                    // currencySymbol ends up as the symbol of the last qualifying bill.
                    currencySymbol = getCurrencySymbol(index, dueFeeList)
                }
            }

            // If no bill qualified, the box is unticked even though the user asked for all.
            if (selectedFeeList!!.isEmpty()) {
                binding.cbForSelectAll.isChecked = false
            }

            val canEnable = totalPayableAmount > 0
            btnPayClick(canEnable, binding.rlBottom, binding.tvForPayableAmount)
            billAdapter = BillAdapter(requireContext(), dueFeeList, indicesOfDueInvoicesSelectedForPayments!!)
            // set the indices of selected items to the adapter
            billAdapter!!.setIndicesOfSelectedItems(indicesOfDueInvoicesSelectedForPayments!!)
        } else {
            // Deselecting builds the adapter with the empty index list from resetData and disables
            // pay.
            btnPayClick(false, binding.rlBottom, binding.tvForPayableAmount)
            billAdapter = BillAdapter(requireContext(), dueFeeList, indicesOfDueInvoicesSelectedForPayments!!)
        }
        binding.includeRV.recyclerView.adapter = billAdapter
        // Each call creates a new adapter, so the item listener is attached every time, with the
        // same list and this fragment.
        billAdapter!!.setOnItemClickListener(BillItemClickListener(dueFeeList, this))
    }

    private fun resetData() {
        // Leaves billAdapter and the pay bar as they are; setDueInvoicesInAdapter rebuilds both
        // right after calling this.
        indicesOfDueInvoicesSelectedForPayments = ArrayList<Int>()
        selectedFeeList = ArrayList<JSONObject>()
        totalPayableAmount = 0.00
    }

    /*
    * - Shows the part amount or the actual amount of an invoice and the edit icon when part payment is allowed
    * */
    internal fun showEditOption(
        view: View,
        currencySymbol: String,
        status: String,
        isShow: Boolean,
        jsonObject: JSONObject,
        newJSon: NewJSon
    ) {
        val ivEdit = view.findViewById<ImageView>(R.id.ivEdit)
        val tvPartAmount = view.findViewById<TextView>(R.id.tvPartAmount)
        val tvActualAmount = view.findViewById<TextView>(R.id.tvActualAmount)
        val tvBalanceAmount = view.findViewById<TextView>(R.id.tvBalanceAmount)
        val tvActualBalanceAmount = view.findViewById<TextView>(R.id.tvActualBalanceAmount)
        var shouldShowEditIcon: Boolean

        // When part amounts are not to be shown, the full amounts appear and the edit icon is
        // hidden. The bill is still passed to newJSon unchanged.
        if (!isShow) {
            tvPartAmount.visibility = View.GONE
            tvBalanceAmount.visibility = View.GONE
            tvActualAmount.visibility = View.VISIBLE
            tvActualBalanceAmount.visibility = View.VISIBLE
            ivEdit.visibility = View.GONE
            newJSon.getNewJSON(jsonObject)
            return
        }

        // A bill with a stored partAmount shows it and its remainder, for example 200 and 300, and
        // keeps the edit icon visible.
        if (jsonObject.has("partAmount")) {
            setAmount(currencySymbol, tvPartAmount, jsonObject.optDouble("partAmount"))
            setAmount(currencySymbol, tvBalanceAmount, jsonObject.optDouble("remainBalance"))
            tvPartAmount.visibility = View.VISIBLE
            tvBalanceAmount.visibility = View.VISIBLE
            tvActualAmount.visibility = View.GONE
            tvActualBalanceAmount.visibility = View.GONE
            ivEdit.visibility = View.VISIBLE
            shouldShowEditIcon = true
        } else {
            tvPartAmount.visibility = View.GONE
            tvBalanceAmount.visibility = View.GONE
            tvActualAmount.visibility = View.VISIBLE
            tvActualBalanceAmount.visibility = View.VISIBLE
            shouldShowEditIcon = false
        }
        // The icon becomes tappable only for bills whose status is Fully Pending or Partially
        // Settled (ignoring case) and that allow partial payment through the app. A bill with
        // partAmount but another status keeps a visible icon, but no click handler is attached in
        // this call.
        if ((status.equals("Fully Pending", true) || status.equals("Partially Settled", true)) &&
            jsonObject.optBoolean("allowPartialPaymentThroughMobileApp")
        ) {
            ivEdit.visibility = View.VISIBLE
            ivEdit.setOnClickListener {
                showPartAmountDialog(
                    currencySymbol, jsonObject,
                    AmountUpdateListener(newJSon, tvPartAmount, tvBalanceAmount, tvActualAmount, jsonObject, tvActualBalanceAmount, currencySymbol)
                )
            }
        } else {
            if (!shouldShowEditIcon) {
                ivEdit.visibility = View.GONE
            }
        }
        // newJSon receives the bill on every shown path, after the views are set.
        newJSon.getNewJSON(jsonObject)
    }

    private fun setAmount(currencySymbol: String, tvPartAmount: TextView, amount: Double) {
        // Both the part and the remaining amount go through this, so they share one
        // currency-plus-grouped-number format.
        tvPartAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(amount)
    }

    /*
    * - This function shows the dialog for entering the part amount of an invoice
    * */
    internal fun showPartAmountDialog(currencySymbol: String, jsonObject: JSONObject, newJson1: NewJSon) {
        // Full-screen styled dialog that back and outside taps cannot close; it closes only
        // through ivClose or a valid Done.
        val dialog = Dialog(requireContext(), R.style.FullScreenDialog)
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.fees_part_amount_dialog, null)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(dialogLayout)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val tvTitle = dialogLayout.findViewById<TextView>(R.id.titleTextView)
        val ivClose = dialogLayout.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvTotalAmountText = dialogLayout.findViewById<TextView>(R.id.tvTotalAmount1)
        val tvBalanceAmountText = dialogLayout.findViewById<TextView>(R.id.tvBalanceAmount1)
        val tvTotalAmount = dialogLayout.findViewById<TextView>(R.id.tvTotalAmount)
        val tvBalanceAmount = dialogLayout.findViewById<TextView>(R.id.tvBalanceAmount)

        val etAmount = dialogLayout.findViewById<EditText>(R.id.etAmount)

        val tvDone = dialogLayout.findViewById<TextView>(R.id.tvDone)

        tvTitle.text = translationManager.getEditAmountKey()
        tvTotalAmountText.text = translationManager.getTotalAmountKey()
        tvBalanceAmountText.text = translationManager.getBalanceAmountKey()

        etAmount.hint = "0.0"

        // Prefills the current part amount so an edit starts from the last value; otherwise the
        // field is empty with a 0.0 hint.
        if (jsonObject.has("partAmount")) {
            etAmount.setText("" + jsonObject.optDouble("partAmount"))
        }

        etAmount.addTextChangedListener(AmountTextWatcher())
        // The upper limit for the entered amount is the bill's balanceAmount, not its totalAmount.
        val balanceAmount = jsonObject.optDouble("balanceAmount")

        tvTotalAmount.text =
            currencySymbol + " " + ProjectUtils.getAmountWithComma(jsonObject.optDouble("totalAmount"))
        tvBalanceAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(
            balanceAmount
        )

        ivClose.setOnClickListener { dialog.dismiss() }

        // Checks run in order: empty text, a value that parses to zero, a lone dot, then an amount
        // above the balance. Each shows an alert and leaves the dialog open.
        tvDone.setOnClickListener { v ->
            ProjectUtils.hideKeyboard2(requireContext(), v)
            val length = etAmount.text.toString().length
            val enteredAmount = etAmount.text.toString().trim { it <= ' ' }
            if (length > 0) {
                if (enteredAmount.toDoubleOrNull()?.let { it == 0.0 } == true) {
                    ToastHelper.showAlert(
                        requireContext(),
                        translationManager.getWarningTitleKey(),
                        getString(R.string.please_enter_a_valid_amount)
                    )
                    return@setOnClickListener
                } else {
                    // A lone dot does not parse as a number, so it passes the zero check and is
                    // rejected here with the field cleared.
                    if (etAmount.text.toString().trim { it <= ' ' } == ".") {
                        ToastHelper.showAlert(
                            requireContext(),
                            translationManager.getErrorTitleKey(),
                            getString(R.string.please_enter_a_valid_amount)
                        )
                        etAmount.setText("")
                        return@setOnClickListener
                    }
                    val dueAmount = etAmount.text.toString().trim { it <= ' ' }.toDouble()
                    // An entry equal to the balance is allowed. With a balance of 500, an entry of
                    // 500 gives remainBalance 0, 200 gives 300, and 600 is rejected.
                    if (dueAmount <= balanceAmount) {
                        dialog.dismiss()

                        val dueNewAmount = balanceAmount - dueAmount
                        try {
                            // Writes onto the passed bill object itself. Any list holding that
                            // same object then sees the new partAmount and remainBalance, which
                            // callAPIWithPermission and updateGrandTotal read.
                            jsonObject.put("partAmount", dueAmount)
                            jsonObject.put("remainBalance", dueNewAmount)
                            newJson1.getNewJSON(jsonObject)
                        } catch (e: JSONException) {
                            Logger.e(classTag, e.message)
                        }
                    } else {
                        ToastHelper.showAlert(
                            requireContext(),
                            translationManager.getWarningTitleKey(),
                            getString(R.string.amount_entered_cannot_be_greater_than_the_balance_amount)
                        )
                        return@setOnClickListener
                    }
                }
            } else {
                ToastHelper.showAlert(
                    requireContext(),
                    translationManager.getWarningTitleKey(),
                    getString(R.string.please_enter_a_valid_amount)
                )
                return@setOnClickListener
            }
        }

        // as we need the screen to be full screen we need the dialog width to be match parent
        val lp = WindowManager.LayoutParams()
        val window = dialog.window
        lp.copyFrom(window!!.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // Wrap-content height keeps the full-width dialog only as tall as its content; the
        // attributes are applied after show().
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.show()
        dialog.window!!.attributes = lp
    }

    /*
    * - This function is used to calculate the amount for payment option that are selected by the user.
    * - The amount will be calculated on the basis of the part-amount or the balance amount against each invoice.
    * */
    internal fun updateGrandTotal(feeList: List<JSONObject>) {
        // Totals the given list using partAmount when present, else balanceAmount. One bill with
        // partAmount 200 and one with balance 300 give 500 and enable pay; an empty list gives 0
        // and disables it.
        try {
            var total = 0.0
            var balance = 0.0
            for (index in feeList.indices) {
                val feeObject = feeList[index]
                val amount = if (feeObject.has("partAmount")) feeObject.optDouble("partAmount") else feeObject.optDouble("balanceAmount")
                total += amount
                balance += feeObject.optDouble("balanceAmount")
            }
            totalPayableAmount = total
            val canEnable = total > 0
            btnPayClick(canEnable, binding.rlBottom, binding.tvForPayableAmount)
            // Select-all is ticked only when selectedFeeList and inrFeeList hold the same number
            // of bills; the parameter list is not used for this.
            binding.cbForSelectAll.isChecked = selectedFeeList!!.size == inrFeeList!!.size
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            ProjectUtils.showLog(classTag, "" + e.message)
        }
    }

    /*
    * This function is used to update the transaction id once the payment has been made
    * */
    private fun populateTransactionIdUpdate(transactionId: String?) {
        // First step after a gateway reports success: it marks the payment master Paid with the
        // gateway's transaction id, then moves on to populateTransactionUpdate. In this class it
        // is reached only from the EASEBUZZ, WORLDLINE and NETWORK result handlers.
        val networkCalls = NetworkCalls(requireContext())
        try {
            val jsonObject = JSONObject()
            jsonObject.put("status", "Paid")
            jsonObject.put("id", paymentID)
            jsonObject.put("txnid", transactionId)
            // The progress dialog opened here is closed on each failure path; on success it is
            // left for the next request.
            showProgressDialog(requireContext())
            networkCalls.getResponseWithPostJSONObjectMethod(
                requireContext(), "${Flags.BASE_URL}rest/onlinePaymentMaster/updateOnlinePaymentMasterTransactionStatus", false,
                jsonObject
            ) { success: Boolean, _: String?, response: String ->
                if (success) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        if (jsonObject.has("response")) {
                            populateTransactionUpdate(paymentID.toString())
                        } else {
                            hideProgressDialog()
                            ToastHelper.showAlert(
                                requireContext(),
                                translationManager.getErrorTitleKey(),
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        hideProgressDialog()
                        ToastHelper.showAlert(
                            requireContext(),
                            translationManager.getErrorTitleKey(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    hideProgressDialog()
                    ToastHelper.showAlert(
                        requireContext(),
                        translationManager.getErrorTitleKey(),
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            hideProgressDialog()
        }
    }

    /**
     * Second step: asks the server to create the receipt and settlement for the payment. The id
     * arrives and is sent as a string.
     */
    private fun populateTransactionUpdate(paymentId: String) {
        val networkCall = NetworkCalls(requireContext())
        try {
            val jsonObject = JSONObject()
            jsonObject.put("id", paymentId)
            networkCall.getResponseWithPostJSONObjectMethod(
                requireContext(),
                "${Flags.BASE_URL}rest/onlinePaymentMaster/createReceiptAndSettlementForOnlinePaymentByOnlinePaymentMasterId",
                false,
                jsonObject
            ) { success, _, response ->
                if (success) {
                    try {
                        val responseObject = JSONObject(response.toString())
                        if (responseObject.has("response")) {
                            // The follow-up bodies differ only in keys: EASEBUZZ sends txnid,
                            // WORLDLINE and NETWORK send txnId, and NETWORK also sends
                            // activeGateway. Any other gateway gets no follow-up here.
                            if (Flags.paymentGateway == PaymentGateway.EASEBUZZ) {
                                try {
                                    val jsonObject = JSONObject()
                                    jsonObject.put("onlinePaymentId", paymentId)
                                    jsonObject.put("txnid", paymentTransactionId)
                                    jsonObject.put("paymentStatus", "Success")
                                    jsonObject.put("receiptStatus", "Success")
                                    populateUpdatePayment(jsonObject)
                                } catch (e: JSONException) {
                                    Logger.e(classTag, e.message)
                                    hideProgressDialog()
                                    ToastHelper.showAlert(
                                        requireContext(),
                                        translationManager.getErrorTitleKey(),
                                        getString(R.string.something_went_wrong)
                                    )
                                }
                            } else if (Flags.paymentGateway == PaymentGateway.WORLDLINE) {
                                try {
                                    val jsonObject = JSONObject()
                                    jsonObject.put("txnId", paymentTransactionId)
                                    jsonObject.put("onlinePaymentId", paymentId)
                                    jsonObject.put("paymentStatus", "Success")
                                    jsonObject.put("receiptStatus", "Success")
                                    populateUpdatePayment(jsonObject)
                                } catch (e: JSONException) {
                                    Logger.e(classTag, e.message)
                                    hideProgressDialog()
                                    ToastHelper.showAlert(
                                        requireContext(),
                                        translationManager.getErrorTitleKey(),
                                        getString(R.string.something_went_wrong)
                                    )
                                }
                            } else if (Flags.paymentGateway == PaymentGateway.NETWORK) {
                                try {
                                    val jsonObject = JSONObject()
                                    jsonObject.put("activeGateway", "network")
                                    jsonObject.put("onlinePaymentId", paymentId)
                                    jsonObject.put("paymentStatus", "Success")
                                    jsonObject.put("receiptStatus", "Success")
                                    jsonObject.put("txnId", paymentTransactionId)
                                    populateUpdatePayment(jsonObject)
                                } catch (e: JSONException) {
                                    Logger.e(classTag, e.message)
                                    hideProgressDialog()
                                    ToastHelper.showAlert(
                                        requireContext(),
                                        getString(R.string.text_error),
                                        getString(R.string.something_went_wrong)
                                    )
                                }
                            }
                        } else {
                            hideProgressDialog()
                            ToastHelper.showAlert(
                                requireContext(),
                                translationManager.getErrorTitleKey(),
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        hideProgressDialog()
                        ToastHelper.showAlert(
                            requireContext(),
                            translationManager.getErrorTitleKey(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    hideProgressDialog()
                    ToastHelper.showAlert(
                        requireContext(),
                        translationManager.getErrorTitleKey(),
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
        }
    }

    /*
    * - The function is used to configure the Easebuzz payment
    * */
    private fun populateEaseBuzzConfiguration() {
        // Registers the payment with the server, which answers with an access key for the payment
        // screen. The body carries paymentID, txnAmount, the payer's name, email and phone,
        // orderId and a fixed INR currency.
        val networkCalls = NetworkCalls(requireContext())
        try {
            val jsonObject = JSONObject()
            jsonObject.put("onlinePaymentId", paymentID.toString())
            jsonObject.put("amount", txnAmount)
            jsonObject.put("firstname", sharedPrefrenceManager.userFirstNameFromKey+" "+sharedPrefrenceManager.userLastNameFromKey)
            jsonObject.put("email", sharedPrefrenceManager.userEmailFromKey)
            jsonObject.put("phone", sharedPrefrenceManager.contact1FromKey)
            jsonObject.put("productinfo", orderId)
            jsonObject.put("academyLocationId", sharedPrefrenceManager.academyLocationIDFromKey.toString())
            jsonObject.put("studentId", sharedPrefrenceManager.userIDFromKey.toString() + "")
            jsonObject.put("currency", "INR")
            // Make network call
            networkCalls.getResponseWithPostJSONObjectMethod(
                requireContext(),
                "${Flags.BASE_URL}paymentprocess/addMobilePaymentData.php",
                false,
                jsonObject
            ) { success, _, response ->
                hideProgressDialog()
                if (success) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        val status = jsonObject.optBoolean("success")
                        val message = jsonObject.optString("message")
                        // When success is false, the server's own message is shown as the alert
                        // text.
                        if (status) {
                            val accessKey = jsonObject.optString("access_key")
                            populateEaseBuzzPaymentScreen(accessKey)
                        } else {
                            hideProgressDialog()
                            ToastHelper.showAlert(
                                requireContext(),
                                translationManager.getErrorTitleKey(),
                                message
                            )
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        hideProgressDialog()
                        ToastHelper.showAlert(
                            requireContext(),
                            translationManager.getErrorTitleKey(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    ToastHelper.showAlert(
                        requireContext(),
                        translationManager.getErrorTitleKey(),
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            ToastHelper.showAlert(
                requireContext(),
                translationManager.getErrorTitleKey(),
                getString(R.string.something_went_wrong)
            )
        }
    }

    /*
    * - This function is used to open the payment screen for initializing the payment of the bill
    * */
    private fun populateEaseBuzzPaymentScreen(accessKey: String) {
        hideProgressDialog()
        // pay_mode follows Flags.ENABLE_PAYMENT_PRODUCTION, choosing production or test.
        val environment =
            if (Flags.ENABLE_PAYMENT_PRODUCTION) "production" else "test"

        val intent = Intent(requireContext(), PWECouponsActivity::class.java)
        // REORDER_TO_FRONT brings an existing instance of the payment activity forward in the task
        // instead of starting another.
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.putExtra("access_key", accessKey)
        intent.putExtra("pay_mode", environment)
        // The outcome returns through myEaseBuzzActivityLauncher.
        myEaseBuzzActivityLauncher.launch(intent)
    }
    /*
    * The activity launcher for getting the response from the Easebuzz payment flow
    * */
    private val myEaseBuzzActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val data = result.data
            // Registered as a property initializer, so registration happens while the fragment is
            // created, as the Activity Result API requires. A null data intent means the screen
            // closed without a result and is shown as cancelled.
            if (data != null) {
                val returnResult = data.getStringExtra("result")
                val paymentResponse = data.getStringExtra("payment_response")
                try {
                    // payment_response is parsed before result is read. A response that is not a
                    // JSON object therefore ends in the generic error alert whatever the result
                    // says.
                    val responseJO = JSONObject(paymentResponse.toString())
                    if (returnResult != null) {
                        when (returnResult) {
                            "payment_successfull" -> {
                                // Only payment_successfull continues: its txnid becomes
                                // paymentTransactionId and starts the Paid update.
                                paymentTransactionId = responseJO.getString("txnid")
                                populateTransactionIdUpdate(paymentTransactionId)
                            }

                            "payment_failed" -> {
                                ToastHelper.showAlert(
                                    requireContext(),
                                    translationManager.getErrorTitleKey(),
                                    getString(R.string.transaction_failed)
                                )
                            }

                            "user_cancelled" -> ToastHelper.showAlert(
                                requireContext(),
                                translationManager.getErrorTitleKey(),
                                getString(R.string.transaction_aborted)
                            )

                            "txn_session_timeout" -> ToastHelper.showAlert(
                                requireContext(),
                                translationManager.getErrorTitleKey(),
                                getString(R.string.txn_session_timeout)
                            )

                            else -> ToastHelper.showAlert(
                                requireContext(),
                                translationManager.getErrorTitleKey(),
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } else {
                        ToastHelper.showAlert(
                            requireContext(),
                            translationManager.getErrorTitleKey(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } catch (e: Exception) {
                    Logger.e(classTag, e.message)
                    ToastHelper.showAlert(
                        requireContext(),
                        translationManager.getErrorTitleKey(),
                        getString(R.string.something_went_wrong)
                    )
                }
            } else {
                ToastHelper.showAlert(
                    requireContext(),
                    translationManager.getErrorTitleKey(),
                    getString(R.string.transaction_cancelled)
                )
            }
        }


    /**
     * Uses the same registration endpoint as the EASEBUZZ flow but with name, mobNo and code
     * fields. The reply carries the token and merchant data the checkout needs.
     */
    private fun populateWorldLinePaymentGateway() {
        val networkCall = NetworkCalls(requireContext())
        try {
            val jsonObject = JSONObject()
            jsonObject.put("onlinePaymentId", paymentID.toString())
            jsonObject.put("amount", txnAmount)
            jsonObject.put("name", sharedPrefrenceManager.userFirstNameFromKey+" "+sharedPrefrenceManager.userLastNameFromKey)
            jsonObject.put("email", sharedPrefrenceManager.userEmailFromKey)
            jsonObject.put("mobNo", sharedPrefrenceManager.mobileNumberFromKey)
            jsonObject.put("academyLocationId", sharedPrefrenceManager.academyLocationIDFromKey.toString())
            jsonObject.put("studentId", sharedPrefrenceManager.userIDFromKey.toString() + "")
            jsonObject.put("code", sharedPrefrenceManager.userCodeFromKey)

            // Make network call
            networkCall.getResponseWithPostJSONObjectMethod(
                requireContext(), "${Flags.BASE_URL}paymentprocess/addMobilePaymentData.php", false, jsonObject
            ) { success, _, response ->
                hideProgressDialog()
                if (success) {
                    try {
                        val responseObject = JSONObject(response.toString())
                        if (responseObject.optBoolean("success")) {
                            val token = responseObject.optString("token")
                            // The server's txnId is stored before the checkout opens; a successful
                            // checkout response later replaces it with the id from its message.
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
                                schemeCode,
                            )
                        } else {
                            // When success is false, the server's message is shown as the alert
                            // text.
                            val errorCode = responseObject.optString("message")
                            ToastHelper.showAlert(
                                requireContext(),
                                translationManager.getErrorTitleKey(),
                                errorCode
                            )
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        ToastHelper.showAlert(
                            requireContext(),
                            translationManager.getErrorTitleKey(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    ToastHelper.showAlert(
                        requireContext(),
                        translationManager.getErrorTitleKey(),
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            ToastHelper.showAlert(
                requireContext(),
                translationManager.getErrorTitleKey(),
                getString(R.string.something_went_wrong)
            )
        }
    }

    /**
     * Builds the checkout configuration: feature switches, a consumer block with token and
     * identifiers, one item holding schemeCode and txnAmount with a zero commission, and colour
     * settings. It then opens the checkout, whose results return to the two listener overrides
     * below.
     */
    private fun populateWLPaymentPage(
        token: String,
        txnId: String,
        merchantId: String,
        currency: String,
        consumerId: String,
        consumerMobileNo: String,
        consumerEmailId: String,
        schemeCode: String
    ) {

        val jsonObject = JSONObject()
        val featuresJSONObject = JSONObject()
        featuresJSONObject.put("enableExpressPay", true)
        featuresJSONObject.put("enableInstrumentDeRegistration", true)
        featuresJSONObject.put("enableAbortResponse", true)
        featuresJSONObject.put("enableMerTxnDetails", true)
        jsonObject.put("features", featuresJSONObject)
        val consumerDataObject = JSONObject()
        consumerDataObject.put("deviceId", "ANDROIDSH2")
        consumerDataObject.put("token", token)
        consumerDataObject.put("paymentMode", "all")
        consumerDataObject.put(
            "merchantLogoUrl",
            "https://www.paynimo.com/CompanyDocs/company-logo-vertical.png"
        )
        consumerDataObject.put("merchantId", merchantId)
        consumerDataObject.put("currency", currency)
        consumerDataObject.put("consumerId", consumerId)
        consumerDataObject.put("consumerMobileNo", consumerMobileNo)
        consumerDataObject.put("consumerEmailId", consumerEmailId)
        consumerDataObject.put("txnId", txnId)
        consumerDataObject.put("items", JSONArray().apply {
            put(JSONObject().apply {
                put("itemId", schemeCode)
                put("amount", txnAmount)
                put("comAmt", "0")
            })
        })
        consumerDataObject.put("customStyle", JSONObject().apply {
            put("PRIMARY_COLOR_CODE", "#45beaa")
            put("SECONDARY_COLOR_CODE", "#ffffff")
            put("BUTTON_COLOR_CODE_1", "#2d8c8c")
            put("BUTTON_COLOR_CODE_2", "#ffffff")
        })

        jsonObject.put("consumerData", consumerDataObject)
        val indexDir = requireContext().cacheDir
        // Deletes the app's cache directory and everything in it before the checkout opens.
        indexDir.deleteRecursively()
        WLCheckoutActivity.Init.open(requireContext(), jsonObject)
    }

    override fun wlCheckoutPaymentError(response: JSONObject) {
        // msg is a |-separated string whose first field is the status. A missing msg gives an
        // empty first field and the generic alert; only 0399 has its own message.
        val paymentMessage = response.optString("msg",)

        val responses = paymentMessage.split("|")
        val status = responses[0]

        when (status) {
            "0399" -> ToastHelper.showAlert(
                requireContext(),
                translationManager.getErrorTitleKey(),
                getString(R.string.transaction_failed)
            )
            else -> ToastHelper.showAlert(
                requireContext(),
                translationManager.getErrorTitleKey(),
                getString(R.string.something_went_wrong)
            )
        }
    }

    override fun wlCheckoutPaymentResponse(response: JSONObject) {

        // The status is the first |-separated field of msg. For 0300 the fourth field becomes the
        // transaction id (0300|a|b|T9 gives T9) and starts the Paid update, so that status needs
        // at least four fields. 0392 and 0399 show the aborted and failed alerts, and anything
        // else the generic one.
        val paymentMessage = response.optString("msg",)

        val responses = paymentMessage.split("|")
        ProjectUtils.showLog(classTag, "$paymentMessage")
        val status = responses[0]

        when (status) {
            "0300" -> {
                paymentTransactionId = responses[3]
                populateTransactionIdUpdate(paymentTransactionId)
            }
            "0392" -> ToastHelper.showAlert(
                requireContext(),
                translationManager.getErrorTitleKey(),
                getString(R.string.transaction_aborted)
            )
            "0399" -> ToastHelper.showAlert(
                requireContext(),
                translationManager.getErrorTitleKey(),
                getString(R.string.transaction_failed)
            )
            else -> ToastHelper.showAlert(
                requireContext(),
                translationManager.getErrorTitleKey(),
                getString(R.string.something_went_wrong)
            )
        }
    }

    /**
     * Posts getWebViewObject(paymentID) to getPostRequest.php and opens PGWebViewActivity with the
     * integer response as paymentId; optInt gives 0 when the key is absent. Nothing in this class
     * waits for a result from that activity.
     */
    private fun populateCCAvenueConfiguration() {
        val networkCalls = NetworkCalls(requireContext())
        try {
            val jsonObject = getWebViewObject(paymentID)
            networkCalls.getResponseWithPostJSONObjectMethod(
                requireContext(),
                "${Flags.BASE_URL}paymentprocess/getPostRequest.php",
                false,
                jsonObject
            ) { success, _, response ->
                hideProgressDialog()
                if (success) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        val responseValue = jsonObject.optInt("response")
                        val intent = Intent(
                            requireContext(),
                            PGWebViewActivity::class.java
                        )
                        intent.putExtra(
                            "paymentId",
                            responseValue
                        )
                        startActivity(intent)
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        ToastHelper.showAlert(
                            requireContext(),
                            translationManager.getErrorTitleKey(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    ToastHelper.showAlert(
                        requireContext(),
                        translationManager.getErrorTitleKey(),
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        } catch (e: JSONException) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Same request, endpoint and web-view hand-off as populateCCAvenueConfiguration.
     */
    private fun populateKaspiConfiguration() {
        val networkCalls = NetworkCalls(requireContext())
        try {
            val jsonObject = getWebViewObject(paymentID)
            networkCalls.getResponseWithPostJSONObjectMethod(
                requireContext(),
                "${Flags.BASE_URL}paymentprocess/getPostRequest.php",
                false,
                jsonObject
            ) { success, _, response ->
                hideProgressDialog()
                if (success) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        val responseValue = jsonObject.optInt("response")
                        val intent = Intent(
                            requireContext(),
                            PGWebViewActivity::class.java
                        )
                        intent.putExtra(
                            "paymentId",
                            responseValue
                        )
                        startActivity(intent)
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        ToastHelper.showAlert(
                            requireContext(),
                            translationManager.getErrorTitleKey(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    ToastHelper.showAlert(
                        requireContext(),
                        translationManager.getErrorTitleKey(),
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        } catch (e: JSONException) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Same request, endpoint and web-view hand-off as populateCCAvenueConfiguration.
     */
    private fun populateSchoolPayConfiguration() {
        val networkCalls = NetworkCalls(requireContext())
        try {
            val jsonObject = getWebViewObject(paymentID)
            networkCalls.getResponseWithPostJSONObjectMethod(
                requireContext(),
                "${Flags.BASE_URL}paymentprocess/getPostRequest.php",
                false,
                jsonObject
            ) { success, _, response ->
                hideProgressDialog()
                if (success) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        val responseValue = jsonObject.optInt("response")
                        val intent = Intent(
                            requireContext(),
                            PGWebViewActivity::class.java
                        )
                        intent.putExtra(
                            "paymentId",
                            responseValue
                        )
                        startActivity(intent)
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        ToastHelper.showAlert(
                            requireContext(),
                            translationManager.getErrorTitleKey(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    ToastHelper.showAlert(
                        requireContext(),
                        translationManager.getErrorTitleKey(),
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        } catch (e: JSONException) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Registers the payment with activeGateway set to network. The reply's _links supply the card
     * authorization URL and an order code, which PaymentClient uses to open the card screen.
     */
    private fun populateNetworkConfiguration() {
        val networkCall = NetworkCalls(requireContext())
        try {
            val jsonObject = JSONObject()
            jsonObject.put("activeGateway", "network")
            jsonObject.put("onlinePaymentId", paymentID.toString())
            jsonObject.put("amount", txnAmount)
            jsonObject.put("name", sharedPrefrenceManager.userFirstNameFromKey+" "+sharedPrefrenceManager.userLastNameFromKey)
            jsonObject.put("email", sharedPrefrenceManager.userEmailFromKey)
            jsonObject.put("phoneNo", sharedPrefrenceManager.mobileNumberFromKey)
            jsonObject.put("academyLocationId", sharedPrefrenceManager.academyLocationIDFromKey.toString())
            jsonObject.put("studentId", sharedPrefrenceManager.userIDFromKey.toString() + "")
            jsonObject.put("code", sharedPrefrenceManager.userCodeFromKey)

            // Make network call
            networkCall.getResponseWithPostJSONObjectMethod(
                requireContext(), "${Flags.BASE_URL}paymentprocess/addMobilePaymentData.php", false, jsonObject
            ) { success, _, response ->
                hideProgressDialog()
                if (success) {
                    try {
                        val strResponse = response.toString()
                        val jsonObject = JSONObject(strResponse)
                        val initialLinksObject = jsonObject.optJSONObject("_links")
                        if (initialLinksObject != null) {
                            // reference is stored as paymentTransactionId, and onActivityResult
                            // later passes it to the Paid update.
                            paymentTransactionId = jsonObject.optString("reference")
                            val nextUrl =
                                initialLinksObject.optJSONObject("payment-authorization")
                                    ?.optString("href")
                            val paymentLinkUrl = initialLinksObject.optJSONObject("payment")
                                ?.optString("href")
                            // The order code is the piece after the first = in the payment href:
                            // code=abc gives abc, and a=b=c gives b. A blank or missing href gives
                            // an empty code.
                            val orderId = paymentLinkUrl?.takeIf { it.isNotBlank() }
                                ?.split("=")
                                ?.getOrNull(1)
                                ?: ""

                            val paymentClient = PaymentClient(
                                requireActivity(),
                                ""
                            )
                            // A missing payment-authorization href makes nextUrl!! throw, and the
                            // catch below turns that into the generic alert.
                            val requestData = CardPaymentRequest.builder()
                                .gatewayUrl(nextUrl!!)
                                .code(orderId)
                                .build()
                            // Request code 100 is the one onActivityResult checks.
                            paymentClient.launchCardPayment(requestData, 100)
                        } else {
                            ToastHelper.showAlert(
                                requireContext(),
                                getString(R.string.text_error),
                                getString(R.string.something_went_wrong)
                            )
                        }
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        ToastHelper.showAlert(
                            requireContext(),
                            getString(R.string.text_error),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    ToastHelper.showAlert(
                        requireContext(),
                        getString(R.string.text_error),
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            ToastHelper.showAlert(
                requireContext(),
                getString(R.string.text_error),
                getString(R.string.something_went_wrong)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only request code 100 from the card payment. Result code 2 from CardPaymentData
        // continues to the Paid update with the stored reference, and any other code shows failed.
        // A cancel shows aborted, and other result codes are ignored. RESULT_OK expects a non-null
        // data intent.
        if (requestCode == 100) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val result = CardPaymentData.getFromIntent(data!!)
                    when (result.code) {
                        2 -> populateTransactionIdUpdate(paymentTransactionId)

                        else -> ToastHelper.showAlert(
                            requireContext(),
                            translationManager.getErrorTitleKey(),
                            getString(R.string.transaction_failed)
                        )
                    }
                }

                Activity.RESULT_CANCELED -> ToastHelper.showAlert(
                    requireContext(),
                    translationManager.getErrorTitleKey(),
                    getString(R.string.transaction_aborted)
                )
            }
        }
    }

    /**
     * Web-view flow for JNCB, PAYDUNIYA and NONE. It matches the other web-view methods except
     * that a failed request tells the user payment settings are not configured.
     */
    private fun populatePGWebConfiguration() {
        val networkCalls = NetworkCalls(requireContext())
        try {
            val jsonObject = getWebViewObject(paymentID)
            networkCalls.getResponseWithPostJSONObjectMethod(
                requireContext(),
                "${Flags.BASE_URL}paymentprocess/getPostRequest.php",
                false,
                jsonObject
            ) { success, _, response ->
                hideProgressDialog()
                if (success) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        val responseValue = jsonObject.optInt("response")
                        val intent = Intent(
                            requireContext(),
                            PGWebViewActivity::class.java
                        )
                        intent.putExtra(
                            "paymentId",
                            responseValue
                        )
                        startActivity(intent)
                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        ToastHelper.showAlert(
                            requireContext(),
                            translationManager.getErrorTitleKey(),
                            getString(R.string.something_went_wrong)
                        )
                    }
                } else {
                    ToastHelper.showAlert(
                        requireContext(),
                        translationManager.getErrorTitleKey(),
                        getString(R.string.payment_settings_not_configured_dropdown_kindly_contact_the_admin)
                    )
                }
            }
        } catch (e: JSONException) {
            Logger.e(classTag, e.message)
        }
    }
}
