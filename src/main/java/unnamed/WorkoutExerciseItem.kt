/*
 * List entry holding a position, passed to ListItem, and one workout exercise variation.
 */
package unnamed

import com.valmedex.network.models.response.authorized.WorkoutExerciseVariation

class WorkoutExerciseItem(
  position: Int, val workoutExercise: WorkoutExerciseVariation
) : ListItem(position)
