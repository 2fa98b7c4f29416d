/*
 * A submenu that, after handling its own item change, pushes the same change up to its parent
 * menu.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class ExtendedSwitchView extends SubMenuBuilder {

    public ExtendedSwitchView(Context context, MenuBuilder menu, MenuItemImpl item) {
        super(context, menu, item);
    }

    @Override
    public void onItemsChanged(boolean isLayout) {
        // The parent must be a MenuBuilder, or the cast below throws.
        super.onItemsChanged(isLayout);
        // Forward the change to the parent as well
        ((MenuBuilder) getParentMenu()).onItemsChanged(isLayout);
    }

}
