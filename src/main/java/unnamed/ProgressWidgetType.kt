package unnamed

/**
 * The kinds of card that the dashboard's progress widgets show, under the API's names.
 */
enum class ProgressWidgetType(@JvmField val value: String) {
    DAILY_CALORIES("daily_calories"),
    DAILY_PROGRESS("daily_progress"),
    FITNESS("fitness"),
    MACRONUTRIENTS("macronutrients"),
    MENTAL_BALANCE("mental_balance")
}
