/*
 * Tracks group searches for the tab that matches this listener's position.
 */
package unnamed

import com.valmedex.section.screens.community.groups.GroupsActivity

class GroupsSearchListener(private val activity: GroupsActivity, private val position: Int) : (String, Int) -> Unit {
    override fun invoke(query: String, postsCount: Int) {
        // Position 0 maps to tab 0 and any other position to tab 1. Tracking happens only on that
        // tab and only for queries of at least 3 characters, with both values lowercased.
        if (activity.currentTabIndex == (if (position == 0) 0 else 1)
            && query.length >= 3
        ) activity.tabsLazy.value.trackSearch(query.ifEmpty { "-" }.lowercase(),
            (postsCount.toString().ifEmpty { "-" }).lowercase()
        )
    }
}
