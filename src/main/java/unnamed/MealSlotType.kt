package unnamed

/**
 * Where a recipe was opened from: a meal slot, the off-plan meals, a plan or Explore. The recipe
 * screen branches on the ordinal: 0 tracks in the meal slot, 1 and 2 log through the tracking
 * sheet, 3 removes an off-plan log.
 */
enum class MealSlotType {
    MEAL_SLOTS,
    EXPLORE,
    PLANS,
    OFF_MEALS,
}
