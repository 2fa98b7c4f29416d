/*
 * Wraps Android framework and androidx calls so that callers get one behaviour across API levels.
 * Most functions check Build.VERSION.SDK_INT and then call the newer API or an older fallback.
 * Below API 33, the permission helpers treat POST_NOTIFICATIONS as a special case. The
 * health-connect extensions turn Energy, Length and Mass readings into the program's own unit
 * types. The two property-name arrays are parallel tables, and findMappedValue looks up a name by
 * its index in one array and returns the entry at that index in the other.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.health.connect.datatypes.units.Energy
import android.health.connect.datatypes.units.Length
import android.health.connect.datatypes.units.Mass
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.widget.EdgeEffect
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.ExecutorCompat
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/** Compat helpers over the Android framework and androidx. */
object AndroidCompat {

@JvmField
val EMPTY_VALUE: Any? = null

// Full user property names; USER_PROPERTY_SHORT_NAMES holds the short name at the same index.
@JvmField
val USER_PROPERTY_NAMES = arrayOf(
    "firebase_last_notification", "first_open_time", "first_visit_time",
    "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
    "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
    "ga_session_id", "last_gclid", "session_number", "session_id"
)

/**
 * The "_sno" and "_sid" entries each appear twice, so both ga_session_number and session_number
 * map to "_sno". A reverse lookup of "_sno" therefore returns the first of these,
 * ga_session_number.
 */
@JvmField
val USER_PROPERTY_SHORT_NAMES = arrayOf(
    "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
    "_sno", "_sid", "_lgclid", "_sno", "_sid"
)

/**
 * Returns 0 for granted and -1 for denied, which matches PackageManager.PERMISSION_GRANTED and
 * PERMISSION_DENIED. A null permission throws instead of returning a result.
 */
fun checkPermissionGranted(context: Context, permission: String?): Int {
    if (permission == null) {
        throw NullPointerException("permission must be non-null")
    }
    // Below API 33, POST_NOTIFICATIONS does not go through the framework check. The answer comes
    // from NotificationManagerCompat instead.
    if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
        return if (NotificationManagerCompat.from(context).areNotificationsEnabled()) 0 else -1
    }
    // Checks against this process's own pid and uid, not against some other caller.
    return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
}

/**
 * On API 30 and above, carries the caller's attribution tag over to an attribution context built
 * from the application context. If the tag is null, or the API level is lower, the plain
 * application context is returned.
 */
fun getApplicationContextCompat(context: Context): Context {
    val applicationContext = context.applicationContext
    var context2 = applicationContext
    if (Build.VERSION.SDK_INT >= 30) {
        val id = context.attributionTag
        if (id != null) {
            context2 = applicationContext.createAttributionContext(id)
        }
    }
    return context2
}

/**
 * Walks the baseContext chain from the application context. Returns null if the chain ends at a
 * context that is not a wrapper before any Application is found.
 */
fun findApplication(context: Context): Application? {
    var contextThemeWrapperForDefaultColorOverlay: Context? = context.applicationContext
    while (contextThemeWrapperForDefaultColorOverlay is ContextWrapper) {
        if (contextThemeWrapperForDefaultColorOverlay is Application) {
            return contextThemeWrapperForDefaultColorOverlay
        }
        val wrapper: ContextWrapper = contextThemeWrapperForDefaultColorOverlay
        contextThemeWrapperForDefaultColorOverlay = wrapper.baseContext
    }
    return null
}

/**
 * The list inflated for the context's theme; ResourcesCompat caches it per resources, theme and id.
 */
fun loadColorStateList(context: Context, colorStateList: Int): ColorStateList? =
    ResourcesCompat.getColorStateList(context.resources, colorStateList, context.theme)

/**
 * Below API 31, always reports 0.0f, because EdgeEffect.getDistance does not exist there.
 */
fun getEdgeDistance(edgeEffect: EdgeEffect): Float = if (Build.VERSION.SDK_INT >= 31) edgeEffect.distance else 0.0f

/**
 * On both paths, tasks run on the context's main thread. Below API 28, a Handler bound to the main
 * looper is wrapped as an Executor.
 */
@JvmStatic
fun createMainExecutor(context: Context): Executor = if (Build.VERSION.SDK_INT >= 28) context.mainExecutor else ExecutorCompat.create(Handler(context.mainLooper))

/**
 * Reads this process's importance through getMyMemoryState. Foreground, foreground-service and
 * visible count as in the foreground; any other importance, such as cached or background, returns
 * false.
 */
fun isAppInForeground(): Boolean {
    val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(runningAppProcessInfo)
    val importance = runningAppProcessInfo.importance
    return importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
        importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE ||
        importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
}

/**
 * Returns how much of the pull the effect consumed. On API 31 and above, onPullDistance may return
 * less than deltaDistance. On older versions, onPull is called and the full delta is reported as
 * consumed.
 */
fun onEdgePull(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return edgeEffect.onPullDistance(deltaDistance, displacement)
    }
    edgeEffect.onPull(deltaDistance, displacement)
    return deltaDistance
}

/**
 * Bits 2 and 4 are the two export choices, and exactly one of them must be set. Flags 0 fail the
 * first check, flags 6 fail the second, and flags 2 or 4 pass.
 */
