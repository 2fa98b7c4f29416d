package unnamed

import com.valmedex.section.screens.more.settings.SettingsActivity

/**
 * The click callback shared by the settings menu rows: the row's id and title go to the settings
 * case of ClickAction2, which logs the click and opens the matching screen.
 */
class SettingsCallback(val activity: SettingsActivity) {
    val callback: (Int, String) -> Unit = { viewId, title -> ClickAction2(viewId, activity, title, this, 20).invoke() }
}
