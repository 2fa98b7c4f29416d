package unnamed

/**
 * A difficulty as the API names it; ANY stands for no filter and for values the app does not know.
 */
enum class DifficultyLevel(@JvmField val value: String) {
    ANY("any"),
    EASY("easy"),
    MEDIUM("medium"),
    HARD("hard");

    /** The label shown for this level. */
    val labelRes: Int
        get() = when (this) {
            ANY -> R.string.any
            EASY -> R.string.easy
            MEDIUM -> R.string.medium
            HARD -> R.string.hard
        }
}
