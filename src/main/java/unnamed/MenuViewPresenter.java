package unnamed;

import android.content.Context;
import android.os.Parcelable;

/**
 * Contract between a MenuModel and the view presenting it.
 */
public interface MenuViewPresenter {

    boolean collapseItemActionView(MenuModel menu, MenuItemModel item);

    boolean expandItemActionView(MenuModel menu, MenuItemModel item);

    boolean flagActionItems();

    int getId();

    void initForMenu(Context context, MenuModel menu);

    void onCloseMenu(MenuModel menu, boolean z);

    void onRestoreInstanceState(Parcelable parcelable);

    /**
     * The Parcelable returned here is the state later handed to onRestoreInstanceState.
     */
    Parcelable onSaveInstanceState();

    boolean onSubMenuSelected(SubMenuModel subMenu);

    void setCallback(MenuCallback menuCallback);

    void updateMenuView(boolean z);
}
