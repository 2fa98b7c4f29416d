package com.valmedex.section.screens.more.profile.goals

import android.os.Looper
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.profile.openProfile
import com.valmedex.section.screens.more.profile.tapRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Change name from the main screen (More -> profile -> Goals -> Name): an empty name is refused on the form; a new one is sent with PUT me. */
@RunWith(RobolectricTestRunner::class)
class ChangeNameTest {

    @Test
    fun changeName() = AppPath().use { p ->
        p.openProfile()
        p.tapRow(R.id.vProfileGoals)
        p.follow(ProfileGoalsActivity::class.java)
        p.tapRow(R.id.vProfileGoalsName)
        val screen = p.follow(ChangeNameActivity::class.java)
        assertEquals("Ana Silva", screen.dataBinding.inputLayout.text)

        screen.dataBinding.inputLayout.text = ""
        screen.dataBinding.btnChangeNameSave.performClick()
        assertTrue(screen.dataBinding.inputLayout.error.isNotEmpty())

        // The buttons are debounced (750 ms, DebounceTimer): let that time pass before the next click
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(750))
        screen.dataBinding.inputLayout.text = "Ana Maria Silva"
        screen.dataBinding.btnChangeNameSave.performClick()
        until("name saved") { p.servers.get("api/v1/me")["data"]["name"].asText() == "Ana Maria Silva" }
    }
}
