/*
 * Writes a remote-config fetch failure message to the Android error log.
 */
package unnamed

import android.util.Log

class SessionConfigFetchErrorLogger {
    suspend fun log(message: String) {
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: $message")
    }
}
