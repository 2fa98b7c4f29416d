package unnamed

/**
 * A row of a mental balance detail list: a header or an exercise.
 */
abstract class ExerciseItem
