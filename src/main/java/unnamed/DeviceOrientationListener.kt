package unnamed

import android.content.Context
import android.view.OrientationEventListener

/**
 * Turns the sensor's degrees into a [ScreenOrientation] and reports it to [OrientationManager]'s
 * callback once the same reading has come in debounceDelay times in a row.
 */
class DeviceOrientationListener(context: Context, rate: Int) : OrientationEventListener(context, rate) {

    override fun onOrientationChanged(degrees: Int) {
        val orientation = when {
            degrees == ORIENTATION_UNKNOWN -> ScreenOrientation.UNKNOWN
            degrees >= 315 || degrees < 45 -> ScreenOrientation.PORTRAIT
            degrees < 135 -> ScreenOrientation.LANDSCAPE_REVERSE
            degrees < 225 -> ScreenOrientation.PORTRAIT_REVERSE
            else -> ScreenOrientation.LANDSCAPE
        }
        if (orientation in OrientationManager.ignoredOrientations) return
        val history = OrientationManager.orientationHistory
        if (history.isNotEmpty() && history.peek() != orientation) history.clear()
        history.push(orientation)
        if (history.size >= OrientationManager.debounceDelay && orientation != OrientationManager.currentOrientation) {
            history.clear()
            OrientationManager.currentOrientation = orientation
            OrientationManager.orientationCallback(orientation)
        }
    }
}
