package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.health.connect.datatypes.Metadata
import android.health.connect.datatypes.units.Energy
import android.health.connect.datatypes.units.Length
import android.health.connect.datatypes.units.Mass
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.widget.EdgeEffect
import java.util.Arrays
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.zip.Inflater
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Placeholder kept as a field so callers can compare against one shared value, which is always
 * null.
 */
@JvmField
val EMPTY_VALUE: Any? = null

@JvmField
val ACTION_FIVE = IndexedAction(5)

@JvmField
val ACTION_SIX = IndexedAction(6)

@JvmField
val MARKER = IndexedMarker(0)

@JvmField
val TOKEN = IndexedToken(0)

// Full user property names; USER_PROPERTY_SHORT_NAMES holds the short name at the same index.
@JvmField
val USER_PROPERTY_NAMES = arrayOf(
    "firebase_last_notification", "first_open_time", "first_visit_time",
    "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
    "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
    "ga_session_id", "last_gclid", "session_number", "session_id"
)

@JvmField
val USER_PROPERTY_SHORT_NAMES = arrayOf(
    "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
    "_sno", "_sid", "_lgclid", "_sno", "_sid"
)

/**
 * Returns at once when the future is already done. Otherwise it suspends until the future's
 * listener resumes the coroutine.
 */
suspend fun awaitFuture(future: am5<*>): Any? {
    try {
        if (future.isDone) {
            return FutureResults.getUninterruptibly(future)
        }
    } catch (e: ExecutionException) {
        // The ExecutionException wrapper is dropped so callers see the failure the future itself
        // raised.
        throw e.cause!!
    }
    return suspendCancellableCoroutine {
        future.d(DispatchRunnable(11, future, it), kr1.INSTANCE)
        // Cancelling the coroutine hands the future to ListenableFutureAnimations as the
        // cancellation handler.
        it.invokeOnCancellation(ListenableFutureAnimations(future, 11))
    }
}

/**
 * Returns 0 when granted and -1 when denied, matching PackageManager's constants.
 */
fun checkPermissionGranted(context: Context, permission: String?): Int {
    if (permission == null) {
        throw NullPointerException("permission must be non-null")
    }
    // Below API 33, POST_NOTIFICATIONS does not go through the framework check. The answer comes
    // from qf4.a instead.
    if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
        return if (qf4.a(rf4(context).a)) 0 else -1
    }
    return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
}

fun getApplicationContextCompat(context: Context): Context {
    val applicationContext = context.applicationContext
    var context2 = applicationContext
    // From API 30 the context's tag is carried over to the application context, so work done
    // through it keeps the same tag.
    if (Build.VERSION.SDK_INT >= 30) {
        val id = ContextApi30.getTag(context)
        if (id != null) {
            context2 = ContextApi30.createTaggedContext(applicationContext, id)
        }
    }
    return context2
}

/**
 * Walks the baseContext chain and reapplies each wrapper's tag at every step. Returns null if the
 * chain ends at a context that is not a wrapper before any Application is found.
 */
fun findApplication(context: Context): Application? {
    var contextThemeWrapperForDefaultColorOverlay: Context? = getApplicationContextCompat(context)
    while (contextThemeWrapperForDefaultColorOverlay is ContextWrapper) {
        if (contextThemeWrapperForDefaultColorOverlay is Application) {
            return contextThemeWrapperForDefaultColorOverlay
        }
        val wrapper: ContextWrapper = contextThemeWrapperForDefaultColorOverlay
        contextThemeWrapperForDefaultColorOverlay = wrapper.baseContext
        if (Build.VERSION.SDK_INT >= 30) {
            val tag = ContextApi30.getTag(wrapper)
            if (tag != null) {
                contextThemeWrapperForDefaultColorOverlay =
                    ContextApi30.createTaggedContext(contextThemeWrapperForDefaultColorOverlay, tag)
            }
        }
    }
    return null
}

