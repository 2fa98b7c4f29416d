package com.valmedex.section.screens.explore.actions.detail

import android.os.Looper
import android.view.View
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.actions.challenges.ActionChallengesActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.MentalBalancePlanDetailActivity
import com.valmedex.section.screens.explore.actions.programs.ActionProgramsActivity
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.exploreCard
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.explore.row
import com.valmedex.section.screens.explore.sheet
import com.valmedex.section.screens.explore.texts
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import unnamed.FitnessSignupSheet
import unnamed.MentalBalanceSignupBottomSheet
import unnamed.NutritionProgramSignupSheet
import unnamed.QuitProgramBottomSheet

/**
 * Plan details from the Explore tab: on the programs screen the seeded user's fitness and nutrition programs are
 * opened, left through the quit sheet and joined again through the sign-up sheet; a mental balance challenge is
 * opened from the challenges screen, joined, left, and its plan's exercises screen opened, where an exercise opens.
 * The server's day shows each join and leave.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h2000dp")
class PlanDetailTest {

    private fun AppPath.myDay() = servers.get("api/v1/me/my-day").toString()

    /** Waits until the current screen shows this text (the plan's detail has loaded). */
    private fun AppPath.shows(text: String) = until("$text shown") { activity.window.decorView.texts().contains(text) }

    /** Taps the quit button, then the quit sheet's quit button. */
    private fun AppPath.quit() = pause().tap(R.id.btnQuitOption).tap(R.id.btnQuitProgram, sheet(QuitProgramBottomSheet::class.java))

    @Test
    fun fitnessProgramLeftAndJoinedAgain(): Unit = AppPath().use { p ->
        p.exploreCard(R.id.ebcPrograms).follow(ActionProgramsActivity::class.java)
        p.tap(R.id.clActiveActionItemCard, p.row("Four weeks stronger"))
        p.follow(FitnessDetailActivity::class.java)
        p.shows("Four weeks stronger")

        p.quit()
        until("left on the server") { "Four weeks stronger" !in p.myDay() }

        p.pause().tap(R.id.btnJoinOption).tap(R.id.btnStartProgram, p.sheet(FitnessSignupSheet::class.java))
        until("joined on the server") { "Four weeks stronger" in p.myDay() }
    }

    @Test
    fun nutritionProgramLeftAndJoinedAgain(): Unit = AppPath().use { p ->
        p.exploreCard(R.id.ebcPrograms).follow(ActionProgramsActivity::class.java)
        p.tap(R.id.clActiveActionItemCard, p.row("Mediterranean reset"))
        p.follow(NutritionDetailActivity::class.java)
        p.shows("Mediterranean reset")

        p.quit()
        until("left on the server") { "Mediterranean reset" !in p.myDay() }

        p.pause().tap(R.id.btnJoinOption).tap(R.id.btnJoinProgram, p.sheet(NutritionProgramSignupSheet::class.java))
        until("joined on the server") { "Mediterranean reset" in p.myDay() }
    }

    /** A mental balance program's plan screen lists its exercises week by week. */
    @Test
    fun mentalBalanceProgramPlanListsItsExercisesByWeek(): Unit = AppPath().use { p ->
        p.exploreCard(R.id.ebcPrograms).follow(ActionProgramsActivity::class.java)
        p.tap(R.id.clActiveActionItemCard, p.row("Calm in two weeks"))
        p.follow(MentalDetailActivity::class.java)
        p.shows("Calm in two weeks")
        p.pause().touch(R.id.tvHeaderCardTitle) { p.activity.findViewById(R.id.vActionDetailHeader) }
        val plan = p.follow(MentalBalancePlanDetailActivity::class.java)
        awaitShown { plan.window.decorView.takeIf { v -> v.texts().containsAll(listOf("Box breathing", "Body scan", "Sleep well")) } }
    }

    /** Joining a mental balance challenge is confirmed in a snackbar. */
    @Test
    fun mentalBalanceChallengeJoinConfirmed(): Unit = AppPath().use { p ->
        p.exploreCard(R.id.ebcChallenges).follow(ActionChallengesActivity::class.java)
        p.tap(R.id.clExploreChallengeItemCard, p.row("5-day focus challenge"))
        val detail = p.follow(MentalDetailActivity::class.java)
        p.shows("5-day focus challenge")
        p.tap(R.id.btnJoinOption).tap(R.id.btnStartProgram, p.sheet(MentalBalanceSignupBottomSheet::class.java))
        p.shows(detail.getString(R.string.profile_goals_value_changed, "5-day focus challenge"))
    }

    @Test
    fun mentalBalanceChallengeJoinedLeftAndItsPlanShown(): Unit = AppPath().use { p ->
        p.exploreCard(R.id.ebcChallenges).follow(ActionChallengesActivity::class.java)
        p.tap(R.id.clExploreChallengeItemCard, p.row("5-day focus challenge"))
        p.follow(MentalDetailActivity::class.java)
        p.shows("5-day focus challenge")

        p.tap(R.id.btnJoinOption).tap(R.id.btnStartProgram, p.sheet(MentalBalanceSignupBottomSheet::class.java))
        until("joined on the server") { "5-day focus challenge" in p.myDay() }

        p.quit()
        until("left on the server") { "5-day focus challenge" !in p.myDay() }

        // The header's plan card opens the plan's exercises
        p.pause().touch(R.id.tvHeaderCardTitle) { p.activity.findViewById(R.id.vActionDetailHeader) }
        val plan = p.follow(MentalBalancePlanDetailActivity::class.java)
        awaitShown { plan.window.decorView.takeIf { v -> v.texts().contains("5-day focus challenge") } }

        // An exercise of the plan opens after the card's short delay
        awaitShown(p.row("Calm 4-7-8")).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        val exercise = shadowOf(p.app).nextStartedActivity
        assertEquals(MentalExerciseDetailActivity::class.java.name, exercise?.component?.className)
        assertEquals("b2", exercise.getStringExtra("MENTAL_EXERCISE_ID"))
    }
}
