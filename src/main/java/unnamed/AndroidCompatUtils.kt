/*
 * Collects static helpers that Java and Kotlin callers reach through the companion, plus abstract
 * input-filter and enabled-state members that subclasses must supply. The GL helpers work as a
 * pair: configureTexture calls checkGlError after each GLES20 call, so each failure is raised at
 * the call that caused it. walkPaths is a recursive sequence producer that threads one ArrayDeque
 * through every nested call to track the directories being descended. The only shared mutable
 * state is the cachedContext/cachedInstantApp pair, which isInstantApp2 reads and writes under its
 * @Synchronized lock. The Bundle readers pick a typed lookup on API 34 and newer, and a manual
 * type check below that.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR")

package unnamed

import android.content.Context
import android.opengl.GLU
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.Log
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import androidx.health.connect.client.impl.converters.datatype.RECORDS_CLASS_NAME_MAP
import androidx.health.connect.client.records.metadata.DataOrigin
import androidx.health.platform.client.proto.DataProto.DataOrigin as b
import androidx.health.platform.client.proto.DataProto.DataType as e
import androidx.health.platform.client.proto.RequestProto.ReadDataRangeRequest as p
import androidx.health.platform.client.proto.TimeProto.TimeSpec as t
import com.google.android.exoplayer2.util.GlUtil
import java.io.IOException
import okio.FileSystem as ChildrenProvider
import okio.Path as PathEntry
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class AndroidCompatUtils {

    companion object {
        /**
         * Used by logError, logErrorWithThrowable and logWarningWithThrowable; logDebug logs under
         * the caller's tag instead.
         */
        private const val TAG = "ServiceConnection"

        /**
         * In this class, this field and cachedInstantApp are read and written only by
         * isInstantApp2, together as a one-entry cache keyed on the application Context's
         * identity.
         */
        @JvmField
        var cachedContext: Context? = null

        @JvmField
        var cachedInstantApp: Boolean? = null

        /**
         * Only runs null checks on both arguments; a failing check is caught and logged under
         * "CrashUtils", so this method does not throw.
         */
        @JvmStatic
        fun reportException(context: Context, th: Throwable) {
            try {
                Preconditions.checkNotNull(context)
                Preconditions.checkNotNull(th)
            } catch (exception: Exception) {
                Log.e("CrashUtils", "Error adding exception to DropBox!", exception)
            }
        }

        /**
         * Completed tasks are resolved without suspending. Otherwise the listener runs on
         * DirectExecutor, which is the thread that completes the task, and resumes the
         * continuation from there.
         */
        @JvmStatic
        suspend fun <T> Task<T>.awaitTask(): T {
            // Fast path before allocating an expense Continuation object
            if (isComplete) {
                // The stored exception is checked before cancellation, so a failed task rethrows
                // its own exception rather than a CancellationException.
                val failure = exception
                if (failure != null) {
                    throw failure
                }
                if (isCanceled) {
                    throw CancellationException("Task $this was cancelled normally.")
                }
                return result
            }

            return suspendCancellableCoroutine { cont ->
                (this as Task<Any?>).addOnCompleteListener(
                    DirectExecutor.INSTANCE,
                    CallbackContinuation(cont as kotlinx.coroutines.CancellableContinuation<Any?>, 3)
                )
            }
        }

        /**
         * Binds the texture and sets linear min/mag filtering and clamp-to-edge wrapping on S and
         * T; any GL error stops the setup at that step with a GlException.
         */
        @JvmStatic
        @Throws(GlUtil.GlException::class)
        fun configureTexture(target: Int, textureId: Int) {
            android.opengl.GLES20.glBindTexture(target, textureId)
            checkGlError()
            android.opengl.GLES20.glTexParameteri(
                target,
                android.opengl.GLES20.GL_TEXTURE_MAG_FILTER,
                android.opengl.GLES20.GL_LINEAR
            )
            checkGlError()
            android.opengl.GLES20.glTexParameteri(
                target,
                android.opengl.GLES20.GL_TEXTURE_MIN_FILTER,
                android.opengl.GLES20.GL_LINEAR
            )
            checkGlError()
            android.opengl.GLES20.glTexParameteri(
                target,
                android.opengl.GLES20.GL_TEXTURE_WRAP_S,
                android.opengl.GLES20.GL_CLAMP_TO_EDGE
            )
            checkGlError()
            android.opengl.GLES20.glTexParameteri(
                target,
                android.opengl.GLES20.GL_TEXTURE_WRAP_T,
                android.opengl.GLES20.GL_CLAMP_TO_EDGE
            )
            checkGlError()
        }

        /**
         * Checks only indices 0 until count, so later nulls pass; a count above the array size
         * throws ArrayIndexOutOfBoundsException. Example: [a, null, c] with count 3 fails at index
         * 1, but with count 1 it passes.
         */
        @JvmStatic
        fun checkNotNullElements(count: Int, array: Array<Any?>) {
            var i = 0
            while (i < count) {
                if (array[i] == null) {
                    throw java.lang.NullPointerException(StringConcat.prefixed(i, "at index "))
                }
                i++
            }
        }

        @JvmStatic
        @Throws(GlUtil.GlException::class)
        fun checkGlError() {
            val errorMessage = StringBuilder()
            var error: Int
            var hadError = false
            // glGetError returns one queued flag per call, so the loop drains all of them until
            // GL_NO_ERROR. Two errors give two "glError: ..." lines joined by a newline, in a
            // single exception.
            while (android.opengl.GLES20.glGetError().also { error = it } != android.opengl.GLES20.GL_NO_ERROR) {
                if (hadError) {
                    errorMessage.append('\n')
                }
                hadError = true
                errorMessage.append("glError: ").append(GLU.gluErrorString(error))
            }
            if (hadError) {
                throw GlUtil.GlException(errorMessage.toString())
            }
        }

        /**
         * Yields path before its children when postOrder is false, or after them when it is true.
         * A null listing is treated as empty, so non-directories yield only themselves. The stack
         * holds the paths currently being descended and must come in empty from the caller.
         */
        @JvmStatic
        suspend fun SequenceScope<PathEntry>.walkPaths(
            childrenProvider: ChildrenProvider,
            stack: ArrayDeque<PathEntry>,
            path: PathEntry,
            recursive: Boolean,
            postOrder: Boolean
        ) {
            if (!postOrder) {
                yield(path)
            }
            val children: List<PathEntry> = childrenProvider.listOrNull(path) ?: emptyList()
            // The children are always those listed from the original path; the symlink chain below
            // only decides whether to descend and what goes on the stack.
            if (children.isNotEmpty()) {
                // Symlinks are only resolved for paths that listed some children.
                var current: PathEntry = path
                var link: PathEntry? = null
                var previous: PathEntry?
                do {
                    // Example: if /a/b links to /a while /a is being walked, the chain resolves to
                    // /a, which is already on the stack, so the walk fails instead of looping.
                    if (recursive && stack.contains(current)) {
                        throw IOException(StringConcat.prefixed(path, "symlink cycle at "))
                    }
                    previous = link
                    // Resolve the symlink target, if any, against the parent of the current path
                    link = childrenProvider.metadata(current).symlinkTarget?.let {
                        // A relative target is resolved against the link's parent directory
                        // without normalizing; this needs current to have a parent.
                        current.parent!!.resolve(
                            it,
                            false
                        )
                    }
                    // On the first pass previous is null, so a path that is not a symlink is
                    // descended whatever recursive is. A symlinked path reaches here with previous
                    // set, so it is descended only when recursive is true.
                    if (link == null) {
                        // Without following symlinks, only a path that is not itself a symlink is descended into
                        if (recursive || previous == null) {
                            stack.add(current)
                            try {
                                children.forEach { child ->
                                    walkPaths(
                                        childrenProvider,
                                        stack,
                                        child,
                                        recursive,
                                        postOrder
                                    )
                                }
                            } finally {
                                // Runs even when a nested walk throws, which keeps the stack
                                // matched to the current depth.
                                stack.removeLast()
                            }
                        }
                        break
                    } else {
                        current = link
                    }
                } while (true)
            }
            if (postOrder) {
                yield(path)
            }
        }

        @JvmStatic
        fun logDebug(tag: String, message: String) {
            if (android.util.Log.isLoggable(tag, android.util.Log.DEBUG)) {
                android.util.Log.d(tag, message)
            }
        }

        @JvmStatic
        fun logErrorWithThrowable(throwable: Exception, message: String) {
            if (android.util.Log.isLoggable(TAG, android.util.Log.ERROR)) {
                android.util.Log.e(TAG, message, throwable)
            }
        }

        @JvmStatic
        fun logError(message: String) {
            if (android.util.Log.isLoggable(TAG, android.util.Log.ERROR)) {
                android.util.Log.e(TAG, message)
            }
        }

        /**
         * Returns a new Bundle holding only the entries whose predicate result is true; the input
         * Bundle is left unchanged. Keys are read from the original while removals hit the copy,
         * so the key set is not changed during iteration. A non-Boolean predicate result throws
         * ClassCastException.
         */
        @JvmStatic
        fun filterBundle(
            bundle: Bundle,
            predicate: MissingExtraPredicate
        ): Bundle {
            val filteredBundle = Bundle(bundle)
            val keySet = bundle.keySet()
            keySet?.forEach { key ->
                val value = bundle.get(key)
                if (!(predicate.invoke(key, value) as Boolean)) {
                    filteredBundle.remove(key)
                }
            }
            return filteredBundle
        }

        /**
         * On API 34 and newer the typed lookup is used. Older versions read the value untyped and
         * return null for a missing key or a value of another class, instead of failing with a
         * ClassCastException.
         */
        @JvmStatic
        fun <T> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? {
            @Suppress("UNCHECKED_CAST")
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                BundleCompatHelper.getParcelable(bundle, key, clazz) as T?
            } else {
                val parcelable = bundle.getParcelable<Parcelable>(key)
                if (clazz.isInstance(parcelable)) {
                    parcelable as T?
                } else {
                    null
                }
            }
        }

        @JvmStatic
        fun getParcelableArrayCompat(
            bundle: Bundle,
            key: String,
            clazz: Class<*>
        ): Array<Parcelable?>? {
            // Below API 34 the element class is not checked; the raw array is returned as stored.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                BundleCompatHelper.getParcelableArray(
                    bundle,
                    key,
                    clazz
                ) as Array<Parcelable?>?
            } else {
                bundle.getParcelableArray(key)
            }
        }

        @JvmStatic
        fun getSerializableCompat(bundle: Bundle, key: String, clazz: Class<*>): Serializable? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                BundleCompatHelper.getSerializable(bundle, key, clazz as Class<Serializable>)
            } else {
                // A missing key gives null, and isInstance(null) is false, so that case also
                // returns null.
                val serializable = bundle.getSerializable(key)
                if (clazz.isInstance(serializable)) {
                    serializable
                } else {
                    null
                }
            }
        }

        /**
         * The cache hits only when the same application Context object (by identity) was seen last
         * and a value was stored; otherwise the PackageManager is queried again and the result
         * replaces the cache.
         */
        @JvmStatic
        @Synchronized
        fun isInstantApp2(context: Context): Boolean {
            val appContext: Context = context.applicationContext
            val previousContext = cachedContext
            if (previousContext != null) {
                val cached = cachedInstantApp
                if (cached != null && previousContext === appContext) {
                    return cached
                }
            }
            // Clearing first means that if the query throws, the next call misses the cache
            // instead of reusing a value stored for an older context.
            cachedInstantApp = null
            val ret: Boolean = appContext.packageManager.isInstantApp
            cachedInstantApp = ret
            cachedContext = appContext
            return ret
        }

        @JvmStatic
        fun logEvent(event: String, value: Bundle) {
        }

        /**
         * Builds a ReadDataRangeRequest from the request: the record class maps to its data type
         * name, and a class missing from RECORDS_CLASS_NAME_MAP throws
         * UnsupportedOperationException. Each time bound is set only when present. Instants become
         * epoch milliseconds, so 1970-01-01T00:00:01Z gives 1000, and local times become their
         * toString form.
         */
        @JvmStatic
        fun toProtoRequest(request: ReadRecordsRequest): p {
            val builder = p.newBuilder()

            val recordType = request.recordType
            val recordTypeString = (RECORDS_CLASS_NAME_MAP as Map<*, *>)[recordType] as String?
                ?: throw UnsupportedOperationException("Not supported yet: $recordType")
            val dataTypeBuilder = e.newBuilder()
            dataTypeBuilder.setName(recordTypeString)
            val dataType = dataTypeBuilder.build() as e

            builder.setDataType(dataType)

            val timeRangeFilter = request.timeRangeFilter
            val timeRangeBuilder = t.newBuilder()
            if (timeRangeFilter.startTime != null) {
                val startMillis = timeRangeFilter.startTime!!.toEpochMilli()
                timeRangeBuilder.setStartTimeEpochMs(startMillis)
            }
            if (timeRangeFilter.endTime != null) {
                val endMillis = timeRangeFilter.endTime!!.toEpochMilli()
                timeRangeBuilder.setEndTimeEpochMs(endMillis)
            }
            if (timeRangeFilter.localStartTime != null) {
                val startLocal = timeRangeFilter.localStartTime.toString()
                timeRangeBuilder.setStartLocalDateTime(startLocal)
            }
            if (timeRangeFilter.localEndTime != null) {
                val endLocal = timeRangeFilter.localEndTime.toString()
                timeRangeBuilder.setEndLocalDateTime(endLocal)
            }
            val timeRange = timeRangeBuilder.build() as t

            builder.setTimeSpec(timeRange)

            // Each origin becomes a proto DataOrigin carrying only its package name as the
            // application id.
            val packageOriginFilter = request.dataOriginFilter.map { origin ->
                val originBuilder = b.newBuilder()
                originBuilder.setApplicationId((origin as DataOrigin).packageName)
                originBuilder.build() as b
            }
            builder.addAllDataOriginFilters(packageOriginFilter)

            builder.setAscOrdering(request.ascending)

            builder.setPageSize(request.pageSize)

            // A null token leaves the field unset, which requests the first page.
            request.pageToken?.let {
                builder.setPageToken(it)
            }

            return builder.build() as p
        }

        @JvmStatic
        fun logWarningWithThrowable(throwable: Exception, message: String) {
            if (android.util.Log.isLoggable(TAG, android.util.Log.WARN)) {
                android.util.Log.w(TAG, message, throwable)
            }
        }

        /**
         * Returns i + 1 when i is 0, 1 or 2, and 1 otherwise. Example: 1 gives 2, and 5 gives 1.
         */
        @JvmStatic
        fun findSmallestMatch(i: Int): Int {
            return intArrayOf(1, 2, 3).find { i == it - 1 } ?: 1
        }

        /**
         * Replaces each "%s" in order with the next argument. Extra arguments are appended in
         * brackets, and unused placeholders stay literal. Examples: ("a %s b", 1, 2) gives "a 1 b
         * [2]", and ("%s-%s", 1) gives "1-%s". The vararg array is overwritten in place with the
         * string forms.
         */
        @JvmStatic
        fun formatTemplate(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val argValues = args as Array<Any?>
            // replace every argument by its string form, tolerating a failing toString()
            for (index in argValues.indices) {
                val arg = argValues[index]
                argValues[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (exception: Exception) {
                        // A failing toString is replaced by a marker built from the class name,
                        // the hex identity hash and the exception's class, and a warning is
                        // logged, so formatting itself never fails on an argument.
                        val objectToString = StringConcat.concat(
                            arg.javaClass.name,
                            "@",
                            Integer.toHexString(System.identityHashCode(arg))
                        )
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING,
                                "com.google.common.base.Strings",
                                "lenientToString",
                                "Exception during lenientFormat for " + objectToString,
                                exception
                            )
                        StringConcat.concat("<", objectToString, " threw ", exception.javaClass.name, ">")
                    }
                }
            }

            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(template.length + 16 * argValues.size)
            // Marks where the template's unconsumed text starts; after each placeholder it moves
            // past the two characters of "%s".
            var templateStart = 0
            var i = 0
            while (i < argValues.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(argValues[i++])
                templateStart = placeholderStart + 2
            }
            // Appends whatever text remains after the last placeholder used, including any "%s"
            // that had no argument left.
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < argValues.size) {
                builder.append(" [")
                builder.append(argValues[i++])
                while (i < argValues.size) {
                    builder.append(", ")
                    builder.append(argValues[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        /**
         * Each array lists framework attribute ids. When one is passed to obtainStyledAttributes,
         * an attribute's position here becomes its index in the returned TypedArray, so reordering
         * entries changes the indices readers must use.
         */
        @JvmField
        val animatorAttrs = intArrayOf(android.R.attr.interpolator, android.R.attr.duration,
                android.R.attr.startDelay, android.R.attr.matchOrder)

        @JvmField
        val resizeClipAttrs = intArrayOf(android.R.attr.resizeClip)

        @JvmField
        val transitionVisibilityAttrs = intArrayOf(android.R.attr.transitionVisibilityMode)

        @JvmField
        val fadingModeAttrs = intArrayOf(android.R.attr.fadingMode)

        @JvmField
        val reparentAttrs = intArrayOf(android.R.attr.reparent, android.R.attr.reparentWithOverlay)

        @JvmField
        val slideEdgeAttrs = intArrayOf(android.R.attr.slideEdge)

        @JvmField
        val transitionOrderingAttrs = intArrayOf(android.R.attr.transitionOrdering)

        @JvmField
        val angleAttrs = intArrayOf(android.R.attr.minimumHorizontalAngle,
                android.R.attr.minimumVerticalAngle, android.R.attr.maximumAngle)

        @JvmField
        val patternPathDataAttrs = intArrayOf(android.R.attr.patternPathData)
    }

    abstract fun wrapFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun isEnabled(): Boolean

    abstract fun setAllCaps(allCaps: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    abstract fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod?
}
