package unnamed

/**
 * A workout's or recipe's difficulty as the API names it.
 */
enum class DifficultyLevel(@JvmField val value: String) {
    EASY("easy"),
    MEDIUM("medium"),
    HARD("hard")
}
