/*
 * Exposes the ConnectivityManager's activeNetwork property as an extension function.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network

fun ConnectivityManager.getActiveNetwork(): Network? = activeNetwork
