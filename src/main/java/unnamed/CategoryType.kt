package unnamed

/**
 * The kind of content an item or a notification refers to.
 */
enum class CategoryType(@JvmField val value: String) {
    ALL("all"),
    ARTICLE("article"),
    WORKOUT("workout"),
    PROGRAM("program"),
    CHALLENGE("challenge"),
    MEDITATION("meditation"),
    BREATHING("breathing"),
    AUDIOBOOK("audiobook"),
    RECIPE("recipe"),
    GROUP("group"),
    POST("post"),
    COMMUNITY("community"),
    GENERAL("general")
}
