/*
 * Shows each voluntary document attached to a course transfer as a row with its label, its file
 * name and an icon chosen from that name, plus a cancel button. The list passed in is both what
 * the rows are drawn from and what the count is read from. Pressing cancel removes that entry from
 * the list, redraws the rows and hands the shortened list to AddCourseTransferActivity.updateIcon.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.coursetransfer.adapters

import android.annotation.SuppressLint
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
import com.oblaro.academiassb.modules.myrequest.transfer.coursetransfer.AddCourseTransferActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Construction throws if the context or the list is null, because both are forced non-null with !!
 * for ArrayAdapter.
 */
class CTVoluntaryDocumentsAdapter (
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addCourseTransferActivity: AddCourseTransferActivity
) :

    ArrayAdapter<VoluntaryDocumentDto>(mContext!!, 0, documentsList!!) {
    @SuppressLint("ResourceAsColor")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView

        // A new row is inflated only when no recycled view is offered; a recycled one keeps its
        // old contents until each field below is set again.
        if (convertView == null) {
            convertView =
                LayoutInflater.from(mContext).inflate(R.layout.voluntary_doc_items, parent, false)
        }

        val item_data = documentsList!![position]
        val itemView = convertView!!.findViewById<TextView>(R.id.tvItem)
        val labelStr = ProjectUtils.getCorrectedString(item_data.value)
        if (!labelStr.equals("", true)) {
            itemView.text = labelStr
        } else {
            itemView.text = ""
        }

        val llAttachment =   convertView!!.findViewById<LinearLayout>(R.id.llAttachment)
        val ivAttachment = convertView!!.findViewById<AppCompatImageView>(R.id.ivAttachment)
        val ivCancel = convertView!!.findViewById<AppCompatImageView>(R.id.ivCancel)
        val tvAttachment = convertView!!.findViewById<TextView>(R.id.tvAttachment)

        // The attachment block is made visible on every bind, so a recycled row never stays
        // hidden.
        llAttachment.setVisibility(View.VISIBLE)
        val imgPath: String = ProjectUtils.getCorrectedString(item_data.path)

        // Only the text after the last slash is kept, so "docs/a/report.pdf" gives lastIndexOf 6
        // and the name "report.pdf". A path with no slash gives -1 and is kept whole, and an empty
        // path gives an empty name.
        val str = imgPath.substring(imgPath.lastIndexOf("/") + 1);
        tvAttachment.setText(str)
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(str))
        // setOnClickListener replaces any listener left on a recycled row, so a press acts on the
        // position this row was last bound to.
        ivCancel.setOnClickListener {

            /**Final Steps after clicking Cancel button on particular file name*/
            documentsList.removeAt(position)
            // Redrawing after the removal binds every row again, which gives each cancel button
            // its new position.
            notifyDataSetChanged()

            /**Change the uploaded icon status*/
            addCourseTransferActivity.updateIcon(documentsList)


        }

        return convertView
    }

    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }

}
