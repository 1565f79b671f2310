/*
 * Lists the voluntary documents attached to a leave request, one row each with label, file name
 * and icon chosen from that name. The list given to the constructor is the one ArrayAdapter holds,
 * and the cancel icon removes an entry from it directly. Each removal is followed by a redraw and
 * a call to the leave request activity's updateIcon with the remaining documents.
 */
package com.oblaro.academiassb.modules.myrequest.others.adapters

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
import com.oblaro.academiassb.modules.myrequest.others.leaverequest.AddLeaveRequestActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * The not-null assertions in the superclass call make a null context or list fail at construction;
 * layout id 0 is unused since rows are inflated in getView.
 */
class LVoluntaryDocumentsAdapter(
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addLeaveRequestActivity: AddLeaveRequestActivity
) :
    ArrayAdapter<VoluntaryDocumentDto>(mContext!!, 0, documentsList!!) {

    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var rowView = convertView

        // A recycled row is reused as is and only inflated when none is supplied.
        if (rowView == null) {
            val inflater = LayoutInflater.from(mContext)
            rowView = inflater.inflate(R.layout.voluntary_doc_items, parent, false)
        }
        val voluntaryDocumentDto: VoluntaryDocumentDto = documentsList!![position]

        val tvItem = rowView!!.findViewById<TextView>(R.id.tvItem)
        val translateName = ProjectUtils.getCorrectedString(voluntaryDocumentDto.value)
        if (!translateName.equals("", ignoreCase = true)) {
            tvItem.text = translateName
        } else {
            tvItem.text = ""
        }

        val llAttachment = rowView.findViewById<LinearLayout>(R.id.llAttachment)
        val ivAttachment = rowView.findViewById<AppCompatImageView>(R.id.ivAttachment)
        val ivCancel = rowView.findViewById<AppCompatImageView>(R.id.ivCancel)
        val tvAttachment = rowView.findViewById<TextView>(R.id.tvAttachment)

        llAttachment.visibility = View.VISIBLE
        var path = ProjectUtils.getCorrectedString(voluntaryDocumentDto.path)
        // With no slash in the path, lastIndexOf gives -1 and the full string becomes the name;
        // "a/b/note.docx" shows "note.docx".
        val fileName = path.substring(path.lastIndexOf("/") + 1)
        tvAttachment.text = fileName
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(fileName))

        // The position is the one this row was bound with; the list shrinks first, then rows
        // redraw, then the activity gets the updated list.
        ivCancel.setOnClickListener {
            documentsList.removeAt(position)
            this.notifyDataSetChanged()
            addLeaveRequestActivity.updateIcon(documentsList)
        }

        return rowView
    }

}
