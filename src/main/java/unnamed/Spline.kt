/*
 * Declares the abstract spline contract: implementations interpolate values and derivatives into
 * new results or into caller-supplied arrays, and expose their knots. Its companion gathers
 * independent static helpers for building a spline from a type code and for launching, blocking on
 * and switching coroutines. Others detect image type and orientation by letting each parser in a
 * list read a rewound stream or buffer in turn. The rest escape byte strings, format text
 * leniently with %s placeholders, format durations, look up error codes by reflection and
 * instantiate classes named in attributes. Apart from launchForSet routing through
 * launchWithOptions, the helpers do not call one another; the only shared values are the companion
 * constants.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.Log
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.concurrent.ExecutionException
import java.util.concurrent.locks.LockSupport
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass

/** Base class defining the interface for spline implementations. */
abstract class Spline {

    /** Interpolate spline function at position [x]. */
    abstract fun interpolate(x: Double): Double

    /**
     * Interpolate spline function at position [x].
     *
     * Writes values in target span instead creating new ones.
     */
    abstract fun interpolateInto(x: Double, target: DoubleArray)

    /**
     * Interpolate spline function at position [x].
     *
     * Writes values in target span instead creating new ones.
     */
    abstract fun interpolateIntoFloat(x: Double, target: FloatArray)

    /** Calculates the derivative at [x] value. */
    abstract fun derivativeAt(x: Double): Double

    /**
     * Calculates the derivative at [x] value.
     *
     * Writes values in target span instead creating new ones.
     */
    abstract fun derivativeInto(x: Double, target: DoubleArray)

    /** Returns the knots of this spline. */
    abstract fun getKnots(): DoubleArray

    companion object {
        /**
         * Read-ahead limit in bytes (5 * 1024 * 1024) given to mark before parsers run; under the
         * InputStream contract, reset may fail once a parser reads past it.
         */
        private const val MARK_LIMIT = 5242880
        /**
         * Sentinel returned for a null stream or when no parser recognises the data; each parser's
         * result is compared against this same value.
         */
        private const val UNKNOWN_ORIENTATION = -1
        /**
         * Fallback reported when the requested code matches no ErrorCode constant, and also the
         * value substituted for any field that cannot be read.
         */
        private const val UNKNOWN_ERROR_CODE = 10007
        private const val READ_PERMISSION_PREFIX = "android.permission.health.READ_"

        /** Starts [block] in a new deferred coroutine of [coroutineScope] with the default start mode. */
        @JvmStatic
        fun launchCoroutine(
            coroutineScope: CoroutineScope,
            block: Function2<*, *, *>
        ): DeferredCoroutine {
            val context = EmptyCoroutineContext
            val start = CoroutineStart.DEFAULT
            // The passed context is empty, so the new coroutine's context comes only from the
            // scope, as combined by newCoroutineContext.
            val newContext = CoroutineContexts.newCoroutineContext(coroutineScope, context)
            val coroutine = DeferredCoroutine(newContext, true)
            coroutine.start(start, coroutine, block)
            return coroutine
        }

        /**
         * Checks whether noHandlerCode equals the value of any int-typed field declared on
         * ErrorCode. For example, if some field holds 42, a request for 42 with name n gives
         * ErrorCodeInfo(42, n), while 43 with no matching field gives
         * ErrorCodeInfo(UNKNOWN_ERROR_CODE, n).
         */
        @JvmStatic
        fun findErrorCode(noHandlerCode: Int, name: String): ErrorCodeInfo {
            val fields = ErrorCode::class.java.declaredFields
            val errorCodes = fields
                .filter { field -> field.type.isAssignableFrom(Int::class.java) }
                .map { field ->
                    try {
                        // get(null) reads a static field; an inaccessible field contributes
                        // UNKNOWN_ERROR_CODE instead of failing the whole lookup.
                        field.get(null) as Int
                    } catch (e: IllegalAccessException) {
                        UNKNOWN_ERROR_CODE
                    }
                }

            val errorCode = errorCodes.firstOrNull { errorCode -> errorCode == noHandlerCode } ?: UNKNOWN_ERROR_CODE

            return ErrorCodeInfo(errorCode, name)
        }

        /**
         * Renders bytes as the body of a C-style quoted string: quote, apostrophe and backslash
         * get a backslash, common control bytes get letter escapes, printable ASCII is copied as
         * is, and every other byte becomes a three-digit octal escape.
         */
        @JvmStatic
        fun escapeByteString(bytes: ByteString): String {
            val result = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                // byteAt returns a signed byte, so values 0x80 to 0xFF arrive here negative; they
                // miss every branch and the 0x20..0x7e range and fall through to the octal path.
                val b = bytes.byteAt(i).toInt()
                when (b) {
                    // Special escapes of " and '.
                    '"'.code -> result.append("\\\"")
                    '\''.code -> result.append("\\'")
                    '\\'.code -> result.append("\\\\")
                    // Special escapes of control characters.
                    0x07 -> result.append("\\a")
                    '\b'.code -> result.append("\\b")
                    '\n'.code -> result.append("\\n")
                    '\r'.code -> result.append("\\r")
                    '\t'.code -> result.append("\\t")
                    0x0B -> result.append("\\v")
                    0x0C -> result.append("\\f")
                    else -> {
                        if (b in 0x20..0x7e) {
                            // Printable ASCII character.
                            result.append(b.toChar())
                        } else {
                            // Octal escape.
                            result.append('\\')
                            // Masking each shifted group discards the sign-extended bits, so
                            // exactly three octal digits are always written: byte 0x80 (int -128)
                            // gives \200, 0xFF gives \377 and 0x01 gives \001.
                            result.append(((b ushr 6 and 0x3) + '0'.code).toChar())
                            result.append(((b ushr 3 and 0x7) + '0'.code).toChar())
                            result.append(((b and 0x7) + '0'.code).toChar())
                        }
                    }
                }
            }
            return result.toString()
        }

