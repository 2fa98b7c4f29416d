package com.valmedex.section.screens.more.settings

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.more.settings.system_preferences.ProfileSystemPreferencesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringResources
import android.provider.Settings as AndroidSettings

/** Settings from the main screen: More, settings, system preferences, whose language row shows the language and opens the system locale settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun systemPreferencesFromMainScreen() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_more).tap(R.id.settingsOption)
        p.follow(SettingsActivity::class.java)
        p.touch(R.id.tvValmedexMenuItemTitle) { p.activity.findViewById(R.id.vSystemPreferences) }
        val prefs = p.follow(ProfileSystemPreferencesActivity::class.java)
        assertEquals(prefs.getString(StringResources.system_default), prefs.dataBinding.languageItem.value)

        p.touch(R.id.tvValmedexMenuItemTitle) { prefs.findViewById(R.id.system_language) }
        assertEquals(AndroidSettings.ACTION_LOCALE_SETTINGS, shadowOf(p.app).nextStartedActivity.action)
    }
}
