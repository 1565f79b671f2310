package com.oblaro.academiassb.modules.fees

import android.view.View
import com.oblaro.academiassb.interfaces.NewJSon
import com.oblaro.academiassb.interfaces.OnItemClickListener
import org.json.JSONObject

/**
 * A tap on a bill row selects the bill for payment or drops it again, and updates the total to pay.
 * Bills in a currency that payments are not taken in cannot be selected.
 */
class BillItemClickListener(
    private val feeList: ArrayList<JSONObject>,
    private val activity: MakePaymentActivity2
) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        if (!activity.checkStandardCurrencyId(position, feeList)) {
            activity.handleNonPaymentGateway()
            return
        }
        activity.position = position
        val bill = feeList[position]
        activity.statusPayment = activity.feeManager!!.getFeesStatus(bill)
        val indices = activity.indicesOfDueInvoicesSelectedForPayments!!
        val isSelected = !indices.contains(position)
        if (isSelected) indices.add(position) else indices.remove(position)
        activity.billAdapter!!.setIndicesOfSelectedItems(indices)
        activity.showEditOption(
            view,
            activity.getCurrencySymbolFromList(position, feeList),
            activity.statusPayment,
            isSelected,
            bill,
            object : NewJSon {
                override fun getNewJSON(jsonObject: JSONObject) {
                    val selected = activity.selectedFeeList!!
                    selected.remove(jsonObject)
                    if (isSelected) selected.add(jsonObject)
                    activity.currencySymbol = activity.getCurrencySymbolFromList(position, feeList)
                    activity.updateGrandTotal(selected)
                }
            }
        )
    }
}
