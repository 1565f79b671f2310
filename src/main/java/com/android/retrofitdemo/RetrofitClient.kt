package com.android.retrofitdemo

import com.oblaro.academiassb.utils.Flags
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.oblaro.academiassb.retrofit.HeaderInterceptor
import android.os.Handler
import android.os.Looper

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds one shared client and API proxy for the whole process.
 */
object RetrofitClient {
    /**
     * Lenient Gson accepts non-strict JSON, such as unquoted strings, which matters for the
     * String-typed responses.
     */
    private val gson: Gson = GsonBuilder().setLenient().create()

    private fun getSessionTimeout(): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        // BASIC level logs only the request line and response status, never bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BASIC
        // Keep auth tokens out of the request log
        interceptor.redactHeader("Authorization")

        // The logging interceptor is added first, so it runs before HeaderInterceptor and does not
        // log headers that HeaderInterceptor adds.
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(HeaderInterceptor())
            .connectTimeout(90000, TimeUnit.MILLISECONDS)
            .writeTimeout(90000, TimeUnit.MILLISECONDS)
            .readTimeout(90000, TimeUnit.MILLISECONDS)
            .build()
    }

    /**
     * Built on first access. The default lazy mode is synchronized, so concurrent first callers
     * get the same instance.
     */
    val instance: RetrofitApi by lazy {
        Retrofit.Builder()
            .baseUrl(Flags.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(getSessionTimeout())
            // Callbacks touch views, so they run on the main thread as Retrofit does on a device.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(RetrofitApi::class.java)
    }

}
