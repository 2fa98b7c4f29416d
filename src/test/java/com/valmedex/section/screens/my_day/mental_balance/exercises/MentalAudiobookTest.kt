/*
 * Three Robolectric tests drive the app's screens through an AppPath opened in `use`, so each test
 * starts fresh and the path is closed when it ends. Each test opens the "Sleep well" audiobook's
 * details and taps Start, either from Explore's audiobook list or from My Day's plan card. The
 * first test checks what the player sets up: the service it starts, the current playlist item, and
 * a non-empty tracking id. The second feeds the seek listener a progress update after clearing the
 * exercise's duration. The third leaves the player once with Leave and once with Done, then reads
 * the audiobook logs from the test server after each exit.
 */
package com.valmedex.section.screens.my_day.mental_balance.exercises

import android.content.Intent
import android.os.Looper
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import com.valmedex.section.screens.my_day.mental_balance.browse
import com.valmedex.section.screens.my_day.mental_balance.listTexts
import com.valmedex.section.screens.my_day.mental_balance.rowView
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.explore.sheet
import com.valmedex.section.screens.my_day.myDay
import com.valmedex.section.screens.my_day.viewsOf
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexMindfulnessPlanCard
import com.valmedex.section.screens.my_day.mental_balance.awaitUntil
import com.valmedex.section.screens.standalone.video.audio.playlist.service.MediaService
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.manager.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BaseValueFormatter
import unnamed.ExerciseSource
import unnamed.AudiobookSeekListener
import unnamed.ExerciseType
import unnamed.MediaExitDialog
import unnamed.MediaProgress
import unnamed.MentalTrackBottomSheet
import java.time.Duration

/**
 * An audiobook opened from Explore's audiobook list: Start on its details opens the audio player, which loads the
 * book's track into the shared playlist, starts the media service to play it and starts tracking it on the server.
 */
@RunWith(RobolectricTestRunner::class)
class MentalAudiobookTest {

    @Test
    fun startAudiobookPlaysItsTrack() = AppPath().use { p ->
        val app = RuntimeEnvironment.getApplication()
        // browse taps the Explore tab and then the audiobooks card, and returns the browse
        // activity that follows; the list is read from its binding.
        val browse = p.browse(R.id.ebcAudiobooks, ExploreBrowseAudioBooksActivity::class.java)
        val list = browse.dataBinding.articlesRecyclerView
        // listTexts measures and lays out the list again on each round, so the rows the server
        // sends later become visible to the check.
        awaitUntil("the audiobooks on screen") { "Sleep well" in listTexts(list) }
        // rowView picks the card inside the row that shows "Sleep well", so the tap lands on that
        // book and not on whichever card first has this id.
        p.tap(R.id.clExploreAudiobooksItemCard) { rowView(list, "Sleep well", R.id.clExploreAudiobooksItemCard) }
        val detail = p.follow(MentalExerciseDetailActivity::class.java)
        // The title only matches once the details have been filled in, so waiting on it keeps
        // Start from being tapped on an empty screen.
        awaitUntil("the audiobook details") { detail.dataBinding.tvMentalExerciseTitle.text.toString() == "Sleep well" }

        p.tap(R.id.btnStartMentalExerciseOption)
        val player = p.follow(MentalAudiobookActivity::class.java)
        assertEquals("Sleep well", player.dataBinding.tvExerciseName.text.toString())
        // A non-empty trackingActivityId marks that tracking has started; the service check comes
        // after this wait so the player's start-up work has already run.
        awaitUntil("tracking started on the server") { player.viewModel.trackingActivityId.isNotEmpty() }
        // nextStartedService takes the oldest unread started-service intent, so this check only
        // passes if MediaService was the first service started in this test.
        val service = shadowOf(app).nextStartedService
        assertEquals(MediaService::class.java.name, service.component?.className)
        assertEquals(BaseValueFormatter.ACTION_START_SERVICE, service.action)
        // The `!!` fails the test outright if nothing was loaded into the playlist.
        val track = player.playlistManager.getCurrentItem()!!
        assertEquals("Sleep well", track.title)
        // Only the file name is compared, so the host part of the media URL does not matter here.
        assertTrue(track.mediaUrl!!.endsWith("sleep.mp3"))
    }

