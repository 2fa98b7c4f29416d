/*
 * Wraps one debug log step as a suspending function of a coroutine scope, so it can be passed
 * where such a block is expected.
 */
package unnamed

import androidx.work.Logger as Logger3

/** Logs that the constraints affecting [workSpec] changed. */
class ConstraintsChangedAction(private val workSpec: androidx.work.impl.model.WorkSpec) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The scope is not used; the message includes the work spec's string form under a prefixed
        // tag.
        Logger3.get().debug(Logger3.tagWithPrefix("ConstraintTrkngWrkr"), "Constraints changed for $workSpec")
    }
}
