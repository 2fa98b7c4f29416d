package com.valmedex.section.screens.explore.browse.articles

import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import com.valmedex.section.screens.explore.browse.articles.details.ArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LoadStatus
import com.valmedex.network.models.response.explore.ArticleModel
import com.valmedex.network.models.response.explore.ArticleSummaryModel

/** Articles: the summary lists articles by category, an article is read and bookmarked. */
@RunWith(RobolectricTestRunner::class)
class ArticlesTest {

    @Test
    fun readAndBookmarkArticle() = SignedInServers().use { server ->
        val browse = Robolectric.buildActivity(ExploreBrowseArticlesActivity::class.java).setup().get()
        val summary = browse.viewModel.fetchArticlesSummary().await()
        assertEquals(LoadStatus.SUCCESS, summary.status.status)
        assertTrue((summary.data as List<*>).filterIsInstance<ArticleSummaryModel>().any { c -> c.articles.any { it.id == "a1" } })

        // Opened as the browse screen opens an article
        val intent = browse.callManager.openArticle(browse, "a1")
        val article = Robolectric.buildActivity(ArticleActivity::class.java, intent).setup().get()
        val read = article.viewModel.fetchArticle("a1").await()
        assertEquals("a1", (read.data as ArticleModel).id)

        assertEquals(LoadStatus.SUCCESS, article.viewModel.bookmarkArticle("a1").await().status.status)
        assertTrue(server.get("api/v1/content/bookmarked-articles")["data"].any { it["id"].asText() == "a1" })
    }
}
