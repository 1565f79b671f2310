/*
 * Binds a list of invoice detail records to RecyclerView rows, one row per record, showing a
 * title, four currency-formatted amounts and a settlement status with icon. The adapter builds one
 * TranslationManager and one DbHelper, and every holder shares them. The TranslationManager
 * supplies the fixed labels, set once per holder, and the status text. The DbHelper is read on
 * each bind to find the currency symbol. NaN amounts are turned into zero before display and
 * before the status is chosen, so the status comparisons always see real numbers.
 */
package com.oblaro.academiassb.modules.fees.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FeesInvoiceDetailItemsBinding
import com.oblaro.academiassb.helpers.enums.ClientType
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.dashboard.models.CurrencyDto
import com.oblaro.academiassb.modules.fees.models.InvoiceDetailsDto
import com.oblaro.academiassb.sqlitedb.DbHelper
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * A null list is accepted and shows as empty: getItemCount returns 0 for it, so RecyclerView never
 * asks onBindViewHolder to bind from a null list.
 */
class InvoiceDetailAdapter(private val context: Context, private val feeList: ArrayList<InvoiceDetailsDto>?) : RecyclerView.Adapter<InvoiceDetailAdapter.MyViewHolder>() {
    inner class MyViewHolder(feesInvoiceDetailItemsBinding: FeesInvoiceDetailItemsBinding) : RecyclerView.ViewHolder(feesInvoiceDetailItemsBinding.root) {
        var binding: FeesInvoiceDetailItemsBinding

        /**
         * The column labels do not depend on the row, so they are set once per inflated holder
         * instead of on every bind. translationManager is already built here because holders are
         * only created after the adapter's constructor has finished.
         */
        init {
            binding = feesInvoiceDetailItemsBinding
            feesInvoiceDetailItemsBinding.tvDiscountAmount1.setText(translationManager.discountAmountKey)
            binding.tvSettledAmount1.setText(translationManager.amountSettledKey)
            binding.tvTotalAmount1.setText(translationManager.totalAmountKey)
            binding.tvBalanceAmount1.setText(translationManager.billableAmountKey)
        }

        @SuppressLint("SetTextI18n")
        fun bind(list: InvoiceDetailsDto) {
            val invoiceTitle: String = ProjectUtils.getCorrectedString(list.groupingFeeHeadName)
            // When the corrected grouping name is empty, the row falls back to the fee head name
            // as its title.
            binding.tvInvoiceTitle.text = if (invoiceTitle.equals("", ignoreCase = true)) list.feeHead else invoiceTitle
            val currencyIdString = list.currencyId.toString()
            var currencySymbol: String? = ""
            // The currency table is queried on every bind. If it is null or empty, the symbol
            // stored in shared preferences is used instead, so every row then shows the same
            // symbol whatever its currency id.
            val allCurrency: ArrayList<CurrencyDto>? = dbHelper.allCurrency
            if (allCurrency != null && allCurrency.size > 0) {
                currencySymbol = ProjectUtils.getCurrencySymbol(currencyIdString, allCurrency)
            } else {
                val sharedPrefrenceManager: SharedPrefrenceManager = SharedPrefrenceManager(context)
                currencySymbol = sharedPrefrenceManager.currencySymbolFromKey
            }
            val balanceAmount = list.balanceAmount
            var discountAmount = list.discountAmount
            if (discountAmount.isNaN()) {
                discountAmount = 0.0
            }
            val totalAmount = list.totalAmount
            var adjustedAmount = list.adjustedAmount
            var billableAmount = list.billableAmount
            if (adjustedAmount.isNaN()) {
                adjustedAmount = 0.0
            }
            if (billableAmount.isNaN()) {
                billableAmount = 0.0
            }
            // INVISIBLE rather than GONE keeps the space the discount block takes in the layout
            // while hiding its contents.
            if (Flags.clientType == ClientType.GNA) {
                binding.llDiscountAmount.visibility = View.INVISIBLE
            } else {
                binding.llDiscountAmount.visibility = View.VISIBLE
            }
            binding.tvBalanceAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(balanceAmount)
            binding.tvDiscountAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(discountAmount)
            binding.tvTotalAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(totalAmount)
            binding.tvSettledAmount.text = currencySymbol + " " + ProjectUtils.getAmountWithComma(adjustedAmount)
            // Order matters here: equality with the billable amount is tested first, so a row
            // where both are 0.0 shows as settled, not pending. Example: billable 500 and adjusted
            // 500 gives settled, adjusted 0 gives fully pending, and adjusted 200 gives partially
            // settled. The doubles are compared exactly.
            if (adjustedAmount == billableAmount) {
                binding.tvInvoiceStatus.setText(translationManager.amountSettledKey)
                binding.ivInvoiceStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fully_paid))
            } else if (adjustedAmount == 0.0) {
                binding.tvInvoiceStatus.setText(translationManager.fullyPendingKey)
                binding.ivInvoiceStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fully_pending))
            } else {
                binding.tvInvoiceStatus.setText(translationManager.partiallySettledKey)
                binding.ivInvoiceStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_partilly_paid))
            }
        }
    }

    private val translationManager = TranslationManager(context)
    /**
     * This field is public and reassignable, and each holder reads whatever instance it holds at
     * bind time.
     */
    var dbHelper: DbHelper = DbHelper(context)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = FeesInvoiceDetailItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(feeList!![position])
    }

    override fun getItemCount(): Int {
        return feeList?.size ?: 0
    }

}