fun loadColorStateList(context: Context, colorStateList: Int): ColorStateList? {
    var value: ColorStateList? = null
    val instance = context.resources
    val theme = context.theme
    // The cache is keyed by resources and theme together. Each id maps to one entry in that key's
    // SparseArray.
    val cacheKey = ScopeCoordinator(instance, theme)
    synchronized(FontHelper.lock) {
        val sparseArray = FontHelper.cache[cacheKey]
        if (sparseArray != null && sparseArray.size() > 0) {
            val colorStateListCacheEntry = sparseArray[colorStateList]
            if (colorStateListCacheEntry != null) {
                // A cached entry is valid only for the same configuration and the same theme hash,
                // where a null theme is stored as 0. A stale entry is removed so it is inflated
                // again.
                if (colorStateListCacheEntry.configuration == instance.configuration &&
                    (theme == null && colorStateListCacheEntry.themeHash == 0 || theme != null && colorStateListCacheEntry.themeHash == theme.hashCode())) {
                    value = colorStateListCacheEntry.value
                } else {
                    sparseArray.remove(colorStateList)
                }
            }
        }
    }
    if (value == null) {
        // One TypedValue is kept in FontHelper.typedValues and reused instead of being allocated
        // on every call.
        val typedValue = FontHelper.typedValues.get() ?: TypedValue().also { FontHelper.typedValues.set(it) }
        instance.getValue(colorStateList, typedValue, true)
        val type = typedValue.type
        var inflate: ColorStateList? = null
        // Color values (types 28..31) are left to the framework.
        if (type < 28 || type > 31) {
            val xml = instance.getXml(colorStateList)
            try {
                inflate = ColorStateListInflater.inflate(instance, xml, theme)
            } catch (t: Exception) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", t)
            }
        }

        // Only lists inflated here are cached. Framework fallbacks are returned without being
        // stored.
        if (inflate != null) {
            synchronized(FontHelper.lock) {
                var sparseArray = FontHelper.cache[cacheKey]
                if (sparseArray == null) {
                    sparseArray = SparseArray()
                    FontHelper.cache[cacheKey] = sparseArray
                }
                sparseArray.append(colorStateList, ColorStateListEntry(inflate, cacheKey.resources.configuration, theme))
                value = inflate
            }
        } else {
            value = ColorStateListFallback.getColorStateList(instance, colorStateList, theme)
        }
    }
    return value
}

/**
 * Before API 31 edge effects report no stretch distance, so this returns 0.
 */
fun getEdgeDistance(edgeEffect: EdgeEffect): Float = if (Build.VERSION.SDK_INT >= 31) EdgeEffctApi31.getDistance(edgeEffect) else 0.0f

fun createMainExecutor(context: Context): Executor = if (Build.VERSION.SDK_INT >= 28) MainExecutorApi28.getMainExecutor(context) else MainThreadExecutor(Handler(context.mainLooper))

fun isAppInForeground(): Boolean {
    val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
    ActivityManager.getMyMemoryState(runningAppProcessInfo)
    val importance = runningAppProcessInfo.importance
    // 100, 125 and 200 are ActivityManager's IMPORTANCE_FOREGROUND, IMPORTANCE_FOREGROUND_SERVICE
    // and IMPORTANCE_VISIBLE.
    return importance == 100 || importance == 125 || importance == 200
}

/**
 * Returns the part of the pull that was consumed. Before API 31 the whole deltaDistance counts as
 * consumed.
 */
fun onEdgePull(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
    if (Build.VERSION.SDK_INT >= 31) {
        return EdgeEffctApi31.onPullDistance(edgeEffect, deltaDistance, displacement)
    }
    EdgeEffectApi21.onPull(edgeEffect, deltaDistance, displacement)
    return deltaDistance
}

