/*
 * Responds to each status update of a bookmark change for a breathing exercise. While loading, it
 * shows the controller's loading indicator. On success, it logs an analytics click, ends loading
 * with onComplete, reloads the browse data, optionally resubmits the search and shows a snackbar
 * naming the exercise. On failure, it ends loading and shows the processed remote error. The two
 * type branches differ only in the analytics action value they log.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity

/**
 * refreshSearch decides whether a success also resubmits the activity's search, and onComplete may
 * be null and is only handed on to showLoading.
 */
class BreathingBookmarkObserver(
    private val presenter: ExploreBreathingController,
    private val activity: ExploreBrowseBreathingActivity,
    private val exerciseName: String,
    private val onComplete: (() -> Unit)?,
    private val refreshSearch: Boolean,
    val type: Int
) : Observer<Any> {

    override fun onChanged(t: Any) {
        // This is an unchecked cast, so any emitted value that is not a CallResult throws
        // ClassCastException.
        val result = t as CallResult<*>

        // Type 0 tracks a removed bookmark, any other type an added one
        when (type) {
            0 -> {
                val status = result.status
                if (status.isLoading) {
                    presenter.showLoading()
                } else if (status.isSuccess) {
                    BreathingAnalytics.trackButtonClick(
                        activity.getContentController(), exerciseName, AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK_DELETE.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)

                    // Loading is ended, with onComplete passed along, before the browse data is
                    // reloaded.
                    presenter.showLoading(false, onComplete)
                    presenter.loadBrowseData()
                    if (refreshSearch) activity.searchBehavior.submitSearch()
                    activity.showSnackBar(activity.getString(
                        R.string.profile_goals_value_changed,
                        exerciseName
                    ))
                } else {
                    // Any status that is neither loading nor success ends up here.
                    presenter.showLoading(false, onComplete)
                    activity.showSnackBar(activity.processRemoteError(status.error))
                }
            }

            else -> {
                val status = result.status
                if (status.isLoading) {
                    presenter.showLoading()
                } else if (status.isSuccess) {
                    // This logs the bookmark action where type 0 logs bookmark delete; every other
                    // step matches type 0.
                    BreathingAnalytics.trackButtonClick(
                        activity.getContentController(), exerciseName, AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)

                    presenter.showLoading(false, onComplete)
                    presenter.loadBrowseData()
                    if (refreshSearch) activity.searchBehavior.submitSearch()
                    activity.showSnackBar(activity.getString(
                        R.string.profile_goals_value_changed,
                        exerciseName
                    ))
                } else {
                    presenter.showLoading(false, onComplete)
                    activity.showSnackBar(activity.processRemoteError(status.error))
                }
            }
        }
    }
}
