/*
 * Drives the meditation browse screen: loading browse data, bookmarking and unbookmarking
 * exercises, opening an exercise, searching, and toggling the loading state. Each network call
 * goes through ApiCallHandler with the activity and a result callback that is given this
 * controller. setLoading is the single place that shows or hides the indicator and ends
 * pull-to-refresh.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stopRefreshing

class MeditationBrowseController2(val activity: ExploreBrowseMeditationActivity) {

    companion object {

        @JvmStatic
        fun setLoadingState(controller: MeditationBrowseController2, flags: Int) = setLoadingWithFlags(controller, flags)

        // Bit 1 of the flags decides whether the loading indicator is shown
        @JvmStatic
        fun setLoadingWithFlags(controller: MeditationBrowseController2, flags: Int) {
            // Only the lowest bit counts, so flags 3 gives true and flags 2 gives false. Passing
            // null means no follow-up runs.
            controller.setLoading((flags and 1) != 0, null)
        }
    }

    fun bookmarkExercise(exerciseId: String, exerciseName: String, function: (() -> Unit)?, refresh: Boolean) {
        // Uses the same callback class as removeBookmark; the two differ only in the final
        // argument, 0 here and 1 there.
        ApiCallHandler.handle(activity.viewModel.bookmarkMeditationExercise(exerciseId), activity.activity, BookmarkResultCallback(this, activity, exerciseName, function, refresh, 0))
    }

    fun removeBookmark(exerciseId: String, exerciseName: String, function: (() -> Unit)?, refresh: Boolean) {
        ApiCallHandler.handle(activity.viewModel.deleteBookmarkMeditationExercise(exerciseId), activity.activity, BookmarkResultCallback(this, activity, exerciseName, function, refresh, 1))
    }

    fun loadBrowseData() {
        val browseController: MeditationBrowseController = activity.browseBehavior
        ApiCallHandler.handle(activity.viewModel.fetchBrowseMeditationData(), activity.activity, ExploreBrowseCallback(this, activity, 1, browseController))
    }

    fun startExercise(exerciseId: String, function: (() -> Unit)?) {
        // Hides the indicator, stops refreshing and runs function before the exercise screen is
        // launched.
        setLoading(false, function)
        val callManager = activity.callManager
        callManager.openMentalExerciseStartActivity(
            activity.activity,
            exerciseId = exerciseId,
            type = ExerciseType.MEDITATION,
            navigatedFrom = ExerciseSource.MEDITATION
        ).start(activity.activity)
    }

    fun setLoading(loading: Boolean, callback: (() -> Unit)?) {
        val loadingIndicator = (activity.dataBinding as SearchListBinding).loadingIndicator
        loadingIndicator.showCondition(loading, false)
        // Showing only toggles the indicator. Hiding also ends pull-to-refresh and then runs the
        // callback, so a callback passed with loading set to true never runs.
        if (!loading) {
            val refreshLayout = (activity.dataBinding as SearchListBinding).srlExploreContainer
            refreshLayout.stopRefreshing()
            callback?.invoke()
        }
    }

    fun search(query: String) = searchExercises(query)

    fun searchExercises(query: String) {
        val searchController = activity.searchBehavior
        // Queries shorter than three characters search with an empty name: "yo" sends "" while
        // "yog" sends "yog". The filters still apply in both cases.
        val hasMinLength = query.length >= 3
        val viewModel = activity.viewModel
        val name = if (!hasMinLength) "" else query
        val selectedFilters = activity.viewModel.selectedFilters
        val list = selectedFilters?.categoryFilters
        // Category, difficulty and duration labels are each joined from the currently selected
        // filters.
        val categories = MeditationSearchController.joinSelectedLabels(list)
        val selectedFilters1 = activity.viewModel.selectedFilters
        val difficulties = MeditationSearchController.joinSelectedLabels(selectedFilters1?.difficultyFilters)
        val selectedFilters2 = activity.viewModel.selectedFilters
        viewModel.searchMeditationExercises(name, categories, difficulties, MeditationSearchController.joinSelectedLabels(selectedFilters2?.durationFilters))
    }
}
