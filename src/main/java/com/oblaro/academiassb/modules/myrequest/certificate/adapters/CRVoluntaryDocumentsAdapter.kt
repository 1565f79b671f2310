/*
 * List adapter that shows each voluntary document as a row with its name, attached file name,
 * file-type icon and cancel button. Cancel removes the item from the shared list in place, redraws
 * the rows and hands the shortened list back to the activity.
 */
package com.oblaro.academiassb.modules.myrequest.certificate.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.oblaro.academiassb.R
import com.oblaro.academiassb.modules.myrequest.certificate.AddCertificateRequestActivity
import com.oblaro.academiassb.modules.myrequest.common.models.VoluntaryDocumentDto
import com.oblaro.academiassb.utils.ProjectUtils

class CRVoluntaryDocumentsAdapter(private val mContext: Context?,
                                  private val documentsList:ArrayList<VoluntaryDocumentDto>?,
                                  var addCertificateRequestActivity: AddCertificateRequestActivity
): ArrayAdapter<VoluntaryDocumentDto>(mContext!!, 0, documentsList!!) {
    /**
     * Counts the same list that cancel shrinks, so the row count drops right after a removal.
     */
    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var lView = convertView

        // A recycled row is reused as is; a new one is inflated only when none is given.
        if (lView == null) {
            val inflator = LayoutInflater.from(mContext)
            lView = inflator.inflate(R.layout.voluntary_doc_items, parent, false)
        }
        val voluntaryDocumentDto = documentsList!![position]


        val textView = lView.findViewById<TextView>(R.id.tvItem)
        val voluntaryDocName = ProjectUtils.getCorrectedString(voluntaryDocumentDto.value)
        if (!voluntaryDocName.equals("", ignoreCase = true)) textView.text = voluntaryDocName
        else textView.text = ""

        val ll_attachment: LinearLayout = lView.findViewById(R.id.llAttachment)
        val iv_attachment: AppCompatImageView = lView.findViewById(R.id.ivAttachment)
        val iv_cancel: AppCompatImageView = lView.findViewById(R.id.ivCancel)

        val tv_attachment: TextView = lView.findViewById(R.id.tvAttachment)
        // The attachment area is forced visible on every bind, including on recycled rows.
        ll_attachment.visibility = View.VISIBLE

        val attachedFilePath = ProjectUtils.getCorrectedString(voluntaryDocumentDto.path)
        // Keeps text after the last slash, e.g. a/b/c.pdf gives c.pdf; with no slash lastIndexOf
        // is -1, so the whole path is kept.
        val attachedFileName = attachedFilePath!!.substring(attachedFilePath.lastIndexOf("/") + 1)
        tv_attachment.text = attachedFileName
        iv_attachment.setImageResource(ProjectUtils.showDocIcon(attachedFileName))

        iv_cancel.setOnClickListener {
            // Uses the position captured when the row was bound; notifyDataSetChanged then rebinds
            // every row, so later clicks get updated positions.
            documentsList!!.removeAt(position)
            notifyDataSetChanged()
            addCertificateRequestActivity.updateIcon(documentsList)
        }

        return lView
    }

}
