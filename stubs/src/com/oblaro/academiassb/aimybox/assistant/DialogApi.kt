// Stand-in for the voice assistant's dialog service (the assistant's own server, not to be had
// here): each request is posted as JSON {"query", "apiKey", "unitId"} to the school server at
// Flags.BASE_URL + PATH, and the "replies" array of its answer is handed back.
package com.oblaro.academiassb.aimybox.assistant

import android.content.Context

import com.oblaro.academiassb.fastnetworking.NetworkCalls
import com.oblaro.academiassb.utils.Flags

import org.json.JSONArray
import org.json.JSONObject

class DialogApi(
    private val context: Context,
    private val apiKey: String,
    private val unitId: String
) {

    /** Sends query; onReplies gets the replies, or null when the request failed. */
    fun send(query: String, onReplies: (JSONArray?) -> Unit) {
        val params = JSONObject()
        params.put("query", query)
        params.put("apiKey", apiKey)
        params.put("unitId", unitId)
        NetworkCalls(context).getResponseWithPostJSONObjectMethod(
            context, Flags.BASE_URL + PATH, false, params
        ) { isSuccessful, _, response ->
            onReplies(if (isSuccessful) JSONObject(response).optJSONArray("replies") else null)
        }
    }

    companion object {
        const val PATH = "voiceAssistant/dialog"
    }
}
