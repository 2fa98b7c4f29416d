package com.valmedex.section.screens.my_day.mental_balance.exercises

import android.content.Intent
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import com.valmedex.section.screens.my_day.mental_balance.browse
import com.valmedex.section.screens.my_day.mental_balance.listTexts
import com.valmedex.section.screens.my_day.mental_balance.rowView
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
 * An audiobook opened from Explore's audiobook list: Start on its details opens the audio player, which loads the
 * book's track into the shared playlist, starts the media service to play it and starts tracking it on the server.
 */
@RunWith(RobolectricTestRunner::class)
class MentalAudiobookTest {

    @Test
    fun startAudiobookPlaysItsTrack() = AppPath().use { p ->
        val app = RuntimeEnvironment.getApplication()
        val browse = p.browse(R.id.ebcAudiobooks, ExploreBrowseAudioBooksActivity::class.java)
        val list = browse.dataBinding.articlesRecyclerView
        awaitUntil("the audiobooks on screen") { "Sleep well" in listTexts(list) }
        p.tap(R.id.clExploreAudiobooksItemCard) { rowView(list, "Sleep well", R.id.clExploreAudiobooksItemCard) }
        val detail = p.follow(MentalExerciseDetailActivity::class.java)
        awaitUntil("the audiobook details") { detail.dataBinding.tvMentalExerciseTitle.text.toString() == "Sleep well" }

        p.tap(R.id.btnStartMentalExerciseOption)
        val player = p.follow(MentalAudiobookActivity::class.java)
        assertEquals("Sleep well", player.dataBinding.tvExerciseName.text.toString())
        awaitUntil("tracking started on the server") { player.viewModel.trackingActivityId.isNotEmpty() }
        val service = shadowOf(app).nextStartedService
        assertEquals(MediaService::class.java.name, service.component?.className)
        assertEquals(BaseValueFormatter.ACTION_START_SERVICE, service.action)
        val track = player.playlistManager.getCurrentItem()!!
        assertEquals("Sleep well", track.title)
        assertTrue(track.mediaUrl!!.endsWith("sleep.mp3"))
    }
}
