package unnamed

/**
 * A breathing exercise's pattern as the API names it.
 */
enum class ExerciseDifficulty(@JvmField val value: String) {
    BOX("box"),
    RELAX("relax")
}
