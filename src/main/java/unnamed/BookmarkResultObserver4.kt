/*
 * Reacts to each CallResult emitted for a bookmark add or remove request and drives the loading
 * state, analytics, data reload and snackbar from its status. A loading status turns the owner's
 * loading state on. A success records a bookmark click, turns loading off while handing over the
 * callback, reloads the activity's data and shows a confirmation snackbar. Any other status turns
 * loading off and shows the error message. Both branches run the same steps and differ only in the
 * analytics action value they pass.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.explore.browse.breathing.category_breathing.BreathingCategoryActivity

/**
 * Observes the result of a bookmark request.
 * Case 0 tracks adding a bookmark, any other case tracks removing one.
 */
class BookmarkResultObserver4(
    val owner: BreathingCategoryLoadingController,
    val activity: BreathingCategoryActivity,
    val exerciseName: String,
    val callback: () -> Unit,
    val caseIndex: Int,
) : Observer<Any?> {

    /**
     * data is cast to CallResult with no check, so any other emitted type throws
     * ClassCastException here.
     */
    override fun onChanged(data: Any?) {
        when(caseIndex) {
            0 -> {
                val category = exerciseName
                val status = (data as CallResult<*>).status
                // A loading status passes a null callback, so the callback reaches the owner only
                // once the request ends in success or error.
                if (status.isLoading) {
                    owner.setLoadingState(true, null)
                } else if (status.isSuccess) {
                    (activity.toolbarBehavior.value as BreathingCategoryTracker).trackElementClick(
                        category,
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK.value,
                        ScreenArea.SCREEN_AREA_CONTENT_AREA.value,
                    )
                    owner.setLoadingState(false, callback)
                    activity.reloadData()
                    // The exercise name fills the confirmation string's placeholder; for example,
                    // exerciseName "Calm" is formatted into that message.
                    activity.showSnackBar(activity.getString(R.string.profile_goals_value_changed, category))
                } else {
                    owner.setLoadingState(false, callback)
                    // processRemoteError turns the status error into the text that is shown, and
                    // on failure the data is not reloaded.
                    activity.showSnackBar(activity.processRemoteError(status.error))
                }
            }

            else -> {
                val category = exerciseName
                val status = (data as CallResult<*>).status
                if (status.isLoading) {
                    owner.setLoadingState(true, null)
                } else if (status.isSuccess) {
                    (activity.toolbarBehavior.value as BreathingCategoryTracker).trackElementClick(
                        category,
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK_DELETE.value,
                        ScreenArea.SCREEN_AREA_CONTENT_AREA.value,
                    )
                    owner.setLoadingState(false, callback)
                    activity.reloadData()
                    activity.showSnackBar(activity.getString(R.string.profile_goals_value_changed, category))
                } else {
                    owner.setLoadingState(false, callback)
                    activity.showSnackBar(activity.processRemoteError(status.error))
                }
            }
        }
    }
}
