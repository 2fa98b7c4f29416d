/*
 * Adapts the platform's activity lifecycle callback interface to seven optional function values,
 * one per lifecycle event, so a caller registers only the events it needs. Each override passes
 * its arguments unchanged to the matching function, and a null function turns that event into a
 * no-op.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleDispatcher(
    val onCreatedCallback: ((Activity, Bundle?) -> Unit)?,
    val onStartedCallback: ((Activity) -> Unit)?,
    val onResumedCallback: ((Activity) -> Unit)?,
    val onPausedCallback: ((Activity) -> Unit)?,
    val onStoppedCallback: ((Activity) -> Unit)?,
    val onSaveInstanceStateCallback: ((Activity, Bundle) -> Unit)?,
    val onDestroyedCallback: ((Activity) -> Unit)?
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // The bundle is null for a fresh creation and holds saved state on re-creation; it is
        // passed on as is.
        onCreatedCallback?.invoke(activity, bundle)
    }

    override fun onActivityStarted(activity: Activity) {
        onStartedCallback?.invoke(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onResumedCallback?.invoke(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onPausedCallback?.invoke(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onStoppedCallback?.invoke(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onSaveInstanceStateCallback?.invoke(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onDestroyedCallback?.invoke(activity)
    }
}
