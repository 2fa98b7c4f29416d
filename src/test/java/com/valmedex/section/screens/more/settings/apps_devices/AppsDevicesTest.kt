package com.valmedex.section.screens.more.settings.apps_devices

import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.more.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringResources
import unnamed.ViewIds3

/** Settings menu: the rows open their screens, the system preferences and apps and devices screens show. */
@RunWith(RobolectricTestRunner::class)
class AppsDevicesTest {

    @Test
    fun settingsMenuOpensSystemPreferences() = SignedInServers().use {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.dataBinding.eighthMenuItem.callback(ViewIds3.clValmedexMenuItemContainer, settings.getString(StringResources.profile_system_preferences_item))
        val next = shadowOf(settings).nextStartedActivity
        assertEquals("com.valmedex.section.screens.more.settings.system_preferences.ProfileSystemPreferencesActivity", next.component?.className)

        val devices = Robolectric.buildActivity(ProfileAppsDevicesActivity::class.java).setup().get()
        assertTrue(devices.dataBinding.btnAction.isClickable)
    }
}
