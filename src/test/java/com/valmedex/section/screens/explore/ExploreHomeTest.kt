/*
 * Opens the main screen through AppPath, switches to the Explore tab and taps each of eight browse
 * cards in turn. After each tap it checks that the next activity the app started is that card's
 * screen. The started screens are never opened, because follow is not called, so the main screen
 * stays current for every tap. Robolectric's nextStartedActivity takes each started intent off its
 * queue, so each check reads the intent from the latest tap.
 */
package com.valmedex.section.screens.explore

import com.valmedex.R
import com.valmedex.section.screens.explore.actions.challenges.ActionChallengesActivity
import com.valmedex.section.screens.explore.actions.programs.ActionProgramsActivity
import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity
import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity
import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Explore home: the Explore tab of the main screen shows the eight browse cards, and each card opens
 * its area.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreHomeTest {

    @Test
    fun exploreTabOpensEachAreaFromItsCard(): Unit = AppPath().use { p ->
        val areas = mapOf(
            R.id.ebcArticles to ExploreBrowseArticlesActivity::class.java,
            R.id.ebcRecipes to ExploreBrowseRecipesActivity::class.java,
            R.id.ebcPrograms to ActionProgramsActivity::class.java,
            R.id.ebcBreathing to ExploreBrowseBreathingActivity::class.java,
            R.id.ebcWorkouts to ExploreBrowseWorkoutsActivity::class.java,
            R.id.ebcChallenges to ActionChallengesActivity::class.java,
            R.id.ebcAudiobooks to ExploreBrowseAudioBooksActivity::class.java,
            R.id.ebcMeditation to ExploreBrowseMeditationActivity::class.java
        )
        // tap waits until the navigation item shows, then idles the looper after the click.
        p.tap(R.id.bottom_navigation_explore)
        for ((card, screen) in areas) {
            // The card's image is what takes the tap
            p.pause().tap(R.id.sivCardBg) { p.activity.findViewById<android.view.View>(card) }
            // A card that starts the wrong screen fails on the class name, and one that starts
            // nothing gives null, which fails as well.
            assertEquals(screen.name, shadowOf(p.app).nextStartedActivity?.component?.className)
        }
    }
}
