/*
 * Lists the voluntary documents attached to a general request, one row per entry, showing its
 * text, the file name of its attachment and an icon picked from that name. The adapter reads and
 * changes the same ArrayList it was given, so the activity and the adapter share one list. Tapping
 * a row's cancel icon removes that entry from the list, redraws the rows, and passes the shortened
 * list to the activity's updateIcon.
 */
package com.oblaro.academiassb.modules.myrequest.general.adapters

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
import com.oblaro.academiassb.modules.myrequest.general.AddGeneralRequestActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * The list is handed to ArrayAdapter with resource 0 because getView inflates its own row layout.
 * Both the context and the list are force-unwrapped here, so a null for either throws when the
 * adapter is built.
 */
class GRVoluntaryDocumentsAdapter(

    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addGeneralRequestActivity: AddGeneralRequestActivity
) :
    ArrayAdapter<VoluntaryDocumentDto>(mContext!!, 0, documentsList!!) {

    /**
     * The count is read straight from the shared list, so removals made by the cancel icon show up
     * at the next redraw.
     */
    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItemView = convertView
        // A recycled row is reused as it is, and a new one is only inflated when none is offered;
        // attachToRoot is false because the list view adds the row itself.
        if (listItemView == null) {
            listItemView = LayoutInflater.from(mContext)
                .inflate(R.layout.voluntary_doc_items, parent, false)
        }

        val documentDto = documentsList!![position]

        val tvItem = listItemView!!.findViewById<TextView>(R.id.tvItem)
        val value = ProjectUtils.getCorrectedString(documentDto.value)
        // An empty value leaves the row text blank, so a recycled row never keeps an earlier
        // document's text.
        if (!value.equals("", true)) {
            tvItem.text = value
        } else {
            tvItem.text = ""
        }

        val llAttachment = listItemView.findViewById<LinearLayout>(R.id.llAttachment)
        val ivAttachment: AppCompatImageView = listItemView.findViewById(R.id.ivAttachment)
        val ivCancel: AppCompatImageView = listItemView.findViewById(R.id.ivCancel)
        val tvAttachment = listItemView.findViewById<TextView>(R.id.tvAttachment)

        // The attachment area is shown for every row, so each document is expected to carry a
        // path, and the non-null assertion throws if the corrected path is null.
        llAttachment.visibility = View.VISIBLE
        val attachmentPath = ProjectUtils.getCorrectedString(documentDto.path)!!
        // Only the file name after the last path separator is shown
        var attachmentFilePath = attachmentPath.substring(attachmentPath.lastIndexOf("/") + 1)
        // For docs/report.pdf, lastIndexOf gives 4 and the label reads report.pdf; a path without
        // a slash gives -1, so the whole path is kept.
        tvAttachment.text = attachmentFilePath
        // The icon resource is chosen from the bare file name, not from the full path.
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(attachmentFilePath))

        // The removal uses the position captured when this row was bound, then redraws, and only
        // then hands the list, already missing that entry, to the activity.
        ivCancel.setOnClickListener {
            documentsList.removeAt(position)
            notifyDataSetChanged()
            addGeneralRequestActivity.updateIcon(documentsList)
        }

        return listItemView
    }
}
