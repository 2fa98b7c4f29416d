package unnamed

/**
 * A meal slot's type; type is the API's name for it.
 */
enum class MealType(@JvmField val type: String) {
    BREAKFAST("breakfast"),
    LUNCH("lunch"),
    SNACK("snack"),
    DINNER("dinner"),
    LATE_NIGHT_SNACK("late_night_snack");

    /** The string shown for this slot. */
    val textResId: Int
        get() = when (this) {
            BREAKFAST -> StringResources.breakfast
            LUNCH -> StringResources.lunch
            SNACK -> StringResources.snack
            DINNER -> StringResources.dinner
            LATE_NIGHT_SNACK -> StringResources.late_night_snack
        }

    companion object {
        @JvmField
        val ALL: List<MealType> = entries

        fun findByType(type: String?): MealType? = ALL.firstOrNull { it.type == type }
    }
}
