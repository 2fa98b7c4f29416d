package unnamed

/**
 * Whether an activity is being tracked.
 */
enum class TrackingStatus(@JvmField val value: String) {
    UNTRACKED("untracked"),
    ACTIVE("active"),
    TRACKED("tracked")
}
