/*
 * Prepares a camera controller to receive frames by creating an EGL core, binding an offscreen
 * pbuffer surface sized to the controller's width and height, creating an external texture, and
 * wrapping it in a SurfaceTexture and Surface that are stored back on the controller. The steps
 * must run in this order, since texture creation needs the context that eglMakeCurrent makes
 * current.
 */
package unnamed

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.view.Surface
import kotlinx.coroutines.CoroutineScope

class SurfaceTextureInitializer(private val videoSource: CameraController) {
    suspend fun process(scope: CoroutineScope) {
        val eglCore = (videoSource.eglProvider as CallSession).createEglCore()
        videoSource.eglCore = eglCore
        val width = videoSource.width
        val height = videoSource.height
        val eglAttr = intArrayOf(
            12375, width,
            12374, height,
            12344
        )
        
        val surface = EGL14.eglCreatePbufferSurface(
            videoSource.eglCore.eglDisplay as EGLDisplay,
            videoSource.eglCore.eglConfig as EGLConfig,
            eglAttr,
            0
        )
        // Stored on the same core object the controller now holds, so the eglMakeCurrent call
        // below reads it back through videoSource.eglCore.
        eglCore.eglSurface = surface
        
        EGL14.eglMakeCurrent(
            videoSource.eglCore.eglDisplay as EGLDisplay,
            videoSource.eglCore.eglSurface as EGLSurface,
            videoSource.eglCore.eglSurface as EGLSurface,
            videoSource.eglCore.eglContext as EGLContext
        )
        GlUtils.checkError("Failed to set dummy surface to initialize surface texture video source")
        
        videoSource.textureId = GlUtils.createTexture(36197) // GL_TEXTURE_EXTERNAL_OES
        videoSource.surfaceTexture = SurfaceTexture(videoSource.textureId)
        // Sets the default size of images written into the texture to the same width and height as
        // the pbuffer.
        videoSource.surfaceTexture.setDefaultBufferSize(width, height)
        
        videoSource.surface = Surface(videoSource.surfaceTexture)
        
        val statusMessage = "Created surface texture for video source with dimensions $width x $height"
        (videoSource.logger as AndroidLogger).info(videoSource.tag, statusMessage)
    }
}
