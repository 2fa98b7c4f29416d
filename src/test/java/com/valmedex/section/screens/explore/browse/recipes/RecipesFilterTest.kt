package com.valmedex.section.screens.explore.browse.recipes

import android.os.Looper
import android.view.View
import com.valmedex.R
import com.valmedex.section.screens.explore.SignedInServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RecipesSearchFiltersSheet
import java.time.Duration

/** Recipes: the filter sheet opens from the toolbar, a meal filter is chosen, and Done applies it to the search. */
@RunWith(RobolectricTestRunner::class)
class RecipesFilterTest {

    @Test
    fun mealFilterAppliedToTheSearch() = SignedInServers().use {
        val activity = Robolectric.buildActivity(ExploreBrowseRecipesActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnFilterOption)!!.performClick()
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
}
