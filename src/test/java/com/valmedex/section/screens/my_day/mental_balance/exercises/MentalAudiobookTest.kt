package com.valmedex.section.screens.my_day.mental_balance.exercises

import android.content.Intent
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.my_day.mental_balance.awaitUntil
import com.valmedex.section.screens.standalone.video.audio.playlist.service.MediaService
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.manager.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BaseValueFormatter
import unnamed.ExerciseSource
import unnamed.ExerciseType

/**
 * An audiobook opened from Explore: Start on its details opens the audio player, which loads the
 * book's track into the shared playlist and starts the media service to play it.
 */
@RunWith(RobolectricTestRunner::class)
class MentalAudiobookTest {

    @Test
    fun startAudiobookPlaysItsTrack() = SignedInServers().use {
        val app = RuntimeEnvironment.getApplication()
        val start = CallManager(PreferencesManager(app))
            .openMentalExerciseStartActivity(app, exerciseId = "ab1", type = ExerciseType.AUDIOBOOK, navigatedFrom = ExerciseSource.UNKNOWN)
        val detail = Robolectric.buildActivity(MentalExerciseDetailActivity::class.java, start).setup().get()
        awaitUntil("the audiobook details") { detail.dataBinding.tvMentalExerciseTitle.text.toString() == "Sleep well" }

        detail.dataBinding.btnStartMentalExerciseOption.performClick()
        awaitUntil("the player started") { shadowOf(detail).peekNextStartedActivity() != null }
        val playerIntent: Intent = shadowOf(detail).nextStartedActivity
        assertEquals(MentalAudiobookActivity::class.java.name, playerIntent.component?.className)

        val player = Robolectric.buildActivity(MentalAudiobookActivity::class.java, playerIntent).setup().get()
        assertEquals("Sleep well", player.dataBinding.tvExerciseName.text.toString())
        val service = shadowOf(app).nextStartedService
        assertEquals(MediaService::class.java.name, service.component?.className)
        assertEquals(BaseValueFormatter.ACTION_START_SERVICE, service.action)
        val track = player.playlistManager.getCurrentItem()!!
        assertEquals("Sleep well", track.title)
        assertTrue(track.mediaUrl!!.endsWith("sleep.mp3"))
    }
}
