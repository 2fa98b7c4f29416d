package com.valmedex.section.screens.explore.actions.detail

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.valmedex.R
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.support.helper.manager.CallManager
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.FitnessSignupSheet
import unnamed.QuitProgramBottomSheet

/**
 * Joining through the sign-up sheet and leaving through the quit sheet: on a challenge the user has
 * not joined, the join button opens the sign-up sheet and its accept button joins; on a program she
 * follows, the quit button opens the quit sheet and its quit button leaves. The server's day shows it.
 */
@RunWith(RobolectricTestRunner::class)
class SignupSheetTest {

    private fun awaitTrue(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        error("timed out: $what")
    }

    @Test
    fun joinChallengeFromSignupSheet() = SignedInServers().use { server ->
        val app = RuntimeEnvironment.getApplication() as Valmedex
        val intent = CallManager(app.preferencesManager).fitnessDetail(app, unnamed.ExploreActionType.CHALLENGES, "2")
        val activity = Robolectric.buildActivity(FitnessDetailActivity::class.java, intent).setup().get()
        assertFalse(server.get("api/v1/me/my-day").toString().contains("7-day plank challenge"))
        awaitTrue("plan detail") { activity.presenter.workout != null }

        activity.requireViewById<View>(R.id.btnJoinOption).performClick()
        awaitTrue("sign-up sheet") {
            (activity.supportFragmentManager.findFragmentByTag(FitnessSignupSheet::class.java.name) as? DialogFragment)?.dialog?.isShowing == true
        }
        val sheet = activity.supportFragmentManager.findFragmentByTag(FitnessSignupSheet::class.java.name) as DialogFragment
        sheet.requireDialog().requireViewById<View>(R.id.btnStartProgram).performClick()

        awaitTrue("joined on the server") { server.get("api/v1/me/my-day").toString().contains("7-day plank challenge") }
    }

    @Test
    fun leaveProgramFromQuitSheet() = SignedInServers().use { server ->
        val app = RuntimeEnvironment.getApplication() as Valmedex
        val intent = CallManager(app.preferencesManager).fitnessDetail(app, unnamed.ExploreActionType.PROGRAMS, "1")
        val activity = Robolectric.buildActivity(FitnessDetailActivity::class.java, intent).setup().get()
        awaitTrue("plan detail") { activity.presenter.workout != null }

        activity.requireViewById<View>(R.id.btnQuitOption).performClick()
        awaitTrue("quit sheet") {
            (activity.supportFragmentManager.findFragmentByTag(QuitProgramBottomSheet::class.java.name) as? DialogFragment)?.dialog?.isShowing == true
        }
        val sheet = activity.supportFragmentManager.findFragmentByTag(QuitProgramBottomSheet::class.java.name) as DialogFragment
        sheet.requireDialog().requireViewById<View>(R.id.btnQuitProgram).performClick()

        awaitTrue("left on the server") { !server.get("api/v1/me/my-day").toString().contains("Four weeks stronger") }
    }
}
