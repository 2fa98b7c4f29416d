/*
 * Observes the state of a bookmark add or remove request and updates the screen that made it. The
 * private constructor stores a kind tag set by each public constructor, and onChanged casts target
 * and action by that tag: kind 0 is an ArticleActivity with a BookmarkToggleAction, kind 1 a
 * MeditationBrowseController2 with an optional refresh function. Mode 0 is logged as a bookmark
 * action and any other mode as a bookmark delete.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity

import androidx.lifecycle.Observer
import com.valmedex.section.screens.explore.browse.articles.details.ArticleActivity

/**
 * The answer to a bookmark request. Each screen's constructor sets the kind; its branch in
 * onChanged handles the answer.
 */
class BookmarkResultCallback private constructor(
    val kind: Int,
    val target: Any,
    val name: String?,
    val id: String?,
    val action: Any?,
    val mode: Int
) : Observer<CallResult<*>> {

    /**
     * Article detail (kind 0): mode 0 adds the bookmark, mode 1 removes it; on success the shown
     * article takes the state that [toggle] gives.
     */
    constructor(activity: ArticleActivity, title: String?, id: String, toggle: BookmarkToggleAction, mode: Int) :
        this(0, activity, title, id, toggle, mode)

    /** Kind 1: whether the open search is run again once the bookmark changed. */
    private var refreshSearch = false

    /**
     * Meditation browse (kind 1): mode 0 adds the bookmark, mode 1 removes it; [refresh] runs when
     * the request ends, whatever its outcome.
     */
    constructor(controller: MeditationBrowseController2, activity: ExploreBrowseMeditationActivity, exerciseName: String,
                refresh: (() -> Unit)?, refreshSearch: Boolean, mode: Int) :
        this(1, controller, exerciseName, null, refresh, mode) {
        // Set in the body because the field is not a primary-constructor parameter; its
        // initializer runs first, so the article constructor leaves it false.
        this.refreshSearch = refreshSearch
    }

    override fun onChanged(value: CallResult<*>) {
        when (kind) {
            0 -> {
                val activity = target as ArticleActivity
                val status = value.status
                // Article requests show no progress, so loading states are dropped and only the
                // final outcome is handled.
                if (status.isLoading) return
                if (status.isSuccess) {
                    activity.analyticsTracker.logElementClick(
                        name ?: "-",
                        if (mode == 0) AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK.value
                        else AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK_DELETE.value,
                        ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                    )
                    // The shown article is replaced with the toggled copy; for example, a toggle
                    // of kind 2 yields isBookmarked false.
                    activity.viewModel.article = (action as BookmarkToggleAction).invoke(activity.viewModel.article)
                    // Rebinding must follow the replacement, or the screen keeps showing the old
                    // bookmark state.
                    activity.bindArticleDetails()
                    activity.showSnackBar(activity.getString(StringResources.profile_goals_value_changed, name ?: "-"))
                } else {
                    // Every status that is neither loading nor success counts as a failure; its
                    // payload becomes the message.
                    activity.showSnackBar(activity.processRemoteError(status.payload))
                }
            }
            1 -> {
                val controller = target as MeditationBrowseController2
                val activity = controller.activity
                @Suppress("UNCHECKED_CAST")
                val refresh = action as (() -> Unit)?
                val status = value.status
                // Unlike the article branch, the meditation screen shows progress while the
                // request is in flight.
                if (status.isLoading) {
                    controller.setLoading(true, null)
                } else if (status.isSuccess) {
                    ExploreBrowseMeditationActivity.getTopBehavior(activity).trackMeditationElementClick(
                        name ?: "-",
                        if (mode == 0) AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK.value
                        else AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK_DELETE.value,
                        ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                    )
                    // Loading is cleared before the browse data is reloaded, and refresh is passed
                    // along with it.
                    controller.setLoading(false, refresh)
                    controller.loadBrowseData()
                    if (refreshSearch) activity.searchBehavior.submitSearchQuery()
                    activity.showSnackBar(activity.getString(StringResources.profile_goals_value_changed, name ?: "-"))
                } else {
                    // A failure also clears loading and passes refresh, so both final outcomes
                    // hand it to the controller.
                    controller.setLoading(false, refresh)
                    activity.showSnackBar(activity.processRemoteError(status.payload))
                }
            }
            else -> error("BookmarkResultCallback: no branch for kind $kind")
        }
    }
}
