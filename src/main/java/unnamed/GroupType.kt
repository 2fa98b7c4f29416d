package unnamed

/**
 * Which list of community profiles or groups a screen or tab shows.
 */
enum class GroupType {
    PEOPLE,
    PROFESSIONALS,
    GROUPS,
    ALL_GROUPS,
    MY_GROUPS,
    MEMBERS,
    FOLLOWERS,
    FOLLOWING,
}
