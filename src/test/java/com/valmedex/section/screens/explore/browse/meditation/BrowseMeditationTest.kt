package com.valmedex.section.screens.explore.browse.meditation

import android.view.View
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.onScreen
import com.valmedex.section.screens.explore.swipeUp
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseDetailActivity
import com.valmedex.section.screens.explore.browse.meditation.category_meditation.MeditationCategoryActivity
import com.valmedex.section.screens.my_day.mental_balance.awaitUntil
import com.valmedex.section.screens.my_day.mental_balance.beginnersCategory
import com.valmedex.section.screens.my_day.mental_balance.browse
import com.valmedex.section.screens.my_day.mental_balance.listTexts
import com.valmedex.section.screens.my_day.mental_balance.pickDifficulty
import com.valmedex.section.screens.my_day.mental_balance.rowView
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.browse.meditation.list_meditation.MeditationExerciseItemViewHolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SearchFiltersBottomSheet2

/** Meditation: Explore's meditation card opens the browse screen, which lists the exercises; one is bookmarked from its row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BrowseMeditationTest {

    @Test
    fun browseAndBookmarkMeditationExercise() = AppPath().use { p ->
        val activity = p.browse(R.id.ebcMeditation, ExploreBrowseMeditationActivity::class.java)
        val all = activity.dataBinding.rvExploreMeditationAll
        // Under the cover and the tabs, the list shows the first category's exercises within the phone's screen, and the
        // last category's once the person swipes up to it
        until("the first exercise within the screen") { p.onScreen("Body scan") }
        until("the last category's exercise within the screen, swiped to") {
            p.onScreen("Focus", R.id.tvExploreMeditationDescription).also { if (!it) p.swipeUp() }
        }
        awaitUntil("the exercises on screen", { "rows ${all.adapter?.itemCount}, texts ${listTexts(all)}" }) {
            "Body scan" in listTexts(all) && "Focus" in listTexts(all)
        }

        rowView(all, "Focus", R.id.ivExploreMeditationBookmark).performClick()
        awaitUntil("the bookmark on the server") {
            p.servers.get("api/v1/explore/bookmarked-meditation-exercises")["data"].any { it["id"].asText() == "m2" }
        }
    }

    /** Search from the toolbar: the typed name narrows the results. */
    @Test
    fun searchByName() = AppPath().use { p ->
        val activity = p.browse(R.id.ebcMeditation, ExploreBrowseMeditationActivity::class.java)
        val results = activity.dataBinding.rvSearchItems
        p.tap(R.id.btnSearchOption)
        activity.dataBinding.tfSearchEdit.text = "Body"
        awaitUntil("the matching exercise", { listTexts(results) }) {
            listTexts(results).let { "Body scan" in it && "Focus" !in it }
        }
    }

    /** The filter sheet offers the server's difficulty levels; Done with one picked opens the search with only those exercises. */
    @Test
    fun difficultyFilterNarrowsTheSearch() = AppPath().use { p ->
        val activity = p.browse(R.id.ebcMeditation, ExploreBrowseMeditationActivity::class.java)
        p.pickDifficulty(SearchFiltersBottomSheet2::class.java, "medium")

        val results = activity.dataBinding.rvSearchItems
        awaitUntil("the medium exercise only", { listTexts(results) }) {
            listTexts(results).let { "Focus" in it && "Body scan" !in it }
        }
    }

    /**
     * "View all" on a category of the All tab opens that category's screen, which lists only its exercises; a row's
     * heart saves the unsaved exercise and unsaves it again at the stand-in, and its card opens the exercise.
     */
    @Test
    fun categoryListsItsExercises(): Unit = AppPath().use { p ->
        val activity = p.browse(R.id.ebcMeditation, ExploreBrowseMeditationActivity::class.java)
        val all = activity.dataBinding.rvExploreMeditationAll
        val list = p.beginnersCategory(all, MeditationCategoryActivity::class.java)
        awaitUntil("the category's exercises", { listTexts(list) }) {
            listTexts(list).let { "Body scan" in it && "Focus" !in it }
        }

        val saved = { p.servers.get("api/v1/explore/bookmarked-meditation-exercises")["data"].any { it["id"].asText() == "m1" } }
        val heart = { rowView(list, "Body scan", R.id.ivExploreMeditationBookmark) }
        val shownSaved = { ((list as RecyclerView).findContainingViewHolder(heart()) as MeditationExerciseItemViewHolder).bookmarked }
        heart().performClick()
        awaitUntil("the bookmark on the server") { saved() }
        awaitUntil("the row shown saved") { shownSaved() }
        heart().performClick()
        awaitUntil("the bookmark gone from the server") { !saved() }

        p.pause().touch(R.id.tvExploreMeditationDescription) { list }.follow(MentalExerciseDetailActivity::class.java)
    }
}
