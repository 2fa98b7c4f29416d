package unnamed

/**
 * The section of the achievements list a header opens.
 */
enum class AchievementSectionType {
    BADGE,
    CHALLENGE,
    PROGRAM
}
