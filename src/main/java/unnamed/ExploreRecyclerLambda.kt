/*
 * Builds one of the article screen's two list adapters. Kind 0 creates a categories adapter on
 * recyclerViewOne; any other kind creates the article list adapter on recyclerViewTwo. Each
 * adapter routes its events to the presenter through an AdapterEventRouter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity

class ExploreRecyclerLambda(
    val activity: ExploreBrowseArticlesActivity,
    val delegate: ArticlesPresenter,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val recyclerView: RecyclerView = activity.dataBinding.recyclerViewOne
                ArticleCategoriesAdapter(recyclerView, AdapterEventRouter(delegate, 15))
            }

            else -> {
                val recyclerView: RecyclerView = activity.dataBinding.recyclerViewTwo
                ArticleListAdapter(recyclerView, AdapterEventRouter(delegate, 16), ErrorViews(16))
            }
        }
}
