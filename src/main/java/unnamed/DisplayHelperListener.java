package unnamed;

import android.view.Display;

/**
 * Told of the default display whenever it changes.
 */
public interface DisplayHelperListener {
    void onDefaultDisplayChanged(Display display);
}
