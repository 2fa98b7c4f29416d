package com.valmedex

import android.Manifest
import android.os.Looper
import android.view.ViewGroup
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.screens.splash.SplashActivity
import com.valmedex.section.screens.standalone.slides.SlidesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.ActivitySplashBinding

/**
 * The app's start: the real Application is created and injected by its DI component, the
 * launcher SplashActivity opens with its layout, and with nobody signed in it routes to the
 * intro slides once its timer has run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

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
    }
}
