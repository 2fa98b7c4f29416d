/*
 * Callback for a menu item selection, which returns a boolean, and for a menu mode change.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuPresenterCallback {

    boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item);

    void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu);
}
