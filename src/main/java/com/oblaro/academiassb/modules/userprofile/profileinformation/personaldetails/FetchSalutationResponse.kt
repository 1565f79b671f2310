/*
 * Fetches the salutation options by passing the token and params to a dedicated salutation
 * endpoint, and returns the raw JSON array response.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails

import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonArray
import retrofit2.Response

/*
* Loads Salutation list response.
* */
suspend fun fetchSalutationResponse(token: String,params: HashMap<String, String>): Response<JsonArray> {
    // Unlike the other lookups here, this one has its own endpoint method. A failed status still
    // returns normally, with a null body.
    return RetrofitClient.instance.getSalutationMethod(token, params)
}
