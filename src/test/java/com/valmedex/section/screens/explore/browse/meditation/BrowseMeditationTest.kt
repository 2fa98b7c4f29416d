package com.valmedex.section.screens.explore.browse.meditation

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.my_day.mental_balance.awaitUntil
import com.valmedex.section.screens.my_day.mental_balance.browse
import com.valmedex.section.screens.my_day.mental_balance.listTexts
import com.valmedex.section.screens.my_day.mental_balance.rowView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Meditation: Explore's meditation card opens the browse screen, which lists the exercises; one is bookmarked from its row. */
@RunWith(RobolectricTestRunner::class)
class BrowseMeditationTest {

    @Test
    fun browseAndBookmarkMeditationExercise() = AppPath().use { p ->
        val activity = p.browse(R.id.ebcMeditation, ExploreBrowseMeditationActivity::class.java)
        val all = activity.dataBinding.rvExploreMeditationAll
        awaitUntil("the exercises on screen", { "rows ${all.adapter?.itemCount}, texts ${listTexts(all)}" }) {
            "Body scan" in listTexts(all) && "Focus" in listTexts(all)
        }

        rowView(all, "Focus", R.id.ivExploreMeditationBookmark).performClick()
        awaitUntil("the bookmark on the server") {
            p.servers.get("api/v1/explore/bookmarked-meditation-exercises")["data"].any { it["id"].asText() == "m2" }
        }
    }
}
