package unnamed

import android.content.Intent
import android.view.Display
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal._UtilJvmKt
import org.amazon.chime.webrtc.VideoFrame
import org.amazon.chime.webrtc.VideoSink
import org.amazon.chime.webrtc.VideoSource

/**
 * TaggedCallbackAdapter's roles that copy served-library internals (ExoPlayer frame release, okhttp
 * event listener factory, Firebase task completion, transport rescheduling, CameraX ZSL image
 * reader, Chime video sink), moved here verbatim. This file stays out of the build.
 */
internal fun TaggedCallbackAdapter.libraryBranches(id: Int): Any? = object : VideoSink, TaskCompleteListener, GuardedBlock, TaskContinuation, ImageAvailableListener,
    EventListener.Factory {

    fun applyRefreshRate(display: Display?) {
        val controller = target as FrameRateController
        if (display != null) {
            // Converts refresh rate in Hz to a frame period in nanoseconds. For example, 60 Hz
            // gives 16,666,666 ns, and lastFrameRateTime is 80% of that, 13,333,332 ns.
            val changeTime = (1E09 / display.refreshRate).toLong()
            controller.frameRateChangeTime = changeTime
            controller.lastFrameRateTime = changeTime * 80L / 100L
        } else {
            Executors2.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // With no display, both fields get the same sentinel instead of a measured period.
            controller.frameRateChangeTime = -9223372036854775807L
            controller.lastFrameRateTime = -9223372036854775807L
        }
    }

    override fun create(call: Call): EventListener {
        return _UtilJvmKt.b(target as EventListener, call)
    }

    /**
     * Kind 3 completes the intent and kind 4 resolves the source with null. Any other kind cancels
     * the future without interrupting a task that is already running.
     */
    override fun cancelPending(task: TaskHandle) {
        when (kind) {
            3 -> WakefulIntents.complete(target as Intent)
            4 -> (target as PendingCompletion).source.setResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun execute(): Any? {
        val rescheduler = target as ContextRescheduler
        // Every target read inside the one transaction is handed to the scheduler.
        for (transportTarget in (rescheduler.store as EventPersistence).inTransaction(TaskAdapter(7)) as Iterable<TransportTarget>) {
            rescheduler.scheduler.schedule(transportTarget, 1)
        }
        return null
    }

    override fun onResult(reader: StatusUpdate) {
        val capabilities = target as CameraCapabilities
        // IllegalStateException from acquire is logged and dropped, so this callback never throws.
        // A null image is skipped.
        try {
            val image = reader.acquire()
            if (image != null) {
                capabilities.bufferPool.offer(image)
            }
        } catch (e: IllegalStateException) {
            RecordValidator.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
        }
    }

    override fun onFrame(frame: VideoFrame) {
        VideoSource.b(target as VideoSource, frame)
    }

    override fun releaseLatch(task: TaskHandle): Any? {
        (target as CountDownLatch).countDown()
        return null
    }
}
