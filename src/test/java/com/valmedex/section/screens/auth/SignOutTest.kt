package com.valmedex.section.screens.auth

import android.content.Intent
import android.net.Uri
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.more.settings.SettingsActivity
import com.valmedex.section.screens.standalone.slides.SlidesActivity
import com.valmedex.support.deeplinking.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sign-out from the main screen: More, settings, log out opens the accounts sign-out page, whose
 * redirect comes back through the logout deep link to the SSO screen; it signs out at the
 * accounts server and starts over at the intro slides.
 */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {

    @Test
    fun logoutFromSettingsSignsOutAtTheAccountsServer() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_more).tap(R.id.settingsOption)
        p.follow(SettingsActivity::class.java)
        p.tap(R.id.btnLogout)

        // The browser's part: the sign-out page answers with a redirect to the app's own scheme
        val page = shadowOf(p.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        val url = page.data.toString().replace(Regex("^https://accounts[^/]*/"), p.servers.servers.accountsBase())
        val c = URL(url).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        val back = Uri.parse(c.getHeaderField("Location"))
        p.app.startActivity(Intent(Intent.ACTION_VIEW, back).setClassName(p.app, DeepLinkActivity::class.java.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        p.follow(DeepLinkActivity::class.java)
        val sso = p.follow(SSOActivity::class.java)
        assertTrue(sso.intent.getBooleanExtra("SSO_LOGOUT", false))

        p.follow(SlidesActivity::class.java)
        assertFalse(p.app.accountUtils.isLogged())
        // The stand-in ended the session: the old token no longer opens the account
        assertTrue(runCatching { p.servers.get("api/v1/me") }.isFailure)
    }
}
