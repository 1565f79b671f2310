/*
 * Forwards the caller's auth token and query parameters to the multi-language endpoint and returns
 * the raw JSON array response.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails

import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonArray
import retrofit2.Response

/*
* Loads contact language list response.
* */
suspend fun fetchContactLanguageResponse(token: String,params: HashMap<String, String>): Response<JsonArray> {
    // This is the same call that fetchMultiLanguageResponse makes, so the two differ only in the
    // token and params they pass. Check isSuccessful before reading the body.
    return RetrofitClient.instance.getMultiLanguageMethod(token, params)
}
