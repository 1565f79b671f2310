/*
 * Shows a list of medical condition records in a RecyclerView, one card per record.
 * onCreateViewHolder inflates a binding, and each new holder's init fills the static labels from
 * the adapter's shared translationManager. onBindViewHolder then hands the record at that position
 * to bind, which fills the value views. In bind, empty text fields show a dash, and the since row
 * is hidden when there is no usable date.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.medicalconditions.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.databinding.MedicalConditionItemsBinding
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.userprofile.profileinformation.medicalconditions.models.MedicalConditionDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

class MedicalConditionAdapter(
    val context: Context?,
    val medicalConditionList: ArrayList<MedicalConditionDto>?
) : RecyclerView.Adapter<MedicalConditionAdapter.MyViewHolder>() {

    /**
     * Built in init from the adapter's context; the inner holders read their label keys from it,
     * so it must exist before any holder is created.
     */
    var translationManager: TranslationManager

    init {
        translationManager = TranslationManager(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = MedicalConditionItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The list is force-unwrapped here, but getItemCount reports 0 for a null list, so no
        // position is requested in that case.
        holder.bind(medicalConditionList!!.get(position))
    }

    override fun getItemCount(): Int {
        return medicalConditionList?.size ?: 0
    }

    inner class MyViewHolder(var binding: MedicalConditionItemsBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Labels are set once per holder at creation rather than on every bind, since they do not
         * depend on the row's record.
         */
        init {
            binding.tvConditionType1.setText(translationManager.conditionTypeKey)
            binding.tvSince1.setText(translationManager.sinceKey)
            binding.tvConsultingDoctor1.setText(translationManager.consultingDoctorKey)
            binding.tvContact1.setText(translationManager.contactNumberKey)
            binding.tvMedicalCondition1.setText(translationManager.medicalConditionsKey)
            binding.tvPrecuation1.setText(translationManager.precautionMedicationKey)
        }

        /**
         * A recycled holder is safe to rebind because every value view is rewritten and the since
         * pair's visibility is set in each branch, so nothing carries over from a previous row.
         */
        fun bind(medicalConditionDto: MedicalConditionDto) {

            //..... date .....

            val date = medicalConditionDto.date
            // A zero timestamp counts as missing; INVISIBLE rather than GONE keeps the row's space
            // in the layout.
            if (date != null && date != 0L) {
                val dateStr = DateUtil.getAcademiaDateFormatFromLongDate(
                    date, context
                )
                // An empty formatted date hides the label and value the same way a missing date
                // does.
                if (!dateStr.equals("", ignoreCase = true)) {

                    binding.tvSince1.setVisibility(View.VISIBLE)
                    binding.tvSince.setVisibility(View.VISIBLE)

                    binding.tvSince.setText(dateStr)
                } else {

                    binding.tvSince1.setVisibility(View.INVISIBLE)
                    binding.tvSince.setVisibility(View.INVISIBLE)
                }

            } else {
                binding.tvSince1.setVisibility(View.INVISIBLE)
                binding.tvSince.setVisibility(View.INVISIBLE)

            }


            //type
            val correctedString = ProjectUtils.getCorrectedString(medicalConditionDto.conditionType)
            // An empty corrected value shows "-" so the card never has a blank field.
            binding.tvConditionType.setText(if ((correctedString!!.length > 0)) correctedString else "-")


            //consulting doctor
            val correctedString1 =
                ProjectUtils.getCorrectedString(medicalConditionDto.consultingDoctor)
            binding.tvConsultingDoctor.setText(if ((correctedString1!!.length > 0)) correctedString1 else "-")

            //..... contact number .....
            val doctor_telephone_country_code =
                ProjectUtils.getCorrectedString(medicalConditionDto.doctorTelephoneCountryCode)
            val contactNo =
                ProjectUtils.getCorrectedString(medicalConditionDto.doctorTelephoneNo)
            // Only the number decides what is shown; a country code "91" and number "98765" give
            // "91 98765", and an empty code leaves a leading space.
            if (!contactNo.equals("", ignoreCase = true)) {
                binding.tvContact.setText("$doctor_telephone_country_code $contactNo")
            } else {
                binding.tvContact.setText(" - ")
            }


            //medical condition
            val correctedString2 =
                ProjectUtils.getCorrectedString(medicalConditionDto.medicalCondition)
            binding.tvMedicalCondition.setText(if ((correctedString2!!.length > 0)) correctedString2 else "-")

            //precaution
            val correctedString3 =
                ProjectUtils.getCorrectedString(medicalConditionDto.precaution)
            binding.tvPrecuation.setText(if ((correctedString3!!.length > 0)) correctedString3 else "-")


        }
    }
}
