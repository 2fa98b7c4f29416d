package unnamed

/**
 * Screen state carrying the meditation exercise list. Its elements are untyped.
 */
class MeditationExercisesState(
    val meditationExercises: List<*>
)
