package com.valmedex.section.screens.standalone.video

import android.os.Looper
import android.view.View
import androidx.work.testing.WorkManagerTestInitHelper
import com.valmedex.R
import com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.my_day.recipes.media.RecipeMediaActivity
import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexNextOptionButton
import com.valmedex.support.helper.manager.CallManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.MediaExitDialog
import unnamed.MyDayFragment
import unnamed.ResumeMediaDialogFragment
import unnamed.WorkoutCategory

/**
 * The media player: a plan workout started from its workout screen plays as a guided video whose
 * exercises are tracked on the server, and a recipe's video plays from its cover.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    /** Runs the main looper until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** My Day loads the plan's workout; the workout screen's start button opens it in the video screen. */
    private fun openWorkoutVideo(): VideoActivity {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        val myDay = main.supportFragmentManager.fragments.filterIsInstance<MyDayFragment>().single()
        val workout = myDay.viewModel.fetchWorkoutDetail(1, 1).await().data as UserMeMyDayWorkoutModel
        // The intent WorkoutsClickAction starts from the workout screen's primary button
        val intent = myDay.callManager.video(main, workout, allowNavigation = true, navigatedFrom = WorkoutCategory.MOVE)
        return Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
    }

    @Test
    fun guidedWorkoutVideoTracksEachExerciseOnTheServer() = SignedInServers().use {
        val video = openWorkoutVideo()
        // The server starts tracking the workout and answers with its first exercise: the screen
        // offers to resume there or restart
        waitFor("the resume dialog") { video.supportFragmentManager.fragments.any { it is ResumeMediaDialogFragment } }
        assertEquals(11L, video.viewModel.workoutTrackingData!!.first.nextExercise!!.exerciseVariationId)
        // The playlist lists a header for each round, then each exercise set followed by its rest:
        // 2 rounds of 2 exercises of 2 sets
        val playlist = video.viewModel.decomposedWorkout
        assertEquals(2 * (1 + 2 * 2 * 2), playlist.size)
        waitFor("the playlist") { video.playbackController2.adapter.itemCount == playlist.size }

        video.supportFragmentManager.fragments.filterIsInstance<ResumeMediaDialogFragment>().single()
            .dataBinding.btnResumeMediaRestart.performClick()
        // The first exercise is played and tracked: the server's answer moves on to its second set
        waitFor("the first set tracked") { video.viewModel.workoutTrackingData!!.first.nextSetNumber == 2 }
        assertEquals(11L, video.viewModel.workoutTrackingData!!.first.nextExercise!!.exerciseVariationId)

        // The rest's timer runs out and the workout moves on by itself: the squat's second set is
        // tracked, the server answers with the plank
        var tracked = video.viewModel.workoutTrackingData
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        waitFor("the second set tracked") { video.viewModel.workoutTrackingData !== tracked }
        assertEquals(21L, video.viewModel.workoutTrackingData!!.first.nextExercise!!.exerciseVariationId)
        assertEquals(1, video.viewModel.workoutTrackingData!!.first.nextSetNumber)

        // Next skips the rest and plays the plank, which is tracked too
        tracked = video.viewModel.workoutTrackingData
        video.dataBinding.playerControls.findViewById<ValmedexNextOptionButton>(R.id.nextOption)!!
            .findViewById<View>(R.id.sivNextOption)!!.performClick()
        waitFor("the plank tracked") { video.viewModel.workoutTrackingData !== tracked }
        assertEquals(21L, video.viewModel.workoutTrackingData!!.first.nextExercise!!.exerciseVariationId)
        assertEquals(2, video.viewModel.workoutTrackingData!!.first.nextSetNumber)

        // Leaving asks first; the leave option closes the workout
        video.onBackPressed()
        waitFor("the exit dialog") { video.supportFragmentManager.fragments.any { it is MediaExitDialog } }
        video.supportFragmentManager.fragments.filterIsInstance<MediaExitDialog>().single()
            .dataBinding.leaveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(video.isFinishing)
    }

    @Test
    fun recipeVideoPlaysFromItsCover() = SignedInServers().use { server ->
        val app = RuntimeEnvironment.getApplication() as Valmedex
        val url = server.servers.apiBase() + "media/porridge.mp4"
        val intent = CallManager(app.preferencesManager).recipeMedia(app, url, server.servers.apiBase() + "media/porridge.jpg", true)
        val recipe = Robolectric.buildActivity(RecipeMediaActivity::class.java, intent).setup().get()
        assertEquals(url, recipe.mediaViewModel.mediaUrl)
        assertEquals(View.VISIBLE, recipe.dataBinding.clMediaCover.visibility)

        // Tapping the cover hides it and starts the video
        recipe.dataBinding.clMediaCover.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(View.VISIBLE, recipe.dataBinding.clMediaCover.visibility)

        recipe.onBackPressed()
        assertTrue(recipe.isFinishing)
    }

    @Test
    fun recipeVideoWithoutMediaCloses() = SignedInServers().use {
        val app = RuntimeEnvironment.getApplication() as Valmedex
        val intent = CallManager(app.preferencesManager).recipeMedia(app, null, null, true)
        val recipe = Robolectric.buildActivity(RecipeMediaActivity::class.java, intent).setup().get()
        assertTrue(recipe.isFinishing)
    }
}
