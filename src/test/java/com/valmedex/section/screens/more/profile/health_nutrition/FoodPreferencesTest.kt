/*
 * Tests the allergy and dislike screens reached through openHealthMenu, which add items in the
 * same way. The private pick helper taps the screen's add button and types a query into the
 * FoodPreferencesFragment sheet. It then taps the found chip and waits until the same id shows
 * checked in the screen's own cloud tag. Chips are located by their tag value with chip from
 * ProfilePath, and the results are read back from the server after Save. Each test first waits for
 * the item the server already holds, so the expected id sets include it.
 */
package com.valmedex.section.screens.more.profile.health_nutrition

import android.os.Looper
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.profile.chip
import com.valmedex.section.screens.more.profile.openHealthMenu
import com.valmedex.section.screens.more.profile.tapRow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.FoodPreferencesFragment
import java.time.Duration

/**
 * Allergies and dislikes from the main screen (More -> profile -> Health information): allergens and dislikes found
 * with the add sheet's search join the list checked and are saved; a dislike unchecked is removed on save.
 */
@RunWith(RobolectricTestRunner::class)
class FoodPreferencesTest {

    @Test
    fun searchAndAddAllergies() = AppPath().use { p ->
        p.openHealthMenu()
        p.tapRow(R.id.vHealthNutritionAllergies)
        val screen = p.follow(FoodPreferencesActivity::class.java)
        // Waiting for the saved chip ensures the server's list has loaded before anything is
        // added. chip only returns shown chips.
        until("saved allergy shown") { chip(screen.dataBinding.cloudTagView, "2") != null } // Lactose
        // The queries are partial words. pick looks for the result by id, so the label's exact
        // text is never compared.
        screen.pick(screen.dataBinding.btnFoodPreferencesAddItem, screen.dataBinding.cloudTagView, "Pean", "1") // Peanuts
        screen.pick(screen.dataBinding.btnFoodPreferencesAddItem, screen.dataBinding.cloudTagView, "Glu", "3") // Gluten
        // Save is clicked at once, because pick has already idled 800 ms after the last addition.
        screen.dataBinding.btnSaveOption.performClick()
        until("allergies saved") {
            // This endpoint lists allergens with an is_selected flag, so only the selected ids are
            // compared, and sorting removes any dependence on order. The saved 2 plus the added 1
            // and 3 gives [1, 2, 3].
            p.servers.get("api/v1/health-and-nutrition/allergies-and-intolerances")["data"].filter { it["is_selected"].asBoolean() }.map { it["id"].asInt() }.sorted() == listOf(1, 2, 3)
        }
    }

    @Test
    fun searchAndAddDislikes() = AppPath().use { p ->
        p.openHealthMenu()
        p.tapRow(R.id.vHealthNutritionDislikes)
        val screen = p.follow(DislikesActivity::class.java)
        // For dislikes, the saved chip must be checked, not merely shown.
        until("saved dislike shown") { chip(screen.dataBinding.cloudTagView, "5")?.isChecked == true } // Mushrooms
        screen.pick(screen.dataBinding.btnDislikesAddItem, screen.dataBinding.cloudTagView, "Oliv", "6") // Olives
        screen.pick(screen.dataBinding.btnDislikesAddItem, screen.dataBinding.cloudTagView, "Shell", "4") // Shellfish
        screen.dataBinding.btnSaveOption.performClick()
        // This endpoint returns only the saved dislikes, so all of its ids are compared. The saved
        // 5 plus the added 6 and 4 sorts to [4, 5, 6].
        until("dislikes saved") { p.servers.get("api/v1/me/health-and-nutrition/dislikes")["data"].map { it["id"].asInt() }.sorted() == listOf(4, 5, 6) }
    }

    /** Add -> search QUERY in the sheet -> tap the found item ID: it joins the screen's list checked. */
    private fun androidx.fragment.app.FragmentActivity.pick(add: android.view.View, list: android.view.View, query: String, id: String) {
        awaitShown { add }.performClick()
        until("search sheet") { supportFragmentManager.fragments.any { it is FoodPreferencesFragment } }
        // single() throws if more than one sheet is attached, so a sheet left over from an earlier
        // pick would fail the next call.
        val sheet = supportFragmentManager.fragments.filterIsInstance<FoodPreferencesFragment>().single()
        // No search button is pressed; the result is awaited right after the text is set.
        sheet.dataBinding.searchInput.text = query
        until("search result") { chip(sheet.dataBinding.cloudTag, id) != null }
        // The chip is looked up again because the wait above only tests whether it exists.
        chip(sheet.dataBinding.cloudTag, id)!!.performClick()
        // The check is made on the screen's list, not the sheet: the item must already be checked
        // there.
        until("added checked") { chip(list, id)?.isChecked == true }
        // Idling 800 ms, longer than the 750 ms debounce noted in ChangeNameTest, lets the next
        // click on this screen register.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
    }

    @Test
    fun removeDislike() = AppPath().use { p ->
        p.openHealthMenu()
        p.tapRow(R.id.vHealthNutritionDislikes)
        val screen = p.follow(DislikesActivity::class.java)
        until("saved dislike shown") { chip(screen.dataBinding.cloudTagView, "5")?.isChecked == true } // Mushrooms
        // Clicking the checked saved chip unchecks it.
        chip(screen.dataBinding.cloudTagView, "5")!!.performClick()
        // Lets the debounce pass so that the Save click is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        screen.dataBinding.btnSaveOption.performClick()
        // With 5 as the only saved dislike, unchecking it must leave the server's list empty.
        until("dislike removed") { p.servers.get("api/v1/me/health-and-nutrition/dislikes")["data"].size() == 0 }
    }
}
