/*
 * Tests the change-email flow in three ways. The first walks it step by step from the main screen,
 * the second re-sends a pending change from account security, and the third submits a wrong
 * password. Progress on screen is read from the step controller's currentStep. Results on the
 * server are read from the me record and the mail list through servers.get. The wrong-password
 * test builds the activity directly under SignedInServers instead of walking the menus.
 */
package com.valmedex.section.screens.more.settings.account_security

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.explore.texts
import com.valmedex.section.screens.explore.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ChangeEmailStep
import unnamed.StringResources
import java.net.HttpURLConnection
import java.net.URI

/**
 * Change email: reached from the main screen through More, settings and account security; the
 * password step gets an upgraded token, the email step asks the server for the change (which mails
 * the new address), and the confirm step shows.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailTest {

    /**
     * The steps run password, then email, then confirm. Each submit leads to a request, so every
     * step change is waited on through currentStep.
     */
    @Test
    fun changeEmailFromMainScreen() = AppPath().use { p ->
        p.openAccountSecurity()
        p.touch(R.id.tvValmedexMenuItemTitle) { p.activity.findViewById(R.id.vAccountSecurityEmail) }
        val form = p.follow(ChangeEmailActivity::class.java)

        // The current address already shows on the email step before any step is submitted.
        assertEquals("ana@example.test", form.dataBinding.emailStep.currentEmail.text.toString())
        form.dataBinding.passwordStep.passwordInput.text = "secret123"
        p.tap(R.id.btnChangeEmailPasswordSubmit)
        until("email step") { form.getStepController().currentStep == ChangeEmailStep.EMAIL_STEP }

        // Past the click guard's window before the next step's button
        p.pause()
        // The new address and its confirmation are given the same value.
        form.dataBinding.emailStep.newEmailInput.text = "ana.new@example.test"
        form.dataBinding.emailStep.confirmEmailInput.text = "ana.new@example.test"
        p.tap(R.id.btnChangeEmailEmailSubmit)
        until("confirm step") { form.getStepController().currentStep == ChangeEmailStep.CONFIRM_STEP }
        // The confirm step counts as reached only once its inbox button is actually shown.
        awaitShown { form.findViewById(R.id.btnChangeEmailConfirmInbox) }

        // The server records the address as new_email while the change awaits confirmation. The
        // mail list gains an email-change entry addressed to the new address.
        assertEquals("ana.new@example.test", p.servers.get("api/v1/me")["data"]["new_email"].asText())
        assertTrue(p.servers.get("api/v1/me/mail")["data"].any { it["to"].asText() == "ana.new@example.test" && it["kind"].asText() == "email-change" })
        // Once confirm is reached, the step controller's finishOnBack is set.
        assertTrue(form.getStepController().finishOnBack)
    }

    /**
     * Creates the pending change with a direct POST carrying the signed-in access token before any
     * screen opens. That way account security finds the change when it loads.
     */
    @Test
    fun pendingEmailIsResentFromAccountSecurity() = AppPath().use { p ->
        // A change asked for earlier waits for its confirmation
        val c = URI.create(p.servers.servers.apiBase() + "api/v1/me/email").toURL().openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer ${p.servers.accessToken}")
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"new_email\":\"ana.new@example.test\",\"new_email_confirmation\":\"ana.new@example.test\"}".toByteArray()) }
        assertTrue(c.responseCode in 200..299)
        // Counts the mails before the resend, so the resend can be checked as exactly one more.
        val mailBefore = p.servers.get("api/v1/me/mail")["data"].size()

        val hub = p.openAccountSecurity()
        // The email row turns into the pending change, whose button sends its mail again
        val pending = hub.getString(StringResources.account_security_change_email_pending_label)
        until("pending change") { hub.window.decorView.texts().contains(pending) }
        // The tap targets the pending button inside the email row, not the row's title.
        p.tap(R.id.btnValmedexMenuItemPendingCta) { hub.findViewById(R.id.vAccountSecurityEmail) }
        val sent = hub.getString(StringResources.profile_email_verification_sent)
        until("sent message") { hub.window.decorView.texts().contains(sent) }
        assertEquals(mailBefore + 1, p.servers.get("api/v1/me/mail")["data"].size())
    }

    /**
     * A wrong password leaves the form on PASSWORD_STEP with the generic error body on the
     * password field.
     */
    @Test
    fun wrongPasswordStaysOnPasswordStep() = SignedInServers().use {
        val form = Robolectric.buildActivity(ChangeEmailActivity::class.java).setup().get()
        form.dataBinding.passwordStep.passwordInput.text = "nope"
        form.dataBinding.passwordStep.btnChangeEmailPasswordSubmit.performClick()
        // The rejection comes back from the server, so the test waits for the field error to
        // become non-empty.
        until("password error") { form.dataBinding.passwordStep.passwordInput.error.isNotEmpty() }
        assertEquals(form.getString(StringResources.error_generic_body), form.dataBinding.passwordStep.passwordInput.error)
        assertEquals(ChangeEmailStep.PASSWORD_STEP, form.getStepController().currentStep)
    }
}
