package unnamed

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.showCondition

/**
 * The listing part of the articles browse screen: the All tab (categories) and the Saved tab (the
 * paged bookmarked articles), the tab state and the clicks on their items.
 */
class ArticlesPresenter(val activity: ExploreBrowseArticlesActivity) {

    var selectedTab = 0

    /** True when the bookmarked articles list has at least one entry. */
    var hasResults = false

    val categoriesAdapter by lazy {
        ExploreRecyclerLambda(activity, this, 0).invoke() as ArticleCategoriesAdapter
    }

    @JvmField val bookmarksLoader = lazy {
        ExploreRecyclerLambda(activity, this, 1).invoke() as ArticleListAdapter
    }

    val articlesAdapter: ArticleListAdapter
        get() = bookmarksLoader.value

    /** Shows the Saved list instead of the All list, or the other way round. */
    fun showSaved(saved: Boolean) {
        activity.dataBinding.recyclerViewOne.showCondition(!saved)
        activity.dataBinding.recyclerViewTwo.showCondition(saved)
    }

    /** The toolbar buttons and the tabs are shown only once there are articles to browse. */
    fun setControlsVisible(visible: Boolean) {
        with(activity.dataBinding) {
            listOf(imageButtonTwo, imageButtonThree).forEach { it.showCondition(visible, false) }
            frameContainer.showCondition(visible)
            tblExploreBrowseTabs.showCondition(visible)
        }
    }

    /**
     * The Saved tab can be chosen only while there are bookmarked articles; without any, the All
     * tab is selected again.
     */
    fun updateState(hasResults: Boolean) {
        val tabs = activity.dataBinding.tblExploreBrowseTabs
        tabs.getTabAt(1)?.view?.isEnabled = hasResults
        if (!hasResults && selectedTab == 1) tabs.getTabAt(0)?.select()
    }

    /** Each new page of the Saved list updates the tab state from whether the list holds anything. */
    fun handleListError(list: List<Any>) {
        hasResults = list.isNotEmpty()
        updateState(hasResults)
    }

    /** The filter sheet's answer is handled like the other browse screens' dialog results. */
    fun setDialogAnswer(resultCode: Int, data: Intent) {
        ResultDispatcher(resultCode, activity, data, 8).run()
    }

    fun onSelection(adapter: RecyclerView.Adapter<*>, item: Any, type: Enum<*>) {
        // "View all" on a category header (the header row passes the category name) opens that
        // category by its slug.
        if (type == ClickType.SEE_MORE) {
            val summary = activity.viewModel.getArticles()?.firstOrNull { it.name == item } ?: return
            activity.callManager.browseArticleCategory(activity, summary.name, summary.slug).start(activity)
            return
        }
        val article = item as? ArticleModel ?: return
        when (type) {
            ClickType.FAV -> {
                val bookmarks = ExploreArticlesLambda(activity, 3).invoke() as ExploreArticlesBookmarkController
                if (!article.isBookmarked) bookmarks.bookmarkArticle2(article.id, article.title ?: "-", null)
                else bookmarks.deleteBookmarkArticle2(article.id, article.title ?: "-", null)
            }
            ClickType.CARD -> {
                ExploreBrowseArticlesActivity.getViewStateOf(activity).trackArticleClick(
                    article.title ?: "-",
                    article.categories.firstOrNull()?.name ?: "-",
                    article.author.name ?: "-",
                    AnalyticsValue.FEATURE_TOPIC_ARTICLES.value
                )
                activity.callManager.openArticle(activity, article.id).start(activity)
            }
        }
    }
}
