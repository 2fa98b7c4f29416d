package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * The picture the media notification shows while a track has no artwork of its own: the app's
 * icon. kind records which owner built it.
 */
class PlaceholderProvider(private val context: Context, val kind: Int) {
    val bitmap: Bitmap? by lazy {
        BitmapFactory.decodeResource(context.resources, context.applicationInfo.icon)
    }
}
