package unnamed

/**
 * The state of a follow or group membership request.
 */
enum class MembershipState(@JvmField val value: String) {
    PENDING("pending"),
    ACCEPTED("accepted")
}
