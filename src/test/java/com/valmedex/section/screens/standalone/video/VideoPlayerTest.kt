package com.valmedex.section.screens.standalone.video

import android.os.Looper
import android.view.View
import com.valmedex.R
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.my_day.workoutEveryDay
import com.valmedex.section.screens.explore.awaitShown
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.exploreCard
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.explore.row
import com.valmedex.section.screens.explore.sheet
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity
import com.valmedex.section.screens.my_day.myDay
import com.valmedex.section.screens.my_day.recipes.RecipeActivity
import com.valmedex.section.screens.my_day.viewsOf
import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessPlanCard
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
import org.robolectric.annotation.Config
import java.time.Duration
import unnamed.MediaExitDialog
import unnamed.RecipeCallbackHost
import unnamed.RestItem
import unnamed.RestTrackingStatus
import unnamed.ResumeMediaDialogFragment

/**
 * The media player: today's plan workout, started from My Day through its workout screen, plays as a guided
 * video whose exercises are tracked on the server, and a recipe's video plays from its cover.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    @Test
    fun guidedWorkoutFromMyDayIsTrackedOnTheServer() { AppPath(prepare = workoutEveryDay).use { p ->
        // My Day's plan card opens today's workout; its start button opens the guided video
        val card = viewsOf(p.myDay().dataBinding.vDashboardFitness, ValmedexFitnessPlanCard::class.java).first()
        p.touch(R.id.titleText) { card }
        p.follow(WorkoutsActivity::class.java)
        p.tap(R.id.btnPrimaryAction)
        val video = p.follow(VideoActivity::class.java)
        fun tracking() = video.viewModel.workoutTrackingData!!.first
        fun onServer() = p.servers.get("api/v1/fitness-plans/${video.viewModel.workoutData!!.fitnessPlan!!.id}/tracked-workouts/${tracking().workoutSummaryDateSubscriptionId}")["data"]

        // The server starts tracking at the first exercise: the screen offers to resume there or restart. The
        // playlist lists a header for each round, then each exercise set followed by its rest: 2 rounds of 2
        // exercises of 2 sets
        p.tap(R.id.btnResumeMediaRestart, p.sheet(ResumeMediaDialogFragment::class.java))
        assertEquals(2 * (1 + 2 * 2 * 2), video.viewModel.decomposedWorkout.size)
        until("the playlist") { video.playbackController2.adapter.itemCount == video.viewModel.decomposedWorkout.size }
        // The first set is played and tracked: the server moves on to the squat's second set
        until("the first set tracked") { tracking().nextSetNumber == 2 }
        assertEquals(11L, onServer()["next_exercise"]["exercise_variation_id"].asLong())
        assertEquals(2, onServer()["next_set_number"].asInt())

        // The rest's timer runs out and the workout moves on by itself: the second set is tracked, the server
        // answers with the plank
        var tracked = video.viewModel.workoutTrackingData
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        until("the second set tracked") { video.viewModel.workoutTrackingData !== tracked }
        assertEquals(21L, onServer()["next_exercise"]["exercise_variation_id"].asLong())
        assertEquals(1, onServer()["next_set_number"].asInt())

        // Next skips the rest and plays the plank, which is tracked too
        tracked = video.viewModel.workoutTrackingData
        p.tap(R.id.sivNextOption) { video.dataBinding.playerControls.findViewById<ValmedexNextOptionButton>(R.id.nextOption) }
        until("the plank tracked") { video.viewModel.workoutTrackingData !== tracked }
        assertEquals(2, onServer()["next_set_number"].asInt())
        // The rest that follows shows as the playlist's active row
        until("the rest active") { video.viewModel.decomposedWorkout[video.viewModel.findRealIndexForAdapter()].let { it is RestItem && it.rest.state == RestTrackingStatus.ACTIVE } }

        // Back (once the rest shows) asks first: continue keeps exercising, leave stops the music, closes the
        // workout and returns to the main screen
        p.pause()
        video.onBackPressed()
        p.tap(R.id.btnExitMediaContinue, p.sheet(MediaExitDialog::class.java))
        until("the exit dialog closed") { video.supportFragmentManager.fragments.none { it is MediaExitDialog } }
        assertTrue(!video.isFinishing)
        fun musicIntents() = generateSequence { shadowOf(p.app).nextStartedService }.map { it.action }.toList()
        musicIntents()
        video.onBackPressed()
        p.tap(R.id.btnExitMediaLeave, p.sheet(MediaExitDialog::class.java))
        assertTrue(video.isFinishing && "com.devbrackets.android.playlistcore.stop" in musicIntents())
        p.follow(MainNavigationActivity::class.java)
    }}

    @Test
    @Config(qualifiers = "h2000dp")
    fun recipeVideoPlaysFromItsCover() = AppPath().use { p ->
        // Explore's recipes list opens the recipe; its header shows the recipe's video, which opens in the player
        p.exploreCard(R.id.ebcRecipes).follow(ExploreBrowseRecipesActivity::class.java)
        p.tap(R.id.clExploreRecipeItemCard, p.row("Oat porridge with berries"))
        val screen = p.follow(RecipeActivity::class.java)
        val header = screen.loadingHelper.value as RecipeCallbackHost
        until("the recipe's video") { header.headerVideoUrl != null }
        awaitShown { screen.dataBinding.mediaOption.roundedCorner }.performClick()
        val recipe = p.follow(RecipeMediaActivity::class.java)
        val video = p.servers.get("api/v1/health-and-nutrition/recipes/1")["data"]["media"]["header_video"]["original"].asText()
        assertEquals(video, recipe.mediaViewModel.mediaUrl)
        assertEquals(View.VISIBLE, recipe.dataBinding.clMediaCover.visibility)

        // Tapping the cover hides it and starts the video; back closes the player
        p.tap(R.id.clMediaCover)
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
