package unnamed

/**
 * The user's sex as the API names it.
 */
enum class Gender(@JvmField val value: String, @JvmField val labelRes: Int) {
    MALE("male", StringResources.gender_male),
    FEMALE("female", StringResources.gender_female)
}
