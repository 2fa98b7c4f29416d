package unnamed

import com.valmedex.network.models.response.explore.ArticleModel

/**
 * The article as it is once a bookmark request succeeds: kind 2 unbookmarked, any other kind
 * bookmarked.
 */
class BookmarkToggleAction(val kind: Int) : (ArticleModel) -> ArticleModel {
    override fun invoke(article: ArticleModel): ArticleModel = article.copy(isBookmarked = kind != 2)
}
