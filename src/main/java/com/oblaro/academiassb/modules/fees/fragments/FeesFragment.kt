/*
 * Shared base for the fee screens. It builds the request parameters for the bill and fee-head
 * lists, packs the stored student details for the payment web view, styles the payment terms text
 * and switches the pay button on or off. It also decides whether a fee's currency is the one
 * payments are accepted in, and sends the payment result to the server before returning to the
 * dashboard. The fields hold state shared between these steps: totalPayableAmount and
 * currencySymbol must be set before btnPayClick, and paymentID feeds orderId. Wherever a fragment
 * argument appears, 1 selects the bill settings and any other value selects the fee-head settings.
 */
package com.oblaro.academiassb.modules.fees.fragments

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.oblaro.academiassb.R
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.Logger
import com.oblaro.academiassb.helpers.enums.ClientType
import com.oblaro.academiassb.helpers.enums.PaymentGateway
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.dashboard.DashboardActivity
import com.oblaro.academiassb.modules.dashboard.models.CurrencyDto
import com.oblaro.academiassb.utils.BaseFragment
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils

import org.json.JSONException
import org.json.JSONObject

open class FeesFragment : BaseFragment() {
    /**
     * Read by btnPayClick (formatted for display) and by txnAmount (raw Double text).
     */
    open var totalPayableAmount: Double = 0.0
    open var dueFeeList: ArrayList<JSONObject>? = null
    open var inrFeeList: ArrayList<JSONObject> ?=null
    open var selectedFeeList: ArrayList<JSONObject>? = null
    open var totalFeeAmount: Double = 0.0
    open var allDuesCleared = false
    open var currencyCodeList: List<String>? = null
    /**
     * Only orderId reads this field; getWebViewObject takes its own paymentID parameter, which
     * hides it.
     */
    open var paymentID = 0
    open var paymentTransactionId: String? = null
    /**
     * Written in front of every amount by formatAmount; with the empty default the result starts
     * with a single space.
     */
    open var currencySymbol: String = ""
    private val classTag = "FeesFragment"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Every value is fixed except id, which is the student id from the NetworkCalls instance as
     * text.
     */
    open fun getBillHashMap(networkCalls: NetworkCalls): HashMap<String, String> {
        return hashMapOf(
            "id" to networkCalls.studentId.toString(),
            "billedUserType" to "STUDENT",
            "raiseBillCategory" to "BILL_RECEIVABLE",
            "isRequestFromMobile" to "true",
            "page" to "1",
            "start" to "0",
            "limit" to "-1"
        )
    }

    /**
     * The space in the adjustmentType value is already written as %20 inside the string itself.
     */
    open fun getFeeHeadHashMap(networkCalls: NetworkCalls): HashMap<String, String> {
        return hashMapOf(
            "id" to networkCalls.studentId.toString(),
            "billedUserType" to "STUDENT",
            "showAllSettlement" to "Pending",
            "adjustmentType" to "Bill%20Receivable",
            "isRequestFromMobile" to "true",
            "page" to "1",
            "start" to "0",
            "limit" to "-1"
        )
    }

    /**
     * Built from the paymentID field, so a paymentID of 42 gives "SampleOrder42".
     */
    val orderId: String get() {
        return "SampleOrder$paymentID"
    }

    /**
     * Declares JSONException because JSONObject.put can throw it.
     */
    @Throws(JSONException::class)
    open fun getWebViewObject(paymentID: Int): JSONObject {
        val customerDetails = sharedPrefrenceManager
        val webViewObject = JSONObject()
        webViewObject.put("onlinePaymentId", paymentID)
        webViewObject.put(
            "studentName",
            "${customerDetails.getUserFirstNameFromKey()} ${customerDetails.getUserLastNameFromKey()}"
        )
        webViewObject.put(
            "programName",
            customerDetails.getProgramNameInSP()
        )
        webViewObject.put(
            "batchName",
            customerDetails.getBatchNameInSP()
        )
        webViewObject.put("paymentType", "mobile")
        return webViewObject
    }

