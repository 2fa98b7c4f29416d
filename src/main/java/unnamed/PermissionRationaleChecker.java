/*
 * Asks the activity whether to show a rationale for the named permission and returns that answer
 * unchanged.
 */
package unnamed;

import android.app.Activity;

public abstract class PermissionRationaleChecker {
    public static boolean shouldShowPermissionRationale(Activity activity, String str) {
        return activity.shouldShowRequestPermissionRationale(str);
    }
}
