/*
 * Configures a list adapter for ArticleModel items, shown with ArticleItemViewHolder and the
 * item_explore_article layout; click and error-view callbacks and the optional RecyclerView go
 * straight to BaseListAdapter.
 */
package unnamed

import androidx.databinding.ViewDataBinding

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.section.screens.explore.browse.articles.list_article.ArticleItemViewHolder

class ArticleListAdapter(
        view: RecyclerView?,
        itemClick: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit>,
        errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit>
) : BaseListAdapter(
        listOf(AdapterSettings(
                ArticleItemViewHolder::class,
                ArticleModel::class,
                ResourceIds.item_explore_article
        )),
        itemClick,
        errorViews,
        recyclerView = view
) {
    override val  adapterDiff  :ItemDiffCallback = ItemDiffCallback2(4)
}
