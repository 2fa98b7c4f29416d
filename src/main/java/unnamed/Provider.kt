/*
 * Draws the receiver's pending frame onto its EGL surface. It logs and skips when there is no EGL
 * core, no surface or no pending frame. Otherwise, under a lock on CACHE, it takes the frame,
 * builds a transform that fits the frame to the target ratio and can mirror it, and draws at the
 * surface's queried size. It then swaps buffers and releases the frame.
 */
package unnamed

import android.opengl.EGL14
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to EglSurfaceRequest.renderPendingFrame
class Provider(arity: Int, receiver: Any?) : FunctionReference(arity, receiver), Function0<Unit>
{
  override val name: String
    get() = "renderPendingFrame"

  override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(EglSurfaceRequest::class.java)

  override fun getSignature(): String = "renderPendingFrame()V"

  override operator fun invoke()
  {
    val receiver = this.receiver as EglSurfaceRequest

    if (receiver.eglCore == null)
    {
      (receiver.logger as AndroidLogger).warn(tag = receiver.tag, message = "Skipping frame render, no EGL core")
    }

    else if (receiver.eglCore?.eglSurface == EGL14.EGL_NO_SURFACE)
    {
      (receiver.logger as AndroidLogger).debug(tag = receiver.tag, message = "Skipping frame render, no EGL surface")
    }

    else
    {
      synchronized (CACHE) {
        val frame = receiver.pendingFrame

        if (frame == null)
        {
          (receiver.logger as AndroidLogger).debug(
            tag = receiver.tag, message = "Skipping frame render, no pending frame to render"
          )
        }

        else
        {
          // The frame is taken and cleared together inside the lock, so two calls synchronized on
          // CACHE cannot draw the same frame.
          receiver.pendingFrame = null

          val frameRatio = frame.width().toFloat() / frame.height().toFloat()

          val targetRatio = synchronized(receiver.ratio) {
            // A ratio of 0 falls back to the frame's own ratio, which leaves both scales at 1.
            if (receiver.ratio != 0.0f) receiver.ratio else frameRatio
          }

          // Letterbox the frame into the target aspect ratio
          val landscape = frameRatio > targetRatio
          // Example: a 1920x1080 frame (ratio 1.78) into a target of 1.0 is landscape, so scaleX =
          // 1.0/1.78 ≈ 0.56 and scaleY = 1. A 1080x1920 frame (0.56) instead gives scaleX = 1 and
          // scaleY ≈ 0.56.
          val scaleX = if (landscape) targetRatio / frameRatio else 1.0f
          val scaleY = if (landscape) 1.0f else frameRatio / targetRatio

          receiver.matrix.apply {
            reset()
            preTranslate(0.5f, 0.5f)
            preScale(if (receiver.mirrored) -1.0f else 1.0f, 1.0f)
            preScale(scaleX, scaleY)
            preTranslate(-0.5f, -0.5f)
          }

          val eglSurfaceWidth = IntArray(1)

          EGL14.eglQuerySurface(receiver.eglCore?.eglDisplay, receiver.eglCore?.eglSurface,
            EGL14.EGL_WIDTH, eglSurfaceWidth, 0)

          val eglSurfaceHeight = IntArray(1)

          EGL14.eglQuerySurface(receiver.eglCore?.eglDisplay, receiver.eglCore?.eglSurface,
            EGL14.EGL_HEIGHT, eglSurfaceHeight, 0)

          try
          {
            receiver.renderer.render(frame, eglSurfaceWidth[0], eglSurfaceHeight[0], receiver.matrix)
            EGL14.eglSwapBuffers(receiver.eglCore?.eglDisplay, receiver.eglCore?.eglSurface)
          }

          catch (_error: Throwable)
          {
            (receiver.logger as AndroidLogger).debug(
              tag = receiver.tag, message = "Failed to draw frame, ignore..."
            )
          }

          // Release runs whether drawing succeeded or its error was caught.
          frame.release()
        }
      }
    }
  }
}
