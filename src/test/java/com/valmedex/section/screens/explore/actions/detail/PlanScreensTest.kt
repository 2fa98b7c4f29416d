package com.valmedex.section.screens.explore.actions.detail

import com.valmedex.section.screens.explore.awaitShown
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.valmedex.R
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailCategoryActivity
import com.valmedex.support.helper.manager.CallManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ExploreActionType

/**
 * A nutrition program's plan screens, opened as the user opens them: the plan card of the program's
 * detail opens the plan with its meal slots, and a slot's "view list" opens that slot's screen.
 */
@RunWith(RobolectricTestRunner::class)
class PlanScreensTest {

    @Test
    fun nutritionPlanScreensShowItsMealSlots() = SignedInServers().use {
        val app = RuntimeEnvironment.getApplication() as Valmedex
        val intent = CallManager(app.preferencesManager).nutritionDetail(app, ExploreActionType.PROGRAMS, "np1")
        val detail = Robolectric.buildActivity(NutritionDetailActivity::class.java, intent).setup().get()
        // The plan card takes taps once the plan's detail has loaded
        val planCard = awaitShown {
            detail.requireViewById<View>(R.id.vActionDetailHeader).findViewById<View>(R.id.clHeaderCard)?.takeIf { it.hasOnClickListeners() }
        }
        planCard.performClick()

        val planIntent = shadowOf(detail).nextStartedActivity
        assertEquals(NutritionPlanDetailActivity::class.java.name, planIntent.component?.className)
        val plan = Robolectric.buildActivity(NutritionPlanDetailActivity::class.java, planIntent).setup().get()
        assertEquals("Mediterranean reset", plan.requireViewById<Toolbar>(R.id.toolbar).title.toString())
        val slotTitle = (awaitShown { plan.findViewById<View>(R.id.tvExplorerCategoryCardTitle) } as TextView).text.toString()
        assertTrue(slotTitle.isNotBlank())

        plan.requireViewById<View>(R.id.tvExplorerCategoryCardOption).performClick()
        val slotIntent = shadowOf(plan).nextStartedActivity
        assertEquals(NutritionPlanDetailCategoryActivity::class.java.name, slotIntent.component?.className)
        val slot = Robolectric.buildActivity(NutritionPlanDetailCategoryActivity::class.java, slotIntent).setup().get()
        assertEquals(slotTitle, slot.requireViewById<Toolbar>(R.id.toolbar).title.toString())
    }
}
