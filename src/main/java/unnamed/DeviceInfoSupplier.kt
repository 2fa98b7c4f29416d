/*
 * Each instance is a no-argument function whose type number picks what invoke returns: device
 * strings read from Build, fixed strings, or newly constructed helper objects. The companion
 * object keeps one shared instance for each type from 0 to 12, so callers choose what they get by
 * which field they read rather than by passing a number.
 */
package unnamed

import android.os.Build
import android.os.HandlerThread

import android.view.inputmethod.InputMethodManager

import java.lang.reflect.Field

internal class DeviceInfoSupplier(private val type: Int) : () -> Any? {
    companion object {
        internal val defaultSupplier = DeviceInfoSupplier(0)
        internal val manufacturerSupplier = DeviceInfoSupplier(1)
        internal val modelSupplier = DeviceInfoSupplier(2)
        internal val deviceNameSupplier = DeviceInfoSupplier(3)
        internal val sdkVersionSupplier = DeviceInfoSupplier(4)
        internal val osNameSupplier = DeviceInfoSupplier(5)
        internal val osVersionSupplier = DeviceInfoSupplier(6)
        internal val packageNameSupplier = DeviceInfoSupplier(7)
        internal val buildVersionSupplier = DeviceInfoSupplier(8)
        internal val inputMethodFieldSupplier = DeviceInfoSupplier(9)
        internal val handlerThreadSupplier = DeviceInfoSupplier(10)
        internal val mediaTimerSupplier = DeviceInfoSupplier(11)
        internal val videoControlsSupplier = DeviceInfoSupplier(12)
    }

    /**
     * Types 4 and 8 return the same fixed string. Type 3 joins manufacturer and model with one
     * space, so manufacturer "X" and model "Y" give "X Y".
     */
    override fun invoke(): Any? = when (type) {
        0 -> OrderedMapHolder()
        1 -> Build.MANUFACTURER
        2 -> Build.MODEL
        3 -> "${Build.MANUFACTURER} ${Build.MODEL}"
        4 -> "0.18.3"
        5 -> "Android"
        6 -> Build.VERSION.RELEASE
        7 -> "amazon-chime-sdk-android"
        8 -> "0.18.3"
        // Looks up three declared fields of InputMethodManager. If all three exist, a new
        // InputMethodHook is returned. If any lookup throws NoSuchFieldException, the shared
        // InputMethodHook.fallback is returned instead.
        9 -> {
            try {
                val servedViewField: Field = InputMethodManager::class.java.getDeclaredField("mServedView")
                servedViewField.isAccessible = true

                val nextServedViewField: Field = InputMethodManager::class.java.getDeclaredField("mNextServedView")
                nextServedViewField.isAccessible = true

                val hField: Field = InputMethodManager::class.java.getDeclaredField("mH")
                hField.isAccessible = true
                InputMethodHook()
            } catch (e: NoSuchFieldException) {
                InputMethodHook.fallback
            }
        }
        // The thread is created but not started, so the caller must call start() before it can use
        // its looper.
        10 -> HandlerThread("ExoMedia_StopWatch_HandlerThread")
        11 -> PlayerConfigProvider()
        else -> VideoControlsProvider()
    }
}
