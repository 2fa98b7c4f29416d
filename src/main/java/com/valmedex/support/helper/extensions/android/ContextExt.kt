/*
 * Small Context queries: whether an intent has a matching default-category activity, whether Play
 * services is usable, integer delays from resources, and a tablet flag.
 */
package com.valmedex.support.helper.extensions.android

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.gms.common.GoogleApiAvailability as ApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight as ApiAvailabilityBase
import unnamed.BoolRes

fun Context.canResolve(intent: Intent) = when {
    // API 33 and up needs the ResolveInfoFlags overload; a null package manager or an empty result
    // gives false.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        packageManager?.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong()))
    else -> packageManager?.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
}.isNullOrEmpty().not()

fun Context.checkPlayServicesExists() =
    ApiAvailability.getInstance().isGooglePlayServicesAvailable(this, ApiAvailabilityBase.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0

fun Context.fetchDelay(integer: Int, defaultValue: Long = 300L) = resources?.getInteger(integer)?.toLong() ?: defaultValue

fun Context.isTablet(): Boolean = resources.getBoolean(BoolRes.isTablet)
