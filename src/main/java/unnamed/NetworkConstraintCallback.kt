/*
 * Reacts to network callbacks: on a capability change or a loss it first clears the tracker's
 * network config by passing null, logs the event, then publishes to the scheduler, UnitValue2 for
 * a change and ConstraintResult(7) for a loss.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.work.Logger as WorkLog

class NetworkConstraintCallback(
    private val tracker: ConstraintTracker,
    private val listener: ConstraintScheduler
) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        tracker.updateNetworkConfig(null)
        WorkLog.get().debug(ConstraintsTrackerUtils.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback")
        listener.publish(UnitValue2)
    }

    override fun onLost(network: Network) {
        tracker.updateNetworkConfig(null)
        WorkLog.get().debug(ConstraintsTrackerUtils.TAG, "NetworkRequestConstraintController onLost callback")
        listener.publish(ConstraintResult(7))
    }
}
