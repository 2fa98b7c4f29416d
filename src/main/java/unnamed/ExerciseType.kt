package unnamed

/**
 * A mental balance activity's type; type is the API's name for it.
 */
enum class ExerciseType(@JvmField val type: String) {
    BREATHING("breathing"),
    MEDITATION("meditation"),
    AUDIOBOOK("audiobook"),
    ARTICLE("article");

    companion object {
        val allTypes: List<ExerciseType> = entries
    }
}
