package com.oblaro.academiassb.managers;

import android.content.Context;

/**
 * Common base of the managers that run a chain of server calls for a screen. Subclasses keep
 * their own context, preferences and network helpers.
 */
public class MyBaseClass {

    public MyBaseClass(Context context) {
    }
}
