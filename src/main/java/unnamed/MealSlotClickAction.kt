package unnamed

/**
 * Which part of a meal slot recipe card was tapped.
 */
enum class MealSlotClickAction {
    CARD_CONTAINER_ACTION,
    TRACK_ACTION,
}
