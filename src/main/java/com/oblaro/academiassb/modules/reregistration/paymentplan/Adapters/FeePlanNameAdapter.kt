/*
 * Backs the plan list of RegistrationPaymentPlanActivity. Each bound row fills its spinner from
 * the plan's rules and restores the stored choice. On every pick the row updates
 * paymentFeePlanRuleList and reports through buttonEnable whether every plan now has a rule. The
 * map is public and lives in the adapter rather than in the rows, so choices survive row recycling
 * and the activity can read them at submit time.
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
import com.oblaro.academiassb.modules.reregistration.paymentplan.Models.PaymentPlanDto
import com.oblaro.academiassb.modules.reregistration.paymentplan.RegistrationPaymentPlanActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * One row per fee plan, each with a spinner of its rules (a "Select" entry first). The rules chosen
 * so far, starting from the prefilled ones, are kept by fee plan id in paymentFeePlanRuleList;
 * Next is enabled once every plan has one.
 */
class FeePlanNameAdapter(
    private val context: Context,
    private val feePlanNameList: ArrayList<PaymentPlanDto>?,
    preFilledFeePlanRuleList: HashMap<Int, Int>?,
    private val activity: RegistrationPaymentPlanActivity
) : RecyclerView.Adapter<FeePlanNameAdapter.MyViewHolder>() {

    /**
     * This copies the prefill into a new HashMap, so picks here leave the caller's map unchanged.
     * A null prefill starts empty.
     */
    val paymentFeePlanRuleList: HashMap<Int, Int> = HashMap(preFilledFeePlanRuleList ?: HashMap())
    /**
     * The currency code is read once here and then prefixed to every amount.
     */
    private val currencyCode = SharedPrefrenceManager(context).currencyCode

    init {
        // This is checked at construction, so a fully prefilled screen opens with Next on. For
        // example, 3 plans with 3 prefilled rules gives true, and 3 plans with 2 gives false.
        activity.buttonEnable(paymentFeePlanRuleList.size == itemCount)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvFeePlanName: TextView = view.findViewById(R.id.tvFeePlanName)
        val spnFeePlanRule: Spinner = view.findViewById(R.id.spnFeePlanRule)
        val tvAmount: TextView = view.findViewById(R.id.tvAmount)

        /**
         * The listener is set again on every bind, so a recycled holder always writes under the
         * plan it currently shows.
         */
        fun bind(paymentPlan: PaymentPlanDto) {
            tvFeePlanName.text = ProjectUtils.getCorrectedString(paymentPlan.feePlanName)
            val rules = paymentPlan.feePlanRuleList.orEmpty()
            spnFeePlanRule.adapter = ParentAdapter(context, rules.map { ParentDto(it.feePlanRuleId, it.feePlanRuleName) })
            val chosenId = paymentFeePlanRuleList[paymentPlan.feePlanId]
            // A missing or unknown chosen id makes indexOfFirst return -1, which maxOf turns into
            // 0, the first entry. For example, rule ids [-1, 5, 9] with 9 chosen select position
            // 2.
            spnFeePlanRule.setSelection(maxOf(0, rules.indexOfFirst { it.feePlanRuleId == chosenId }))
            spnFeePlanRule.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val rule = rules[position]
                    // The "Select" entry has id -1 and clears the plan's choice
                    if (rule.feePlanRuleId > 0) {
                        paymentFeePlanRuleList[paymentPlan.feePlanId] = rule.feePlanRuleId
                        // totalAmount is an Int and is widened to Double for the comma formatter.
                        // The text reads as the currency code, a space, then the amount.
                        tvAmount.text = "$currencyCode ${ProjectUtils.getAmountWithComma(rule.totalAmount.toDouble())}"
                    } else {
                        paymentFeePlanRuleList.remove(paymentPlan.feePlanId)
                        tvAmount.text = ""
                    }
                    // This is checked after every pick, so clearing any plan back to its first
                    // entry turns Next off again.
                    activity.buttonEnable(paymentFeePlanRuleList.size == itemCount)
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
        // The !! holds, because getItemCount is 0 when the list is null and then no row is bound.
        holder.bind(feePlanNameList!![position])
    }

    override fun getItemCount(): Int = feePlanNameList?.size ?: 0
}
