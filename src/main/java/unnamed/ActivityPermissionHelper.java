/*
 * Static pass-throughs to platform calls: one casts its argument to a shared-elements-ready
 * listener and notifies it, and the others request permissions or ask whether a rationale should
 * be shown.
 */
package unnamed;

import android.app.Activity;
import android.app.SharedElementCallback;

public abstract class ActivityPermissionHelper {
    public static void notifySharedElementsReady(final Object o) {
        ((SharedElementCallback.OnSharedElementsReadyListener) o).onSharedElementsReady();
    }

    public static void requestPermissions(final Activity activity, final String[] array, final int n) {
        activity.requestPermissions(array, n);
    }

    public static boolean shouldShowRequestPermissionRationale(final Activity activity, final String s) {
        return activity.shouldShowRequestPermissionRationale(s);
    }
}