        /**
         * Picks an implementation from size, except that a single knot forces type 2. Type 0
         * builds a CubicSpline, type 2 a LinearSpline pinned to the first knot and first output
         * row, and any other value a MonotoneSpline holding x and y.
         */
        @JvmStatic
        fun createSpline(size: Int, x: DoubleArray, y: Array<DoubleArray>): Spline {
            // A single point always becomes a constant function.
            val type = if (x.size == 1) 2 else size
            return when (type) {
                0 -> CubicSpline(x, y)
                2 -> LinearSpline().apply {
                    position = x[0]
                    output = y[0]
                }
                else -> MonotoneSpline().apply {
                    enabled = true
                    // The width of the first row of y sets the buffer size, so the monotone path
                    // needs y to hold at least one row, or y[0] throws.
                    val dimensions = y[0].size
                    buffer = DoubleArray(dimensions)
                    knots = x
                    points = y
                    if (dimensions > 2) {
                        var last = 0.0
                        for (i in x.indices) {
                            val value: Double = y[i][0]
                            if (i > 0) {
                                // The distance is computed but not used.
                                Math.hypot(value - last, value - last)
                            }
                            last = value
                        }
                    }
                }
            }
        }

        /**
         * Links a CompleterHolder to a fresh FutureImpl and to a CompleterResolver that points
         * back at the holder, then lets the task attach itself to the holder. The resolver is
         * returned whether or not attaching succeeded.
         */
        @JvmStatic
        fun execute(task: Executable): CompleterResolver {
            val locals = CompleterHolder()
            locals.future = FutureImpl()

            val resolver = CompleterResolver(locals)
            locals.resolver = resolver
            // The tag defaults to the task's class; a non-null value returned by attachCompleter
            // replaces it.
            locals.tag = task.javaClass

            try {
                val result = task.attachCompleter(locals)
                if (result != null) {
                    locals.tag = result
                }
            } catch (t: Exception) {
                // An exception thrown while attaching is not rethrown; it is recorded on the
                // resolver's delegate, so callers see it through the returned resolver.
                resolver.delegate.setException(t)
            }

            return resolver
        }

