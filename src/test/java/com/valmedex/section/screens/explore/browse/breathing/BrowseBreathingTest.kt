package com.valmedex.section.screens.explore.browse.breathing

import android.view.View
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.onScreen
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseDetailActivity
import com.valmedex.section.screens.explore.browse.breathing.category_breathing.BreathingCategoryActivity
import com.valmedex.section.screens.my_day.mental_balance.beginnersCategory
import com.valmedex.section.screens.my_day.mental_balance.browse
import com.valmedex.section.screens.my_day.mental_balance.rowView
import com.valmedex.section.screens.my_day.mental_balance.awaitUntil
import com.valmedex.section.screens.my_day.mental_balance.listTexts
import com.valmedex.section.screens.my_day.mental_balance.pickDifficulty
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.browse.breathing.list_breathing.BreathingExerciseItemViewHolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.FiltersBottomSheet

/** Breathing: Explore's breathing card opens the browse screen, which lists the exercises by category, and one is bookmarked from it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class BrowseBreathingTest {

    @Test
    fun browseAndBookmarkBreathingExercise() = AppPath().use { p ->
        val activity = p.browse(R.id.ebcBreathing, ExploreBrowseBreathingActivity::class.java)
        val all = activity.dataBinding.rvExploreBreathingAll
        // Under the cover and the tabs, the list shows its exercises within the phone's screen
        until("the first exercise within the screen") { p.onScreen("Box breathing") }
        awaitUntil("the exercises on screen", { listTexts(all) }) { "Box breathing" in listTexts(all) && "Calm 4-7-8" in listTexts(all) }

        rowView(all, "Calm 4-7-8", R.id.ivExploreBreathingBookmark).performClick()
        awaitUntil("the bookmark on the server") {
            p.servers.get("api/v1/explore/bookmarked-breathing-exercises")["data"].any { it["id"].asText() == "b2" }
        }
    }

    /** Search from the toolbar: a text of three characters narrows the results; a shorter one searches without it, so every exercise comes back. */
    @Test
    fun searchNeedsThreeCharacters() = AppPath().use { p ->
        val activity = p.browse(R.id.ebcBreathing, ExploreBrowseBreathingActivity::class.java)
        val results = activity.dataBinding.rvSearchItems
        p.tap(R.id.btnSearchOption)

        activity.dataBinding.tfSearchEdit.text = "Calm"
        awaitUntil("the matching exercise", { listTexts(results) }) {
            listTexts(results).let { "Calm 4-7-8" in it && "Box breathing" !in it }
        }

        activity.dataBinding.tfSearchEdit.text = "Ca"
        awaitUntil("every exercise", { listTexts(results) }) {
            listTexts(results).let { "Calm 4-7-8" in it && "Box breathing" in it }
        }
    }

    /** The filter sheet shows the server's difficulty levels under its difficulty title; Done with one picked opens the search with only those exercises. */
    @Test
    fun difficultyFilterNarrowsTheSearch() = AppPath().use { p ->
        val activity = p.browse(R.id.ebcBreathing, ExploreBrowseBreathingActivity::class.java)
        p.pickDifficulty(FiltersBottomSheet::class.java, "easy")

        val results = activity.dataBinding.rvSearchItems
        awaitUntil("the easy exercise only", { listTexts(results) }) {
            listTexts(results).let { "Box breathing" in it && "Calm 4-7-8" !in it }
        }
    }

    /**
     * "View all" on a category of the All tab opens that category's screen, which lists only its exercises; a row's
     * heart unsaves the saved exercise and saves it again at the stand-in, and its card opens the exercise.
     */
    @Test
    fun categoryListsItsExercises(): Unit = AppPath().use { p ->
        val activity = p.browse(R.id.ebcBreathing, ExploreBrowseBreathingActivity::class.java)
        val all = activity.dataBinding.rvExploreBreathingAll
        val list = p.beginnersCategory(all, BreathingCategoryActivity::class.java)
        awaitUntil("the category's exercises", { listTexts(list) }) {
            listTexts(list).let { "Box breathing" in it && "Calm 4-7-8" !in it }
        }

        val saved = { p.servers.get("api/v1/explore/bookmarked-breathing-exercises")["data"].any { it["id"].asText() == "b1" } }
        val heart = { rowView(list, "Box breathing", R.id.ivExploreBreathingBookmark) }
        val shownSaved = { ((list as RecyclerView).findContainingViewHolder(heart()) as BreathingExerciseItemViewHolder).bookmarked }
        awaitUntil("the row shown saved") { shownSaved() }
        heart().performClick()
        awaitUntil("the bookmark gone from the server") { !saved() }
        awaitUntil("the row shown unsaved") { !shownSaved() }
        heart().performClick()
        awaitUntil("the bookmark back on the server") { saved() }

        p.pause().touch(R.id.tvExploreBreathingTitle) { list }.follow(MentalExerciseDetailActivity::class.java)
    }
}
