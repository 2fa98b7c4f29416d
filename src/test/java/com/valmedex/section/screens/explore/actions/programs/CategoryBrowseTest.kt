/*
 * Two Robolectric tests check that an area header's "view all" opens a category screen listing
 * that area's plans. The challenges test drives the app through AppPath from the Explore tab. The
 * programs test builds each screen directly inside SignedInServers: it leaves the fitness program
 * first so that area gets a header, then captures the intent that "view all" starts and builds the
 * category screen from it.
 */
package com.valmedex.section.screens.explore.actions.programs

import com.valmedex.section.screens.explore.awaitShown
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.valmedex.R
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.exploreCard
import com.valmedex.section.screens.explore.await
import com.valmedex.section.screens.explore.actions.challenges.ActionChallengesActivity
import com.valmedex.section.screens.explore.actions.challenges.browse_challenge.ChallengeCategoryActivity
import com.valmedex.section.screens.explore.actions.detail.FitnessDetailActivity
import com.valmedex.section.screens.explore.actions.programs.browse_program.ProgramCategoryActivity
import com.valmedex.support.helper.manager.CallManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ExploreActionType

/**
 * Browsing by category: an area header's "view all" on the challenges screen (from the Explore tab) and on the
 * programs screen opens that area's category screen, which lists the area's plans.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryBrowseTest {

    /** Taps the first header's "view all" and returns the started screen's intent. */
    private fun Activity.viewAll() = awaitShown { findViewById<View>(R.id.tvExplorerCategoryCardOption) }.let {
        // The link is clicked only once awaitShown sees it, and the intent the click started is
        // read back from the activity's shadow.
        it.performClick()
        shadowOf(this).nextStartedActivity
    }

    @Test
    fun challengeCategoryListsItsChallenges(): Unit = AppPath().use { p ->
        p.exploreCard(R.id.ebcChallenges).follow(ActionChallengesActivity::class.java)
        p.tap(R.id.tvExplorerCategoryCardOption)
        val category = p.follow(ChallengeCategoryActivity::class.java)

        val title = awaitShown { category.findViewById<View>(R.id.tvExploreChallengeItemTitle) } as TextView
        // The expected title depends on which area's header comes first, so it is looked up by the
        // intent's slug; for example "fitness" expects "7-day plank challenge".
        val seeded = mapOf("fitness" to "7-day plank challenge", "nutrition" to "Green week", "mental-balance" to "5-day focus challenge")
        assertEquals(seeded[category.intent.getStringExtra("CATEGORY_SLUG")], title.text.toString())
    }

    @Test
    fun programCategoryListsItsPrograms() = SignedInServers().use {
        // The seeded user follows every program; once she leaves the fitness one, its area gets a header
        val app = RuntimeEnvironment.getApplication() as Valmedex
        val detailIntent = CallManager(app.preferencesManager).fitnessDetail(app, ExploreActionType.PROGRAMS, "1")
        // The leave is awaited before the programs screen is built, so that screen loads after the
        // user has left the fitness program.
        Robolectric.buildActivity(FitnessDetailActivity::class.java, detailIntent).setup().get().viewModel.leaveFitnessPlan(1).await()

        val programs = Robolectric.buildActivity(ActionProgramsActivity::class.java).setup().get()
        // With the fitness program left, the test expects the first header to be the fitness
        // area's, carrying the "fitness" slug.
        val intent = programs.viewAll()
        assertEquals(ProgramCategoryActivity::class.java.name, intent.component?.className)
        assertEquals("fitness", intent.getStringExtra("CATEGORY_SLUG"))

        // The captured intent is built straight into the category screen, since nothing here
        // starts it.
        val category = Robolectric.buildActivity(ProgramCategoryActivity::class.java, intent).setup().get()
        val title = awaitShown { category.findViewById<View>(R.id.tvExploreProgramItemTitle) } as TextView
        assertEquals("Four weeks stronger", title.text.toString())
    }
}
