package com.oblaro.academiassb.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network, before any request is sent.
 */
object ConnectionDetector {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnectingToInternet(mContext: Context): Boolean {
        val connectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
