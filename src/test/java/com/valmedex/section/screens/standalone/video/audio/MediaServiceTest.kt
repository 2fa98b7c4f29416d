package com.valmedex.section.screens.standalone.video.audio

import android.media.AudioManager
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.my_day.mental_balance.awaitUntil
import com.valmedex.section.screens.my_day.mental_balance.browse
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalAudiobookActivity
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseDetailActivity
import com.valmedex.section.screens.my_day.mental_balance.listTexts
import com.valmedex.section.screens.my_day.mental_balance.rowView
import com.valmedex.section.screens.standalone.video.audio.playlist.service.MediaService
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import unnamed.AudioTrack2
import unnamed.PlaybackListener3
import unnamed.PlaybackState2
import unnamed.internalPlayer

/**
 * Background audio: an audiobook's track plays in the media service. The stand-in serves each track as 30 s of
 * silent WAV, which media3's ExoPlayer plays here through Robolectric's audio track, at once to its end.
 */
@RunWith(RobolectricTestRunner::class)
class MediaServiceTest {

    @Test
    fun audiobookPlaysInTheMediaServiceAndSeeks() = AppPath().use { p ->
        val browse = p.browse(R.id.ebcAudiobooks, ExploreBrowseAudioBooksActivity::class.java)
        val list = browse.dataBinding.articlesRecyclerView
        awaitUntil("the audiobooks") { "Sleep well" in listTexts(list) }
        p.tap(R.id.clExploreAudiobooksItemCard) { rowView(list, "Sleep well", R.id.clExploreAudiobooksItemCard) }
        val detail = p.follow(MentalExerciseDetailActivity::class.java)
        awaitUntil("the details") { detail.dataBinding.tvMentalExerciseTitle.text.toString() == "Sleep well" }
        p.tap(R.id.btnStartMentalExerciseOption)
        val player = p.follow(MentalAudiobookActivity::class.java)
        val states = mutableListOf<PlaybackState2>()
        val recorder = object : PlaybackListener3 {
            override fun onPlaybackStateChanged(playbackState: PlaybackState2) = false.also { states += playbackState }
            override fun onPlaylistItemChanged(currentItem: AudioTrack2?, hasNext: Boolean, hasPrevious: Boolean) = false
        }
        player.playlistManager.playlistListeners.addFirst(WeakReference(recorder))

        // The player screen starts the media service, which plays the track in the foreground, with audio focus
        val service = Robolectric.buildService(MediaService::class.java, shadowOf(p.app).nextStartedService).create().startCommand(0, 1).get()
        val track = player.playlistManager.players.single().internalPlayer
        until("the track played") { PlaybackState2.PLAYING in states && track.duration == 30_000L }
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertNotNull(shadowOf(p.app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest)
        // At its end the track rewinds and pauses; the screen's controls stay enabled
        until("the rewind") { states.last() == PlaybackState2.PAUSED && track.position == 0L }
        assertTrue(player.dataBinding.playButton.isEnabled)

        // A drag on the seek bar moves the paused track there (the service gets the screen's intents as the system
        // hands them on)
        val bar = player.dataBinding.seekBar
        player.seekListener.onStartTrackingTouch(bar)
        player.seekListener.onProgressChanged(bar, 15_000, true)
        player.seekListener.onStopTrackingTouch(bar)
        generateSequence { shadowOf(p.app).nextStartedService }.forEach { service.onStartCommand(it, 0, 2) }
        until("the seek") { track.position == 15_000L && states.last() == PlaybackState2.PAUSED }
        assertTrue(player.dataBinding.playButton.isEnabled)
        java.lang.ref.Reference.reachabilityFence(recorder)
    }
}
