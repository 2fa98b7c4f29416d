package com.valmedex.section.screens.more.settings.account_security.delete_account

import android.content.Intent
import android.os.Looper
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.more.settings.SettingsActivity
import com.valmedex.section.screens.more.settings.account_security.ProfileAccountSecurityActivity
import com.valmedex.section.screens.standalone.slides.SlidesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeleteAccountStep
import unnamed.StringResources
import unnamed.ViewIds3
import java.net.HttpURLConnection
import java.net.URI
import java.time.Duration

/**
 * Delete account: from settings and account security through its steps; the password deletes the
 * account on the server, whose tokens then stop working, and done leaves for the signed-out start.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    @Test
    fun deleteAccountFromSettings() = SignedInServers().use { server ->
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.dataBinding.firstMenuItem.callback(ViewIds3.clValmedexMenuItemContainer, settings.getString(StringResources.profile_account_security_item))
        val security = Robolectric.buildActivity(ProfileAccountSecurityActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        security.dataBinding.btnAccountSecurityDelete.performClick()
        val toDelete = shadowOf(security).nextStartedActivity
        assertEquals(DeleteAccountActivity::class.java.name, toDelete.component?.className)

        val screen = Robolectric.buildActivity(DeleteAccountActivity::class.java, toDelete).setup().get()
        screen.dataBinding.slStep1.btnDeleteAccountStep1Delete.performClick()
        assertEquals(DeleteAccountStep.STEP2, screen.stepManager.currentStep.first)
        nextClick()
        screen.dataBinding.slStep2.lvsReasons.selectItem(0)
        screen.dataBinding.slStep2.btnDeleteAccountStep2DeleteFinish.performClick()
        assertEquals(DeleteAccountStep.STEP3, screen.stepManager.currentStep.first)
        nextClick()
        screen.dataBinding.slStep3.etvPassword.text = "secret123"
        screen.dataBinding.slStep3.btnDeleteAccountStep3Submit.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (screen.stepManager.currentStep.first != DeleteAccountStep.FINISH) {
            check(System.currentTimeMillis() < deadline) { "deletion not finished" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Your account has been deleted.", screen.dataBinding.slStep4.purgeMessageText.text.toString())

        // The server refuses the deleted account's token
        val me = URI.create(server.servers.apiBase() + "api/v1/me").toURL().openConnection() as HttpURLConnection
        me.setRequestProperty("Authorization", "Bearer ${server.accessToken}")
        assertEquals(401, me.responseCode)

        // Done leaves for the signed-out start, clearing the screens behind it
        nextClick()
        screen.dataBinding.slStep4.btnDeleteAccountFinish.performClick()
        val toStart = shadowOf(screen).nextStartedActivity
        assertEquals(SlidesActivity::class.java.name, toStart.component?.className)
        assertTrue(toStart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun wrongPasswordKeepsTheAccount() = SignedInServers().use { server ->
        val screen = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()
        screen.stepManager.goToStep(DeleteAccountStep.STEP3 to false)
        screen.dataBinding.slStep3.etvPassword.text = "nope"
        screen.dataBinding.slStep3.btnDeleteAccountStep3Submit.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (screen.dataBinding.slStep3.etvPassword.error.isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "no error shown" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(screen.dataBinding.slStep3.etvPassword.error.contains("The password is incorrect."))
        assertEquals(DeleteAccountStep.STEP3, screen.stepManager.currentStep.first)
        assertEquals("ana@example.test", server.get("api/v1/me")["data"]["email"].asText())
    }

    /** Past the screen's click guard window, so the next step's button takes its click. */
    private fun nextClick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
