/*
 * Turns each status of a remote bookmark call into updates on the audiobook browse screen. Loading
 * shows the presenter's loading state. Success logs a bookmark analytics event, clears loading,
 * refreshes content, may reload the list, and shows a confirmation snackbar with the exercise
 * name. Failure clears loading and shows the processed remote error.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import unnamed.AudioBooksAnalytics as AnalyticsTracker

/** The audiobook browse screen names its bookmark observer this way. */
typealias BookmarkCallback = BookmarkResultObserver5

class BookmarkResultObserver5(
    val presenter: AudiobookExerciseController,
    val activity: ExploreBrowseAudioBooksActivity,
    val exerciseName: String,
    val retryAction: (() -> Unit)?,
    val refreshOnSuccess: Boolean,
    val mode: Int
) : Observer<CallResult<*>> {

    /**
     * Exactly one branch runs per emission. Both non-loading branches pass retryAction when
     * clearing the loading state, so success and failure hand the presenter the same hook.
     */
    override fun onChanged(observed: CallResult<*>) {
        val status = observed.status
        if (status.isLoading) {
            presenter.setLoadingState(true, null)
        } else if (status.isSuccess) {
            // Mode 0 reports an added bookmark, any other mode a removed one
            val elementAction = when (mode) {
                0 -> AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK.value
                else -> AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK_DELETE.value
            }
            AnalyticsTracker.trackElementAction(
                ExploreBrowseAudioBooksActivity.getBookmarksBehavior(activity),
                exerciseName,
                elementAction,
                ScreenArea.SCREEN_AREA_CONTENT_AREA.value
            )
            // Loading is cleared before the refresh and reload calls below.
            presenter.setLoadingState(false, retryAction)
            presenter.refreshContent()
            // refreshContent always runs on success; the list reload runs only when
            // refreshOnSuccess is true.
            if (refreshOnSuccess) {
                activity.listBehavior.reload()
            }
            activity.showSnackBar(activity.getString(StringResources.profile_goals_value_changed, exerciseName))
        } else {
            presenter.setLoadingState(false, retryAction)
            activity.showSnackBar(activity.processRemoteError(status.error))
        }
    }

}
