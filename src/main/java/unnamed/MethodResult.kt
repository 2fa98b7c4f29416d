package unnamed

import android.content.Intent

/**
 * What a deep-link route gives to launch: one intent, or a stack of intents (either may be null).
 */
data class MethodResult(
    val intent: Intent?,
    val stackBuilder: IntentStackBuilder?
)
