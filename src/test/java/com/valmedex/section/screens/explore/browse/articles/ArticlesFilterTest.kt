package com.valmedex.section.screens.explore.browse.articles

import android.os.Looper
import android.view.View
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.my_day.texts
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.explore.exploreCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SearchFiltersBottomSheet
import java.time.Duration

/**
 * Articles from the Explore tab: the filter sheet opens from the toolbar, a category is chosen, and Done applies it to the
 * search, whose chip names the category.
 */
@RunWith(RobolectricTestRunner::class)
class ArticlesFilterTest {

    @Test
    fun categoryFilterAppliedToTheSearch(): Unit = AppPath().use { p ->
        val activity = p.exploreCard(R.id.ebcArticles).follow(ExploreBrowseArticlesActivity::class.java)
        p.tap(R.id.btnFilterOption)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<SearchFiltersBottomSheet>().single()

        val categories = sheet.dataBinding.firstGroup.fetchSelectionItems()
        assertEquals(listOf("nutrition", "mind"), categories.map { it.remoteId })
        categories.first { it.remoteId == "mind" }.findViewById<View>(R.id.clSelectionItem)!!.performClick()
        sheet.dataBinding.includedBinding.applyButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(listOf("mind"), activity.viewModel.selectedFilters!!.selectedCategoryFilters.map { it.second })
        assertTrue(activity.searchBehavior.searchMode)
        // The search lists that category's articles alone
        until("the category's articles: ${texts(activity.window.decorView)}") {
            texts(activity.window.decorView).let { "Sleep and recovery" in it && "Why hydration matters" !in it && "Five pantry staples" !in it }
        }
        // The chip above the list names the chosen category
        assertEquals(listOf("Mind"), texts(activity.dataBinding.cloudTagView))
    }
}
