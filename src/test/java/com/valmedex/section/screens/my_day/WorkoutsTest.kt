package com.valmedex.section.screens.my_day

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.my_day.exercises.ExerciseActivity
import com.valmedex.section.screens.my_day.mental_balance.rowView
import com.valmedex.section.screens.explore.until
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessPlanCard
import android.os.Looper
import android.view.View
import androidx.work.testing.WorkManagerTestInitHelper
import com.valmedex.network.models.response.authorized.WorkoutExerciseVariation
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.my_day.workouts.WorkoutFinishActivity
import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity
import com.valmedex.section.screens.standalone.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.valmedex.section.screens.explore.exploreCard
import com.valmedex.section.screens.explore.row
import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity
import java.time.Duration
import unnamed.ApiCallHandler
import unnamed.MyDayFragment
import unnamed.WorkoutExerciseRestInfo
import unnamed.WorkoutHeaderInfo
import unnamed.WorkoutCompleteBottomSheet
import unnamed.WorkoutCompleteBottomSheet2
import unnamed.WorkoutListAdapter
import unnamed.WorkoutResultObserver
import unnamed.WorkoutRoundInfo

/**
 * My Day: today's plan workout opens in the workout screen, which lists its rounds, exercises and rests, starts the
 * video, bookmarks it, and marks it complete; a finished workout is tracked with its effort from its finish screen.
 */
/** Makes every weekday a workout day on the stand-in, so today's plan shows its workouts whatever the date. */
internal val workoutEveryDay: SignedInServers.() -> Unit = {
    put("api/v1/me/health-and-nutrition/workout-settings", """{"workout_days": [1, 2, 3, 4, 5, 6, 7], "equipment": [1]}""")
}

@RunWith(RobolectricTestRunner::class)
class WorkoutsTest {

