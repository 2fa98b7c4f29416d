package com.valmedex.section.screens.more.settings.account_security

import android.os.Looper
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.more.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ChangeEmailStep
import unnamed.StringResources
import unnamed.ViewIds3
import java.time.Duration

/**
 * Change email: reached from settings and account security; the password step gets an upgraded
 * token, the email step asks the server for the change, and the confirm step shows.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeEmailTest {

    @Test
    fun changeEmailFromSettings() = SignedInServers().use { server ->
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.dataBinding.firstMenuItem.callback(ViewIds3.clValmedexMenuItemContainer, settings.getString(StringResources.profile_account_security_item))
        val security = Robolectric.buildActivity(ProfileAccountSecurityActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        security.dataBinding.emailItem.callback(ViewIds3.clValmedexMenuItemContainer, security.getString(StringResources.account_security_email_label))
        val toEmail = shadowOf(security).nextStartedActivity
        assertEquals(ChangeEmailActivity::class.java.name, toEmail.component?.className)

        val form = Robolectric.buildActivity(ChangeEmailActivity::class.java, toEmail).setup().get()
        assertEquals("ana@example.test", form.dataBinding.emailStep.currentEmail.text.toString())
        form.dataBinding.passwordStep.passwordInput.text = "secret123"
        form.dataBinding.passwordStep.btnChangeEmailPasswordSubmit.performClick()
        waitFor { form.getStepController().currentStep == ChangeEmailStep.EMAIL_STEP }

        // Past the click guard's window before the next step's button
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        form.dataBinding.emailStep.newEmailInput.text = "ana.new@example.test"
        form.dataBinding.emailStep.confirmEmailInput.text = "ana.new@example.test"
        form.dataBinding.emailStep.btnChangeEmailEmailSubmit.performClick()
        waitFor { form.getStepController().currentStep == ChangeEmailStep.CONFIRM_STEP }

        assertEquals("ana.new@example.test", server.get("api/v1/me")["data"]["new_email"].asText())
        assertTrue(form.getStepController().finishOnBack)
    }

    @Test
    fun wrongPasswordStaysOnPasswordStep() = SignedInServers().use {
        val form = Robolectric.buildActivity(ChangeEmailActivity::class.java).setup().get()
        form.dataBinding.passwordStep.passwordInput.text = "nope"
        form.dataBinding.passwordStep.btnChangeEmailPasswordSubmit.performClick()
        waitFor { form.dataBinding.passwordStep.passwordInput.error.isNotEmpty() }
        assertEquals(form.getString(StringResources.error_generic_body), form.dataBinding.passwordStep.passwordInput.error)
        assertEquals(ChangeEmailStep.PASSWORD_STEP, form.getStepController().currentStep)
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "step not reached" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
