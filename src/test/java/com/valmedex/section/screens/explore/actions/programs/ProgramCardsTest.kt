package com.valmedex.section.screens.explore.actions.programs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.valmedex.R
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.actions.challenges.ActionChallengesActivity
import com.valmedex.section.screens.explore.actions.detail.FitnessDetailActivity
import com.valmedex.section.screens.explore.actions.detail.MentalDetailActivity
import com.valmedex.section.screens.explore.actions.detail.NutritionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The cards of the programs and challenges screens: the seeded user's programs show as active cards,
 * the challenges she has not joined as catalog cards, and a tap on either opens that plan's detail.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramCardsTest {

    private val detailOf = mapOf(
        "four weeks stronger" to FitnessDetailActivity::class.java,
        "mediterranean reset" to NutritionDetailActivity::class.java,
        "calm in two weeks" to MentalDetailActivity::class.java,
        "7-day plank challenge" to FitnessDetailActivity::class.java,
        "green week" to NutritionDetailActivity::class.java,
        "5-day focus challenge" to MentalDetailActivity::class.java
    )

    /** Runs the main looper until the list shows a card with this id. */
    private fun Activity.awaitCard(id: Int): View {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val card = findViewById<View>(id)
            if (card != null && card.isShown) return card
            Thread.sleep(20)
        }
        error("no card shown")
    }

    @Test
    fun activeProgramCardOpensItsDetail() = SignedInServers().use {
        val screen = Robolectric.buildActivity(ActionProgramsActivity::class.java).setup()
        val programs = screen.get()
        val card = programs.awaitCard(R.id.clActiveActionItemCard)
        val title = card.requireViewById<TextView>(R.id.tvActiveActionItemTitle).text.toString().lowercase()

        card.performClick()
        // The screen goes before its servers, so no call of its own fails into the next test
        screen.pause().stop().destroy()
        assertEquals(detailOf.getValue(title).name, shadowOf(programs).nextStartedActivity.component?.className)
    }

    @Test
    fun challengeCardOpensItsDetail() = SignedInServers().use {
        val screen = Robolectric.buildActivity(ActionChallengesActivity::class.java).setup()
        val challenges = screen.get()
        val card = challenges.awaitCard(R.id.clExploreChallengeItemCard)
        val title = card.requireViewById<TextView>(R.id.tvExploreChallengeItemTitle).text.toString().lowercase()

        card.performClick()
        // The screen goes before its servers, so no call of its own fails into the next test
        screen.pause().stop().destroy()
        assertEquals(detailOf.getValue(title).name, shadowOf(challenges).nextStartedActivity.component?.className)
    }
}