    /** Today's first plan workout, opened by a tap on its card in the dashboard's fitness section. */
    private fun openTodaysWorkout(p: AppPath): WorkoutsActivity {
        val myDay = p.myDay()
        val card = viewsOf(myDay.dataBinding.vDashboardFitness, ValmedexFitnessPlanCard::class.java).first()
        p.touch(R.id.titleText) { card }
        val screen = p.follow(WorkoutsActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return screen
    }

    @Test
    fun todaysWorkoutListsItsRoundsAndStartsTheVideo() = AppPath(prepare = workoutEveryDay).use { p ->
        val screen = openTodaysWorkout(p)

        // The list shows the section, its rounds, the exercises and the rests between them
        val adapter = screen.dataBinding.rvWorkouts.adapter as WorkoutListAdapter
        val items = (0 until adapter.itemCount).map { adapter.getItem(it) }
        assertTrue(items.first() is WorkoutHeaderInfo)
        assertTrue(items.any { it is WorkoutRoundInfo })
        assertTrue(items.any { it is WorkoutExerciseVariation })
        assertTrue(items.any { it is WorkoutExerciseRestInfo })
        assertEquals(screen.viewModel.workoutData!!.name, screen.dataBinding.tvWorkoutTitle.text.toString())
        assertEquals(View.VISIBLE, screen.dataBinding.btnPrimaryAction.visibility)

        // Start opens the workout in the video screen
        val id = screen.viewModel.workoutData!!.id
        p.tap(R.id.btnPrimaryAction)
        val video = p.follow(VideoActivity::class.java)
        assertEquals(id, (video.intent.getParcelableExtra("WORKOUT_DATA") as com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel?)!!.id)
    }

    @Test
    fun todaysWorkoutIsMarkedCompleteFromItsSheet() = AppPath(prepare = workoutEveryDay).use { p ->
        val server = p.servers
        val screen = openTodaysWorkout(p)
        fun executed() = server.get("api/v1/me/my-day")["data"]["move"]["executed_workouts"].map { it["id"].asLong() }
        val before = executed().count { it == 1L }

        // The secondary button opens the mark-complete sheet; its button logs the workout in the plan
        p.tap(R.id.btnSecondaryAction)
        until("the sheet") { screen.supportFragmentManager.fragments.any { it is WorkoutCompleteBottomSheet } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<WorkoutCompleteBottomSheet>().single()
        until("the sheet's view") { sheet.view != null }
        assertTrue(sheet.dataBinding.btnWorkoutMarkComplete.isEnabled)
        sheet.dataBinding.btnWorkoutMarkComplete.performClick()
        until("the logged workout on the server") { executed().count { it == 1L } == before + 1 }
        // The sheet's answer closes the workout screen
        until("the workout screen closed") { screen.isFinishing }
    }

    /** The sheet takes a duration of 1 to 65000 s: 19 h picked is refused with its message, and nothing is logged. */
    @Test
    fun markCompleteRefusesADurationOverItsLimit() = AppPath(prepare = workoutEveryDay).use { p ->
        val screen = openTodaysWorkout(p)
        fun executed() = p.servers.get("api/v1/me/my-day")["data"]["move"]["executed_workouts"].count { it["id"].asLong() == 1L }
        val before = executed()
        p.tap(R.id.btnSecondaryAction)
        until("the sheet's view") { screen.supportFragmentManager.fragments.any { it is WorkoutCompleteBottomSheet && it.view != null } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<WorkoutCompleteBottomSheet>().single()
        sheet.pendingPair = 19 to 0
        sheet.dataBinding.btnWorkoutMarkComplete.performClick()
        val message = screen.getString(R.string.invalid_duration)
        until("the message") { viewsOf(sheet.dialog!!.window!!.decorView, android.widget.TextView::class.java).any { it.text.toString() == message } }
        assertEquals(before, executed())
        assertTrue(sheet.dialog!!.isShowing)
    }

    @Test
    fun finishedWorkoutIsTrackedWithItsEffort() = AppPath(prepare = workoutEveryDay).use { p ->
        val server = p.servers
        val screen = openTodaysWorkout(p)
        fun executed() = server.get("api/v1/me/my-day")["data"]["move"]["executed_workouts"].count { it["id"].asLong() == 1L }
        val before = executed()
        p.tap(R.id.btnPrimaryAction)
        val video = p.follow(VideoActivity::class.java)
        until("the tracking started") { video.viewModel.workoutTrackingData != null }

        // The end of the workout opens its finish screen; continue asks for the effort and ends the tracking
        video.workoutController.completeWorkout()
        val finish = p.follow(WorkoutFinishActivity::class.java)
        assertTrue(finish.dataBinding.tvSubtitle.text.contains(finish.viewModel.workoutData!!.name))
        finish.dataBinding.btnContinueOption.performClick()
        until("the effort sheet") { finish.supportFragmentManager.fragments.any { it is WorkoutCompleteBottomSheet2 && it.view != null } }
        finish.supportFragmentManager.fragments.filterIsInstance<WorkoutCompleteBottomSheet2>().single().dataBinding.actionButton.performClick()
        until("the tracked workout on the server") { executed() == before + 1 }
    }

    @Test
    fun toggleShowsTheRestsAndSaveBookmarksTheWorkout() = AppPath(prepare = workoutEveryDay).use { p ->
        val server = p.servers
        val screen = openTodaysWorkout(p)
        val adapter = screen.dataBinding.rvWorkouts.adapter as WorkoutListAdapter
        fun rests() = (0 until adapter.itemCount).map { adapter.getItem(it) }.filterIsInstance<WorkoutExerciseRestInfo>()
        assertTrue(rests().isNotEmpty() && rests().none { it.toggled })
        val restTitles = rests().map { it.title }.toSet()
        val before = texts(screen.dataBinding.rvWorkouts)
        assertTrue(before.isNotEmpty() && before.none { it in restTitles })

        // A tap on the toggle shows the rests in the list
        p.tap(R.id.swWorkoutToggle)
        assertTrue(screen.dataBinding.swWorkoutToggle.isChecked)
        until("the rests shown") { texts(screen.dataBinding.rvWorkouts).containsAll(restTitles) }
        assertTrue(rests().all { it.toggled })

        // The save option bookmarks the workout on the server
        fun saved() = server.get("api/v1/explore/bookmarked-workouts")["data"].any { it["id"].asLong() == 1L }
        assertTrue(!saved())
        p.tap(R.id.btnSaveOption)
        until("the bookmark on the server") { saved() }
        until("the saved state") { screen.presenter.bookmarked }
    }

    /** A workout opened from Explore's workouts shows its equipment and is tracked in the explore variant, outside any plan. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun exploreWorkoutIsTrackedInItsExploreVariant() = AppPath().use { p ->
        p.exploreCard(R.id.ebcWorkouts).follow(ExploreBrowseWorkoutsActivity::class.java)
        p.tap(R.id.clExploreWorkoutItemCard, p.row("Morning mobility"))
        val screen = p.follow(WorkoutsActivity::class.java)
        until("the workout") { screen.viewModel.workoutData != null }
        assertTrue(texts(screen.dataBinding.fitnessHeader).contains("Mat"))
        fun executed() = p.servers.get("api/v1/me/my-day")["data"]["move"]["executed_workouts"].count { it["id"].asLong() == 1L }
        val before = executed()

        // Start tracks it at explore/tracked-workouts (the workout has no plan); its finish ends the tracking with the effort
        p.tap(R.id.btnPrimaryAction)
        val video = p.follow(VideoActivity::class.java)
        until("the tracking started") { video.viewModel.workoutTrackingData != null }
        video.workoutController.completeWorkout()
        val finish = p.follow(WorkoutFinishActivity::class.java)
        finish.dataBinding.btnContinueOption.performClick()
        until("the effort sheet") { finish.supportFragmentManager.fragments.any { it is WorkoutCompleteBottomSheet2 && it.view != null } }
        finish.supportFragmentManager.fragments.filterIsInstance<WorkoutCompleteBottomSheet2>().single().dataBinding.actionButton.performClick()
        until("the tracked workout on the server") { executed() == before + 1 }
    }

    /** An exercise of the workout opens from its row, in the exercise screen that shows its name. */
    @Test
    fun exerciseOpensFromTheWorkoutList() = AppPath(prepare = workoutEveryDay).use { p ->
        val screen = openTodaysWorkout(p)
        val adapter = screen.dataBinding.rvWorkouts.adapter as WorkoutListAdapter
        val exercise = (0 until adapter.itemCount).map { adapter.getItem(it) }.filterIsInstance<WorkoutExerciseVariation>().first()
        p.tap(R.id.clWorkoutExerciseItemCard) { rowView(screen.dataBinding.rvWorkouts, exercise.exerciseFullName, R.id.clWorkoutExerciseItemCard) }
        val shown = p.follow(ExerciseActivity::class.java)
        until("the exercise's name") { texts(shown.dataBinding.root).contains(exercise.exerciseName) }
    }
}
