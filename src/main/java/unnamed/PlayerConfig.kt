/*
 * Holds the collaborators a media player setup needs as one immutable value. It groups the Android
 * context and handler with media3 components such as LoadControl, BandwidthMeter and
 * MediaSource.Factory, and with exomedia helpers. Several types are imported under aliases, so
 * fallbackManager, for example, is declared as ConstructorRegistry.
 */
package unnamed

import android.content.Context
import android.os.Handler
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.analytics.AnalyticsCollector as EventLogger
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.BandwidthMeter
import com.devbrackets.android.exomedia.core.renderer.PlayerRendererFactory as PlayerFactory
import com.devbrackets.android.exomedia.core.source.data.DataSourceFactoryProvider as DecoderRegistry
import com.devbrackets.android.exomedia.nmp.manager.UserAgentProvider
import com.devbrackets.android.exomedia.util.FallbackManager as ConstructorRegistry
import com.devbrackets.android.exomedia.nmp.manager.track.TrackManager

/**
 * As a data class, equals, hashCode and copy cover all thirteen properties, so copy can replace
 * one collaborator and keep the rest.
 */
data class PlayerConfig(
    val context: Context,
    val fallbackManager: ConstructorRegistry,
    val analyticsCollector: EventLogger,
    val bandwidthMeter: BandwidthMeter,
    val handler: Handler,
    val rendererFactory: PlayerFactory,
    val trackManager: TrackManager,
    val wakeManager: WakeLockManager,
    val loadControl: LoadControl,
    val userAgentProvider: UserAgentProvider,
    val mediaSourceProvider: ConstraintControllerGroup,
    val mediaSourceFactory: MediaSource.Factory,
    val dataSourceFactoryProvider: DecoderRegistry
)
