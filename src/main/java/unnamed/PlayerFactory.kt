package unnamed

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import java.io.InputStream
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class PlayerFactory : ModelLoaderFactory, ServiceProvider, ValueSupplier {

    @JvmField
    val type: Int

    @JvmField
    var context: Context? = null

    constructor(type: Int) {
        this.type = type
    }

    constructor(context: Context?, type: Int, dummy: Boolean) {
        this.type = type
        this.context = context
    }

    constructor(intent: Intent?, context: Context?, otherContext: Context?, callback: IntentCallback?) {
        this.type = 16
        this.context = context
    }

    /**
     * Fails early if the service or its application context is null, so context is never null for
     * type 18.
     */
    constructor(service: Service) {
        this.type = 18
        Preconditions.checkNotNull(service)
        val appContext = service.applicationContext
        Preconditions.checkNotNull(appContext)
        this.context = appContext
    }

    /**
     * Types 11 and 12 keep the exact context passed in. Every other type stores the application
     * context, so an Activity is not retained.
     */
    constructor(context: Context, container: Int) {
        this.type = container
        when (container) {
            11 -> this.context = context
            12 -> this.context = context
            else -> this.context = context.applicationContext
        }
    }

    companion object {
        @JvmStatic
        fun create(context: Context?): PlayerFactory {
            // Type 4 has no case of its own in createPresenter, so it takes the default
            // InputStream branch.
            val factory = PlayerFactory(4)
            factory.context = context
            return factory
        }
    }

    override fun initialize(loaderCallback: ListRowBase?) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer", 0)
        // This pool has no core threads and at most one worker. Queued tasks run one at a time,
        // and the worker exits after 15 seconds idle.
        val executor = ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
        // With zero core threads this has no extra effect; it only keeps the pool from holding a
        // thread if the core size is raised.
        executor.allowCoreThreadTimeOut(true)
        executor.execute(SwitchRunnable(this, loaderCallback, 13, executor))
    }

    fun createComponent(): ResourceHolder {
        // Throws IllegalStateException when no context was set, before any provider is built.
        val ctx = context ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val holder = ResourceHolder()
        holder.primary = ProviderFactory2.provider(ItemFactory.INSTANCE)
        holder.primaryFactory = ProviderFactoryA(ctx, 3)
        val secondaryFactoryA = ProviderFactoryA(holder.primaryFactory, 0)
        holder.secondary = ProviderFactory2.provider(ProviderFactory(holder.primaryFactory, secondaryFactoryA, 0))
        holder.secondaryFactory = ProviderFactoryA(holder.primaryFactory, 2)
        val baseProvider = ProviderFactory2.provider(ProviderFactoryA(holder.primaryFactory, 1))
        holder.closeable = ProviderFactory2.provider(ProviderFactory(holder.secondaryFactory, baseProvider, 1))
        val closeable = holder.closeable
        val registry = ConstructorRegistry2(2)
        val transformer = ResourceTransformer(holder.primaryFactory, closeable, registry, 0)
        val appointments = AppointmentsResource(holder.primary, holder.secondary, transformer, closeable, closeable)
        val renderHost = RenderHost2(holder.primaryFactory, holder.secondary, closeable, transformer, holder.primary, closeable, closeable)
        holder.provider = ProviderFactory2.provider(ResourceTransformer(appointments, renderHost, ViewModelFactory3(holder.primary, closeable, transformer, closeable), 1))
        return holder
    }

    fun buildPlayer(): PlayerConfig {
        val looper = Looper.getMainLooper()
        val handler = Handler(looper)
        val logger = EventLogger()
        val ctx = context
        // Type 12 is used so the renderers factory keeps this context as given rather than
        // switching to the application context.
        val renderersFactory = PlayerFactory(ctx!!, 12)
        val registry = ConstructorRegistry()
        val bandwidthBuilder = BandwidthMeterBuilder(ctx)
        val config = bandwidthBuilder.slidingWindowWeight
        val moviesCache = bandwidthBuilder.resetOnNetworkChange
        // These casts throw ClassCastException if the builder's fields hold other types.
        val bundle = bandwidthBuilder.initialEstimates as HashMap<*, *>
        val epgWrapper = bandwidthBuilder.timeSource as TimeSource
        val networkControllerImpl = bandwidthBuilder.context as Context
        val bandwidthMeter = NetworkBandwidthMeter(networkControllerImpl, bundle, config, epgWrapper, moviesCache)
        val activityHandler = ActivityHandler(ctx, 20)
        val wakeLockManager = WakeLockManager(ctx)
        val loadPolicy = LoadPolicy()
        val selectionPolicy = SelectionPolicy()
        val constraintGroup = ConstraintControllerGroup()
        val processorHolder = ProcessorHolder(ctx)
        val ctx2 = this.context
        val decoderRegistry = DecoderRegistry(22)
        return PlayerConfig(ctx2, registry, logger, bandwidthMeter, handler, renderersFactory, activityHandler, wakeLockManager, loadPolicy, selectionPolicy, constraintGroup, processorHolder, decoderRegistry)
    }

    fun buildRenderers(
        eventHandler: Handler,
        videoRendererEventListener: PlaybackListener4,
        audioRendererEventListener: PlaybackListener4,
        textRendererOutput: PlaybackListener4,
        metadataRendererOutput: PlaybackListener4
    ): Array<Renderer> {
        // Renderers are added in a fixed order: audio, video, text, then metadata. The returned
        // array keeps that order.
        val output2 = ArrayList<Renderer>()
        val trackType = TrackType.AUDIO
        val audioFactory = AudioRendererFactory(trackType)
        val ctx = context!!
        val defaultCapabilities = AudioOutputCapabilities.DEFAULT
        val audioAttributes = PlaybackAudioAttributes.DEFAULT
        val sdkInt = Asserts.SDK_INT
        // Sticky broadcast describing the current HDMI audio connection, if any
        val receiver = ctx.registerReceiver(null, IntentFilter("android.media.action.HDMI_AUDIO_PLUG"))
        val service = ctx.getSystemService("audio")
        service!!
        val manager = service as AudioManager
        var routedDevice: AudioProfile? = null
        // The routed device is only looked up on API 33 and later. Earlier versions leave it null.
        if (sdkInt >= 33) {
            routedDevice = AudioRoutingApi33.getRoutedDevice(manager, audioAttributes)
        }
        // Work out which encodings and channel counts the current audio output supports
        val capabilities: AudioOutputCapabilities = when {
            // On API 33 and later, TV and automotive devices take their capabilities straight from
            // the platform routing query and skip the manual encoding list below.
            sdkInt >= 33 && (Asserts.isTv(ctx) || (sdkInt >= 23 && ctx.packageManager.hasSystemFeature("android.hardware.type.automotive"))) ->
                AudioRoutingApi33.getCapabilities(manager, audioAttributes)
            else -> {
                // When output is routed to Bluetooth, the default capabilities are used and HDMI
                // and surround are ignored. Before API 33, routedDevice is still null here.
                if (sdkInt >= 23 && AudioRoutingApi23.isBluetoothRouted(manager, routedDevice)) {
                    AudioOutputCapabilities.DEFAULT
                } else {
                    val encodings = EncodingSetBuilder()
                    // Encoding 2 is always included, so the set is never empty even when nothing
                    // else is detected.
                    encodings.add(2)
                    var supportsSurround = false
                    if (sdkInt >= 17) {
                        val manufacturer = Asserts.MANUFACTURER
                        // Surround is only considered for these manufacturers, and then only if
                        // the global setting below is exactly 1. A missing setting reads as 0.
                        if ("Amazon" == manufacturer || "Xiaomi" == manufacturer) {
                            supportsSurround = true
                        }
                    }
                    if (supportsSurround && Settings.Global.getInt(ctx.contentResolver, "external_surround_sound_enabled", 0) == 1) {
                        encodings.addAll(AudioOutputCapabilities.SURROUND_ENCODINGS)
                    }
                    if (sdkInt >= 29 && (Asserts.isTv(ctx) || (sdkInt >= 23 && ctx.packageManager.hasSystemFeature("android.hardware.type.automotive")))) {
                        encodings.addAll(AudioRoutingApi29.getDirectEncodings(audioAttributes))
                        val profiles = AudioOutputCapabilities.createProfiles(10, IntArrays.toArray(encodings.build()))
                        AudioOutputCapabilities(profiles)
                    } else {
                        // A plug state of 1 means HDMI audio is connected. The sticky intent's
                        // encodings are merged into the base set.
                        if (receiver != null && receiver.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1) {
                            val intExtra = receiver.getIntArrayExtra("android.media.extra.ENCODINGS")
                            if (intExtra != null) {
                                encodings.addAll(IntArrays.asList(intExtra))
                            }
                            val encodingArray = IntArrays.toArray(encodings.build())
                            // If the broadcast gives no channel count, 10 is assumed, the same
                            // value the other branches pass.
                            val maxChannelCount = receiver.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 10)
                            val profiles = AudioOutputCapabilities.createProfiles(maxChannelCount, encodingArray)
                            AudioOutputCapabilities(profiles)
                        } else {
                            // With no HDMI connection, only the base encodings (plus surround, if
                            // enabled) are offered, with 10 channels.
                            val profiles = AudioOutputCapabilities.createProfiles(10, IntArrays.toArray(encodings.build()))
                            AudioOutputCapabilities(profiles)
                        }
                    }
                }
            }
        }
        val processors: Array<AudioEffectProcessor> = emptyArray()
        val renderers = AudioTrackRenderer(ctx, eventHandler, audioRendererEventListener, capabilities, processors)
        output2.addAll(audioFactory.collectRenderers(arrayOf<Renderer>(renderers), AudioExtensionLoader(audioFactory, eventHandler, audioRendererEventListener)) as Collection<Renderer>)
        val videoFactory = VideoRendererFactory()
        val videoContext = context!!
        val joiningTimeMs = videoFactory.joiningTimeMs
        val droppedFrameLimit = videoFactory.droppedFrameLimit
        val videoRenderers = VideoTrackRenderer(videoContext, joiningTimeMs, eventHandler, videoRendererEventListener, droppedFrameLimit)
        output2.addAll(videoFactory.collectRenderers(arrayOf<Renderer>(videoRenderers), MediaProcessorResume(videoFactory, eventHandler, 2, videoRendererEventListener)) as Collection<Renderer>)
        emptyList<Any>()
        val looper = eventHandler.looper
        var action = ExtensionActions.CAPTION
        // No extension class names are registered, so only the built-in renderer is added
        output2.addAll(mutableListOf(*CaptionRenderer(textRendererOutput, looper).let { arrayOf(it) }).let { arrayList ->
            emptyList<String>().forEach { className ->
                val newInstance = try {
                    action.invoke(className)
                } catch (e: Exception) {
                    null
                }
            }
            arrayList
        })
        emptyList<Any>()
        val looper2 = eventHandler.looper
        action = ExtensionActions.METADATA
        output2.addAll(mutableListOf(*MetadataTrackRenderer(metadataRendererOutput, looper2).let { arrayOf(it) }).let { arrayList ->
            emptyList<String>().forEach { className ->
                val newInstance = try {
                    action.invoke(className)
                } catch (e: Exception) {
                    null
                }
            }
            arrayList
        })
        return output2.toTypedArray()
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationInfo2(flags: Int, packageName: String?): ApplicationInfo {
        // The context must be set. NameNotFoundException from the package manager propagates to
        // the caller.
        return context!!.packageManager.getApplicationInfo(packageName, flags)
    }

    // Maps the current screen dimensions (in dp) to a size class from 2 to 5
    fun getScreenSizeClass(): Int {
        val configuration = context!!.resources.configuration
        val width = configuration.screenWidthDp
        val height = configuration.screenHeightDp
        // Example: 411 x 731 dp with smallest width 411 gives 3; 320 x 568 gives 2; 600 x 960
        // gives 4. Any width or smallest width over 600 gives 5.
        return if (configuration.smallestScreenWidthDp <= 600 && width <= 600) {
            if ((width <= 960 || height <= 720) && (width <= 720 || height <= 960)) {
                if (width < 500 && (width <= 640 || height <= 480) && (width <= 480 || height <= 640)) {
                    if (width >= 360) {
                        3
                    } else {
                        2
                    }
                } else {
                    4
                }
            } else {
                5
            }
        } else {
            5
        }
    }

    override fun get(): Any? {
        // The context must be set. The result is null if the connectivity service is unavailable.
        return context!!.getSystemService("connectivity") as ConnectivityManager?
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(flags: Int, packageName: String?): PackageInfo {
        return context!!.packageManager.getPackageInfo(packageName, flags)
    }

    fun getActionBarHeight(): Int {
        val ctx = context!!
        val styledAttributes = ctx.obtainStyledAttributes(null, StyleableIds.ActionBar,
            AttrIds.actionBarStyle, 0)
        val height = styledAttributes.getLayoutDimension(StyleableIds.ActionBar_height, 0)
        val res = ctx.resources
        return when {
            // With embedded tabs the full styled height is used. Otherwise the height is capped at
            // the stacked maximum. For example, 56 px against a 48 px cap gives 48.
            context!!.resources.getBoolean(BoolIds.abc_action_bar_embed_tabs) -> height
            else -> {
                val maxHeight = res.getDimensionPixelSize(DimenIds.abc_action_bar_stacked_max_height)
                Math.min(height, maxHeight)
            }
        }.also {
            styledAttributes.recycle()
        }
    }

    fun isCallingPackageInstantApp(): Boolean {
        val ctx = context!!
        val uid = Binder.getCallingUid()
        val myUid = Process.myUid()
        // A call from inside this process checks this app itself, with no package lookup.
        if (uid == myUid) {
            return InstantAppUtils.isInstantApp(ctx)
        }
        val packageName = ctx.packageManager.getNameForUid(Binder.getCallingUid())
        // If the calling UID has no package name, the caller is treated as not an instant app.
        return when {
            packageName != null -> ctx.packageManager.isInstantApp(packageName)
            else -> false
        }
    }

    /**
     * Types 0, 1 and 2 use this factory as the loader. Types 13 and the default need a non-null
     * registry, or the !! throws.
     */
    override fun createPresenter(registry: LoaderRegistry?): DataLoader {
        return when (type) {
            0, 1, 2 -> {
                val ctx = context
                ResourceIdLoader(ctx, this)
            }
            13 -> {
                // Type 13 loads AssetFileDescriptor data. All unlisted types load InputStream
                // data.
                val loader = registry!!.build(Integer::class.java, AssetFileDescriptor::class.java)
                val ctx = context
                ResourceIdLoader(ctx, loader)
            }
            8 -> {
                val ctx = context
                ContentUriLoader(ctx, 0)
            }
            9 -> {
                val ctx = context
                ContentUriLoader(ctx, 1)
            }
            10 -> {
                val ctx = context
                ContentUriLoader(ctx, 2)
            }
            else -> {
                val loader = registry!!.build(Integer::class.java, InputStream::class.java)
                val ctx = context
                ResourceIdLoader(ctx, loader)
            }
        }
    }
}
