/*
 * Abstract base for constraint controllers that read the tracker's current state and let a
 * subclass decide whether that value constrains work.
 */
package unnamed

abstract class ConstraintTrackerController<T>(
    val tracker: StateTracker<T>
) : ConstraintController<T> {

    abstract val priority: Int

    abstract fun isValueConstrained(value: T): Boolean

    final override fun isConstrained(workSpec: WorkSpec): Boolean {
        // The check short-circuits, so the tracker state is read only when the work spec has the
        // constraint.
        return hasConstraint(workSpec) && isValueConstrained(tracker.readState())
    }

    final override fun observeConstraints(constraints: WorkConstraints): ExploreFetcher<T> {
        return CommunityGroupFetchKt.createFlow(
            TrackerStateCollector(this, null)
        )
    }

}
