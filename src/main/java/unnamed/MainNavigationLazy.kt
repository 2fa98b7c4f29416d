/*
 * Each call returns a helper chosen by index: 0 gives the activity itself, 1 to 3 give a newly
 * built object, and any other value gives its callManager.
 */
package unnamed

import com.valmedex.section.screens.main.MainNavigationActivity

/** The main screen's lazily made helpers, by index. */
class MainNavigationLazy(val activity: MainNavigationActivity, val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> activity
        1 -> GtmAuthTracker(activity)
        2 -> MainNavigationBottomBarListener(activity)
        3 -> ToolbarManager(activity)
        else -> activity.callManager
    }
}
