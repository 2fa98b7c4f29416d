/*
 * Drives the badge category screen under Robolectric with the signed-in test servers open for each
 * test, building the screen from the intent CallManager returns for the badge category. Both tests
 * go through firstBadge, which polls a list for a BadgeItemViewHolder and refreshes the screen
 * between tries, before asserting anything. The tap test then takes the intent the category screen
 * started from its shadow and builds the detail screen from that same intent.
 */
package com.valmedex.section.screens.more.achievements

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.R
import com.valmedex.section.bootstrap.Valmedex
import com.valmedex.section.screens.explore.SignedInServers
import com.valmedex.section.screens.more.achievements.achievement_detail.BadgeDetailActivity
import com.valmedex.section.screens.more.achievements.achievements_category.BadgeCategoryActivity
import com.valmedex.section.screens.more.achievements.list_badges.BadgeItemViewHolder
import com.valmedex.support.helper.manager.CallManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Badges: the badge category screen lists the code's own sample badges, and a tapped badge opens its detail. */
@RunWith(RobolectricTestRunner::class)
class BadgeCategoryTest {

    @Test
    fun tappedBadgeOpensBadgeDetail() = SignedInServers().use {
        // The cast to Valmedex gives access to preferencesManager, which CallManager needs to
        // build the intent.
        val app = RuntimeEnvironment.getApplication() as Valmedex
        val intent = CallManager(app.preferencesManager).badgeCategory(app)
        val category = Robolectric.buildActivity(BadgeCategoryActivity::class.java, intent).setup().get()
        val badge = firstBadge(category, category.dataBinding.rvBadgeCategoriesAll)
        assertNotNull("no badge shown", badge)

        // The click goes to the clBadgeCard view inside the row rather than to the row's itemView;
        // the second double bang throws if the row has no such view.
        badge!!.itemView.findViewById<View>(R.id.clBadgeCard)!!.performClick()
        // Advancing the main looper by a second of its time runs any posted or delayed click work
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // If no activity was started, this intent is null and the assertion on its component below
        // fails.
        val opened = shadowOf(category).nextStartedActivity
        assertEquals(BadgeDetailActivity::class.java.name, opened.component?.className)
        val detail = Robolectric.buildActivity(BadgeDetailActivity::class.java, opened).setup().get()
        assertNotNull(detail.dataBinding.tvBadgeLocked)
    }

    @Test
    fun nutritionTabListsBadges() = SignedInServers().use {
        val app = RuntimeEnvironment.getApplication() as Valmedex
        val intent = CallManager(app.preferencesManager).badgeCategory(app)
        val category = Robolectric.buildActivity(BadgeCategoryActivity::class.java, intent).setup().get()
        // Tab index 1 is the nutrition tab, as the assertion message says, and selecting it is
        // expected to fill rvBadgeCategoriesNutrition.
        category.dataBinding.tblBadgeCategoriesTabs.getTabAt(1)!!.select()
        assertNotNull("the nutrition tab shows no badge", firstBadge(category, category.dataBinding.rvBadgeCategoriesNutrition))
    }

    /** The first badge the list shows; the sample draws 0..99 badges (maybe none of a tab's type), so the screen is refreshed until one shows. */
    private fun firstBadge(category: BadgeCategoryActivity, list: RecyclerView): BadgeItemViewHolder? {
        // The loop makes at most 20 tries with a 50 ms sleep each, so it sleeps about one second
        // in all before it returns null.
        for (attempt in 1..20) {
            Thread.sleep(50) // the list's diff runs off the main thread
            shadowOf(Looper.getMainLooper()).idle()
            // Only children the list has attached are checked, so a badge that is never laid out
            // is never found.
            val badge = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
                .filterIsInstance<BadgeItemViewHolder>().firstOrNull()
            if (badge != null) return badge
            // The screen is refreshed only after a try shows no badge, so that the next try sees a
            // newly drawn sample.
            category.onRefresh()
        }
        return null
    }
}
