/*
 * Turns browse-workouts screen actions into view-model calls and navigation. Loading workouts and
 * adding or removing a bookmark go to ApiCallHandler.observe with a callback object that holds
 * this instance, so the results can come back into methods here such as setLoading. Search changes
 * go straight to the view model along with the current filter selections.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.extensions.android.start

class BrowseWorkoutsActions(val activity: ExploreBrowseWorkoutsActivity) {

    fun loadWorkouts() {
        val bookmarksBehavior = activity.bookmarksBehavior
        ApiCallHandler.observe(
            activity.viewModel.fetchBrowseWorkoutsData(),
            activity.getActivity(),
            ExploreBrowseCallback(this, activity, 2, bookmarksBehavior)
        )
    }

    fun openWorkouts(id: Long, onCompleted: (() -> Unit)?) {
        // Loading is cleared first, so onCompleted runs before the workout screen is started.
        setLoading(false, onCompleted)
        activity.callManager.openWorkouts(activity.getActivity(), id, navigatedFrom = WorkoutCategory.WORKOUTS)
            .start(activity.getActivity())
    }

    fun onSearchQueryChanged(query: String) {
        // The text is only used once at least three characters are typed
        val isLongEnough = query.length >= 3
        val viewModel = activity.viewModel
        // Shorter text is sent as an empty string, so "ab" searches "" and "abs" searches "abs".
        // Each filter group is joined on its own, and a null selectedFilters passes null for all
        // four groups.
        viewModel.searchWorkouts(
            if (isLongEnough) query else "",
            ExploreBrowseWorkoutsFilters.joinSelectedLabels(activity.viewModel.selectedFilters?.typeFilters),
            ExploreBrowseWorkoutsFilters.joinSelectedLabels(activity.viewModel.selectedFilters?.durationFilters),
            ExploreBrowseWorkoutsFilters.joinSelectedLabels(activity.viewModel.selectedFilters?.equipmentFilters),
            ExploreBrowseWorkoutsFilters.joinSelectedLabels(activity.viewModel.selectedFilters?.intensityFilters)
        )
    }

    fun archiveWorkout(workoutName: String, id: Long, isBookmarked: Boolean, onCompleted: (() -> Unit)?) {
        // Sends the delete-bookmark request. The observer gets the same arguments as in
        // bookmarkWorkout, except that its last value is 0 instead of 1.
        ApiCallHandler.observe(
            activity.viewModel.deleteBookmarkWorkout(id),
            activity.getActivity(),
            BookmarkResultObserver(this, activity, workoutName, onCompleted, isBookmarked, 0)
        )
    }

    fun bookmarkWorkout(workoutName: String, id: Long, isBookmarked: Boolean, onCompleted: (() -> Unit)?) {
        ApiCallHandler.observe(
            activity.viewModel.bookmarkWorkout(id),
            activity.getActivity(),
            BookmarkResultObserver(this, activity, workoutName, onCompleted, isBookmarked, 1)
        )
    }

    fun setLoading(isLoading: Boolean = true, onCompleted: (() -> Unit)? = null) {
        activity.dataBinding.loadingIndicator.showCondition(isLoading, false)
        // Only the hiding path ends pull-to-refresh and calls onCompleted; when showing, the
        // callback is ignored.
        if (!isLoading) {
            activity.dataBinding.srlExploreContainer.stopRefreshing()
            onCompleted?.invoke()
        }
    }
}
