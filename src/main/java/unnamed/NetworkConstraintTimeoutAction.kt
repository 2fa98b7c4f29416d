/*
 * Suspends for controller.delayMillis and logs the timeout, then resumes callback with
 * ConstraintsNotMet(7). callback must also be a ConstraintProducer, or the cast throws.
 */
package unnamed

import androidx.work.Logger as WorkLog

class NetworkConstraintTimeoutAction(
    val controller: NetworkRequestConstraintController,
    val callback: ConstraintScheduler
) : suspend (TrackingScope) -> Unit {

    override suspend fun invoke(scope: TrackingScope) {
        CoroutineDelays.delay(controller.delayMillis)
        WorkLog.get().debug(ConstraintsTrackerUtils.TAG,
            "NetworkRequestConstraintController didn't receive neither  onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after " + controller.delayMillis + " ms")
        (callback as ConstraintProducer).tryResume(ConstraintsNotMet(7))
    }
}
