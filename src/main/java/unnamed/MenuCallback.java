/*
 * Callback for a menu closing and for a submenu being opened.
 */
package unnamed;

public interface MenuCallback {
   void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder menu, boolean allMenusAreClosing);

   boolean onOpenSubMenu(androidx.appcompat.view.menu.MenuBuilder subMenu);
}
