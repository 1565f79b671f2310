/*
 * Shows submitted documents in a RecyclerView, with ListAdapter diffing each new list through
 * DocumentDiffCallback. Each row gets a name, a labelled submission date, a status and an icon
 * chosen from the file path. Tapping the row opens DocumentsDetailActivity with the whole document
 * as an extra.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.oblaro.academiassb.databinding.DocumentsItemBinding
import com.oblaro.academiassb.helpers.callbacks.DocumentDiffCallback
import com.oblaro.academiassb.managers.TranslationManager
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.DocumentsDetailActivity
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.models.DocumentDto
import com.oblaro.academiassb.utils.DateUtil
import com.oblaro.academiassb.utils.ProjectUtils

class DocumentsAdapter(
    private val context: Context?,
    private val translationManager: TranslationManager?
) : ListAdapter<DocumentDto, DocumentsAdapter.MyViewHolder>(DocumentDiffCallback()) {

    inner class MyViewHolder(private val binding: DocumentsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DocumentDto) {

            // Predefined documents show their type value, and user-named ones show documentName.
            if (item.isPreDefined) {
                binding.tvDocumentName.text = ProjectUtils.getCorrectedString(item.value)
            } else {
                binding.tvDocumentName.text = ProjectUtils.getCorrectedString(item.documentName)
            }

            // An empty formatted date becomes null, so tvDate is cleared instead of showing the
            // label with nothing after the dash.
            val date = DateUtil.getAcademiaDateFormatFromLongDate(item.submissionDate, context)
                .takeIf { it.isNotEmpty() }

            binding.tvDate.text = date?.let { "${translationManager?.submissionDateKey} - $it" }

            // A blank status sets no text, and any other status is passed through
            // ProjectUtils.capitalize.
            binding.tvStatus.text = ProjectUtils.getCorrectedString(item.status).takeIf { it.isNotEmpty() }
                ?.let { ProjectUtils.capitalize(it) }

            // The image is cleared when the path is empty, so a recycled row does not keep the
            // previous document's icon.
            ProjectUtils.getCorrectedString(item.docPath)
                .takeIf { it.isNotEmpty() }
                ?.let {
                    binding.ivDocument.setImageResource(ProjectUtils.showDocIcon(it))
                } ?: binding.ivDocument.setImageDrawable(null)

            binding.innerConstraint.setOnClickListener {
                val intent = Intent(context, DocumentsDetailActivity::class.java)
                // The detail screen receives the document under the key document_list. When
                // context is null, the intent is built but never started.
                intent.putExtra("document_list", item)
                context?.startActivity(intent)
            }

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            DocumentsItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
