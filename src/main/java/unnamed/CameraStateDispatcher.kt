/*
 * Routes camera device state events to one of three targets picked by mode. Mode 0 forwards each
 * event in turn to a list of callbacks. Mode 1 treats the target as a component container: its
 * pending and opening sessions are notified through its executor, and its tracked sessions are
 * then closed. Other modes log to a camera holder, which on open stores the device, starts a
 * capture session and reports failures. The two helper methods cast the target to the container,
 * so they fit only mode 1.
 */
package unnamed

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice

// mode 0 fans events out to a list of callbacks, mode 1 updates a session container,
// any other mode reports to a single camera holder
class CameraStateDispatcher(
    val target: Any,
    val mode: Int
) : CameraDevice.StateCallback() {
    /**
     * Copies the given callbacks into a new list that becomes the target, skipping
     * PassiveStateCallback entries. Later changes to the caller's list are not seen.
     */
    constructor(callbacks: ArrayList<CameraDevice.StateCallback>) : this(ArrayList<CameraDevice.StateCallback>(), 0) {
        for (callback in callbacks) {
            if (callback is PassiveStateCallback) continue
            (target as ArrayList<CameraDevice.StateCallback>).add(callback)
        }
    }

    override fun onDisconnected(device: CameraDevice) {
        when (mode) {
            0 -> for (callback in target as ArrayList<CameraDevice.StateCallback>) {
                callback.onDisconnected(device)
            }
            1 -> {
                // Waiting sessions are notified before every tracked session is closed.
                dispatchPendingCallbacks()
                drainPendingSessions()
            }
            else -> {
                val holder = target as CameraHolder
                (holder.logger as AndroidLogger).log(holder.cameraId, "Camera device disconnected for ID ${device.id}")
                Spline.launchForSet(holder.stateSet, MultiActionLambda.THROW_UNSUPPORTED_2)
            }
        }
    }

    override fun onError(device: CameraDevice, error: Int) {
        when (mode) {
            0 -> for (callback in target as ArrayList<CameraDevice.StateCallback>) {
                callback.onError(device, error)
            }
            1 -> {
                dispatchPendingCallbacks()
                val cc = target as ComponentContainer
                // A LinkedHashSet keeps insertion order and holds a session listed in both sets
                // only once.
                val awaitingSessions = LinkedHashSet<Any?>()
                synchronized(cc.lock) {
                    awaitingSessions.addAll(cc.pendingSessions)
                    awaitingSessions.addAll(cc.openingSessions)
                }
                // The error notice goes to the executor after the one posted by
                // dispatchPendingCallbacks. The sessions are then drained on the calling thread.
                cc.executor.execute(DispatchRunnable4(error, 2, awaitingSessions))
                drainPendingSessions()
            }
            else -> {
                val holder = target as CameraHolder
                val msg = StringBuilderUtils.buildIntString(error, "Camera device encountered error: ", " for ID ").append(device.id).toString()
                (holder.logger as AndroidLogger).log(holder.cameraId, msg)
                holder.reportError(CameraErrorType.SystemFailure)
            }
        }
    }

    override fun onOpened(device: CameraDevice) {
        when (mode) {
            0 -> for (callback in target as ArrayList<CameraDevice.StateCallback>) {
                callback.onOpened(device)
            }
            1 -> { }
            else -> {
                val holder = target as CameraHolder
                (holder.logger as AndroidLogger).log(holder.cameraId, "Camera device opened for ID ${device.id}")
                // The device is stored before the session request, so it stays set even when
                // session creation throws and is reported as a system failure.
                holder.cameraDevice = device
                try {
                    @Suppress("DEPRECATION")
                    device.createCaptureSession(listOf(holder.previewOutput?.surface), holder.sessionCallback, holder.handler)
                } catch (e: CameraAccessException) {
                    (holder.logger as AndroidLogger).log(holder.cameraId, "Exception encountered creating capture session: ${e.reason}")
                    holder.reportError(CameraErrorType.SystemFailure)
                }
            }
        }
    }

    override fun onClosed(device: CameraDevice) {
        when (mode) {
            0 -> for (callback in target as ArrayList<CameraDevice.StateCallback>) {
                callback.onClosed(device)
            }
            1 -> drainPendingSessions()
            else -> {
                val holder = target as CameraHolder
                (holder.logger as AndroidLogger).log(holder.cameraId, "Camera device closed for ID ${device.id}")
                Spline.launchForSet(holder.stateSet, MultiActionLambda.THROW_UNSUPPORTED_1)
            }
        }
    }

    fun dispatchPendingCallbacks() {
        val cc = target as ComponentContainer
        val awaitingSessions = LinkedHashSet<Any?>()
        // The sets are copied under the lock, and the posted action gets only the copy.
        synchronized(cc.lock) {
            awaitingSessions.addAll(cc.pendingSessions)
            awaitingSessions.addAll(cc.openingSessions)
        }
        cc.executor.execute(PostedRecyclerAction(awaitingSessions, 11))
    }

    fun drainPendingSessions() {
        val cc = target as ComponentContainer
        // The snapshot and the clearing of all three sets happen in one locked block. Sessions are
        // closed after the lock is released.
        val sessions = synchronized(cc.lock) {
            val snapshot = cc.snapshotSessions()
            cc.pendingSessions.clear()
            cc.openingSessions.clear()
            cc.closingSessions.clear()
            snapshot
        }
        for (session in sessions) {
            session.close()
        }
    }

    private fun releaseDevice(device: CameraDevice) { }
}
