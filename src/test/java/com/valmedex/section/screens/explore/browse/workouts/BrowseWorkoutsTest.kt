package com.valmedex.section.screens.explore.browse.workouts

import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.explore.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LoadStatus

/** Workouts: the browse screen loads the workouts summary, and a workout is bookmarked. */
@RunWith(RobolectricTestRunner::class)
class BrowseWorkoutsTest {

    @Test
    fun bookmarkWorkout() = SignedInServers().use { server ->
        val activity = Robolectric.buildActivity(ExploreBrowseWorkoutsActivity::class.java).setup().get()
        val viewModel = activity.viewModel

        assertEquals(LoadStatus.SUCCESS, viewModel.fetchBrowseWorkoutsData().await().status.status)
        assertEquals(LoadStatus.SUCCESS, viewModel.bookmarkWorkout(3).await().status.status)
        assertTrue(server.get("api/v1/explore/bookmarked-workouts")["data"].any { it["id"].asLong() == 3L })
    }
}
