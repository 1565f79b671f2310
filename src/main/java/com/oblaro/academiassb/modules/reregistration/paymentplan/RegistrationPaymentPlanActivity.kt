/*
 * Shows the fee plans a student can pick for the next program batch seat type and returns the
 * chosen rules to the caller as a result. onCreate inflates the binding and calls initialize.
 * initialize sets up the toolbar and list, reads earlier choices from the "Payment_Plan" extra and
 * starts the request in populatePaymentPlan. The JSON reply becomes PaymentPlanDto rows, each with
 * its FeePlanRuleDto options, which go to FeePlanNameAdapter along with the prefilled map. Next
 * returns the adapter's paymentFeePlanRuleList. Confirming the close dialog returns the map that
 * came in.
 */
package com.oblaro.academiassb.modules.reregistration.paymentplan

import com.oblaro.academiassb.utils.Flags
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.RegistrationPaymentPlanActivityBinding
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.helpers.AcademiaApp
import com.oblaro.academiassb.modules.reregistration.paymentplan.Adapters.FeePlanNameAdapter
import com.oblaro.academiassb.modules.reregistration.paymentplan.Models.FeePlanRuleDto
import com.oblaro.academiassb.modules.reregistration.paymentplan.Models.PaymentPlanDto
import com.oblaro.academiassb.utils.BaseActivity
import com.oblaro.academiassb.utils.ProjectUtils
import com.oblaro.academiassb.widgets.custompopup.AcademiaDialog
import com.oblaro.academiassb.widgets.custompopup.Styles
import com.oblaro.academiassb.widgets.custompopup.listener.OnDialogButtonClickListener

import java.io.Serializable

import org.json.JSONObject

class RegistrationPaymentPlanActivity : BaseActivity(), View.OnClickListener {
    private val TAG = "RegistrationPaymentPlanActivity"
    private lateinit var mContext: Context
    private lateinit var binding: RegistrationPaymentPlanActivityBinding
    private var feePlanNameAdapter: FeePlanNameAdapter? = null
    private lateinit var linearLayoutManager: LinearLayoutManager


    /**
     * Holds one entry per element of parentFeePlanSelectionModels and is rebuilt on each
     * successful parse.
     */
    private var feePlanNameList: ArrayList<PaymentPlanDto>? = null

    /**
     * Scratch list for the plan being parsed. It is reset to null for each plan, so a plan with no
     * rules gets null instead of the previous plan's rules.
     */
    private var feePlanRuleList: ArrayList<FeePlanRuleDto>? = null

    /**
     * The map passed in by the caller, or null if there was none. It is sent back unchanged when
     * the user leaves through the close dialog.
     */
    private var paymentPlanList: HashMap<Int, Int>? = null

