/*
 * Presenter that keeps a NavigationBarMenuView in step with its menu and saves and restores its
 * selection and badges. updateMenuView rebuilds the buttons when the menu was cleared or its size
 * no longer matches them. Otherwise it reapplies the checked item, label mode, shifting and item
 * data to each existing button. updateSuspended turns updateMenuView into a no-op, and the
 * per-button loop sets it on menuView.presenter. Saved state carries the selected id and each
 * badge's state keyed by id.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

public final class NavigationMenuPresenter implements MenuPresenter {

    /**
     * Must be assigned before initForMenu or any update, save or restore call, since each of them
     * dereferences it.
     */
    public NavigationBarMenuView menuView;

    public boolean updateSuspended;

    public int id;

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
        // Only hands the menu to the view; the buttons are built by a later updateMenuView.
        menuView.menu = menu;
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        if (updateSuspended) {
            return;
        }
        if (cleared) {
            menuView.buildMenuView();
        } else {
            NavigationBarMenuView menuView = this.menuView;
            MenuBuilder menu = menuView.menu;
            // There is nothing to sync before a menu is attached or the buttons are first built.
            if (menu == null || menuView.buttons == null) {
                return;
            }

            final int menuSize = menu.items.size();
            // A changed item count means the button array is stale, so the view is rebuilt instead
            // of updated in place.
            if (menuSize != menuView.buttons.length) {
                menuView.buildMenuView();
            } else {
                int previousSelectedItemId = menuView.selectedItemId;
                // If several items are checked, the last one wins; if none is checked, the
                // previous selection stays.
                for (int i = 0; i < menuSize; i++) {
                    MenuItem item = menuView.menu.getItem(i);
                    if (item.isChecked()) {
                        menuView.selectedItemId = item.getItemId();
                        menuView.selectedItemPosition = i;
                    }
                }
                // The transition runs only when the selected id actually changed and a transition
                // set exists.
                if (previousSelectedItemId != menuView.selectedItemId) {
                    if (menuView.set != null) {
                        TransitionManager.beginDelayedTransition(menuView, menuView.set);
                    }
                }

                // Shifting depends on the label mode and the number of visible items, not the
                // total item count.
                boolean shifting =
                        NavigationBarMenuView.isShifting(menuView.labelVisibilityMode, menuView.menu.getVisibleItems().size());
                for (int i = 0; i < menuSize; i++) {
                    // Suspends updates around each button's initialize, so an updateMenuView call
                    // on that presenter during initialize returns early.
                    menuView.presenter.updateSuspended = true;
                    menuView.buttons[i].setLabelVisibilityMode(menuView.labelVisibilityMode);
                    menuView.buttons[i].setShifting(shifting);
                    menuView.buttons[i].initialize((MenuItemImpl) menuView.menu.getItem(i));
                    menuView.presenter.updateSuspended = false;
                }
            }
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return false;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {}

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        ParcelableItem savedState = new ParcelableItem();
        savedState.selectedItemId = menuView.selectedItemId;
        savedState.badgeStates = new ParcelableExtra();
        SparseArray<BadgeDrawable> badgeDrawables = menuView.badgeDrawables;
        for (int i = 0; i < badgeDrawables.size(); i++) {
            int key = badgeDrawables.keyAt(i);
            BadgeDrawable value = badgeDrawables.valueAt(i);
            // Stores only each badge's overriding state, or null for a null badge, under the
            // badge's key.
            savedState.badgeStates.put(key, value != null ? value.state.overridingState : null);
        }
        return savedState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        if (state instanceof ParcelableItem) {
            ParcelableItem saved = (ParcelableItem) state;
            // Selects the first item whose id matches the saved id; if none matches, the current
            // selection is left as is.
            for (int i = 0, size = menuView.menu.items.size(); i < size; i++) {
                MenuItem item = menuView.menu.getItem(i);
                if (saved.selectedItemId == item.getItemId()) {
                    menuView.selectedItemId = saved.selectedItemId;
                    menuView.selectedItemPosition = i;
                    item.setChecked(true);
                    break;
                }
            }
            Context context = menuView.getContext();
            ParcelableExtra badgeStates = saved.badgeStates;
            SparseArray<BadgeDrawable> badgeDrawables =
                    new SparseArray<>(badgeStates.size());
            for (int i = 0; i < badgeStates.size(); i++) {
                int key = badgeStates.keyAt(i);
                SavedState value = (SavedState) badgeStates.valueAt(i);
                // Rebuilds each badge from its saved state with the default theme attribute and
                // style; null entries stay null.
                badgeDrawables.put(
                        key, value != null ? new BadgeDrawable(context, BadgeDrawable.DEFAULT_THEME_ATTR,
                                BadgeDrawable.DEFAULT_STYLE, value) : null);
            }
            NavigationBarMenuView menuView = this.menuView;
            for (int i = 0; i < badgeDrawables.size(); i++) {
                int key = badgeDrawables.keyAt(i);
                // Badges already present for a key are kept, and restored badges only fill keys
                // that are missing.
                if (menuView.badgeDrawables.indexOfKey(key) < 0) {
                    menuView.badgeDrawables.append(key, badgeDrawables.get(key));
                }
            }
            NavigationBarItemView[] buttons = menuView.buttons;
            if (buttons != null) {
                for (NavigationBarItemView itemView : buttons) {
                    // Badges are keyed by view id, so each button takes the badge for its own id;
                    // a button with none keeps its current badge.
                    BadgeDrawable badgeDrawable = (BadgeDrawable) menuView.badgeDrawables.get(itemView.getId());
                    if (badgeDrawable != null) {
                        itemView.setBadge(badgeDrawable);
                    }
                }
            }
        }
    }

}
