package com.valmedex.section.screens.explore.browse.recipes

import android.os.Looper
import android.view.View
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.row
import com.valmedex.section.screens.explore.exploreCard
import com.valmedex.section.screens.explore.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.RecipesSearchFiltersSheet
import java.time.Duration

/**
 * Recipes from the Explore tab: the filter sheet opens from the toolbar, a meal filter is chosen, and Done applies it
 * to the search; the search field searches by name from three letters on, and the recipes found show on a phone's
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class RecipesFilterTest {

    @Test
    fun mealFilterAppliedToTheSearch(): Unit = AppPath().use { p ->
        val activity = p.exploreCard(R.id.ebcRecipes).follow(ExploreBrowseRecipesActivity::class.java)
        p.tap(R.id.btnFilterOption)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<RecipesSearchFiltersSheet>().single()

        // The meal group offers the meal options; breakfast is checked, then Done
        val meals = sheet.dataBinding.thirdGroup.fetchSelectionItems()
        assertEquals(listOf("breakfast", "lunch", "dinner", "late_night_snack"), meals.map { it.remoteId })
        meals.first { it.remoteId == "breakfast" }.findViewById<View>(R.id.clSelectionItem)!!.performClick()
        sheet.dataBinding.headerView.applyButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(listOf("breakfast"), activity.viewModel.selectedFilters!!.selectedMealFilters.map { it.value })
        assertTrue(activity.searchBehavior.isSearchModeActive)
        assertEquals(View.VISIBLE, activity.dataBinding.searchContainer.visibility)
    }

    @Test
    fun searchByNameNeedsThreeLetters(): Unit = AppPath().use { p ->
        val activity = p.exploreCard(R.id.ebcRecipes).follow(ExploreBrowseRecipesActivity::class.java)
        p.tap(R.id.btnSearchOption)
        val count = activity.dataBinding.countText
        val total = { n: Int -> activity.getString(R.string.explore_search_results_label, n) }

        // Two letters search by the filters only, so all four recipes are found
        activity.dataBinding.searchInput.text = "sa"
        until("every recipe found") { count.isShown && count.text.toString() == total(4) }

        // From three letters on the name is searched
        activity.dataBinding.searchInput.text = "salmon"
        until("the salmon recipe alone") { count.text.toString() == total(1) }
        val found = awaitShown(p.row("Grilled salmon salad"))
        val top = IntArray(2).also { found.getLocationInWindow(it) }[1]
        assertTrue(found.height > 0 && top < activity.window.decorView.height)
    }
}

