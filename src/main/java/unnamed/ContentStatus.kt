package unnamed

/**
 * The area of an explore program or challenge; code is the area's category slug.
 */
enum class ContentStatus(val code: String) {
    NUTRITION("nutrition"),
    FITNESS("fitness"),
    MENTAL_BALANCE("mental-balance");

    /** The area's category slug, as the category screens compare it. */
    val key: String get() = code

    /** The string shown for this area. */
    val title: Int
        get() = when (this) {
            NUTRITION -> StringResources.nutrition
            FITNESS -> StringResources.fitness
            MENTAL_BALANCE -> StringResources.mental_balance
        }

    companion object {
        fun fromName(name: String): ContentStatus? =
            values().firstOrNull { it.code == name || it.name.lowercase() == name }

        fun fromValue(name: String): ContentStatus? = fromName(name)
    }
}
