package unnamed

import android.net.ConnectivityManager
import android.os.Build

class ConstraintControllerGroup : TaskContinuation, TimedEvents {
    val mutableList: List<Any?>

    /**
     * variant has no effect; both branches store the list as given.
     */
    constructor(variant: Int, mutableList: List<Any?>) {
        when (variant) {
            1 -> this.mutableList = mutableList
            else -> this.mutableList = mutableList
        }
    }

    constructor() {
        // Each rule matches its extension anywhere in the URL, e.g. "a.m3u8?x=1" matches the first
        // rule.
        mutableList = listOf(
            UrlFormatRule(FormatHandler(2), ".m3u8", ".*\\.m3u8.*"),
            UrlFormatRule(FormatHandler(0), ".mpd", ".*\\.mpd.*"),
            UrlFormatRule(FormatHandler(3), ".ism", ".*\\.ism.*")
        )
    }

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

    /**
     * A single event at time 0: lookups before it return index 0, and at or after it return -1.
     */
    override fun getEventTimeCount(): Int = 1

    override fun getNextEventTimeIndex(timeUs: Long): Int = if (timeUs < 0L) 0 else -1

    override fun getEventTime(index: Int): Long {
        Checks.checkArgument(index == 0)
        return 0L
    }

    /**
     * From time 0 on, the whole list is active; before that, nothing is.
     */
    override fun getEventsAt(timeUs: Long): List<Any?> = if (timeUs >= 0L) mutableList else emptyList()

    @Throws(Exception::class)
    override fun continueWith(task: TaskResult): Any? {
        val list = ArrayList<Any?>()
        // The completed result holds a copy, so changes to it never reach this group's list.
        list.addAll(mutableList)
        return AsyncResults.completed(list)
    }
}
