package unnamed;

import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

/**
 * The parts of appcompat's package-private ToolbarActionBar that its menu callbacks read: the
 * decor toolbar whose overflow menu state decides open or close, and the window callback that
 * receives the panel events.
 */
public class ToolbarMenuHost {
    public final DecorToolbar toolbar;
    public final Window.Callback windowCallback;

    public ToolbarMenuHost(DecorToolbar toolbar, Window.Callback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }
}
