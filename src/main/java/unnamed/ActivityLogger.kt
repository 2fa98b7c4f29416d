/*
 * Writes one info-level log line for each activity lifecycle callback, naming the activity by its
 * simple class name, such as "Activity SettingsActivity paused.". It only receives callbacks after
 * it is registered on the Application. Each handler keeps no state and works independently of the
 * others.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLogger : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppLogger.tree.info(String.format("Activity %s created.", activity.javaClass.getSimpleName()))
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppLogger.tree.info(String.format("Activity %s destroyed.", activity.javaClass.getSimpleName()))
    }

    override fun onActivityPaused(activity: Activity) {
        AppLogger.tree.info(String.format("Activity %s paused.", activity.javaClass.getSimpleName()))
    }

    override fun onActivityResumed(activity: Activity) {
        AppLogger.tree.info(String.format("Activity %s resumed.", activity.javaClass.getSimpleName()))
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Only the fact that state was saved is logged; the contents of the outState bundle are
        // not.
        AppLogger.tree.info(String.format("Activity %s saved Instance State.", activity.javaClass.getSimpleName()))
    }

    override fun onActivityStarted(activity: Activity) {
        AppLogger.tree.info(String.format("Activity %s started.", activity.javaClass.getSimpleName()))
    }

    override fun onActivityStopped(activity: Activity) {
        AppLogger.tree.info(String.format("Activity %s stopped.", activity.javaClass.getSimpleName()))
    }
}
