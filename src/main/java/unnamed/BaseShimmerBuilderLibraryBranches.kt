package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.util.Log
import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.util.ArrayDeque
import kotlin.reflect.KClass

// Held out of the build (see README): members of BaseShimmerBuilder that copy served libraries' internals (Shimmer builder, Firebase measurement logger, Glide pool) under renamed names, with no app caller, and can't compile here; moved verbatim from BaseShimmerBuilder.kt.
internal fun BaseShimmerBuilder.libraryBranches(id: Int): Any? = when (id) {

abstract class BaseShimmerBuilder : PresenterFactory, ServiceContextProvider {
    override fun getContext(): Context = (state as ShimmerContext).context

    fun getSettings(): ThreadChecker {
        val settings = (state as ServiceLocator).settings as ThreadChecker
        NullChecks.requireNonNull(settings)
        return settings
    }

    override fun getClock(): Clock {
        val clock = (state as ShimmerContext).clock
        ShimmerContext.requireInitialized(clock)
        return clock
    }

    fun getMeasurer(): Measurer {
        val measurer = (state as ShimmerContext).measurer
        ShimmerContext.requireCreated(measurer)
        return measurer
    }

    fun getDelegate(): TrackerComponent {
        val delegate = (state as ServiceLocator).delegate as TrackerComponent
        ServiceLocator.requireInitialized(delegate)
        return delegate
    }

    fun getLayoutHelper(): LayoutHelper {
        val layoutHelper = (state as ShimmerContext).layoutHelper
        ShimmerContext.requireCreated(layoutHelper)
        return layoutHelper
    }

    override fun getPreferences(): Preferences {
        val preferences = (state as ShimmerContext).preferences
        ShimmerContext.requireInitialized(preferences)
        return preferences
    }

    override fun getDispatcher(): Dispatcher = (state as ShimmerContext).dispatcher

    override fun getLogger(): Logger = (state as ShimmerContext).logger

    open fun flush() {
        val preferences = (state as ShimmerContext).preferences
        ShimmerContext.requireInitialized(preferences)
        preferences.flush()
    }
    fun requireLogger(): EventLogger {
        val logger = (state as ServiceLocator).logger as EventLogger
        ServiceLocator.requireInitialized(logger)
        return logger
    }
    override fun createPresenter(result: FetchResult): Presenter {
        return MediaImpl(state as MediaSource, 2)
    }
    fun logVerbose(msg: String?) {
        logWithLevel(Log.VERBOSE, msg, null, null, null)
    }
    /**
     * Fills the shimmer's colors and positions arrays in place from the current values. Later
     * setter calls show up in them only after build() runs again.
     */
    fun build(): PlaybackWindow {
        val shimmer = state as PlaybackWindow
        val shape = shimmer.shape
        val colors = shimmer.colors
        // A shape other than 1 places the highlight as a band between two base stops. Shape 1
        // starts on the highlight and fades to base.
        if (shape != 1) {
            val base = shimmer.baseColor
            colors[0] = base
            val highlight = shimmer.highlightColor
            colors[1] = highlight
            colors[2] = highlight
            colors[3] = base
        } else {
            val highlight = shimmer.highlightColor
            colors[0] = highlight
            colors[1] = highlight
            val base = shimmer.baseColor
            colors[2] = base
            colors[3] = base
        }
        val positions = shimmer.positions
        // With intensity 0 and dropoff 0.5 this gives 0.25, 0.4995, 0.5005 and 0.75. The 0.001
        // keeps the two highlight stops apart even at zero intensity, and the clamps keep every
        // stop within 0..1.
        if (shape != 1) {
            positions[0] = Math.max((1.0f - shimmer.intensity - shimmer.dropoff) / 2.0f, 0.0f)
            positions[1] = Math.max((1.0f - shimmer.intensity - 0.001f) / 2.0f, 0.0f)
            positions[2] = Math.min((shimmer.intensity + 1.0f + 0.001f) / 2.0f, 1.0f)
            positions[3] = Math.min((shimmer.intensity + 1.0f + shimmer.dropoff) / 2.0f, 1.0f)
        } else {
            // With intensity 0.2 and dropoff 0.5 this gives 0, 0.2, 0.7 and 1.
            positions[0] = 0.0f
            positions[1] = Math.min(shimmer.intensity, 1.0f)
            positions[2] = Math.min(shimmer.intensity + shimmer.dropoff, 1.0f)
            positions[3] = 1.0f
        }
        return shimmer
    }

    /**
     * Initial renderers come first, in their given order. A name whose action returns null or
     * throws is dropped. The resulting list then replaces state.
     */
    fun buildRenderers(initialRenderers: Array<Renderer>, action: (String) -> Renderer?): List<Renderer> {
        val list = mutableListOf(*initialRenderers)
        for (entry in getName()) {
            val name = entry as String
            try {
                val renderer = action(name)
                if (renderer != null) {
                    list.add(renderer)
                }
            } catch (e: Exception) {
                // entries that fail to load are skipped
            }
        }
        state = list
        return list
    }

    /**
     * Only attributes present in the array are applied, and absent ones keep their current values.
     * Negative durations, delays, sizes and ratios throw.
     */
    fun applyAttributes(a: TypedArray): BaseShimmerBuilder {
        val shimmer = state as PlaybackWindow
        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_clip_to_children)) {
            setClipToChildren(a.getBoolean(
                R.styleable.ShimmerFrameLayout_shimmer_clip_to_children,
                shimmer.clipToChildren))
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_auto_start)) {
            shimmer.autoStart = a.getBoolean(R.styleable.ShimmerFrameLayout_shimmer_auto_start, shimmer.autoStart)
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_base_alpha)) {
            setBaseAlpha(a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_base_alpha, 0.3f))
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha)) {
            val alpha = a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha, 1.0f)
            // Alpha is clamped to 0..1, scaled to 0..255 and written into the top byte, while the
            // low 24 color bits are kept. For example, 0.3 gives 76, which is alpha byte 0x4C.
            shimmer.highlightColor = (Math.min(1.0f, Math.max(0.0f, alpha)) * 255.0f).toInt() shl 24 or
                (shimmer.highlightColor and 0xffffff)
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_duration)) {
            val duration = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_duration, shimmer.animationDuration.toInt()).toLong()
            if (duration < 0L) throw IllegalArgumentException("Given a negative duration: $duration")
            shimmer.animationDuration = duration
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_count)) {
            shimmer.repeatCount = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_repeat_count, shimmer.repeatCount)
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_delay)) {
            val delay = a.getInt(R.styleable.ShimmerFrameLayout_shimmer_repeat_delay, shimmer.repeatDelay.toInt()).toLong()
            if (delay < 0L) throw IllegalArgumentException("Given a negative repeat delay: $delay")
            shimmer.repeatDelay = delay
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_mode)) {
            setRepeatMode(a.getInt(R.styleable.ShimmerFrameLayout_shimmer_repeat_mode, shimmer.repeatMode))
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_direction)) {
            // Values other than 1, 2 and 3 fall back to direction 0.
            when (a.getInt(R.styleable.ShimmerFrameLayout_shimmer_direction, shimmer.direction)) {
                1 -> setDirection(1)
                2 -> setDirection(2)
                3 -> setDirection(3)
                else -> setDirection(0)
            }
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_shape)) {
            // Any shape value other than 1 is stored as 0.
            if (a.getInt(R.styleable.ShimmerFrameLayout_shimmer_shape, shimmer.shape) != 1) {
                setShape(0)
            } else {
                setShape(1)
            }
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_dropoff)) {
            setDropoff(a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_dropoff, shimmer.dropoff))
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_fixed_width)) {
            val width = a.getDimensionPixelSize(
                R.styleable.ShimmerFrameLayout_shimmer_fixed_width,
                shimmer.fixedWidth)
            if (width < 0) {
                throw IllegalArgumentException("Given invalid width: $width")
            }
            shimmer.fixedWidth = width
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_fixed_height)) {
            val height = a.getDimensionPixelSize(
                R.styleable.ShimmerFrameLayout_shimmer_fixed_height,
                shimmer.fixedHeight)
            if (height < 0) {
                throw IllegalArgumentException("Given invalid height: $height")
            }
            shimmer.fixedHeight = height
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_intensity)) {
            setIntensity(a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_intensity, shimmer.intensity))
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_width_ratio)) {
            val ratio = a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_width_ratio, shimmer.widthRatio)
            if (ratio < 0.0f) {
                throw IllegalArgumentException("Given invalid width ratio: " + ratio)
            }
            shimmer.widthRatio = ratio
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_height_ratio)) {
            val ratio = a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_height_ratio, shimmer.heightRatio)
            if (ratio < 0.0f) {
                throw IllegalArgumentException("Given invalid height ratio: " + ratio)
            }
            shimmer.heightRatio = ratio
        }

        if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_tilt)) {
            shimmer.tilt = a.getFloat(R.styleable.ShimmerFrameLayout_shimmer_tilt, shimmer.tilt)
        }

        return self()
    }
    fun logDebugWith(payload: Any?, format: String?) = logWithLevel(Log.DEBUG, format, payload, null, null)
    /**
     * Only negative values are rejected. build() clamps the resulting stops to 1.
     */
    fun setIntensity(intensity: Float): BaseShimmerBuilder {
        if (intensity < 0) throw IllegalArgumentException("Given invalid intensity value: $intensity")
        val b = state as PlaybackWindow
        b.intensity = intensity
        return self()
    }
    /**
     * When state is null or its logger is unset, messages only go to logcat. Otherwise WARN and
     * above are also recorded in the crash log, provided an initialized reporter exists.
     */
    fun logWithLevel(priority: Int, format: String?, payload: Any?, extra: Any?, serializable: Serializable?) {
        val locator = state as ServiceLocator?
        val eventLogger: BaseShimmerBuilder? = if (locator != null) locator.logger as EventLogger? else null
        if (eventLogger != null) {
            val tag = HitConfig.logTag.get() as String?
            if (Log.isLoggable(tag, priority)) {
                Log.println(priority, tag, formatMessage(format, payload, extra, serializable))
            }

            if (priority >= Log.WARN) {
                // Locking on the logger keeps message building and recording from interleaving
                // across threads.
                synchronized(eventLogger) {
                    // Messages recorded to the crash log need a non-null format.
                    NullChecks.requireNonNull(format)
                    val kind = if (((eventLogger.state as ServiceLocator).config as ThreadChecker).isPrimary()) 67 else 99
                    // The priority indexes a fixed character table, so it must be below that
                    // string's length.
                    var message = "3" + "01VDIWEA?"[priority] + Char(kind) + LibraryVersion.value + ":" +
                        formatMessage(format, EventLogger.sanitize(payload), EventLogger.sanitize(extra), EventLogger.sanitize(serializable))
                    // reported messages are capped at 1024 characters
                    if (message.length > 1024) {
                        message = message.substring(0, 1024)
                    }
                    var reporter: CrashReporter? = null
                    val candidate = (eventLogger.state as ServiceLocator).crashReporter as CrashReporter?
                    if (candidate != null && candidate.initialized) {
                        reporter = candidate
                    }
                    // Messages are dropped, not queued, while no initialized reporter exists.
                    if (reporter != null) {
                        reporter.crashLog.record(message)
                    }
                }
                return
            }
        } else {
            val tag = HitConfig.logTag.get() as String?
            if (Log.isLoggable(tag, priority)) {
                Log.println(priority, tag, formatMessage(format, payload, extra, serializable))
            }
        }
    }
    fun setBaseAlpha(alpha: Float): BaseShimmerBuilder {
        val alphaBits = (Math.min(1.0f, Math.max(0.0f, alpha)) * 255.0f).toInt() shl 24
        val shimmer = state as PlaybackWindow
        shimmer.baseColor = alphaBits or (shimmer.baseColor and 0xffffff)
        return self()
    }

    fun setClipToChildren(clipToChildren: Boolean): BaseShimmerBuilder {
        (state as PlaybackWindow).clipToChildren = clipToChildren
        return self()
    }

    fun setDirection(direction: Int): BaseShimmerBuilder {
        (state as PlaybackWindow).direction = direction
        return self()
    }

    fun setDropoff(dropoff: Float): BaseShimmerBuilder {
        if (dropoff < 0.0f) {
            throw IllegalArgumentException("Given invalid dropoff value: $dropoff")
        }
        (state as PlaybackWindow).dropoff = dropoff
        return self()
    }

    fun setRepeatMode(mode: Int): BaseShimmerBuilder {
        (state as PlaybackWindow).repeatMode = mode
        return self()
    }

    fun setShape(shape: Int): BaseShimmerBuilder {
        (state as PlaybackWindow).shape = shape
        return self()
    }

    /**
     * Keys beyond 20 are dropped silently, which keeps the queue within the capacity set for kind
     * 3.
     */
    fun offer(key: PoolKey) {
        @Suppress("UNCHECKED_CAST")
        val queue = state as ArrayDeque<PoolKey>
        if (queue.size < 20) {
            queue.offer(key)
        }
    }
    fun logError(format: String?) = logWithLevel(Log.ERROR, format, null, null, null)
    fun getCrashReporter(): CrashReporter {
        val reporter = (state as ServiceLocator).crashReporter as CrashReporter
        ServiceLocator.requireInitialized(reporter)
        return reporter
    }
    fun logWarning(msg: String?) {
        logWithLevel(Log.WARN, msg, null, null, null)
    }
    fun logWarningWith(payload: Any?, message: String?) = logWithLevel(Log.WARN, message, payload, null, null)
    fun logWarningWithExtra(msg: String?, payload: Any?, extra: Serializable?) {
        logWithLevel(Log.WARN, msg, payload, extra, null)
    }
    fun logVerboseWith(payload: Any?, message: String?) = logWithLevel(Log.VERBOSE, message, payload, null, null)
    fun logErrorWithExtra(s: String?, extra: Serializable?) {
        logWithLevel(Log.ERROR, s, extra, null, null)
    }
    constructor(locator: ServiceLocator) {
        NullChecks.requireNonNull(locator)
        this.state = locator
    }

    constructor(type: RendererKind) {
        state = emptyList<Any>()
    }

    constructor(context: ShimmerContext) {
        NullChecks.requireNonNull(context)
        this.state = context
    }

    /**
     * Kind 3 backs offer() with a deque sized to its cap of 20. Kind 7 backs the shimmer setters
     * and build(). Any unlisted kind yields the ThreadLocal that takeTag() reads.
     */
    constructor(kind: Int) {
        state = when (kind) {
            3 -> ArrayDeque<PoolKey>(20)
            4 -> LinkedEntryMap()
            7 -> PlaybackWindow()
            else -> ThreadLocal<String>()
        }
    }

}

    else -> null
}
