package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu

/**
 * Menu item clicks of a popup, by kind. 26: the injury sheet's pain menu (ClickHandler2 14): the chosen
 * level (its label's place in the sheet's painLabels, which follow PainLevel's names) is sent for the
 * sheet's injury, and InjuryResultHandler kind 3 shows it.
 */
class MenuItemClickHandler(private val owner: Any, private val kind: Int) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val sheet = owner as UpdateInjuryBottomSheet
        val level = PainLevel.getNames().getOrNull(sheet.painLabels.indexOf(item.title.toString()))
        val injury = sheet.injury
        if (level != null && injury != null) {
            ApiCallHandler.observe(sheet.viewModel.updateInjury(injury.id.toString(), level), sheet.requireBaseActivity(), InjuryResultHandler(sheet, 3))
        }
        return true
    }
}
