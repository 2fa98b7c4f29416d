package com.valmedex.section.screens.more.settings

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.more.settings.system_preferences.ProfileSystemPreferencesActivity
import android.view.View
import com.valmedex.section.screens.explore.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LanguageSelectionScreen
import unnamed.StringResources

/** Settings from the main screen: More, settings, system preferences, whose language row shows the language and opens the app's language sheet, which saves the picked language to the profile. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun systemPreferencesFromMainScreen() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_more).tap(R.id.settingsOption)
        p.follow(SettingsActivity::class.java)
        p.touch(R.id.tvValmedexMenuItemTitle) { p.activity.findViewById(R.id.vSystemPreferences) }
        val prefs = p.follow(ProfileSystemPreferencesActivity::class.java)
        assertEquals(prefs.getString(StringResources.system_default), prefs.dataBinding.languageItem.value)
        assertTrue(prefs.dataBinding.languageItem.findViewById<View>(R.id.tvValmedexMenuItemValue)!!.isShown)

        // The row opens the app's language sheet; the language picked there is saved to the profile
        p.touch(R.id.tvValmedexMenuItemTitle) { prefs.findViewById(R.id.system_language) }
        until("language sheet") { prefs.supportFragmentManager.fragments.any { it is LanguageSelectionScreen } }
        val sheet = prefs.supportFragmentManager.fragments.filterIsInstance<LanguageSelectionScreen>().single()
        sheet.dataBinding.selectionGroup.fetchSelectionItems().single { it.remoteId == "en" }.findViewById<View>(R.id.clSelectionItem)!!.performClick()
        until("language saved") { p.servers.get("api/v1/me/profile")["data"]["preferred_locale"].asText() == "en" }
    }
}
