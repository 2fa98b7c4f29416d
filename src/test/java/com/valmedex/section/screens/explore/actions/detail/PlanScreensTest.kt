package com.valmedex.section.screens.explore.actions.detail

import com.valmedex.section.screens.explore.awaitShown
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.actions.programs.ActionProgramsActivity
import com.valmedex.section.screens.explore.exploreCard
import com.valmedex.section.screens.explore.row
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A nutrition program's plan screens from the Explore tab: on the programs screen the seeded user's nutrition
 * program is opened, the plan card of its detail opens the plan with its meal slots, and a slot's "view list" opens
 * that slot's screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h2000dp")
class PlanScreensTest {

    @Test
    fun nutritionPlanScreensShowItsMealSlots(): Unit = AppPath().use { p ->
        p.exploreCard(R.id.ebcPrograms).follow(ActionProgramsActivity::class.java)
        p.tap(R.id.clActiveActionItemCard, p.row("Mediterranean reset"))
        p.follow(NutritionDetailActivity::class.java)
        // The plan card, tapped on its title, once the plan's detail has loaded
        p.touch(R.id.tvHeaderCardTitle) { p.activity.findViewById(R.id.vActionDetailHeader) }

        val plan = p.follow(NutritionPlanDetailActivity::class.java)
        assertEquals("Mediterranean reset", plan.requireViewById<Toolbar>(R.id.toolbar).title.toString())
        val slotTitle = (awaitShown { plan.findViewById<View>(R.id.tvExplorerCategoryCardTitle) } as TextView).text.toString()
        assertTrue(slotTitle.isNotBlank())

        p.tap(R.id.tvExplorerCategoryCardOption)
        val slot = p.follow(NutritionPlanDetailCategoryActivity::class.java)
        assertEquals(slotTitle, slot.requireViewById<Toolbar>(R.id.toolbar).title.toString())
    }
}
