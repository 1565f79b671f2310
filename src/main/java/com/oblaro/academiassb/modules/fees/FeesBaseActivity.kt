/*
 * Serves as the shared base for fee screens. On creation it builds a FeeManager and, for the DMUK
 * client only, asks the server whether online payment is single-select, storing the answer in
 * AcademiaApp. Subclasses use the map builders as query parameters for invoice, receipt, bill and
 * fee-head requests, then call redirectMakePayment to open MakePaymentActivity on a tab or show a
 * no-dues popup. populatePaymentGatewayDetails fires one asynchronous request that later sets one
 * of the is…Empty flags, and feesPermissionSetup turns stored module permissions into the pay-now,
 * make-payment and select-all switches.
 */
package com.oblaro.academiassb.modules.fees

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.oblaro.academiassb.R
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.helpers.enums.ClientType
import com.oblaro.academiassb.helpers.enums.PaymentGateway
import com.oblaro.academiassb.helpers.objects.Permissions
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.managers.FeeManager
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils

import kotlin.NoWhenBranchMatchedException

import org.json.JSONObject

open class FeesBaseActivity : BaseActivity() {
    private val tag = "FeesBaseActivity"
    private lateinit var context: Context
    /**
     * Each flag becomes true when its gateway request fails, cannot be parsed, returns no rows, or
     * its first row is inactive; it stays false until the callback runs, so a reader checking it
     * too early sees false.
     */
    var isPGEmpty: Boolean = false
    var isEaseBuzzEmpty: Boolean = false
    var isWorldLineEmpty: Boolean = false
    var isNetworkPGEmpty: Boolean = false
    var isCCAvenueEmpty: Boolean = false
    var isKaspiEmpty: Boolean = false
    var isSchoolPayEmpty: Boolean = false
    /**
     * Each is 0 or 1; feesPermissionSetup sets it to 1 when a matching permission is present.
     */
    var payNowView = 0
    var makePaymentView = 0

    /**
     * Null until onCreate runs, and the currency helpers dereference it with !!, so calling them
     * before onCreate throws.
     */
    var feeManager: FeeManager? = null
    /**
     * These lists are never filled in this class; subclasses assign and read them.
     */
    var invoiceList: ArrayList<JSONObject>? = null
    var receiptList: ArrayList<JSONObject>? = null
    var billFeeList: ArrayList<JSONObject>? = null
    var feeHeadList: ArrayList<JSONObject>? = null

