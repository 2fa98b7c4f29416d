package unnamed

/**
 * Section row of the workout list: id is the section's index, subtitle its duration text.
 */
data class WorkoutHeaderInfo(
    val id: Int,
    val title: String,
    val subtitle: String
)
