package com.oblaro.academiassb.helpers

import android.app.Application

import dagger.hilt.android.HiltAndroidApp

/**
 * The application class. Hilt builds its component tree here, which the circular and documents
 * screens draw their view models and the Retrofit API from.
 */
@HiltAndroidApp(Application::class)
class AimyboxApplication : Hilt_AimyboxApplication()
