/*
 * Lists voluntary documents, each as a row with its corrected value, the file name cut from its
 * path, an icon picked from that name, and a cancel control. All reads and edits go through the
 * one documentsList passed in. Cancelling removes the item, notifies the adapter so rows redraw,
 * and gives the updated list to AddSectionTransferActivity.updateIcon.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.common.models.VoluntaryDocumentDto
import com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer.AddSectionTransferActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Passing a null context or null list fails the !! in the superclass call when the adapter is
 * created.
 */
class STVoluntaryDocumentsAdapter(
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addSectionTransferActivity: AddSectionTransferActivity
) : ArrayAdapter<VoluntaryDocumentDto>(mContext!!, 0, documentsList!!) {

    override fun getCount(): Int {
        return if (documentsList != null) documentsList.size else 0
    }

    /**
     * Reuses convertView when present and inflates voluntary_doc_items only when it is null, so
     * every view below is set on each bind.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if (view == null) view =
            LayoutInflater.from(mContext).inflate(R.layout.voluntary_doc_items, parent, false)
        val item = documentsList!![position]
        val text = view!!.findViewById<TextView>(R.id.tvItem)
        val correctedString = ProjectUtils.getCorrectedString(item.value)
        // An empty corrected value clears any text left from a recycled row.
        if (!correctedString.equals("", ignoreCase = true)) {
            text.text = correctedString
        } else {
            text.text = ""
        }

        val llAttachment = view.findViewById<LinearLayout>(R.id.llAttachment)
        val ivAttachment: AppCompatImageView = view.findViewById(R.id.ivAttachment)
        val ivCancel: AppCompatImageView = view.findViewById(R.id.ivCancel)
        val tvAttachment = view.findViewById<TextView>(R.id.tvAttachment)

        llAttachment.visibility = View.VISIBLE

        // The !! throws if getCorrectedString returns null. Everything after the last slash
        // becomes the file name: "up/form.docx" gives "form.docx", and a path without "/" is kept
        // whole because the index is -1 + 1 = 0.
        val correctedPath = ProjectUtils.getCorrectedString(item.path)!!
        val fileName =
            correctedPath.substring(correctedPath.lastIndexOf("/") + 1)
        tvAttachment.text = fileName
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(fileName))

        // position is fixed when the row is bound. notifyDataSetChanged rebinds the rows, which
        // resets each listener to its row's new position.
        ivCancel.setOnClickListener {
            documentsList.removeAt(position)
            notifyDataSetChanged()
            addSectionTransferActivity.updateIcon(documentsList)
        }

        return view
    }
}
