package unnamed

import android.content.Context
import android.os.Handler

/**
 * As a data class, equals and hashCode compare all thirteen fields, including context and handler.
 */
data class PlayerConfig(
    val context: Context,
    val fallbackManager: ConstructorRegistry,
    val analyticsCollector: EventLogger,
    val bandwidthMeter: BandwidthMeter,
    val handler: Handler,
    val rendererFactory: PlayerFactory,
    val trackManager: ActivityHandler,
    val wakeManager: WakeLockManager,
    val loadControl: LoadControl,
    val userAgentProvider: UserAgentProvider,
    val mediaSourceProvider: ConstraintControllerGroup,
    val mediaSourceFactory: ProcessorHolder,
    val dataSourceFactoryProvider: DecoderRegistry
)
