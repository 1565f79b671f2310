package com.oblaro.academiassb.modules.exam

import com.oblaro.academiassb.fastnetworking.APIUtils
import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.utils.Flags
import org.json.JSONObject

/**
 * Lists the student's published mark sheets and downloads the tapped one. isVisible tells the
 * notification handler whether the screen is already showing.
 */
class MarksheetActivity : ExamDocumentListActivity("MARKSHEET") {

    companion object {
        private var visible = false

        fun isVisible(): Boolean = visible
    }

    override val screenTitle: String get() = translationManager.markSheetKey

    override val emptyTitle: String get() = translationManager.markSheetsNotFoundKey

    override fun onResume() {
        super.onResume()
        visible = true
    }

    override fun onPause() {
        super.onPause()
        visible = false
    }

    override fun requestDocuments(response: NetworkCalls.Response) {
        val jsonObject = JSONObject()
        jsonObject.put("userId", sharedPrefrenceManager.userIDFromKey)
        jsonObject.put("page", "1")
        jsonObject.put("start", "0")
        jsonObject.put("limit", "-1")
        NetworkCalls(mContext).getResponseWithPostJSONObjectMethod(
            mContext, Flags.BASE_URL + APIUtils.EXAM_MARKSHEETS_METHOD, false, jsonObject, response
        )
    }

    // The dashlet holds every document kind; only mark sheets are listed here.
    override fun isListed(row: JSONObject) = row.optString("reportType").equals("MARKSHEET", true)
}
