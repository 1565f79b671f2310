/*
 * Forwards the token and query map to the Retrofit client's debit order date call and returns the
 * raw JSON array response.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonArray
import retrofit2.Response

//Debit Order Date
suspend fun fetchDebitOrderDates(token: String, hashMap: HashMap<String, String>): Response<JsonArray> {
    return RetrofitClient.instance.getDebitOrderDateMethod(
        token,
        hashMap
    )
}
