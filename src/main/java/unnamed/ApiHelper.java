/*
 * Static wrappers around Android platform calls that read an SDK extension version, create a
 * CloseGuard and fetch the historical process exit reasons from an ActivityManager.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

import java.util.List;

public abstract class ApiHelper {
  public static int getSdkExtensionVersion() {
    return SdkExtensions.getExtensionVersion(1000000);
  }

  public static CloseGuard createCloseGuard() {
    return new CloseGuard();
  }

  public static List getProcessExitReasons(ActivityManager activityManager) {
    return activityManager.getHistoricalProcessExitReasons(
        null /* packageName */, 0 /* pid */, 0 /* maxNum */);
  }
}
