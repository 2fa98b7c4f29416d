package unnamed

/**
 * The kinds of card that the dashboard's progress widgets show.
 */
enum class WidgetType {
    DAILY_CALORIES,
    DAILY_PROGRESS,
    FITNESS,
    MACRONUTRIENTS,
    MENTAL_BALANCE,
}