        /**
         * Reads a class name from [typedArray] at [namedStyleable] and instantiates it with its no-argument
         * constructor. Falls back to [defaultValueProducer] if the value is null, blank or cannot be instantiated.
         */
        @JvmStatic
        fun instantiateFromAttribute(
            typedArray: TypedArray,
            namedStyleable: Int,
            defaultValueProducer: () -> Any?
        ): Any? {
            val className = typedArray.getString(namedStyleable)
            if (className == null || className.isBlank()) {
                return defaultValueProducer.invoke()
            }

            // getConstructor finds only a public no-argument constructor. A missing class, a
            // missing or inaccessible constructor, or a constructor that throws is caught below as
            // an Exception and falls back to the default.
            return try {
                val constructor = Class.forName(className)
                    .getConstructor()
                constructor.newInstance()
            } catch (e: Exception) {
                Log.e("VideoViewAttrParser", "Unable to construct class for name $className", e)
                defaultValueProducer.invoke()
            }
        }

        /**
         * Tries the parsers in list order and returns the first orientation other than
         * UNKNOWN_ORIENTATION. A null stream, an empty list or parsers that all report unknown
         * yield UNKNOWN_ORIENTATION. An IOException from a parser propagates after the stream has
         * been reset.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getOrientation(
            parsers: List<ImageTypeParser>,
            `is`: InputStream?,
            byteArrayPool: ArrayPool
        ): Int {
            if (`is` == null) {
                return UNKNOWN_ORIENTATION
            }

            // reset needs mark support, so streams without it are wrapped in a buffered stream
            // whose buffers come from byteArrayPool.
            val stream = if (`is`.markSupported()) `is` else RecyclableBufferedInputStream(`is`, byteArrayPool)

            // Limit how far the stream may be read ahead before it is reset.
            stream.mark(MARK_LIMIT)

            for (parser in parsers) {
                val result = try {
                    parser.parseOrientation(stream, byteArrayPool)
                } finally {
                    // Reset the stream so every parser starts at the original position.
                    stream.reset()
                }

                if (result != UNKNOWN_ORIENTATION) {
                    return result
                }
            }

            return UNKNOWN_ORIENTATION
        }

        /**
         * Looks the record class up in RecordPermissions.PERMISSION_MAP and appends the mapped
         * value to READ_PERMISSION_PREFIX. A class with no entry, or one mapped to null, raises
         * IllegalArgumentException.
         */
        @JvmStatic
        fun getReadPermission(recordType: KClass<*>): String {
            val permissionMap = RecordPermissions.PERMISSION_MAP
            if (permissionMap[recordType] == null) {
                throw IllegalArgumentException("Given recordType is not valid : ${recordType.simpleName}")
            }
            // The cast binds before the concatenation, so a mapped value that is not a String
            // throws ClassCastException; a value V yields the prefix immediately followed by V,
            // with no separator.
            return READ_PERMISSION_PREFIX + permissionMap[recordType] as String
        }

