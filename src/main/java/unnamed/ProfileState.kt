package unnamed

/**
 * A survey profile's state as the API names it.
 */
enum class ProfileState(@JvmField val value: String) {
    PROFILE_READY("profile_ready")
}
