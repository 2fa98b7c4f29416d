package unnamed

import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity
import com.valmedex.section.widgets.custom.valmedex_list_items.ValmedexMenuItem

/**
 * The goals screen's menu: each row's click goes to ClickAction2 (kind 17), which opens the row's
 * editor; an edited value comes back through updateMenuItem.
 */
class ProfileGoalsPresenter(val activity: ProfileGoalsActivity) {

    val menuItemCallback: (Int, String) -> Unit = { viewId, title -> ClickAction2(viewId, activity, title, this, 17).invoke() }

    /** Shows the edited value on its row; label names the row. */
    fun updateMenuItem(item: ValmedexMenuItem, value: String, label: String) {
        item.value = value
        AppLogger.log("Updated $label: $value")
    }
}