fun parseAnimationTrack(input: nm4): ArrayList<AnimationTrack>? {
    var source = input
    // Only version 0 is understood. Any other version makes the parse return null.
    if (input.readVersion() != 0) {
        return null
    }
    input.G(7)
    val magic = input.g()
    // "dfl8": deflate-compressed payload, "raw ": uncompressed payload
    if (magic == 1684433976) {
        source = nm4()
        // Inflater(true) reads raw deflate data with no zlib header. end() runs on every path to
        // free the inflater's native memory.
        val inflater = Inflater(true)
        val inflated = try {
            hg6.inflateInto(input, source, inflater)
        } catch (e: Throwable) {
            inflater.end()
            throw e
        }
        if (!inflated) {
            inflater.end()
            return null
        }
        inflater.end()
    } else if (magic != 1918990112) {
        return null
    }
    val list = ArrayList<AnimationTrack>()
    var position = source.b
    val limit = source.c
    while (position < limit) {
        val end = source.g() + position
        // A box's size is counted from its own start. A size of zero, a negative size or one past
        // the limit rejects the whole input.
        if (end > position && end <= limit) {
            // Only "mesh" boxes are parsed, others are skipped.
            if (source.g() != 1835365224) {
                source.F(end)
                position = end
                continue
            }
            val coordinateCount = source.g()
            // The upper bounds on coordinates, vertices and points cap the size of arrays a
            // malformed input can make us allocate.
            if (coordinateCount > 10000) {
                return null
            }
            val coordinates = FloatArray(coordinateCount)
            for (index in 0 until coordinateCount) {
                coordinates[index] = java.lang.Float.intBitsToFloat(source.g())
            }
            val vertexCount = source.g()
            if (vertexCount > 32000) {
                return null
            }
            val log = Math.log(2.0)
            // Index width is ceil(log2(2 * count)), leaving room for the zigzag sign bit. For
            // example, 1000 coordinates give log2(2000) ≈ 10.97, so 11 bits.
            val coordinateBits = Math.ceil(Math.log(coordinateCount * 2.0) / log).toInt()
            val data = source.a
            val bitReader = BitReader(data.size, data)
            bitReader.setBitPosition(source.b * 8)
            // Each vertex has 5 components: three position values and two texture values, as
            // copied below. Each component's index is a delta from that component's previous
            // index.
            val vertices = FloatArray(vertexCount * 5)
            val previousIndices = IntArray(5)
            var vertexOffset = 0
            var vertex = 0
            while (vertex < vertexCount) {
                var component = 0
                while (component < 5) {
                    val index = previousIndices[component] + readZigZag(coordinateBits, bitReader)
                    if (index >= coordinateCount || index < 0) {
                        return null
                    }
                    vertices[vertexOffset] = coordinates[index]
                    previousIndices[component] = index
                    component++
                    vertexOffset++
                }
                vertex++
            }
            // Rounds up to the next byte boundary before the mesh table. For example, bit 13
            // becomes 16 and bit 16 stays 16.
            bitReader.setBitPosition((bitReader.getBitPosition() + 7) and 7.inv())
            val meshCount = bitReader.readBits(32)
            val skeletalConstraintArr = arrayOfNulls<TsPacketReader>(meshCount)
            for (meshIndex in 0 until meshCount) {
                val leadingByte = bitReader.readBits(8)
                val trailingByte = bitReader.readBits(8)
                val pointCount = bitReader.readBits(32)
                if (pointCount > 128000) {
                    return null
                }
                val indexBits = Math.ceil(Math.log(vertexCount * 2.0) / log).toInt()
                val xyz = FloatArray(pointCount * 3)
                val uv = FloatArray(pointCount * 2)
                var vertexIndex = 0
                for (point in 0 until pointCount) {
                    // Point indices are deltas from the previous point's vertex index, starting at
                    // 0.
                    vertexIndex += readZigZag(indexBits, bitReader)
                    if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                        return null
                    }
                    xyz[point * 3] = vertices[vertexIndex * 5]
                    xyz[(point * 3) + 1] = vertices[(vertexIndex * 5) + 1]
                    xyz[(point * 3) + 2] = vertices[(vertexIndex * 5) + 2]
                    uv[point * 2] = vertices[(vertexIndex * 5) + 3]
                    uv[(point * 2) + 1] = vertices[(vertexIndex * 5) + 4]
                }
                skeletalConstraintArr[meshIndex] = TsPacketReader(leadingByte, xyz, uv, trailingByte)
            }
            list.add(AnimationTrack(skeletalConstraintArr))
            source.F(end)
            position = end
        } else {
            return null
        }
    }
    return list
}

// Reads a zigzag-encoded signed value of the given bit width.
private fun readZigZag(bits: Int, bitReader: BitReader): Int {
    // Zigzag maps 0, 1, 2, 3, 4, 5 to 0, -1, 1, -2, 2, -3. For example, 5 gives magnitude 2 and
    // sign -1, and 2 xor -1 = -3.
    val readBits = bitReader.readBits(bits)
    val sign = -(readBits and 1)
    val magnitude = readBits shr 1
    return magnitude xor sign
}

fun registerReceiverCompat(context: Context, broadcastReceiver: BroadcastReceiver, intentFilter: IntentFilter, flags: Int) {
    // Exactly one of flag 2 (RECEIVER_EXPORTED) and flag 4 (RECEIVER_NOT_EXPORTED) must be set.
    if (((flags and 2) == 0) && ((flags and 4) == 0)) {
        throw IllegalArgumentException("One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required")
    } else if (((flags and 2) != 0) && ((flags and 4) != 0)) {
        throw IllegalArgumentException("Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED")
    }
    if (Build.VERSION.SDK_INT >= 33) {
        ReceiverCompatApi33.registerReceiver(context, broadcastReceiver, intentFilter, null, null, flags)
    } else {
        ReceiverCompatLegacy.registerReceiver(context, broadcastReceiver, intentFilter, null, null, flags)
    }
}

