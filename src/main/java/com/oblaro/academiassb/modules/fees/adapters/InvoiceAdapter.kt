/*
 * Lists invoice JSON objects as rows showing the bill number, a status label and icon, and an
 * amount line whose wording and colour follow the invoice status. Each bind reads fields through
 * FeeManager and takes the currency symbol from DbHelper currencies by the invoice's currency id,
 * or from shared preferences when none are stored. Row clicks go with the holder's position to the
 * listener set through setOnItemClickListener; the adapter keeps no selection and never changes
 * the list.
 */
package com.oblaro.academiassb.modules.fees.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FeesInvoiceItemsBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.managers.FeeManager
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.sqlitedb.DbHelper
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

class InvoiceAdapter(
    private val context: Context,
    private val invoiceList: ArrayList<JSONObject>?
) : RecyclerView.Adapter<InvoiceAdapter.MyViewHolder>() {

    private var mItemClickListener: OnItemClickListener? = null
    private val feeManager = FeeManager(context)
    private val translationManager = TranslationManager(context)
    var dbHelper = DbHelper(context)

    inner class MyViewHolder(var binding: FeesInvoiceItemsBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        override fun onClick(v: View) {
            if (mItemClickListener != null) {
                // Nothing happens on a click until a listener has been set.
                mItemClickListener!!.onItemClick(v, position)
            }
        }

        init {
            binding.root.setOnClickListener(this)
        }

        fun bind(jsonObject: JSONObject) {
            val feeHead = ProjectUtils.getCorrectedString(feeManager.getFeeHead(jsonObject))
            // A blank number clears the text so a recycled row does not keep an earlier invoice
            // number.
            if (!feeHead.equals("", true)) {
                binding.tvInvoiceNo.text = "${translationManager.billNumberKey} $feeHead"
            } else {
                binding.tvInvoiceNo.text = ""
            }

            //getting the currency id of this invoice
            val currencyId = feeManager.getCurrencyId(jsonObject).toString()
            //getting currencies list, if exists or not?
            val currencies = dbHelper.allCurrency
            val currencySymbol: String =
                //if currency is not exists then we will get it from sharepreference
                if (!currencies.isNullOrEmpty()) {
                    // The symbol is matched by this invoice's currency id; the preference fallback
                    // is created fresh on each bind that needs it.
                    ProjectUtils.getCurrencySymbol(currencyId, currencies)
                } else {
                    SharedPrefrenceManager(context).currencySymbolFromKey
                }

            // Paid invoices use totalAmount, while pending and partially settled ones use this
            // balance amount.
            val totalBalanceAmount = feeManager.getBalanceAmount(jsonObject)
            val totalAmount = feeManager.getTotalAmount(jsonObject)
            val dueDate = ProjectUtils.getCorrectedString(feeManager.getFeeDueDate(jsonObject))
            val feesStatus = feeManager.getFeesStatus(jsonObject)
            // Paid invoices show the total amount, while fully pending and partially settled ones
            // show the balance. Any other status clears tvInvoiceStatus and tvAmount.
            if (feesStatus.equals("Paid", true)) {
                binding.tvInvoiceStatus.text = translationManager.paidKey
                // The amount line is the symbol, the comma-formatted amount and fixed English text
                // followed by the due date; the status label above comes from TranslationManager.
                binding.tvAmount.text = "$currencySymbol ${ProjectUtils.getAmountWithComma(totalAmount)} Paid on $dueDate"
                binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.colorForFullyPaid))
            } else if (feesStatus.equals("Fully Pending", true)) {
                binding.tvInvoiceStatus.text = translationManager.fullyPendingKey
                binding.tvAmount.text =
                    "$currencySymbol ${ProjectUtils.getAmountWithComma(totalBalanceAmount)} Due on $dueDate"
                binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.colorPending))
            } else if (feesStatus.equals("Partially Settled", true)) {
                binding.tvInvoiceStatus.text = translationManager.partiallySettledKey
                binding.tvAmount.text =
                    "$currencySymbol ${ProjectUtils.getAmountWithComma(totalBalanceAmount)} Due on $dueDate"
                binding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.colorPending))
            } else {
                binding.tvInvoiceStatus.text = ""
                binding.tvAmount.text = ""
            }
            // The icon is set for every status, including ones that cleared the text above.
            binding.ivInvoiceStatus.setImageDrawable(feeManager.getFeesStatusColor(jsonObject))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            FeesInvoiceItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so this !! is reached only when the list exists.
        holder.bind(invoiceList!![position])
    }

    override fun getItemCount(): Int {
        return invoiceList?.size ?: 0
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }
}
