/*
 * Forwards toolbar menu clicks to the owner's window callback and returns its result as the
 * handled flag.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final ToolbarMenuHost owner;

    public ToolbarMenuItemClickListener(ToolbarMenuHost owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Feature id 0 is passed for every item.
        return owner.menuDelegate.windowCallback.onMenuItemSelected(0, menuItem);
    }
}
