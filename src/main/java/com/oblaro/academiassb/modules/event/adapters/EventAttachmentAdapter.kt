/*
 * Renders a list of attachment JSONObjects as rows, each showing a document name and an icon
 * chosen from the file path. getCount and getItem read attachmentList directly. getView reuses
 * recycled rows and rewrites every field so no stale data remains.
 */
package com.oblaro.academiassb.modules.event.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.oblaro.academiassb.R
import com.oblaro.academiassb.utils.ProjectUtils
import org.json.JSONObject

class EventAttachmentAdapter(
    val context_: Context,
    val attachmentList: List<JSONObject>
) : ArrayAdapter<JSONObject>(context_, 0, attachmentList) {

        override fun getCount(): Int {
            return attachmentList.size
        }

        override fun getItem(position: Int): JSONObject {
            return attachmentList[position]
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

            var convertView = convertView
            // A new row is inflated only when there is no recycled view to reuse.
            if (convertView == null) {
                val inflater = LayoutInflater.from(context_)
                convertView = inflater.inflate(R.layout.list_item_assignment_file, parent, false)
            }
            val tvAttachment = convertView!!.findViewById<TextView>(R.id.tvAttachment)
            val ivAttachmentIcon: AppCompatImageView = convertView.findViewById(R.id.ivAttachment)
            val obj = attachmentList[position]

            // Populate the data into the template view using the data object
            if (obj.has("documentName")) {
                // When an item has documentName, a non-empty corrected path picks its icon through
                // showDocIcon, and an empty path falls back to default_doc.
                tvAttachment.text = obj.optString("documentName")
                val attachmentUrl = ProjectUtils.getCorrectedString(obj.optString("path"))

                if (!attachmentUrl.equals("", ignoreCase = true)) {
                    ivAttachmentIcon.setImageResource(ProjectUtils.showDocIcon(attachmentUrl))
                } else {
                    ivAttachmentIcon.setImageResource(R.drawable.default_doc)
                }
            } else {
                // Items without documentName clear both views, because a recycled row may still
                // hold an earlier item's text and icon.
                tvAttachment.text = ""
                ivAttachmentIcon.setImageDrawable(null)
            }

            // Return the completed view to render on screen
            return convertView
        }
    }
