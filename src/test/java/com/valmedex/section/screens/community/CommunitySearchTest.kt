package com.valmedex.section.screens.community

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valmedex.section.screens.community.global_search.GlobalSearchActivity
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.explore.until
import com.valmedex.section.screens.main.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.CommunityFragment
import unnamed.ViewIds3
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Community search, from the Community tab: a typed query lists the server's matching people (customers or professionals by tab) and groups. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CommunitySearchTest {

    @Test
    fun queryListsMatchingPeopleAndGroups(): Unit = AppPath().use { p ->
        // The Community tab's search button opens the search
        p.tap(ViewIds3.bottom_navigation_community)
        var feed: CommunityFragment? = null
        until("the Community tab") { feed = (p.activity as MainNavigationActivity).supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().firstOrNull(); feed != null }
        p.tap(feed!!.dataBinding.imgSearch.id)
        val search = p.follow(GlobalSearchActivity::class.java)
        search.searchInput.dataBinding.editText.setText("co")

        // People tab: Bruno Costa matches, Carla Dias does not
        until("people matching") { texts(search).let { "Bruno Costa" in it && "Carla Dias" !in it } }

        search.dataBinding.tabs.getTabAt(1)!!.select()
        until("groups matching") { texts(search).let { "Plant-based cooking" in it && "Morning runners" !in it } }

        // People list customers only, the professionals tab professionals only
        search.dataBinding.tabs.getTabAt(0)!!.select()
        search.searchInput.dataBinding.editText.setText("i")
        until("customers matching") { texts(search, page(search, 0)).let { "Carla Dias" in it && "Dr. Joana Lima" !in it } }
        search.dataBinding.tabs.getTabAt(2)!!.select()
        until("professionals matching") { texts(search, page(search, 2)).let { "Dr. Joana Lima" in it && "Carla Dias" !in it } }
    }

    /** The tab chosen after a search shows its own result count beside the query: "a" finds two people, one group. */
    @Test
    fun chosenTabShowsItsOwnResultCount(): Unit = AppPath().use { p ->
        p.tap(ViewIds3.bottom_navigation_community)
        var feed: CommunityFragment? = null
        until("the Community tab") { feed = (p.activity as MainNavigationActivity).supportFragmentManager.fragments.filterIsInstance<CommunityFragment>().firstOrNull(); feed != null }
        p.tap(feed!!.dataBinding.imgSearch.id)
        val search = p.follow(GlobalSearchActivity::class.java)
        search.searchInput.dataBinding.editText.setText("a")
        until("people and groups counted") { search.viewModel.peopleSearchResultCount == 2 && search.viewModel.groupsSearchResultCount == 1 }

        search.dataBinding.tabs.getTabAt(1)!!.select()
        assertEquals("1", search.searchInput.suffixText)
    }

    /** The view of the tab's page (FragmentStateAdapter tags its pages f<position>). */
    private fun page(search: GlobalSearchActivity, position: Int): View = search.supportFragmentManager.findFragmentByTag("f$position")!!.requireView()

    /** The texts shown in the screen's visible views. */
    private fun texts(search: GlobalSearchActivity, root: View = search.window.decorView): Set<String> {
        val found = mutableSetOf<String>()
        val views = ArrayDeque<View>(listOf(root))
        while (views.isNotEmpty()) {
            val v = views.removeFirst()
            if (!v.isShown) continue
            if (v is TextView) found.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) views.add(v.getChildAt(i))
        }
        return found
    }

}
