/*
 * Reacts to each state of a bookmark call result. While loading, it shows loading through the
 * presenter. On success it records an analytics click, clears loading, refreshes the activity and
 * shows a message with the recipe name. On failure it clears loading and shows the activity's
 * processed error. mode only picks the analytics action: 0 records a bookmark and any other value
 * records a bookmark delete.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity

/**
 * Handles the result of adding or removing a bookmark: updates the UI and sends an analytics event
 */
class BookmarkResultObserver2 (
        private val presenter: ExploreArticlesBookmarkController,
        private val activity: ExploreBrowseArticlesActivity,
        private val recipeName: String,
        private val reloadCallback: (() -> Unit)?,
        private val mode: Int,
) : Observer<CallResult<*>> {
    override fun onChanged(result: CallResult<*>) {
        // Both branches are the same apart from the analytics action value passed to
        // trackButtonClick.
        when (mode) {
            0 -> {
                val status = result.status
                if (status.isLoading) {
                    presenter.showLoading()
                } else {
                    val callback = reloadCallback
                    // The presenter gets reloadCallback when loading is cleared, on success and on
                    // failure alike.
                    if (status.isSuccess) {
                        ExploreBrowseArticlesActivity.getViewStateOf(activity).trackButtonClick(recipeName,
                                AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK.value,
                                ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                        )
                        presenter.showLoading(false, callback)
                        // The refresh runs before the confirmation appears. The message uses the
                        // same string in both modes, filled with recipeName.
                        activity.onRefresh()
                        activity.showSnackBar(
                                activity.getString(
                                        StringResources.profile_goals_value_changed, recipeName
                                )
                        )
                    } else {
                        presenter.showLoading(false, callback)
                        // The snackbar shows whatever processRemoteError returns for
                        // status.payload.
                        activity.showSnackBar(
                                activity.processRemoteError(status.payload)
                        )
                    }
                }
            }

            else -> {
                val status = result.status
                if (status.isLoading) {
                    presenter.showLoading()
                } else {
                    val callback = reloadCallback
                    if (status.isSuccess) {
                        // This action value is the only difference from the mode 0 branch.
                        ExploreBrowseArticlesActivity.getViewStateOf(activity).trackButtonClick(recipeName,
                                AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK_DELETE.value,
                                ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                        )
                        presenter.showLoading(false, callback)
                        activity.onRefresh()
                        activity.showSnackBar(
                                activity.getString(
                                        StringResources.profile_goals_value_changed, recipeName
                                )
                        )
                    } else {
                        presenter.showLoading(false, callback)
                        activity.showSnackBar(
                                activity.processRemoteError(status.payload)
                        )
                    }
                }
            }
        }
    }
}
