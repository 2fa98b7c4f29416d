/*
 * Reacts to the result of a bookmark call for a recipe on the article-category screen. While the
 * call loads, it puts the owner into a loading state. On success it logs a bookmark click, clears
 * loading with the callback, tells the owner the bookmark changed and shows a confirmation
 * snackbar. On failure it clears loading and shows the processed remote error. Kind 0 logs a
 * bookmark delete and any other kind logs a bookmark add; otherwise both branches behave the same,
 * and each result must be a CallResult or the cast throws.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.explore.browse.articles.category_article.ArticleCategoryActivity
import kotlin.jvm.internal.FunctionReferenceImpl

class CategoryBookmarkObserver(
    val owner: BookmarkView,
    val activity: ArticleCategoryActivity,
    val recipeName: String,
    callback: Function0<*>,
    val kind: Int,
) : Observer<Any?> {

    /** Handed to the owner when loading ends. */
    val callback: Function0<*> = callback

    override fun onChanged(result: Any?) {

        // Kind 0 is the removal path; every other value, for example 1, takes the add path with
        // the plain bookmark action.
        when(kind) {

            0 -> {

                val loadState = (result as CallResult<*>).status

                if (loadState.isLoading) {

                    owner.setLoading(true, null)

                } else if (loadState.isSuccess) {

                    ArticleCategoryActivity.defaultPosition
                    (activity.clickTrackerLazy.value as BookmarkClickTracker).logBookmarkClick(
                        recipeName,
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK_DELETE.value,
                        ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                    )

                    // Loading is cleared and the callback handed over before onBookmarkChanged
                    // runs, so the owner leaves its loading state first.
                    owner.setLoading(false, callback as () -> Unit)
                    owner.onBookmarkChanged()
                    activity.showSnackBar(
                        activity.getString(StringResources.profile_goals_value_changed, recipeName)
                    )

                } else {

                    // On failure onBookmarkChanged is not called, so the owner's bookmark state
                    // stays as it was; processRemoteError turns the payload into the snackbar
                    // text.
                    owner.setLoading(false, callback as () -> Unit)
                    activity.showSnackBar(
                        activity.processRemoteError(loadState.payload)
                    )

                }

            }

            else -> {

                val loadState = (result as CallResult<*>).status
                if (loadState.isLoading) {

                    owner.setLoading(true, null)

                } else if (loadState.isSuccess) {

                    ArticleCategoryActivity.defaultPosition
                    (activity.clickTrackerLazy.value as BookmarkClickTracker).logBookmarkClick(
                        recipeName,
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK.value,
                        ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                    )

                    owner.setLoading(false, callback as () -> Unit)
                    owner.onBookmarkChanged()
                    activity.showSnackBar(
                        activity.getString(StringResources.profile_goals_value_changed, recipeName)
                    )

                } else {

                    owner.setLoading(false, callback as () -> Unit)
                    activity.showSnackBar(
                        activity.processRemoteError(loadState.payload)
                    )

                }

            }

        }

    }

}
