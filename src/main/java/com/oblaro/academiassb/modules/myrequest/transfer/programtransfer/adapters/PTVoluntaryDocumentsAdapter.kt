/*
 * Shows each voluntary document attached to a program transfer as a row with its label, its file
 * name, an icon picked from that name, and a cancel button. The list passed in is both what the
 * rows are drawn from and what the count is read from. A cancel press removes that entry from the
 * list, redraws the rows and passes the shortened list to AddProgramTransferActivity.updateIcon.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.adapters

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
import com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.AddProgramTransferActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * A null context or a null list makes construction throw, because both go to ArrayAdapter through
 * !!.
 */
class PTVoluntaryDocumentsAdapter (
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addProgramTransferActivity: AddProgramTransferActivity
) :

    ArrayAdapter<VoluntaryDocumentDto>(mContext!!, 0, documentsList!!) {
    @SuppressLint("ResourceAsColor")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView

        // A new row is inflated only when no recycled view is offered; a recycled one keeps stale
        // contents until each field below is set again.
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

        // The attachment block is made visible on each bind, so no recycled row stays hidden.
        llAttachment.setVisibility(View.VISIBLE)
        val imgPath: String = ProjectUtils.getCorrectedString(item_data.path)

        // Keeps only what follows the last slash, so "files/x/id.png" gives lastIndexOf 7 and the
        // name "id.png". With no slash, lastIndexOf is -1 and the whole path is kept; an empty
        // path gives an empty name.
        val str = imgPath.substring(imgPath.lastIndexOf("/") + 1);
        tvAttachment.setText(str)
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(str))
        // setOnClickListener replaces any listener a recycled row still holds, so a press acts on
        // the position this row was last bound to.
        ivCancel.setOnClickListener {

            /**Final Steps after clicking Cancel button on particular file name*/
            documentsList.removeAt(position)
            // Redrawing after the removal binds every row again, so each cancel button gets its
            // new position.
            notifyDataSetChanged()

            /**Change the uploaded icon status*/
            addProgramTransferActivity.updateIcon(documentsList)


        }

        return convertView
    }

    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }

}
