/*
 * Reacts to each status update of a bookmark request on the meditation category screen. While
 * loading it shows progress; on success it logs an analytics event, hides progress, reloads the
 * activity's data and shows a snackbar naming the exercise; on failure it hides progress and shows
 * the processed error. The tag only decides which action is logged.
 */
package unnamed

import androidx.lifecycle.Observer

import com.valmedex.section.screens.explore.browse.meditation.category_meditation.MeditationCategoryActivity

/** The answer of a bookmark request. */
typealias RemoteResult = CallResult<*>

class BookmarkResultObserver6(private val view: ProgressController, private val activity: MeditationCategoryActivity, private val exerciseName: String, progressDisplay: () -> Unit, private val tag: Int) : Observer<RemoteResult> {
    // Passed to toggleProgress only when hiding progress; showing progress passes null instead.
    private val innerCallback: () -> Unit = progressDisplay

    override fun onChanged(result: RemoteResult) {
        // Tag 0 logs a bookmark add. Any other value, for example 1, logs a bookmark delete. Apart
        // from that, both branches do the same steps.
        when (tag) {
            0 -> {
                val state = result.status
                if (state.isLoading) {
                    view.toggleProgress(true, null)
                } else if (state.isSuccess) {
                    BookmarkViewModel(activity).logEvent(exerciseName, AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                    view.toggleProgress(false, innerCallback)
                    // Reloading after success lets the screen show the changed bookmark state.
                    activity.reloadData()
                    activity.showSnackBar(activity.getString(R.string.profile_goals_value_changed, exerciseName))
                } else {
                    view.toggleProgress(false, innerCallback)
                    activity.showSnackBar(activity.processRemoteError(state.error))
                }
            }
            else -> {
                val state = result.status
                if (state.isLoading) {
                    view.toggleProgress(true, null)
                } else if (state.isSuccess) {
                    BookmarkViewModel(activity).logEvent(exerciseName, AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK_DELETE.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                    view.toggleProgress(false, innerCallback)
                    activity.reloadData()
                    activity.showSnackBar(activity.getString(R.string.profile_goals_value_changed, exerciseName))
                } else {
                    view.toggleProgress(false, innerCallback)
                    activity.showSnackBar(activity.processRemoteError(state.error))
                }
            }
        }
    }
}
