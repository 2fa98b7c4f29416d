package com.valmedex.section.screens.explore.actions.detail

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.actions.challenges.ActionChallengesActivity
import com.valmedex.section.screens.explore.exploreCard
import com.valmedex.section.screens.explore.row
import com.valmedex.section.screens.explore.sheet
import com.valmedex.section.screens.explore.texts
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.support.helper.manager.CallManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.FitnessSignupSheet
import unnamed.MyDayFragment

/**
 * Joining a challenge through the sign-up sheet: on the challenges screen of the Explore tab the user opens a
 * fitness challenge she has not joined, the join button opens the sign-up sheet and its start button joins; the
 * server's day holds it, and back on the main screen My Day lists it among her fitness plans.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SignupSheetTest {

    @Test
    fun joinedChallengeShowsInMyDay(): Unit = AppPath().use { p ->
        p.exploreCard(R.id.ebcChallenges).follow(ActionChallengesActivity::class.java)
        p.tap(R.id.clExploreChallengeItemCard, p.row("7-day plank challenge"))
        p.follow(FitnessDetailActivity::class.java)
        until("the challenge shown") { p.activity.window.decorView.texts().contains("7-day plank challenge") }

        p.tap(R.id.btnJoinOption).tap(R.id.btnStartProgram, p.sheet(FitnessSignupSheet::class.java))
        until("joined on the server") { p.servers.get("api/v1/me/my-day").toString().contains("7-day plank challenge") }

        // Back on the main screen, My Day's fitness section lists the challenge
        p.controller.pause().stop()
        p.controller = Robolectric.buildActivity(MainNavigationActivity::class.java, CallManager(p.app.preferencesManager).main(p.app)).setup()
        val myDay = (p.activity as MainNavigationActivity).supportFragmentManager.fragments.filterIsInstance<MyDayFragment>().single()
        until("My Day lists the challenge") {
            myDay.dataBinding.vDashboardFitness.metadata?.subscribedPlans.orEmpty().flatMap { it.subscriptions }.any { it.name == "7-day plank challenge" }
        }
    }
}