    /** An audiobook that comes without a duration takes its track's length as the seek bar's end. */
    @Test
    fun audiobookWithoutADurationTakesTheTracksLength() = AppPath().use { p ->
        val browse = p.browse(R.id.ebcAudiobooks, ExploreBrowseAudioBooksActivity::class.java)
        val list = browse.dataBinding.articlesRecyclerView
        awaitUntil("the audiobooks on screen") { "Sleep well" in listTexts(list) }
        p.tap(R.id.clExploreAudiobooksItemCard) { rowView(list, "Sleep well", R.id.clExploreAudiobooksItemCard) }
        val detail = p.follow(MentalExerciseDetailActivity::class.java)
        awaitUntil("the audiobook details") { detail.dataBinding.tvMentalExerciseTitle.text.toString() == "Sleep well" }
        p.tap(R.id.btnStartMentalExerciseOption)
        val player = p.follow(MentalAudiobookActivity::class.java)

        // A copy with a null duration replaces the player's exercise, so the listener has to fall
        // back to the length carried in the progress update.
        player.exercise = player.exercise!!.copy(duration = null)
        // With 30 000 as the update's last value, the assertion below expects the seek bar's max
        // to become 30 000.
        AudiobookSeekListener(player).onProgressUpdated(MediaProgress(0L, 0, 30_000L))
        assertEquals(30_000, player.dataBinding.seekBar.max)
    }

    /**
     * Sleep well from My Day's plan card, left through the player's close button: Leave closes the player and logs
     * nothing; Done shows the track sheet while the player waits, and the sheet's Completed logs the audiobook once
     * at the stand-in, under the card's plan, and closes the player.
     */
    @Test
    fun doneOnAPlanAudiobookLogsItThroughItsTrackSheet() = AppPath().use { p ->
        val myDay = p.myDay()
        // card() searches again on each call and returns null until the card for "ab1" is on
        // screen, which makes it usable inside awaitUntil.
        fun card() = viewsOf(myDay.dataBinding.vDashboardMindfulness, ValmedexMindfulnessPlanCard::class.java).firstOrNull { it.mindfulnessExercise?.id == "ab1" }
        awaitUntil("the plan's audiobook card") { card() != null }
        p.tap(R.id.layoutContainer) { card() }
        val detail = p.follow(MentalExerciseDetailActivity::class.java)
        awaitUntil("the audiobook details") { detail.dataBinding.tvMentalExerciseTitle.text.toString() == "Sleep well" }
        // The details controller is saved before Start, because that screen is brought back later,
        // after the first player closes.
        val details = p.controller
        // logs() queries the server each time it is called and keeps only the "audiobooks"
        // entries, so logs of other kinds never count.
        fun logs() = p.servers.get("api/v1/me/logs")["data"].filter { it["kind"].asText() == "audiobooks" }

        p.tap(R.id.btnStartMentalExerciseOption)
        val left = p.follow(MentalAudiobookActivity::class.java)
        awaitUntil("tracking started on the server") { left.viewModel.trackingActivityId.isNotEmpty() }
        p.touch { left.dataBinding.sivCloseOption }
        p.tap(R.id.btnExitMediaLeave, p.sheet(MediaExitDialog::class.java))
        awaitUntil("the player closed") { left.isFinishing }
        // The log list is passed as the failure message, so a failed check shows what was logged.
        assertTrue(logs().toString(), logs().isEmpty())
        // Back on the details, as the closed player leaves them
        p.controller.pause().stop().destroy()
        // Restarting and resuming the saved controller makes the details the current screen again,
        // so the next Start tap lands there.
        p.controller = details.restart().resume()

        p.pause().tap(R.id.btnStartMentalExerciseOption)
        val player = p.follow(MentalAudiobookActivity::class.java)
        awaitUntil("tracking started on the server") { player.viewModel.trackingActivityId.isNotEmpty() }
        p.touch { player.dataBinding.sivCloseOption }
        p.tap(R.id.btnExitMediaDone, p.sheet(MediaExitDialog::class.java))
        // sheet is a lookup that returns null until the track sheet is shown.
        val sheet = p.sheet(MentalTrackBottomSheet::class.java)
        awaitUntil("the track sheet") { sheet() != null }
        // While the track sheet is open, the player must still be running.
        assertFalse(player.isFinishing)
        // 10 minutes, as picked in the sheet's duration picker
        player.supportFragmentManager.fragments.filterIsInstance<MentalTrackBottomSheet>().single().initialTime = 0 to 10
        p.tap(R.id.btnMentalExerciseMarkComplete, sheet)
        // The sheet answers after its selection delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitUntil("the player closed") { player.isFinishing }
        // single() fails on zero entries or on more than one, so this checks that Done logged the
        // book exactly once, under plan "1".
        assertEquals("1", logs().single()["plan"].asText())
    }
}
