package unnamed

import androidx.databinding.ViewDataBinding
import com.valmedex.section.screens.more.achievements.AchievementsActivity
import com.valmedex.support.helper.extensions.android.start

/**
 * Drives the achievements screen's list: a header's "view all" opens its category, a badge or
 * achievement card opens its detail.
 */
class BrowseAchievementsBehavior(val activity: AchievementsActivity) {

    val adapter = lazy {
        AchievementsBrowseAdapter(activity.dataBinding.rvAchievements, ::onItemClick, ::onStateViews)
    }

    fun onItemClick(adapter: BaseListAdapter, position: Int, item: Any, type: Enum<*>) {
        when {
            // The badge section opens the badge categories, the others the achievement categories
            // under the header's title.
            item is HeaderItem5 && type == AchievementSectionType.BADGE ->
                activity.callManager.badgeCategory(activity).start(activity)
            item is HeaderItem5 ->
                activity.callManager.achievementCategory(activity, item.header).start(activity)
            item is BadgeCard -> DispatchRunnable2(1, item, activity).run()
            item is AchievementCard -> DispatchRunnable2(2, item, activity).run()
        }
    }

    /** The empty and error rows keep their layout's own texts. */
    fun onStateViews(adapter: BaseListAdapter, binding: ViewDataBinding, loadState: LoadState?, type: ClickType) {}
}
