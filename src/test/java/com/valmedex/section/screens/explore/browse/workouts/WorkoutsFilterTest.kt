/*
 * Drives the Explore workouts filter sheet under Robolectric: a shared helper opens the browse
 * screen, waits for the view model's intensity filters, taps the filter button and returns the
 * activity with the sheet. Each test clicks difficulty rows by remote id, taps the sheet's apply
 * button, idles the main looper, and checks which intensity filters the view model marks as
 * selected.
 */
package com.valmedex.section.screens.explore.browse.workouts

import android.os.Looper
import android.view.View
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.exploreCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ExploreFiltersBottomSheet
import java.time.Duration

/** Workouts from the Explore tab: the filter sheet offers the difficulty levels the browse answer lists; one is chosen and Done applies it to the search. */
@RunWith(RobolectricTestRunner::class)
class WorkoutsFilterTest {

    @Test
    fun difficultyFilterAppliedToTheSearch(): Unit = AppPath().use { p ->
        val (activity, sheet) = openFilterSheet(p)

        val levels = sheet.dataBinding.intensityFiltersGroup.fetchSelectionItems()
        // The message is the list of offered remote ids, shown if "hard" is missing.
        assertTrue(levels.map { it.remoteId }.toString(), levels.any { it.remoteId == "hard" })
        levels.first { it.remoteId == "hard" }.findViewById<View>(R.id.clSelectionItem)!!.performClick()
        sheet.dataBinding.toolbar.applyButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Only entries whose third component is true count as chosen; their second component holds
        // the remote id.
        assertEquals(listOf("hard"), activity.viewModel.selectedFilters!!.intensityFilters.filter { it.third }.map { it.second })
        assertTrue(activity.searchBehavior.searchMode)
    }

    /** Two levels chosen are both applied; a third chosen and tapped again is left out. */
    @Test
    fun levelsChosenTogetherAndOneTakenBack(): Unit = AppPath().use { p ->
        val (activity, sheet) = openFilterSheet(p)

        val levels = sheet.dataBinding.intensityFiltersGroup.fetchSelectionItems()
        // Clicking "hard" twice takes it back, so the expected result is only easy and medium.
        for (level in listOf("easy", "medium", "hard", "hard")) {
            levels.first { it.remoteId == level }.findViewById<View>(R.id.clSelectionItem)!!.performClick()
        }
        sheet.dataBinding.toolbar.applyButton.performClick()
        // Two seconds of looper time let the apply step reach the view model before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertEquals(setOf("easy", "medium"), activity.viewModel.selectedFilters!!.intensityFilters.filter { it.third }.map { it.second }.toSet())
    }

    /** Opens Explore → Workouts, waits for its filters and opens the filter sheet. */
    private fun openFilterSheet(p: AppPath): Pair<ExploreBrowseWorkoutsActivity, ExploreFiltersBottomSheet> {
        val activity = p.exploreCard(R.id.ebcWorkouts).follow(ExploreBrowseWorkoutsActivity::class.java)
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass advances the looper 50 ms and sleeps 20 ms so background loading can post
        // back; after 10 seconds the loop ends even if no filters arrived.
        while (activity.viewModel.selectedFilters?.intensityFilters.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20)
        }
        p.tap(R.id.btnFilterOption)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // single() throws unless exactly one filter sheet is attached.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ExploreFiltersBottomSheet>().single()
        return activity to sheet
    }
}
