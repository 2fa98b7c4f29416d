package com.valmedex.section.screens.explore.browse.articles

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.browse.articles.category_article.ArticleCategoryActivity
import com.valmedex.section.screens.explore.browse.articles.details.ArticleActivity
import com.valmedex.section.screens.explore.exploreCard
import com.valmedex.section.screens.explore.row
import com.valmedex.section.screens.explore.texts
import com.valmedex.section.screens.explore.until
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Articles from the Explore tab: the summary lists articles by category, a category opens, and its article is read and bookmarked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ArticlesTest {

    @Test
    fun readAndBookmarkArticle(): Unit = AppPath().use { p ->
        p.exploreCard(R.id.ebcArticles).follow(ExploreBrowseArticlesActivity::class.java)
        // The first category's "view all" opens it, and its article opens
        p.tap(R.id.tvExplorerCategoryCardOption)
        p.follow(ArticleCategoryActivity::class.java)
        p.tap(R.id.clExploreArticleItemCard, p.row("Why hydration matters"))

        val article = p.follow(ArticleActivity::class.java)
        until("the article shown") { article.window.decorView.texts().any { it.contains("two litres a day") } }

        p.tap(R.id.favorite)
        until("the article bookmarked") {
            p.servers.get("api/v1/content/bookmarked-articles")["data"].any { it["id"].asText() == "a1" }
        }
    }
}
