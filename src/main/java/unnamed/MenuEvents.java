/*
 * Menu callbacks: implementers must create the menu and handle item selection, while preparing and
 * closing default to doing nothing.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuEvents {
  default void onMenuClosed(Menu menu) {}

  void onCreateMenu(Menu menu, MenuInflater inflater);

  boolean onMenuItemSelected(MenuItem item);

  default void onPrepareMenu(Menu menu) {}
}