    /**
     * Adds styling spans to a copy of pgContent and returns the copy; the text itself is not
     * changed.
     */
    open fun customContentSpannable(pgContent: String): SpannableString {
        val spannable = SpannableString(pgContent)
        val boldTexts = listOf("Institution:","Payment Gateway:","User:")
        val headings = listOf(
            "1. Definitions",
            "2. Payment Process",
            "3. Payment Methods",
            "4. Payment Schedule",
            "5. Refunds and Cancellations",
            "6. Security and Privacy",
            "7. Dispute Resolution",
            "8. Governing Law"
        )

        // Finds every non-overlapping match of target, ignoring case, and resumes each search at
        // the end of the last match. The span lambda runs once per match, so each range gets its
        // own span object rather than one shared instance.
        fun applySpan(content: String, target: String, span: () -> Any) {
            var start = content.indexOf(target, ignoreCase = true)
            while (start >= 0) {
                val end = start + target.length
                spannable.setSpan(span(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = content.indexOf(target, end, ignoreCase = true)
            }
        }

        boldTexts.forEach { heading -> applySpan(pgContent, heading) { StyleSpan(BOLD) } }
        // Each numbered heading gets two separate spans over the same range: a 1.4x size span here
        // and a bold span on the next line.
        headings.forEach { heading -> applySpan(pgContent, heading) { RelativeSizeSpan(1.4f) } }
        headings.forEach { heading -> applySpan(pgContent, heading) { StyleSpan(BOLD) } }

        // Turn the accounts e-mail address into a mailto link
        val url = "accounts@college.example"
        // This search is case-sensitive, unlike applySpan. Each occurrence gets both a mailto link
        // and a blue colour from the app resources.
        var urlStart = pgContent.indexOf(url)
        while (urlStart >= 0) {
            val urlEnd = urlStart + url.length
            spannable.setSpan(URLSpan("mailto:accounts@college.example"), urlStart, urlEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.blue)), urlStart, urlEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            urlStart = pgContent.indexOf(url, urlEnd)
        }

        return spannable
    }


    /**
     * When enabled, shows the formatted total with its currency symbol; when disabled, shows a
     * plain "0.0" with no symbol. In both cases it swaps the background drawable and sets the
     * enabled state to match.
     */
    open fun btnPayClick(isEnable: Boolean, btnPayNow: RelativeLayout, tvForPayableAmount: TextView) {
        val activeBtn = if (isEnable) R.drawable.fees_pay_button_active else R.drawable.fees_pay_button_inactive
        if (isEnable) {
            tvForPayableAmount.text = formatAmount(totalPayableAmount)
        } else {
            tvForPayableAmount.text = "0.0"
        }
        btnPayNow.background = ContextCompat.getDrawable(requireContext(), activeBtn)
        btnPayNow.isEnabled = isEnable
    }

    private fun formatAmount(amount: Double): String {
        // Gives the symbol, one space, then the amount as formatted by
        // ProjectUtils.getAmountWithComma.
        return "$currencySymbol ${ProjectUtils.getAmountWithComma(amount)}"
    }

    /**
     * Uses Double.toString, so 1500 becomes "1500.0", with no symbol or commas, unlike the
     * on-screen amount.
     */
    val txnAmount: String get() {
        return totalPayableAmount.toString()
    }

    // True when the fee at index i is billed in the currency that payments are accepted in
    open fun checkStandardCurrencyId(i: Int, feeList: List<JSONObject?>?, fragment: Int): Boolean {
        // Chooses the target currency. The stored value from currencyBill or currencyFeeHead is
        // used only for UCC or NONE clients, and only when it is not empty. Otherwise
        // Flags.paymentCurrencyType is used.
        val urCurrencyCode = if (fragment == 1) {
            val currencyBillCode = sharedPrefrenceManager.getStringValue("currencyBill")
            if ((Flags.clientType == ClientType.UCC || Flags.clientType == ClientType.NONE) && !currencyBillCode.equals("")) currencyBillCode else Flags.paymentCurrencyType
        } else {
            val currencyFeeHeadId = sharedPrefrenceManager.getStringValue("currencyFeeHead")
            if ((Flags.clientType == ClientType.UCC || Flags.clientType == ClientType.NONE) && !currencyFeeHeadId.equals("")) currencyFeeHeadId else Flags.paymentCurrencyType
        }
        var globalCurrencyCode: String? = ""
        val currencyList: List<CurrencyDto>? = getDbHelper().getAllCurrency()
        // Searches the local currency table for a code equal to the target, ignoring case. If the
        // table is null or empty, globalCurrencyCode stays empty.
        run {
            if (currencyList != null && currencyList.isNotEmpty()) {
                val size = currencyList.size
                var j = 0
                while (j < size) {
                    val code = currencyList[j]
                    globalCurrencyCode = code.currencyCode
                    if (globalCurrencyCode.equals(urCurrencyCode.toString(), ignoreCase = true)) {
                        break
                    }
                    j++
                }
                // j reaches size only when the loop ended without a break, meaning no match. The
                // empty code set here later makes any currency in the table count as accepted.
                if (j >= size) {
                    globalCurrencyCode = ""
                }
            }
        }

        // Looks up the fee's currency id with feeList!! and index i, so feeList must not be null
        // and i must be a valid index. The result is true only if the table has a row with that
        // id, and with duplicate ids the last matching row decides. For example, with a target of
        // INR and rows {1, INR} and {2, USD}, id 1 gives true and id 2 gives false. If the target
        // were AED, which is not in the table, both ids give true.
        var bCurrency = false
        if (currencyList != null && currencyList.isNotEmpty()) {
            val currencyId = getFeeManager().getCurrencyId(feeList!!.get(i)).toString()
            for (dto in currencyList) {
                if (dto.id.equals(currencyId, ignoreCase = true)) {
                    bCurrency = if (globalCurrencyCode != "") {
                        dto.currencyCode.equals(globalCurrencyCode, ignoreCase = true)
                    } else {
                        true
                    }
                }
            }
        }
        return bCurrency
    }

    /**
     * When the currency table is empty, returns the stored symbol; otherwise ProjectUtils looks up
     * the symbol for the fee's currency id.
     */
    open fun getCurrencySymbol(i: Int, feeList: List<JSONObject?>?): String {
        val currencyId = getFeeManager().getCurrencyId(feeList!!.get(i)).toString()
        var currencySymbol: String
        val currencyList: ArrayList<CurrencyDto>? = getDbHelper().getAllCurrency()
        currencySymbol = if (currencyList.isNullOrEmpty()) {
            sharedPrefrenceManager.getCurrencySymbolFromKey()
        } else {
            ProjectUtils.getCurrencySymbol(
                currencyId,
                currencyList
            )
        }
        return currencySymbol
    }

    /**
     * When the currency table is empty, this returns the stored currency symbol, not a code;
     * otherwise it returns the code found by ProjectUtils.
     */
    open fun getMyCurrencyCode(obj: JSONObject): String {
        val currencySymbol: String
        val currencyId = getFeeManager().getCurrencyId(obj).toString()
        val currencyList: ArrayList<CurrencyDto>? = getDbHelper().getAllCurrency()
        currencySymbol = if (currencyList.isNullOrEmpty()) {
            sharedPrefrenceManager.getCurrencySymbolFromKey()
        } else {
            ProjectUtils.getCurrencyCode(
                currencyId,
                currencyList
            )
        }
        return currencySymbol
    }

    /**
     * Returns the code of the row whose id equals currencyId, comparing case-sensitively, or an
     * empty string when there is no match or no table.
     */
    open fun getMyCurrencyName(currencyId: String?): String {
        val currencyList = getDbHelper().getAllCurrency()
        if (currencyList != null && currencyList.isNotEmpty()) {
            for (dto in currencyList) {
                if (dto.id.equals(currencyId)) {
                    return dto.currencyCode
                }
            }
        }
        return ""
    }

    /**
     * Posts obj to the update endpoint, and the callback hides the progress dialog before anything
     * else.
     */
    open fun populateUpdatePayment(obj: JSONObject) {
        val networkCalls = NetworkCalls(requireContext())
        try {
            networkCalls.getResponseWithPostJSONObjectMethod(
                requireContext(),
                "${Flags.BASE_URL}paymentprocess/updateMobilePaymentData.php",
                false,
                obj
            ) { success, message, response ->
                hideProgressDialog()

                if (success) {
                    try {
                        val jsonObject = JSONObject(response.toString())
                        ProjectUtils.showLog(classTag, "" + jsonObject)
                        // A success flag of true moves on to the dashboard; false shows an alert
                        // and keeps the user on this screen.
                        if (jsonObject.optBoolean("success")) {
                            gotoDashboard()
                        } else {
                            val errorTitle = translationManager.getErrorTitleKey()
                            ToastHelper.showAlert(requireContext(), errorTitle, getString(R.string.something_went_wrong))
                        }

                    } catch (e: Exception) {
                        Logger.e(classTag, e.message)
                        // A response that cannot be parsed, and also a failed request, still go to
                        // the dashboard, which always shows the transaction-successful message.
                        gotoDashboard()
                    }
                } else {
                    gotoDashboard()
                    ProjectUtils.showLog(classTag, message)
                }
            }
        } catch (e: Exception) {
            Logger.e(classTag, e.message)
        }
    }

    /**
     * Shows an alert naming the currency the active gateway accepts. It uses the same preference
     * keys as checkStandardCurrencyId, and does nothing when no gateway is set.
     */
    open fun handleNonPaymentGateway(fragment: Int) {
        val currencyId: String =
            if (fragment == 1) {
                sharedPrefrenceManager.getStringValue("currencyBill")
            } else {
                sharedPrefrenceManager.getStringValue("currencyFeeHead")
            }
        val pgName = Flags.paymentGateway ?: return
        val pgMsg  = when (pgName) {
            PaymentGateway.CCAVENUE -> {
                // The CCAVENUE message depends on the client type: GEDU clients are told AED and
                // all others INR.
                if (Flags.clientType == ClientType.GEDU) {
                    getString(R.string.you_can_make_payment_only_aed)
                } else {
                    getString(R.string.you_can_make_payment_only_inr)
                }
            }
            PaymentGateway.KASPI -> {
                getString(R.string.you_can_make_payment_only_usd)
            }
            PaymentGateway.SCHOOLPAY -> {
                getString(R.string.you_can_make_payment_only_ugx)
            }
            PaymentGateway.NETWORK -> {
                getString(R.string.you_can_make_payment_only_aed)
            }
            PaymentGateway.PAYDUNIYA -> {
                getString(R.string.you_can_make_payment_only_xof)
            }
            PaymentGateway.JNCB -> {
                "Only the Bills generated in $currencyId can be selected for payment!"
            }
            PaymentGateway.NONE -> {
                "Only the Bills generated in $currencyId can be selected for payment!"
            }
            else -> {
                getString(R.string.you_can_make_payment_only_inr)
            }
        }
        ToastHelper.showAlert(requireContext(), translationManager.getErrorTitleKey(), pgMsg)
    }

    /**
     * Shows the success message, then opens DashboardActivity and finishes the current activity.
     */
    private fun gotoDashboard() {
        ToastHelper.showSuccess(requireContext(), translationManager.getSuccessTitleKey(), getString(R.string.transaction_successful))
        val intent = Intent(requireActivity(), DashboardActivity::class.java)
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the dashboard becomes its
        // root and Back cannot return to the fee screens.
        intent.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        requireActivity().finish()
    }
}
