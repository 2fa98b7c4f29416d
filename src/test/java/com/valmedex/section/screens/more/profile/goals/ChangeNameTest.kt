package com.valmedex.section.screens.more.profile.goals

import android.os.Looper
import com.valmedex.section.screens.explore.SignedInServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Change name: an empty name is refused on the form; a new one is sent with PUT me. */
@RunWith(RobolectricTestRunner::class)
class ChangeNameTest {

    @Test
    fun changeName() = SignedInServers().use { server ->
        val screen = Robolectric.buildActivity(ChangeNameActivity::class.java).setup().get()
        assertEquals("Ana Silva", screen.dataBinding.inputLayout.text)

        screen.dataBinding.inputLayout.text = ""
        screen.dataBinding.btnChangeNameSave.performClick()
        assertTrue(screen.dataBinding.inputLayout.error.isNotEmpty())

        // The buttons are debounced (750 ms, DebounceTimer): let that time pass before the next click
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(750))
        screen.dataBinding.inputLayout.text = "Ana Maria Silva"
        screen.dataBinding.btnChangeNameSave.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (server.get("api/v1/me")["data"]["name"].asText() != "Ana Maria Silva" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals("Ana Maria Silva", server.get("api/v1/me")["data"]["name"].asText())
    }
}
