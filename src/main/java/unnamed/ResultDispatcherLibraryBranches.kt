package unnamed

import android.app.Activity
import com.valmedex.section.widgets.calendar.internal.CalendarLayoutManager
import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Types 0 to 7 and 15 of ResultDispatcher: renamed internals of libraries (the vendored calendar
 * view's layout manager scroll, camera2 capture
 * and device callback holders, androidx.activity's ActivityResultRegistry dispatch, an event
 * listener relay, a buffered key set). No file constructs these types. Moved here verbatim
 *; this file stays out of the build.
 */
internal fun ResultDispatcher.libraryBranches(id: Int): Any? = when (id) {
            0 -> {
                CalendarLayoutManager.scrollToItem(
                    target as CalendarLayoutManager?,
                    event,
                    payload,
                )
            }
            1 -> {
                (target as CaptureCallbackBase).onClick(event, payload as ClickEvent?)
            }
            2 -> {
                (target as CaptureCallbackBase).onSelect(event, payload as SelectionEvent?)
            }
            3 -> {
                ((target as CaptureCallbackHolder).callback as CameraCaptureSession.CaptureCallback)
                        .onCaptureSequenceAborted(payload as CameraCaptureSession, event)
            }
            4 -> {
                (target as StateCallbackHolder).callback.onError(payload as CameraDevice, event)
            }
            5 -> {
                // Delivers a synchronous result for the request code, or keeps it pending.
                val registry: ActivityResultRegistry = target as ResultRegistryImpl
                val result = payload as LaunchIDs?
                val key = registry.a[event] as String?
                if (key != null) {
                    val entry = registry.e[key] as CallbackEntry?
                    val callback = entry?.callback
                    // Throws if payload is null while a key exists.
                    val value = result!!.data
                    // With no callback, the value is stored in f under the key and the key leaves
                    // g.
                    if (callback == null) {
                        registry.g.remove(key)
                        registry.f[key] = value
                    } else {
                        val resultCallback = entry!!.callback as ActivityResultCallback<Any?>
                        // Delivers only if d still held the key, so a result reaches the callback
                        // at most once.
                        if (registry.d.remove(key)) {
                            resultCallback.onActivityResult(value)
                        }
                    }
                }
            }
            6 -> {
                val registry: ActivityResultRegistry = target as ResultRegistryImpl
                val exception = payload as IntentSender.SendIntentException
                // A failed send is reported as a cancelled result carrying the exception. The
                // caller then sees it through the normal result path instead of a thrown error.
                registry.dispatchResult(
                        event, Activity.RESULT_CANCELED, Intent()
                                .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception)
                )
            }
            7 -> {
                (target as EventDispatcher2).listener.onEvent(event, payload as Serializable?)
            }
            15 -> {
                // Iteration runs over a snapshot of the set, so entries added or removed during
                // the loop do not throw.
                for (creator in target as CopyOnWriteArraySet<KeyWrapper>) {
                    if (creator.isCancelled) {
                        continue
                    }
                    // An event of -1 completes an entry without requesting anything from its
                    // buffer.
                    if (event != -1) {
                        creator.buffer.request(event)
                    }
                    // The entry is marked complete before the consumer receives its key.
                    creator.isCompleted = true
                    (payload as Consumer2).invoke(creator.key)
                }
            }
    else -> null
}
