/*
 * Holds process-wide device-orientation state. startListening stores the callback and ignore list,
 * reads the auto-rotate setting, registers an observer on that setting, and creates the listener.
 * setListeningEnabled then turns the listener on or off. startListening must run first, or reading
 * the lateinit fields throws UninitializedPropertyAccessException. Each later call overwrites the
 * shared fields.
 */
package unnamed

import android.net.Uri
import android.os.Handler
import android.provider.Settings
import com.valmedex.section.base.BaseActivity
import java.util.Stack

object OrientationManager {

    lateinit private var orientationListener: DeviceOrientationListener
    lateinit var orientationCallback: (ScreenOrientation) -> Unit
    lateinit var contentObserver: OrientationObserver
    var autoRotateEnabled: Boolean = false
    /**
     * The URI is resolved on first use, which is the registration in startListening.
     */
    private val rotationSettingUri: Uri by lazy { Settings.System.getUriFor("accelerometer_rotation") }
    val orientationHistory: Stack<ScreenOrientation> = Stack()
    var debounceDelay: Int = 10
    private val defaultOrientations = listOf(ScreenOrientation.UNKNOWN)
    lateinit var ignoredOrientations: List<ScreenOrientation>

    var currentOrientation: ScreenOrientation = ScreenOrientation.PORTRAIT
    var requestedOrientation: ScreenOrientation = ScreenOrientation.PORTRAIT

    fun startListening(
            context: BaseActivity<*, *>,
            handler: Handler,
            onDeviceOrientationChange: (ScreenOrientation) -> Unit,
            ignoreOrientations: List<ScreenOrientation>
    ) {
        ignoredOrientations = ignoreOrientations
        // Each start resets the delay to 10.
        debounceDelay = 10
        orientationCallback = onDeviceOrientationChange
        contentObserver = OrientationObserver(handler, context)
        // A stored value of 1 means auto-rotate is on. A missing setting defaults to 0, which
        // reads as off.
        autoRotateEnabled = Settings.System.getInt(context.contentResolver, "accelerometer_rotation", 0) == 1
        context.contentResolver.registerContentObserver(rotationSettingUri, false, contentObserver)
        orientationListener = DeviceOrientationListener(context, 2)
    }

    fun setListeningEnabled(shouldListening: Boolean) {
        // All three conditions must hold. For example, with auto-rotate off and shouldListening
        // true, the listener is disabled.
        val isReadyToListen = orientationListener.canDetectOrientation() && autoRotateEnabled && shouldListening
        if (isReadyToListen) {
            orientationListener.enable()
        } else {
            orientationListener.disable()
        }
    }

}
