package unnamed

import android.annotation.SuppressLint

/**
 * The process name on devices where neither Process.myProcessName (API 33) nor
 * Application.getProcessName (API 28) gives one: read from ActivityThread.currentProcessName.
 * Null when that lookup fails.
 */
object ProcessNameHelper {
    @JvmStatic
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun currentProcessName(): String? = try {
        Class.forName("android.app.ActivityThread")
            .getDeclaredMethod("currentProcessName")
            .invoke(null) as String?
    } catch (e: Exception) {
        null
    }
}
