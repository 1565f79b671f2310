/*
 * Shows each voluntary document attached to a hostel leave request as a row with its label, file
 * name and type icon, plus a cancel icon that removes it. The adapter keeps the same list
 * reference it hands to ArrayAdapter, so a removal changes what both getCount and the base class
 * see. After a removal it redraws the rows and passes the shortened list to the hostel leave
 * request activity's updateIcon.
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
import com.oblaro.academiassb.modules.myrequest.others.hostelleaverequest.AddHostelLeaveRequestActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Both constructor arguments are force-unwrapped, so a null context or list throws when the
 * adapter is built; resource id 0 is passed because getView inflates its own row layout.
 */
class HLVoluntaryDocumentsAdapter(
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addHostelLeaveRequestActivity: AddHostelLeaveRequestActivity
) :
    ArrayAdapter<VoluntaryDocumentDto>(mContext!!, 0, documentsList!!) {

    /**
     * Reads the size from the held list each time, so removals made by the cancel icon are
     * reflected at once.
     */
    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var rowView = convertView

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
        // lastIndexOf returns -1 when there is no slash, so the whole path is used; for
        // "files/docs/leave.pdf" the shown name is "leave.pdf".
        val fileName = path.substring(path.lastIndexOf("/") + 1)
        tvAttachment.text = fileName
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(fileName))

        // Removes by the position captured when this row was bound, then redraws the rows before
        // the activity is told about the new list.
        ivCancel.setOnClickListener {
            documentsList.removeAt(position)
            this.notifyDataSetChanged()
            addHostelLeaveRequestActivity.updateIcon(documentsList)
        }

        return rowView
    }

}
