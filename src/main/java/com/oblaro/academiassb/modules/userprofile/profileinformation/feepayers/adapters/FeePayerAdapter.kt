/*
 * Binds a list of FeePayerDto records to RecyclerView rows. Each row shows the payer's salutation
 * and name, mobile number, capitalised payer type and one e-mail address, with translated labels.
 * Rows are inflated through view binding in onCreateViewHolder and filled by the holder's bind
 * when the RecyclerView requests a position. A click on a row's root view is forwarded, with the
 * row's position, to the listener set through setOnItemClickListener. If no listener is set,
 * clicks do nothing.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.oblaro.academiassb.databinding.FeePayerItemsBinding
import com.oblaro.academiassb.interfaces.OnItemClickListener
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers.models.FeePayerDto
import com.oblaro.academiassb.utils.ProjectUtils

class FeePayerAdapter(var context: Context?, var feePayerList: ArrayList<FeePayerDto>?) :
    RecyclerView.Adapter<FeePayerAdapter.MyViewHolder>() {

    /**
     * Shared by all rows and overwritten on every bind, so it holds the e-mail of the most
     * recently bound row rather than that of any particular position.
     */
    var emailId: String = "-"
    var translationManager: TranslationManager

    private var mItemClickListener: OnItemClickListener? = null

    init {
        // Created once per adapter and then read on every bind to fill the e-mail and payer-type
        // labels.
        translationManager = TranslationManager(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = FeePayerItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val feePayer = feePayerList!!.get(position)
        holder.bind(feePayer)
    }

    override fun getItemCount(): Int {
        return if (feePayerList != null) feePayerList!!.size else 0
    }

    fun setOnItemClickListener(mItemClickListener: OnItemClickListener?) {
        this.mItemClickListener = mItemClickListener
    }

    inner class MyViewHolder(var binding: FeePayerItemsBinding) :
        RecyclerView.ViewHolder(binding.getRoot()), View.OnClickListener {

        init {
            // The holder itself is the listener, so onClick reads the holder's position when the
            // click happens rather than when the row was bound.
            binding.getRoot().setOnClickListener(this)
        }

        fun bind(item: FeePayerDto) {
            val salutation: String? = ProjectUtils.getCorrectedString(item.salutation)
            val payerName: String? = ProjectUtils.getCorrectedString(item.payerName)
            // Salutation and name are joined with one space, so "Mr" and "Smith" give "Mr Smith".
            binding.tvName.setText(salutation + " " + payerName)
            binding.tvMobileNumber.setText(
                ProjectUtils.getCorrectedString(
                    item.mobileNumber
                )
            )
            val payerType: String? = ProjectUtils.getCorrectedString(item.payerType)
            binding.tvFeePayerType.setText(ProjectUtils.capitalize(payerType))
            // A person uses the home e-mail, any other payer type the work e-mail
            emailId = if (payerType.equals("Person", ignoreCase = true))
                ProjectUtils.getCorrectedString(
                    item.emailHome
                )
            else
                ProjectUtils.getCorrectedString(item.emailWork)

            binding.tvEmail.setText(emailId)

            binding.tvEmail1.setText(translationManager.emailIdKey)
            binding.tvFeePayerType1.setText(translationManager.feePayerTypeKey)
        }

        override fun onClick(sender: View) {
            if (mItemClickListener != null) {
                mItemClickListener!!.onItemClick(sender, getPosition())
            }
        }
    }
}
