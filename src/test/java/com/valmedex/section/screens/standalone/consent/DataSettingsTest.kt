package com.valmedex.section.screens.standalone.consent

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.more.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DataGrantStatus

/**
 * The data consent from the main screen: More, settings, data preferences; the toggle shows the
 * stored choice (on until refused) and each change is stored at once.
 */
@RunWith(RobolectricTestRunner::class)
class DataSettingsTest {

    @Test
    fun dataPreferencesToggleStoresTheConsent() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_more).tap(R.id.settingsOption)
        val settings = p.follow(SettingsActivity::class.java)
        p.touch(R.id.tvValmedexMenuItemTitle) { settings.findViewById(R.id.vDataSettings) }
        val screen = p.follow(DataSettingsActivity::class.java)

        val toggle = screen.findViewById<android.widget.CompoundButton>(R.id.toggle)!!
        assertTrue(toggle.isChecked)
        toggle.performClick()
        assertFalse(toggle.isChecked)
        assertEquals(DataGrantStatus.NOT_GRANTED, p.app.preferencesManager.dataGranted)
        toggle.performClick()
        assertEquals(DataGrantStatus.GRANTED, p.app.preferencesManager.dataGranted)
    }
}
