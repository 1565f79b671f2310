package com.oblaro.academiassb.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.navigation.NavigationView

/**
 * The dashboard's drawer: the Material NavigationView with its header and menu, under the app's
 * own name.
 */
class CustomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NavigationView(context, attrs)
