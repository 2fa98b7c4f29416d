/*
 * Adapts a menu's items into list rows, taking the menu's non-action items when showItemsInMenu is
 * set and its visible items otherwise, and hiding the row at checkedPosition. getCount and getItem
 * both read that shared position. updateCheckedPosition sets it at construction and before every
 * data-set change notification. getView draws each row through getItem and adds a divider where
 * the group changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    /**
     * -1 means no row is hidden; otherwise getItem and getCount both skip the item at this index.
     */
    public int checkedPosition = -1;
    public boolean forceShowIcon;
    public final LayoutInflater inflater;
    public final int itemLayoutRes;
    public final MenuBuilder menu;
    public final boolean showItemsInMenu;

    public MenuAdapter(MenuBuilder menu, LayoutInflater layoutInflater, boolean showItemsInMenu, int itemLayoutRes) {
        this.showItemsInMenu = showItemsInMenu;
        this.inflater = layoutInflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        // Runs after menu is assigned, because it reads the menu's expanded item.
        updateCheckedPosition();
    }

    /**
     * Sets checkedPosition to the index of the expanded item among the non-action items, or -1 when
     * there is none or it is not found.
     */
    public final void updateCheckedPosition() {
        MenuBuilder menuBuilder = this.menu;
        MenuItemImpl menuItemImpl = menuBuilder.getExpandedItem();
        if (menuItemImpl != null) {
            // Flags action items first, so getNonActionItems reflects the current split before it
            // is searched.
            menuBuilder.flagActionItems();
            ArrayList items = menuBuilder.getNonActionItems();
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if ((MenuItemImpl) items.get(i) == menuItemImpl) {
                    this.checkedPosition = i;
                    return;
                }
            }
        }
        this.checkedPosition = -1;
    }

    @Override
    public final MenuItemImpl getItem(int i) {
        ArrayList visibleItems;
        boolean showAll = this.showItemsInMenu;
        MenuBuilder menuBuilder = this.menu;
        if (showAll) {
            menuBuilder.flagActionItems();
            visibleItems = menuBuilder.getNonActionItems();
        } else {
            visibleItems = menuBuilder.getVisibleItems();
        }
        // The item at checkedPosition is left out of the list.
        int skipped = this.checkedPosition;
        // Positions at or after the hidden index shift up by one. With checkedPosition 2,
        // positions 0 and 1 map to items 0 and 1, and position 2 maps to item 3.
        if (skipped >= 0 && i >= skipped) {
            i++;
        }
        return (MenuItemImpl) visibleItems.get(i);
    }

    @Override
    public final int getCount() {
        ArrayList visibleItems;
        boolean showAll = this.showItemsInMenu;
        MenuBuilder menuBuilder = this.menu;
        if (showAll) {
            menuBuilder.flagActionItems();
            visibleItems = menuBuilder.getNonActionItems();
        } else {
            visibleItems = menuBuilder.getVisibleItems();
        }
        if (this.checkedPosition < 0) {
            return visibleItems.size();
        }
        // One row fewer than there are items, matching the index shift in getItem.
        return visibleItems.size() - 1;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int previousGroupId;
        if (view == null) {
            // Inflated without attaching to the parent, because the list adds the returned view
            // itself.
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        ListMenuItemView itemView = (ListMenuItemView) view;
        int groupId = getItem(i).getGroupId();
        int previousPosition = i - 1;
        if (previousPosition >= 0) {
            previousGroupId = getItem(previousPosition).getGroupId();
        } else {
            // Row 0 compares its group with itself, so the first row never gets a group divider.
            previousGroupId = groupId;
        }
        boolean dividerEnabled = false;
        if (this.menu.isGroupDividerEnabled() && groupId != previousGroupId) {
            dividerEnabled = true;
        }
        itemView.setGroupDividerEnabled(dividerEnabled);
        MenuView.ItemView menuItemView = (MenuView.ItemView) view;
        if (this.forceShowIcon) {
            itemView.setForceShowIcon(true);
        }
        // Goes through getItem again, so the bound item uses the same position shift as the
        // divider check.
        menuItemView.initialize(getItem(i), 0);
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputed before observers are notified, so they read counts and items that already
        // skip the new hidden row.
        updateCheckedPosition();
        super.notifyDataSetChanged();
    }
}
