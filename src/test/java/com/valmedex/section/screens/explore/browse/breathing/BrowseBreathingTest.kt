package com.valmedex.section.screens.explore.browse.breathing

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.my_day.mental_balance.browse
import com.valmedex.section.screens.my_day.mental_balance.rowView
import com.valmedex.section.screens.my_day.mental_balance.awaitUntil
import com.valmedex.section.screens.my_day.mental_balance.listTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Breathing: Explore's breathing card opens the browse screen, which lists the exercises by category, and one is bookmarked from it. */
@RunWith(RobolectricTestRunner::class)
class BrowseBreathingTest {

    @Test
    fun browseAndBookmarkBreathingExercise() = AppPath().use { p ->
        val activity = p.browse(R.id.ebcBreathing, ExploreBrowseBreathingActivity::class.java)
        val all = activity.dataBinding.rvExploreBreathingAll
        awaitUntil("the exercises on screen", { listTexts(all) }) { "Box breathing" in listTexts(all) && "Calm 4-7-8" in listTexts(all) }

        rowView(all, "Calm 4-7-8", R.id.ivExploreBreathingBookmark).performClick()
        awaitUntil("the bookmark on the server") {
            p.servers.get("api/v1/explore/bookmarked-breathing-exercises")["data"].any { it["id"].asText() == "b2" }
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
