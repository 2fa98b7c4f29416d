/*
 * Wraps one click on an article search row as a no-argument function, so it can be passed where a
 * plain click handler is expected. Each constructor stores the same four values, and only the
 * argument order decides which mode is set. When invoked, it calls the listener with the position,
 * an ArticleClickEvent that wraps the item and a callback bound to the holder, and a click type.
 */
package unnamed

import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.section.screens.explore.browse.articles.search_article.ArticleSearchItemViewHolder

class ArticleSearchClickAction : () -> Unit {
    // 0: favourite click, 1: card click
    private val mode: Int
    val articleSearchItemViewHolder: ArticleSearchItemViewHolder
    private val clickListener: (Int, ArticleClickEvent, ArticleClickType) -> Unit
    private val position: Int
    private val item: ArticleModel

    constructor(
        articleSearchItemViewHolder: ArticleSearchItemViewHolder,
        clickListener: (Int, ArticleClickEvent, ArticleClickType) -> Unit,
        position: Int,
        item: ArticleModel
    ) {
        mode = 1
        this.articleSearchItemViewHolder = articleSearchItemViewHolder
        this.clickListener = clickListener
        this.position = position
        this.item = item
    }

    constructor(
        clickListener: (Int, ArticleClickEvent, ArticleClickType) -> Unit,
        position: Int,
        item: ArticleModel,
        articleSearchItemViewHolder: ArticleSearchItemViewHolder
    ) {
        mode = 0
        this.clickListener = clickListener
        this.position = position
        this.item = item
        this.articleSearchItemViewHolder = articleSearchItemViewHolder
    }

    override fun invoke() {
        // Mode 0 takes the favourite path, and any other value takes the card path.
        when (mode) {
            0 -> {
                clickListener.invoke(
                    position,
                    ArticleClickEvent(item, ArticleHolderCallback(articleSearchItemViewHolder, 6)),
                    ArticleClickType.FAV
                )
            }
            else -> {
                // Only the card path puts the row into loading, and it does so before the listener
                // runs. The favourite path leaves the row as it is.
                articleSearchItemViewHolder.setLoading(true)
                clickListener.invoke(
                    position,
                    ArticleClickEvent(item, ArticleHolderCallback(articleSearchItemViewHolder, 7)),
                    ArticleClickType.CARD
                )
            }
        }
    }
}
