package unnamed;

import android.view.MenuItem;

public interface MenuPresenterCallback {

    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuModeChange(MenuBuilder menu);
}
