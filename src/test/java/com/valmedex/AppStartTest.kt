package com.valmedex

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.messaging.FirebaseMessaging
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.notifications.MessagingService
import com.valmedex.section.screens.auth.SSOActivity
import com.valmedex.section.screens.standalone.subscriptions.SubscriptionsActivity
import com.valmedex.support.helper.live_data_bus.LiveDataBus
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.splash.SplashActivity
import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity
import com.valmedex.section.screens.standalone.consent.ConsentSurveyActivity
import com.valmedex.section.screens.standalone.email_verification.EmailVerificationActivity
import com.valmedex.section.screens.standalone.slides.SlidesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.ActivitySplashBinding
import unnamed.SplashEntryPoint
import unnamed.SurveyKey

/**
 * The app's start: the real Application is created and injected by its DI component, the
 * launcher SplashActivity opens with its layout; with nobody signed in it routes to the intro
 * slides once its timer has run, and with a stored account UserMeWorker's user data routes it
 * (main screen, email verification, or the required survey after the consent).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    @After
    fun newProcess() = dropWaitingUserData()

    @Test
    fun appStartsAndSplashRoutesSignedOutUserToSlides() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is Valmedex)
        app as Valmedex
        // Injected in attachBaseContext by the app's own component
        assertNotNull(app.androidInjector)
        assertNotNull(app.preferencesManager)
        assertFalse(app.accountUtils.isLogged())

        // The notification permission is already granted, so the splash goes on without asking
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()

        // Injected through dagger-android, and shown with its own layout and view model
        assertNotNull(splash.callManager)
        assertTrue(splash.dataBinding is ActivitySplashBinding)
        val content = splash.findViewById<ViewGroup>(android.R.id.content)!!
        assertSame(splash.dataBinding.root, content.getChildAt(0))
        assertNotNull(splash.viewModel)

        // Nothing happens before the splash timer has run
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))

        val next = shadowOf(splash).nextStartedActivity
        assertNotNull(next)
        assertEquals(SlidesActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)

        // The slides: Next pages through them, the last one offers "start", and Next there signs in
        controller.pause().stop()
        val slides = Robolectric.buildActivity(SlidesActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val b = slides.dataBinding
        b.btnSlidesNext.performClick()
        b.btnSlidesNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, b.vpSlides.currentItem)
        assertEquals(app.getString(R.string.onboarding_start), b.btnSlidesCta.text.toString())
        b.btnSlidesNext.performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.data.toString().startsWith("https://accounts.example/oauth/authorize?"))
    }

    @Test
    fun signedInStartRoutesThroughUserDataToTheMainScreen() = SignedInServers().use { servers ->
        val app = start()
        startedAfterUserData(app, MainNavigationActivity::class.java)
        // The worker stored what the stand-in holds for the user
        val createdAt = servers.get("api/v1/me")["data"]["created_at"].asText()
        assertTrue(app.preferencesManager.prefs.getString("ACCOUNT_CREATED_AT", "")!!.startsWith(createdAt.substring(0, 10)))

        // Firebase starts the app's messaging service on a first start; with no token stored, it
        // registers the device's token with the accounts host
        val token = FirebaseMessaging.getInstance().token.result
        Robolectric.buildService(MessagingService::class.java).create()
        until("the push token registered") { app.preferencesManager.prefs.getString("PUSH_ID", "") == token }
        assertTrue(servers.get("api/v1/me/devices")["data"].has(token))
    }

    @Test
    fun userPastTheVerificationDeadlineIsAskedToVerifyAndGetsTheLinkAgain() = SignedInServers("carla@example.test").use { servers ->
        val app = start()
        val next = startedAfterUserData(app, EmailVerificationActivity::class.java)

        val verify = Robolectric.buildActivity(EmailVerificationActivity::class.java, next).setup().get()
        val resend = verify.findViewById<View>(R.id.btnEmailVerificationCta)!!
        until("the verification screen shown") { resend.isShown }
        assertEquals(verify.getString(R.string.profile_email_verification_cta), (resend as android.widget.TextView).text.toString())
        resend.performClick()
        until("the link sent again") {
            servers.get("api/v1/me/mail")["data"].any { it["kind"].asText() == "verification" && it["to"].asText() == "carla@example.test" }
        }
        assertFalse(verify.isFinishing)
    }

    @Test
    fun userWithTheInitialSurveyDueAgreesToTheConsentAndGetsTheSurvey() = SignedInServers("bruno@example.test").use { servers ->
        val app = start()
        // The splash opens the survey over the main screen as one stack (android.app.TaskStackBuilder),
        // which goes through the system's activity manager: the host records no intent for it, so
        // the stack's top is taken as the app builds it
        until("the splash routed") {
            WorkManager.getInstance(app).getWorkInfosByTag("UserMeWorker").get().forEach {
                WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id)
            }
            splash.viewModel.authenticatedUser.value == SplashEntryPoint.DYNAMIC_SURVEY
        }
        assertEquals(listOf(SurveyKey.INITIAL_SURVEY), splash.viewModel.requiredSurveys)
        val toSurvey = splash.callManager.dynamicSurvey(splash, surveyTags = splash.viewModel.requiredSurveys)
        val survey = Robolectric.buildActivity(DynamicSurveysActivity::class.java, toSurvey).setup().get()

        // The initial survey asks for the consent first; Next agrees and hands the result back
        val toConsent = shadowOf(app).nextStartedActivity
        assertEquals(ConsentSurveyActivity::class.java.name, toConsent.component?.className)
        val consent = Robolectric.buildActivity(ConsentSurveyActivity::class.java, toConsent).setup().get()
        consent.findViewById<View>(R.id.nextBtn)!!.performClick()
        assertTrue(consent.isFinishing)
        shadowOf(survey).receiveResult(toConsent, shadowOf(consent).resultCode, shadowOf(consent).resultIntent)

        val first = servers.get("api/v1/surveys/initial-survey")["data"]["next_question"]["title"].asText()
        until("the survey's first question shown") { first in texts(survey.window.decorView) }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private lateinit var splash: SplashActivity

    /** The launcher opened as the system opens it, with notifications allowed. */
    private fun start(): Valmedex {
        val app = RuntimeEnvironment.getApplication() as Valmedex
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        return app
    }

    /** The screen of this class that the app starts once UserMeWorker has run (the device has a network). */
    private fun startedAfterUserData(app: Application, screen: Class<*>): Intent {
        var next: Intent? = null
        val started = mutableListOf<String?>()
        try {
            until("a ${screen.simpleName} started after the user data") {
                WorkManager.getInstance(app).getWorkInfosByTag("UserMeWorker").get().forEach {
                    WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id)
                }
                next = generateSequence { shadowOf(app).nextStartedActivity }.onEach { started += it.component?.className }
                    .firstOrNull { it.component?.className == screen.name } ?: next
                next != null
            }
        } catch (e: IllegalStateException) {
            throw AssertionError("no ${screen.simpleName}; started $started; splash routed to ${splash.viewModel.authenticatedUser.value}", e)
        }
        return next!!
    }
}

/**
 * The user data that UserMeWorker publishes waits on the bus for the screens subscribed to it; in
 * a new process none waits. Screens of earlier tests in this JVM are dropped from the bus.
 */
internal fun dropWaitingUserData() {
    listOf(SplashActivity::class.java, SSOActivity::class.java, MainNavigationActivity::class.java,
        EmailVerificationActivity::class.java, SubscriptionsActivity::class.java)
        .forEach { LiveDataBus.unregister("EVENT_USER_ME_DATA:" + it.name) }
}
