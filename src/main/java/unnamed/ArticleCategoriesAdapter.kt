/*
 * Shows two row kinds in a RecyclerView: ArticleList items bind to list view holders and
 * CategoryHeaderItem items bind to header view holders, each with its own layout. The click
 * listener and error views go to BaseListAdapter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.browse.articles.tabs_article.ArticleCategoriesHeaderViewHolder
import com.valmedex.section.screens.explore.browse.articles.tabs_article.ArticleCategoriesListViewHolder

class ArticleCategoriesAdapter(
    view: RecyclerView?,
    clickListener: unnamed.AdapterEventRouter,
): BaseListAdapter(
    listOf(
        AdapterSettings(
            ArticleCategoriesListViewHolder::class,
            ArticleList::class,
            ResourceIds.item_explore_article_list
        ),
        AdapterSettings(
            ArticleCategoriesHeaderViewHolder::class,
            CategoryHeaderItem::class,
            ResourceIds.item_explore_category
        ),
    ),
    clickListener,
    ErrorViews(4),
    recyclerView = view
) {
    /**
     * One diff callback built for Any::class serves both item classes.
     */
    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(Any::class, 3)
}
