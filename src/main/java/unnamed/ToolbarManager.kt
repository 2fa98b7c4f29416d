package unnamed

import com.valmedex.section.screens.main.MainNavigationActivity

/**
 * The main screen's toolbar menu: the menu resource (-1 for none) and the action its items run.
 */
class ToolbarManager(val activity: MainNavigationActivity) {

    var menuRes: Int = -1

    var menuAction: ((Int) -> Unit)? = null

    /** Hiding the menu drops its resource and action; either way the menu is rebuilt. */
    fun showMenu(enabled: Boolean) {
        if (!enabled) {
            menuRes = -1
            menuAction = null
        }
        activity.invalidateOptionsMenu()
    }

    fun setBackButtonVisible(visible: Boolean) {
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(visible)
    }
}
