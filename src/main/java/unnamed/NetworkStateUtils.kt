/*
 * Takes a snapshot of the active network as WorkManager's NetworkState of connected, validated,
 * metered and not-roaming flags.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Logger as WorkLog
import androidx.work.impl.constraints.NetworkState as ConstraintValue

object NetworkStateUtils {

    val TAG: String = WorkLog.tagWithPrefix("NetworkStateTracker")

    fun getNetworkState(connectivityManager: ConnectivityManager): ConstraintValue {

        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        val isConnected =
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        // The capability lookup can throw SecurityException; it is logged and the network is
        // counted as not validated.
        val isValidated: Boolean = try {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(
                    connectivityManager.getActiveNetwork(
                    )
                )
            (networkCapabilities != null
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        } catch (e: SecurityException) {
            WorkLog.get().warning(TAG, "Unable to validate active network", e)
            false
        }
        val isMetered = connectivityManager.isActiveNetworkMetered
        // With no active network info, both connected and not-roaming are false, while metered is
        // read directly from ConnectivityManager.
        val isNotRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming
        return ConstraintValue(isConnected, isValidated, isMetered, isNotRoaming)
    }
}
