package unnamed

import android.opengl.EGLContext
import android.view.View
import com.xodee.client.video.VideoSourceAdapter
import java.util.concurrent.CountDownLatch
import org.amazon.chime.webrtc.VideoFileRenderer
import org.amazon.chime.webrtc.VideoFrame
import org.amazon.chime.webrtc.VideoSource

// Branches of TaskRunnable3 that call internals of a video-call SDK no served artifact provides;
// moved verbatim. Held out of the build.
internal fun TaskRunnable3.libraryBranches(id: Int): Any? = when (id) {
            4 -> VideoFileRenderer.b(target as VideoFileRenderer, payload as CountDownLatch)
            5 -> VideoFileRenderer.d(target as VideoFileRenderer, payload as VideoFrame)
            9 -> VideoSource.c(target as VideoSource, payload as VideoFrame)
            10 -> VideoSourceAdapter.a(target as VideoSourceAdapter, payload as EGLContext)
            0 -> ((target as ConnectionHolder).handler as TokenHandler).handleToken(payload as SessionToken, 3)
            2 -> (target as TaskRunner).dispatch((payload as ModelBindingPair).primary, payload.secondary)
            6 -> (target as EventDispatcher).listener.player.listeners.sendEvent(25, DeferredCallback(payload as PlaybackMetadata, 25))
            7 -> {
                val dispatcher = target as EventDispatcher
                val analytics = dispatcher.listener.player.analytics
                val eventTime = analytics.createEventTime()
                analytics.statusPost(eventTime, 1030, ErrorEvent(eventTime, payload as Exception, 18))
            }
            8 -> {
                val dispatcher = target as EventDispatcher
                val analytics = dispatcher.listener.player.analytics
                val eventTime = analytics.createEventTime()
                analytics.statusPost(eventTime, 1019, MessageTask(eventTime, payload as String, 1))
            }
    // former else branch
    12 -> {
                val holder = target as TagHolder
                val view = payload as Array<View?>

                // A tag id of -1 means that tag is not used, so the pass is skipped.
                if (holder.timestampTagId != -1) {
                    for (v in view) {
                        // Every element of the array must be non-null, because of the !!.
                        v!!.setTag(holder.timestampTagId, System.nanoTime())
                    }
                }
                // Timestamps are written before the clear pass, so if both ids are equal the tag
                // ends up null.
                if (holder.clearTagId != -1) {
                    for (v in view) {
                        v!!.setTag(holder.clearTagId, null)
                    }
                }
            }
    else -> null
}
