package unnamed

import androidx.appcompat.widget.PopupMenu

/** Dismiss listener of a popup, by kind. 18: the injury sheet's pain menu, which keeps no state to reset. */
class PopupDismissHandler(private val kind: Int) : PopupMenu.OnDismissListener {
    override fun onDismiss(menu: PopupMenu?) {
    }
}
