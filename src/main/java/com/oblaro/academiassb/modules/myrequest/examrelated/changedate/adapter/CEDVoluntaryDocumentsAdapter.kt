/*
 * Binds each voluntary document entry to a list row that shows its label, the file name cut from
 * its path, and an icon picked from that name. The list passed in is the same object the adapter
 * and the cancel handler change. Tapping a row's cancel icon removes that entry, redraws the list
 * and gives the shortened list to AddChangeExamDateActivity.updateIcon, so the caller's list and
 * the activity stay in step.
 */
package com.oblaro.academiassb.modules.myrequest.examrelated.changedate.adapter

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
import com.oblaro.academiassb.modules.myrequest.examrelated.changedate.AddChangeExamDateActivity
import com.oblaro.academiassb.utils.ProjectUtils

/**
 * Context and list are force-unwrapped for the ArrayAdapter constructor, so both must be non-null
 * or construction throws.
 */
class CEDVoluntaryDocumentsAdapter(
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addChangeExamDateActivity: AddChangeExamDateActivity
) : ArrayAdapter<VoluntaryDocumentDto>(mContext!!, 0, documentsList!!) {

    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var listItem = convertView

        // A new row is inflated only when no recycled row is handed in; a recycled row already has
        // this layout's views, so the lookups below reuse them.
        if (listItem == null) {
            listItem = LayoutInflater.from(mContext).inflate(
                R.layout.voluntary_doc_items, parent, false
            )
        }

        val dto = documentsList!![position]

        val tvItem = listItem!!.findViewById<TextView>(R.id.tvItem)

        val correctedItem = ProjectUtils.getCorrectedString(dto.value)

        // A corrected value equal to the empty string leaves the label blank; any other value is
        // shown as returned.
        if (!correctedItem.equals("", ignoreCase = true)) {
            tvItem.text = correctedItem
        } else {
            tvItem.text = ""
        }

        val llAttachment = listItem.findViewById<LinearLayout>(R.id.llAttachment)
        val ivAttachment: AppCompatImageView = listItem.findViewById(R.id.ivAttachment)
        val ivCancel: AppCompatImageView = listItem.findViewById(R.id.ivCancel)
        val tvAttachment = listItem.findViewById<TextView>(R.id.tvAttachment)

        // The attachment block is set visible on every bind, so a recycled row always shows it.
        llAttachment.visibility = View.VISIBLE

        // Show only the file name after the last slash of the path
        val fileName = ProjectUtils.getCorrectedString(dto.path)!!
        // lastIndexOf gives -1 when there is no slash, so +1 yields 0 and the whole string is
        // kept; "docs/a.pdf" becomes "a.pdf".
        val value = fileName.substring(fileName.lastIndexOf("/") + 1)
        tvAttachment.text = value

        // The icon is chosen from the trimmed file name, not the full path.
        ivAttachment.setImageResource(ProjectUtils.showDocIcon(value))

        // The entry is removed before notifyDataSetChanged, so getCount already reports the
        // smaller size when the list redraws; the activity then receives that same shortened list
        // object.
        ivCancel.setOnClickListener {
            documentsList.removeAt(position)
            notifyDataSetChanged()
            addChangeExamDateActivity.updateIcon(documentsList)
        }

        return listItem
    }

}
