/*
 * Binds a row that contains a nested horizontal list of articles. bind stores the click listener
 * and article list in fields and then configures the inner RecyclerView. That setup adds a
 * horizontal layout manager, a spacing decoration added only once, and a lazily built
 * ArticleListAdapter that forwards clicks to the stored listener. An empty article list is
 * replaced by TemporalHelper.createDefaultList() before it reaches the adapter.
 */
package com.valmedex.section.screens.explore.browse.articles.tabs_article

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import unnamed.ArticleList
import unnamed.ArticleListAdapter
import unnamed.BindableRecyclerViewHolder
import unnamed.ErrorViews
import unnamed.RecipeListBinding
import unnamed.TemporalHelper
import unnamed.ViewTypePools

class ArticleCategoriesListViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    /**
     * Replaced on every bind, so the adapter's lambda, which is created once, always calls the
     * latest listener; a click before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickListener: (Int, Any, Enum<*>) -> Unit
    /**
     * While this is null, bind does not set the adapter's list.
     */
    private var articles: List<ArticleModel>? = null
    private var itemSpacing: Float = 0f
    /**
     * Built on first access inside bind, so it captures the binding's recyclerView at that moment;
     * the lambda drops its first argument and passes index, article and type on.
     */
    private val categoryAdapter by lazy {
        ArticleListAdapter((dataBinding as RecipeListBinding?)?.recyclerView, { _, index, article, type -> clickListener(index, article, type) }, ErrorViews(4))
    }

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewTypePool: ViewTypePools?
    ) {
        val data = item as ArticleList
        this.clickListener = clickListener
        val items = data.articles
        if (items.isNotEmpty()) {
            // The list is only taken over when it holds articles; otherwise the previous one is kept
            if (items.first() is ArticleModel) {
                // Only the first element's type is checked; filterIsInstance then drops other
                // entries, so [A1, X, A2] becomes [A1, A2].
                articles = items.filterIsInstance<ArticleModel>()
            }
        } else {
            articles = emptyList()
        }

        with(dataBinding as RecipeListBinding?) {
            this?.run {
                // This is 5 dp converted to pixels for the inner list's context, recomputed on
                // each bind.
                itemSpacing = 5F.dpInPx(recyclerView.context)

                recyclerView.apply {
                    // A new layout manager is assigned on each bind, and vertical scrolling is
                    // disabled for the horizontal row.
                    layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                        override fun canScrollVertically() = false
                    }

                    // Holders are reused, so without this check every rebind would stack another
                    // spacing decoration.
                    if (itemDecorationCount <= 0) {
                        addItemDecoration(
                            SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(
                                this,
                                itemSpacing
                            )
                        )
                    }
                    // Lets children draw outside their own bounds.
                    clipChildren = false
                    adapter = categoryAdapter
                    articles?.let {
                        categoryAdapter.setList(if (it.isEmpty()) TemporalHelper.createDefaultList() else it)
                    }
                }
            }
        }
    }

    override fun recycle() {
        //Nothing to unbind.
    }

}
