package com.oblaro.academiassb.modules.fees

import android.view.View
import android.widget.TextView
import com.oblaro.academiassb.interfaces.NewJSon
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * Called when a part amount has been entered for a bill: shows the part amount and the balance left
 * in the bill's row instead of the full amounts, then hands the bill on.
 */
class EditAmountCallback(
    private val newJSon: NewJSon,
    private val tvPartAmount: TextView,
    private val tvBalanceAmount: TextView,
    private val tvActualAmount: TextView,
    private val tvActualBalanceAmount: TextView,
    private val currencySymbol: String,
    private val jsonObject: JSONObject
) : NewJSon {
    override fun getNewJSON(jsonObject: JSONObject) {
        tvPartAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(this.jsonObject.optDouble("partAmount"))
        tvBalanceAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(this.jsonObject.optDouble("remainBalance"))
        tvPartAmount.visibility = View.VISIBLE
        tvBalanceAmount.visibility = View.VISIBLE
        tvActualAmount.visibility = View.GONE
        tvActualBalanceAmount.visibility = View.GONE
        newJSon.getNewJSON(this.jsonObject)
    }
}
