package com.valmedex.section.screens.more.settings.update_subscriptions

import android.content.Intent
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Manage subscription: More tab, settings, subscription; the screen shows the user's plan on the server, and its
 * manage button opens the billing portal that the server links, as a browser intent.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateSubscriptionTest {

    @Test
    fun currentPlanAndPortalFromSettings() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_more)
        p.tap(R.id.settingsOption)
        p.follow(SettingsActivity::class.java)
        p.touch(R.id.tvValmedexMenuItemTitle) { p.activity.findViewById(R.id.vSubscription) }
        val screen = p.follow(UpdateSubscriptionActivity::class.java)

        val mine = p.servers.get("api/v1/me/subscriptions")["data"]
        until("the plan shown") { screen.dataBinding.tvSubTitle.text.toString() == mine[0]["name"].asText() }

        p.tap(R.id.btnManageStripeSubscription)
        var portal: Intent? = null
        until("the portal opened") { portal = shadowOf(p.app).nextStartedActivity; portal != null }
        assertEquals(Intent.ACTION_VIEW, portal!!.action)
        assertTrue(portal!!.dataString, portal!!.dataString!!.contains("billing-portal/1"))
    }
}
