/*
 * Buckets the display density factor into the nearest named density at or below it, e.g. 2.625
 * gives XHDPI and 0.75 falls to MDPI.
 */
package com.valmedex.support.helper.extensions.android

import android.content.Context

enum class Densities {
    XXXHDPI,
    XXHDPI,
    XHDPI,
    HDPI,
    MDPI
}

fun Context.getDensityName(): Densities {
    val density = resources.displayMetrics.density
    return when {
        density >= 4.0f -> Densities.XXXHDPI
        density >= 3.0f -> Densities.XXHDPI
        density >= 2.0f -> Densities.XHDPI
        density >= 1.5f -> Densities.HDPI
        else -> Densities.MDPI
    }
}
