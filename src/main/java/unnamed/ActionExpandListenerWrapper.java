/*
 * Adapts a MenuItem.OnActionExpandListener so each expand or collapse callback first passes the
 * incoming item through the mapper, then forwards the mapped item to the wrapped listener and
 * returns the listener's result unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class ActionExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItem.OnActionExpandListener delegate;
    public final MenuItemMapper menuItemMapper;

    public ActionExpandListenerWrapper(MenuItemMapper mapper, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.menuItemMapper = mapper;
        this.delegate = onActionExpandListener;
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // The delegate only ever receives what mapMenuItem returns, never the raw framework item.
        MenuItem mappedItem = this.menuItemMapper.mapMenuItem(menuItem);
        return this.delegate.onMenuItemActionCollapse(mappedItem);
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        MenuItem mappedItem = this.menuItemMapper.mapMenuItem(menuItem);
        return this.delegate.onMenuItemActionExpand(mappedItem);
    }
}
