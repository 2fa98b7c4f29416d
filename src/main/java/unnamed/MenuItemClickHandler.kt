package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu

/**
 * Menu item clicks of a popup, by kind. 26: the injury sheet's pain menu (ClickHandler2 14); the chosen
 * entry's title is shown as the sheet's pain text.
 */
class MenuItemClickHandler(private val owner: Any, private val kind: Int) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val sheet = owner as UpdateInjuryBottomSheet
        sheet.dataBinding.messageText.text = item.title
        return true
    }
}
