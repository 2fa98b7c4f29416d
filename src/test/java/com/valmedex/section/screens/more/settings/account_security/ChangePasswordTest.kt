package com.valmedex.section.screens.more.settings.account_security

import android.content.Intent
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.more.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.StringResources
import java.net.HttpURLConnection
import java.net.URI

/** Change password: More, settings, account security, password; empty fields are refused on the form, the help row writes to the help address, the server checks the rest. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @Test
    fun changePasswordFromMainScreen() = AppPath().use { p ->
        p.openAccountSecurity()
        p.touch(R.id.tvValmedexMenuItemTitle) { p.activity.findViewById(R.id.vAccountSecurityPassword) }
        val form = p.follow(ChangePasswordActivity::class.java)

        // An empty current password is refused before any request
        p.tap(R.id.btnChangePasswordSave)
        assertEquals(form.getString(unnamed.StaticString.empty_field), form.dataBinding.currentPasswordInput.error)
        // The help row writes to the help e-mail address
        p.tap(R.id.clValmedexHelpContainer) { form.findViewById(R.id.vChangePasswordHelp) }
        val mail = shadowOf(p.app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(form.getString(StringResources.valmedex_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        form.dataBinding.currentPasswordInput.text = "secret123"
        form.dataBinding.newPasswordInput.text = "newsecret1"
        form.dataBinding.confirmPasswordInput.text = "newsecret1"
        p.pause().tap(R.id.btnChangePasswordSave)
        until("password saved") { !form.isBackAllowed }

        // The accounts stand-in now takes the new password, and no longer the old one
        assertEquals(200, upgrade(p.servers, "newsecret1"))
        assertEquals(422, upgrade(p.servers, "secret123"))
    }

    @Test
    fun wrongCurrentPasswordIsShownOnItsField() = SignedInServers().use {
        val form = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        form.dataBinding.currentPasswordInput.text = "nope"
        form.dataBinding.newPasswordInput.text = "newsecret1"
        form.dataBinding.confirmPasswordInput.text = "newsecret1"
        form.dataBinding.btnChangePasswordSave.performClick()
        until("field error") { form.dataBinding.currentPasswordInput.error.isNotEmpty() }
        assertEquals("The current password is incorrect.", form.dataBinding.currentPasswordInput.error)
        assertTrue(form.isBackAllowed)
    }

    /** POST upgrade-token at the accounts stand-in with this password: its status. */
    private fun upgrade(servers: SignedInServers, password: String): Int {
        val c = URI.create(servers.servers.accountsBase() + "api/v1/upgrade-token").toURL().openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Bearer ${servers.accessToken}")
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"password\":\"$password\"}".toByteArray()) }
        return c.responseCode
    }
}

/** More tab → settings → account security, the way the user opens it. */
internal fun AppPath.openAccountSecurity(): ProfileAccountSecurityActivity {
    tap(R.id.bottom_navigation_more).tap(R.id.settingsOption)
    follow(SettingsActivity::class.java)
    touch(R.id.tvValmedexMenuItemTitle) { activity.findViewById(R.id.vAccountSecurity) }
    return follow(ProfileAccountSecurityActivity::class.java)
}
