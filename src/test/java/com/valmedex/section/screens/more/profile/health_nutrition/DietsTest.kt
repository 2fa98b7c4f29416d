package com.valmedex.section.screens.more.profile.health_nutrition

import android.view.View
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.texts
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.profile.openHealthMenu
import com.valmedex.section.screens.more.profile.tapRow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choose a diet from the main screen: More -> profile -> Health information -> Diet; options from the server, the choice saved with PUT me/health-and-nutrition/diet. */
@RunWith(RobolectricTestRunner::class)
class DietsTest {

    @Test
    fun chooseDiet() = AppPath().use { p ->
        p.openHealthMenu()
        p.tapRow(R.id.vHealthNutritionDiets)
        val diets = p.follow(DietsActivity::class.java)
        val group = diets.dataBinding.selectionGroup
        until("diet options") { group.fetchSelectionItems().size == 3 }
        // Save stays disabled until another diet is picked
        assertTrue(!diets.dataBinding.btnSaveOption.isEnabled || diets.dataBinding.btnSaveOption.alpha < 1f)

        group.fetchSelectionItems().single { it.remoteId == "3" }.findViewById<View>(R.id.clSelectionItem)!!.performClick()
        diets.dataBinding.btnSaveOption.performClick()
        until("diet saved") { p.servers.get("api/v1/me/health-and-nutrition/diet")["data"]["id"].asInt() == 3 }
    }

    /** Diet options that can't be loaded (the API stand-in unreachable) are told of in a snackbar. */
    @Test
    fun dietOptionsThatFailToLoadShowAnError() = AppPath().use { p ->
        p.openHealthMenu()
        val api = System.getProperty("valmedex.api.url")
        System.setProperty("valmedex.api.url", "http://127.0.0.1:9/")
        try {
            p.tapRow(R.id.vHealthNutritionDiets)
            val diets = p.follow(DietsActivity::class.java)
            until("the error") { diets.window.decorView.texts().contains(diets.getString(R.string.error_generic_body)) }
        } finally { System.setProperty("valmedex.api.url", api) }
    }
}
