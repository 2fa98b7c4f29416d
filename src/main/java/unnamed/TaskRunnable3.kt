package unnamed

import android.opengl.EGLContext
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.section.screens.standalone.video.VideoViewModel
import com.valmedex.support.helper.extensions.adjustPageHeight
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several actions picked by kind; target and payload must have the types cast in that
 * branch, or a ClassCastException is thrown.
 */
class TaskRunnable3(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ((target as ConnectionHolder).handler as TokenHandler).handleToken(payload as SessionToken, 3)
            1 -> {
                val r = target as Runnable
                val serialExecutor1 = payload as SerialExecutor
                // The finally block makes the executor move on to its next task even when r
                // throws; the exception still propagates after scheduleNext.
                try {
                    r.run()
                } finally {
                    serialExecutor1.scheduleNext()
                }
            }
            2 -> (target as TaskRunner).dispatch((payload as ModelBindingPair).primary, payload.secondary)
            3 -> {
                val controller = target as VideoPlaybackController
                val videoActivity = payload as VideoActivity
                // The target position has to be set on the scroller before startSmoothScroll hands
                // it to the layout manager.
                controller.smoothScroller.targetPosition =
                    (videoActivity.viewModel as VideoViewModel).findRealIndexForAdapter()
                (videoActivity.dataBinding as VideoActivityBinding).playlistLayout.playlist.layoutManager
                    ?.startSmoothScroll(controller.smoothScroller)
            }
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
            // kinds 4, 5, 9, 10 (video-call SDK internals): moved to TaskRunnable3LibraryBranches.kt
            11 -> adjustPageHeight(target as LinearLayoutCompat, payload as ViewPager2)
            else -> {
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

        }
    }
}
