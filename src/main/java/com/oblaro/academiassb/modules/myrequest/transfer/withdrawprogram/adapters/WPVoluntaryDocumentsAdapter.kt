/*
 * Lists the voluntary documents attached to a withdraw-program request, one row per document. Each
 * row shows a title, the attached file's name, an icon picked from that name, and a cancel button.
 * getView fills each row from a VoluntaryDocumentDto. A cancel click deletes the entry from
 * documentsList, refreshes the list and hands the remaining documents to the activity's
 * updateIcon.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.withdrawprogram.adapters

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
import com.oblaro.academiassb.modules.myrequest.transfer.withdrawprogram.AddWithdrawProgramActivity
import com.oblaro.academiassb.utils.ProjectUtils

class WPVoluntaryDocumentsAdapter(
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addWithdrawProgramActivity: AddWithdrawProgramActivity
) : ArrayAdapter<VoluntaryDocumentDto>(
    mContext!!, 0, documentsList!!
) {

    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View? = convertView
        if (view == null) {
            view = LayoutInflater.from(mContext)
                .inflate(R.layout.voluntary_doc_items, parent, false)
        }

        val obj = documentsList!!.get(position)
        val tvTitle = view!!.findViewById(R.id.tvItem) as TextView

        val name = ProjectUtils.getCorrectedString(obj.value)
        if (!name.equals("", ignoreCase = true)) {
            tvTitle.text = name
        } else {
            tvTitle.text = ""
        }

        val llAttachment = view.findViewById(R.id.llAttachment) as LinearLayout
        val ivAttachment = view.findViewById(R.id.ivAttachment) as AppCompatImageView
        val ivCancel = view.findViewById(R.id.ivCancel) as AppCompatImageView
        val tvAttachment = view.findViewById(R.id.tvAttachment) as TextView

        // The attachment area is forced visible on each bind, so a reused row never keeps a hidden
        // state.
        llAttachment.visibility = View.VISIBLE
        val filePath = ProjectUtils.getCorrectedString(obj.path)!!
        // Takes everything after the last "/". For "/storage/docs/form.pdf" the index is 13, which
        // leaves "form.pdf". Without any slash the index is -1, so substring(0) returns the full
        // path.
        val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
        tvAttachment.text = fileName
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(fileName));
        ivCancel.setOnClickListener {
            // Uses the position from when this row was bound. notifyDataSetChanged then rebinds
            // every row, so the cancel buttons below pick up their shifted indices.
            documentsList.removeAt(position)
            notifyDataSetChanged()
            addWithdrawProgramActivity.updateIcon(documentsList)
        }
        return view
    }
}
