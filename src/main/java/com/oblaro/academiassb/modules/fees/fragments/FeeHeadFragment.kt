package com.oblaro.academiassb.modules.fees.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.easebuzz.payment.kit.PWECouponsActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FeesListBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.Logger
import com.oblaro.academiassb.helpers.enums.ClientType
import com.oblaro.academiassb.helpers.enums.PaymentGateway
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.interfaces.NewJSon
import com.oblaro.academiassb.interfaces.OnItemClickListener2
import com.oblaro.academiassb.modules.fees.PGWebViewActivity
import com.oblaro.academiassb.modules.fees.adapters.FeeHeadAdapter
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
 * Extends FeesFragment, which supplies the shared fields read here (dueFeeList, selectedFeeList,
 * inrFeeList, currencyCodeList, totalPayableAmount, paymentID, paymentTransactionId and others).
 * Implements WLCheckoutActivity.PaymentResponseListener, so the outcome of the checkout screen
 * arrives through wlCheckoutPaymentResponse and wlCheckoutPaymentError.
 */
class FeeHeadFragment : FeesFragment(), WLCheckoutActivity.PaymentResponseListener {

    /**
     * Assigned in onCreateView. Every view access in this class goes through it, so no method that
     * touches binding may run before onCreateView.
     */
    lateinit var binding: FeesListBinding
    /**
     * Replaced by a new FeeHeadAdapter on every call to setDueInvoicesInAdapter, and the row click
     * listener is attached to each new instance.
     */
    lateinit var feeHeadAdapter: FeeHeadAdapter
    /**
     * Positions in dueFeeList that the list shows as selected. It is null until setAdapter or
     * resetData assigns a new list, and the !! uses in setDueInvoicesInAdapter depend on resetData
     * running first. Under select-all it holds every position, including rows whose amount is not
     * added to the total.
     */
    var indicesOfDueInvoicesSelectedForPayments: ArrayList<Int>? = null
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Position of the last row tapped, written by the item click listener.
     */
    var position = 0
    /**
     * Cleared on swipe refresh.
     */
    val selectedBill: MutableList<JSONObject> = ArrayList()
    /**
     * Passed to showEditOption as the invoice status. The edit icon there gets a click handler
     * only when this value equals "Fully Pending" or "Partially Settled", ignoring case.
     */
    var status = ""
    private val classTag = "FeeHeadFragment"

    /**
     * Inflates with the fragment's own layoutInflater rather than the parameter, and with no
     * parent, so the root is returned unattached for the fragment to add.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FeesListBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The order matters. initialize sets up the RecyclerView, labels and refresh listener before
     * populateFeeHeadContents starts the request whose callback fills them, and gateway setup runs
     * last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
        populateFeeHeadContents()
        initializePaymentGateways()

    }

    /**
     * Only the WORLDLINE gateway is set up when the view is created. Every other gateway is
     * prepared at payment time in handlePaymentGatewaySelection.
     */
    private fun initializePaymentGateways() {
        if (Flags.paymentGateway == PaymentGateway.WORLDLINE) {
            initializeWorldLinePG()
        }
    }

    /**
     * Called here when the view is created and again from handlePaymentGatewaySelection right
     * before a WORLDLINE request, so the listener is registered again just before checkout opens.
     */
    private fun initializeWorldLinePG() {
        // Register this fragment to receive the checkout responses
        WLCheckoutActivity.Init.setPaymentResponseListener(this)
        WLCheckoutActivity.Init.preloadData(requireContext())
    }

    /**
     * One-time view setup. handleUI(false) is used here because handleUI(true) dereferences
     * currencyCodeList, which is filled only after the fee list has loaded.
     */
    private fun initialize() {
        linearLayoutManager = LinearLayoutManager(requireContext())
        // RecyclerView setup
        val recyclerView = binding.includeRV.recyclerView
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.isNestedScrollingEnabled = false

        binding.cbForSelectAll.text = translationManager.getSelectAllKey()
        binding.tvStudentId.text = translationManager.getStdIdKey() + ": " + sharedPrefrenceManager.getUserCodeFromKey()
        // Placeholder total shown before anything is selected. currencySymbol comes from
        // FeesFragment, and setDueInvoicesInAdapter may replace it.
        binding.tvForPayableAmount.text = currencySymbol + " " + "0"
        handleUI(false)
        binding.tvPayNow.text = translationManager.getPayNowKey()

        // swipe refresh listener
        binding.includeRV.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        // Pull-to-refresh reloads from the server and drops all selection state. The old list is
        // emptied first, so a failed reload shows the empty state instead of stale rows. The
        // select-all box is unchecked and the "currencyFeeHead" preference is reset to an empty
        // string.
        binding.includeRV.swipeContainer.setOnRefreshListener {
            if (dueFeeList?.isNotEmpty() == true) {
                dueFeeList?.clear()
            }
            populateFeeHeadContents()
            binding.cbForSelectAll.isChecked = false
            if (selectedBill.isNotEmpty()) selectedBill.clear()
            sharedPrefrenceManager.setStringValue("currencyFeeHead", "")
        }

    }

    /**
     * Shows or hides the select-all row and the bottom pay bar. With isShow true, the select-all
     * row appears only when the loaded invoices share exactly one currency code. For example,
     * codes A, A, B reduce to two distinct codes, so the row is hidden and disabled and select-all
     * is offered only for a single-currency list.
     */
    private fun handleUI(isShow: Boolean) {
        if (isShow) {
            if (currencyCodeList!!.size == 1) {
                binding.linearLayoutCheckbox.visibility = View.VISIBLE
                binding.cbForSelectAll.isClickable = true
                binding.cbForSelectAll.isEnabled = true

                // A select-all tap rebuilds the adapter with either every row selected or none,
                // based on the state of the box after the click.
                binding.cbForSelectAll.setOnClickListener { v: View ->
                    val checkBox = v as CheckBox
                    setDueInvoicesInAdapter(dueFeeList, checkBox.isChecked)
                }
            } else {
                binding.linearLayoutCheckbox.visibility = View.GONE
                binding.cbForSelectAll.isClickable = false
                binding.cbForSelectAll.isEnabled = false
            }
            binding.rlBottom.visibility = View.VISIBLE
        } else {
            binding.linearLayoutCheckbox.visibility = View.GONE
            binding.rlBottom.visibility = View.GONE
        }
    }

