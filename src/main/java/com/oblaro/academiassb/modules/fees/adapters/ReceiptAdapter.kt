/*
 * Shows a list of receipt JSON objects as clickable RecyclerView rows, reading each field through
 * FeeManager and formatting amounts with the row's currency symbol. The adapter builds one
 * TranslationManager, one FeeManager and one DbHelper, and all holders share them. A holder
 * registers itself as its row's click listener when created. It forwards each tap, with its
 * position, to the OnItemClickListener last passed to setOnItemClickListener. The unsettled,
 * settled and date parts are hidden for zero or empty values, so the bind sets visibility on those
 * parts whichever way the value goes, and a recycled row does not keep the previous row's state.
 */
package com.oblaro.academiassb.modules.fees.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiassb.databinding.FeesReceiptItemsBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.managers.FeeManager
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.dashboard.models.CurrencyDto
import com.oblaro.academiassb.sqlitedb.DbHelper
import com.oblaro.academiassb.utils.ProjectUtils

import org.json.JSONObject

class ReceiptAdapter(val context: Context, val receiptList: ArrayList<JSONObject>?) : RecyclerView.Adapter<ReceiptAdapter.MyViewHolder>() {
    inner class MyViewHolder(binding: FeesReceiptItemsBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        var binding: FeesReceiptItemsBinding


        @SuppressLint("SetTextI18n")
        fun bind(jsonObject: JSONObject) {
            // The labels are reapplied on every bind rather than once per holder.
            binding.tvReceiptDate1.setText(translationManager.receiptDateKey)
            binding.tvReceiptNo1.setText(translationManager.receiptNumberKey)
            binding.tvReceiptAmount1.setText(translationManager.receiptAmountKey)
            binding.tvSettledAmount1.setText(translationManager.settledAmountKey)
            binding.tvUnsettledAmount1.setText(translationManager.unsettledAmounKey)

            // The currency id from the JSON is matched as a string against the currency table.
            // When that table is null or empty, the symbol stored in shared preferences is used
            // for every row.
            val currencyId = feeManager.getCurrencyId(jsonObject)
            val currencyIdString = currencyId.toString()
            var currencySymbol: String? = ""
            val allCurrency: ArrayList<CurrencyDto>? = dbHelper.allCurrency
            if (allCurrency != null && allCurrency.size > 0) {
                currencySymbol = ProjectUtils.getCurrencySymbol(currencyIdString, allCurrency)
            } else {
                val sharedPrefrenceManager: SharedPrefrenceManager = SharedPrefrenceManager(context)
                currencySymbol = sharedPrefrenceManager.currencySymbolFromKey
            }

            val receiptNumber = ProjectUtils.getCorrectedString(feeManager.getReceiptNumber(jsonObject))

            // An empty receipt number shows a dash, so the number cell is never left blank. This
            // view is never hidden.
            if (!receiptNumber.equals("", ignoreCase = true)) {
                binding.tvReceiptNo.visibility = View.VISIBLE
                binding.tvReceiptNo.text = receiptNumber
            }else{
                binding.tvReceiptNo.text = "-"

            }

            val unsettleAmount = feeManager.getUnsettledAmount(jsonObject)
            // The unsettled block is made visible when the amount is non-zero. A zero amount
            // hides it.
            if (unsettleAmount != 0.0) {
                binding.llUnsettled.visibility = View.VISIBLE
                binding.tvUnsettledAmount.text = "$currencySymbol " + ProjectUtils.getAmountWithComma(unsettleAmount)
            } else {
                binding.llUnsettled.visibility = View.GONE
            }
            val receiptDate = ProjectUtils.getCorrectedString(feeManager.getReceiptDate(jsonObject))
            // An empty date hides the date view. A non-empty date sets it VISIBLE again, since a
            // recycled holder may have hidden it for an earlier row.
            if (!receiptDate.equals("", ignoreCase = true)) {
                binding.tvReceiptDate.visibility = View.VISIBLE
                binding.tvReceiptDate.text = receiptDate
            } else {
                binding.tvReceiptDate.visibility = View.GONE
            }
            // The value shown under the receipt amount label comes from getFeeAmount, while the
            // settled value below comes from getReceiptAmount.
            val receiptAmount = feeManager.getFeeAmount(jsonObject)
            binding.tvReceiptAmount.visibility = View.VISIBLE
            binding.tvReceiptAmount.text = "$currencySymbol " + ProjectUtils.getAmountWithComma(receiptAmount)

            val settledAmount = feeManager.getReceiptAmount(jsonObject)

            // A zero settled amount hides its block and returns early, leaving the settled text
            // unchanged because it is not shown. Any step added after this check is skipped for
            // such rows unless it goes above the return.
            if (settledAmount == 0.0) {
                binding.llSetlledAmount.visibility = View.GONE
                return
            }
            binding.llSetlledAmount.visibility = View.VISIBLE
            binding.tvSettledAmount.text = "$currencySymbol " + ProjectUtils.getAmountWithComma(settledAmount)
        }

        /**
         * Taps made while no listener is set are ignored; otherwise the listener gets the tapped
         * view and this holder's position, for example 2 for the third row.
         */
        override fun onClick(v: View) {
            if (mItemClickListener != null) {
                mItemClickListener!!.onItemClick(v, position)
            }
        }

        /**
         * The whole row is clickable, and this holder is its listener, so every tap on the row
         * reaches onClick above.
         */
        init {
            this.binding = binding
            binding.root.setOnClickListener(this)
        }
    }

    /**
     * This field is read at tap time rather than when holders are created, so setting it before or
     * after rows exist both take effect.
     */
    private var mItemClickListener: OnItemClickListener? = null
    private val translationManager = TranslationManager(context)
    private val feeManager = FeeManager(context)
    private val dbHelper = DbHelper(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = FeesReceiptItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(receiptList!!.get(position))
    }

    override fun getItemCount(): Int {
        return receiptList?.size ?: 0
    }

    /**
     * Passing null turns clicks off for all rows.
     */
    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }
}
