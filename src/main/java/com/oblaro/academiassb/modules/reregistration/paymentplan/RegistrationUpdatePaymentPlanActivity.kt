/*
 * Loads a student's fee plans for the current or next academic year, lets the user choose a fee
 * rule per plan, and posts those choices back. initialize reads the intent extras into fields and
 * calls populatePaymentPlan, which turns the GET response into UpdatePaymentPlanDto items and puts
 * them in an UpdateFeePlanNameAdapter. The type field picks both the fetch endpoint and the update
 * endpoint, so it must be set before either call. Pressing btnUpdate reads the adapter's
 * plan-to-rule map, builds a JSON array and passes it to updatePaymentPlan, which closes the
 * screen on success. checkEmpty switches between the list and the empty-state view.
 */
package com.oblaro.academiassb.modules.reregistration.paymentplan

import com.oblaro.academiassb.utils.Flags
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.RegistrationPaymentPlanUpdateActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.objects.ToastHelper
import com.oblaro.academiassb.modules.reregistration.paymentplan.Adapters.UpdateFeePlanNameAdapter
import com.oblaro.academiassb.modules.reregistration.paymentplan.Models.FeePlanRuleDto
import com.oblaro.academiassb.modules.reregistration.paymentplan.Models.UpdatePaymentPlanDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener
import org.json.JSONArray
import org.json.JSONObject

class RegistrationUpdatePaymentPlanActivity : BaseActivity(), View.OnClickListener {
    /**
     * Rebuilt from scratch on every successful fetch and handed to the adapter, which owns the
     * displayed rows.
     */
    private var feePlanNameList: ArrayList<UpdatePaymentPlanDto>? = null
    /**
     * Scratch field reused for each plan while parsing; each UpdatePaymentPlanDto keeps the list
     * instance that was current when it was built.
     */
    private var feePlanRuleList: ArrayList<FeePlanRuleDto>? = null
    private var updateFeePlanNameAdapter: UpdateFeePlanNameAdapter? = null
    private lateinit var mContext: Context
    /**
     * Only the exact value "Next" selects the next-year endpoints; every other value, including
     * "null", uses the current-year ones.
     */
    private var type: String = ""
    /**
     * Sent as nextPBSId for the next year, while programBatchSeatTypeID is sent as pbscId when
     * fetching and as nextPBSId when updating the current year.
     */
    private var succeedingProgramBatchSeatTypeID = 0
    private var programBatchSeatTypeID = 0
    /**
     * Defaults to true when the extra is absent; when false, checkEmpty only hides the update
     * button, and the adapter also receives this flag.
     */
    private var isRegistrationUpdateAvailable: Boolean = true
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var binding: RegistrationPaymentPlanUpdateActivityBinding

