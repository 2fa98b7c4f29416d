/*
 * Runs a fully-drawn report action on the next frame: execute stores it and triggers a redraw,
 * onDraw runs it, and run unregisters the draw listener.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.ComponentActivity

class FullyDrawnExecutor(val activity: ComponentActivity) : ReportFullyDrawnExecutor,
    ViewTreeObserver.OnDrawListener, Runnable {
    var pendingAction: Runnable? = null
    var listening = false
    /**
     * Ten seconds after construction; past this, a draw with no pending action stops listening.
     */
    val deadline = SystemClock.uptimeMillis() + 10000

    fun attachToView(view: View) {
        if (!listening) {
            listening = true
            view.viewTreeObserver.addOnDrawListener(this)
        }
    }

    override fun execute(runnable: Runnable) {
        pendingAction = runnable
        val decor = activity.window.decorView
        if (!listening) {
            // Without a draw listener, the action runs on the next animation frame instead.
            decor.postOnAnimation { pendingAction?.run(); pendingAction = null }
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            decor.invalidate()
        } else {
            decor.postInvalidate()
        }
    }

    override fun onDraw() {
        val nextAction = pendingAction
        if (nextAction != null) {
            nextAction.run()
            pendingAction = null
            val reporter = activity.fullyDrawnReporter
            val reported = reporter.isFullyDrawnReported
            if (reported) {
                listening = false
                // Removal is posted because a draw listener may not be removed from inside its own
                // onDraw callback.
                activity.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            listening = false
            activity.window.decorView.post(this)
        }
    }

    override fun run() {
        activity.window.decorView.viewTreeObserver.removeOnDrawListener(this)
    }
}
