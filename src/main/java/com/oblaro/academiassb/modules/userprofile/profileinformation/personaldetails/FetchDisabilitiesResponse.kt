/*
 * Requests the disability dropdown entries through the shared find-all call. The caller must run
 * it inside a coroutine and parse the array.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails

import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonArray
import retrofit2.Response

/*
* Loads disability list response.
* */
suspend fun fetchDisabilitiesResponse(token: String,params: HashMap<String, String>): Response<JsonArray> {
    // No sorting happens here. After the array is parsed into DisabilitiesDto,
    // DisabilityNoneComparator can move "None" entries to the front.
    return RetrofitClient.instance.getDropDownFindAllMethod(token, params)
}
