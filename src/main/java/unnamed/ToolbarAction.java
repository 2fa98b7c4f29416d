/*
 * Acts on a Toolbar when run: mode 0 collapses its expanded action view, and every other mode
 * invalidates its menu so the menu is rebuilt.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarAction implements Runnable {

    public final int mode;
    public final Toolbar toolbar;

    public ToolbarAction(final Toolbar toolbar, final int mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                toolbar.invalidateMenu();
                break;
            case 0:
                toolbar.collapseActionView();
                break;
        }
    }
}
