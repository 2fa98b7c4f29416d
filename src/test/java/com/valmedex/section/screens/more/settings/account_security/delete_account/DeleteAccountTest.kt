/*
 * Walks account deletion from account security through steps 1 to 3 until FINISH. It then checks
 * that the old token gets 401 and that done starts SlidesActivity with the clear-task flag. The
 * second test skips straight to step 3 with a wrong password and checks that the server still
 * holds the account's email. The step manager's currentStep.first is how every test reads which
 * step is showing.
 */
package com.valmedex.section.screens.more.settings.account_security.delete_account

import com.valmedex.section.screens.more.settings.account_security.openAccountSecurity
import android.content.Intent
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.standalone.slides.SlidesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DeleteAccountStep
import java.net.HttpURLConnection
import java.net.URI

/**
 * Delete account: from the main screen through More, settings and account security, then its steps; the password deletes the
 * account on the server, whose tokens then stop working, and done leaves for the signed-out start.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    @Test
    fun deleteAccountFromMainScreen() = AppPath().use { p ->
        p.openAccountSecurity()
        p.tap(R.id.btnAccountSecurityDelete)
        val screen = p.follow(DeleteAccountActivity::class.java)

        p.tap(R.id.btnDeleteAccountStep1Delete)
        // Steps 1 and 2 are asserted right after their taps with no wait, so those moves happen
        // within the tap itself.
        assertEquals(DeleteAccountStep.STEP2, screen.stepManager.currentStep.first)
        p.pause()
        // Selects the reason at index 0 before finishing step 2.
        screen.dataBinding.slStep2.lvsReasons.selectItem(0)
        p.tap(R.id.btnDeleteAccountStep2DeleteFinish)
        assertEquals(DeleteAccountStep.STEP3, screen.stepManager.currentStep.first)
        p.pause()
        screen.dataBinding.slStep3.etvPassword.text = "secret123"
        p.tap(R.id.btnDeleteAccountStep3Submit)
        // Only the password submit waits, since FINISH follows the server's reply.
        until("deletion finished") { screen.stepManager.currentStep.first == DeleteAccountStep.FINISH }
        assertEquals("Your account has been deleted.", screen.dataBinding.slStep4.purgeMessageText.text.toString())

        // The server refuses the deleted account's token
        val me = URI.create(p.servers.servers.apiBase() + "api/v1/me").toURL().openConnection() as HttpURLConnection
        me.setRequestProperty("Authorization", "Bearer ${p.servers.accessToken}")
        assertEquals(401, me.responseCode)

        // Done leaves for the signed-out start, clearing the screens behind it
        p.pause()
        p.tap(R.id.btnDeleteAccountFinish)
        // nextStartedActivity takes the started intent from the application's shadow.
        val toStart = shadowOf(p.app).nextStartedActivity
        assertEquals(SlidesActivity::class.java.name, toStart.component?.className)
        // Checks the clear-task bit with a mask, so other flags on the intent don't matter.
        assertTrue(toStart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun wrongPasswordKeepsTheAccount() = SignedInServers().use { server ->
        val screen = Robolectric.buildActivity(DeleteAccountActivity::class.java).setup().get()
        // Jumps straight to STEP3 with the pair's second value false, skipping steps 1 and 2.
        screen.stepManager.goToStep(DeleteAccountStep.STEP3 to false)
        screen.dataBinding.slStep3.etvPassword.text = "nope"
        screen.dataBinding.slStep3.btnDeleteAccountStep3Submit.performClick()
        until("password error") { screen.dataBinding.slStep3.etvPassword.error.isNotEmpty() }
        // contains is used, so the field's error only has to include the server's message.
        assertTrue(screen.dataBinding.slStep3.etvPassword.error.contains("The password is incorrect."))
        assertEquals(DeleteAccountStep.STEP3, screen.stepManager.currentStep.first)
        // The account's email is still served, which shows the account was kept.
        assertEquals("ana@example.test", server.get("api/v1/me")["data"]["email"].asText())
    }
}
