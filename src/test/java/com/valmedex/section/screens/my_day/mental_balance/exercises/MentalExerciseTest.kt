package com.valmedex.section.screens.my_day.mental_balance.exercises

import android.content.Intent
import com.valmedex.R
import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity
import com.valmedex.section.screens.my_day.mental_balance.browse
import com.valmedex.section.screens.my_day.mental_balance.listTexts
import com.valmedex.section.screens.my_day.mental_balance.rowView
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.sheet
import com.valmedex.section.screens.my_day.myDay
import com.valmedex.section.screens.my_day.texts
import unnamed.MediaExitDialog
import unnamed.MentalFeedbackBottomSheet
import com.valmedex.section.screens.my_day.viewsOf
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexMindfulnessPlanCard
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
 * A breathing exercise of today's mental balance plan, opened from its card on My Day: its details
 * load, Start opens the player, which starts tracking on the server; when the media finishes the
 * tracking ends and the finish screen opens, whose feedback closes it.
 */
@RunWith(RobolectricTestRunner::class)
class MentalExerciseTest {

    @Test
    fun doAndTrackBreathingExercise() = AppPath().use { p ->
        val server = p.servers
        val myDay = p.myDay()
        awaitUntil("the plan's exercise cards") { viewsOf(myDay.dataBinding.vDashboardMindfulness, ValmedexMindfulnessPlanCard::class.java).isNotEmpty() }
        val card = viewsOf(myDay.dataBinding.vDashboardMindfulness, ValmedexMindfulnessPlanCard::class.java).first { it.mindfulnessExercise?.id == "b1" }
        p.tap(R.id.layoutContainer) { card }
        val detail = p.follow(MentalExerciseDetailActivity::class.java)
        awaitUntil("the exercise details") { detail.dataBinding.tvMentalExerciseTitle.text.toString() == "Box breathing" }
        assertFalse(server.get("api/v1/explore/mental-balance/breathing-exercises/details/b1")["data"]["is_completed"].asBoolean())

        p.tap(R.id.btnStartMentalExerciseOption)
        val player = p.follow(MentalExerciseActivity::class.java)
        assertEquals("Box breathing", player.dataBinding.tvExerciseTitle.text.toString())
        awaitUntil("tracking started on the server") { player.viewModel.trackingActivityId.isNotEmpty() }
        // The player's close button asks whether to leave
        p.touch(R.id.sivCloseOption)
        awaitUntil("the exit sheet") { player.supportFragmentManager.fragments.any { it is MediaExitDialog } }
        player.supportFragmentManager.fragments.filterIsInstance<MediaExitDialog>().single().dismissNow()

        player.videoPresenter.onPlayerStateChanged(PlaybackState3.FINISHED)
        val finish = p.follow(MentalExerciseFinishActivity::class.java)
        assertTrue(server.get("api/v1/explore/mental-balance/breathing-exercises/details/b1")["data"]["is_completed"].asBoolean())
        assertTrue(texts(finish.dataBinding.root).toString(), texts(finish.dataBinding.root).any { "Box breathing" in it })

        // Continue asks for feedback; its answer closes the finish screen
        p.tap(R.id.btnContinueOption)
        awaitUntil("the feedback sheet") { finish.supportFragmentManager.fragments.any { it is MentalFeedbackBottomSheet && it.view != null } }
        val sheet = finish.supportFragmentManager.fragments.filterIsInstance<MentalFeedbackBottomSheet>().single()
        p.tap(R.id.btnMentalExerciseMarkComplete) { sheet.view }
        awaitUntil("the finish screen closed") { finish.isFinishing }
    }

