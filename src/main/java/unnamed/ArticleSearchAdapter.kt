/*
 * Shows ArticleModel search results in the given RecyclerView. Its single AdapterSettings entry
 * binds each ArticleModel to ArticleSearchItemViewHolder with the item_explore_article_search
 * layout, and clicks and error-view setup are handed on to BaseListAdapter.
 */
package unnamed

import androidx.databinding.ViewDataBinding

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.section.screens.explore.browse.articles.search_article.ArticleSearchItemViewHolder

class ArticleSearchAdapter(view: RecyclerView, itemClick: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit>, errorViews: Function4<BaseListAdapter, ViewDataBinding, LoadState?, ClickType, Unit>) : BaseListAdapter(
    listOf<AdapterSettings>(
    AdapterSettings(ArticleSearchItemViewHolder::class, ArticleModel::class, ResourceIds.item_explore_article_search),
), itemClick, errorViews, recyclerView = view) {

   /**
    * Lets callers leave out the error-view callback, in which case ErrorViews(18) is passed
    * instead.
    */
   constructor(view: RecyclerView, itemClick: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit>) : this(view, itemClick, ErrorViews(18))

    /**
     * Created once per adapter, so every read of adapterDiff returns this same instance.
     */
    val diff = ItemDiffCallback2(4)

    override val adapterDiff: ItemDiffCallback
        get() = diff

}
