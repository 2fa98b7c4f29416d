/*
 * Runs one of six deferred actions chosen by kind, casting first and second to that action's input
 * types, so a mismatched input throws ClassCastException. Kinds 0 to 3 return Unit, kind 4 returns
 * a File, and any other kind returns a new GestureDetector.
 */
package unnamed

import android.content.Context
import android.view.GestureDetector
import java.io.File
import java.util.UUID
import kotlin.jvm.internal.Lambda

/**
 * Deferred actions; [kind] selects the action, [first] and [second] are its inputs.
 */
class DeferredAction2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Remove the listener and stop tracking once no listener is left
                val tracker = (first as bz).a
                val listener = second as zy

                // Removal and the emptiness check happen under the lock on tracker.c, so
                // tracker.d() runs only when this call removed the last listener.
                synchronized(tracker.c) {
                    if (tracker.d.remove(listener) &&
                        tracker.d.isEmpty()
                    ) {
                        tracker.d()
                    }
                }
                Unit
            }
            1 -> {
                // Cancel by id, then reschedule
                val v = first as z07
                val operationId = second as UUID

                val workDatabase = v.h
                // qg5.b runs only after runInTransaction returns.
                workDatabase.runInTransaction(
                    CancelRunnable4Run1(
                        19,
                        v,
                        operationId
                    )
                )
                qg5.b(
                    v.g, v.h, v.j
                )
                Unit
            }
            2 -> {
                // Cancel by tag, then reschedule
                val v = first as z07
                val tag = second as String

                val workDatabase = v.h
                workDatabase.runInTransaction(
                    qg0(workDatabase, tag, v, 1)
                )
                qg5.b(
                    v.g, v.h, v.j
                )
                Unit
            }
            3 -> {
                val v = first as dd4
                val callback = second as bd4

                wq3.l()
                    .h(l07.a, "NetworkRequestConstraintController unregister callback")
                v.a.unregisterNetworkCallback(callback)
                Unit
            }
            4 -> {
                // Preferences data store file
                val v = first as Context
                val name = (second as cs4).a
                // For the name "settings" this yields filesDir/datastore/settings.preferences_pb
                // under the application context.
                val fileName = "$name.preferences_pb"

                File(v.applicationContext.filesDir, "datastore/$fileName")
            }
            else -> {
                val c = first as Context
                val listener = second as VideoGestureListener

                GestureDetector(c, listener)
            }
        }
    }
}
