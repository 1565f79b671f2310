/*
 * Fetches circulars through the injected API and turns the response's "rows" array into
 * CircularDto objects, each with its own list of attached documents. It also wraps a document
 * download in a Result. Both public suspend methods catch any exception and return it as
 * Result.failure, so callers only branch on success or failure.
 */
package com.oblaro.academiassb.modules.circular

import android.content.Context
import com.android.retrofitdemo.RetrofitApi
import com.oblaro.academiassb.helpers.objects.DocumentDownloader
import com.oblaro.academiassb.modules.circular.models.CircularDto
import com.oblaro.academiassb.modules.circular.models.MessageContentDto1
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONObject

@Singleton
class CircularRepository @Inject constructor(
    private val api: RetrofitApi
) {
    /**
     * Succeeds only for a 2xx response with a non-null body. Any other code becomes a failure
     * whose message is "Error: " plus the code, e.g. "Error: 401".
     */
    suspend fun getCirculars(
        token: String,
        params: HashMap<String, String>
    ): Result<List<CircularDto>> {
        return try {
            val response = api.getCircularsMethod(token, params)
            if (response.isSuccessful && response.body() != null) {
                // The body is turned back into text and reparsed with org.json. Invalid JSON or a
                // missing "rows" key throws JSONException, and the catch below turns that into a
                // failure.
                val json = JSONObject(response.body().toString())
                val arr = json.getJSONArray("rows")

                Result.success(parseCirculars(arr))
            } else {
                Result.failure(Exception("Error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Builds one CircularDto per element, in array order. The opt getters yield 0, an empty string
     * or false for absent keys instead of throwing, but a non-object element makes getJSONObject
     * throw out to the caller's catch.
     */
    private fun parseCirculars(arr: JSONArray): List<CircularDto> {
        val list = mutableListOf<CircularDto>()

        for (i in 0 until arr.length()) {
            val obj = arr.getJSONObject(i)

            val docs = ArrayList<MessageContentDto1>()
            // A missing or non-array msgDocuments leaves docs empty rather than failing the whole
            // circular.
            obj.optJSONArray("msgDocuments")?.let { arr1 ->
                for (i in 0 until arr1.length()) {
                    val d = arr1.getJSONObject(i)

                    docs.add(
                        MessageContentDto1(
                            id = d.optInt("id"),
                            documentName = d.optString("documentName")
                        )
                    )
                }
            }

            // imageUrl is always empty here and never read from the JSON.
            list.add(
                CircularDto(
                    messageId = obj.optInt("messageId"),
                    subject = obj.optString("subject"),
                    userName = obj.optString("userName"),
                    imageUrl = "",
                    date = obj.optString("date"),
                    creationTime = obj.optString("creationTime"),
                    msgContent = obj.optString("msgContent"),
                    whetherAttachment = obj.optBoolean("whetherAttachement"),
                    whetherRead = obj.optBoolean("whetherRead"),
                    dateLong = obj.optLong("date_long"),
                    msgDocuments = docs
                )
            )
        }

        return list
    }

    suspend fun downloadCircularDocument(
        context: Context,
        url: String,
        fileName: String,
        folderName: String,
        headers: Map<String, String>
    ): Result<String> {
        // Returns whatever string DocumentDownloader.downloadFile gives back. Any exception it
        // throws is reported as a failure instead of propagating.
        return try {
            Result.success(
                DocumentDownloader.downloadFile(
                    context = context,
                    url = url,
                    fileName = fileName,
                    folderName = folderName,
                    headers = headers
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