    /**
     * Loads the due invoices with a GET to the bill adjustment endpoint. Touches on the activity
     * window are blocked and a shimmer is shown until the callback runs, and the callback undoes
     * both for every outcome before it reads the result.
     */
    private fun populateFeeHeadContents() {
        val activeWindow: Window = requireActivity().window
        touchDisable(activeWindow)
        val mShimmerViewContainer: ShimmerFrameLayout = binding.shimmerViewContainer
        showShimmerEffect(mShimmerViewContainer)
        // The swipe spinner is stopped right away. From here on the shimmer is the only loading
        // indicator.
        binding.includeRV.swipeContainer.isRefreshing = false
        val networkCalls = NetworkCalls(requireContext())
        val url = "${Flags.BASE_URL}rest/billHeader/gridDataBillAdjustmentForOnlinePayment"
        // The query parameters come from FeesFragment's getFeeHeadHashMap, built with this
        // NetworkCalls instance.
        val getAllLocationRequest = getFeeHeadHashMap(networkCalls)

        networkCalls.getResponseWithGetMethod(
            requireContext(),
            url,
            false,
            getAllLocationRequest
        ) { isSuccess, message, responseString ->
            val activeWindow2: Window = requireActivity().window
            touchEnable(activeWindow2)
            val mShimmerViewContainer2: ShimmerFrameLayout = binding.shimmerViewContainer
            hideShimmerEffect(mShimmerViewContainer2)
            if (isSuccess) {
                // A new list replaces dueFeeList before parsing, so a reload never appends to old
                // rows.
                dueFeeList = arrayListOf()
                val currencyCodeList = arrayListOf<String>()
                try {
                    val response = JSONObject(responseString.toString())
                    // Rows are read from "rows" when the first key is absent. If neither key
                    // exists, rows stays null and rows.length() throws. The catch below logs the
                    // error, and setAdapter runs with the rows added so far, which is none in that
                    // case.
                    var rows = response.optJSONArray("whatever")

                    if (rows == null) {
                        rows = response.optJSONArray("rows")
                    }

                    if (rows.length() > 0) {
                        for (i in 0 until rows.length()) {
                            val jsonObject = rows.getJSONObject(i)
                            dueFeeList!!.add(jsonObject)

                            // Each row adds its currency code. Duplicates are kept here and
                            // removed by distinct() below, so the size of currencyCodeList counts
                            // currencies, not rows.
                            val currencyCode = getMyCurrencyCode(jsonObject)
                            currencyCodeList.add(currencyCode)
                        }
                    }
                    // Assigned before setAdapter because handleUI and the select-all setup read
                    // currencyCodeList!!.size.
                    this.currencyCodeList = currencyCodeList.distinct()
                    setAdapter()
                } catch (e: Exception) {
                    Logger.e(classTag, e.message)
                    setAdapter()
                }
            } else {
                // A failed request leaves dueFeeList as it was. After a refresh that list is
                // empty, so the empty state is shown.
                setAdapter()
                ProjectUtils.showLog(classTag, message)
            }
        }
    }

    /**
     * Rebuilds the selection state from dueFeeList. When rows exist, it shows the list, resets the
     * index and selected lists, lets populateAllDuesCleared decide the pay bar and first
     * selection, and then collects inrFeeList. When there are no rows, it hides the controls and
     * shows the "no fee head found" state.
     */
    private fun setAdapter() {
        if (dueFeeList?.isNotEmpty() == true) {
            handleUI(true)
            binding.includeRV.superStateView.visibility = View.GONE
            indicesOfDueInvoicesSelectedForPayments = ArrayList()
            selectedFeeList = arrayListOf()
            inrFeeList = arrayListOf()

            populateAllDuesCleared()

            // inrFeeList keeps the rows for which checkStandardCurrencyId(index, dueFeeList, 2)
            // returns true, and updateGrandTotal compares the selection size against it to tick
            // select-all. It is filled after populateAllDuesCleared, and nothing reached from that
            // call reads it synchronously.
            for (index in dueFeeList!!.indices) {
                val isINR = checkStandardCurrencyId(index, dueFeeList, 2)
                if (isINR) inrFeeList!!.add(dueFeeList!![index])
            }
        } else {
            hideProgressDialog()
            handleUI(false)
            binding.includeRV.superStateView.visibility = View.VISIBLE
            binding.includeRV.superStateView.titleText = getString(R.string.no_fee_head_found)
        }
    }

    /**
     * Adds up every invoice's balance through getFeeManager().getTotalBalanceAmount. A total at or
     * below zero sets allDuesCleared and hides the pay bar. For example, balances of 500 and -500
     * sum to 0, so the bar is hidden even though two rows exist.
     */
    private fun populateAllDuesCleared() {
        totalFeeAmount = 0.0

        for (invoice in dueFeeList!!) {
            totalFeeAmount += getFeeManager().getTotalBalanceAmount(invoice)
        }

        allDuesCleared = totalFeeAmount <= 0.0

        if (!allDuesCleared) {
            // Fees to be cleared
            handleUI(true)
        } else {
            handleUI(false)
        }

        // The payable total restarts at zero, so the pay button is disabled here first.
        // setupSelectAllCheckBox, called next, recomputes the total and enables the button again
        // when rows are preselected.
        totalPayableAmount = 0.0
        var enable = false
        if (totalPayableAmount > 0) {
            enable = true
        }
        btnPayClick(enable, binding.rlBottom, binding.tvForPayableAmount)
        setupSelectAllCheckBox()

        // When nothing is payable, a toast asks for a selection. Otherwise preventTwoClick guards
        // against a double tap, and every client type except DMUK must accept the terms dialog
        // before callAPIWithPermission creates the payment.
        binding.rlBottom.setOnClickListener {
            if (totalPayableAmount > 0) {
                ProjectUtils.preventTwoClick(binding.rlBottom)

                if (Flags.clientType != ClientType.DMUK) {
                    displayTAndCPopUp()
                } else {
                    callAPIWithPermission()
                }
            } else {
                ProjectUtils.showLong(
                    requireContext(),
                    getString(R.string.please_select_at_least_one_invoice)
                )
            }
        }
    }

    /**
     * Chooses the first selection and the select-all behaviour for Flags.clientType. Every branch
     * ends in setDueInvoicesInAdapter, which builds the adapter.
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
     * SIS starts with nothing selected but keeps select-all usable. Its listener replaces any
     * listener that handleUI attached and rebuilds the adapter from the state of the box.
     */
    private fun setupSISClientType() {
        binding.cbForSelectAll.isChecked = false
        binding.cbForSelectAll.isEnabled = true

        setDueInvoicesInAdapter(dueFeeList, false)

        binding.cbForSelectAll.setOnClickListener { v: View ->
            val checkBox = v as CheckBox
            setDueInvoicesInAdapter(dueFeeList, checkBox.isChecked)
        }
    }

    /**
     * DMUK disables select-all and preselects nothing, so invoices can only be picked one at a
     * time.
     */
    private fun setupDMUKClientType() {
        binding.cbForSelectAll.isClickable = false
        binding.cbForSelectAll.isEnabled = false

        setDueInvoicesInAdapter(dueFeeList, false)
    }

