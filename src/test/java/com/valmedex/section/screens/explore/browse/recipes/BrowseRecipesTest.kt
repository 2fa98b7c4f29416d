package com.valmedex.section.screens.explore.browse.recipes

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.exploreCard
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.explore.row
import com.valmedex.section.screens.explore.browse.recipes.category_recipe.RecipeCategoryActivity
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.my_day.recipes.RecipeActivity
import unnamed.RecipeTrackingBottomSheet
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Recipes from the Explore tab: the All tab lists the recipes by meal, a recipe's heart bookmarks it,
 * and on the Favorites tab a bookmarked recipe's heart removes its bookmark; a meal's category is opened, and a
 * recipe opened from it is logged as an off-plan meal of the day through its tracking sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BrowseRecipesTest {

    private fun AppPath.bookmarked() = servers.get("api/v1/explore/bookmarked-recipes")["data"].map { it["name"].asText() }

    @Test
    fun bookmarkAndUnbookmarkRecipe(): Unit = AppPath().use { p ->
        val browse = p.exploreCard(R.id.ebcRecipes).follow(ExploreBrowseRecipesActivity::class.java)

        p.tap(R.id.ivExploreRecipeItemBookmark, p.row("Oat porridge with berries"))
        until("the recipe bookmarked") { "Oat porridge with berries" in p.bookmarked() }

        // The seeded user's bookmark, shown on the Favorites tab, is removed there
        p.pause()
        browse.dataBinding.tblExploreBrowseTabs.getTabAt(1)!!.view.performClick()
        p.tap(R.id.ivExploreRecipeItemBookmark, p.row("Grilled salmon salad"))
        until("the bookmark removed") { "Grilled salmon salad" !in p.bookmarked() }
    }

    @Test
    fun logRecipeOffPlan(): Unit = AppPath().use { p ->
        p.exploreCard(R.id.ebcRecipes).follow(ExploreBrowseRecipesActivity::class.java)
        // The first meal's "view all" opens that category, whose recipe opens
        p.tap(R.id.tvExplorerCategoryCardOption)
        p.follow(RecipeCategoryActivity::class.java)
        p.tap(R.id.clSearchRecipeItemCard, p.row("Oat porridge with berries"))
        val recipe = p.follow(RecipeActivity::class.java)

        // The track button opens the tracking sheet, where a meal is chosen and the recipe tracked
        p.tap(recipe.dataBinding.btnTrackRecipe.id) { recipe.dataBinding.btnTrackRecipe.takeIf { it.hasOnClickListeners() } }
        val sheet = recipe.supportFragmentManager.fragments.filterIsInstance<RecipeTrackingBottomSheet>().single()
        val meals = sheet.dataBinding.selectionGroup.fetchSelectionItems()
        p.tap(R.id.clSelectionItem) { meals.firstOrNull { it.remoteId == "lunch" } }
        p.tap(sheet.dataBinding.firstButton.id) { sheet.dataBinding.firstButton }

        until("the recipe logged today") {
            p.servers.get("api/v1/me/my-day").path("data").path("eat").path("logged_recipes").toString().contains("Oat porridge with berries")
        }
    }
}
