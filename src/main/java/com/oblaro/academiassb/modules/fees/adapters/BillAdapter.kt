/*
 * Draws each due bill as a card with its dates, its amounts in the bill's currency, a payment
 * status and a checkbox, and passes row taps to the listener set through setOnItemClickListener.
 * bind reads every field through FeeManager. It picks the currency symbol from the currencies
 * stored in DbHelper, or from the one kept in SharedPrefrenceManager when none are stored. A row
 * is drawn checked only when its position is in indicesOfSelectedItems and checkStandardCurrencyId
 * accepts its currency. setIndicesOfSelectedItems swaps the selection and redraws every row.
 */
package com.oblaro.academiassb.modules.fees.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FeeHeadItemsBinding
import com.oblaro.academiassb.helpers.enums.ClientType
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.managers.FeeManager
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.sqlitedb.DbHelper
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

/**
 * Lists the bills due for online payment, each with a checkbox. Positions in indicesOfSelectedItems
 * are drawn as checked when the bill's currency is the one payments are taken in. A tap on a row
 * reports the row view and its position.
 */
class BillAdapter(
    private val context: Context,
    private val billList: List<JSONObject>?,
    private var indicesOfSelectedItems: List<Int>
) : RecyclerView.Adapter<BillAdapter.MyViewHolder>() {
    /**
     * These managers and the database helper are built once per adapter from the given context and
     * shared by every holder.
     */
    private val feeManager = FeeManager(context)
    private val sharedPrefrenceManager = SharedPrefrenceManager(context)
    private val translationManager = TranslationManager(context)
    private val dbHelper = DbHelper(context)
    /**
     * Null until setOnItemClickListener is called; taps before then do nothing.
     */
    private var mItemClickListener: OnItemClickListener? = null

    inner class MyViewHolder(var binding: FeeHeadItemsBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        override fun onClick(v: View) {
            if (mItemClickListener != null) {
                // Reports the holder's position at the time of the tap, together with the row's
                // root view.
                mItemClickListener!!.onItemClick(v, position)
            }
        }

        /**
         * Labels that are the same on every row are set once, when the holder is created, instead
         * of on every bind.
         */
        init {
            binding.root.setOnClickListener(this)
            binding.tvSettledAmount1.text = translationManager.amountSettledKey
            binding.tvTotalAmount1.text = translationManager.totalAmountKey
            binding.tvBalanceAmount1.text = translationManager.balanceAmountKey
            binding.tvDue1.text = "${translationManager.dueDateKey} : "
            binding.tvBill1.text = "${translationManager.billDateKey} : "
        }

        fun bind(jsonObject: JSONObject, position: Int) {
            // The bill number is read through getFeeHead, the same getter that fee head rows use.
            val billNo = ProjectUtils.getCorrectedString(feeManager.getFeeHead(jsonObject))
            binding.tvBillNo.text = "${translationManager.billNumberKey} $billNo"
            // A bill has no fee head of its own
            binding.tvFeeHead.visibility = View.GONE
            binding.tvBillDate.text = ProjectUtils.getCorrectedString(feeManager.getFeeDate(jsonObject))
            binding.tvDueDate.text = ProjectUtils.getCorrectedString(feeManager.getFeeDueDate(jsonObject))

            // When currencies are stored, the symbol is looked up by the bill's currency id. When
            // none are stored, every row uses the single symbol kept in preferences.
            val currencyId = feeManager.getCurrencyId(jsonObject).toString()
            val currencies = dbHelper.allCurrency
            val currencySymbol = if (!currencies.isNullOrEmpty()) {
                ProjectUtils.getCurrencySymbol(currencyId, currencies)
            } else {
                sharedPrefrenceManager.currencySymbolFromKey
            }

            val balanceAmount = feeManager.getBalanceAmount(jsonObject)
            val partAmount = feeManager.getPartAmount(jsonObject)
            val remainAmount = feeManager.getRemainAmount(jsonObject)
            binding.tvTotalAmount.text = "$currencySymbol ${ProjectUtils.getAmountWithComma(feeManager.getTotalAmount(jsonObject))}"
            binding.tvSettledAmount.text = "$currencySymbol ${ProjectUtils.getAmountWithComma(feeManager.getAdjustedAmount(jsonObject))}"
            binding.tvPartAmount.text = "$currencySymbol ${ProjectUtils.getAmountWithComma(partAmount)}"
            binding.tvActualAmount.text = "$currencySymbol ${ProjectUtils.getAmountWithComma(balanceAmount)}"
            binding.tvBalanceAmount.text = "$currencySymbol ${ProjectUtils.getAmountWithComma(remainAmount)}"
            // tvActualAmount and tvActualBalanceAmount both show the balance amount. The
            // visibility rules just below decide which pair of views is shown.
            binding.tvActualBalanceAmount.text = "$currencySymbol ${ProjectUtils.getAmountWithComma(balanceAmount)}"
            // A part payment shows the part and what remains after it; otherwise the whole balance
            val hasPart = jsonObject.has("partAmount")
            binding.tvPartAmount.visibility = if (hasPart) View.VISIBLE else View.GONE
            binding.tvBalanceAmount.visibility = if (hasPart) View.VISIBLE else View.GONE
            binding.tvActualAmount.visibility = if (hasPart) View.GONE else View.VISIBLE
            binding.tvActualBalanceAmount.visibility = if (hasPart) View.GONE else View.VISIBLE

            // Status is compared without regard to case. Any value other than Paid or Partially
            // Settled, including an empty one, is shown as fully pending. Only the two settled
            // states show the settled amount row.
            val status = feeManager.getFeesStatus(jsonObject)
            binding.tvInvoiceStatus.text = when {
                status.equals("Paid", ignoreCase = true) -> translationManager.paidKey
                status.equals("Partially Settled", ignoreCase = true) -> translationManager.partiallySettledKey
                else -> translationManager.fullyPendingKey
            }
            binding.ivInvoiceStatus.setImageDrawable(feeManager.getFeesStatusColor(jsonObject))
            binding.llAmountSettled.visibility =
                if (status.equals("Partially Settled", ignoreCase = true) || status.equals("Paid", ignoreCase = true)) View.VISIBLE else View.GONE

            // Both tests must pass. A selected index whose bill is in another currency still draws
            // unchecked: with indices [0, 2], a bill in a non-payment currency at position 2 shows
            // an empty box.
            val isChecked = checkStandardCurrencyId(position) && indicesOfSelectedItems.contains(position)
            binding.ivCheckBox.setImageResource(if (isChecked) R.drawable.ic_checked_rounded else R.drawable.ic_unchecked_rounded)
            // The edit icon lets a selected bill be paid in part when the bill allows it
            binding.ivEdit.visibility =
                if (isChecked && jsonObject.optBoolean("allowPartialPaymentThroughMobileApp")) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = FeeHeadItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // This is reached only when getItemCount is above zero, which needs a non-null list.
        holder.bind(billList!![position], position)
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return billList?.size ?: 0
    }

    // True when the bill at the position is billed in the currency that payments are taken in
    private fun checkStandardCurrencyId(position: Int): Boolean {
        // The stored bill currency applies only to UCC and NONE clients. Every other client, or an
        // empty stored value, uses Flags.paymentCurrencyType.
        var currency: Any = sharedPrefrenceManager.getStringValue("currencyBill")
        if ((Flags.clientType != ClientType.UCC && Flags.clientType != ClientType.NONE) || currency == "") {
            currency = Flags.paymentCurrencyType
        }
        val allCurrency = dbHelper.allCurrency
        // With no stored currencies, no bill can be drawn checked.
        if (allCurrency.isNullOrEmpty()) return false
        // When no stored code matches, currencyCode stays empty. The return below then accepts any
        // bill whose currency id is known.
        val currencyCode = allCurrency.firstOrNull {
            it.currencyCode.equals(currency.toString(), ignoreCase = true)
        }?.currencyCode ?: ""
        val currencyId = feeManager.getCurrencyId(billList!![position]).toString()
        // The bill's currency id is matched against the stored ids, and the last match wins; an
        // unknown id rejects the row. Example: with stored ids 1→USD and 2→EUR and payment code
        // USD, a bill with id 1 passes, while ids 2 and 3 fail.
        val dto = allCurrency.lastOrNull { it.id.equals(currencyId, ignoreCase = true) } ?: return false
        return currencyCode == "" || dto.currencyCode.equals(currencyCode, ignoreCase = true)
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    // Redraws the rows so the checkboxes follow the new selection
    fun setIndicesOfSelectedItems(indicesOfSelectedItems: List<Int>) {
        // The list is kept by reference, so later changes the caller makes to the same list also
        // appear on the next redraw.
        this.indicesOfSelectedItems = indicesOfSelectedItems
        // Every row is rebound, because a change in selection can affect any checkbox.
        notifyDataSetChanged()
    }
}