fun registerReceiverCompat(context: Context, broadcastReceiver: BroadcastReceiver, intentFilter: IntentFilter, flags: Int) {
    if (((flags and 2) == 0) && ((flags and 4) == 0)) {
        throw IllegalArgumentException("One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required")
    } else if (((flags and 2) != 0) && ((flags and 4) != 0)) {
        throw IllegalArgumentException("Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED")
    }
    if (Build.VERSION.SDK_INT >= 33) {
        // The two nulls mean no broadcast permission and no scheduler Handler.
        ContextCompat.registerReceiver(context, broadcastReceiver, intentFilter, null, null, flags)
    } else {
        ContextCompat.registerReceiver(context, broadcastReceiver, intentFilter, null, null, flags)
    }
}

/**
 * Rejects any null or empty entry before it requests anything. Below API 33, it drops every
 * POST_NOTIFICATIONS entry and keeps the order of the rest. For example, [CAMERA,
 * POST_NOTIFICATIONS] on API 32 becomes [CAMERA].
 */
fun requestPermissionsCompat(activity: Activity, permissions: Array<String>, requestCode: Int) {
    val skippedIndices = HashSet<Int>()
    for (index in permissions.indices) {
        if (TextUtils.isEmpty(permissions[index])) {
            throw IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values")
        }
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[index], "android.permission.POST_NOTIFICATIONS")) {
            // Stores indices, not names, so duplicate POST_NOTIFICATIONS entries are each counted
            // and each dropped.
            skippedIndices.add(index)
        }
    }
    val size = skippedIndices.size
    val filtered: Array<String?> = if (size > 0) {
        arrayOfNulls(permissions.size - size)
    } else {
        arrayOf(*permissions)
    }
    if (size > 0) {
        if (size == permissions.size) {
            // If every entry was dropped, for example a request for POST_NOTIFICATIONS alone on
            // API 32, this returns without calling requestPermissions.
            return
        }
        var next = 0
        for (index in permissions.indices) {
            if (!skippedIndices.contains(index)) {
                filtered[next] = permissions[index]
                next++
            }
        }
    }
    // The request code is validated only when the activity opts in through this interface.
    if (activity is ActivityCompat.RequestPermissionsRequestCodeValidator) {
        (activity as ActivityCompat.RequestPermissionsRequestCodeValidator).validateRequestPermissionsRequestCode(requestCode)
    }
    activity.requestPermissions(filtered, requestCode)
}

/**
 * Below API 33, POST_NOTIFICATIONS always yields false. Otherwise the call goes to
 * PermissionRationaleChecker on API 32 and above, to PermissionUtils on exactly API 31, and to the
 * Activity method itself below that.
 */
fun shouldShowPermissionRationale(activity: Activity, permission: String): Boolean = if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
    false
} else if (Build.VERSION.SDK_INT >= 32) {
    PermissionRationaleChecker.shouldShowPermissionRationale(activity, permission)
} else if (Build.VERSION.SDK_INT == 31) PermissionUtils.shouldShowRequestPermissionRationale(activity, permission) else activity.shouldShowRequestPermissionRationale(permission)

/**
 * Interrupts running tasks at once, then waits up to 5 seconds. If they are still running, it
 * interrupts again and waits up to 5 more seconds, so the call can block for about 10 seconds in
 * all. If the executor still has not stopped, it throws RuntimeException("Failed to shutdown").
 */
fun shutdownAndAwait(executorService: ExecutorService) {
    executorService.shutdownNow()
    var awaitTermination = false
    try {
        awaitTermination = executorService.awaitTermination(5L, TimeUnit.SECONDS)
    } catch (e: InterruptedException) {
        executorService.shutdownNow()
        // Sets the thread's interrupt flag again before wrapping the exception, so callers further
        // up can still see the interrupt.
        Thread.currentThread().interrupt()
        throw RuntimeException(e)
    }
    if (!awaitTermination) {
        executorService.shutdownNow()
        try {
            if (!executorService.awaitTermination(5L, TimeUnit.SECONDS)) {
                throw RuntimeException("Failed to shutdown")
            }
        } catch (e2: InterruptedException) {
            executorService.shutdownNow()
            Thread.currentThread().interrupt()
            throw RuntimeException(e2)
        }
    }
}

/**
 * Only a reading of exactly Double.MIN_VALUE, the smallest positive double, gives null. Any other
 * value, including 0.0, becomes a UnitValue in calories.
 */
fun Energy.toEnergyUnit(): UnitValue? {
    val value = if (inCalories != Double.MIN_VALUE) this else null
    return value?.let {
        UnitValue(it.inCalories, EnergyUnitType.CALORIES)
    }
}

/**
 * Uses the same Double.MIN_VALUE check as toEnergyUnit, but on grams, and then hands the reading
 * to toMassUnit.
 */
fun Mass.toNullableMassUnit(): Quantity2? {
    val value = if (inGrams != Double.MIN_VALUE) this else null
    return value?.toMassUnit()
}

fun Length.toLengthUnit(): Quantity = Quantity.meters(inMeters)

fun Mass.toMassUnit(): Quantity2 = Quantity2.grams(inGrams)

/**
 * Scans only up to the length of the shorter array and returns the partner of the first match. A
 * null str matches nothing and returns null.
 */
fun findMappedValue(str: String?, strArr: Array<String>, strArr2: Array<String>): String? {
    val min = Math.min(strArr.size, strArr2.size)
    for (index in 0 until min) {
        if (strArr[index] == str) {
            return strArr2[index]
        }
    }
    return null
}
}
