/*
 * Wraps a list of ArticleModel entries as one ListItem.
 */
package unnamed

import com.valmedex.network.models.response.explore.ArticleModel

class ArticleList(val articles: List<ArticleModel>) : ListItem()
