package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each triple is (label, value, selected).
 */
@Parcelize
data class ExploreMeditationExercisesFilter(
    val categoryFilters: MutableList<Triple<String, String, Boolean>>,
    val difficultyFilters: MutableList<Triple<String, String, Boolean>>,
    val durationFilters: MutableList<Triple<String, String, Boolean>>,
) : Parcelable {
    // A filter entry counts as selected when the third value of its triple is true.
    fun hasAnySelectedFilter(): Boolean {
        // Short-circuits on the first list that has a selected entry; three empty lists give
        // false.
        return categoryFilters.any { it.third } ||
                difficultyFilters.any { it.third } ||
                durationFilters.any { it.third }
    }
}
