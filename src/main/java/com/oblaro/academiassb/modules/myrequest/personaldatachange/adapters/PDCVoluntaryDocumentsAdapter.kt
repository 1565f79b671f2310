/*
 * Shows the voluntary documents attached to a personal data change request, each row giving a
 * label, the file name taken from its path and a matching icon. The adapter and ArrayAdapter share
 * one list reference, which the cancel icon edits in place. After each removal the rows are
 * redrawn and the personal data change activity's updateIcon receives the remaining documents.
 */
package com.oblaro.academiassb.modules.myrequest.personaldatachange.adapters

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
import com.oblaro.academiassb.modules.myrequest.personaldatachange.PersonalDataChangeActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * A null context or list fails at construction because of the not-null assertions; id 0 is passed
 * since getView inflates voluntary_doc_items itself.
 */
class PDCVoluntaryDocumentsAdapter(
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var personalDataChangeActivity: PersonalDataChangeActivity
) :
    ArrayAdapter<VoluntaryDocumentDto>(mContext!!, 0, documentsList!!) {

    /**
     * Counting from the held list keeps the row count in step with removals made by the cancel
     * icon.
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
        // When the path has no slash, lastIndexOf yields -1 and the whole path is shown;
        // "uploads/id_card.jpg" shows "id_card.jpg".
        val fileName = path.substring(path.lastIndexOf("/") + 1)
        tvAttachment.text = fileName
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(fileName))

        // Uses the position from when this row was bound: the entry is removed, the rows redraw,
        // then the activity is handed the shortened list.
        ivCancel.setOnClickListener {
            documentsList.removeAt(position)
            this.notifyDataSetChanged()
            personalDataChangeActivity.updateIcon(documentsList)
        }

        return rowView
    }

}
