package unnamed

/**
 * Round row of the workout list: roundId is the running round number, roundTitle its label.
 */
data class WorkoutRoundInfo(
    val roundId: Int,
    val roundTitle: String
)
