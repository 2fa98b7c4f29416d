package unnamed

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Base64

/**
 * Names for session data and settings, derived from the current process name.
 */
object FirebaseSessionKeys {
    /**
     * Both keys are computed once when the object initialises, and each process name gives a
     * different key.
     */
    val sessionDataKey: String

    val sessionSettingsKey: String

    init {
        val appProcessDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Process.myProcessName()
        } else {
            // Application.getProcessName() exists from P; otherwise, or when it gives null, use the fallback.
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null)
                ?: ProcessNameHelper.currentProcessName()
                ?: ""
        }
        // URL_SAFE and NO_WRAP keep '+', '/' and line breaks out of the key. For example, process
        // "a" becomes "YQ==", giving "firebase_session_YQ==_data".
        val base64 = Base64.encodeToString(
            appProcessDetails.encodeToByteArray(),
            Base64.URL_SAFE or Base64.NO_WRAP
        )
        sessionDataKey = "firebase_session_" + base64 + "_data"
        sessionSettingsKey = "firebase_session_" + base64 + "_settings"
    }
}
