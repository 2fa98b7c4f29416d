/*
 * Runs one article-screen action chosen by index when invoked. Index 0 builds a search adapter and
 * 1 an event logger. Index 2 logs a toolbar back click and goes back. Indexes 3 and 4 open the
 * author's professional profile, and only 3 logs an appointment event first. Index 5 toggles the
 * bookmark, and any other index logs a share click and opens the post writer with the article. The
 * action branches return Unit explicitly, so the function still satisfies its Any return type.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.articles.details.ArticleActivity
import com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileActivity
import com.valmedex.section.widgets.community.share.CategoryType
import com.valmedex.section.widgets.community.share.ShareableModel
import com.valmedex.support.helper.extensions.android.start
import java.util.Locale

class ArticleActivityAction(private val activity: ArticleActivity, val index: Int) : () -> Any {
    /**
     * The index is fixed at construction, so each instance always runs the same branch, and every
     * index outside 0..5 falls through to the share branch.
     */
    override fun invoke(): Any = when (index) {
        0 -> ArticleSearchAdapter(activity.dataBinding.itemList, activity::replaceArticle)
        1 -> ArticleEventLogger(activity)
        2 -> activity.run {
            analyticsTracker.logElementClick(
                elementLabel = AnalyticsKey.PARAMETER_ELEMENT_LABEL_BACK.value,
                elementAction = AnalyticsKey.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                screenArea = AnalyticsValue.SCREEN_AREA_TOOLBAR.value
            )
            // The click is logged before the back dispatch, so the event is recorded even if the
            // back press closes the screen.
            onBackPressedDispatcher.onBackPressed()
        }
        3 -> activity.run {
            val tracker = analyticsTracker
            // The element parent is read from the count view's current text, so the logged value
            // is whatever that view displays at click time.
            val elementParent = tracker.activity.dataBinding.countView.text.toString()
            val screen = tracker.activity
            val params = screen.bundle
            // The bundle belongs to the screen and is reused between events, so clearing it keeps
            // keys from an earlier event out of this one.
            params.clear()
            params.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, screen.dataBinding.actionButton.text.toString())
            params.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
            // Locale.ROOT keeps lowercasing independent of the device language.
            params.putString(AnalyticsKey.PARAMETER_EVENT_CATEGORY.value, screen.dataBinding.statusView.text.toString().lowercase(Locale.ROOT))
            params.putString(AnalyticsKey.PARAMETER_ELEMENT_PARENT.value, elementParent.lowercase(Locale.ROOT))
            // drop(3) cuts the first three characters, so "abcdef" becomes "def", and text shorter
            // than three characters gives an empty string rather than an error.
            params.putString(AnalyticsKey.PARAMETER_ARTICLE_AUTHOR.value, screen.dataBinding.priceView.text.toString().drop(3))
            params.putString(AnalyticsKey.PARAMETER_USER_ID.value, screen.viewModel.getGtmUserId())
            params.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
            params.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_ARTICLES_DETAIL.value)
            params.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
            tracker.logEvent(AnalyticsKey.EVENT_ARTICLES_APPOINTMENT, params)
            callManager.openProfessionalProfile(
                this,
                viewModel.article.author.id,
                ProfessionalProfileActivity.Origin.ARTICLE
            ).start(this)
            // Returning Unit keeps the branch value independent of what start returns.
            Unit
        }
        4 -> activity.run {
            callManager.openProfessionalProfile(
                this,
                viewModel.article.author.id,
                ProfessionalProfileActivity.Origin.ARTICLE
            ).start(this)
            Unit
        }
        5 -> activity.run {
            if (viewModel.article.isBookmarked) {
                val id = viewModel.article.id
                val title = viewModel.article.title
                // An already bookmarked article is unbookmarked, and the callback gets toggle
                // action 2 and flag 1; the else branch uses 3 and 0 for the opposite request.
                ApiCallHandler.handle(viewModel.deleteBookmarkArticle(id), activity, BookmarkResultCallback(this, title, id, BookmarkToggleAction(2), 1))
            } else {
                val id = viewModel.article.id
                val title = viewModel.article.title
                ApiCallHandler.handle(viewModel.bookmarkArticle(id), activity, BookmarkResultCallback(this, title, id, BookmarkToggleAction(3), 0))
            }
            Unit
        }
        else -> activity.run {
            analyticsTracker.logElementClick(
                elementLabel = AnalyticsKey.PARAMETER_ELEMENT_LABEL_SHARE.value,
                elementAction = AnalyticsKey.PARAMETER_ELEMENT_ACTION_SHARE.value,
                screenArea = AnalyticsValue.SCREEN_AREA_TOOLBAR.value
            )
            // A missing media or featured image falls back to an empty string, so the shareable
            // model is still built.
            callManager.writePost(this, share = ShareableModel(
                viewModel.article.media?.featured?.fetchBiggerImage() ?: "",
                CategoryType.ARTICLE,
                viewModel.article.title,
                viewModel.article.author.name,
                viewModel.article.id
            )).start(this)
            Unit
        }
    }
}
