/*
 * Wraps the API calls for a user's profile documents: listing them, looking up document types,
 * downloading a file, uploading a temporary file and submitting two upload steps. Each call
 * returns a Kotlin Result instead of throwing, because every public method catches exceptions and
 * turns them into Result.failure. Most methods also turn an unsuccessful HTTP response into a
 * failure. Responses are parsed with org.json into DocumentDto and DocumentTypeDto, and missing
 * fields fall back to defaults. The class holds no state besides the injected API, and it does not
 * enforce any order between the upload steps.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents

import android.content.Context
import com.android.retrofitdemo.RetrofitApi
import com.google.gson.JsonObject
import com.oblaro.academiassb.helpers.objects.DocumentDownloader
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.models.DocumentDto
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.models.DocumentTypeDto
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

@Singleton
class DocumentRepository @Inject constructor(private val api: RetrofitApi) {

    /**
     * Succeeds only when the HTTP call succeeds and has a body. Otherwise the failure carries the
     * status code, for example "Error: 404".
     */
    suspend fun getDocumentList(
        token: String,
        params: HashMap<String, String>
    ): Result<List<DocumentDto>> {
        return try {
            val response = api.getDocumentsMethod(token, params)

            if (response.isSuccessful && response.body() != null) {
                val jsonObject = JSONObject(response.body().toString())
                // getJSONArray throws if "rows" is missing or is not an array, so the catch below
                // reports a failure rather than an empty list.
                val rows = jsonObject.getJSONArray("rows")

                val documentList = parseDocument(rows)

                Result.success(documentList)

            } else {
                Result.failure(Exception("Error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // Maps the "rows" array to documents, newest last in the response becomes first
    private fun parseDocument(jsonArray: JSONArray): List<DocumentDto> {
        val result = mutableListOf<DocumentDto>()

        for (i in 0 until jsonArray.length()) {
            // optJSONObject gives null for a row that is not an object, so the next line throws
            // and the whole list call fails.
            val item = jsonArray.optJSONObject(i)
            // Missing numeric and boolean fields below default to 0 or false, and string fields
            // default to an empty string.
            val id = item.optInt("id")
            val documentId = item.optString("documentId", "")

            val submissionDate = item.optLong("submissionDate")
            val inspectionDate = item.optLong("inspectionDate")
            val documentName = item.optString("documentName", "")

            val path = item.optString("path", "")
            val status = item.optString("status", "")
            val remark = item.optString("remark", "")
            val programName = item.optString("programName", "")
            val seatType = item.optString("seatType", "")

            val isPreDefined = item.optBoolean("isPreDefined")

            val documentType = item.optJSONObject("documentType")
            // type stays null when documentType is absent, unlike the other strings, which default
            // to empty.
            val type = documentType?.optString("value", "")

            val document = DocumentDto(
                id = id,
                submissionDate = submissionDate,
                inspectionDate = inspectionDate,
                isPreDefined = isPreDefined,
                documentId = documentId,
                documentName = documentName,
                path = path,
                status = status,
                remark = remark,
                programName = programName,
                seatType = seatType,
                type = type
            )
            result.add(document)
        }

        return result.reversed()
    }

    /**
     * Passes the returned uri string, or any thrown exception, back as a Result; unlike the other
     * calls, no response status is checked here.
     */
    suspend fun downloadDocument(
        context: Context,
        url: String,
        fileName: String,
        folderName: String,
        headers: Map<String, String>,
    ): Result<String> {
        return try {
            val uri = DocumentDownloader.downloadFile(
                context,
                url,
                fileName,
                folderName,
                headers
            )
            Result.success(uri)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun getDocumentTypes(
        token: String,
        params: HashMap<String, String>,
    ) : Result<List<DocumentTypeDto>> {
        return try {
            val response = api.getDocumentTypeMethod(token, params)

            // Parses the string form of the response as a JSON array; if it is not an array,
            // parsing throws and the call returns a failure.
            val documentTypes = JSONArray(response.toString())

            val resultList = mutableListOf<DocumentTypeDto>()

            // The "Select" entry with id 0 is added first only when types exist: two server types
            // give three entries, and none give an empty list.
            if (documentTypes.length() > 0) {
                resultList.add(DocumentTypeDto(id = 0, value = "Select"))

                for (i in 0 until documentTypes.length()) {
                    val obj = documentTypes.getJSONObject(i)
                    val id = obj.optInt("id")
                    val value = obj.optString("value")
                    resultList.add(DocumentTypeDto(id, value))
                }
            }

            Result.success(resultList)

        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun uploadTempDocument(
        token: String,
        params: HashMap<String, RequestBody>,
        filePart: MultipartBody.Part
    ): Result<String> {
        return try {
            val response = api.uploadTempDocument(token, params, filePart)

            if (response.isSuccessful) {
                // A successful response with no body or no "path" field still reports success,
                // with an empty string.
                val path = response.body()?.get("path")?.asString.orEmpty()
                Result.success(path)
            } else {
                Result.failure(Exception("Upload failed: ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun uploadDocumentStep1(
        token: String,
        jsonObject: JsonObject
    ): Result<String> {
        return try {
            val response = api.uploadDocumentStep1(token, jsonObject)

            if (response.isSuccessful) {
                // Returns the whole body text unparsed, or an empty string when there is no body.
                val path = response.body()?.string().orEmpty()
                Result.success(path)
            } else {
                Result.failure(Exception("Upload step1 failed: ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same flow as step 1 against the second endpoint; only the failure message differs.
     */
    suspend fun uploadDocumentStep2(
        token: String,
        jsonObject: JsonObject
    ): Result<String> {
        return try {
            val response = api.uploadDocumentStep2(token, jsonObject)

            if (response.isSuccessful) {
                val path = response.body()?.string().orEmpty()
                Result.success(path)
            } else {
                Result.failure(Exception("Upload step2 failed: ${response.message()}"))
            }

        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
