package com.valmedex.section.screens.explore.browse.audiobooks

import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.pause
import com.valmedex.section.screens.my_day.mental_balance.browse
import com.valmedex.section.screens.my_day.mental_balance.rowView
import com.valmedex.section.screens.my_day.mental_balance.awaitUntil
import com.valmedex.section.screens.my_day.mental_balance.listTexts
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Audiobooks: Explore's audiobooks card opens the browse screen, which lists the audiobooks, and one is bookmarked from it. */
@RunWith(RobolectricTestRunner::class)
class BrowseAudioBooksTest {

    @Test
    fun browseAndBookmarkAudiobook() = AppPath().use { p ->
        val activity = p.browse(R.id.ebcAudiobooks, ExploreBrowseAudioBooksActivity::class.java)
        val list = activity.dataBinding.articlesRecyclerView
        awaitUntil("the audiobooks on screen", { listTexts(list) }) { "Sleep well" in listTexts(list) && "Stress less" in listTexts(list) }
        // Once loaded (the Saved list too, empty), no list of the screen shows a state row (an error, or the Saved list's
        // empty row) under them
        awaitUntil("the saved list loaded") { (activity.dataBinding.categoriesRecyclerView.adapter?.itemCount ?: 0) > 0 }
        val stateRows = listOf(R.id.empty_content, R.id.view_error)
        assertTrue(allViews(activity.window.decorView).none { it.id in stateRows && it.isShown })

        rowView(list, "Stress less", R.id.ivExploreAudiobooksBookmark).performClick()
        awaitUntil("the bookmark on the server") {
            p.servers.get("api/v1/explore/bookmarked-audiobooks")["data"].any { it["id"].asText() == "ab2" }
        }
    }

    /** With an audiobook saved, the Saved tab takes a tap and lists only the saved audiobooks. */
    @Test
    fun savedTabListsTheSavedAudiobooks() = AppPath().use { p ->
        val activity = p.browse(R.id.ebcAudiobooks, ExploreBrowseAudioBooksActivity::class.java)
        val all = activity.dataBinding.articlesRecyclerView
        awaitUntil("the audiobooks on screen", { listTexts(all) }) { "Sleep well" in listTexts(all) }
        rowView(all, "Sleep well", R.id.ivExploreAudiobooksBookmark).performClick()

        p.pause().touch { activity.dataBinding.tblExploreBrowseTabs.getTabAt(1)?.view }
        val saved = activity.dataBinding.categoriesRecyclerView
        awaitUntil("the saved audiobooks", { listTexts(saved) }) {
            saved.isShown && listTexts(saved).let { "Sleep well" in it && "Stress less" !in it }
        }
    }

    /** Search from the toolbar: the typed name narrows the results. */
    @Test
    fun searchByName() = AppPath().use { p ->
        val activity = p.browse(R.id.ebcAudiobooks, ExploreBrowseAudioBooksActivity::class.java)
        val results = activity.dataBinding.rvSearchItems
        p.tap(R.id.searchButton)
        activity.dataBinding.searchField.text = "Stress"
        awaitUntil("the matching audiobook", { listTexts(results) }) {
            listTexts(results).let { "Stress less" in it && "Sleep well" !in it }
        }
    }

    private fun allViews(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())
}
