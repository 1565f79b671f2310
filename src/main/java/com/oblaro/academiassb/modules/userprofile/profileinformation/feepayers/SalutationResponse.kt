/*
 * Fetches salutation data via RetrofitClient.instance, forwarding the token and parameter map
 * unchanged.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonArray
import retrofit2.Response

suspend fun getSalutationResponse(token: String, hashMap: HashMap<String, String>): Response<JsonArray> {
    // Callers must check the Response status before reading its JsonArray body.
    return RetrofitClient.instance.getSalutationMethod(token,hashMap)
}
