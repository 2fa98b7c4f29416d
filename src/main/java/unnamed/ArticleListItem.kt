package unnamed

import com.valmedex.network.models.response.explore.ArticleModel

/**
 * A click on an article search row: the article and what the row does once the request the click
 * starts is done (the bookmark icon flips, or the loading effect stops).
 */
class ArticleListItem(val article: ArticleModel, val onUpdate: () -> Unit)

typealias ArticleClickEvent = ArticleListItem

typealias ArticleClickType = ClickType
