/*
 * Compresses the activity's second attachment, records its readable size and shows its name, size
 * and icon in place of the file picker. filePath2 must be non-null before process is called.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import android.view.View
import com.oblaro.academiassb.helpers.FileCompressHelper
import com.oblaro.academiassb.utils.ProjectUtils

class AttachmentTwoCompression(
    private val activity: AddFeePayerActivity,
    private val fileName: String
) {

    suspend fun process() {
        activity.filePath2 = activity.compressMediaFile2(activity.mContext, activity.filePath2!!)
        activity.fileSize2 = FileCompressHelper.getReadableFileSize(activity.filePath2!!.length())
        activity.binding.tvSize2.text = "(" + activity.fileSize2 + ")"
        activity.binding.clAttachment2.visibility = View.VISIBLE
        activity.binding.clSelectFile2.visibility = View.GONE
        // With no slash, lastIndexOf returns -1 and the whole name is kept; "docs/a.pdf" yields
        // "a.pdf".
        val file = fileName.lastIndexOf("/")
        activity.docFileName2 = fileName.substring(file + 1)
        activity.binding.tvAttachment2.text = activity.docFileName2
        activity.binding.ivAttachment2.setImageResource(ProjectUtils.showDocIcon(activity.docFileName2))
    }
}
