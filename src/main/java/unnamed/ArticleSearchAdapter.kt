package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.section.screens.explore.browse.articles.search_article.ArticleSearchItemViewHolder
import kotlin.jvm.functions.Function4

/**
 * ArticleModel items are bound by ArticleSearchItemViewHolder using item_explore_article_search.
 */
class ArticleSearchAdapter(view: RecyclerView, itemClick: Function4<Any?, Any?, Any?, Any?, Unit>, errorViews: Function4<Any?, Any?, Any?, Any?, Unit>) : BaseListAdapter(
    layout = listOf<AdapterSettings>(
    AdapterSettings(ArticleSearchItemViewHolder::class, ArticleModel::class, ResourceIds.item_explore_article_search),
), itemSelection = itemClick, errorViews = errorViews, recyclerView = view, decorationCount = 8) {

   /**
    * This constructor supplies the default error views, so callers pass only the list and the
    * click handler.
    */
   constructor(view: RecyclerView, itemClick: Function4<Any?, Any?, Any?, Any?, Unit>) : this(view, itemClick, ErrorViews(18))

    val diff = IndexedDiffCallback(4)

    /**
     * Every read returns the same diff instance, which is created once per adapter.
     */
    override val adapterDiff: ItemDiffCallback?
        get() = diff

}
