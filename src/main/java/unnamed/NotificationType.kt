package unnamed

/**
 * The entity a notification points at, sent as entity_type. CallManager.push opens a screen by
 * ordinal, so the order of the constants is that of its branches.
 */
enum class NotificationType {
    APPOINTMENT,
    ARTICLE,
    SUBSCRIPTION,
    GENERAL,
    COMMUNITY,
    COMMUNITY_ME,
    GROUP,
    PROFILE,
    BADGE,
    FITNESS_CHALLENGE,
    NUTRITION_CHALLENGE,
    MENTAL_BALANCE_CHALLENGE,
    FITNESS_PLAN,
    NUTRITION_PLAN,
    MENTAL_BALANCE_PLAN,
    FITNESS_CHALLENGE_COMPLETED,
    NUTRITION_CHALLENGE_COMPLETED,
    MENTAL_BALANCE_CHALLENGE_COMPLETED,
    POST,
    COMMENT,
    REACTION,
    FOLLOW_REQUEST,
    APP,
}
