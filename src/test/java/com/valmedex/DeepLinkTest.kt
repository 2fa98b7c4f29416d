package com.valmedex

import android.content.Intent
import android.net.Uri
import com.valmedex.section.screens.auth.SSOActivity
import com.valmedex.support.deeplinking.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in page returns to the app through its callback link: DeepLinkActivity matches the
 * route and opens SSOActivity with the code and state of the link, then finishes.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Test
    fun ssoCallbackLinkOpensSsoActivityWithCodeAndState() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("myapp://app.example/auth/callback?code=abc123&state=s-42"))
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup().get()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SSOActivity::class.java.name, next.component!!.className)
        assertEquals("abc123", next.getStringExtra("SSO_CODE"))
        assertEquals("s-42", next.getStringExtra("SSO_REMOTE_STATE"))
        assertTrue(activity.isFinishing)
    }
}