fun requestPermissionsCompat(activity: Activity, permissions: Array<String>, requestCode: Int) {
    val skippedIndices = HashSet<Int>()
    for (index in permissions.indices) {
        if (TextUtils.isEmpty(permissions[index])) {
            throw IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values")
        }
        // Below API 33, POST_NOTIFICATIONS is dropped from the request instead of being passed to
        // the framework.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[index], "android.permission.POST_NOTIFICATIONS")) {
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
        // When every permission was dropped, no request is made and so no result callback arrives.
        if (size == permissions.size) {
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
    // The request code is checked before the request is sent.
    if (activity is PermissionRequestValidator) {
        (activity as PermissionRequestValidator).validateRequestPermissionsRequestCode(requestCode)
    }
    ActivityCompatLegacy.requestPermissions(activity, filtered, requestCode)
}

/**
 * Below API 33, POST_NOTIFICATIONS never shows a rationale.
 */
fun shouldShowPermissionRationale(activity: Activity, permission: String): Boolean = if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
    false
} else if (Build.VERSION.SDK_INT >= 32) {
    PermissionRationaleChecker.shouldShowRequestPermissionRationale(activity, permission)
} else if (Build.VERSION.SDK_INT == 31) PermissionUtils.shouldShowRequestPermissionRationale(activity, permission) else ActivityCompatLegacy.shouldShowRequestPermissionRationale(activity, permission)

fun shutdownAndAwait(executorService: ExecutorService) {
    // shutdownNow interrupts running tasks. After two waits of up to 5 seconds each, the call
    // throws if tasks are still running.
    executorService.shutdownNow()
    var awaitTermination = false
    try {
        awaitTermination = executorService.awaitTermination(5L, TimeUnit.SECONDS)
    } catch (e: InterruptedException) {
        // The interrupt flag is restored before the interruption is rethrown wrapped in a
        // RuntimeException.
        executorService.shutdownNow()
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

fun Energy.toEnergyUnit(): UnitValue? {
    // Double.MIN_VALUE is treated as "no value" and gives null.
    val value = if (inCalories != Double.MIN_VALUE) this else null
    return value?.let {
        UnitValue(it.inCalories, EnergyUnitType.CALORIES)
    }
}

fun Mass.toNullableMassUnit(): Quantity2? {
    val value = if (inGrams != Double.MIN_VALUE) this else null
    return value?.toMassUnit()
}

fun Length.toLengthUnit(): Quantity = Quantity.meters(inMeters)

fun Mass.toMassUnit(): Quantity2 = Quantity2.grams(inGrams)

fun Metadata.toRecordMetadata(): DataFileInfo = DataFileInfo(
    id,
    DataOrigin2(dataOrigin.getPackageName()),
    lastModifiedTime,
    clientRecordId,
    clientRecordVersion,
    DeviceInfo(device.getManufacturer(), device.getModel(), device.getType()),
    RecordingMethodMappings.PLATFORM_TO_SDK[recordingMethod] ?: 0
)

/**
 * Only the first min(size) pairs are searched and the first match wins. A null str never matches,
 * so it gives null.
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

fun callObjectFunction(scriptScope: ScriptScope, jsCallExpression: JsCallExpression, fetchResult: FetchResult, arrayList: ArrayList<JsValue2?>): JsValue2? {
    val functionName = jsCallExpression.functionName
    if (!scriptScope.has(functionName)) {
        // hasOwnProperty is handled here only when the scope has no member of that name, so a
        // member with that name takes precedence. Exactly one argument is validated.
        if ("hasOwnProperty" == functionName) {
            ArgumentValidator.validateArgs("hasOwnProperty", 1, arrayList)
            val resolveArgument = (fetchResult.evaluator as ExceptionHandler).resolveArgument(fetchResult, arrayList[0])
            return if (scriptScope.has(resolveArgument.asString())) {
                JsValue2.TRUE
            } else JsValue2.FALSE
        }
        throw IllegalArgumentException("Object has no function $functionName")
    }
    val objectValue = scriptScope.get(functionName)
    if (objectValue is PropertyHolder) {
        return objectValue.invoke(fetchResult, arrayList)
    }
    throw IllegalArgumentException("$functionName is not a function")
}
