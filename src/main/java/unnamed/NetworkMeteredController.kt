package unnamed

class NetworkMeteredController(tracker: StateTracker) : ConstraintTrackerController<ConstraintValue>(tracker) {

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED
    }

    /**
     * Work waits while the network is disconnected, not yet validated or unmetered; all must hold to run.
     */
    override fun isValueConstrained(value: ConstraintValue): Boolean {
        return !value.isConnected || !value.isValidated || !value.isMetered
    }

    override val priority: Int = 7

    companion object {
        private val TAG = WorkerLogging.tagWithPrefix("NetworkMeteredCtrlr")
    }
}
