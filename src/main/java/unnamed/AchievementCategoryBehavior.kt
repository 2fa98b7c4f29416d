package unnamed

import androidx.databinding.ViewDataBinding
import com.valmedex.section.screens.more.achievements.achievements_category.AchievementCategoryActivity
import com.valmedex.support.helper.extensions.android.start

/**
 * Drives the achievement category screen: its list adapter, card clicks and the back button.
 */
class AchievementCategoryBehavior(val activity: AchievementCategoryActivity) {

    val adapterLazy = lazy {
        AchievementCategoryAdapter(activity.dataBinding.rvAchievementCategories, ::onItemClick, ::onStateViews)
    }

    /**
     * Only card clicks act: the card's loading state ends and the achievement detail opens.
     */
    fun onItemClick(adapter: BaseListAdapter, position: Int, item: Any, type: Enum<*>) {
        if (item is AchievementCard && type == ClickType.CARD) {
            item.loadingCallback.invoke()
            activity.callManager.achievementDetail(activity.getSelfActivity()).start(activity.getSelfActivity())
        }
    }

    /** The empty and error rows keep their layout's own texts. */
    fun onStateViews(adapter: BaseListAdapter, binding: ViewDataBinding, loadState: LoadState?, type: ClickType) {}

    fun backAction() {
        activity.onBackPressed()
    }
}
