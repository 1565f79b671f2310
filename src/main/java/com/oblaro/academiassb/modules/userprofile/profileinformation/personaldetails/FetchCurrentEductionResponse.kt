/*
 * Passes the token and query parameters straight to the shared dropdown lookup and returns the
 * response unparsed as a JSON array.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails

import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonArray
import retrofit2.Response

/*
* Loads Current education list response.
* */
suspend fun fetchCurrentEductionResponse(token: String,params: HashMap<String, String>): Response<JsonArray> {
    // fetchDisabilitiesResponse makes this same call, so the params must carry whatever selects
    // the education list. body() is null on non-2xx replies.
    return RetrofitClient.instance.getDropDownFindAllMethod(token, params)
}
