package unnamed

import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseFinishActivity

/**
 * Holds the exercise finish screen for the code that acts on it.
 */
class ItemClickHandler(@JvmField val activity: MentalExerciseFinishActivity)
