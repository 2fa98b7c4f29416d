package unnamed

private val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

suspend fun ConstraintControllerGroup.awaitConstraints(
    workSpec: WorkSpec
): Int {
    val tracker = createCombinedTracker(workSpec)
    // Every constraint change is logged, including those before the value that ends the wait.
    val loggedStates = OnEachFlow(tracker) { isConstrained ->
        Logger.get().debug(TAG, "Constraints changed for $workSpec: $isConstrained")
    }
    // Waits for the first value that passes the stage and returns its code.
    return (FlowStage(loggedStates, 0).first() as ConstraintsOutcome).code
}
