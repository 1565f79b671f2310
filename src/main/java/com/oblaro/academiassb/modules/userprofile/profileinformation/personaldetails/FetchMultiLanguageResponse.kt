/*
 * Wraps the multi-language lookup as a suspend call, passing the token and params through
 * unchanged and returning the raw Retrofit response.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails

import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonArray
import retrofit2.Response

/*
* Loads multi language list response.
* */
suspend fun fetchMultiLanguageResponse(token: String,params: HashMap<String, String>): Response<JsonArray> {
    // Shares its endpoint with fetchContactLanguageResponse. The caller is left to check the
    // response status and body.
    return RetrofitClient.instance.getMultiLanguageMethod(token, params)
}
