package com.valmedex.section.screens.explore.actions.detail

import com.valmedex.section.screens.explore.awaitShown
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.actions.programs.ActionProgramsActivity
import com.valmedex.section.screens.explore.exploreCard
import com.valmedex.section.screens.explore.row
import com.valmedex.section.screens.explore.actions.detail.plan_detail.FitnessPlanDetailActivity
import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A fitness program's plan screen from the Explore tab: on the programs screen the seeded user's fitness program
 * is opened, the plan card of its detail opens the plan with its workouts (three a week), and a tap on a workout
 * opens that workout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FitnessPlanScreenTest {

    /** The list's row whose workout title is this name. */
    private fun RecyclerView.rowOf(name: String): View? = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.titleText)?.text?.toString() == name }

    @Test
    fun fitnessPlanShowsItsWorkoutsAndOpensOne(): Unit = AppPath().use { p ->
        p.exploreCard(R.id.ebcPrograms).follow(ActionProgramsActivity::class.java)
        p.tap(R.id.clActiveActionItemCard, p.row("Four weeks stronger"))
        p.follow(FitnessDetailActivity::class.java)
        // The plan card, tapped on its title, once the plan's detail has loaded
        p.touch(R.id.tvHeaderCardTitle) { p.activity.findViewById(R.id.vActionDetailHeader) }

        val plan = p.follow(FitnessPlanDetailActivity::class.java)
        val workouts = plan.requireViewById<RecyclerView>(R.id.workouts)
        for (name in listOf("Morning mobility", "Full body strength", "Core blast")) awaitShown { workouts.rowOf(name) }

        // The workout opens after the card's short delay
        awaitShown { workouts.rowOf("Full body strength") }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        val workout = shadowOf(p.app).nextStartedActivity
        assertEquals(WorkoutsActivity::class.java.name, workout.component?.className)
        assertEquals(2L, workout.getLongExtra("EXPLORE_WORKOUT_ID", -1))
    }
}
