package unnamed

import java.util.concurrent.ExecutorService
import org.amazon.chime.webrtc.VideoFileRenderer
import org.amazon.chime.webrtc.VideoFrame

/**
 * TaskRunnable2's branches 0 to 7, moved verbatim: copies of served libraries' internals (CameraX
 * SurfaceViewImplementation, datatransport events, gms tasks, the video SDK's file renderer,
 * ExoPlayer analytics, WorkManager's processor) under renamed names that no file holds. No file
 * constructs these kinds (SurfaceViewRenderer, itself a CameraX copy, builds kind 0). This file is
 * held out of the build.
 */
internal fun TaskRunnable2.libraryBranches(id: Int): Any? = when (id) {
            0 -> {
                val callback = (target as SurfaceViewPreview).surfaceCallback
                callback.reset()

                // A request that arrives while a skip is pending is invalidated and completed with
                // null. The flag is cleared, so only one request is skipped.
                if (callback.skipNextRequest) {
                    callback.skipNextRequest = false
                    val request = argument as PreviewSurfaceRequest
                    request.invalidate()
                    request.completer.set(null)
                } else {
                    val request = argument as PreviewSurfaceRequest
                    callback.request = request
                    callback.listener = extra as TaskCallback

                    val size = request.resolution
                    callback.targetSize = size
                    callback.surfaceProvided = false

                    // If the request cannot complete yet, the holder is fixed to the requested
                    // resolution so the next surface has that size.
                    if (!callback.tryComplete()) {
                        RecordValidator.log("SurfaceViewImpl", "Wait for new Surface creation.")
                        val surfaceView = callback.preview.surfaceView
                        surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            1 -> {
                val runner = target as TaskRunner
                val builder = EventMessage.newBuilder()
                // copyOnWrite runs before the field is set, so the builder's instance is not
                // changed while it is shared.
                builder.copyOnWrite()
                EventMessage.setPayloadEvent(builder.instance as EventMessage, argument as PayloadEvent)
                val callback = extra as SendCallback
                runner.dispatch(builder, callback)
            }
            2 -> {
                val runner = target as TaskRunner
                val builder = EventMessage.newBuilder()
                builder.copyOnWrite()
                EventMessage.setProtoMessage2(builder.instance as EventMessage, argument as ProtoMessage2)
                val callback = extra as SendCallback
                runner.dispatch(builder, callback)
            }
            3 -> {
                val runner = target as TaskRunner
                val builder = EventMessage.newBuilder()
                builder.copyOnWrite()
                EventMessage.setPayloadReport(builder.instance as EventMessage, argument as PayloadReport)
                val callback = extra as SendCallback
                runner.dispatch(builder, callback)
            }
            4 -> {
                val callable = target as TaskSupplier
                val executorService = argument as ExecutorService
                val taskCompletionSource = extra as CompletionSource
                // An exception from call itself fails the completion source. Failures of the
                // returned task reach it through the listener run on executorService.
                try {
                    val task = callable.call() as TaskImpl
                    task.addListener(executorService, ForwardingListener(taskCompletionSource, 2))
                } catch (e: Exception) {
                    taskCompletionSource.task.setException(e)
                }
            }
            5 -> {
                VideoFileRenderer.c(target as VideoFileRenderer, argument as VideoFrame.I420Buffer, extra as VideoFrame)
            }
            6 -> {
                val components = (target as EventDispatcher).listener.player
                val collector = components.analyticsCollector
                // The event time is read once and used both for sending and inside the event.
                val eventTime = collector.readingEventTime()
                collector.sendEvent(eventTime, 1017, FormatChangedEvent(eventTime, argument as TrackFormat, extra as FormatDetails, 0))
            }
            7 -> {
                val retryAction = target as BillingRetryAction
                (retryAction.processor as WorkStarter).startWork(argument as EntityIdHolder, extra as ChunkExtractorFactory)
            }
    else -> null
}