    companion object {
        private const val TAG = "RegistrationUpdatePaymentPlanActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "OnCreate start")
        // Must be set before initialize, because the layout manager, NetworkCalls and the adapter
        // all take this context.
        this.mContext = this@RegistrationUpdatePaymentPlanActivity
        enableEdgeToEdge()
        binding = RegistrationPaymentPlanUpdateActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    private fun initialize() {
        binding.includeTB.tvTitle.text = getString(R.string.payment_plan)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        setCustomToolbarNavigationBarThemeColor(R.color.colorReregistration, binding.includeTB.groupToolbar, binding.relativeLayout)
        linearLayoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding.includeTB.ivClose.setOnClickListener(this)
        binding.btnUpdate.setOnClickListener(this)
        // getStringExtra returns null when the extra is missing, and appending "" turns that into
        // the string "null", so type is never null and falls to the current-year branch.
        type = intent.getStringExtra("Type") + ""
        // A missing id extra becomes 0 and is still sent to the server.
        succeedingProgramBatchSeatTypeID = intent.getIntExtra("succeedingProgramBatchSeatTypeID", 0)
        programBatchSeatTypeID = intent.getIntExtra("programBatchSeatTypeID", 0)
        isRegistrationUpdateAvailable = intent.getBooleanExtra("isRegistrationUpdateAvailable", true)

        populatePaymentPlan(type)
    }

    private fun populatePaymentPlan(type: String) {
        val networkCalls = NetworkCalls(mContext)
        var url = ""
        val parameters = HashMap<String, String>()
        parameters["studentId"] = networkCalls.studentId.toString()

        // For example, type "Next" with succeedingProgramBatchSeatTypeID 12 sends studentId and
        // nextPBSId=12 to the next-year endpoint; otherwise pbscId carries programBatchSeatTypeID.
        if (type == "Next") {
            parameters["nextPBSId"] = succeedingProgramBatchSeatTypeID.toString()
            url = "${Flags.BASE_URL}rest/gradePaymentTermsResource/findPaymentTermSettingsForNextYear"
        } else {
            parameters["pbscId"] = programBatchSeatTypeID.toString()
            url = "${Flags.BASE_URL}rest/gradePaymentTermsResource/findPaymentTermSettingsForCurrentYear"
        }

        networkCalls.getResponseWithGetMethod(mContext, url, true, parameters) { status, errorMessage, response ->
            if (status) {
                try {
                    // optJSONArray returns null when the key is absent, so length() throws and the
                    // catch below shows the empty state.
                    val paymentPlanJSONArray = JSONObject(response.toString()).optJSONArray("parentFeePlanSelectionModels")
                    if (paymentPlanJSONArray.length() > 0) {
                        checkEmpty(false)
                        // Declared outside the loop, so a plan whose feePlanType is empty keeps
                        // the value set by the previous plan, or false for the first plan.
                        var isProgramType = false
                        feePlanNameList = ArrayList()
                        for (feePlanSelection in 0 until paymentPlanJSONArray.length()) {
                            val objFeePlanSelection = paymentPlanJSONArray.optJSONObject(feePlanSelection)
                            val feePlanId = objFeePlanSelection.optInt("feePlanId")
                            val feePlanName = objFeePlanSelection.optString("feePlanName")
                            val currencySymbol = objFeePlanSelection.optString("currencyCode")
                            val feePlanType = objFeePlanSelection.optString("feePlanType")
                            if (feePlanType != "") {
                                isProgramType = feePlanType.equals("Program", ignoreCase = true)
                            }
                            // The rule already chosen for this plan; optInt gives 0 when the key
                            // is missing, which the adapter receives as is.
                            val feePlanRuleIdSelected = objFeePlanSelection.optInt("feeRuleIdOnlyForEditAndView")
                            // Written once per plan, so the stored currency code ends up as the
                            // last plan's value.
                            sharedPrefrenceManager.currencyCode = currencySymbol
                            feePlanRuleList = null
                            val paymentPlanRulesJSONArray = objFeePlanSelection.optJSONArray("feePlanRules")
                            if (paymentPlanRulesJSONArray.length() > 0) {
                                // This is a field, not a local, reset for each plan. A plan with
                                // an empty rule array therefore gets null.
                                feePlanRuleList = ArrayList()
                                for (i in 0 until paymentPlanRulesJSONArray.length()) {
                                    val objFeePlanRule = paymentPlanRulesJSONArray.optJSONObject(i)
                                    val feePlanRuleId = objFeePlanRule.optInt("feePlanRuleId")
                                    val feePlanRuleName = objFeePlanRule.optString("feePlanRuleName")
                                    // optInt truncates decimals, so a totalAmount of 1500.75
                                    // becomes 1500.
                                    val totalAmount = objFeePlanRule.optInt("totalAmount")
                                    val updatePaymentPlanRule = FeePlanRuleDto(feePlanRuleName, feePlanRuleId, totalAmount)
                                    feePlanRuleList!!.add(updatePaymentPlanRule)
                                }
                            }
                            val updatePaymentPlan = UpdatePaymentPlanDto(feePlanId, feePlanName, isProgramType, feePlanRuleIdSelected, feePlanRuleList)
                            feePlanNameList!!.add(updatePaymentPlan)
                        }
                        // The adapter gets type and isRegistrationUpdateAvailable, so the list can
                        // behave differently for the next year or when updates are closed.
                        updateFeePlanNameAdapter = UpdateFeePlanNameAdapter(mContext, feePlanNameList, type, isRegistrationUpdateAvailable)
                        binding.includeRV.recyclerView.adapter = updateFeePlanNameAdapter
                    } else {
                        checkEmpty(true)
                        ProjectUtils.showLog(TAG, errorMessage)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    checkEmpty(true)
                }
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, errorMessage)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivClose -> {
                showPopup()
            }
            R.id.btnUpdate -> {
                // The map is keyed by feePlanId with the chosen rule id as its value, so each plan
                // appears at most once in the request.
                val feePlanNameList: HashMap<Int, Int>? = updateFeePlanNameAdapter!!.getPaymentFeePlanRuleList()
                val networkCalls = NetworkCalls(mContext)
                val firstJsonArray = JSONArray()
                try {
                    for ((key, value) in feePlanNameList!!) {
                        val feePlanId = key
                        val feePlanRuleId = value
                        val firstJsonObject = JSONObject()
                        firstJsonObject.put("feePlanId", feePlanId)
                        // Any rule id of zero or below is sent as 0. For example, -1 becomes 0,
                        // meaning no rule chosen for that plan.
                        if (feePlanRuleId > 0) {
                            firstJsonObject.put("feeRuleId", feePlanRuleId)
                        } else {
                            firstJsonObject.put("feeRuleId", 0)
                        }
                        firstJsonObject.put("studentId", networkCalls.studentId.toInt())
                        // The current-year branch sends programBatchSeatTypeID under the same
                        // nextPBSId key and adds whetherStudentContinueInNAY=true, which the
                        // next-year payload never carries.
                        if (type == "Next") {
                            firstJsonObject.put("nextPBSId", succeedingProgramBatchSeatTypeID)
                        } else {
                            firstJsonObject.put("nextPBSId", programBatchSeatTypeID)
                            firstJsonObject.put("whetherStudentContinueInNAY", true)
                        }
                        firstJsonArray.put(firstJsonObject)
                    }
                    ProjectUtils.showLog(TAG, "" + firstJsonArray)
                    // All plans go in one request. Any exception while building the array skips
                    // the request and is only logged.
                    updatePaymentPlan(firstJsonArray, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ProjectUtils.showLog(TAG, "" + e.message)
                }
            }
        }
    }

    private fun updatePaymentPlan(jsonArray: JSONArray, type: String) {
        val networkCalls = NetworkCalls(mContext)
        // The endpoint follows the same type rule as populatePaymentPlan, so an object built for
        // one year is never posted to the other year's endpoint.
        val url = if (type == "Next") "${Flags.BASE_URL}rest/gradePaymentTermsResource/updateFeePlanRule" else "${Flags.BASE_URL}rest/gradePaymentTermsResource/update"
        networkCalls.getResponseWithPostJSONArrayMethod(mContext, url, true, jsonArray) { status, errorMessage, response ->
            if (status) {
                val responseObject = JSONObject(response)
                val responseValue = responseObject.optString("response")
                // optString gives "" for a missing key, so any value except "0", including a
                // missing one, counts as success and closes the screen.
                if (!responseValue.equals("0", ignoreCase = true)) {
                    ProjectUtils.showLong(mContext, getString(R.string.payment_plan_updated))
                    finish()
                } else {
                    ToastHelper.showAlert(mContext, translationManager.errorTitleKey, getString(R.string.something_went_wrong))
                }
            } else {
                ProjectUtils.showLong(mContext, errorMessage)
            }
        }
    }

    /**
     * Called with true for an empty or failed response and with false once plans exist, so the
     * list, the update button and the empty-state view always match the last fetch.
     */
    private fun checkEmpty(blnIsEmpty: Boolean) {
        if (isRegistrationUpdateAvailable) {
            if (blnIsEmpty) {
                binding.includeRV.recyclerView.visibility = View.INVISIBLE
                binding.btnUpdate.visibility = View.INVISIBLE
                binding.includeRV.superStateView.visibility = View.VISIBLE
                binding.includeRV.superStateView.setTitleText(getString(R.string.no_payment_plan_found))
            } else {
                binding.includeRV.recyclerView.visibility = View.VISIBLE
                binding.btnUpdate.visibility = View.VISIBLE
                binding.includeRV.superStateView.visibility = View.INVISIBLE
            }
        } else {
            // When updates are closed, only the button is hidden; the list and the empty-state
            // view keep whatever visibility they already had.
            binding.btnUpdate.visibility = View.INVISIBLE
        }
    }

    /**
     * Close confirmation: the positive button leaves with a slide animation, and the negative
     * button only runs the listener's default handling, so the screen stays open.
     */
    private fun showPopup() {
        AcademiaDialog.getInstance(mContext).setStyle(Styles.STANDARD)
                .setDescription(translationManager.confirmationMessageKey)
                .setPositiveButtonText(getString(R.string.yes_leave))
                .setNegativeButtonText(getString(R.string.no_stay))
                .showDialog(object : OnDialogButtonClickListener() {
                    override fun onPositiveClicked(dialog: Dialog) {
                        super.onPositiveClicked(dialog)
                        // Set before finish so the closing uses the slide-out animations instead
                        // of the default transition.
                        overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
                        finish()
                    }

                    override fun onNegativeClicked(dialog: Dialog) {
                        super.onNegativeClicked(dialog)
                    }
                })
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
