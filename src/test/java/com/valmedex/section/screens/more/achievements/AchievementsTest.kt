package com.valmedex.section.screens.more.achievements

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valmedex.R
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.more.achievements.achievement_detail.BadgeDetailActivity
import com.valmedex.section.screens.more.achievements.achievements_category.BadgeCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Achievements, opened from the More tab: the screen lists the code's own sample badges and achievements, the badge
 * header's "view all" opens the badge category, and a badge there opens its detail. Half the sample draws are empty
 * (the placeholder rows), so the screen is pulled to refresh until a draw holds badges.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementsTest {

    @Test
    fun badgeOpenedFromTheMoreTab() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_more)
        p.tap(R.id.clValmedexMenuItemContainer) { p.activity.findViewById(R.id.vMoreAchievements) }
        val screen = p.follow(AchievementsActivity::class.java)

        val viewAll = drawn(screen::onRefresh) { shown(screen.dataBinding.rvAchievements, R.id.tvExplorerCategoryCardOption) }
        val header = (viewAll.parent as ViewGroup).findViewById<TextView>(R.id.tvExplorerCategoryCardTitle)!!
        assertEquals("Badges", header.text.toString())
        viewAll.performClick()

        val badges = p.follow(BadgeCategoryActivity::class.java)
        drawn(badges::onRefresh) { shown(badges.dataBinding.rvBadgeCategoriesAll, R.id.clBadgeCard) }.performClick()
        val detail = p.follow(BadgeDetailActivity::class.java)
        assertNotNull(detail.dataBinding.tvBadgeLocked)
    }

    /** The first shown view of this id under the list. */
    private fun shown(v: View, id: Int): View? = if (v.id == id && v.isShown) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it), id) } }

    /** Refreshes the sample until [find] sees the view (each draw gets a second of the looper). */
    private fun drawn(refresh: () -> Unit, find: () -> View?): View {
        repeat(20) {
            repeat(25) {
                shadowOf(Looper.getMainLooper()).idle()
                find()?.let { v -> return v }
                Thread.sleep(40) // the list's diff runs off the main thread
            }
            refresh()
        }
        error("no sample drawn")
    }
}
