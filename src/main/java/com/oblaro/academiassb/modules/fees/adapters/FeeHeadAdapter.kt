/*
 * Shows each fee head JSON object as a selectable row in a RecyclerView, with bill number, title,
 * dates, amounts with a currency symbol, a status label and icon, a checkbox and an optional edit
 * icon. onBindViewHolder passes each row's JSONObject and position to MyViewHolder.bind, which
 * reads every field through FeeManager and takes the currency symbol from DbHelper currencies or,
 * failing that, shared preferences. The selection is a list of positions that the owner replaces
 * through setIndicesOfSelectedItems, which rebinds every row. A row shows as checked only when its
 * position is in that list and checkStandardCurrencyId accepts its currency. Row clicks and
 * edit-icon clicks both reach the listener from setOnItemClickListener, and the last argument
 * tells them apart.
 */
package com.oblaro.academiassb.modules.fees.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.FeeHeadItemsBinding
import com.oblaro.academiassb.helpers.enums.ClientType
import com.oblaro.academiassb.interfaces.OnItemClickListener2
import com.oblaro.academiassb.managers.FeeManager
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.sqlitedb.DbHelper
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.Flags
import com.oblaro.academiassb.utils.ProjectUtils
import java.text.ParseException
import org.json.JSONObject

class FeeHeadAdapter(
    private val context: Context,
    private val invoiceList: List<JSONObject>?,
    private var indicesOfSelectedItems: List<Int>
) : RecyclerView.Adapter<FeeHeadAdapter.MyViewHolder>() {
    private val feeManager = FeeManager(context)
    private var sharedPrefrenceManager = SharedPrefrenceManager(context)
    private val translationManager = TranslationManager(context)
    private var mItemClickListener: OnItemClickListener2? = null
    /**
     * Overwritten on each bind of a selected row and read right after, so it carries no meaning
     * between rows.
     */
    private var allowPartialPaymentThroughMobileApp = false
    private var dbHelper = DbHelper(context)

    private var amountStatus = ""
    /**
     * Shared by all rows: bind sets it before any formatAmount call, so formatAmount uses the
     * symbol of the row being bound; outside bind it holds the last bound row's symbol.
     */
    private var currencySymbol = ""
    /**
     * Set in onBindViewHolder to the holder's itemView, then passed to bind so an edit click
     * reports the whole row view.
     */
    private lateinit var finalConvertView: View

    inner class MyViewHolder(var binding: FeeHeadItemsBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        override fun onClick(v: View) {
            if (mItemClickListener != null) {
                // False marks a plain row click; the edit icon sends true for the same position.
                mItemClickListener!!.onItemClick(v, position, false)
            }
        }

        /**
         * These labels do not depend on row data, so they are set once per holder, not on every
         * bind.
         */
        init {
            binding.root.setOnClickListener(this)
            binding.tvSettledAmount1.text = translationManager.amountSettledKey
            binding.tvTotalAmount1.text = translationManager.totalAmountKey
            binding.tvBalanceAmount1.text = translationManager.balanceAmountKey

            binding.tvDue1.text = "${translationManager.dueDateKey} : "
            binding.tvBill1.text = "${translationManager.billDateKey} : "
        }

        fun bind(jsonObject: JSONObject, position: Int, convertView: View) {
            val feeHead = ProjectUtils.getCorrectedString(feeManager.getFeeHead(jsonObject))
            // A blank fee head clears the text so a recycled row does not keep the label or an
            // older number.
            binding.tvBillNo.text = if (!(feeHead.equals("", ignoreCase = true)))
                "${translationManager.billNumberKey} $feeHead" else ""
            val feeHeadTitle = ProjectUtils.getCorrectedString(feeManager.getFeeHeadTitle(jsonObject))
            binding.tvFeeHead.text = if (!(feeHeadTitle.equals("", ignoreCase = true))) feeHeadTitle else ""
            val charSequence = ProjectUtils.getCorrectedString(feeManager.getFeeDate(jsonObject))
            binding.tvBillDate.text = if (!(charSequence.equals("", ignoreCase = true))) charSequence else ""
            val dueDate = ProjectUtils.getCorrectedString(feeManager.getFeeDueDate(jsonObject))
            binding.tvDueDate.text = if (!(dueDate.equals("", ignoreCase = true))) dueDate else ""

            val sdf = DateUtil.getDateInLong(context)
            val currentDate = System.currentTimeMillis()
            // Today is formatted into the app's date format and parsed back with the same
            // formatter as dueDate, so both dates go through one parse before comparing.
            val todayDate = DateUtil.getAcademiaDateFormatFromLongDate(currentDate, context)

            if (dueDate.isNotEmpty()) {
                // The colour is reset before the overdue check because holders are recycled, and a
                // row that was red would otherwise stay red.
                binding.tvDueDate.text = dueDate
                binding.tvDueDate.setTextColor(ContextCompat.getColor(context, R.color.fees_fee_head_title_color))
                try {
                    val d1 = sdf.parse(todayDate)
                    val d2 = sdf.parse(dueDate)
                    if (d1 != null && d2 != null) {
                        // Only a due date strictly before today turns red; if the format holds
                        // only a day, a due date of today keeps the normal colour.
                        if (d2.before(d1)) {
                            binding.tvDueDate.setTextColor(ContextCompat.getColor(context, R.color.colorRed2))
                        }
                    }
                } catch (e: ParseException) {
                    // If either date fails to parse, the row keeps the normal colour.
                    e.printStackTrace()
                }
            }

            //getting the currency id of this fee head
            val currencyId = feeManager.getCurrencyId(jsonObject).toString()
            //getting currencies list, if exists or not?

            val currencies = dbHelper.allCurrency
            //if currency is not exists then we will get it from sharepreference
            currencySymbol = if (!currencies.isNullOrEmpty()) {
                // The symbol is looked up by this row's currency id among the stored currencies;
                // when none are stored, the single symbol kept in preferences is used.
                ProjectUtils.getCurrencySymbol(currencyId, currencies)
            } else {
                sharedPrefrenceManager.currencySymbolFromKey
            }

            //getting amount info
            val totalAmount = feeManager.getTotalBalanceAmount(jsonObject)
            // totalAmount comes from getTotalBalanceAmount, while actualTotalAmount comes from
            // getTotalAmount; tvTotalAmount shows the latter.
            val actualTotalAmount = feeManager.getTotalAmount(jsonObject)
            //getting amount info
            val settledAmount = feeManager.getAdjustedAmount(jsonObject)

            //getting part payment info
            val partAmount = feeManager.getPartAmount(jsonObject)
            //getting balance amount
            val balanceAmount = feeManager.getRemainAmount(jsonObject)
            binding.tvTotalAmount.text = formatAmount(actualTotalAmount)
            binding.tvSettledAmount.text = formatAmount(settledAmount)

            //Part amount case start from here
            if (partAmount > 0) {
                // Only one of the two views in this slot is visible: a positive part amount
                // replaces the total balance amount, and zero or less shows the total balance
                // amount instead.
                binding.tvPartAmount.visibility = View.VISIBLE
                binding.tvActualAmount.visibility = View.GONE
                binding.tvPartAmount.text = formatAmount(partAmount)
            } else {
                binding.tvPartAmount.visibility = View.GONE
                binding.tvActualAmount.visibility = View.VISIBLE
                binding.tvActualAmount.text = formatAmount(totalAmount)
            }

            //Balance amount case start from here
            if (balanceAmount > 0) {
                // When the remaining amount is zero or less, the slot shows the total balance
                // amount rather than zero; for example, remain 0 and total balance 500 displays
                // the symbol followed by the formatted 500.
                binding.tvBalanceAmount.visibility = View.VISIBLE
                binding.tvActualBalanceAmount.visibility = View.GONE
                binding.tvBalanceAmount.text = formatAmount(balanceAmount)
            } else {
                binding.tvBalanceAmount.visibility = View.GONE
                binding.tvActualBalanceAmount.visibility = View.VISIBLE
                binding.tvActualBalanceAmount.text = formatAmount(totalAmount)
            }

            //update the fee status
            val feeStatus = feeManager.getFeeHeadStatus(jsonObject)
            // Any status other than the three listed is labelled as fully pending.
            amountStatus = when {
                feeStatus.equals("Paid", ignoreCase = true) -> translationManager.paidKey
                feeStatus.equals("Fully Pending", ignoreCase = true) -> translationManager.fullyPendingKey
                feeStatus.equals("Partially Settled", ignoreCase = true) -> translationManager.partiallySettledKey
                else -> translationManager.fullyPendingKey
            }
            binding.tvInvoiceStatus.text = amountStatus
            // The icon comes from a separate FeeManager call on the JSON, not from the label
            // chosen above.
            binding.ivInvoiceStatus.setImageDrawable(feeManager.getFeeHeadStatusColor(jsonObject))

            //This condition checks if the amount has been settled partially or fully so this text box will be visible
            //otherwise this will remain gone
            if (feeStatus.equals("Partially Settled", ignoreCase = true) || feeStatus.equals(
                    "Paid",
                    ignoreCase = true
                )
            ) {
                binding.llAmountSettled.visibility = View.VISIBLE
            } else {
                binding.llAmountSettled.visibility = View.GONE
            }

            // Being in the selection list is not enough; a row whose currency is not accepted
            // always shows unchecked without the edit icon.
            if (checkStandardCurrencyId(position, invoiceList)) {

                if (indicesOfSelectedItems.contains(position)) {
                    binding.ivCheckBox.setImageResource(R.drawable.ic_checked_rounded)

                    //the edit icon is shown only when partial payment is allowed for this fee head
                    allowPartialPaymentThroughMobileApp =
                        jsonObject.optBoolean("allowPartialPaymentThroughMobileApp")

                    // optBoolean gives false when the key is absent, so such rows hide the edit
                    // icon.
                    if (allowPartialPaymentThroughMobileApp) {
                        binding.ivEdit.visibility = View.VISIBLE
                    } else {
                        binding.ivEdit.visibility = View.GONE
                    }

                    // The listener is set again on every bind so it captures this row's position
                    // and view; true tells the listener the edit icon was tapped.
                    binding.ivEdit.setOnClickListener {
                        if (mItemClickListener != null) {
                            mItemClickListener!!.onItemClick(convertView, position, true)
                        }
                    }
                } else {
                    binding.ivCheckBox.setImageResource(R.drawable.ic_unchecked_rounded)
                    binding.ivEdit.visibility = View.GONE
                }

            } else {
                // Both unchecked branches hide the edit icon so a recycled row cannot keep one
                // from an earlier selected row.
                binding.ivCheckBox.setImageResource(R.drawable.ic_unchecked_rounded)
                binding.ivEdit.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = FeeHeadItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        finalConvertView = holder.itemView
        // getItemCount returns 0 for a null list, so this !! is reached only when the list exists.
        holder.bind(invoiceList!![position], position, finalConvertView)
    }

    // returns true when the currency of the fee at the given position matches the payment currency
    private fun checkStandardCurrencyId(
        position: Int,
        feeList: List<JSONObject>?
    ): Boolean {
        // The preferred currency code comes from preferences and is kept only for UCC or NONE
        // clients when it is not empty; every other case uses Flags.paymentCurrencyType.
        var currency: Any = sharedPrefrenceManager.getStringValue("currencyFeeHead")
        if ((Flags.clientType != ClientType.UCC && Flags.clientType != ClientType.NONE) || currency == "") {
            currency = Flags.paymentCurrencyType
        }
        var isDefault = false
        val currencyCode: String
        val allCurrency = dbHelper.allCurrency
        // With no stored currencies the method returns false, so no row can show as checked.
        if (!allCurrency.isNullOrEmpty()) {

            //getting student currency code
            val currencyDto = allCurrency.firstOrNull {
                // The match is by currency code, ignoring case; when no stored currency has that
                // code, currencyCode stays empty.
                it.currencyCode.equals(currency.toString(), ignoreCase = true)
            }
            currencyCode = currencyDto?.currencyCode ?: ""

            val currencyId = feeManager.getCurrencyId(feeList!![position]).toString()

            // Finds the stored currency whose id equals the fee's currency id. If the preferred
            // code was found, the row passes only when that currency's code matches it (preferred
            // USD, fee currency usd gives true, EUR gives false). If it was not found, any known
            // id passes. An unknown id leaves false, and with duplicate ids the last one decides.
            for (item in allCurrency) {
                if (item.id.equals(currencyId, ignoreCase = true)) {
                    isDefault = if (currencyCode != "") {
                        item.currencyCode.equals(currencyCode, ignoreCase = true)
                    } else
                        true
                }
            }
        }
        return isDefault
    }

    override fun getItemCount(): Int {
        return invoiceList?.size ?: 0
    }

    /**
     * Produces the shared currencySymbol, a space, then the amount as formatted by
     * ProjectUtils.getAmountWithComma.
     */
    fun formatAmount(amount: Double): String {
        return "$currencySymbol ${ProjectUtils.getAmountWithComma(amount)}"
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener2?) {
        this.mItemClickListener = mItemClickListener
    }

    // Redraws the rows so the checkboxes follow the new selection
    fun setIndicesOfSelectedItems(indicesOfSelectedItems: List<Int>) {
        // Indices are positions in invoiceList, so the list passed here must match the current
        // order of fee heads.
        this.indicesOfSelectedItems = indicesOfSelectedItems
        notifyDataSetChanged()
    }

}
