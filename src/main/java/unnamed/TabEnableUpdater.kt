package unnamed

import com.google.android.material.tabs.TabLayout
import com.valmedex.support.helper.extensions.showCondition

/**
 * Posted to a tab layout: the tab row shows only when [visible] is set. [tabController] is the
 * screen part that posted it; [variant] names the screen (2 breathing). The breathing screen's tabs
 * take taps when [enable] is set; the audiobook screen (variant 0) hands its loading state there, and
 * its tabs take taps once it is not loading.
 */
class TabEnableUpdater(
    val tabLayout: TabLayout,
    val tabController: Any?,
    val enable: Boolean,
    val visible: Boolean,
    val variant: Int = 0
) : Runnable {
    override fun run() {
        tabLayout.showCondition(visible)
        for (index in 0 until tabLayout.tabCount) {
            tabLayout.getTabAt(index)?.view?.isEnabled = if (variant == 0) !enable else enable
        }
    }
}
