/*
 * Forwards the token and query map to the Retrofit client's country region call, and it must be
 * invoked from a coroutine.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonArray
import retrofit2.Response

suspend fun fetchCountryRegions(token: String, hashMap: HashMap<String, String>): Response<JsonArray> {
    return RetrofitClient.instance.getCountryRegionMethod(
        token,
        hashMap
    )
}
