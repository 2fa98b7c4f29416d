/*
 * Drives the breathing browse screen by sending view model requests and handling their results. A
 * search combines a length-checked query with the selected filter labels. Loading and bookmark
 * requests are passed to ApiCallHandler.observe together with a callback object. Starting an
 * exercise first ends the loading state. The activity supplies the view model, bindings,
 * activityRef and call manager that these methods share.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.extensions.android.start

class ExploreBreathingController(
    val activity: ExploreBrowseBreathingActivity,
) {

    // Searches by query and applies active filter labels; queries shorter than 3 characters search with an empty text.
    fun search(query: String) = searchExercises(query)

    /**
     * Passes refreshSearch on as the bookmark flag of bookmarkExercise, and openExercise likewise
     * forwards to startExercise.
     */
    fun addBookmark(exerciseId: String, exerciseName: String, onDone: (() -> Unit)?, refreshSearch: Boolean) =
        bookmarkExercise(exerciseId, exerciseName, onDone, refreshSearch)

    fun openExercise(exerciseId: String, onDone: (() -> Unit)?) = startExercise(exerciseId, onDone)

    fun searchExercises(query: String) {
        with(activity) {
            // For example, "ca" (length 2) becomes empty text, while "calm" is sent unchanged.
            val searchText = query.takeIf { it.length >= 3 }.orEmpty()
            // Each filter group is joined separately, and when selectedFilters is null, null is
            // handed to joinSelectedLabels for all four groups.
            viewModel.searchBreathingExercises(
                filterName = searchText,
                filterCategory = BreathingFilterController.joinSelectedLabels(viewModel.selectedFilters?.selectedCategoryFilters),
                filterDifficulty = BreathingFilterController.joinSelectedLabels(viewModel.selectedFilters?.selectedDifficultyFilters),
                filterBreathingPattern = BreathingFilterController.joinSelectedLabels(viewModel.selectedFilters?.selectedBreathingPatternFilters),
                filterDuration = BreathingFilterController.joinSelectedLabels(viewModel.selectedFilters?.selectedDurationFilters),
            )
        }
    }

    // Loads the browse breathing data.
    fun loadBrowseData() {
        with(activity) {
            val adapter = browseBehavior
            // The result is observed against activityRef and handled by an ExploreBrowseCallback
            // of kind 0, which also receives browseBehavior.
            ApiCallHandler.observe(
                viewModel.fetchBrowseBreathingData(),
                activityRef,
                ExploreBrowseCallback(this@ExploreBreathingController, activity, 0, adapter)
            )
        }
    }

    // Starts the selected breathing exercise.
    fun startExercise(exerciseId: String, stopShimmering: (() -> Unit)?) {
        // Loading ends before navigation, so the indicator, pull-to-refresh and the caller's
        // shimmer all stop as the start screen opens.
        showLoading(false, stopShimmering)
        with(activity) {
            callManager.openMentalExerciseStartActivity(
                activityRef,
                exerciseId = exerciseId,
                type = ExerciseType.BREATHING,
                navigatedFrom = ExerciseSource.BREATHING,
            ).start(activityRef)
        }
    }

    // Bookmarks a breathing exercise.
    fun bookmarkExercise(exerciseId: String, exerciseName: String, stopShimmering: (() -> Unit)?, bookmark: Boolean) {
        with(activity) {
            // Adding and removing a bookmark share BreathingBookmarkObserver and are told apart by
            // its last argument: 1 here and 0 in removeBookmark.
            ApiCallHandler.observe(
                viewModel.bookmarkBreathingExercise(exerciseId),
                activityRef,
                BreathingBookmarkObserver(this@ExploreBreathingController, activity, exerciseName, stopShimmering, bookmark, 1)
            )
        }
    }

    // Removes the bookmark of a breathing exercise.
    fun removeBookmark(exerciseId: String, exerciseName: String, stopShimmering: (() -> Unit)?, bookmark: Boolean) {
        with(activity) {
            // Same flow as bookmarkExercise, but with the delete request.
            ApiCallHandler.observe(
                viewModel.deleteBookmarkBreathingExercise(exerciseId),
                activityRef,
                BreathingBookmarkObserver(this@ExploreBreathingController, activity, exerciseName, stopShimmering, bookmark, 0)
            )
        }
    }

    /**
     * Only the lowest bit counts: flags 3 gives 3 and 1 = 1, which shows the indicator, while
     * flags 2 gives 0, which hides it.
     */
    companion object {
        /** Bit 1 of the flags shows the loading indicator; without it loading ends. */
        @JvmStatic
        fun setLoadingState(controller: ExploreBreathingController, flags: Int) =
            controller.showLoading((flags and 1) != 0)
    }

    // Shows or hides the breathing screen loading state.
    fun showLoading(loading: Boolean = true, stopShimmering: (() -> Unit)? = null) {
        with(activity) {
            dataBinding.loadingIndicator.showCondition(loading, false)
            // Stopping the refresh and running the shimmer callback happen only when hiding, so a
            // callback passed with loading true is ignored.
            if (!loading) {
                dataBinding.srlExploreContainer.stopRefreshing()
                stopShimmering?.invoke()
            }
        }
    }
}
