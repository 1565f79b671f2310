package com.oblaro.academiassb.helpers.callbacks

import androidx.recyclerview.widget.DiffUtil
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.models.DocumentDto

/**
 * Rows are the same document when their ids match, and unchanged when all their fields are equal.
 */
class DocumentDiffCallback : DiffUtil.ItemCallback<DocumentDto>() {

    override fun areItemsTheSame(oldItem: DocumentDto, newItem: DocumentDto): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DocumentDto, newItem: DocumentDto): Boolean {
        return oldItem == newItem
    }
}
