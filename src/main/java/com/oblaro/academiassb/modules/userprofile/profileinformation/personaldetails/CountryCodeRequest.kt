/*
 * Fetches the country code list for the contact details screen as a JSON array through the shared
 * Retrofit client.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.personaldetails

import com.android.retrofitdemo.RetrofitClient
import com.google.gson.JsonArray
import retrofit2.Response

/**
 * Suspends, so callers need a coroutine. The raw Response comes back unchecked.
 */
suspend fun MyContactDetailsActivity.requestCountryCodes(token: String, headerMap : HashMap<String, String>) : Response<JsonArray> {
    return RetrofitClient.instance.getCountryCodeMethod(token, headerMap)
}
