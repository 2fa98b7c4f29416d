package com.valmedex.section.screens.more.settings

import android.content.Intent
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.more.settings.system_preferences.ProfileSystemPreferencesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.provider.Settings as AndroidSettings

/** Settings: the system preferences row opens its screen, whose language row opens the system locale settings; logout starts the sign-out. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun systemPreferencesAndLogout() = SignedInServers().use {
        val prefs = Robolectric.buildActivity(ProfileSystemPreferencesActivity::class.java).setup().get()
        prefs.dataBinding.languageItem.callback(0, "")
        assertEquals(AndroidSettings.ACTION_LOCALE_SETTINGS, shadowOf(prefs).nextStartedActivity.action)

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.dataBinding.btnLogout.performClick()
        val signOut = shadowOf(settings).nextStartedActivity
        assertNotNull(signOut)
        assertEquals(Intent.ACTION_VIEW, signOut.action)
    }
}
