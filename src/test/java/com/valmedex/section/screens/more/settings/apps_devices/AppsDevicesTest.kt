package com.valmedex.section.screens.more.settings.apps_devices

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.more.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Apps and devices from the main screen: More, settings, apps and devices, whose button opens Health Connect's permissions for the app. */
@RunWith(RobolectricTestRunner::class)
class AppsDevicesTest {

    @Test
    fun appsDevicesOpensHealthConnect() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_more).tap(R.id.settingsOption)
        p.follow(SettingsActivity::class.java)
        p.touch(R.id.tvValmedexMenuItemTitle) { p.activity.findViewById(R.id.vAppsDevices) }
        val devices = p.follow(ProfileAppsDevicesActivity::class.java)

        p.tap(R.id.btnAction)
        val healthConnect = shadowOf(p.app).nextStartedActivity
        // SDK 35: the platform's Health Connect permission screen, for this app's package
        assertEquals("android.health.connect.action.MANAGE_HEALTH_PERMISSIONS", healthConnect.action)
        assertEquals(devices.packageName, healthConnect.getStringExtra("android.intent.extra.PACKAGE_NAME"))
    }
}
