package com.valmedex.section.screens.explore.browse.breathing

import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.my_day.mental_balance.awaitUntil
import com.valmedex.section.screens.my_day.mental_balance.listTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Breathing: the browse screen lists the exercises by category, and one is bookmarked from it. */
@RunWith(RobolectricTestRunner::class)
class BrowseBreathingTest {

    @Test
    fun browseAndBookmarkBreathingExercise() = SignedInServers().use { server ->
        val activity = Robolectric.buildActivity(ExploreBrowseBreathingActivity::class.java).setup().get()
        awaitUntil("the exercises on screen") { "Box breathing" in listTexts(activity.dataBinding.rvExploreBreathingAll) }

        activity.getListingsController().addBookmark("b1", "Box breathing", null, false)
        awaitUntil("the bookmark on the server") {
            server.get("api/v1/explore/bookmarked-breathing-exercises")["data"].any { it["id"].asText() == "b1" }
        }
    }

    /** A search text shorter than three characters searches without it, so every exercise comes back. */
    @Test
    fun searchNeedsThreeCharacters() = SignedInServers().use {
        val activity = Robolectric.buildActivity(ExploreBrowseBreathingActivity::class.java).setup().get()
        val results = activity.dataBinding.rvSearchItems
        activity.getSearchBehavior().setSearchVisible(true)

        activity.getListingsController().search("Calm")
        awaitUntil("the matching exercise", { listTexts(results) }) {
            listTexts(results).let { "Calm 4-7-8" in it && "Box breathing" !in it }
        }

        activity.getListingsController().search("Ca")
        awaitUntil("every exercise", { listTexts(results) }) {
            listTexts(results).let { "Calm 4-7-8" in it && "Box breathing" in it }
        }
    }
}
