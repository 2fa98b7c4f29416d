package com.valmedex.section.screens.more.profile.health_nutrition

import android.view.View
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.onScreen
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.profile.openHealthMenu
import com.valmedex.section.screens.more.profile.tapRow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choose health conditions from the main screen: More -> profile -> Health information -> Pathologies; the options from the server, the checked ones saved with PUT me/health-and-nutrition/diseases. */
@RunWith(RobolectricTestRunner::class)
class PathologiesTest {

    @Test
    fun choosePathologies() = AppPath().use { p ->
        p.openHealthMenu()
        p.tapRow(R.id.vHealthNutritionDiseases)
        val screen = p.follow(PathologiesActivity::class.java)
        val group = screen.dataBinding.selectionGroup
        until { group.fetchSelectionItems().size == 3 }
        // The condition the user already has comes checked; save waits for a change
        assertTrue(group.fetchSelectionItems().single { it.remoteId == "1" }.checked)
        assertTrue(!screen.dataBinding.btnSaveOption.isEnabled)

        group.fetchSelectionItems().single { it.remoteId == "2" }.findViewById<View>(R.id.clSelectionItem)!!.performClick()
        assertTrue(screen.dataBinding.btnSaveOption.isEnabled)
        screen.dataBinding.btnSaveOption.performClick()

        until { p.servers.get("api/v1/health-and-nutrition/diseases")["data"].filter { it["is_selected"].asBoolean() }.map { it["id"].asInt() } == listOf(1, 2) }
    }

    /** Conditions that can't be loaded (the API stand-in unreachable) leave the list's error state on screen. */
    @Test
    fun pathologiesThatFailToLoadShowTheErrorState() = AppPath().use { p ->
        p.openHealthMenu()
        val api = System.getProperty("valmedex.api.url")
        System.setProperty("valmedex.api.url", "http://127.0.0.1:9/")
        try {
            p.tapRow(R.id.vHealthNutritionDiseases)
            val screen = p.follow(PathologiesActivity::class.java)
            until("the error state") { p.onScreen(screen.getString(R.string.stateful_error_title)) }
        } finally { System.setProperty("valmedex.api.url", api) }
    }
}
