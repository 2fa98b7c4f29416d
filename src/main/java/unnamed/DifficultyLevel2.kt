package unnamed

/**
 * A difficulty filter value; ANY stands for no filter and for values the app does not know.
 */
enum class DifficultyLevel2(@JvmField val value: String) {
    ANY("any"),
    EASY("easy"),
    MEDIUM("medium"),
    HARD("hard")
}
