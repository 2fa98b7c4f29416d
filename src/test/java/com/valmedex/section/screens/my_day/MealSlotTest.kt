package com.valmedex.section.screens.my_day

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.my_day.mental_balance.awaitUntil
import com.valmedex.section.screens.my_day.mental_balance.listTexts
import com.valmedex.section.screens.my_day.mental_balance.rowView
import com.valmedex.section.screens.my_day.recipes.RecipeActivity
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionPlanCard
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
import unnamed.RecipeTrackingBottomSheet
import android.view.View
import unnamed.MyDayFragment
import java.time.Duration

/** My Day: the breakfast slot of today's plan opens in the meal slot screen, and a recipe is logged from its list and unlogged again (yesterday's log of it stays). */
@RunWith(RobolectricTestRunner::class)
class MealSlotTest {

    @Test
    fun mealSlotLogsARecipe() = AppPath().use { p ->
        val server = p.servers
        val myDay = p.myDay()
        val planId = myDay.viewModel.nutritionPlanId!!
        val date = myDay.dataBinding.toolbarTimelineNav.currentDate.format(DatesFormatManager.format_YYYY_MM_DD)

        // A tap on the dashboard's first meal slot (breakfast) opens it
        val breakfast = viewsOf(myDay.dataBinding.vDashboardNutrition, ValmedexNutritionPlanCard::class.java).first()
        p.touch(R.id.tvPlanCardTitle) { breakfast }
        val slot = p.follow(MealSlotActivity::class.java)
        val adapter = slot.recipeAdapter
        fun positionOf(id: Long) = (0 until adapter.itemCount).firstOrNull { (adapter.getItem(it) as? MealSlotRecipeModel)?.id == id }
        until("the slot's recipes") { positionOf(1) != null }
        assertTrue((0 until adapter.itemCount).any { adapter.getItem(it) is CategoryModel })

        // The row's track button logs the recipe in the slot
        val list = slot.dataBinding.rvMealSlotRecipes
        fun trackButton(): View {
            list.scrollToPosition(positionOf(1)!!)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            val holder = list.findViewHolderForAdapterPosition(positionOf(1)!!) as unnamed.BindableRecyclerViewHolder
            return (holder.dataBinding as MealSlotRecipeItemBinding).trackButton
        }
        fun logged(day: String = date) = server.get("api/v1/nutrition-plans/$planId/meal-slots/11?date=$day")["data"]["logged_recipes"].any { it["id"].asLong() == 1L }
        p.tap(trackButton().id) { trackButton() }
        until("the logged recipe on the server") { logged() }
        assertEquals("np1", planId)

        // Once the row shows it logged, its button asks to unlog it, and the answer unlogs it on the server
        until("the row marked logged") { positionOf(1)?.let { (adapter.getItem(it) as MealSlotRecipeModel).isBookmarked } == true }
        p.tap(trackButton().id) { trackButton() }
        until("the unlog sheet") { slot.supportFragmentManager.fragments.any { it is RecipeTrackingBottomSheet && it.view != null } }
        p.tap(R.id.btnMealSlotRecipeUntrackOption) { slot.supportFragmentManager.fragments.filterIsInstance<RecipeTrackingBottomSheet>().single().view }
        until("the recipe unlogged on the server") { !logged() }
        assertTrue(logged(java.time.LocalDate.parse(date).minusDays(1).toString()))
    }

    /** Off plan: yesterday's recipe, logged outside the plan, opens from the dashboard's off-plan card in the meal slot screen and is unlogged there. */
    @Test
    fun offPlanMealUnlogsItsRecipe() = AppPath().use { p ->
        p.myDay()
        p.tap(R.id.sivTimelineNavLeftOption)
        p.tap(R.id.clOffMealsCard)
        val slot = p.follow(MealSlotActivity::class.java)
        fun logged() = p.servers.get("api/v1/me/my-day?date=${slot.selectedDate}")["data"]["eat"]["logged_recipes"]["meals"].any { m -> m["recipes"].any { it["id"].asLong() == 1L } }
        assertTrue(logged())
        val adapter = slot.recipeAdapter
        fun position() = (0 until adapter.itemCount).firstOrNull { (adapter.getItem(it) as? MealSlotRecipeModel)?.id == 1L }
        until("the slot's recipes listed") { position() != null }
        val position = position()!!
        val list = slot.dataBinding.rvMealSlotRecipes
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val track = ((list.findViewHolderForAdapterPosition(position) as unnamed.BindableRecyclerViewHolder).dataBinding as MealSlotRecipeItemBinding).trackButton
        p.tap(track.id) { track }
        until("the recipe unlogged on the server") { !logged() }
    }

    /** A recipe of the slot opens from its row: the recipe screen shows its name and its ingredients and preparation tabs as the server has them, and bookmarks it. */
    @Test
    fun recipeOpensFromItsMealSlot() = AppPath().use { p ->
        val myDay = p.myDay()
        p.touch(R.id.tvPlanCardTitle) { viewsOf(myDay.dataBinding.vDashboardNutrition, ValmedexNutritionPlanCard::class.java).first() }
        val list = p.follow(MealSlotActivity::class.java).dataBinding.rvMealSlotRecipes
        awaitUntil("the slot's recipes", { listTexts(list) }) { "Oat porridge with berries" in listTexts(list) }
        p.tap(R.id.clMealSlotRecipeItemCard) { rowView(list, "Oat porridge with berries", R.id.clMealSlotRecipeItemCard) }

        val recipe = p.follow(RecipeActivity::class.java)
        val served = p.servers.get("api/v1/health-and-nutrition/recipes/1")["data"]
        until("the recipe shown: ${texts(recipe.dataBinding.root)}") {
            texts(recipe.dataBinding.root).containsAll(listOf(served["name"].asText(), served["ingredients"]["label"].asText(), served["preparation"]["label"].asText()))
        }

        // Its bookmark option saves it on the server
        p.tap(R.id.btnBookmarkOption)
        until("the bookmark on the server") { p.servers.get("api/v1/explore/bookmarked-recipes")["data"].any { it["id"].asLong() == 1L } }

        // Its track button logs it in the meal slot it was opened from
        p.pause().tap(recipe.dataBinding.btnTrackRecipe.id) { recipe.dataBinding.btnTrackRecipe }
        until("the recipe logged in the slot") {
            p.servers.get("api/v1/nutrition-plans/${recipe.nutritionPlanId}/meal-slots/${recipe.mealSlotId}?date=${recipe.selectedDate}")["data"]["logged_recipes"].any { it["id"].asLong() == 1L }
        }
    }
}
