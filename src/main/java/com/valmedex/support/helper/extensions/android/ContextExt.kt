package com.valmedex.support.helper.extensions.android

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import unnamed.ApiAvailability
import unnamed.ApiAvailabilityBase
import unnamed.BoolRes
import unnamed.IntentQueryFlags

/**
 * True when at least one activity can handle the intent; false when there is no package manager.
 */
fun Context.canResolve(intent: Intent) = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        packageManager?.queryIntentActivities(intent, IntentQueryFlags.resolveFlags())
    else -> packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
}.isNullOrEmpty().not()

fun Context.checkPlayServicesExists() =
    ApiAvailability.instance.isAvailable(this, ApiAvailabilityBase.versionCode) == 0

fun Context.fetchDelay(integer: Int, defaultValue: Long = 300L) = resources?.getInteger(integer)?.toLong() ?: defaultValue

/**
 * Ranges share their end points and the first match wins, so exactly 3.0 gives XXHDPI and 2.625
 * gives XHDPI.
 */
fun Context.getDensityName(): Densities = when(resources.displayMetrics.density.toDouble()) {
    in 4.0..Double.MAX_VALUE -> Densities.XXXHDPI
    in 3.0..4.0 -> Densities.XXHDPI
    in 2.0..3.0 -> Densities.XHDPI
    in 1.5..2.0 -> Densities.HDPI
    else -> Densities.MDPI
}

fun Context.isTablet(): Boolean = resources.getBoolean(BoolRes.isTablet)
