package unnamed

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.provider.Settings

/**
 * Follows the system auto-rotate setting, so [OrientationManager] only listens while it is on.
 */
class OrientationObserver(handler: Handler, private val context: Context) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        OrientationManager.autoRotateEnabled =
            Settings.System.getInt(context.contentResolver, "accelerometer_rotation", 0) == 1
    }
}
