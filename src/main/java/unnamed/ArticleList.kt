package unnamed

/**
 * A plain class, so two lists are equal only when they are the same instance.
 */
class ArticleList(val articles: List<Article>) : Community()