    /**
     * Body scan from Explore's meditation list, left with the exit dialog's Done: its completion screen shows it, and
     * the feedback there ends its tracking at the stand-in, outside any plan.
     */
    @Test
    fun doneOnAnExploreMeditationShowsItsCompletionAndLogsIt() = AppPath().use { p ->
        val browse = p.browse(R.id.ebcMeditation, ExploreBrowseMeditationActivity::class.java)
        val all = browse.dataBinding.rvExploreMeditationAll
        awaitUntil("the exercises on screen") { "Body scan" in listTexts(all) }
        p.tap(R.id.clExploreMeditationItemCard) { rowView(all, "Body scan", R.id.clExploreMeditationItemCard) }
        val log = doneThenFeedback(p, "Body scan")
        assertEquals("meditation", log["kind"].asText())
        assertTrue(log["plan"].isNull)
        assertTrue(p.servers.get("api/v1/explore/mental-balance/meditation-exercises/details/m1")["data"]["is_completed"].asBoolean())
    }

    /** Box breathing from My Day's plan card, left with Done: the feedback logs it under the card's plan. */
    @Test
    fun doneOnAPlanExerciseLogsItUnderThePlan() = AppPath().use { p ->
        val myDay = p.myDay()
        awaitUntil("the plan's exercise cards") { viewsOf(myDay.dataBinding.vDashboardMindfulness, ValmedexMindfulnessPlanCard::class.java).isNotEmpty() }
        p.tap(R.id.layoutContainer) { viewsOf(myDay.dataBinding.vDashboardMindfulness, ValmedexMindfulnessPlanCard::class.java).first { it.mindfulnessExercise?.id == "b1" } }
        val log = doneThenFeedback(p, "Box breathing")
        assertEquals("breathing", log["kind"].asText())
        assertEquals("1", log["plan"].asText())
    }

    /**
     * From the exercise's details: Start, then back and the exit dialog's Done; the completion screen that opens
     * shows the exercise, and its Continue → feedback closes it. Returns the stand-in's log of the exercise.
     */
    private fun doneThenFeedback(p: AppPath, name: String): com.fasterxml.jackson.databind.JsonNode {
        val detail = p.follow(MentalExerciseDetailActivity::class.java)
        awaitUntil("the exercise details") { detail.dataBinding.tvMentalExerciseTitle.text.toString() == name }
        p.tap(R.id.btnStartMentalExerciseOption)
        val player = p.follow(MentalExerciseActivity::class.java)
        awaitUntil("tracking started on the server") { player.viewModel.trackingActivityId.isNotEmpty() }
        player.onBackPressedDispatcher.onBackPressed()
        p.tap(R.id.btnExitMediaDone, p.sheet(MediaExitDialog::class.java))
        val finish = p.follow(MentalExerciseFinishActivity::class.java)
        assertTrue(texts(finish.dataBinding.root).toString(), texts(finish.dataBinding.root).any { name in it })

        p.tap(R.id.btnContinueOption)
        awaitUntil("the feedback sheet") { finish.supportFragmentManager.fragments.any { it is MentalFeedbackBottomSheet && it.view != null } }
        p.tap(R.id.btnMentalExerciseMarkComplete) { finish.supportFragmentManager.fragments.filterIsInstance<MentalFeedbackBottomSheet>().single().view }
        awaitUntil("the finish screen closed") { finish.isFinishing }
        return p.servers.get("api/v1/me/logs")["data"].single { it["kind"].asText() != "workouts" }
    }

    /**
     * A meditation exercise opened from Explore's meditation list and marked as done from its details: the track sheet logs it on the server
     * with the picked duration, and the details screen closes once the sheet reports it done.
     */
    @Test
    fun markMeditationExerciseComplete() = AppPath().use { p ->
        val server = p.servers
        val browse = p.browse(R.id.ebcMeditation, ExploreBrowseMeditationActivity::class.java)
        val all = browse.dataBinding.rvExploreMeditationAll
        awaitUntil("the exercises on screen") { "Body scan" in listTexts(all) }
        p.tap(R.id.clExploreMeditationItemCard) { rowView(all, "Body scan", R.id.clExploreMeditationItemCard) }
        val detail = p.follow(MentalExerciseDetailActivity::class.java)
        awaitUntil("the exercise details") { detail.dataBinding.tvMentalExerciseTitle.text.toString() == "Body scan" }

        p.tap(R.id.btnMarkMentalExerciseOption)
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
