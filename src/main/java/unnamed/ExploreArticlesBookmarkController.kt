/*
 * Sends bookmark and unbookmark requests for the articles browse screen and controls its loading
 * indicator. Each request's result goes to a BookmarkResultObserver2 tied to the activity's
 * lifecycle.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stopRefreshing

class ExploreArticlesBookmarkController(val activity: ExploreBrowseArticlesActivity) {

    /**
     * Identical to deleteBookmarkArticle2 except for the view model call and the final observer
     * argument, 0 here and 1 there.
     */
    fun bookmarkArticle2(id: String, recipeName: String, onSuccess: (() -> Unit)?) {
        val apiCall = activity.viewModel.bookmarkArticle(id)
        ApiCallHandler.observe(apiCall, activity.activity, BookmarkResultObserver2(this, activity, recipeName, onSuccess, 0))
    }

    fun deleteBookmarkArticle2(id: String, recipeName: String, onSuccess: (() -> Unit)?) {
        val apiCall = activity.viewModel.deleteBookmarkArticle(id)
        ApiCallHandler.observe(apiCall, activity.activity, BookmarkResultObserver2(this, activity, recipeName, onSuccess, 1))
    }

    /**
     * onHidden runs only when hiding. Hiding also stops the pull-to-refresh spinner, so a swipe
     * refresh ends together with the indicator.
     */
    fun showLoading(showLoading: Boolean = true, onHidden: (() -> Unit)? = null) {
        activity.dataBinding.loadingIndicator.showCondition(showLoading, false)

        if (!showLoading) {
            activity.dataBinding.srlExploreContainer.stopRefreshing()
            onHidden?.invoke()
        }
    }
}
