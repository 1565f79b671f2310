/*
 * Binds each voluntary document entry to a row that shows its text value, the file name cut from
 * its path, and an icon picked from that name. Each row's cancel icon removes its entry from the
 * list passed in and refreshes the adapter. It then hands the shortened list back to the owning
 * activity through updateIcon. Both the context and the list must be non-null at construction,
 * because they reach the ArrayAdapter base through non-null assertions.
 */
package com.oblaro.academiassb.modules.myrequest.examrelated.changecenter.adapter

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
import com.oblaro.academiassb.modules.myrequest.examrelated.changecenter.AddChangeExamCenterActivity
import com.oblaro.academiassb.utils.ProjectUtils

class CECVoluntaryDocumentsAdapter
    (
    private val mContext: Context?,
    private val documentsList: ArrayList<VoluntaryDocumentDto>?,
    var addChangeExamCenterActivity : AddChangeExamCenterActivity
) :

    ArrayAdapter<VoluntaryDocumentDto>(mContext!!, 0, documentsList!!) {

    override fun getCount(): Int {
        return documentsList?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {

        // Reuses a recycled row when one is given, otherwise inflates a new one without attaching
        // it, since the list view attaches returned rows itself.
        val voluntaryDocView =
            convertView
                ?: LayoutInflater.from(mContext)
                    .inflate(R.layout.voluntary_doc_items, parent, false)

        val voluntaryDocumentDto = documentsList!![position]

        val itemText = voluntaryDocView.findViewById<TextView>(R.id.tvItem)

        val itemValue = ProjectUtils.getCorrectedString(voluntaryDocumentDto.value)
        if (!itemValue.equals("", ignoreCase = true)) {
            itemText.text = itemValue
        } else {
            itemText.text = ""
        }

        val llAttachment =
            voluntaryDocView.findViewById<LinearLayout>(R.id.llAttachment)
        val ivAttachment =
            voluntaryDocView.findViewById<AppCompatImageView>(R.id.ivAttachment)
        val ivCancel =
            voluntaryDocView.findViewById<AppCompatImageView>(R.id.ivCancel)
        val tvAttachment =
            voluntaryDocView.findViewById<TextView>(R.id.tvAttachment)

        // The attachment area is made visible for every row, whatever the entry holds.
        llAttachment.visibility = View.VISIBLE

        val attachmentPath = ProjectUtils.getCorrectedString(voluntaryDocumentDto.path)
        // Keeps only the text after the last slash, so "uploads/7/scan.pdf" gives "scan.pdf"; with
        // no slash, lastIndexOf returns -1 and substring(0) keeps the whole path.
        val updatedFileName =
            attachmentPath!!.substring(attachmentPath.lastIndexOf("/") + 1)
        tvAttachment.text = updatedFileName

        ivAttachment.setImageResource(
            ProjectUtils.showDocIcon(
                updatedFileName
            )
        )

        // The listener captures the position at bind time; notifyDataSetChanged rebinds the
        // visible rows, so the remaining rows get listeners with their new positions.
        ivCancel.setOnClickListener {
            documentsList.removeAt(position)
            notifyDataSetChanged()

            // The activity receives the same list instance the adapter reads from, now one entry
            // shorter.
            addChangeExamCenterActivity.updateIcon(documentsList)
        }

        return voluntaryDocView
    }
}
