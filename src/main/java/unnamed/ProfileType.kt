package unnamed

/**
 * A community profile's kind as the API names it.
 */
enum class ProfileType(@JvmField val value: String) {
    CUSTOMER("customer"),
    PROFESSIONAL("professional")
}
