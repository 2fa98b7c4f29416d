package unnamed

/**
 * The kind of a progress report.
 */
enum class ProgressType(@JvmField val value: String) {
    WEIGHT("weight"),
    WORKOUTS("workouts"),
    NUTRITION("nutrition"),
    MENTAL_BALANCE("mental_balance")
}
