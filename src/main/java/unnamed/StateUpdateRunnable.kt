package unnamed

import androidx.camera.core.CameraControl
import com.valmedex.section.screens.standalone.email_verification.EmailVerificationActivity
import com.valmedex.support.helper.extensions.showCondition
import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * Applies [value] to one of several targets, chosen by [kind].
 */
class StateUpdateRunnable(
    val target: Any,
    val value: Boolean,
    val kind: Int
) : Runnable {
    /**
     * The target must be the type that matches kind (0 event dispatcher, 1 camera control state, 2
     * camera controller state, anything else the email verification activity), or the cast throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val dispatcher = target as EventDispatcher
                val sdkInt = MathUtils.sdkInt
                val player = dispatcher.listener.player
                val current = player.playWhenReady
                // Only a real change is applied, so repeating the same value sends no event 23 to
                // the player listeners.
                if (current != value) {
                    player.playWhenReady = value
                    val event = PlayWhenReadyEvent(value)
                    player.listeners.sendEvent(23, event)
                }
            }
            1 -> {
                val control = target as CameraControlState
                val wasActive = control.isActive
                if (wasActive != value) {
                    control.isActive = value
                    if (value) {
                        // The deferred open runs once per pending request, and the flag is cleared
                        // so later activations do not repeat it.
                        if (control.pendingOpen) {
                            val session = control.session
                            val future = BaseState.wrap(
                                Spline.execute(
                                    DeferredCallback(
                                        session,
                                        5
                                    )
                                )
                            )
                            future.addListener(PostedRecyclerAction(control, 4), control.executor)
                            control.pendingOpen = false
                        }
                    } else {
                        // Deactivating fails any outstanding completer with a cancellation and
                        // drops it, so it is completed at most once.
                        val e = CameraControl.OperationCanceledException("The camera control has became inactive.")
                        val completer = control.completer
                        if (completer != null) {
                            completer.setException(e)
                            control.completer = null
                        }
                    }
                }
            }
            2 -> {
                val camera = target as CameraControllerState
                camera.isRequested = value
                // Opening is tried only when requested while the camera waits in PENDING_OPEN;
                // setting the flag to false never closes the camera here.
                if (camera.isRequested && camera.state == CameraState.PENDING_OPEN) {
                    camera.tryOpenCamera(false)
                }
            }
            else -> {
                val i = EmailVerificationActivity.DEFAULT_STATE
                val activity = target as EmailVerificationActivity
                val loadingIndicator: LinearProgressIndicator =
                    (activity.dataBinding as ActivityEmailVerificationBinding).loadingIndicator
                loadingIndicator.showCondition(value, false)
            }
        }
    }
}
