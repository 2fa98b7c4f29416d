package com.valmedex.section.screens.explore.browse.meditation

import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.my_day.mental_balance.awaitUntil
import com.valmedex.section.screens.my_day.mental_balance.listTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Meditation: the browse screen lists the exercises by category, and one is bookmarked from it. */
@RunWith(RobolectricTestRunner::class)
class BrowseMeditationTest {

    @Test
    fun browseAndBookmarkMeditationExercise() = SignedInServers().use { server ->
        val activity = Robolectric.buildActivity(ExploreBrowseMeditationActivity::class.java).setup().get()
        awaitUntil("the categories loaded") { activity.viewModel.meditationExercisesMap?.isNotEmpty() == true }
        val all = activity.dataBinding.rvExploreMeditationAll
        awaitUntil("the exercises on screen", { "rows ${all.adapter?.itemCount}, texts ${listTexts(all)}" }) {
            "Body scan" in listTexts(all)
        }

        activity.filterBehavior.bookmarkExercise("m2", "Focus", null, false)
        awaitUntil("the bookmark on the server") {
            server.get("api/v1/explore/bookmarked-meditation-exercises")["data"].any { it["id"].asText() == "m2" }
        }
    }
}
