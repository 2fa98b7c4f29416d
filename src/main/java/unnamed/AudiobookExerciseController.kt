/*
 * Drives the audiobook browse screen from outside its activity. It starts audiobook exercises,
 * sends bookmark add and remove requests, reloads the browse lists and runs filtered searches, all
 * through the activity's view model, binding and call manager, and it keeps no state of its own.
 * Bookmark requests are observed for the host screen's lifetime, and their results go to a
 * BookmarkCallback that is given this controller.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stopRefreshing

/** The screen the exercise and bookmark calls start from. */
fun ExploreBrowseAudioBooksActivity.hostActivity() = getActivity()

/** Observes the request with [observer] for as long as [owner] lives. */
private fun ApiCallHandler.fetch(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<in CallResult<*>>) =
    ApiCallHandler.observe(this, owner, observer)

class AudiobookExerciseController(val activity: ExploreBrowseAudioBooksActivity) {
    fun openExercise(exerciseId: String, onFailure: (() -> Unit)? = null) {
        // Passing false stops the pull-to-refresh spinner and runs onFailure right away, before
        // the exercise intent is even built.
        setLoadingState(false, onFailure)
        with(activity){
        val intent = callManager.openMentalExerciseStartActivity(
            hostActivity(),
            exerciseId = exerciseId,
            type = ExerciseType.AUDIOBOOK,
            navigatedFrom = ExerciseSource.UNKNOWN
        )
            intent.start(hostActivity())

    }}

    fun addBookmark(exerciseId: String, exerciseName: String, function: (() -> Unit)?, isAdded: Boolean) =
        bookmarkExercise(exerciseId, exerciseName, function, isAdded)

    fun removeBookmark(exerciseId: String, exerciseName: String, function: (() -> Unit)?, isAdded: Boolean) =
        removeBookmarkExercise(exerciseId, exerciseName, function, isAdded)

    /** Pull to refresh and every resume reload the browse lists. */
    fun refreshData() = exploreBrowseActivityPrivateFunction()

    /** Reloads the browse lists after a bookmark changed. */
    fun refreshContent() = exploreBrowseActivityPrivateFunction()

    /** Runs the search again, e.g. after the filters changed. */
    fun refresh(query: String) = search(query)

    fun search(query: String) {

        // Queries shorter than three characters search without text
        val validateSearch = query.length >= 3

        val costumeFilter = (activity.viewModel.selectedFilters)
        // Duration filters whose third value is true are kept and their second values joined, so
        // (…, "10", true), (…, "20", false), (…, "30", true) give "10,30", while no filters or
        // none selected give an empty string.
        val durationFilters = costumeFilter?.selectedDurationFilters
            ?.filter { it.third }
            ?.map{ it.second }
            .let {
                if (!it.isNullOrEmpty()) {
                    it.joinToString(",")
                } else {
                    ""
                }
            }

        // A query of exactly three characters is sent as typed, and the durations are sent even
        // when the text is dropped.
        activity.viewModel.searchAudiobookExercises(
            if (validateSearch) query else "",
            durationFilters
        )
    }

    // Each call fetches both the full audiobook list and the bookmarked list, and refreshData and
    // refreshContent both land here.
    fun exploreBrowseActivityPrivateFunction() {
        with(activity) {
            viewModel.fetchBrowseAudiobookExercisesData()
            viewModel.fetchBrowseBookmarkedAudiobookExercisesData()
        }
    }


    fun setLoadingState(shouldHide: Boolean, onHide: (() -> Unit)?) {
        activity.dataBinding.loadingIndicator.showCondition(shouldHide, false)

        // With shouldHide true the method ends after the indicator update, so the spinner keeps
        // running and the callback is not run.
        if (shouldHide) return

        activity.dataBinding.srlExploreContainer.stopRefreshing()

        onHide?.invoke()
    }

    fun bookmarkExercise(
        exerciseId: String,
        exerciseName: String,
        function: (() -> Unit)?,
        isAdded: Boolean
    ) {
        with(activity) {
            // Adding and removing differ only in the view model request and in the final 0 or 1
            // passed to BookmarkCallback.
            viewModel.bookmarkAudiobookExercise(exerciseId).fetch(
                hostActivity(),
                BookmarkCallback(this@AudiobookExerciseController, activity, exerciseName, function, isAdded, 0)
            )
        }
    }

    fun removeBookmarkExercise(
        exerciseId: String,
        exerciseName: String,
        function: (() -> Unit)?,
        isAdded: Boolean
    ) {
        with(activity) {
            viewModel.deleteBookmarkAudiobookExercise(exerciseId).fetch(
                hostActivity(),
                BookmarkCallback(this@AudiobookExerciseController, activity, exerciseName, function, isAdded, 1)
            )
        }
    }

}
