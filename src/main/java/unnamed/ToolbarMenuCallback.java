/*
 * Passes toolbar menu-mode changes to the host's window callback, choosing to close or open based
 * on whether the overflow menu is showing. Item selection is never handled here.
 */
package unnamed;

import android.view.MenuItem;

public final class ToolbarMenuCallback implements MenuPresenterCallback {
    public final ToolbarMenuHost toolbarMenu;

    public ToolbarMenuCallback(ToolbarMenuHost toolbarMenu) {
        this.toolbarMenu = toolbarMenu;
    }

    // Closes the panel while the overflow menu is showing, otherwise opens it if it can be prepared.
    @Override
    public void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menuBuilder) {
        boolean overflowMenuShowing = toolbarMenu.toolbar.isOverflowMenuShowing();
        android.view.Window.Callback callback = toolbarMenu.windowCallback;
        if (overflowMenuShowing) {
            callback.onPanelClosed(108, menuBuilder);
        } else if (callback.onPreparePanel(0, null, menuBuilder)) {
            callback.onMenuOpened(108, menuBuilder);
        }
    }

    @Override
    public boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menuBuilder, MenuItem menuItem) {
        // Returning false reports the item as unhandled, so the selection is left to other
        // handlers.
        return false;
    }
}
