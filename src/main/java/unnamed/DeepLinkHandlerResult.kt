/*
 * Holds a deep-link handler together with its argument value, which may be null.
 */
package unnamed

import com.airbnb.deeplinkdispatch.handler.DeepLinkHandler

data class DeepLinkHandlerResult(
    val deepLinkHandler: DeepLinkHandler,
    val deepLinkHandlerArgs: Any?
)
