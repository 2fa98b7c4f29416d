/*
 * Runs one of several small tasks picked by kind, casting target and payload to the types that
 * kind expects; any other kind does nothing here.
 */
package unnamed

import android.opengl.EGLContext
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewpager2.widget.ViewPager2
import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.section.screens.standalone.video.VideoViewModel
import com.valmedex.support.helper.extensions.adjustPageHeight
import java.util.concurrent.CountDownLatch

class TaskRunnable3(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                // A target or payload of the wrong type for the kind throws ClassCastException.
                val r = target as Runnable
                val serialExecutor1 = payload as SerialExecutor
                try {
                    r.run()
                } finally {
                    // scheduleNext runs in finally so the serial executor moves on to its next
                    // task even when this one throws.
                    serialExecutor1.scheduleNext()
                }
            }
            3 -> {
                val controller = target as VideoPlaybackController
                val videoActivity = payload as VideoActivity
                // The scroller's target is set before the scroll starts, and with no layout
                // manager attached nothing scrolls.
                controller.smoothScroller.targetPosition =
                    (videoActivity.viewModel as VideoViewModel).findRealIndexForAdapter()
                (videoActivity.dataBinding as VideoActivityBinding).playlistLayout.playlist.layoutManager
                    ?.startSmoothScroll(controller.smoothScroller)
            }
            // kinds 4, 5, 9, 10 (video-call SDK internals): moved to TaskRunnable3LibraryBranches.kt
            11 -> adjustPageHeight(target as LinearLayoutCompat, payload as ViewPager2)
            // kinds 0, 2, 6-8 and the former else branch (library internals no file or served artifact
            // provides): moved to TaskRunnable3LibraryBranches.kt

        }
    }
}
