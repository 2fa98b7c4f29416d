package unnamed

import android.opengl.EGLContext
import com.xodee.client.video.VideoSourceAdapter
import java.util.concurrent.CountDownLatch
import org.amazon.chime.webrtc.VideoFileRenderer
import org.amazon.chime.webrtc.VideoFrame
import org.amazon.chime.webrtc.VideoSource

// Branches of TaskRunnable3 that call internals of a video-call SDK no served artifact provides;
// moved verbatim per the 08:05 DECISION. Held out of the build.
internal fun TaskRunnable3.libraryBranches(id: Int): Any? = when (id) {
            4 -> VideoFileRenderer.b(target as VideoFileRenderer, payload as CountDownLatch)
            5 -> VideoFileRenderer.d(target as VideoFileRenderer, payload as VideoFrame)
            9 -> VideoSource.c(target as VideoSource, payload as VideoFrame)
            10 -> VideoSourceAdapter.a(target as VideoSourceAdapter, payload as EGLContext)
    else -> null
}
