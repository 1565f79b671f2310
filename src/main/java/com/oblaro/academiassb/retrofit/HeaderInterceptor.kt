package com.oblaro.academiassb.retrofit

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the platform header that every other server call of the app sends. The Authorization
 * header is not added here: each Retrofit method takes the "<type> <token>" value as a parameter.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("platform", "mobile_oblaro")
            .build()
        return chain.proceed(request)
    }
}
