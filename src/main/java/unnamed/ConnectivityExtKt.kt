/*
 * Adds a ConnectivityManager shortcut that registers a callback for the system default network,
 * needing API 24 or higher.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.N)
fun ConnectivityManager.registerDefaultCallback(networkCallback: NetworkCallback) {
    this.registerDefaultNetworkCallback(networkCallback)
}