    private var preFilledFeePlanRuleList: HashMap<Int, Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProjectUtils.showLog(TAG, "OnCreate start")
        mContext = this
        // Runs before setContentView, so the window is set up for edge-to-edge before the content
        // is attached.
        enableEdgeToEdge()
        binding = RegistrationPaymentPlanActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initialize must come after the binding is set, because every step in it reads views from
        // binding.
        initialize()
    }

    private fun initialize() {
        binding.includeTB.tvTitle.text = translationManager.paymentPlanKey
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setCustomToolbarNavigationBarThemeColor(
            R.color.colorReregistration,
            binding.includeTB.groupToolbar,
            binding.relativeLayout
        )
        linearLayoutManager = LinearLayoutManager(mContext)
        binding.includeRV.recyclerView.layoutManager = linearLayoutManager
        binding.includeRV.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.includeRV.recyclerView.isNestedScrollingEnabled = false
        binding.btnNext.text = translationManager.nextKey
        binding.includeTB.ivClose.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)

        val bundle = intent
        // getSerializableExtra returns null when the extra is missing, which leaves both maps null
        // and gives the adapter no prefilled entries.
        paymentPlanList = bundle!!.getSerializableExtra("Payment_Plan") as HashMap<Int, Int>?
        if (paymentPlanList != null) {
            preFilledFeePlanRuleList = HashMap()
            // Both fields now refer to the same map object, so a change made through one is seen
            // through the other.
            preFilledFeePlanRuleList = paymentPlanList
            ProjectUtils.showLog(TAG, preFilledFeePlanRuleList!!.size.toString() + "")
        }
        // The adapter is only built in the response handler, so the list stays without an adapter
        // until the request succeeds.
        populatePaymentPlan()
    }

    private fun populatePaymentPlan() {
        val networkCalls = NetworkCalls(mContext)
        val succeedingProgramBatchSeatTypeConfigId =
            sharedPrefrenceManager.succeedingProgramBatchSeatTypeConfigId
        val map = HashMap<String, String>()
        map["studentId"] = networkCalls.studentId.toString()
        map["succeedingPBSTId"] = succeedingProgramBatchSeatTypeConfigId.toString()

        val myUrl =
            "${Flags.BASE_URL}rest/gradePaymentTermsResource/findSpecificPersonTypeFeeRulesForStudent"

        // On failure the empty state is shown and the message logged. On success the body is
        // forced non-null and parsed.
        networkCalls.getResponseWithGetMethod(
            mContext, myUrl, true, map
        ) { success, msg, data ->
            if (success) {
                handlePaymentPlanResponse(data!!)
            } else {
                checkEmpty(true)
                ProjectUtils.showLog(TAG, msg)
            }
        }
    }

    /**
     * Stores feePlanIdOfProgramType under "feePlanId" and builds one PaymentPlanDto per plan. Any
     * exception goes to the catch, which shows the empty state. This includes a missing array,
     * which optJSONArray returns as null and !! then rejects.
     */
    private fun handlePaymentPlanResponse(response: String) {
        try {
            // Declared outside the loop, so a plan with an empty feePlanType takes the value left
            // by the plan before it. For example, types "Program" then "" give true and true.
            var isDueDateVisible = false
            val jsonObject = JSONObject(response)
            val feePlanIdOfProgramType = jsonObject.optString("feePlanIdOfProgramType")
            sharedPrefrenceManager.setStringValue("feePlanId", feePlanIdOfProgramType)
            val paymentPlanDtos = jsonObject.optJSONArray("parentFeePlanSelectionModels")
            if (paymentPlanDtos!!.length() > 0) {
                checkEmpty(false)
                feePlanNameList = ArrayList<PaymentPlanDto>()
                for (i in 0 until paymentPlanDtos.length()) {
                    val feePlanNameObj = paymentPlanDtos.optJSONObject(i)
                    val feePlanId = feePlanNameObj.optInt("feePlanId")
                    val feePlanName = feePlanNameObj.optString("feePlanName")
                    val currencyCode = feePlanNameObj.optString("currencyCode")
                    val feePlanType = feePlanNameObj.optString("feePlanType")
                    if (feePlanType != "")
                        isDueDateVisible = feePlanType.equals("Program", ignoreCase = true)

                    // Written once per plan, so the currency of the last plan is the one left in
                    // preferences.
                    sharedPrefrenceManager.setCurrencyCode(currencyCode)

                    feePlanRuleList = null
                    val paymentPlanRuleItem = feePlanNameObj.optJSONArray("feePlanRules")
                    if (paymentPlanRuleItem!!.length() > 0) {
                        feePlanRuleList = ArrayList<FeePlanRuleDto>()
                        // The "Select" entry with id -1 and amount 0 is always first, so real
                        // rules start at index 1. Two rules from the server give a list of three.
                        feePlanRuleList!!.add(FeePlanRuleDto("Select", -1, 0))
                        for (j in 0 until paymentPlanRuleItem.length()) {
                            val feePlanRuleObj = paymentPlanRuleItem.optJSONObject(j)
                            val feePlanRuleId = feePlanRuleObj.optInt("feePlanRuleId")
                            val feePlanRuleName = feePlanRuleObj.optString("feePlanRuleName")
                            val totalAmount = feePlanRuleObj.optInt("totalAmount")
                            val dto = FeePlanRuleDto(
                                feePlanRuleName,
                                feePlanRuleId,
                                totalAmount
                            )
                            feePlanRuleList!!.add(dto)
                        }
                    }

                    val dto =
                        PaymentPlanDto(feePlanId, feePlanName, isDueDateVisible, feePlanRuleList)
                    feePlanNameList!!.add(dto)

                }
                // Runs only after every plan parsed without error. Until then feePlanNameAdapter
                // stays null.
                feePlanNameAdapter =
                    FeePlanNameAdapter(mContext, feePlanNameList, preFilledFeePlanRuleList, this)
                binding.includeRV.recyclerView.adapter = feePlanNameAdapter
            } else {
                checkEmpty(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            checkEmpty(true)
        }
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btnNext -> {
                // The app-wide flag is set before the result is built, on the Next path only.
                AcademiaApp.isPaymentPlanDone = true
                // The adapter is forced non-null. Next becomes visible only through
                // checkEmpty(false), which runs on the path that goes on to set the adapter, and
                // the catch hides it again if parsing fails.
                val selectedPaymentPlan = feePlanNameAdapter!!.paymentFeePlanRuleList
                val intent = Intent()
                intent.putExtra("Payment_Plan", selectedPaymentPlan as Serializable?)
                setResult(RESULT_OK, intent)
                // The exit animation is set after setResult and just before finish, so it applies
                // to this activity's close.
                overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
                finish()
            }
            R.id.ivClose -> showPopup()
        }
    }

    /**
     * INVISIBLE hides the list and Next but keeps their layout space. The state view shows the
     * no_payment_plan_found title.
     */
    private fun checkEmpty(isempty: Boolean) {
        if (isempty) {
            binding.includeRV.recyclerView.visibility = View.INVISIBLE
            binding.btnNext.visibility = View.INVISIBLE
            binding.includeRV.superStateView.visibility = View.VISIBLE
            binding.includeRV.superStateView.setTitleText(getString(R.string.no_payment_plan_found))
        } else {
            binding.includeRV.recyclerView.visibility = View.VISIBLE
            binding.btnNext.visibility = View.VISIBLE
            binding.includeRV.superStateView.visibility = View.INVISIBLE
        }
    }

    /**
     * true enables Next with bg_submit, false disables it with bg_submit_disable.
     */
    fun buttonEnable(isEmpty: Boolean) {
        if (isEmpty) {
            binding.btnNext.isEnabled = true
            binding.btnNext.setBackgroundResource(R.drawable.bg_submit)
        } else {
            binding.btnNext.isEnabled = false
            binding.btnNext.setBackgroundResource(R.drawable.bg_submit_disable)
        }
    }

    private fun showPopup() {
        AcademiaDialog.getInstance(mContext)
            .setStyle(Styles.STANDARD)
            .setDescription(translationManager.confirmationMessageKey)
            .setPositiveButtonText(getString(R.string.yes_leave))
            .setNegativeButtonText(getString(R.string.no_stay))
            .showDialog(object : OnDialogButtonClickListener() {
                // Leaving still reports RESULT_OK, but with the incoming paymentPlanList, so the
                // caller gets its earlier choices back unchanged.
                override fun onPositiveClicked(dialog: Dialog?) {
                    super.onPositiveClicked(dialog)
                    val intent = Intent()
                    intent.putExtra("Payment_Plan", paymentPlanList as Serializable?)
                    setResult(RESULT_OK, intent)
                    overridePendingTransition(R.anim.slide_out_bottom, R.anim.slide_out_top)
                    finish()
                }

                // Only calls the base handler. Nothing is returned and the screen stays open.
                override fun onNegativeClicked(dialog: Dialog?) {
                    super.onNegativeClicked(dialog)
                }
            })
    }


    /**
     * Going back calls no setResult, so the caller gets the default cancelled result with no data.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }


}
