/*
 * Wraps a MentalExerciseModel so it can be handled as an ExerciseItem.
 */
package unnamed

import com.valmedex.network.models.response.authorized.MentalExerciseModel

class MentalExerciseItem(@JvmField val mentalBalanceExercise: MentalExerciseModel) : ExerciseItem()