    /**
     * UCC behaves like DMUK and also hides the select-all row.
     */
    private fun setupUCCClientType() {
        binding.linearLayoutCheckbox.visibility = View.GONE
        binding.cbForSelectAll.isClickable = false
        binding.cbForSelectAll.isEnabled = false

        setDueInvoicesInAdapter(dueFeeList, false)
    }

    /**
     * NONE preselects every row when all invoices share one currency. Otherwise it shows the list
     * with nothing selected and hides select-all. setupDefaultClientType below does the same for
     * client types not listed.
     */
    private fun setupStandardType() {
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

    /**
     * The title depends only on BOITEKANELO, and the body on SIS, BOITEKANELO or any other type.
     * The body passes through customContentSpannable and gets LinkMovementMethod, so links inside
     * it respond to taps. Back and outside touches cannot dismiss the dialog. Only Agree continues
     * to callAPIWithPermission, and Cancel just closes it.
     */
    private fun displayTAndCPopUp() {
        val tncTitle: String = if (Flags.clientType === ClientType.BOITEKANELO) {
            getString(R.string.boitekanelo_terms_and_conditions_title)
        } else {
            getString(R.string.payTM_terms_and_conditions_title)
        }

        val paymentText: String = when (Flags.clientType) {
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

        val newPaymentText = customContentSpannable(paymentText)
        val dialog: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val alertDialog: View = layoutInflater.inflate(R.layout.terms_and_conditions_dialog, null)

        val tvTitle = alertDialog.findViewById<TextView>(R.id.tvTitle)
        val tvMessage = alertDialog.findViewById<TextView>(R.id.tvMessage)
        val btnCancel = alertDialog.findViewById<TextView>(R.id.btnCancel)
        val btnAgree = alertDialog.findViewById<TextView>(R.id.btnAgree)

        tvTitle.text = tncTitle
        tvMessage.text = newPaymentText
        tvMessage.movementMethod = LinkMovementMethod.getInstance()
        tvMessage.isTextSelectable

        dialog.setView(alertDialog)

        val dialogs: AlertDialog = dialog.create()
        dialogs.show()

        dialogs.setCancelable(false)
        dialogs.setCanceledOnTouchOutside(false)
        btnAgree.setOnClickListener {
            dialogs.dismiss()
            callAPIWithPermission()
        }

        btnCancel.setOnClickListener {
            dialogs.dismiss()
        }
    }

    /**
     * Creates the online payment record. selectedFeeList is turned into JSON text and parsed back
     * as a JSONArray. Each bill becomes an entry with billId, adjustedAmount, balanceAmount and
     * billFeePlanRuleStageId, and receiptAmount is totalPayableAmount. A JSONException while
     * building the body is only logged, so no request is sent and no message is shown.
     */
    private fun callAPIWithPermission() {
        // A List of JSONObject prints as JSON array text, one object per element, which JSONArray
        // parses back below.
        val invoiceList = selectedFeeList.toString()
        val amount = totalPayableAmount.toString()

        val networkCalls = NetworkCalls(requireContext())
        try {
            val jsonObject = JSONObject()
            val amountString = amount
            jsonObject.put("receiptAmount", amountString.toDouble())

            val assignmentArray: JSONArray? = JSONArray(invoiceList)
            val array = JSONArray()
            val bundle = Bundle()
            bundle.putInt("StudentId", sharedPrefrenceManager.getUserIDFromKey())

            assignmentArray?.let {
                for (index in 0 until it.length()) {
                    val obj = assignmentArray.optJSONObject(index)
                    val feeObject = JSONObject()
                    feeObject.put("billId", obj.optInt("billHeaderId"))
                    // Example: totalBalanceAmount 1200 with partAmount 500 and remainBalance 700
                    // sends adjustedAmount 500 and balanceAmount 700. Without partAmount, it sends
                    // adjustedAmount 1200 and balanceAmount 0, which pays the bill in full.
                    var balance = obj.optDouble("totalBalanceAmount")
                    if (obj.has("partAmount")) {
                        feeObject.put("adjustedAmount", obj.optDouble("partAmount"))
                        feeObject.put("balanceAmount", obj.optDouble("remainBalance"))
                    } else {
                        // optDouble returns NaN for a missing or non-numeric value, and
                        // JSONObject.put rejects NaN with a JSONException, so the balance falls
                        // back to 0.0.
                        if (balance.isNaN()) {
                            balance = 0.0
                        }
                        feeObject.put("adjustedAmount", balance)
                        feeObject.put("balanceAmount", 0)
                    }
                    feeObject.put("billFeePlanRuleStageId", obj.optInt("billFeePlanRuleStageId"))
                    array.put(feeObject)
                }
            }

            jsonObject.put("onlinePayments", array)

            // On success the progress dialog stays open, and the chosen gateway step hides it.
            // Each failure branch below hides it itself.
            showProgressDialog(requireContext())

            networkCalls.getResponseWithPostJSONObjectMethod(
                requireContext(),
                "${Flags.BASE_URL}rest/onlinePaymentMaster/create",
                false, jsonObject
            ) { isSuccess, message, onlinePaymentResult ->
                if (isSuccess) {
                    try {
                        val response = JSONObject(onlinePaymentResult.toString())
                        if (response.has("response")) {
                            // The server's id for the new payment record. Every later gateway call
                            // and status update sends it as paymentID.
                            paymentID = response.optInt("response")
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
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Routes to the gateway set in Flags.paymentGateway. JNCB, PAYDUNIYA and NONE share the
     * web-view flow of populatePGWebConfiguration. WORLDLINE sets its listener again right before
     * its request.
     */
    private fun handlePaymentGatewaySelection() {
        when (Flags.paymentGateway) {
            PaymentGateway.EASEBUZZ -> {
                populateEaseBuzzConfiguration()
            }

            PaymentGateway.WORLDLINE -> {
                initializeWorldLinePG()
                populateWorldLinePaymentGateway()
            }

            PaymentGateway.CCAVENUE -> {
                populateCCAvenueConfiguration()
            }

            PaymentGateway.KASPI -> {
                populateKaspiConfiguration()
            }

            PaymentGateway.SCHOOLPAY -> {
                populateSchoolPayConfiguration()
            }

            PaymentGateway.NETWORK -> {
                populateNetworkConfiguration()
            }

            PaymentGateway.JNCB -> {
                populatePGWebConfiguration()
            }

            PaymentGateway.PAYDUNIYA -> {
                populatePGWebConfiguration()
            }

            PaymentGateway.NONE -> {
                populatePGWebConfiguration()
            }
        }
    }

    /**
     * Rebuilds the selection and the adapter. resetData clears the indices, the selected list and
     * the total first, so repeated calls never add to an old total. With isAllSelected, every
     * position is marked as selected, but only rows passing checkStandardCurrencyId(i, list, 2)
     * add to totalPayableAmount and selectedFeeList.
     */
    private fun setDueInvoicesInAdapter(dueInvoiceList: List<JSONObject>?, isAllSelected: Boolean) {
        resetData()
        var payEnable = false
        if (isAllSelected) {
            for (i in dueInvoiceList!!.indices) {
                indicesOfDueInvoicesSelectedForPayments!!.add(i)
                val isINR = checkStandardCurrencyId(i, dueInvoiceList, 2)
                if (isINR) {
                    val jsonObject = dueInvoiceList[i]
                    // A saved partAmount takes precedence over the full balance. Example: one row
                    // of 1000 with no part amount and one row of 2000 with partAmount 300, both
                    // passing the check, give totalPayableAmount 1300 and two selected entries.
                    val amount = if (jsonObject.has("partAmount")) {
                        jsonObject.optDouble("partAmount")
                    } else {
                        jsonObject.optDouble("totalBalanceAmount")
                    }
                    totalPayableAmount += amount
                    selectedFeeList!!.add(jsonObject)
                    // The symbol of the last qualifying row is kept. With a single currency, every
                    // row gives the same symbol.
                    currencySymbol = getCurrencySymbol(i, dueInvoiceList)
                }
            }

            // When no row qualifies, select-all is unticked even though every position was marked
            // in the adapter.
            if (selectedFeeList!!.isEmpty()) binding.cbForSelectAll.isChecked = false

            if (totalPayableAmount > 0) {
                payEnable = true
            }
            btnPayClick(payEnable, binding.rlBottom, binding.tvForPayableAmount)

            feeHeadAdapter = FeeHeadAdapter(
                requireContext(), dueInvoiceList, indicesOfDueInvoicesSelectedForPayments!!
            )
            feeHeadAdapter.setIndicesOfSelectedItems(indicesOfDueInvoicesSelectedForPayments!!)
        } else {
            // With nothing selected, the button is disabled and the adapter receives the empty
            // list that resetData just created.
            btnPayClick(false, binding.rlBottom, binding.tvForPayableAmount)
            feeHeadAdapter = FeeHeadAdapter(
                requireContext(), dueInvoiceList, indicesOfDueInvoicesSelectedForPayments!!
            )
        }

        // Set adapter to the recycler view
        binding.includeRV.recyclerView.adapter = feeHeadAdapter

        // Handling click on the due invoice item
        feeHeadAdapter.setOnItemClickListener(object : OnItemClickListener2 {
            // Toggles the tapped row. A position already in the list is removed, otherwise it is
            // added. Here remove takes the Int value, not an index, because Kotlin's
            // MutableList.remove removes by element. isSelected holds the state after the tap.
            override fun onItemClick(view: View, position: Int) {
                this@FeeHeadFragment.position = position
                val invoice = dueInvoiceList!![position]
                val indices = indicesOfDueInvoicesSelectedForPayments!!
                val isSelected = !indices.contains(position)
                if (isSelected) indices.add(position) else indices.remove(position)
                feeHeadAdapter.setIndicesOfSelectedItems(indices)
                showEditOption(
                    view,
                    getCurrencySymbol(position, dueInvoiceList),
                    status,
                    isSelected,
                    invoice,
                    object : NewJSon {
                        // Called with the tapped invoice after showEditOption has updated the row.
                        // Removing before the conditional add keeps each invoice in
                        // selectedFeeList at most once, whether the row was just selected or its
                        // part amount was edited. updateGrandTotal then recomputes the sum from
                        // scratch.
                        override fun getNewJSON(jsonObject: JSONObject) {
                            val selected = selectedFeeList!!
                            selected.remove(jsonObject)
                            if (isSelected) selected.add(jsonObject)
                            updateGrandTotal(selected)
                        }
                    }
                )
            }
        })
    }

    /**
     * Assigns new lists instead of clearing the old ones, so a list handed to an earlier adapter
     * is not changed.
     */
    private fun resetData() {
        indicesOfDueInvoicesSelectedForPayments = arrayListOf()
        selectedFeeList = arrayListOf()
        totalPayableAmount = 0.0
    }

    /**
     * Updates the amount views of the tapped row and reports the invoice through newJSon. A
     * deselected row (isAllow false) shows full amounts and no edit icon. A selected row shows the
     * part amount and remaining balance when a partAmount is saved, and full amounts otherwise.
     * newJSon is called once right away and again after each confirmed edit.
     */
    fun showEditOption(
        view: View,
        currencySymbol: String,
        status: String,
        isAllow: Boolean,
        jsonObject: JSONObject,
        newJSon: NewJSon,
    ) {
        val ivEdit: ImageView = view.findViewById(R.id.ivEdit)
        val tvPartAmount: TextView = view.findViewById(R.id.tvPartAmount)
        val tvActualAmount: TextView = view.findViewById(R.id.tvActualAmount)
        val tvBalanceAmount: TextView = view.findViewById(R.id.tvBalanceAmount)
        val tvActualBalanceAmount: TextView = view.findViewById(R.id.tvActualBalanceAmount)

        if (!isAllow) {
            tvPartAmount.visibility = View.GONE
            tvBalanceAmount.visibility = View.GONE
            tvActualAmount.visibility = View.VISIBLE
            tvActualBalanceAmount.visibility = View.VISIBLE
            ivEdit.visibility = View.GONE
            newJSon.getNewJSON(jsonObject)
        } else {
            var isShow = true
            if (jsonObject.has("partAmount")) {
                setAmountText(currencySymbol, tvPartAmount, jsonObject.optDouble("partAmount"))
                setAmountText(currencySymbol, tvBalanceAmount, jsonObject.optDouble("remainBalance"))
                tvPartAmount.visibility = View.VISIBLE
                tvBalanceAmount.visibility = View.VISIBLE
                tvActualAmount.visibility = View.GONE
                tvActualBalanceAmount.visibility = View.GONE
                ivEdit.visibility = View.VISIBLE
            } else {
                isShow = false
                tvPartAmount.visibility = View.GONE
                tvBalanceAmount.visibility = View.GONE
                tvActualAmount.visibility = View.VISIBLE
                tvActualBalanceAmount.visibility = View.VISIBLE
            }
            // The edit icon opens showPartAmountDialog only when the status is one of two values,
            // ignoring case, and the invoice's allowPartialPaymentThroughMobileApp is true.
            // Otherwise the icon is hidden when no part amount is shown.
            if ((status.equals("Fully Pending", true) || status.equals("Partially Settled", true)) && jsonObject.optBoolean("allowPartialPaymentThroughMobileApp")) {
                ivEdit.visibility = View.VISIBLE
                ivEdit.setOnClickListener {
                    showPartAmountDialog(currencySymbol, jsonObject, object : NewJSon {
                        override fun getNewJSON(updatedJson: JSONObject) {
                            // The dialog passes back the same object it wrote partAmount and
                            // remainBalance into, so the values are read from jsonObject.
                            setAmountText(currencySymbol, tvPartAmount, jsonObject.optDouble("partAmount"))
                            setAmountText(currencySymbol, tvBalanceAmount, jsonObject.optDouble("remainBalance"))
                            tvPartAmount.visibility = View.VISIBLE
                            tvBalanceAmount.visibility = View.VISIBLE
                            tvActualAmount.visibility = View.GONE
                            tvActualBalanceAmount.visibility = View.GONE
                            newJSon.getNewJSON(jsonObject)
                        }
                    })
                }
            } else {
                if (!isShow) {
                    ivEdit.visibility = View.GONE
                }
            }
            newJSon.getNewJSON(jsonObject)
        }
    }

    private fun setAmountText(currencySymbol: String, textView: TextView, value: Double) {
        textView.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(value)
    }

    /**
     * Full-width dialog for entering a partial amount for one invoice. It shows totalAmount and
     * totalBalanceAmount, prefills any saved partAmount, and on Done writes partAmount and
     * remainBalance into the invoice object in place. That object is the one held in dueFeeList
     * and selectedFeeList, so later totals and the payment request use the new amount.
     */
    fun showPartAmountDialog(
        currencySymbol: String, jsonObject: JSONObject, newJson1: NewJSon
    ) {
        val alertDialog = Dialog(requireContext(), R.style.FullScreenDialog)
        val view: View = layoutInflater.inflate(R.layout.fees_part_amount_dialog, null)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        alertDialog.setContentView(view)
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)

        val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
        val ivClose = view.findViewById<AppCompatImageView>(R.id.ivClose)
        val tvTotalAmount1 = view.findViewById<TextView>(R.id.tvTotalAmount1)
        val tvBalanceAmount1 = view.findViewById<TextView>(R.id.tvBalanceAmount1)
        val tvTotalAmount = view.findViewById<TextView>(R.id.tvTotalAmount)
        val tvBalanceAmount = view.findViewById<TextView>(R.id.tvBalanceAmount)
        val etAmount = view.findViewById<EditText>(R.id.etAmount)
        val tvDone = view.findViewById<TextView>(R.id.tvDone)

        titleTextView.text = translationManager.getEditAmountKey()
        tvTotalAmount1.text = translationManager.getTotalAmountKey()
        tvBalanceAmount1.text = translationManager.getBalanceAmountKey()
        etAmount.hint = "0.0"
        if (jsonObject.has("partAmount")) {
            etAmount.setText("" + jsonObject.optDouble("partAmount"))
        }
        etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        val totalBalanceAmount = jsonObject.optDouble("totalBalanceAmount")
        tvTotalAmount.text = "" + currencySymbol + " " + ProjectUtils.getAmountWithComma(jsonObject.optDouble("totalAmount"))
        tvBalanceAmount.text = "" + currencySymbol + " " + ProjectUtils.getAmountWithComma(totalBalanceAmount)

        ivClose.setOnClickListener {
            alertDialog.dismiss()
        }
        tvDone.setOnClickListener {
            ProjectUtils.hideKeyboard2(requireContext(), tvDone)
            val length = etAmount.text.toString().length
            val amountStr = etAmount.text.toString().trim()
            // The checks run in this order: empty text, a value that parses to zero, a lone ".",
            // then the balance limit. Text that does not parse is not treated as zero, because the
            // fallback is 1.0, so it moves on to the later checks. Example: with a balance of
            // 1500, input 600 stores partAmount 600 and remainBalance 900. Input 1600 shows the
            // over-balance warning and leaves the dialog open.
            if (length > 0) {
                if ((amountStr.toDoubleOrNull() ?: 1.0) == 0.0) {
                    ToastHelper.showAlert(requireContext(), translationManager.getWarningTitleKey(), getString(R.string.please_enter_a_valid_amount))
                    return@setOnClickListener
                } else if (etAmount.text.toString().trim() == ".") {
                    ToastHelper.showAlert(requireContext(), translationManager.getErrorTitleKey(), getString(R.string.please_enter_a_valid_amount))
                    etAmount.setText("")
                } else {
                    val amount = etAmount.text.toString().trim { it <= ' ' }.toDouble()
                    if (amount <= totalBalanceAmount) {
                        alertDialog.dismiss()
                        val remainingAmount = totalBalanceAmount - amount
                        try {
                            jsonObject.put("partAmount", amount)
                            jsonObject.put("remainBalance", remainingAmount)
                            newJson1.getNewJSON(jsonObject)
                        } catch (e: JSONException) {
                            Logger.e(classTag, e.message)
                        }
                    } else {
                        ToastHelper.showAlert(requireContext(), translationManager.getWarningTitleKey(), getString(R.string.amount_entered_cannot_be_greater_than_the_balance_amount))
                    }
                }
            } else {
                ToastHelper.showAlert(requireContext(), translationManager.getWarningTitleKey(), getString(R.string.please_enter_a_valid_amount))
            }
        }

        // Copies the window's current attributes so only width and height change, then applies
        // them after show().
        val wmlp = WindowManager.LayoutParams()
        wmlp.copyFrom(alertDialog.window!!.attributes)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT

        alertDialog.show()
        alertDialog.window!!.attributes = wmlp
    }

    /**
     * Recomputes totalPayableAmount from the given selection, using partAmount when one is saved
     * and the full balance otherwise, then refreshes the pay button. Select-all is ticked when the
     * selection size equals the size of inrFeeList. Setting isChecked does not fire the box's
     * click listener, so this does not rebuild the adapter. Any exception, such as a null
     * inrFeeList, is logged.
     */
    fun updateGrandTotal(selectedFeeHeadList: List<JSONObject>) {
        try {
            var totalAmount = 0.0
            for (data in selectedFeeHeadList) {
                totalAmount += if (data.has("partAmount")) {
                    data.optDouble("partAmount")
                } else {
                    data.optDouble("totalBalanceAmount")
                }
                data.optDouble("totalBalanceAmount")
            }
            totalPayableAmount = totalAmount

            var payEnable = false
            if (totalPayableAmount > 0.0) {
                payEnable = true
            }
            btnPayClick(payEnable, binding.rlBottom, binding.tvForPayableAmount)
            binding.cbForSelectAll.isChecked = selectedFeeHeadList.size == inrFeeList!!.size
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
            ProjectUtils.showLog(classTag, "" + e.message)
        }
    }

    /**
     * First post-payment step. It marks payment record paymentID as "Paid" with the gateway's
     * transaction id, and when the reply holds "response" it continues to
     * populateTransactionUpdate. The progress dialog opened here stays open along that path, and
     * every failure hides it and shows a generic error.
     */
    private fun populateTransactionIdUpdate(transactionID: String?) {
        val networkCalls = NetworkCalls(requireContext())
        try {
            val jsonObject = JSONObject()
            jsonObject.put("status", "Paid")
            jsonObject.put("id", paymentID)
            jsonObject.put("txnid", transactionID)

            showProgressDialog(requireContext())
            networkCalls.getResponseWithPostJSONObjectMethod(
                requireContext(),
                "${Flags.BASE_URL}rest/onlinePaymentMaster/updateOnlinePaymentMasterTransactionStatus",
                false, jsonObject
            ) { isSuccess, message, onlinePaymentResult ->
                if (isSuccess) {
                    try {
                        val response = JSONObject(onlinePaymentResult.toString())
                        if (response.has("response")) {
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
     * Second step. It asks the server to create the receipt and settlement for the payment record,
     * then builds the gateway-specific body for populateUpdatePayment. The EASEBUZZ body uses the
     * key "txnid", WORLDLINE and NETWORK use "txnId", and NETWORK also sends activeGateway. Other
     * gateways take no further step here. The paymentID parameter is the string form of the field
     * it shadows.
     */
    private fun populateTransactionUpdate(paymentID: String) {
        val networkCalls = NetworkCalls(requireContext())
        try {
            val jsonObject = JSONObject()
            jsonObject.put("id", paymentID)

            networkCalls.getResponseWithPostJSONObjectMethod(
                requireContext(),
                "${Flags.BASE_URL}rest/onlinePaymentMaster/createReceiptAndSettlementForOnlinePaymentByOnlinePaymentMasterId",
                false, jsonObject
            ) { isSuccess, message, onlinePaymentResult ->
                if (isSuccess) {
                    try {
                        val response = JSONObject(onlinePaymentResult.toString())
                        if (response.has("response")) {
                            when (Flags.paymentGateway) {
                                PaymentGateway.EASEBUZZ -> {
                                    try {
                                        val jsonObject1 = JSONObject()
                                        jsonObject1.put("onlinePaymentId", paymentID)
                                        jsonObject1.put("txnid", paymentTransactionId)
                                        jsonObject1.put("paymentStatus", "Success")
                                        jsonObject1.put("receiptStatus", "Success")
                                        populateUpdatePayment(jsonObject1)
                                    } catch (e: JSONException) {
                                        Logger.e(classTag, e.message)
                                        hideProgressDialog()
                                        ToastHelper.showAlert(
                                            requireContext(),
                                            translationManager.getErrorTitleKey(),
                                            getString(R.string.something_went_wrong)
                                        )
                                    }
                                }

                                PaymentGateway.WORLDLINE -> {
                                    try {
                                        val jsonObject2 = JSONObject()
                                        jsonObject2.put("txnId", paymentTransactionId)
                                        jsonObject2.put("onlinePaymentId", paymentID)
                                        jsonObject2.put("paymentStatus", "Success")
                                        jsonObject2.put("receiptStatus", "Success")

                                        populateUpdatePayment(jsonObject2);
                                    } catch (e: JSONException) {
                                        Logger.e(classTag, e.message)
                                        hideProgressDialog()
                                        ToastHelper.showAlert(
                                            requireContext(),
                                            translationManager.getErrorTitleKey(),
                                            getString(R.string.something_went_wrong)
                                        )
                                    }
                                }

                                PaymentGateway.NETWORK -> {
                                    try {
                                        val jsonObject3 = JSONObject()
                                        jsonObject3.put("activeGateway", "network")
                                        jsonObject3.put("onlinePaymentId", paymentID)
                                        jsonObject3.put("paymentStatus", "Success")
                                        jsonObject3.put("receiptStatus", "Success")
                                        jsonObject3.put("txnId", paymentTransactionId)

                                        populateUpdatePayment(jsonObject3)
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

                                else -> {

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

    /**
     * Registers the payment with the server for the EASEBUZZ gateway. It sends paymentID,
     * txnAmount, the user's name, email, phone and ids, orderId as productinfo, and a fixed
     * currency. A reply with success true carries the access_key that opens the payment screen.
     * Otherwise the server's message or a generic error is shown and the progress dialog is
     * closed.
     */
    private fun populateEaseBuzzConfiguration() {
        val networkCalls = NetworkCalls(requireContext())
        try {
            val jsonObject = JSONObject()
            jsonObject.put("onlinePaymentId", "" + paymentID)
            jsonObject.put("amount", txnAmount)
            jsonObject.put(
                "firstname", sharedPrefrenceManager.getUserFirstNameFromKey() + " " +
                        sharedPrefrenceManager.getUserLastNameFromKey()
            )
            jsonObject.put("email", sharedPrefrenceManager.getUserEmailFromKey())
            jsonObject.put("phone", sharedPrefrenceManager.getMobileNumberFromKey())
            jsonObject.put("productinfo", orderId)
            jsonObject.put(
                "academyLocationId",
                "" + sharedPrefrenceManager.getAcademyLocationIDFromKey()
            )
            jsonObject.put("studentId", "" + sharedPrefrenceManager.getUserIDFromKey())
            jsonObject.put("currency", "INR")

            networkCalls.getResponseWithPostJSONObjectMethod(
                requireContext(),
                "${Flags.BASE_URL}paymentprocess/addMobilePaymentData.php",
                false,
                jsonObject
            ) { isSuccess, message, response ->
                if (isSuccess) {
                    try {
                        val responseJson = JSONObject(response.toString())
                        val success = responseJson.optBoolean("success")
                        val errorMessage = responseJson.optString("message")

                        if (success) {
                            val accessKey = responseJson.optString("access_key")
                            populateEaseBuzzPaymentScreen(accessKey)
                        } else {
                            hideProgressDialog()
                            ToastHelper.showAlert(
                                requireContext(),
                                translationManager.getErrorTitleKey(),
                                errorMessage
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
            ToastHelper.showAlert(
                requireContext(),
                translationManager.getErrorTitleKey(),
                getString(R.string.something_went_wrong)
            )
        }
    }

    /**
     * Closes the progress dialog that has been open since callAPIWithPermission, then opens
     * PWECouponsActivity through the result launcher below.
     */
    private fun populateEaseBuzzPaymentScreen(accessKey: String) {
        hideProgressDialog()
        // Flags.ENABLE_PAYMENT_PRODUCTION chooses the mode passed as "pay_mode".
        val environment = if (Flags.ENABLE_PAYMENT_PRODUCTION) {
            "production"
        } else {
            "test"
        }
        val intent = Intent(requireContext(), PWECouponsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        intent.putExtra("access_key", accessKey)
        intent.putExtra("pay_mode", environment)

        myEaseBuzzActivityLauncher.launch(intent)
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. The payment_response extra is parsed before the result
     * is checked, so a missing or malformed response shows the generic error even for a failure
     * result. Only "payment_successfull" continues: it takes txnid as paymentTransactionId and
     * calls populateTransactionIdUpdate. An unknown or missing result falls through to the generic
     * error.
     */
    private val myEaseBuzzActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (data != null) {
            val paymentResult = data.getStringExtra("result")
            val paymentResponse = data.getStringExtra("payment_response")

            try {
                val `object` = JSONObject(paymentResponse.toString())
                if (paymentResult != null) {
                    when (paymentResult) {
                        "payment_failed" -> {
                            ToastHelper.showAlert(
                                requireContext(),
                                translationManager.getErrorTitleKey(),
                                getString(R.string.transaction_failed)
                            )
                            return@registerForActivityResult
                        }

                        "txn_session_timeout" -> {
                            ToastHelper.showAlert(
                                requireContext(),
                                translationManager.getErrorTitleKey(),
                                getString(R.string.txn_session_timeout)
                            )
                            return@registerForActivityResult
                        }

                        "payment_successfull" -> {
                            paymentTransactionId = `object`.getString("txnid")
                            populateTransactionIdUpdate(paymentTransactionId)
                            return@registerForActivityResult
                        }

                        "user_cancelled" -> {
                            ToastHelper.showAlert(
                                requireContext(),
                                translationManager.getErrorTitleKey(),
                                getString(R.string.transaction_aborted)
                            )
                            return@registerForActivityResult
                        }
                    }
                }
                ToastHelper.showAlert(
                    requireContext(),
                    translationManager.getErrorTitleKey(),
                    getString(R.string.something_went_wrong)
                )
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
     * Registers the payment for the WORLDLINE gateway at the same endpoint as EASEBUZZ, but with
     * its own keys. The progress dialog closes as soon as the reply arrives. On success, the reply
     * supplies the token, merchant and consumer details and a txnId, which is kept in
     * paymentTransactionId, and populateWLPaymentPage opens checkout. The outcome returns through
     * the listener methods below.
     */
    private fun populateWorldLinePaymentGateway() {
        val networkCalls = NetworkCalls(requireContext())
        try {
            val jsonObject = JSONObject()
            jsonObject.put("onlinePaymentId", "" + paymentID)
            jsonObject.put("amount", txnAmount)
            jsonObject.put(
                "name", sharedPrefrenceManager.getUserFirstNameFromKey() + " " +
                        sharedPrefrenceManager.getUserLastNameFromKey()
            )
            jsonObject.put("email", sharedPrefrenceManager.getUserEmailFromKey())
            jsonObject.put("mobNo", sharedPrefrenceManager.getMobileNumberFromKey())
            jsonObject.put(
                "academyLocationId",
                "" + sharedPrefrenceManager.getAcademyLocationIDFromKey()
            )
            jsonObject.put("studentId", "" + sharedPrefrenceManager.getUserIDFromKey())
            jsonObject.put("code", sharedPrefrenceManager.getUserCodeFromKey())

            networkCalls.getResponseWithPostJSONObjectMethod(
                requireContext(),
                "${Flags.BASE_URL}paymentprocess/addMobilePaymentData.php",
                false,
                jsonObject
            ) { isSuccess, message, response ->
                hideProgressDialog()
                if (isSuccess) {
                    try {
                        val responseJson = JSONObject(response.toString())
                        val success = responseJson.optBoolean("success")

                        if (success) {
                            val token = responseJson.optString("token")
                            paymentTransactionId = responseJson.optString("txnId")
                            val merchantId = responseJson.optString("merchantId")
                            val currency = responseJson.optString("currency")
                            val consumerId = responseJson.optString("consumerId")
                            val consumerMobileNo = responseJson.optString("consumerMobileNo")
                            val consumerEmailId = responseJson.optString("consumerEmailId")
                            val schemeCode = responseJson.optString("schemeCode")
                            // paymentTransactionId was just set from optString, which returns a
                            // non-null string, so !! holds here.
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
                            val errorMessage = responseJson.optString("message")
                            ToastHelper.showAlert(
                                requireContext(),
                                translationManager.getErrorTitleKey(),
                                errorMessage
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
     * Builds the launch JSON for WLCheckoutActivity: a features object, consumerData with the
     * token and the merchant and consumer fields from the server, a single item for schemeCode
     * covering the full txnAmount, and custom colours. The app's cache directory is deleted
     * recursively before checkout opens.
     */
    private fun populateWLPaymentPage(
        token: String, txnId: String, merchantId: String,
        currency: String, consumerId: String, consumerMobileNo: String, consumerEmailId: String,
        schemeCode: String,
    ) {
        val launchObject = JSONObject()

        val featureObject = JSONObject()
        featureObject.put("enableExpressPay", true)
        featureObject.put("enableInstrumentDeRegistration", true)
        featureObject.put("enableAbortResponse", true)
        featureObject.put("enableMerTxnDetails", true)

        launchObject.put("features", featureObject)

        val consumerObject = JSONObject()

        consumerObject.put("deviceId", "ANDROIDSH2")
        consumerObject.put("token", token)
        consumerObject.put("paymentMode", "all")
        consumerObject.put("merchantLogoUrl", "https://www.paynimo.com/CompanyDocs/company-logo-vertical.png")
        consumerObject.put("merchantId", merchantId)
        consumerObject.put("currency", currency)
        consumerObject.put("consumerId", consumerId)
        consumerObject.put("consumerMobileNo", consumerMobileNo)
        consumerObject.put("consumerEmailId", consumerEmailId)
        consumerObject.put("txnId", txnId)
        val itemArray = JSONArray()
        val itemObject = JSONObject()
        itemObject.put("itemId", schemeCode)
        itemObject.put("amount", txnAmount)
        itemObject.put("comAmt", "0")
        itemArray.put(0, itemObject)
        consumerObject.put("items", itemArray)


        val customStyleObject = JSONObject()
        customStyleObject.put("PRIMARY_COLOR_CODE", "#45beaa") //merchant primary color code
        customStyleObject.put("SECONDARY_COLOR_CODE", "#ffffff")
        customStyleObject.put("BUTTON_COLOR_CODE_1", "#2d8c8c")
        customStyleObject.put("BUTTON_COLOR_CODE_2", "#ffffff")
        consumerObject.put("customStyle", customStyleObject)
        launchObject.put("consumerData", consumerObject)
        requireContext().cacheDir.deleteRecursively()
        WLCheckoutActivity.Init.open(requireContext(), launchObject)
    }

    override fun wlCheckoutPaymentError(response: JSONObject) {
        // Handle the error message here
        val message = response.optString("msg")
        // The first "|"-separated field of msg is compared as the status code. Splitting an empty
        // msg still yields one empty field, so values[0] always exists and leads to the generic
        // error.
        val values = message.split("|")
        when (values[0]) {
            "0399" -> {
                //"Transaction Failed"
                ToastHelper.showAlert(
                    requireContext(),
                    translationManager.getErrorTitleKey(),
                    getString(R.string.transaction_failed)
                )
            }

            else -> {
                ToastHelper.showAlert(
                    requireContext(),
                    translationManager.getErrorTitleKey(),
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    override fun wlCheckoutPaymentResponse(response: JSONObject) {
        // Handle the JSON response for checkout data here
        val message = response.optString("msg")
        // Split the same way as in the error handler. For the success code, the fourth field is
        // taken as the transaction id, and the post-payment steps start through
        // populateTransactionIdUpdate.
        val values = message.split("|")
        when (values[0]) {
            //success
            "0300" -> {
                paymentTransactionId = values[3]
                populateTransactionIdUpdate(paymentTransactionId)
            }

            //"Transaction Failed"
            "0399" -> {
                ToastHelper.showAlert(
                    requireContext(),
                    translationManager.getErrorTitleKey(),
                    getString(R.string.transaction_failed)
                )
            }
            //user cancelled
            "0392" -> {
                ToastHelper.showAlert(
                    requireContext(),
                    translationManager.getErrorTitleKey(),
                    getString(R.string.transaction_aborted)
                )
            }

            else -> {
                ToastHelper.showAlert(
                    requireContext(),
                    translationManager.getErrorTitleKey(),
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    /**
     * Sends the body from getWebViewObject(paymentID) to the post-request endpoint and opens
     * PGWebViewActivity with the returned "response" id, where optInt gives 0 if it is missing.
     * The activity is started without waiting for a result, so no post-payment step in this class
     * follows it.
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
            ) { isSuccess, message, response ->
                hideProgressDialog()
                if (isSuccess) {
                    try {
                        val responseJson = JSONObject(response.toString())
                        val responseId = responseJson.optInt("response")
                        val intent = Intent(requireContext(), PGWebViewActivity::class.java)
                        intent.putExtra("paymentId", responseId)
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
     * Same flow as populateCCAvenueConfiguration, used for KASPI.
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
            ) { isSuccess, message, response ->
                hideProgressDialog()
                if (isSuccess) {
                    try {
                        val responseJson = JSONObject(response.toString())
                        val responseId = responseJson.optInt("response")
                        val intent = Intent(requireContext(), PGWebViewActivity::class.java)
                        intent.putExtra("paymentId", responseId)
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
     * Same flow as populateCCAvenueConfiguration, used for SCHOOLPAY.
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
            ) { isSuccess, message, response ->
                hideProgressDialog()
                if (isSuccess) {
                    try {
                        val responseJson = JSONObject(response.toString())
                        val responseId = responseJson.optInt("response")
                        val intent = Intent(requireContext(), PGWebViewActivity::class.java)
                        intent.putExtra("paymentId", responseId)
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
     * NETWORK gateway. It registers the payment, then reads the "_links" object of the reply:
     * "reference" becomes paymentTransactionId, and the "payment-authorization" href becomes the
     * gateway URL. The text between the first and second "=" of the "payment" href becomes the
     * request code, so an href ending in "x=ABC" gives "ABC", and an href without "=" gives an
     * empty code. A missing "payment-authorization" object leaves the URL null, so the !! throws,
     * and the catch shows the generic error.
     */
    private fun populateNetworkConfiguration() {
        val networkCalls = NetworkCalls(requireContext())
        try {
            val jsonObject = JSONObject()
            jsonObject.put("activeGateway", "network")
            jsonObject.put("onlinePaymentId", "" + paymentID)
            jsonObject.put("amount", txnAmount)
            jsonObject.put(
                "name", sharedPrefrenceManager.getUserFirstNameFromKey() + " " +
                        sharedPrefrenceManager.getUserLastNameFromKey()
            )
            jsonObject.put("email", sharedPrefrenceManager.getUserEmailFromKey())
            jsonObject.put("phoneNo", sharedPrefrenceManager.getMobileNumberFromKey())
            jsonObject.put(
                "academyLocationId",
                "" + sharedPrefrenceManager.getAcademyLocationIDFromKey()
            )
            jsonObject.put("studentId", "" + sharedPrefrenceManager.getUserIDFromKey())
            jsonObject.put("code", sharedPrefrenceManager.getUserCodeFromKey())

            networkCalls.getResponseWithPostJSONObjectMethod(
                requireContext(),
                "${Flags.BASE_URL}paymentprocess/addMobilePaymentData.php",
                false,
                jsonObject
            ) { isSuccess, message, response ->
                hideProgressDialog()
                if (isSuccess) {
                    try {
                        val responseJson = JSONObject(response.toString())
                        val linksObject = responseJson.optJSONObject("_links");

                        if (linksObject != null) {
                            paymentTransactionId = responseJson.optString("reference")

                            var paymentPageUrl: String? = null
                            var referenceFromPaymentPage: String? = null
                            val paymentAuthorizationObject = linksObject.optJSONObject("payment-authorization")
                            if (paymentAuthorizationObject != null) {
                                paymentPageUrl = paymentAuthorizationObject.optString("href")
                            }
                            val paymentObject = linksObject.optJSONObject("payment")
                            if (paymentObject != null) {
                                val paymentPageDetailsUrl = paymentObject.optString("href")
                                if (!paymentPageDetailsUrl.isNullOrBlank()) {
                                    referenceFromPaymentPage = paymentPageDetailsUrl.split("=").getOrNull(1)
                                }
                            }

                            // Request code 100 here is the code onActivityResult checks for.
                            val client = PaymentClient(requireActivity(), "")
                            client.launchCardPayment(
                                CardPaymentRequest.builder()
                                    .gatewayUrl(paymentPageUrl!!)
                                    .code(referenceFromPaymentPage ?: "")
                                    .build(),
                                100
                            )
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

    /**
     * Handles the card payment result for request code 100 only. On RESULT_OK, a CardPaymentData
     * code of 2 starts the post-payment steps with the reference saved in
     * populateNetworkConfiguration, and any other code shows the failure alert. Other result codes
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val cardPaymentData = CardPaymentData.IntentResolver.getFromIntent(data!!)
                    if (cardPaymentData.code == 2) {
                        populateTransactionIdUpdate(paymentTransactionId)
                    } else {
                        ToastHelper.showAlert(
                            requireContext(),
                            translationManager.getErrorTitleKey(),
                            getString(R.string.transaction_failed)
                        )
                    }
                }

                Activity.RESULT_CANCELED -> {
                    ToastHelper.showAlert(
                        requireContext(),
                        translationManager.getErrorTitleKey(),
                        getString(R.string.transaction_aborted)
                    )
                }
            }
        }
    }

    /**
     * Used for JNCB, PAYDUNIYA and NONE. It follows the same flow as
     * populateCCAvenueConfiguration, except that a failed request reports that payment settings
     * are not configured.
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
            ) { isSuccess, message, response ->
                hideProgressDialog()
                if (isSuccess) {
                    try {
                        val responseJson = JSONObject(response.toString())
                        val responseId = responseJson.optInt("response")
                        val intent = Intent(requireContext(), PGWebViewActivity::class.java)
                        intent.putExtra("paymentId", responseId)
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
