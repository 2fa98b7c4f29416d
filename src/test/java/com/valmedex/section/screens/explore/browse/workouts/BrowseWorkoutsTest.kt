package com.valmedex.section.screens.explore.browse.workouts

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.exploreCard
import com.valmedex.section.screens.explore.onScreen
import com.valmedex.section.screens.explore.row
import com.valmedex.section.screens.explore.browse.workouts.category_workout.WorkoutCategoryActivity
import com.valmedex.section.screens.explore.texts
import com.valmedex.section.screens.explore.until
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Workouts from the Explore tab: the browse screen lists the workouts by type, a workout's heart bookmarks it, and a type's category opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BrowseWorkoutsTest {

    @Test
    fun bookmarkWorkout(): Unit = AppPath().use { p ->
        p.exploreCard(R.id.ebcWorkouts).follow(ExploreBrowseWorkoutsActivity::class.java)
        // Under the cover and the tabs, the list shows its workouts within the phone's screen
        until("the first workout within the screen") { p.onScreen("Morning mobility") }

        p.tap(R.id.ivExploreWorkoutBookmark, p.row("Morning mobility"))
        until("the workout bookmarked") {
            p.servers.get("api/v1/explore/bookmarked-workouts")["data"].any { it["name"].asText() == "Morning mobility" }
        }

        // The first type's "view all" opens that category with its workouts alone
        p.tap(R.id.tvExplorerCategoryCardOption)
        val category = p.follow(WorkoutCategoryActivity::class.java)
        val (ofType, others) = p.servers.get("api/v1/explore/workouts")["data"].partition { it["workout_type"].asText() == category.categorySlug }
        until("the category's workouts") { category.window.decorView.texts().containsAll(ofType.map { it["name"].asText() }) }
        assertTrue(others.isNotEmpty() && others.none { it["name"].asText() in category.window.decorView.texts() })
    }
}
