package com.valmedex.section.screens.my_day

import com.valmedex.section.screens.explore.until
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
@RunWith(RobolectricTestRunner::class)
class WorkoutsTest {

    /** The plan's workout is fetched and opened as a tap on the dashboard's workout row does. */
    private fun openTodaysWorkout(): WorkoutsActivity {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        val myDay = main.supportFragmentManager.fragments.filterIsInstance<MyDayFragment>().single()
        ApiCallHandler.observe(myDay.viewModel.fetchWorkoutDetail(1, 1), main,
            WorkoutResultObserver(myDay.dashboardDataController, {}, myDay, 1))
        until("the workout screen") { shadowOf(main).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(WorkoutsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        return screen
    }

    @Test
    fun todaysWorkoutListsItsRoundsAndStartsTheVideo() = SignedInServers().use {
        val screen = openTodaysWorkout()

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
        screen.dataBinding.btnPrimaryAction.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, started.component!!.className)
        assertEquals(screen.viewModel.workoutData!!.id,
            (started.getParcelableExtra("WORKOUT_DATA") as com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel?)!!.id)
    }

    @Test
    fun todaysWorkoutIsMarkedCompleteFromItsSheet() = SignedInServers().use { server ->
        val screen = openTodaysWorkout()
        fun executed() = server.get("api/v1/me/my-day")["data"]["move"]["executed_workouts"].map { it["id"].asLong() }
        val before = executed().count { it == 1L }

        // The secondary button opens the mark-complete sheet; its button logs the workout in the plan
        screen.dataBinding.btnSecondaryAction.performClick()
        until("the sheet") { screen.supportFragmentManager.fragments.any { it is WorkoutCompleteBottomSheet } }
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<WorkoutCompleteBottomSheet>().single()
        until("the sheet's view") { sheet.view != null }
        assertTrue(sheet.dataBinding.btnWorkoutMarkComplete.isEnabled)
        sheet.dataBinding.btnWorkoutMarkComplete.performClick()
        until("the logged workout on the server") { executed().count { it == 1L } == before + 1 }
        until("the sheet closed") { screen.supportFragmentManager.fragments.none { it is WorkoutCompleteBottomSheet } }
    }

    @Test
    fun finishedWorkoutIsTrackedWithItsEffort() = SignedInServers().use { server ->
        val screen = openTodaysWorkout()
        fun executed() = server.get("api/v1/me/my-day")["data"]["move"]["executed_workouts"].count { it["id"].asLong() == 1L }
        val before = executed()
        screen.dataBinding.btnPrimaryAction.performClick()
        val video = Robolectric.buildActivity(VideoActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        until("the tracking started") { video.viewModel.workoutTrackingData != null }

        // The end of the workout opens its finish screen; continue asks for the effort and ends the tracking
        video.workoutController.completeWorkout()
        val finish = Robolectric.buildActivity(WorkoutFinishActivity::class.java, shadowOf(video).nextStartedActivity).setup().get()
        assertTrue(finish.dataBinding.tvSubtitle.text.contains(finish.viewModel.workoutData!!.name))
        finish.dataBinding.btnContinueOption.performClick()
        until("the effort sheet") { finish.supportFragmentManager.fragments.any { it is WorkoutCompleteBottomSheet2 && it.view != null } }
        finish.supportFragmentManager.fragments.filterIsInstance<WorkoutCompleteBottomSheet2>().single().dataBinding.actionButton.performClick()
        until("the tracked workout on the server") { executed() == before + 1 }
    }

    @Test
    fun toggleShowsTheRestsAndSaveBookmarksTheWorkout() = SignedInServers().use { server ->
        val screen = openTodaysWorkout()
        val adapter = screen.dataBinding.rvWorkouts.adapter as WorkoutListAdapter
        fun rests() = (0 until adapter.itemCount).map { adapter.getItem(it) }.filterIsInstance<WorkoutExerciseRestInfo>()
        assertTrue(rests().isNotEmpty() && rests().none { it.toggled })
        screen.dataBinding.swWorkoutToggle.isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(rests().all { it.toggled })

        // The save option bookmarks the workout on the server
        fun saved() = server.get("api/v1/explore/bookmarked-workouts")["data"].any { it["id"].asLong() == 1L }
        assertTrue(!saved())
        screen.dataBinding.btnSaveOption.performClick()
        until("the bookmark on the server") { saved() }
        until("the saved state") { screen.presenter.bookmarked }
    }
}
