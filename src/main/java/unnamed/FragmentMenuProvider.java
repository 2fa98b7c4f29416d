/*
 * Adapts the MenuEvents0 callbacks to a host object. Each of the four menu callbacks is forwarded,
 * with its arguments unchanged, to one method on host.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public final class FragmentMenuProvider implements MenuEvents0 {
    public final androidx.fragment.app.v host;

    public FragmentMenuProvider(androidx.fragment.app.v host) {
        super();
        this.host = host;
    }

    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        this.host.k(menu, menuInflater);
    }

    public final void onMenuClosed(Menu menu) {
        this.host.q(menu);
    }

    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // The host's boolean is passed back unchanged as the result of the selection.
        return this.host.p(menuItem);
    }

    public final void onPrepareMenu(Menu menu) {
        this.host.t(menu);
    }
}
