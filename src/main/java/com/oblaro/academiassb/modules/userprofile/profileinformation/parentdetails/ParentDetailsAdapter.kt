/*
 * Renders one card per parent or guardian entry in a RecyclerView. Each holder's bind cleans every
 * field with ProjectUtils.getCorrectedString, then fills the text views, maps the relationship
 * code to a label, loads the photo with Glide and shows or hides the emergency icon. All holders
 * share the adapter's context and its single TranslationManager, and the adapter reads
 * parentDetailsList by position.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.parentdetails

import com.oblaro.academiassb.utils.Flags
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.oblaro.academiassb.R
import com.oblaro.academiassb.databinding.ParentsDetailItemBinding
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.utils.ProjectUtils
import java.util.Locale

class ParentDetailsAdapter(
    var context: Context?, var parentDetailsList: ArrayList<ParentDetailsDto>?
) : RecyclerView.Adapter<ParentDetailsAdapter.MyViewHolder>() {

    /**
     * Created once per adapter from the constructor context and reached by every MyViewHolder,
     * because the holder is an inner class.
     */
    var translationManager: TranslationManager = TranslationManager(context)


    inner class MyViewHolder(var binding: ParentsDetailItemBinding): RecyclerView.ViewHolder(binding.root){

        init {
            // Set once when the holder is created, since this label is the same for every item.
            binding.tvUserCode1.setText(translationManager.userCodeKey)
        }
        fun bind(list: ParentDetailsDto){
            //---- relationship
            val relationship = ProjectUtils.getCorrectedString(list.relationship)
            if (!relationship.isNullOrEmpty()){
                handleRelationship(relationship)
            }
            //--- name
            val name = ProjectUtils.getCorrectedString(list.parentName)
            if (!name.isNullOrEmpty()){
                binding.tvParentName.text = name
            } else {
                // The text is cleared explicitly so that a recycled holder does not keep the
                // previous entry's name; the email and mobile branches below do the same.
                binding.tvParentName.text = ""
            }
            //---- user code
            val userCode = ProjectUtils.getCorrectedString(list.parentUserCode)
            // The user code row is hidden when the code is blank, and its text is written before
            // the row becomes visible.
            binding.llUserCode.visibility = if (!userCode.isNullOrEmpty()){
                binding.tvUserCode.text = userCode
                View.VISIBLE
            } else {
                View.GONE
            }

            //---- email id
            val email = ProjectUtils.getCorrectedString(list.relatedPersonEmailId)
            if (!email.isNullOrEmpty()){
                binding.tvParentEmail.text = email
            } else {
                binding.tvParentEmail.text = ""
            }
            //----- mobile no.
            val mobile = ProjectUtils.getCorrectedString(list.relatedPersonMobile)
            if (!mobile.isNullOrEmpty()){
                binding.tvParentMobile.text = mobile
            } else {
                binding.tvParentMobile.text = ""
            }
            //---- photo
            val photo = ProjectUtils.getCorrectedString(list.photoUrl)
            if (!photo.isNullOrEmpty()){
                loadParentPhoto(photo)
            } else {
                // Cancels any pending load on this view, so that a slow request from an earlier
                // item cannot replace the default icon.
                Glide.with(binding.ivParent).clear(binding.ivParent)
                binding.ivParent.setImageResource(R.drawable.icon_user)
            }
            //----- is emergency contact
            val isEmergencyContact = list.isEmergencyContact
            // The flag is nullable, and null is handled the same as false.
            binding.ivHelp.visibility = if (isEmergencyContact == true) View.VISIBLE else View.GONE
        }

        private fun handleRelationship(relationship: String) {
            // Exact matches are checked before the VISITOR substring test. For example, "visitor2"
            // only matches the last branch and becomes R.string.visitor2, while "VISITOR5" gives
            // null and leaves the label untouched.
            val relationWord = when {
                relationship.equals("FATHER", ignoreCase = true) -> translationManager.fatherDetailsKey
                relationship.equals("MOTHER", ignoreCase = true) -> translationManager.motherDetailsKey
                relationship.equals("GUARDIAN", ignoreCase = true) -> translationManager.guardianDetailsKey
                relationship.equals("LOCAL_GUARDIAN", ignoreCase = true) -> translationManager.localGuardianDetailsKey
                relationship.contains("VISITOR", ignoreCase = true) -> handleVisitorRelationship(relationship)
                else -> null
            }
            relationWord?.let {
                binding.tvRelationship.text = it
                // llTop is hidden only when a label was resolved.
                binding.llTop.visibility = View.GONE
            }
        }

        private fun handleVisitorRelationship(relationship: String): String? {
            val resId = when (relationship.uppercase(Locale.ROOT)) {
                "VISITOR1" -> R.string.visitor1
                "VISITOR2" -> R.string.visitor2
                "VISITOR3" -> R.string.visitor3
                "VISITOR4" -> R.string.visitor4
                else -> null
            }
            // A null context also gives null, so the label stays as it was.
            return resId?.let { context?.getString(it) }
        }

        private fun loadParentPhoto(photo: String){
            // The photo value is appended as it is, with no separator, so "/a.jpg" gives BASE_URL
            // followed by "resources/images/uploads/a.jpg".
            val photoUrl = "${Flags.BASE_URL}resources/images/uploads" + photo
            Glide.with(context!!).load(photoUrl).placeholder(R.drawable.icon_user).into(binding.ivParent)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(ParentsDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The position is always within bounds, because getItemCount reports this same list's
        // size.
        holder.bind(parentDetailsList!![position])
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        return parentDetailsList?.size ?: 0
    }
}
