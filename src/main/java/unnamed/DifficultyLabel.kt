package unnamed

import com.valmedex.R

/**
 * How hard a finished workout felt: [value] is what the API takes as effort_level, [resId] the text the
 * effort slider shows, whose lowercase form is [description]; [label] names it in analytics.
 */
enum class DifficultyLabel(val value: String, val resId: Int, val label: String, val description: String) {
    TOO_EASY("too_easy", R.string.workout_effort_too_easy, "too_easy", "too easy"),
    EASY("easy", R.string.workout_effort_easy, "easy", "easy"),
    JUST_RIGHT("just_right", R.string.workout_effort_just_right, "just_right", "just right"),
    CHALLENGING("challenging", R.string.workout_effort_challenging, "challenging", "challenging"),
    EXTREME("extreme", R.string.workout_effort_extreme, "extreme", "extreme");

    companion object {
        /**
         * The label whose description is the given slider text, trimmed and lowercased; null when none is.
         */
        @JvmStatic
        fun fromUiDescription(uiDescription: String): DifficultyLabel? =
            values().firstOrNull { it.description == uiDescription.trim().lowercase(java.util.Locale.ROOT) }
    }
}