        /**
         * Uses the same parser order and mark/reset handling as getOrientation, stopping at the
         * first parser whose type is not ImageType.UNKNOWN.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getImageType(
            parsers: List<ImageTypeParser>,
            `is`: InputStream?,
            byteArrayPool: ArrayPool
        ): ImageType {
            if (`is` == null) {
                return ImageType.UNKNOWN
            }

            val stream = if (`is`.markSupported()) `is` else RecyclableBufferedInputStream(`is`, byteArrayPool)
            stream.mark(MARK_LIMIT)

            for (parser in parsers) {
                val type = try {
                    parser.parseType(stream)
                } finally {
                    stream.reset()
                }
                if (type != ImageType.UNKNOWN) {
                    return type
                }
            }

            return ImageType.UNKNOWN
        }

        /**
         * Buffer version of getImageType: no mark is needed, because every parser reads the same
         * ByteBuffer, which goes through ByteBufferUtil.rewind after each attempt.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getType(
            parsers: List<ImageTypeParser>,
            byteBuffer: ByteBuffer?
        ): ImageType {
            if (byteBuffer == null) {
                return ImageType.UNKNOWN
            }

            for (parser in parsers) {
                try {
                    val type = parser.parseBufferType(byteBuffer)
                    if (type != ImageType.UNKNOWN) {
                        return type
                    }
                } finally {
                    // This also runs for the parser whose type is returned, so the caller gets the
                    // buffer back after the rewind rather than at that parser's read position.
                    ByteBufferUtil.rewind(byteBuffer)
                }
            }

            return ImageType.UNKNOWN
        }

        /**
         * Waits on future.get and retries after every interrupt instead of giving up. The thread's
         * interrupt flag is set again once on the way out, so the interruption is not lost. An
         * ExecutionException from get propagates, and the finally block still restores the flag.
         */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: PendingTask): Any? {
            var interrupted = false
            try {
                while (true) {
                    try {
                        return future.get()
                    } catch (e: InterruptedException) {
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        /**
         * flags acts as a defaults mask: bit 1 replaces context with EmptyCoroutineContext, and
         * bit 2 replaces start with CoroutineStart.DEFAULT, whatever values were passed. With
         * flags 3 both arguments are overridden; with flags 0 they are used as given.
         */
        @JvmStatic
        fun launchWithOptions(
            scope: BaseCoroutineScope,
            context: ContextElement?,
            start: CoroutineStart?,
            block: Function2<*, *, *>,
            flags: Int
        ): StandaloneCoroutine {
            var coroutineContext: CoroutineContext? = context
            if ((flags and 1) != 0) {
                coroutineContext = EmptyCoroutineContext
            }
            var coroutineStart = start
            if ((flags and 2) != 0) {
                coroutineStart = CoroutineStart.DEFAULT
            }
            val newContext = CoroutineContexts.newCoroutineContext(scope, coroutineContext)
            // A LAZY start builds a coroutine that is handed block at construction; every other
            // start mode uses a plain StandaloneCoroutine.
            val coroutine: StandaloneCoroutine = if (coroutineStart == CoroutineStart.LAZY) {
                LazyStandaloneCoroutine(newContext, block)
            } else {
                StandaloneCoroutine(newContext, true)
            }
            coroutine.start(coroutineStart, coroutine, block)
            return coroutine
        }

        @JvmStatic
        fun launchForSet(set: Set<*>, action: Function1<*, *>) {
            // Flags 3 overrides both null arguments, so the SetHandler block runs in
            // ActivityCoroutineScopes.scope with an empty added context and the default start.
            launchWithOptions(ActivityCoroutineScopes.scope, null, null, SetHandler(set, action, null), 3)
        }

        /**
         * Formats a duration as mm:ss, or as h:mm:ss when the hour field is non-zero; any negative
         * value becomes --:--. Each field is taken modulo the next larger unit, so whole days are
         * dropped: 3,725,000 ms gives 1:02:05, 65,000 ms gives 01:05 and 90,000,000 ms (25 hours)
         * gives 1:00:00.
         */
        @JvmStatic
        fun formatDuration(durationMs: Long): String {
            if (durationMs < 0) {
                return "--:--"
            } else {
                val sec = (durationMs % 60000L / 1000L).toInt()
                val min = (durationMs % 3600000L / 60000L).toInt()
                val hr = (durationMs % 86400000L / 3600000L).toInt()
                // String.format uses the default locale, so the digit characters follow that
                // locale.
                return if (hr > 0) String.format("%d:%02d:%02d", hr, min, sec) else String.format(
                    "%02d:%02d",
                    min,
                    sec
                )
            }
        }

        /** Runs [block] on the current thread and blocks until it completes. */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun runBlocking(context: CoroutineContext, block: Function2<*, *, *>): Any? {
            val currentThread = Thread.currentThread()
            val interceptor = context[ContinuationInterceptor]
            val eventLoop: EventLoop?
            var newContext: CoroutineContext
            // If the context has no interceptor, a new event loop is created, added to the context
            // and driven below on this thread. Otherwise the thread's existing loop is taken from
            // eventLoopHolder, and that loop may be null.
            if (interceptor == null) {
                val createdLoop = ThreadLocalEventLoop.createEventLoop()
                eventLoop = createdLoop
                newContext = CoroutineContexts.foldCopies(EmptyCoroutineContext, context.plus(createdLoop), true)
                val defaultDispatcher = CoroutineDispatchers.DEFAULT
                // If the folded context still has no ContinuationInterceptor, DEFAULT is added as
                // the dispatcher.
                if (newContext !== defaultDispatcher && newContext[ContinuationInterceptor] == null) {
                    newContext = newContext.plus(defaultDispatcher)
                }
            } else {
                eventLoop = ThreadLocalEventLoop.eventLoopHolder.get() as EventLoop?
                newContext = CoroutineContexts.foldCopies(EmptyCoroutineContext, context, true)
                val defaultDispatcher = CoroutineDispatchers.DEFAULT
                if (newContext !== defaultDispatcher && newContext[ContinuationInterceptor] == null) {
                    newContext = newContext.plus(defaultDispatcher)
                }
            }
            val coroutine = BlockingCoroutine(newContext, currentThread, eventLoop)
            coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
            val loop = coroutine.eventLoop
            // The loop's use count is raised for the whole wait and lowered in the finally block,
            // even when an interrupt or a failure ends the wait.
            loop?.incrementUseCount(false)
            try {
                while (true) {
                    // Thread.interrupted clears the flag; the coroutine is cancelled with the same
                    // InterruptedException that is then thrown to the caller.
                    if (Thread.interrupted()) {
                        val e = InterruptedException()
                        coroutine.cancelCoroutine(e)
                        throw e
                    }
                    // The value returned by processNextEvent becomes the park time; with no loop,
                    // the thread parks with no timeout (Long.MAX_VALUE) until it is unparked.
                    val parkNanos = loop?.processNextEvent() ?: Long.MAX_VALUE
                    // Completion is checked after events are processed and before parking, so a
                    // coroutine that finished during processNextEvent causes no further park.
                    if (coroutine.currentState() !is IncompleteState) {
                        break
                    }
                    LockSupport.parkNanos(coroutine, parkNanos)
                }
            } finally {
                loop?.decrementUseCount(false)
            }
            val state = JobStates.unbox(coroutine.currentState())
            if (state is CompletedExceptionally) {
                throw state.cause
            }
            return state
        }

        @JvmStatic
        fun createDrawable(
            context: Context,
            drawableResId: Int,
            colorRes: Int
        ): Drawable {
            // The !! throws NullPointerException when the helper returns no drawable for
            // drawableResId.
            val icon: Drawable = ResourcesHelper.getDrawable(
                context.resources, drawableResId,
                context.theme
            )!!
            // mutate gives this drawable its own state, so the tint does not change other
            // drawables loaded from the same resource.
            val drawable = icon.mutate()
            val colorStateList: ColorStateList = context.resources.getColorStateList(
                colorRes,
                context.theme
            )
            DrawableTinting.setTintList(drawable, colorStateList)

            return drawable
        }

        /**
         * Runs block in the given context merged into the caller's context, choosing one of three
         * paths. An identical context runs block directly without dispatch. The same dispatcher
         * runs block undispatched with the thread context swapped in. A different dispatcher
         * starts block through that dispatcher, and this call may suspend.
         */
        @JvmStatic
        suspend fun withContext(
            context: CoroutineContext,
            block: Function2<*, *, *>
        ): Any? {
            return suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
                val oldContext = uCont.context
                // When the context has no copyable elements, a plain plus is enough; otherwise
                // foldCopies merges them with the caller's context.
                val newContext = if (!context.fold(false, ContextOperations.hasCopyableElements)) {
                    oldContext.plus(context)
                } else {
                    CoroutineContexts.foldCopies(oldContext, context, false)
                }
                // always check for cancellation of the new context
                CoroutineJobs.ensureActive(newContext)
                // new context is the same as the old one
                if (newContext === oldContext) {
                    val coroutine = ContinuationCoroutine(uCont, newContext)
                    return@sc ForEachSuspend.startUndispatched(coroutine, coroutine, block)
                }
                // the new dispatcher is the same as the old one
                if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
                    val coroutine = ThreadContextContinuation(uCont, newContext)
                    val threadContext = coroutine.savedContext
                    // Thread context elements are switched before block starts and restored in the
                    // finally block, so the caller's thread context comes back when
                    // startUndispatched returns, even if block throws.
                    val oldState = ThreadContexts.updateThreadContext(threadContext, null)
                    try {
                        return@sc ForEachSuspend.startUndispatched(coroutine, coroutine, block)
                    } finally {
                        ThreadContexts.restoreThreadContext(threadContext, oldState)
                    }
                }
                // a different dispatcher is used
                val coroutine = FlowCollectContinuation(uCont, newContext)
                // Starts block on the new dispatcher; the loop below then races it for the state
                // field. There, 0 means undecided, this side writes 1 to suspend, and 2 is read as
                // a completion already recorded.
                CancellableTask.startCancellable(block, coroutine, coroutine)
                while (true) {
                    val updater = FlowCollectContinuation.stateUpdater
                    val state = updater.get(coroutine)
                    // If block has already finished (state 2), its result is returned
                    // synchronously or its exception thrown; any other non-zero state means a
                    // suspension was already recorded.
                    if (state != 0) {
                        if (state != 2) {
                            throw IllegalStateException("Already suspended")
                        }
                        val result = JobStates.unbox(coroutine.currentState())
                        if (result is CompletedExceptionally) {
                            throw result.cause
                        }
                        return@sc result
                    }
                    // A successful compare-and-set from 0 to 1 commits to suspending; a failed one
                    // means the state changed concurrently, so the loop reads it again.
                    if (updater.compareAndSet(coroutine, 0, 1)) {
                        break
                    }
                }
                COROUTINE_SUSPENDED
            }
        }

        /**
         * Substitutes args into the %s placeholders of template in order, after first converting
         * every argument leniently. Extra arguments go into a bracketed list, and unused
         * placeholders stay literal: template "a %s b" with 1 and 2 gives a 1 b [2], and "%s and
         * %s" with 1 gives 1 and %s.
         */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // convert every argument to a string, tolerating failing toString() calls
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            // The vararg array is overwritten in place with the string forms; the loops below read
            // args, which is the same array, so they see these strings.
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // A failing toString is logged at WARNING level and replaced by the class
                        // name, the identity hash in hex and the exception class, in angle
                        // brackets, so one bad argument cannot abort the format.
                        val objectToString =
                            arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(template.length + 16 * args.size)
            // templateStart is the index just past the last consumed placeholder; the builder's
            // initial capacity allows 16 extra characters per argument.
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i++])
                templateStart = placeholderStart + 2
            }
            // Copies whatever follows the last used placeholder, including any %s left unused.
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        /**
         * Applies the same escaping as escapeByteString to ProtoByteString input: bytes 0x07, 0x0B
         * and 0x0C become \a, \v and \f, printable ASCII passes through, and a NUL byte becomes
         * \000.
         */
        @JvmStatic
        fun escapeProtoBytes(bytes: ProtoByteString): String {
            val result = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val b = bytes.byteAt(i).toInt()
                when (b) {
                    // Special escapes of " and '.
                    '"'.code -> result.append("\\\"")
                    '\''.code -> result.append("\\'")
                    '\\'.code -> result.append("\\\\")

                    // Special escapes of control characters.
                    0x07 -> result.append("\\a")
                    '\b'.code -> result.append("\\b")
                    '\n'.code -> result.append("\\n")
                    '\r'.code -> result.append("\\r")
                    '\t'.code -> result.append("\\t")
                    0x0B -> result.append("\\v")
                    0x0C -> result.append("\\f")
                    else -> {
                        if (b in 0x20..0x7e) {
                            // Printable ASCII character.
                            result.append(b.toChar())
                        } else {
                            // Octal escape.
                            result.append('\\')
                            result.append(((b ushr 6 and 0x3) + '0'.code).toChar())
                            result.append(((b ushr 3 and 0x7) + '0'.code).toChar())
                            result.append(((b and 0x7) + '0'.code).toChar())
                        }
                    }
                }
            }
            return result.toString()
        }
    }
}
