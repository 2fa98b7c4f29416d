package unnamed;

import android.view.MenuItem;

/**
 * Maps a framework menu item to the item that listeners are given (ActionExpandListenerWrapper).
 */
public interface MenuItemMapper {
    MenuItem mapMenuItem(MenuItem menuItem);
}
