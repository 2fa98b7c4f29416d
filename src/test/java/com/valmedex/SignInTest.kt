package com.valmedex

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.work.testing.WorkManagerTestInitHelper
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.messaging.FirebaseMessaging
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.notifications.MessagingService
import com.valmedex.section.screens.auth.SSOActivity
import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.main.MainNavigationActivity
import androidx.work.WorkManager
import com.valmedex.section.screens.standalone.error.ErrorActivity
import com.valmedex.section.screens.splash.SplashActivity
import com.valmedex.section.screens.standalone.slides.SlidesActivity
import com.valmedex.support.deeplinking.DeepLinkActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServers
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Path

/**
 * Sign-in from the intro slides: the Next button reads its label, the CTA opens the accounts
 * authorize page, its redirect comes back through the deep link, and the SSO screen shows while it
 * exchanges the code and stores the account. A sign-in refused at the page ends on the error
 * screen, whose "Try Again" opens the sign-in page again.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Before
    @After
    fun newProcess() = dropWaitingUserData()

    @Test
    fun slidesCtaSignsInThroughTheSsoScreen() = StubServers.start(Path.of("stubs/server/seed.json")).use { servers ->
        System.setProperty("valmedex.api.url", servers.apiBase())
        System.setProperty("valmedex.accounts.url", servers.accountsBase())
        val app = RuntimeEnvironment.getApplication() as Valmedex
        WorkManagerTestInitHelper.initializeTestWorkManager(app)

        val slides = Robolectric.buildActivity(SlidesActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.btn_next), slides.dataBinding.btnSlidesNext.text.toString())
        slides.dataBinding.btnSlidesCta.performClick()

        val toSso = backThroughDeepLink(servers, shadowOf(app).nextStartedActivity)
        assertEquals(SSOActivity::class.java.name, toSso.component!!.className)

        val sso = Robolectric.buildActivity(SSOActivity::class.java, toSso).setup().get()
        assertNotNull(sso.findViewById<View>(R.id.container))
        val deadline = System.currentTimeMillis() + 10_000
        while (!app.accountUtils.isLogged() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertTrue(app.accountUtils.isLogged())
        assertNotNull(app.accountUtils.getAccessToken())

        // The exchange starts UserMeWorker (the device has a network); its user data routes the SSO screen to home
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < deadline + 10_000) {
            WorkManager.getInstance(app).getWorkInfosByTag("UserMeWorker").get().forEach {
                WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id)
            }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals(MainNavigationActivity::class.java.name, next?.component?.className)
        assertEquals("Ana Silva", app.accountUtils.getUserName())
    }

    /** A user with a verified email who owes a required survey is taken from the SSO screen to that survey. */
    @Test
    fun signInOwingARequiredSurveyOpensTheSurvey() = StubServers.start(Path.of("stubs/server/seed.json")).use { servers ->
        System.setProperty("valmedex.api.url", servers.apiBase())
        System.setProperty("valmedex.accounts.url", servers.accountsBase())
        val app = RuntimeEnvironment.getApplication() as Valmedex
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        Robolectric.buildActivity(SlidesActivity::class.java).setup().get().dataBinding.btnSlidesCta.performClick()
        val toSso = backThroughDeepLink(servers, shadowOf(app).nextStartedActivity, "bruno@example.test")
        Robolectric.buildActivity(SSOActivity::class.java, toSso).setup()
        var next: Intent? = null
        until("a screen started after sign-in") {
            WorkManager.getInstance(app).getWorkInfosByTag("UserMeWorker").get().forEach {
                WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id)
            }
            next = shadowOf(app).nextStartedActivity
            next != null
        }
        assertEquals(DynamicSurveysActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun refusedSignInShowsTheErrorScreenWhoseTryAgainSignsInAgain() = StubServers.start(Path.of("stubs/server/seed.json")).use { servers ->
        System.setProperty("valmedex.api.url", servers.apiBase())
        System.setProperty("valmedex.accounts.url", servers.accountsBase())
        val app = RuntimeEnvironment.getApplication() as Valmedex

        Robolectric.buildActivity(SlidesActivity::class.java).setup().get().dataBinding.btnSlidesCta.performClick()
        // The page refuses an account it doesn't know, and says so in its redirect
        val toSso = backThroughDeepLink(servers, shadowOf(app).nextStartedActivity, "nobody@example.test")
        Robolectric.buildActivity(SSOActivity::class.java, toSso).setup()
        val toError = shadowOf(app).nextStartedActivity
        assertEquals(ErrorActivity::class.java.name, toError.component?.className)

        val error = Robolectric.buildActivity(ErrorActivity::class.java, toError).setup().get()
        val title = error.dataBinding.vErrorTitle.findViewById<TextView>(R.id.title)!!
        assertEquals(app.getString(R.string.error_generic_title), title.text.toString())
        val tryAgain = error.dataBinding.vErrorTitle.findViewById<TextView>(R.id.btnValmedexCompactCta)!!
        until("the Try Again button shown") { tryAgain.isShown }
        assertEquals("Try Again", tryAgain.text.toString())
        tryAgain.performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.data.toString().startsWith("https://accounts.example/oauth/authorize?"))
    }

    /** Sign-in tapped twice: the first page's redirect carries a state the app no longer holds, and the error screen shows. */
    @Test
    fun redirectOfAnEarlierSignInShowsTheErrorScreen() = StubServers.start(Path.of("stubs/server/seed.json")).use { servers ->
        System.setProperty("valmedex.api.url", servers.apiBase())
        System.setProperty("valmedex.accounts.url", servers.accountsBase())
        val app = RuntimeEnvironment.getApplication() as Valmedex

        Robolectric.buildActivity(SlidesActivity::class.java).setup().get().dataBinding.btnSlidesCta.performClick()
        val first = shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(SlidesActivity::class.java).setup().get().dataBinding.btnSlidesCta.performClick()
        shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(SSOActivity::class.java, backThroughDeepLink(servers, first)).setup()
        assertEquals(ErrorActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    /**
     * The app's first start registers the device's push token before anyone signs in (Firebase hands the new token to
     * the app's messaging service), and the sign-in joins the device to the account.
     */
    @Test
    fun deviceRegisteredAtStartJoinsTheAccountAtSignIn() = StubServers.start(Path.of("stubs/server/seed.json")).use { servers ->
        System.setProperty("valmedex.api.url", servers.apiBase())
        System.setProperty("valmedex.accounts.url", servers.accountsBase())
        val app = RuntimeEnvironment.getApplication() as Valmedex
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val toService = shadowOf(app).nextStartedService
        assertEquals(MessagingService::class.java.name, toService.component?.className)
        Robolectric.buildService(MessagingService::class.java, toService).create().startCommand(0, 1)
        val token = FirebaseMessaging.getInstance().token.result
        until("the token registered") { app.preferencesManager.prefs.getString("PUSH_ID", "") == token }

        Robolectric.buildActivity(SlidesActivity::class.java).setup().get().dataBinding.btnSlidesCta.performClick()
        val page = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        Robolectric.buildActivity(SSOActivity::class.java, backThroughDeepLink(servers, page)).setup()
        until("signed in") { app.accountUtils.isLogged() }
        val devices = URL(servers.apiBase() + "api/v1/me/devices").openConnection() as HttpURLConnection
        devices.setRequestProperty("Authorization", "Bearer ${app.accountUtils.getAccessToken()}")
        assertTrue(ObjectMapper().readTree(devices.inputStream)["data"].has(token))
    }

    /**
     * The browser's part: the page that the app opened (as the named account, when given) answers
     * with a redirect to the app's own scheme, which DeepLinkActivity takes; returns what it opens.
     */
    private fun backThroughDeepLink(servers: StubServers, page: Intent, login: String? = null): Intent {
        val url = page.data.toString().replace(Regex("^https://accounts[^/]*/"), servers.accountsBase()) +
            (login?.let { "&login_hint=$it" } ?: "")
        val c = URL(url).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        val back = Uri.parse(c.getHeaderField("Location"))
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, back)).setup().get()
        return shadowOf(link).nextStartedActivity
    }
}
