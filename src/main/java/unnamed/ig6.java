package unnamed;

import android.view.Display;

/**
 * Told of the default display whenever it changes (b).
 */
public interface ig6 {
    void b(Display display);
}
