/*
 * Groups the optional intent, task stack and handler result of deep-link handling.
 */
package unnamed

import android.content.Intent

data class IntermediateDeepLinkResult(
    val intent: Intent?,
    val taskStackBuilder: IntentStackBuilder?,
    val deepLinkHandlerResult: DeepLinkHandlerResult?,
)
