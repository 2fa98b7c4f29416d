package unnamed

import androidx.annotation.StringRes

/** Workout target areas offered by the filter sheet (key = the API value). The workouts API serves no target area yet. */
enum class WorkoutFilterType(val key: String, @StringRes val title: Int)
