package com.valmedex.section.screens.more.settings.account_security

import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import com.valmedex.section.screens.more.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoadStatus
import unnamed.StringResources
import unnamed.ViewIds3
import com.valmedex.network.models.request.UserPasswordUpdateModel

/** Change password: reached from settings and account security; empty fields are refused on the form, the server checks the rest. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @Test
    fun changePasswordFromSettings() = SignedInServers().use {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.dataBinding.firstMenuItem.callback(ViewIds3.clValmedexMenuItemContainer, settings.getString(StringResources.profile_account_security_item))
        val toSecurity = shadowOf(settings).nextStartedActivity
        assertEquals(ProfileAccountSecurityActivity::class.java.name, toSecurity.component?.className)

        val security = Robolectric.buildActivity(ProfileAccountSecurityActivity::class.java, toSecurity).setup().get()
        security.dataBinding.passwordItem.callback(ViewIds3.clValmedexMenuItemContainer, security.getString(StringResources.account_security_password_label))
        val toPassword = shadowOf(security).nextStartedActivity
        assertEquals(ChangePasswordActivity::class.java.name, toPassword.component?.className)

        val form = Robolectric.buildActivity(ChangePasswordActivity::class.java, toPassword).setup().get()
        // An empty current password is refused before any request
        form.dataBinding.btnChangePasswordSave.performClick()
        assertNotNull(form.dataBinding.currentPasswordInput.error)

        val wrong = form.viewModel.updateUserAccountPasswordData(UserPasswordUpdateModel("nope", "newsecret1", "newsecret1")).await()
        assertEquals(422, wrong.code)
        val done = form.viewModel.updateUserAccountPasswordData(UserPasswordUpdateModel("secret123", "newsecret1", "newsecret1")).await()
        assertEquals(LoadStatus.SUCCESS, done.status.status)
    }
}
