package unnamed

import android.net.ConnectivityManager
import android.os.Build

// Held out of the build (see README): members of ConstraintControllerGroup that copy served libraries' internals under
// renamed names and can't compile here; moved verbatim from ConstraintControllerGroup.kt.
internal fun ConstraintControllerGroup.libraryBranches(id: Int): Any? = when (id) {
    constructor(trackers: ConstraintTrackers) {
        val networkStateTracker = trackers.networkStateTracker
        // listOfNotNull drops the null entry below API 28, so the list holds seven or eight
        // controllers.
        mutableList = listOfNotNull<ConstraintController>(
            TrackerConstraintController(trackers.batteryChargingTracker, 0),
            TrackerConstraintController(trackers.batteryNotLowTracker),
            TrackerConstraintController(trackers.storageNotLowTracker, 4),
            TrackerConstraintController(networkStateTracker, 2),
            TrackerConstraintController(networkStateTracker, 3),
            NetworkPolicyController(networkStateTracker),
            NetworkConditionController(networkStateTracker),
            // The connectivity-based controller is only available from API 28
            if (Build.VERSION.SDK_INT >= 28) {
                val manager = trackers.context.getSystemService("connectivity") as ConnectivityManager
                NetworkRequestController(manager)
            } else null
        )
    }

    /**
     * True only when no controller reports a constraint, so an empty list always counts as met;
     * blocking controllers are logged.
     */
    fun areAllConstraintsMet(workSpec: WorkSpec): Boolean {
        val constrained = mutableList.filter { (it as ConstraintController).isConstrained(workSpec) }
        if (constrained.isNotEmpty()) {
            Logger.get().debug(
                ConstraintsLog.TAG,
                "Work " + workSpec.id + " constrained by " +
                    constrained.joinToString(transform = SharedLambdas.controllerLabel)
            )
        }
        return constrained.isEmpty()
    }

    fun trackConstraints(spec: WorkSpec): StateStream {
        // Only controllers with a constraint on this spec contribute a stream to the combination.
        val matching = mutableList.filter { (it as ConstraintController).hasConstraint(spec) }
        val streams = matching.map { (it as ConstraintController).track(spec.constraints) }
        val streamArray = streams.toList().toTypedArray()
        return StateStreams.distinct(CombinedStateStream(streamArray, 2))
    }



    @Throws(Exception::class)
    override fun continueWith(task: TaskResult): Any? {
        val list = ArrayList<Any?>()
        // The completed result holds a copy, so changes to it never reach this group's list.
        list.addAll(mutableList)
        return AsyncResults.completed(list)
    }

    else -> null
}
