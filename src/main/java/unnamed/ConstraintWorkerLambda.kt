/*
 * Forwards to ConstraintTrackingWorker.d with this worker and the three arguments, and returns its
 * result unchanged.
 */
package unnamed

import androidx.work.impl.workers.ConstraintTrackingWorker

suspend fun ConstraintTrackingWorker.runConstraints(
    workSpec: WorkSpec,
    constraintsTracker: ConstraintControllerGroup,
    input: Data
): Any? = ConstraintTrackingWorker.d(this, workSpec, constraintsTracker, input)
