package unnamed

import com.valmedex.section.screens.my_day.exercises.ExerciseActivity

/**
 * Gives the exercise screen's analytics access to its activity.
 */
class ExerciseDataProvider(val activity: ExerciseActivity)
