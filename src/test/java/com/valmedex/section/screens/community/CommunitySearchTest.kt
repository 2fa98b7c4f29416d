package com.valmedex.section.screens.community

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.screens.community.global_search.GlobalSearchActivity
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.support.helper.manager.CallManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Community search: a typed query lists the server's matching people (customers or professionals by tab) and groups. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CommunitySearchTest {

    private val app get() = RuntimeEnvironment.getApplication() as Valmedex

    @Test
    fun queryListsMatchingPeopleAndGroups(): Unit = SignedInServers().use {
        val search = Robolectric.buildActivity(GlobalSearchActivity::class.java, CallManager(app.preferencesManager).globalSearch(app)).setup().get()
        search.searchInput.dataBinding.editText.setText("co")

        // People tab: Bruno Costa matches, Carla Dias does not
        waitFor("people matching") { texts(search).let { "Bruno Costa" in it && "Carla Dias" !in it } }

        search.dataBinding.tabs.getTabAt(1)!!.select()
        waitFor("groups matching") { texts(search).let { "Plant-based cooking" in it && "Morning runners" !in it } }

        // People list customers only, the professionals tab professionals only
        search.dataBinding.tabs.getTabAt(0)!!.select()
        search.searchInput.dataBinding.editText.setText("i")
        waitFor("customers matching") { texts(search, page(search, 0)).let { "Carla Dias" in it && "Dr. Joana Lima" !in it } }
        search.dataBinding.tabs.getTabAt(2)!!.select()
        waitFor("professionals matching") { texts(search, page(search, 2)).let { "Dr. Joana Lima" in it && "Carla Dias" !in it } }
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

    /** Runs the main looper until [done], for at most 10 s. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return
            Thread.sleep(20)
        }
        error("timed out: $what")
    }
}
