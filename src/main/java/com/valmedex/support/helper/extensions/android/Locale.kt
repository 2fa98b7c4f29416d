package com.valmedex.support.helper.extensions.android

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

/** The app's chosen language, else the device's. */
val locale: Locale
    get() = AppCompatDelegate.getApplicationLocales()[0] ?: Locale.getDefault()
