package com.oblaro.academiassb.modules.fees.fragments

import android.view.View
import com.oblaro.academiassb.interfaces.NewJSon
import com.oblaro.academiassb.interfaces.OnItemClickListener
import org.json.JSONObject

/**
 * A tap on a bill row selects the bill for payment or drops it again, and updates the total to pay.
 * Bills in a currency that payments are not taken in cannot be selected.
 */
class BillItemClickListener(
    private val dueFeeList: List<JSONObject>?,
    private val fragment: BillsFragment
) : OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        if (!fragment.checkStandardCurrencyId(position, dueFeeList, 1)) {
            fragment.handleNonPaymentGateway(1)
            return
        }
        fragment.position = position
        val bill = dueFeeList!![position]
        fragment.status = fragment.getFeeManager().getFeesStatus(bill)
        val indices = fragment.indicesOfDueInvoicesSelectedForPayments!!
        val isSelected = !indices.contains(position)
        if (isSelected) indices.add(position) else indices.remove(position)
        fragment.billAdapter!!.setIndicesOfSelectedItems(indices)
        fragment.showEditOption(
            view,
            fragment.getCurrencySymbol(position, dueFeeList),
            fragment.status,
            isSelected,
            bill,
            object : NewJSon {
                override fun getNewJSON(jsonObject: JSONObject) {
                    val selected = fragment.selectedFeeList!!
                    selected.remove(jsonObject)
                    if (isSelected) selected.add(jsonObject)
                    fragment.currencySymbol = fragment.getCurrencySymbol(position, dueFeeList)
                    fragment.updateGrandTotal(selected)
                }
            }
        )
    }
}
