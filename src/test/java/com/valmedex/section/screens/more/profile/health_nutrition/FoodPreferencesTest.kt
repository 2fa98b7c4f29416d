package com.valmedex.section.screens.more.profile.health_nutrition

import android.os.Looper
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.profile.chip
import com.valmedex.section.screens.more.profile.openHealthMenu
import com.valmedex.section.screens.more.profile.tapRow
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.FoodPreferencesFragment
import java.time.Duration

/**
 * Allergies and dislikes from the main screen (More -> profile -> Health information): an allergen found with the
 * add sheet's search is added, checked and saved; a dislike unchecked is removed on save.
 */
@RunWith(RobolectricTestRunner::class)
class FoodPreferencesTest {

    @Test
    fun searchAndAddAllergy() = AppPath().use { p ->
        p.openHealthMenu()
        p.tapRow(R.id.vHealthNutritionAllergies)
        val screen = p.follow(FoodPreferencesActivity::class.java)
        until("saved allergy shown") { chip(screen.dataBinding.cloudTagView, "2") != null } // Lactose
        awaitShown { screen.dataBinding.btnFoodPreferencesAddItem }.performClick()
        until("search sheet") { screen.supportFragmentManager.fragments.any { it is FoodPreferencesFragment } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<FoodPreferencesFragment>().single()
        sheet.dataBinding.searchInput.text = "Pean"
        until("search result") { chip(sheet.dataBinding.cloudTag, "1") != null } // Peanuts
        chip(sheet.dataBinding.cloudTag, "1")!!.performClick()

        // The found allergen joins the list as the server marks it (not yet the user's): checking it selects it
        until("added to the allergies") { chip(screen.dataBinding.cloudTagView, "1") != null }
        chip(screen.dataBinding.cloudTagView, "1")!!.apply { assertFalse(isChecked) }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        screen.dataBinding.btnSaveOption.performClick()
        until("allergies saved") {
            p.servers.get("api/v1/health-and-nutrition/allergies-and-intolerances")["data"].filter { it["is_selected"].asBoolean() }.map { it["id"].asInt() }.sorted() == listOf(1, 2)
        }
    }

    @Test
    fun removeDislike() = AppPath().use { p ->
        p.openHealthMenu()
        p.tapRow(R.id.vHealthNutritionDislikes)
        val screen = p.follow(DislikesActivity::class.java)
        until("saved dislike shown") { chip(screen.dataBinding.cloudTagView, "5")?.isChecked == true } // Mushrooms
        chip(screen.dataBinding.cloudTagView, "5")!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        screen.dataBinding.btnSaveOption.performClick()
        until("dislike removed") { p.servers.get("api/v1/me/health-and-nutrition/dislikes")["data"].size() == 0 }
    }
}
