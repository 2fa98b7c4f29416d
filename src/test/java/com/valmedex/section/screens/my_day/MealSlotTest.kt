package com.valmedex.section.screens.my_day

import com.valmedex.section.screens.explore.until
import android.os.Looper
import com.valmedex.network.models.response.authorized.MealSlotRecipeModel
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.my_day.meal_slots.MealSlotActivity
import com.valmedex.support.helper.manager.DatesFormatManager
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiCallHandler
import unnamed.CategoryModel
import unnamed.MealSlotRecipeItemBinding
import unnamed.MealSlotsObserver
import unnamed.MealType
import unnamed.MyDayFragment
import java.time.Duration

/** My Day: the breakfast slot of today's plan opens in the meal slot screen, and a recipe is logged from its list. */
@RunWith(RobolectricTestRunner::class)
class MealSlotTest {

    @Test
    fun mealSlotLogsARecipe() = SignedInServers().use { server ->
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        val myDay = main.supportFragmentManager.fragments.filterIsInstance<MyDayFragment>().single()
        until("the dashboard's nutrition plan") { myDay.viewModel.nutritionPlanId != null }
        val planId = myDay.viewModel.nutritionPlanId!!
        val date = myDay.dataBinding.toolbarTimelineNav.currentDate.format(DatesFormatManager.format_YYYY_MM_DD)

        // The slot is fetched and opened as a tap on the dashboard's breakfast row does
        ApiCallHandler.observe(myDay.viewModel.fetchMealSlots(planId, 11, date), main,
            MealSlotsObserver(myDay.dashboardDataController, {}, myDay, MealType.BREAKFAST))
        until("the meal slot screen") { shadowOf(main).peekNextStartedActivity() != null }
        val slot = Robolectric.buildActivity(MealSlotActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val adapter = slot.recipeAdapter
        fun positionOf(id: Long) = (0 until adapter.itemCount).firstOrNull { (adapter.getItem(it) as? MealSlotRecipeModel)?.id == id }
        until("the slot's recipes") { positionOf(4) != null }
        assertTrue((0 until adapter.itemCount).any { adapter.getItem(it) is CategoryModel })

        // The row's track button logs the recipe in the slot
        val list = slot.dataBinding.rvMealSlotRecipes
        list.scrollToPosition(positionOf(4)!!)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val holder = list.findViewHolderForAdapterPosition(positionOf(4)!!) as unnamed.BindableRecyclerViewHolder
        (holder.dataBinding as MealSlotRecipeItemBinding).trackButton.performClick()
        until("the logged recipe on the server") {
            server.get("api/v1/nutrition-plans/$planId/meal-slots/11?date=$date")["data"]["logged_recipes"].any { it["id"].asLong() == 4L }
        }
        assertEquals("np1", planId)
    }
}
