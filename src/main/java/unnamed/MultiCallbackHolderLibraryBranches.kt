package unnamed

import android.content.Context
import android.util.Log
import android.util.Size
import android.view.MenuItem
import android.view.Surface
import android.view.View
import androidx.camera.view.PreviewView
import androidx.core.widget.NestedScrollView
import androidx.profileinstaller.ProfileInstallReceiver
import com.valmedex.network.models.ApiResponse
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseActivity
import com.valmedex.section.screens.my_day.recipes.media.RecipeMediaActivity
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.navigationrail.NavigationRailView
import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern
import okhttp3.HttpUrl

// Held out of the build (see README): members and supertypes of MultiCallbackHolder that copy served libraries'
// internals (CameraX, ProfileInstaller, Material, exoplayer, Firebase encoders) under renamed names and can't compile
// here, with no app caller; moved verbatim from MultiCallbackHolder.kt.
internal fun MultiCallbackHolder.libraryBranches(id: Int): Any? = when (id) {

    constructor(context: Context) {
        kind = 2
        holder = PlayerFactory(context, 7, false)
    }

    Callback,
    ResultListener2<Any?>,
    FrameListener,
    MenuPresenterCallback,
    ViewListenerCompat,
    Sampler,
    StatusUpdate,
    ServiceListener,
    ViewCallback
    // Kind 23 holds an IntCollector and kind 29 holds a pattern cache of capacity 100. Kind 28
    // wraps a kind-29 holder, which matchesRule reaches through getCachedPattern. Every other kind
    // gets a pool built with 500L.
    constructor(kind: Int) {
        this.kind = kind
        holder = when (kind) {
            23 -> IntCollector(5)
            28 -> MultiCallbackHolder(29)
            29 -> {
                val cache = PatternCache()
                cache.capacity = 100
                cache.cache = LruMap(cache, 134)
                cache
            }
            else -> TimedRecyclingPool(500L)
        }
    }

    private fun ignoreMenu(menu: MenuBuilder?) {}

    private fun ignoreMenuMode(menu: MenuBuilder?) {}

    override fun acquireImage(): ImageFrame? {
        return toFrameInfo((holder as ImageReaderHolder).acquireLatestImage2())
    }

    override fun getImageFormat(): Int {
        return (holder as ImageReaderHolder).getImageFormat2()
    }

    override fun onResultCode(resultCode: Int,  result: Serializable?) {
        val diagnosticCode = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are failures, logged as errors with result, which must then be a
        // Throwable or null. Unlisted codes log an empty message.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", diagnosticCode, (result as Throwable?))
        } else {
            Log.d("ProfileInstaller", diagnosticCode)
        }
        (holder as ProfileInstallReceiver).resultCode = resultCode
    }

    override fun close() {
        (holder as ImageReaderHolder).close()
    }

    override fun clearListener() {
        (holder as ImageReaderHolder).clearOnImageAvailableListener()
    }

    override fun onFailure( call: Call2?,  throwable: Throwable) {
        // When call is null, url is null and url.toString() yields the text "null".
        val url: HttpUrl? = call?.request()?.url
        val result: ApiResponse<Any?> =
            ApiResponse.mapThrowable<Any?>(url.toString(), throwable)
        (holder as MutableLiveDataHolder).postValue(result)
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onSuccess( call: Call2?,  response: Response2) {
        val url: HttpUrl? = call?.request()?.url
        val result: ApiResponse<Any?> =
            ApiResponse.fromResponse<Any?>(url.toString(), response)
        (holder as MutableLiveDataHolder).postValue(result)
    }

    override fun getSurface(): Surface {
        return (holder as ImageReaderHolder).getSurface()
    }

    override fun getWidth(): Int {
        return (holder as ImageReaderHolder).getWidth()
    }

    override fun getHeight(): Int {
        return (holder as ImageReaderHolder).getHeight()
    }

    /** Applies surface provider and updates UI.  */
    override fun applyVolume(request: SurfaceRequest) {
        // Re-posts itself to the main executor and returns, so everything below runs only on the
        // main thread.
        if (!ParcelWriter.isMainThread()) {
            // Run again on the main thread.
            AndroidCompat.createMainExecutor((holder as PreviewView).context)
                .execute { applyVolume(request) }
            return
        }
        RecordValidator.debug("PreviewView", "Surface requested by Preview.")
        val camera: CameraInternal = request.camera
        (holder as PreviewView).g0 = camera.getCameraInfo()
        request.setTransformationInfoListener(
            AndroidCompat.createMainExecutor((holder as PreviewView).context),
            PreviewCallback(this, camera, 9, request)
        )
        val previewView = holder as PreviewView
        val implementation = previewView.v
        val mode = previewView.c
        // Replace the renderer unless the current surface renderer can be reused.
        if (implementation !is SurfaceViewRenderer || PreviewView.c(request, mode)) {
            val renderer: PreviewRenderer
            if (PreviewView.c(request, previewView.c)) {
                val textureRenderer = TextureViewRenderer(previewView, previewView.x)
                renderer = textureRenderer
                textureRenderer.released = false
                textureRenderer.pendingReference = AtomicReference()
            } else {
                renderer = SurfaceViewRenderer(previewView, previewView.x)
            }
            previewView.v = renderer
        }
        val streamObserver =
            StreamStateObserver(camera.getCameraInfo(), (holder as PreviewView).z, (holder as PreviewView).v)
        (holder as PreviewView).e0.set(streamObserver)
        val stateObservable: StateObservable = camera.getStateObservable()
        val executor: Executor = AndroidCompat.createMainExecutor((holder as PreviewView).context)
        @Suppress("UNCHECKED_CAST")
        val observers = stateObservable.observers as HashMap<Any, Any>
        // The observer map is locked while the wrapper for streamObserver is replaced. The earlier
        // wrapper is deactivated first, so only the new one stays active.
        synchronized(observers) {
            val previous = observers[streamObserver] as ObserverWrapper?
            if (previous != null) {
                previous.active.set(false)
            }
            val wrapper = ObserverWrapper(executor, streamObserver)
            observers[streamObserver] = wrapper
            val service: ScheduledExecutorService = Executors2.mainExecutorService()
            val task = ObserverTask(stateObservable, previous, 19, wrapper)
            (service as MainHandlerExecutor).execute(task)
        }
        (holder as PreviewView).v.onSurfaceRequested(request, PreviewCallback(this, streamObserver, 10, camera))
        // The view is added only if it is not already a child, because adding a view that already
        // has a parent throws.
        if ((holder as PreviewView).indexOfChild((holder as PreviewView).w) == -1) {
            (holder as PreviewView).addView((holder as PreviewView).w)
        }
    }

    override fun setListener(
        listener: ResultCallback2,
        executor: Executor) {
        val forwardingListener =
            ForwardingCallback(
                25,
                this,
                listener
            )
        (holder as ImageReaderHolder).setOnImageAvailableListener2(forwardingListener, executor)
    }

    override fun scrollBy(i: Float): Boolean {
        // A zero delta scrolls nothing and leaves a running animation untouched.
        if (i == 0f) {
            return false
        }
        // Stops any running animation before the delta is applied.
        stopScroll()
        (holder as NestedScrollView).e(i.toInt())

        return true
    }

    override fun getMaxImages(): Int {
        return (holder as ImageReaderHolder).getMaxImages2()
    }

    override fun getScrollY(): Float {
        return -(holder as NestedScrollView).h()
    }

    override fun acquireNextImage(): ImageFrame? {
        return toFrameInfo((holder as ImageReaderHolder).acquireNextImage2())
    }

    override fun stopScroll() {
        (holder as NestedScrollView).x.abortAnimation()
    }

    fun addIfEnabled(value: Int, enabled: Boolean) {
        val collector = holder as IntCollector
        if (enabled) {
            collector.add(value)
        }
    }

    override fun onMenuItemSelected( menu:  MenuBuilder,  item: MenuItem): Boolean {
        val holder = holder
        when (kind) {
            17 -> {
                val listener = (holder as NavigationBarView).y
                if (listener != null) {
                    (listener as MainNavigationBottomBarListener).onNavigationItemSelected(item)
                }
                // Returns false whether or not navigation happened.
                return false
            }
            else -> {
                holder as NavigationView
                return false
            }
        }
    }

    override fun onMenuModeChange(menu: MenuBuilder?) {
        val kind = this.kind
    }

    override fun set(completer:  Completer): Any {
        val state = holder as ListFutureState
        // A second call fails the check with this message, so only the first completer is kept.
        StateChecks.checkState("The result can only set once!", state.completer == null)
        state.completer = completer
        return "ListFuture[" + this + "]"
    }

    fun toFrameInfo(imageProxy: ImageFrame?): SizedImageFrame? {
        if (imageProxy == null) {
            return null
        }
        val metadataMapper: ArrayMapHolder =
            ArrayMapHolder.EMPTY
        return SizedImageFrame(
            imageProxy,
            Size(imageProxy.getWidth(), imageProxy.getHeight()),
            CaptureInfoWrapper(
                PlayerController(
                    null,
                    metadataMapper,
                    imageProxy.getFormat().getTimestamp())
            )
        )
    }


    fun toJsonString(what: Any?): String {
        val writer = StringWriter()
        try {
            val config = holder as JsonEncoderConfig
            val jsonWriter =
                JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues)
            jsonWriter.add(what)
            jsonWriter.finish()
            jsonWriter.writer.flush()
        } catch (ignored: IOException) {
        }
        return writer.toString()
    }

    fun getCachedPattern(pattern: String): Pattern {
        val patternCache = holder as PatternCache
        // Lookup and insert are locked separately and compiling happens outside the lock. Two
        // concurrent misses for one pattern may both compile, and the later put replaces the
        // earlier entry.
        val p = synchronized(patternCache) {
            (patternCache.cache as LruMap).get(pattern)
        } as Pattern?
        val res: Pattern

        if (p == null) {
            res = Pattern.compile(pattern)
            val patternCache1 = holder as PatternCache
            synchronized(patternCache1) {
                (patternCache1.cache as LruMap).put(pattern, res)
            }
        } else {
            res = p
        }
        return res
    }

    /**
     * Adds the system bar insets to the padding of the given [View] on the sides
     * where the rail is set to fit system windows.
     */
    override fun onApplyWindowInsets(
        v: View,
        insets:  WindowInsetsCompat,
        initialPadding:  WindowPaddings
    ): WindowInsetsCompat {
        val systemInsets = insets.impl.getInsets(7)
        val rail = holder as NavigationRailView

        // Each side uses its own flag when set, otherwise the rail's fitsSystemWindows.
        if (rail.g0 ?: rail.fitsSystemWindows) {
            initialPadding.top += systemInsets.top
        }

        if (rail.h0 ?: rail.fitsSystemWindows) {
            initialPadding.bottom += systemInsets.bottom
        }

        // The start side takes the right inset in RTL layouts.
        if (rail.i0 ?: rail.fitsSystemWindows) {
            if (LayoutUtils.isLayoutRtl(v)) {
                initialPadding.start += systemInsets.right
            } else {
                initialPadding.start += systemInsets.left
            }
        }

        // End padding is passed through unchanged.
        v.setPaddingRelative(
            initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom)
        return insets
    }

    fun matchesRule(text: CharSequence, rule: PathologiesBinding): Boolean {
        val pattern = rule.pattern

        // An empty pattern never matches.
        if (pattern.length == 0) {
            return false
        }

        // holder is a MultiCallbackHolder whose holder is the pattern cache, for example one built
        // with kind 28.
        val matcher = (holder as MultiCallbackHolder).getCachedPattern(pattern).matcher(text)

        // Only a match of the whole text counts.
        return matcher.lookingAt() && matcher.matches()
    }

    fun onAudioSinkError( audioSinkError: Exception) {
        Executors2.logError(
            "MediaCodecAudioRenderer", "Audio sink error", audioSinkError)
        val eventDispatcher: EventDispatcher = (holder as AudioRendererHolder).eventDispatcher
        val handler = eventDispatcher.handler
        // With no handler the error is only logged, not dispatched to listeners.
        if (handler != null) {
            handler.post(ErrorDispatchRunnable(eventDispatcher, audioSinkError, 1))
        }
    }


    else -> null
}
