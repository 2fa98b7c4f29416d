package unnamed

/**
 * A difficulty as the API names it; ANY stands for no filter and for values the app does not know.
 */
enum class DifficultyLevel(@JvmField val value: String) {
    ANY("any"),
    EASY("easy"),
    MEDIUM("medium"),
    HARD("hard")
}
