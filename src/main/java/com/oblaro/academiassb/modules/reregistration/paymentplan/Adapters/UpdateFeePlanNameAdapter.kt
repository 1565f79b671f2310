/*
 * Shows stored fee plan choices on the update screen. init seeds the map from each plan's
 * feePlanRuleIdSelected before any row binds. Each bind restores its spinner from that map, and
 * each pick overwrites the entry. The activity reads the result through getPaymentFeePlanRuleList.
 * No pick is treated as "clear", and no button is enabled or disabled from here.
 */
package com.oblaro.academiassb.modules.reregistration.paymentplan.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.commonclass.adapters.ParentAdapter
import com.oblaro.academiassb.commonclass.models.ParentDto
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.modules.reregistration.paymentplan.Models.UpdatePaymentPlanDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * One row per fee plan of the current or next year ("Current" or "Next" in type), each with a
 * spinner of its rules set to the rule chosen earlier. The rules, as changed, are kept by fee plan
 * id. When no update is allowed the spinners only show the choice.
 */
class UpdateFeePlanNameAdapter(
    private val context: Context,
    private val feePlanNameList: ArrayList<UpdatePaymentPlanDto>?,
    private val type: String,
    private val isRegistrationUpdateAvailable: Boolean
) : RecyclerView.Adapter<UpdateFeePlanNameAdapter.MyViewHolder>() {

    /**
     * This map is private, but the getter returns this same instance, not a copy.
     */
    private val paymentFeePlanRuleList = HashMap<Int, Int>()
    private val currencyCode = SharedPrefrenceManager(context).currencyCode

    init {
        // If two plans share a feePlanId, the later one's selection wins. A null list leaves the
        // map empty.
        feePlanNameList?.forEach { paymentFeePlanRuleList[it.feePlanId] = it.feePlanRuleIdSelected }
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvFeePlanName: TextView = view.findViewById(R.id.tvFeePlanName)
        val spnFeePlanRule: Spinner = view.findViewById(R.id.spnFeePlanRule)
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)

        fun bind(paymentPlan: UpdatePaymentPlanDto) {
            tvFeePlanName.text = ProjectUtils.getCorrectedString(paymentPlan.feePlanName)
            val rules = paymentPlan.feePlanRuleList.orEmpty()
            spnFeePlanRule.adapter = ParentAdapter(context, rules.map { ParentDto(it.feePlanRuleId, it.feePlanRuleName) })
            val chosenId = paymentFeePlanRuleList[paymentPlan.feePlanId]
            // An unknown stored id falls back to position 0, because indexOfFirst gives -1 and
            // maxOf raises it to 0.
            spnFeePlanRule.setSelection(maxOf(0, rules.indexOfFirst { it.feePlanRuleId == chosenId }))
            // A disabled spinner still shows the stored rule and keeps its listener, so only user
            // picks are blocked.
            spnFeePlanRule.isEnabled = isRegistrationUpdateAvailable
            spnFeePlanRule.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val rule = rules[position]
                    // Every position is stored as chosen, the first included, and the amount is
                    // shown for it.
                    paymentFeePlanRuleList[paymentPlan.feePlanId] = rule.feePlanRuleId
                    tvAmount.text = "$currencyCode ${ProjectUtils.getAmountWithComma(rule.totalAmount.toDouble())}"
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fee_plan_name_items, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(feePlanNameList!![position])
    }

    override fun getItemCount(): Int = feePlanNameList?.size ?: 0

    // The rule chosen for each fee plan, keyed by fee plan id
    fun getPaymentFeePlanRuleList(): HashMap<Int, Int>? {
        // This returns the live map, so later picks still show up in a map the caller has already
        // fetched.
        return paymentFeePlanRuleList
    }
}
