/*
 * Compresses the activity's first attachment, records its readable size and shows its name, size
 * and icon in place of the file picker. filePath1 must be non-null before process is called.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import android.view.View
import com.oblaro.academiassb.helpers.FileCompressHelper
import com.oblaro.academiassb.utils.ProjectUtils

class AttachmentOneCompression(
    private val activity: AddFeePayerActivity,
    private val fileName: String
) {

    suspend fun process() {
        activity.filePath1 = activity.compressMediaFile2(activity.mContext, activity.filePath1!!)
        activity.fileSize1 = FileCompressHelper.getReadableFileSize(activity.filePath1!!.length())
        activity.binding.tvSize1.text = "(" + activity.fileSize1 + ")"
        activity.binding.clAttachment1.visibility = View.VISIBLE
        activity.binding.clSelectFile1.visibility = View.GONE
        // With no slash, lastIndexOf returns -1 and the whole name is kept; "docs/a.pdf" yields
        // "a.pdf".
        val file = fileName.lastIndexOf("/")
        activity.docFileName1 = fileName.substring(file + 1)
        activity.binding.tvAttachment1.text = activity.docFileName1
        activity.binding.ivAttachment1.setImageResource(ProjectUtils.showDocIcon(activity.docFileName1))
    }
}
