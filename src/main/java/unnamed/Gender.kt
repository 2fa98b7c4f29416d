package unnamed

/**
 * The user's sex as the API names it.
 */
enum class Gender(@JvmField val value: String) {
    MALE("male"),
    FEMALE("female")
}
