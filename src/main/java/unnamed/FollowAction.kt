package unnamed

/**
 * What the follow button of a profile or group does when tapped.
 */
enum class FollowAction {
    FOLLOW,
    UNFOLLOW,
}
