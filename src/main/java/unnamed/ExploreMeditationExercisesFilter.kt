package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The first two values of each triple are stored without a declared type.
 */
@Parcelize
data class ExploreMeditationExercisesFilter(
    val selectedCategoryFilters: List<Triple<*, *, Boolean>>,
    val selectedDifficultyFilters: List<Triple<*, *, Boolean>>,
    val selectedDurationFilters: List<Triple<*, *, Boolean>>,
) : Parcelable {
    // A filter entry counts as selected when the third value of its triple is true.
    fun hasAnySelectedFilter(): Boolean {
        // Short-circuits on the first list that has a selected entry; three empty lists give
        // false.
        return selectedCategoryFilters.any { it.third } ||
                selectedDifficultyFilters.any { it.third } ||
                selectedDurationFilters.any { it.third }
    }
}
