/*
 * Writes an error-level log line through android.util.Log after passing the message through
 * ProjectUtils.getCorrectedString.
 */
package com.oblaro.academiassb.helpers;

import android.util.Log;

import com.oblaro.academiassb.utils.ProjectUtils;

public class Logger {
    public static void e(String tag, String msg){
        Log.e(tag, ProjectUtils.getCorrectedString(msg));
    }
}
