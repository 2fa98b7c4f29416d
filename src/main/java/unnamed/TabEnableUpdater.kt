package unnamed

import com.google.android.material.tabs.TabLayout
import com.valmedex.support.helper.extensions.showCondition

/**
 * Posted to a tab layout: its tabs take taps only when [enable] is set, and the tab row shows only
 * when [visible] is set. [tabController] is the screen part that posted it; [variant] names the
 * screen (2 breathing).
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
            tabLayout.getTabAt(index)?.view?.isEnabled = enable
        }
    }
}
