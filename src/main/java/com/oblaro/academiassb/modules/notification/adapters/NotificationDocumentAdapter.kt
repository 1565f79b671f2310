/*
 * Fills a list or grid of attachment cells, one per MessageContentDto1, each showing a file name
 * and an icon picked from that name. getView reuses the recycled view when one is passed,
 * otherwise it inflates circular_doc_grid_item. It then sets the cell's text and image from the
 * document at that position.
 */
package com.oblaro.academiassb.modules.notification.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.notification.models.MessageContentDto1
import com.oblaro.academiassb.utils.ProjectUtils

class NotificationDocumentAdapter(
    context: Context?,
    var documentList: ArrayList<MessageContentDto1>?
) : ArrayAdapter<MessageContentDto1>(context!!, 0, documentList!!) {
    /**
     * This is the context used to inflate cells, and it is the same context handed to
     * ArrayAdapter.
     */
    var documentContext: Context? = context
    override fun getCount(): Int {
        // A null list counts as zero items, although the constructor's !! already rejects a null
        // list.
        return documentList?.size ?: 0
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var listItemView = view
        if (listItemView == null)
            listItemView = LayoutInflater.from(documentContext)
                .inflate(R.layout.circular_doc_grid_item, parent, false)

        val currentDocument = documentList!![position]

        try {

            val ivAttachment = listItemView!!.findViewById<View>(R.id.ivAttachment) as AppCompatImageView
            val tvAttachment = listItemView.findViewById<TextView>(R.id.tvAttachment)
            val docName = ProjectUtils.getCorrectedString(currentDocument.name)

            // An empty name clears the text and icon of the reused view.
            if (!docName.equals("", true)) {
                // Show only the file name after the last path separator
                val name = docName!!.substring(docName.lastIndexOf("/") + 1)

                tvAttachment.text = name
                // The icon is a drawable resource id chosen from the short name, for example by
                // its extension.
                val docImage = ProjectUtils.showDocIcon(name)

                ivAttachment.setImageResource(docImage)
            } else {
                tvAttachment.text = ""
                ivAttachment.setImageDrawable(null)
            }

        } catch (e: Exception) {
            // Failures are only printed, and the view is still returned, with its text and icon
            // possibly left unchanged.
            e.printStackTrace()
        }

        return listItemView!!
    }
}
