/*
 * Turns each result of a bookmark call on the browse workouts screen into UI updates. The two
 * branches differ only in the analytics action they record: branch 0 records a bookmark delete,
 * and any other value records a bookmark add. A loading result only shows the loading state. A
 * failed result clears loading and shows the remote error. A successful result records the button
 * click, clears loading, reloads the workout list, can rerun the search, and shows a snackbar that
 * names the workout.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity
import kotlin.jvm.internal.FunctionReferenceImpl

class BookmarkResultObserver(val owner: BrowseWorkoutsActions,
                             val activity: ExploreBrowseWorkoutsActivity,
                             val workoutName: String,
                             onDone: (() -> Unit)?,
                             val refreshProfile: Boolean,
                             val branch: Int) : Observer<CallResult<*>> {
    /**
     * The cast runs at construction, so onDone must be null or a FunctionReferenceImpl; any other
     * lambda makes the constructor throw.
     */
    val onDone = onDone as FunctionReferenceImpl?

    override fun onChanged(result: CallResult<*>) {

        // The branch is fixed per observer, so one instance always reports the same analytics
        // action for every emission.
        when (branch) {
            0 -> {
                val status = result.status
                // A loading emission returns early, so the observer stays attached and handles the
                // final success or failure when it arrives later.
                if (status.isLoading) {
                    owner.setLoading()
                    return
                }
                // Failures pass onDone when clearing loading, so the caller's callback gets the
                // same hand-off as on success, and no analytics are recorded.
                if (!status.isSuccess) {
                    owner.setLoading(false, onDone as (() -> Unit)?)
                    activity.showSnackBar(activity.processRemoteError(status.payload))

                    return
                }

                val executionDetail = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK_DELETE
                val screenArea = ScreenArea.SCREEN_AREA_CONTENT_AREA

                ExploreBrowseWorkoutsActivity.getOverlayHelper(activity).trackButtonClick(workoutName,
                    executionDetail.value,
                    screenArea.value
                )

                // Loading is cleared before the list reloads, so the reload starts with no spinner
                // from this call still showing.
                owner.setLoading(false, onDone as (() -> Unit)?)
                activity.listBehavior.loadWorkouts()

                // A search is resubmitted only when refreshProfile is true; the list reload above
                // happens either way.
                if (refreshProfile)
                    activity.searchBehavior.submitSearchQuery()

                activity.showSnackBar(
                    activity.getString(
                        StringResources.profile_goals_value_changed,
                        workoutName
                    )
                )
            }
            else -> {
                // Identical to branch 0 except for the analytics action recorded below.
                val status = result.status
                if (status.isLoading) {
                    owner.setLoading()
                    return
                }

                if (!status.isSuccess) {
                    owner.setLoading(false, onDone as (() -> Unit)?)
                    activity.showSnackBar(activity.processRemoteError(status.payload))
                    return
                }


                val executionDetail = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK
                val screenArea = ScreenArea.SCREEN_AREA_CONTENT_AREA

                ExploreBrowseWorkoutsActivity.getOverlayHelper(activity).trackButtonClick(workoutName,
                    executionDetail.value,
                    screenArea.value
                )

                owner.setLoading(false, onDone as (() -> Unit)?)
                activity.listBehavior.loadWorkouts()

                if (refreshProfile)
                    activity.searchBehavior.submitSearchQuery()

                activity.showSnackBar(
                    activity.getString(
                        StringResources.profile_goals_value_changed,
                        workoutName
                    )
                )
            }
        }
    }
}