    var currencySymbol = ""
    /**
     * Holds the permission ids last read by feesPermissionSetup.
     */
    var list = arrayListOf<Int>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before FeeManager and any NetworkCalls are built, since they all take
        // this context and lateinit would throw if it were read first.
        context = this
        feeManager = FeeManager(context)
        // For every other client type no request is made, so AcademiaApp.isSingleSelectEnable
        // keeps whatever value it already had.
        if (Flags.clientType == ClientType.DMUK) {
            getBillSelectionContents()
        }
    }

    private fun getBillSelectionContents() {
        val networkCalls = NetworkCalls(context)
        val map = hashMapOf<String, String>()
        networkCalls.getResponseWithGetMethod(context, "${Flags.BASE_URL}rest/organization/findWhetherOnlinePaymentSettings", false, map) { isSuccess, responseCode, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response)
                    // The comparison ignores case, so "TRUE" enables single select, while a
                    // missing key yields "" and disables it; a parse error is only printed and
                    // leaves the earlier value in place.
                    AcademiaApp.isSingleSelectEnable =
                        jsonObject.optString("whetherCheckedIn").equals("true", true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Unlike the gateway lookups, a failure here is shown to the user as an alert.
                ToastHelper.showAlert(
                    context,
                    translationManager.errorTitleKey,
                    getString(R.string.something_went_wrong)
                )
            }
        }
    }

    /**
     * All values are strings for the request map. The invoice query differs from the bill query
     * only by whetherDeleted=false in place of isRequestFromMobile=true.
     */
    fun getInvoiceHashMap(networkCalls: NetworkCalls): HashMap<String, String> {
        val map = java.util.HashMap<String, String>()
        map["id"] = networkCalls.studentId.toString()
        map["billedUserType"] = "STUDENT"
        map["raiseBillCategory"] = "BILL_RECEIVABLE"
        map["whetherDeleted"] = "false"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        return map
    }

    /**
     * Keys the query by studentId rather than id, and sends no bill type or category.
     */
    fun getReceiptHashMap(networkCalls: NetworkCalls): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["studentId"] = networkCalls.studentId.toString()
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        return map
    }

    fun getBillHashMap(networkCalls: NetworkCalls): HashMap<String, String> {
        val map: HashMap<String, String> = hashMapOf()
        map["id"] = networkCalls.studentId.toString()
        map["billedUserType"] = "STUDENT"
        map["raiseBillCategory"] = "BILL_RECEIVABLE"
        map["isRequestFromMobile"] = "true"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        return map
    }

    fun getFeeHeadHashMap(networkCalls: NetworkCalls): HashMap<String, String> {
        val map: HashMap<String, String> = hashMapOf()
        map["id"] = networkCalls.studentId.toString()
        map["billedUserType"] = "STUDENT"
        map["showAllSettlement"] = "Pending"
        // The value carries a literal %20 where the space would be, unlike every other value in
        // these maps.
        map["adjustmentType"] = "Bill%20Receivable"
        map["isRequestFromMobile"] = "true"
        map["page"] = "1"
        map["start"] = "0"
        map["limit"] = "-1"
        return map

    }

    /**
     * Null and empty lists count alike. For example, two bills and a null fee-head list give tab
     * 1, fee heads only give 2, both non-empty give 0, and both empty give 3, which opens no
     * screen.
     */
    fun redirectMakePayment(
        mContext: Context,
        billFeeList: ArrayList<JSONObject>?,
        feeHeadList: ArrayList<JSONObject>?
    ) {
        // 3 means nothing is due; otherwise the tab to open in MakePaymentActivity
        val tabSelectedPosition = if (billFeeList.isNullOrEmpty() && feeHeadList.isNullOrEmpty()) 3
        else if (!billFeeList.isNullOrEmpty() && feeHeadList.isNullOrEmpty()) 1
        else if (billFeeList.isNullOrEmpty() && !feeHeadList.isNullOrEmpty()) 2
        else 0
        if (tabSelectedPosition == 3) {
            showErrorPopup(mContext, getString(R.string.no_invoices_due), getString(R.string.ok))
        } else {
            // mContext only names the launching context for the Intent; the launch itself goes
            // through this activity's startActivity.
            val intent = Intent(mContext, MakePaymentActivity::class.java)
            intent.putExtra("SelectedTab", tabSelectedPosition)
            startActivity(intent)
        }
    }

    /**
     * i must be a valid index into feeList or the lookup throws. When the cached currency table is
     * empty or null, the stored symbol is returned instead, and the !! throws if the chosen source
     * yields null.
     */
    fun getCurrencySymbolFromList(i: Int, feeList: List<JSONObject>): String {
        val currencyId = feeManager!!.getCurrencyId(feeList[i]).toString()
        val currencyList = dbHelper.allCurrency
        return (if (currencyList != null && currencyList.isNotEmpty()) ProjectUtils.getCurrencySymbol(
            currencyId,
            currencyList
        ) else {
            sharedPrefrenceManager.currencySymbolFromKey
        })!!
    }
    /**
     * Same lookup as getCurrencySymbolFromList but for one object and returning the code; the
     * fallback still returns the stored symbol value.
     */
    fun getMyCurrencyCode(obj : JSONObject): String {
        val currencyId = feeManager!!.getCurrencyId(obj).toString()
        val currencyList = dbHelper.allCurrency
        return (if (currencyList != null && currencyList.isNotEmpty()) ProjectUtils.getCurrencyCode(
            currencyId,
            currencyList
        ) else {
            sharedPrefrenceManager.currencySymbolFromKey
        })!!
    }


    /**
     * Scans the cached table and returns the currencyCode of the first entry whose id equals
     * currencyId; returns "" when the table is null or empty or nothing matches, including when
     * currencyId is null.
     */
    fun getMyCurrencyName(currencyId: String?): String {
        val currencyList = dbHelper.allCurrency
        if (currencyList != null && currencyList.size > 0) {
            for (currencyDto in currencyList) {
                if (currencyDto.id.equals(currencyId)) return currencyDto.currencyCode
            }
        }
        return ""
    }


    /**
     * Only one gateway request is sent per call. JNCB and PAYDUNIYA both feed isPGEmpty, NONE
     * sends nothing and leaves every flag unchanged, and any other gateway value throws.
     */
    fun populatePaymentGatewayDetails() {
        when (Flags.paymentGateway) {
            PaymentGateway.WORLDLINE -> populateWorldLineConfiguration()
            PaymentGateway.EASEBUZZ -> populateEaseBuzzConfiguration()
            PaymentGateway.NETWORK -> populateNetworkPGConfiguration()
            PaymentGateway.CCAVENUE -> populateCCAvenueConfiguration()
            PaymentGateway.KASPI -> populateKaspiConfiguration()
            PaymentGateway.SCHOOLPAY -> populateSchoolPayConfiguration()
            PaymentGateway.JNCB -> populatePGWebConfiguration()
            PaymentGateway.PAYDUNIYA -> populatePGWebConfiguration()
            PaymentGateway.NONE -> return
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The six populate methods send the same query and differ only in the flag they set. Only
     * element 0 is checked: rows [{"isActive":true}] gives false, [{"isActive":false}] or [] gives
     * true.
     */
    private fun populateEaseBuzzConfiguration() {
        val networkCalls = NetworkCalls(context)
        val map = hashMapOf<String, String>()
        map["academyLocationIds"] = networkCalls.academyLocationId.toString()
        map["isActive"] = "true"
        networkCalls.getResponseWithGetMethod(context, "${Flags.BASE_URL}rest/paymentGatewayMaster/findAllByAcademyLocationIds", false, map) { isSuccess, responseCode, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    // The "whatever" array is read first and "rows" only when it is absent. If
                    // both are absent jsonArray stays null, length() throws, and the catch sets
                    // the flag to true.
                    var jsonArray = jsonObject.optJSONArray("whatever")
                    if (jsonArray == null) jsonArray = jsonObject.optJSONArray("rows")
                    isEaseBuzzEmpty = if (jsonArray.length() > 0) {
                        !jsonArray.getJSONObject(0).optBoolean("isActive")
                    } else true
                } catch (e: Exception) {
                    e.printStackTrace()
                    isEaseBuzzEmpty = true
                }
            } else {
                isEaseBuzzEmpty = true
                // A failed request is only logged with its response code; no alert is shown.
                ProjectUtils.showLog(tag, responseCode)
            }
        }
    }


    /**
     * Same request and parsing as the EaseBuzz lookup, with the result going to isWorldLineEmpty.
     */
    private fun populateWorldLineConfiguration() {
        val networkCalls = NetworkCalls(context)
        val map = hashMapOf<String, String>()
        map["academyLocationIds"] = networkCalls.academyLocationId.toString()
        map["isActive"] = "true"
        networkCalls.getResponseWithGetMethod(context, "${Flags.BASE_URL}rest/paymentGatewayMaster/findAllByAcademyLocationIds", false, map) { isSuccess, responseCode, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    var jsonArray = jsonObject.optJSONArray("whatever")
                    if (jsonArray == null) jsonArray = jsonObject.optJSONArray("rows")
                    isWorldLineEmpty = if (jsonArray.length() > 0) {
                        !jsonArray.getJSONObject(0).optBoolean("isActive")
                    } else true
                } catch (e: Exception) {
                    e.printStackTrace()
                    isWorldLineEmpty = true
                }
            } else {
                isWorldLineEmpty = true
                ProjectUtils.showLog(tag, responseCode)
            }
        }
    }

    /**
     * Same request and parsing, with the result going to isNetworkPGEmpty.
     */
    private fun populateNetworkPGConfiguration() {
        val networkCalls = NetworkCalls(context)
        val map = hashMapOf<String, String>()
        map["academyLocationIds"] = networkCalls.academyLocationId.toString()
        map["isActive"] = "true"
        networkCalls.getResponseWithGetMethod(context, "${Flags.BASE_URL}rest/paymentGatewayMaster/findAllByAcademyLocationIds", false, map) { isSuccess, responseCode, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    var jsonArray = jsonObject.optJSONArray("whatever")
                    if (jsonArray == null) jsonArray = jsonObject.optJSONArray("rows")
                    isNetworkPGEmpty = if (jsonArray.length() > 0) {
                        !jsonArray.getJSONObject(0).optBoolean("isActive")
                    } else true
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    isNetworkPGEmpty = true
                }
            } else {
                isNetworkPGEmpty = true
                ProjectUtils.showLog(tag, responseCode)
            }
        }
    }
    /**
     * All three switches are reset before the scan, so a permission removed since an earlier call
     * does not stay on. The student and parent variants set the same switch, ids that match
     * nothing are ignored, and duplicates change nothing.
     */
    fun feesPermissionSetup(){
        list=  sharedPrefrenceManager.getModulePermissionList("module_permission")
        payNowView =0
        makePaymentView =0
        // This writes to the app-wide AcademiaApp object, so the reset and any later true are seen
        // beyond this activity.
        AcademiaApp.selectAll =false
        for (module in list) {
            when (module) {
                Permissions.STUDENT_PERMISSION_FEES_INVOICE_MAKEPAYMENT,
                Permissions.PARENT_PERMISSION_FEES_INVOICE_MAKEPAYMENT -> payNowView =1
                Permissions.STUDENT_PERMISSION_MAKE_PAYMENT_VIEW,
                Permissions.PARENT_PERMISSION_MAKE_PAYMENT_VIEW -> makePaymentView =1
                Permissions.STUDENT_PERMISSION_FEES_SELECT_ALL,
                Permissions.PARENT_PERMISSION_FEES_SELECT_ALL -> AcademiaApp.selectAll =true

            }
        }

    }
    /**
     * Same request and parsing, with the result going to isCCAvenueEmpty.
     */
    private fun populateCCAvenueConfiguration() {
        val networkCalls = NetworkCalls(context)
        val map = hashMapOf<String, String>()
        map["academyLocationIds"] = networkCalls.academyLocationId.toString()
        map["isActive"] = "true"
        networkCalls.getResponseWithGetMethod(context, "${Flags.BASE_URL}rest/paymentGatewayMaster/findAllByAcademyLocationIds", false, map) { isSuccess, responseCode, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    var jsonArray = jsonObject.optJSONArray("whatever")
                    if (jsonArray == null) jsonArray = jsonObject.optJSONArray("rows")
                    isCCAvenueEmpty = if (jsonArray.length() > 0) {
                        !jsonArray.getJSONObject(0).optBoolean("isActive")
                    } else true
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    isCCAvenueEmpty = true
                }
            } else {
                isCCAvenueEmpty = true
                ProjectUtils.showLog(tag, responseCode)
            }
        }
    }

    /**
     * Same request and parsing, with the result going to isKaspiEmpty.
     */
    private fun populateKaspiConfiguration() {
        val networkCalls = NetworkCalls(context)
        val map = hashMapOf<String, String>()
        map["academyLocationIds"] = networkCalls.academyLocationId.toString()
        map["isActive"] = "true"
        networkCalls.getResponseWithGetMethod(context, "${Flags.BASE_URL}rest/paymentGatewayMaster/findAllByAcademyLocationIds", false, map) { isSuccess, responseCode, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    var jsonArray = jsonObject.optJSONArray("whatever")
                    if (jsonArray == null) jsonArray = jsonObject.optJSONArray("rows")
                    isKaspiEmpty = if (jsonArray.length() > 0) {
                        !jsonArray.getJSONObject(0).optBoolean("isActive")
                    } else true
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    isKaspiEmpty = true
                }
            } else {
                isKaspiEmpty = true
                ProjectUtils.showLog(tag, responseCode)
            }
        }
    }

    /**
     * Same request and parsing, with the result going to isSchoolPayEmpty.
     */
    private fun populateSchoolPayConfiguration() {
        val networkCalls = NetworkCalls(context)
        val map = hashMapOf<String, String>()
        map["academyLocationIds"] = networkCalls.academyLocationId.toString()
        map["isActive"] = "true"
        networkCalls.getResponseWithGetMethod(context, "${Flags.BASE_URL}rest/paymentGatewayMaster/findAllByAcademyLocationIds", false, map) { isSuccess, responseCode, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    var jsonArray = jsonObject.optJSONArray("whatever")
                    if (jsonArray == null) jsonArray = jsonObject.optJSONArray("rows")
                    isSchoolPayEmpty = if (jsonArray.length() > 0) {
                        !jsonArray.getJSONObject(0).optBoolean("isActive")
                    } else true
                } catch (e: Exception) {
                    e.printStackTrace()
                    isSchoolPayEmpty = true
                }
            } else {
                isSchoolPayEmpty = true
                ProjectUtils.showLog(tag, responseCode)
            }
        }
    }

    /**
     * Shared by JNCB and PAYDUNIYA, so one isPGEmpty flag covers both; the request and parsing
     * match the other lookups.
     */
    private fun populatePGWebConfiguration() {

        val networkCalls = NetworkCalls(context)
        val map = hashMapOf<String, String>()
        map["academyLocationIds"] = networkCalls.academyLocationId.toString()
        map["isActive"] = "true"
        networkCalls.getResponseWithGetMethod(context, "${Flags.BASE_URL}rest/paymentGatewayMaster/findAllByAcademyLocationIds", false, map) { isSuccess, responseCode, response ->
            if (isSuccess) {
                try {
                    val jsonObject = JSONObject(response.toString())
                    var jsonArray = jsonObject.optJSONArray("whatever")
                    if (jsonArray == null) jsonArray = jsonObject.optJSONArray("rows")

                    isPGEmpty = if (jsonArray.length() > 0) {
                        !jsonArray.getJSONObject(0).optBoolean("isActive")
                    } else true
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    isPGEmpty = true
                }
            } else {
                isPGEmpty = true
                ProjectUtils.showLog(tag, responseCode)
            }
        }
    }
}
