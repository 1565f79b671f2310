/*
 * Supplies the hall ticket screen's translated title and empty text, and a GET request for its
 * rows. It keeps every row the server returns, since isListed is not overridden.
 */
package com.oblaro.academiassb.modules.exam

import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.utils.Flags

/**
 * Lists the student's published hall tickets and downloads the tapped one.
 */
class HallTicketActivity : ExamDocumentListActivity("HALL_TICKET") {

    override val screenTitle: String get() = translationManager.hallTicketKey

    override val emptyTitle: String get() = translationManager.hallTicketsNotFoundKey

    override fun requestDocuments(response: NetworkCalls.Response) {
        val networkCalls = NetworkCalls(mContext)
        val params = HashMap<String, String>()
        // The admission and student ids come from the same NetworkCalls instance that sends the
        // request.
        params["admissionId"] = networkCalls.admissionId.toString()
        params["studentId"] = networkCalls.studentId.toString()
        networkCalls.getResponseWithGetMethod(
            mContext, Flags.BASE_URL + APIUtils.EXAM_HALLTICKET_METHOD, false, params, response
        )
    }
}
