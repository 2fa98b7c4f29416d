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

// Members of PlayerFactory that copy exomedia's PlayerConfigBuilder.build() and ExoPlayer's
// DefaultRenderersFactory.createRenderers() over the app's renamed copies of their internals; the
// served exomedia 5.0.0 / media3 artifacts provide both, and the audio player now uses them
// (PlayerController). No caller is left. Moved verbatim. Held out.
internal fun PlayerFactory.libraryBranches(id: Int): Any? = when (id) {
    else -> null
}

internal class PlayerFactoryMovedMembers(val context: android.content.Context?) {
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
}
