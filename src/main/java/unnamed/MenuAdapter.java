package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

/**
 * Adapter over a menu's items that leaves out the item at checkedPosition, so every row after it
 * shifts down by one.
 */
public final class MenuAdapter extends BaseAdapter {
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
        updateCheckedPosition();
    }

    /**
     * Sets checkedPosition to the index of q0 within e0, or -1 when q0 is null or not found.
     */
    public final void updateCheckedPosition() {
        MenuBuilder menuBuilder = this.menu;
        MenuItemImpl menuItemImpl = menuBuilder.q0;
        if (menuItemImpl != null) {
            menuBuilder.i();
            ArrayList items = menuBuilder.e0;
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
            menuBuilder.i();
            visibleItems = menuBuilder.e0;
        } else {
            visibleItems = menuBuilder.l();
        }
        // The item at checkedPosition is left out of the list.
        int skipped = this.checkedPosition;
        // For example, with checkedPosition 2, rows 0 and 1 map to items 0 and 1, and row 2 maps
        // to item 3.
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
            menuBuilder.i();
            visibleItems = menuBuilder.e0;
        } else {
            visibleItems = menuBuilder.l();
        }
        if (this.checkedPosition < 0) {
            return visibleItems.size();
        }
        // There is one row fewer while an item is left out.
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
            // Inflated without attaching, because the list attaches the returned view itself.
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        ListMenuItemView itemView = (ListMenuItemView) view;
        int groupId = getItem(i).v;
        int previousPosition = i - 1;
        // The first row compares with its own group, so it never gets a divider.
        if (previousPosition >= 0) {
            previousGroupId = getItem(previousPosition).v;
        } else {
            previousGroupId = groupId;
        }
        boolean dividerEnabled = false;
        if (this.menu.m() && groupId != previousGroupId) {
            dividerEnabled = true;
        }
        itemView.setGroupDividerEnabled(dividerEnabled);
        MenuItemView menuItemView = (MenuItemView) view;
        if (this.forceShowIcon) {
            itemView.setForceShowIcon(true);
        }
        menuItemView.bind(getItem(i));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputed before observers query the count and the items, since both depend on
        // checkedPosition.
        updateCheckedPosition();
        super.notifyDataSetChanged();
    }
}
