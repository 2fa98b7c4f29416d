package unnamed;

/**
 * Callback for menu closing and submenu opening.
 */
public interface MenuCallback {
   void onCloseMenu(m44 menu, boolean allMenusAreClosing);

   boolean onOpenSubMenu(m44 subMenu);
}
