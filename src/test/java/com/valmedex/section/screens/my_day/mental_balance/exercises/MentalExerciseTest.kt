package com.valmedex.section.screens.my_day.mental_balance.exercises

import android.content.Intent
import android.os.Looper
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.my_day.mental_balance.awaitUntil
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.manager.PreferencesManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ExerciseSource
import unnamed.ExerciseType
import unnamed.MentalTrackBottomSheet
import unnamed.PlaybackState3

/**
 * A breathing exercise opened from Explore: its details load, Start opens the player, which starts
 * tracking on the server; when the media finishes the tracking ends and the finish screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class MentalExerciseTest {

    @Test
    fun doAndTrackBreathingExercise() = SignedInServers().use { server ->
        val app = RuntimeEnvironment.getApplication()
        val start = CallManager(PreferencesManager(app))
            .openMentalExerciseStartActivity(app, exerciseId = "b1", type = ExerciseType.BREATHING, navigatedFrom = ExerciseSource.BREATHING)
        val detail = Robolectric.buildActivity(MentalExerciseDetailActivity::class.java, start).setup().get()
        awaitUntil("the exercise details") { detail.dataBinding.tvMentalExerciseTitle.text.toString() == "Box breathing" }
        assertFalse(server.get("api/v1/explore/mental-balance/breathing-exercises/details/b1")["data"]["is_completed"].asBoolean())

        detail.dataBinding.btnStartMentalExerciseOption.performClick()
        awaitUntil("the player started") { shadowOf(detail).peekNextStartedActivity() != null }
        val playerIntent: Intent = shadowOf(detail).nextStartedActivity
        assertEquals(MentalExerciseActivity::class.java.name, playerIntent.component?.className)

        val player = Robolectric.buildActivity(MentalExerciseActivity::class.java, playerIntent).setup().get()
        assertEquals("Box breathing", player.dataBinding.tvExerciseTitle.text.toString())
        awaitUntil("tracking started on the server") { player.viewModel.trackingActivityId.isNotEmpty() }

        player.videoPresenter.onPlayerStateChanged(PlaybackState3.FINISHED)
        awaitUntil("the finish screen") { shadowOf(player).peekNextStartedActivity() != null }
        assertEquals(MentalExerciseFinishActivity::class.java.name, shadowOf(player).nextStartedActivity.component?.className)
        assertTrue(server.get("api/v1/explore/mental-balance/breathing-exercises/details/b1")["data"]["is_completed"].asBoolean())
    }

    /**
     * A meditation exercise marked as done from its details: the track sheet logs it on the server
     * with the picked duration, and the details screen closes once the sheet reports it done.
     */
    @Test
    fun markMeditationExerciseComplete() = SignedInServers().use { server ->
        val app = RuntimeEnvironment.getApplication()
        val start = CallManager(PreferencesManager(app))
            .openMentalExerciseStartActivity(app, exerciseId = "m1", type = ExerciseType.MEDITATION, navigatedFrom = ExerciseSource.MEDITATION)
        val detail = Robolectric.buildActivity(MentalExerciseDetailActivity::class.java, start).setup().get()
        awaitUntil("the exercise details") { detail.dataBinding.tvMentalExerciseTitle.text.toString() == "Body scan" }

        detail.dataBinding.btnMarkMentalExerciseOption.performClick()
        awaitUntil("the track sheet") { detail.supportFragmentManager.fragments.any { it is MentalTrackBottomSheet } }
        val sheet = detail.supportFragmentManager.fragments.first { it is MentalTrackBottomSheet } as MentalTrackBottomSheet
        // 10 minutes, as picked in the sheet's duration picker
        sheet.initialTime = 0 to 10
        sheet.dataBinding.btnMentalExerciseMarkComplete.performClick()
        // The screen's buttons share a 750 ms click debounce; the sheet's answer taps Back for it later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        awaitUntil("the log on the server") {
            server.get("api/v1/explore/mental-balance/meditation-exercises/details/m1")["data"]["is_completed"].asBoolean()
        }
        awaitUntil("the details screen closed") { detail.isFinishing }
    }
}
