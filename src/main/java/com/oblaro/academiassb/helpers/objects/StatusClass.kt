/*
 * Writes a request's status message into a TextView and colors it, choosing both from a numeric
 * status id, and also exposes status-name strings.
 */
package com.oblaro.academiassb.helpers.objects

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.oblaro.academiassb.R

object StatusClass {
    private const val REQUEST_STATUS_ESCALATED = 3
    private const val REQUEST_STATUS_REJECTED = 5
    private const val REQUEST_STATUS_CLOSED = 6
    private const val REQUEST_STATUS_WITHDRAWN = 7

    const val WITHDRAWN = "Withdrawn"
    const val SUBMITTED = "Submitted"
    const val CANCELLED = "Cancelled"
    const val ESCALATED = "Escalated"
    const val APPROVED = "Approved"
    const val REJECTED = "Rejected"
    const val COMPLETED = "Completed"
    const val GIVEN = "Given"
    const val ASSIGNED = "Assigned"
    const val CLOSED = "Closed"


    /**
     * Red is applied first as the default, and only id 6 repaints it green. mContext must be
     * non-null or the !! throws. For example, id 6 gives green Executed Successfully, id 3 gives
     * red Escalated, and an unlisted id such as 1 gives red Not Yet Executed.
     */
    fun getRequestStatus(mContext:Context?,textView: TextView, requestStatusId: Int) {
        textView.setTextColor(ContextCompat.getColor(mContext!!, R.color.colorRed3))
        val requestStatus = when (requestStatusId) {
            REQUEST_STATUS_CLOSED -> {
                textView.setTextColor(ContextCompat.getColor(mContext ,R.color.colorGreen2))
                "Executed Successfully"
            }
            REQUEST_STATUS_REJECTED -> {
                "This request has been rejected"
            }
            REQUEST_STATUS_WITHDRAWN -> {
                "This request has been withdrawn"
            }
            REQUEST_STATUS_ESCALATED -> {
                "Escalated"
            }
            else -> "Not Yet Executed"
        }
        textView.text = requestStatus
    }
}
