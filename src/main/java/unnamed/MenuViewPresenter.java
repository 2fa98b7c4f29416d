/*
 * Declares the hooks a menu presenter implements. They cover setting up against a menu and
 * context, expanding or collapsing item action views, reacting to submenu selection and menu
 * close, refreshing its view, flagging action items, and saving or restoring its state as a
 * Parcelable.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

/**
 * Contract between a androidx.appcompat.view.menu.MenuBuilder and the view presenting it.
 */
public interface MenuViewPresenter {

    boolean collapseItemActionView(androidx.appcompat.view.menu.MenuBuilder menu, androidx.appcompat.view.menu.MenuItemImpl item);

    boolean expandItemActionView(androidx.appcompat.view.menu.MenuBuilder menu, androidx.appcompat.view.menu.MenuItemImpl item);

    boolean flagActionItems();

    int getId();

    void initForMenu(Context context, androidx.appcompat.view.menu.MenuBuilder menu);

    void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder menu, boolean z);

    void onRestoreInstanceState(Parcelable parcelable);

    Parcelable onSaveInstanceState();

    boolean onSubMenuSelected(androidx.appcompat.view.menu.SubMenuBuilder subMenu);

    void setCallback(MenuCallback menuCallback);

    void updateMenuView(boolean z);
}
