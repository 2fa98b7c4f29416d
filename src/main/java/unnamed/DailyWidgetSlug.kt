/*
 * Enumeration of progress widget kinds, each carrying the string the server uses.
 * DailyWidgetSlugDeserializer compares that string case-insensitively to pick an entry.
 */
package unnamed

/**
 * A My Day progress widget's slug as the API names it.
 */
enum class DailyWidgetSlug(@JvmField val value: String) {
    DAILY_PROGRESS("daily_progress"),
    DAILY_CALORIES_SPENT("daily_calories_spent"),
    DAILY_CALORIES_GOAL("daily_calories_goal"),
    DAILY_CALORIES_REMAINING("daily_calories_remaining"),
    DAILY_CALORIES_EATEN("daily_calories_eaten"),
    DAILY_PROTEIN("daily_protein"),
    DAILY_CARBOHYDRATE("daily_carbohydrate"),
    DAILY_FAT("daily_fat"),
    DAILY_WORKOUTS("daily_workouts"),
    DAILY_WORKOUT_STEPS("daily_workout_steps"),
    DAILY_WORKOUT_DURATION_SUM("daily_workout_duration_sum"),
    DAILY_MENTAL_BALANCE_MEDITATIONS("daily_mental_balance_meditations"),
    DAILY_MENTAL_BALANCE_BREATHINGS("daily_mental_balance_breathings"),
    DAILY_MENTAL_BALANCE_AUDIOBOOKS("daily_mental_balance_audiobooks"),
    DAILY_MENTAL_BALANCE_ARTICLES("daily_mental_balance_articles")
}
