/*
 * Passes the token and query map unchanged to the shared Retrofit client's country code call,
 * returning its raw JSON array response.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonArray
import retrofit2.Response

//countrycode autocomplete
suspend fun fetchCountryCodes(token: String, hashMap: HashMap<String, String>): Response<JsonArray> {
    return RetrofitClient.instance.getCountryCodeMethod(
        token,
        hashMap
    )
}
