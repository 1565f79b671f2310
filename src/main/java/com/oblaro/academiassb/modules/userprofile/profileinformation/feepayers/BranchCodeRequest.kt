package com.oblaro.academiassb.modules.userprofile.profileinformation.feepayers

import com.android.retrofitdemo.RetrofitClient

class BranchCodeRequest(
    private val token: String,
    private val hashMap: HashMap<String, String>
) {
    /**
     * Suspends until the branch code call returns.
     */
    suspend fun fetch() =
        RetrofitClient.instance.getBankBranchCodeMethod(
            token,
            hashMap
        )
}
