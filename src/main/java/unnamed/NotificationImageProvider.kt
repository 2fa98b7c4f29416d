package unnamed

import android.content.Context
import android.graphics.Bitmap

/**
 * Artwork of the playing track for the media notification and session; onImageUpdated is told when
 * it changes.
 */
class NotificationImageProvider(val context: Context, private val onImageUpdated: () -> Any?) {
    var image: Bitmap? = null
        set(value) {
            field = value
            onImageUpdated()
        }
}
