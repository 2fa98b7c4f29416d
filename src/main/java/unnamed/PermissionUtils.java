/*
 * Static helpers over Activity: one reports whether the activity was started from a bubble, and
 * the other reports whether to show a permission rationale.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class PermissionUtils {
    public static boolean isLaunchedFromBubble(Activity activity) {
        return activity.isLaunchedFromBubble();
    }

    // Asks the PackageManager by reflection and falls back to the Activity's own check.
    @SuppressLint("BanUncheckedReflection")
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        try {
            PackageManager packageManager = activity.getApplication().getPackageManager();
            Class<?>[] parameterTypes = new Class[1];
            parameterTypes[0] = String.class;
            // Looks the method up by name with a single String parameter; getMethod finds public
            // methods only.
            Method m = PackageManager.class.getMethod("shouldShowRequestPermissionRationale", parameterTypes);
            Object[] arguments = new Object[1];
            arguments[0] = permission;
            return ((Boolean) m.invoke(packageManager, arguments)).booleanValue();
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            // Reached when the method is missing or inaccessible, or when it throws, since invoke
            // wraps its exception in InvocationTargetException.
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
