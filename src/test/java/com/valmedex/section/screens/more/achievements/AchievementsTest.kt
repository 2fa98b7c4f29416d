package com.valmedex.section.screens.more.achievements

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.valmedex.R
import com.valmedex.network.models.common.ProgressModel
import com.valmedex.section.screens.explore.AppPath
import com.valmedex.section.screens.more.achievements.achievement_detail.AchievementDetailActivity
import com.valmedex.section.screens.more.achievements.achievement_detail.BadgeDetailActivity
import com.valmedex.section.screens.more.achievements.achievements_category.AchievementCategoryActivity
import com.valmedex.section.screens.more.achievements.achievements_category.BadgeCategoryActivity
import com.valmedex.section.screens.more.achievements.list_achievements.AchievementItemViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DummyAchievementsModel
import unnamed.ExploreItemBinding

/**
 * Achievements, opened from the More tab: the screen lists the code's own sample badges and achievements, the badge
 * header's "view all" opens the badge category, and a badge there, tapped on its title, opens its detail; the challenges header's "view all"
 * opens the achievement category, and a card there opens the achievement detail. Half the sample draws are empty
 * (the placeholder rows), so the screen is pulled to refresh until a draw holds badges.
 */
@RunWith(RobolectricTestRunner::class)
class AchievementsTest {

    @Test
    fun badgeOpenedFromTheMoreTab() = AppPath().use { p ->
        p.tap(R.id.bottom_navigation_more)
        p.touch(R.id.tvValmedexMenuItemTitle) { p.activity.findViewById(R.id.vMoreAchievements) }
        val screen = p.follow(AchievementsActivity::class.java)

        val viewAll = drawn(screen::onRefresh) { shown(screen.dataBinding.rvAchievements, R.id.tvExplorerCategoryCardOption) }
        val header = (viewAll.parent as ViewGroup).findViewById<TextView>(R.id.tvExplorerCategoryCardTitle)!!
        assertEquals("Badges", header.text.toString())
        val challenges = shown(screen.dataBinding.rvAchievements, R.id.tvExplorerCategoryCardOption) { v ->
            (v.parent as ViewGroup).findViewById<TextView>(R.id.tvExplorerCategoryCardTitle)!!.text.toString() == "Challenges completed"
        }!!
        challenges.performClick()

        val category = p.follow(AchievementCategoryActivity::class.java)
        assertEquals("Challenges completed", category.dataBinding.titleView.text.toString())
        val card = drawn(category::onRefresh) { shown(category.dataBinding.rvAchievementCategories, R.id.clAchievementItemCard) }
        val name = card.findViewById<TextView>(R.id.tvAchievementItemTitle)!!.text.toString()
        assertTrue(name, name in listOf("Teste", "Teste ii", "Teste iii"))
        card.performClick()
        val achievement = p.follow(AchievementDetailActivity::class.java)
        assertTrue(achievement.dataBinding.titleText.isShown)
        assertEquals("TODO", achievement.dataBinding.titleText.text.toString())

        viewAll.performClick()

        val badges = p.follow(BadgeCategoryActivity::class.java)
        // A person taps the badge's title: the touch reaches its nearest clickable parent, the badge card
        val title = drawn(badges::onRefresh) { shown(badges.dataBinding.rvBadgeCategoriesAll, R.id.tvBadgeTitle) }
        generateSequence(title) { it.parent as? View }.first { it.isClickable }.performClick()
        val detail = p.follow(BadgeDetailActivity::class.java)
        assertNotNull(detail.dataBinding.tvBadgeLocked)
    }

    @Test
    fun reusedCardWithoutProgressDropsTheEarlierOne() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ExploreItemBinding>(LayoutInflater.from(context), R.layout.item_achievement, FrameLayout(context), false)
        val holder = AchievementItemViewHolder(binding.getRoot(), null, null)
        holder.bind(0, DummyAchievementsModel(1, progress = ProgressModel("3 of 8 days", 0.37f, 3, 5, 8)), { _, _, _ -> }, null)
        holder.recycle()
        holder.bind(1, DummyAchievementsModel(2), { _, _, _ -> }, null)
        assertEquals("", binding.root.findViewById<TextView>(R.id.tvExploreActiveItemProgressTitle)!!.text.toString())
    }

    /** The first shown view of this id under the list (that [pick] accepts). */
    private fun shown(v: View, id: Int, pick: (View) -> Boolean = { true }): View? = if (v.id == id && v.isShown && pick(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { shown(g.getChildAt(it), id, pick) } }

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
