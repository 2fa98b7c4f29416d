package com.valmedex

import android.content.Intent
import android.net.Uri
import com.valmedex.section.screens.auth.SSOActivity
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.more.appointments.AppointmentsActivity
import com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentActivity
import com.valmedex.section.screens.splash.SplashActivity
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
 * route and opens SSOActivity with the code and state of the link, then finishes. The app's other
 * links open the app, the appointment request over the main screen, and the sign-out's end.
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

    @Test
    fun appLinksOpenTheirScreens() {
        fun open(link: String): List<Intent> {
            val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
            assertTrue(activity.isFinishing)
            // The most recent first: reversed, in the order started
            return generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed()
        }
        assertEquals(listOf(SplashActivity::class.java.name), open("myapp://app.example/open").map { it.component?.className })

        val stack = open("myapp://app.example/appointments/request?category=nutrition")
        assertEquals(listOf(MainNavigationActivity::class.java.name, AppointmentsActivity::class.java.name, RequestAppointmentActivity::class.java.name),
            stack.map { it.component?.className })
        assertEquals("nutrition", stack.last().getStringExtra("CATEGORY"))

        val logout = open("myapp://app.example/auth/logout").single()
        assertEquals(SSOActivity::class.java.name, logout.component?.className)
        assertTrue(logout.getBooleanExtra("SSO_LOGOUT", false))
    }
}
