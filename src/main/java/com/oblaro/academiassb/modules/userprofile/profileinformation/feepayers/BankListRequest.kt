/*
 * Fetches the bank list through the shared Retrofit client, passing the token and request
 * parameters unchanged.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import com.android.retrofitdemo.RetrofitClient

/**
 * Fetches bank branch codes through the shared Retrofit client, passing the token and request
 * parameters unchanged as given.
 */
class BankListRequest(
    private val token: String,
    private val hashMap: HashMap<String, String>
) {
    suspend fun fetch() =
        RetrofitClient.instance.getBankListMethod(
            token,
            hashMap
        )
}
