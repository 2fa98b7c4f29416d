package com.valmedex.section.screens.more.profile.health_nutrition

import com.valmedex.section.screens.explore.until
import android.os.Looper
import android.view.View
import com.valmedex.section.screens.explore.SignedInServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringResources
import unnamed.ViewIds3
import java.time.Duration

/** Choose health conditions: reached from the health and nutrition menu, the options from the server, the checked ones saved with PUT me/health-and-nutrition/diseases. */
@RunWith(RobolectricTestRunner::class)
class PathologiesTest {

    @Test
    fun choosePathologies() = SignedInServers().use { server ->
        val menu = Robolectric.buildActivity(ProfileHealthNutritionActivity::class.java).setup().get()
        menu.dataBinding.fifthMenuItem.callback(ViewIds3.clValmedexMenuItemContainer, menu.getString(StringResources.health_nutrition_pathologies_item))
        val toPathologies = shadowOf(menu).nextStartedActivity
        assertEquals(PathologiesActivity::class.java.name, toPathologies.component?.className)

        val screen = Robolectric.buildActivity(PathologiesActivity::class.java, toPathologies).setup().get()
        val group = screen.dataBinding.selectionGroup
        until { group.fetchSelectionItems().size == 3 }
        // The condition the user already has comes checked; save waits for a change
        assertTrue(group.fetchSelectionItems().single { it.remoteId == "1" }.checked)
        assertTrue(!screen.dataBinding.btnSaveOption.isEnabled)

        group.fetchSelectionItems().single { it.remoteId == "2" }.findViewById<View>(com.valmedex.R.id.clSelectionItem)!!.performClick()
        assertTrue(screen.dataBinding.btnSaveOption.isEnabled)
        screen.dataBinding.btnSaveOption.performClick()

        until { server.get("api/v1/health-and-nutrition/diseases")["data"].filter { it["is_selected"].asBoolean() }.map { it["id"].asInt() } == listOf(1, 2) }
    }

}
