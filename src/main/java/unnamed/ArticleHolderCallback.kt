package unnamed

import com.valmedex.section.screens.explore.browse.articles.search_article.ArticleSearchItemViewHolder
import com.valmedex.support.helper.extensions.image.loadImage

/**
 * What an article search row does when the request its click started is done: kind 6 flips the
 * bookmark state and its icon, any other kind stops the loading effect.
 */
class ArticleHolderCallback(val holder: ArticleSearchItemViewHolder, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> {
                holder.bookmarked = !holder.bookmarked
                (holder.dataBinding as ShimmerCardBinding?)?.ivExploreArticleBookmark?.loadImage(
                    if (holder.bookmarked) DrawableResourceIds.ic_favorite_enabled else DrawableResourceIds.ic_favorite
                )
            }
            else -> holder.setLoading(false)
        }
    }
}
