/*
 * Forwards the token and query map to the Retrofit client's current address call, returning a
 * single JSON object rather than an array.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonObject
import retrofit2.Response

//Current Address
suspend fun fetchCurrentAddress(token: String, hashMap: HashMap<String, String>): Response<JsonObject> {
    return RetrofitClient.instance.getCurrentAddressMethod(
        token,
        hashMap
    )
}
