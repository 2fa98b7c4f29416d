package unnamed

/**
 * A mental balance category; jsonValue is the API's name for it.
 */
enum class ExerciseCategory(@JvmField val jsonValue: String) {
    BEGINNERS("beginners"),
    FOCUS("focus"),
    SLEEP("sleep"),
    AUDIOBOOKS("audiobooks");

    /** The API name, as analytics report the category. */
    val value: String get() = jsonValue
    val label: String get() = jsonValue

    companion object {
        @JvmField
        val ALL: List<ExerciseCategory> = entries
    }
}
