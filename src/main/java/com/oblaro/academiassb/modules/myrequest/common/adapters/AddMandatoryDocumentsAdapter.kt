/*
 * Adapts a list of MandatoryDocumentDto items to list rows. Each row shows the document's label
 * plus either an add icon or an attachment block with the chosen file's name and type icon.
 * Removal is not done here: tapping the cancel icon reports the row position and item to the
 * RemoveItem owner, which decides what happens to the list.
 */
package com.oblaro.academiassb.modules.myrequest.common.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.common.models.MandatoryDocumentDto
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Both mContext and documentsList must be non-null at construction, since the superclass call
 * forces them with !!.
 */
class AddMandatoryDocumentsAdapter(
    val mContext: Context?,
    val documentsList: ArrayList<MandatoryDocumentDto>?,
    private var cancelItem: RemoveItem,
) : ArrayAdapter<MandatoryDocumentDto>(mContext!!, 0, documentsList!!) {

    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItemView = convertView
        // A row layout is inflated only when no recycled view is supplied. Otherwise the given
        // view is reused.
        if (null == convertView) {
            listItemView =
                LayoutInflater.from(mContext).inflate(R.layout.mandatory_doc_items, parent, false)
        }
        val currentNumberPosition = documentsList!![position]
        val item = listItemView!!.findViewById<TextView>(R.id.tvItem)
        val value = ProjectUtils.getCorrectedString(currentNumberPosition.value)
        if (!value.equals("", ignoreCase = true)) item.text = value
        val llAttachment = listItemView.findViewById<LinearLayout>(R.id.llAttachment)
        val ivAttachment = listItemView.findViewById<AppCompatImageView>(R.id.ivAttachment)
        val ivCancel = listItemView.findViewById<AppCompatImageView>(R.id.ivCancel)
        val ivAdd = listItemView.findViewById<AppCompatImageView>(R.id.ivAdd)
        val tvAttachment = listItemView.findViewById<TextView>(R.id.tvAttachment)
        // isShowDocName decides which one is visible, the add icon or the attachment block, never
        // both.
        if (currentNumberPosition.isShowDocName) {
            ivAdd.visibility = View.GONE
            llAttachment.visibility = View.VISIBLE
        } else {
            ivAdd.visibility = View.VISIBLE
            llAttachment.visibility = View.GONE
        }
        val filePath = currentNumberPosition.path
        if (!filePath.equals("", ignoreCase = true)) {
            // The shown name is the text after the last "/", so "docs/report.pdf" gives
            // "report.pdf". A path with no "/" gives lastIndexOf -1, so the whole path is kept.
            val docName = filePath.substring(filePath.lastIndexOf("/") + 1)
            tvAttachment.text = docName
            ivAttachment.setImageResource(ProjectUtils.showDocIcon(docName))
            // The click listener is attached only when a path exists, and it passes the position
            // captured in this call.
            ivCancel.setOnClickListener {
                cancelItem.onClickRemove(position, currentNumberPosition)
            }
        }
        return listItemView
    }

    /**
     * Implemented by the owner to receive a row's cancel tap along with its item.
     */
    interface RemoveItem {
        fun onClickRemove(pos: Int, dto: MandatoryDocumentDto?)
    }
}
