/*
 * Runs one of two jobs on a call session, picked by case index. Index 0 releases the EGL core and
 * clears the session's EGL fields under a shared lock. Any other index renders the surface
 * renderer if one is set.
 */
package unnamed

import android.opengl.EGL14

class RendererReleaseTask(
    val renderer: CallSession,
    val caseIndex: Int
) : Runnable {
    override fun run() {
        when (caseIndex) {
            0 -> {
                // Releases the EGL core and resets the context under the shared render lock
                synchronized(RenderLocks.lock) {
                    (renderer.eglCore as EglCore?)?.let { core ->
                        core.release()
                        renderer.eglCore = null
                        renderer.eglContext = EGL14.EGL_NO_CONTEXT
                        renderer.surfaceRenderer = null
                    }
                }
            }

            else -> {
                (renderer.surfaceRenderer as SurfaceRenderer?)?.render()
            }
        }
    }
}
