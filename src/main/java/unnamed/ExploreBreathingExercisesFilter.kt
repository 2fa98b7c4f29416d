package unnamed

import android.os.Parcelable
import com.valmedex.support.helper.extensions.replaceOrAdd
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExploreBreathingExercisesFilter(
    /**
     * Category filter options; the third value marks a selection
     */
    val selectedCategoryFilters: MutableList<Triple<String, String, Boolean>>,
    /**
     * Difficulty filter options; the third value marks a selection
     */
    val selectedDifficultyFilters: MutableList<Triple<String, String, Boolean>>,
    /**
     * Breathing pattern filter options; the third value marks a selection
     */
    val selectedBreathingPatternFilters: MutableList<Triple<String, String, Boolean>>,
    /**
     * Duration filter options; the third value marks a selection
     */
    val selectedDurationFilters: MutableList<Triple<String, String, Boolean>>,
) : Parcelable {

    companion object {
        fun replaceOrAdd(
            list: MutableList<Triple<String, String, Boolean>>,
            newElement: Triple<String, String, Boolean>?,
        ) {
            // A null element leaves the list unchanged.
            newElement ?: return

            // Both callbacks are built from newElement and differ only in the kind values 2 and 3.
            list.replaceOrAdd(
                predicate = { it.second == newElement.second },
                transform = { newElement },
            )
        }
    }

    /**
     * Returns true if any option in any of the four groups is selected. Four empty lists give
     * false.
     */
    fun hasAnySelection(): Boolean {
        return selectedCategoryFilters.any { it.third } ||
                selectedDifficultyFilters.any { it.third } ||
                selectedBreathingPatternFilters.any { it.third } ||
                selectedDurationFilters.any { it.third }
    }
}
