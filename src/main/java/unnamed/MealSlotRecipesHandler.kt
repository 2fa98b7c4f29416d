package unnamed

import com.valmedex.section.screens.my_day.meal_slots.MealSlotActivity

/**
 * Receives the meal slot recipe list's item clicks and state card events (SelectionCallback kinds
 * 19 and 20) for its activity.
 */
class MealSlotRecipesHandler(val activity: MealSlotActivity)
