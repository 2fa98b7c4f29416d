package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Forwards activity pause and resume events to [callback]. When an activity resumes
 * while no callback is set, [resumed] is set instead.
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Receives state 1 when an activity resumes and 2 when one pauses.
     */
    var callback: ResumeListener? = null
    var resumed = false

    override fun onActivityPaused(activity: Activity) {
        // With no callback set, a pause is dropped and leaves no trace.
        callback?.onStateChanged(2)
    }

    override fun onActivityResumed(activity: Activity) {
        // Nothing here clears resumed, so it stays true after the first resume seen without a
        // callback.
        callback?.onStateChanged(1) ?: run {
            resumed = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // no_op function
    }

    override fun onActivityStarted(activity: Activity) {
        // no_op function
    }

    override fun onActivityStopped(activity: Activity) {
        // no_op function
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no_op function
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no_op function
    }
}
