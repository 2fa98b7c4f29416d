package com.valmedex.section.screens.explore.actions.detail

import com.valmedex.section.screens.explore.awaitShown
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.R
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.actions.detail.plan_detail.FitnessPlanDetailActivity
import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity
import com.valmedex.support.helper.manager.CallManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ExploreActionType
import java.time.Duration

/**
 * A fitness program's plan screen, opened as the user opens it: the plan card of the program's detail
 * opens the plan with its workouts (three a week), and a tap on a workout opens that workout.
 */
@RunWith(RobolectricTestRunner::class)
class FitnessPlanScreenTest {

    /** The list's row whose workout title is this name. */
    private fun RecyclerView.rowOf(name: String): View? = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.titleText)?.text?.toString() == name }

    @Test
    fun fitnessPlanShowsItsWorkoutsAndOpensOne() = SignedInServers().use {
        val app = RuntimeEnvironment.getApplication() as Valmedex
        val intent = CallManager(app.preferencesManager).fitnessDetail(app, ExploreActionType.PROGRAMS, "1")
        val detail = Robolectric.buildActivity(FitnessDetailActivity::class.java, intent).setup().get()
        val planCard = awaitShown {
            detail.requireViewById<View>(R.id.vActionDetailHeader).findViewById<View>(R.id.clHeaderCard)?.takeIf { it.hasOnClickListeners() }
        }
        planCard.performClick()

        val planIntent = shadowOf(detail).nextStartedActivity
        assertEquals(FitnessPlanDetailActivity::class.java.name, planIntent.component?.className)
        val plan = Robolectric.buildActivity(FitnessPlanDetailActivity::class.java, planIntent).setup().get()
        val workouts = plan.requireViewById<RecyclerView>(R.id.workouts)
        for (name in listOf("Morning mobility", "Full body strength", "Core blast")) awaitShown { workouts.rowOf(name) }

        // The workout opens after the card's short delay
        awaitShown { workouts.rowOf("Full body strength") }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        val workoutIntent = shadowOf(plan).nextStartedActivity
        assertEquals(WorkoutsActivity::class.java.name, workoutIntent.component?.className)
        assertEquals(2L, workoutIntent.getLongExtra("EXPLORE_WORKOUT_ID", -1))
    }
}
