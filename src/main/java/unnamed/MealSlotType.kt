package unnamed

/**
 * Where a recipe was opened from: a meal slot, the off-plan meals, a plan or Explore.
 */
enum class MealSlotType {
    EXPLORE,
    MEAL_SLOTS,
    OFF_MEALS,
    PLANS,
}
