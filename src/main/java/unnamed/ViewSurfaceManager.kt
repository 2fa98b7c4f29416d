/*
 * Base class that reports a View's surface size to a MatrixManager and applies its pending
 * rotation and scale-mode overrides. Construction registers layout callbacks. If the view is not
 * yet attached, an attach listener is added, which later swaps itself for a global layout
 * listener. Each layout pass reapplies the scale mode. Subclasses supply the Surface and release
 * logic.
 */
package unnamed

import android.graphics.Point
import android.opengl.EGL14
import android.view.Surface
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.locks.ReentrantLock

abstract class ViewSurfaceManager(
    @JvmField val view: View,
    @JvmField val matrixManager: MatrixManager,
) :
    View.OnAttachStateChangeListener,
    ViewTreeObserver.OnGlobalLayoutListener {
    @JvmField
    val surfaceCallbacks = SurfaceCallbacks()
    @JvmField
    var surfaceWidthHint: Int = 0
    @JvmField
    var surfaceHeightHint: Int = 0
    /**
     * Holds the last width and height passed to updateSurfaceSize, unrotated.
     */
    @JvmField
    val surfaceSize: Point = Point(0, 0)
    /**
     * A fair lock, granted in arrival order. It is held around listener add and remove so the
     * constructor and the attach callback do not interleave.
     */
    @JvmField
    val lock = ReentrantLock(true)

    init {
        lock.lock()
        // A null window token means the view is not attached yet, so layout listening waits until
        // onViewAttachedToWindow.
        if (view.getWindowToken() == null) {
            view.addOnAttachStateChangeListener(this)
        } else {
            view.viewTreeObserver.addOnGlobalLayoutListener(this)
        }
        lock.unlock()
    }

    abstract fun getSurface(): Surface?

    abstract fun release()

    /**
     * Passes a new surface size to the matrix manager and stores it.
     *
     * @param surfaceWidth The new surface width.
     * @param surfaceHeight The new surface height.
     * @return Returns true if both dimensions are non-zero, false otherwise.
     */
    fun updateSurfaceSize(surfaceWidth: Int, surfaceHeight: Int): Boolean {
        // Width and height are swapped for rotations of 90 and 270 degrees.
        val rotated = (matrixManager.overrideRotation as Int? ?: matrixManager.currentRotation) / 90 % 2 == 1
        // overrideRotation wins over currentRotation. For example, a rotation of 270 gives 270/90
        // = 3 and 3 % 2 = 1, so rotated is true and a 1920x1080 surface is stored as 1080x1920.
        val width = if (rotated) surfaceHeight else surfaceWidth
        val rotatedSize = matrixManager.rotatedSize as Point
        rotatedSize.x = width
        val height = if (rotated) surfaceWidth else surfaceHeight
        rotatedSize.y = height
        // Overrides are applied only when both rotated dimensions are positive.
        if (width > 0 && height > 0) {
            val target = (matrixManager.viewRef as WeakReference<*>).get() as View?
            if (target != null) {
                val pendingRotation = matrixManager.overrideRotation as Int?
                if (pendingRotation != null) {
                    // Rotation is applied before scale mode, and each override is cleared after
                    // use so it is applied once.
                    matrixManager.setRotation(pendingRotation, target)
                    matrixManager.overrideRotation = null
                }
                val pendingScaleMode = matrixManager.overrideScaleMode as ScaleMode?
                if (pendingScaleMode != null) {
                    matrixManager.setScaleMode(target, pendingScaleMode)
                    matrixManager.overrideScaleMode = null
                }
            }
            // The reference is cleared whether or not the view was still reachable.
            matrixManager.viewRef = WeakReference<View>(null)
        }

        // This index assignment calls Point.set(surfaceWidth, surfaceHeight).
        surfaceSize[surfaceWidth] = surfaceHeight
        return surfaceWidth != 0 && surfaceHeight != 0
    }

    override fun onGlobalLayout() {
        // This runs on every layout pass. A pending override scale mode takes precedence over the
        // stored one.
        matrixManager.setScaleMode(
            view,
            (matrixManager.overrideScaleMode as ScaleMode? ?: matrixManager.scaleMode as ScaleMode)
        )
    }

    override fun onViewAttachedToWindow(v: View) {
        lock.lock()
        // The layout listener is added before the attach listener is removed, so attachment is
        // handled once.
        view.viewTreeObserver.addOnGlobalLayoutListener(this@ViewSurfaceManager)
        view.removeOnAttachStateChangeListener(this@ViewSurfaceManager)
        lock.unlock()
    }

    /**
     * Detaching removes nothing, so the global layout listener stays registered.
     */
    override fun onViewDetachedFromWindow(v: View) {
    }

    companion object {

        /**
         * Requests client version 2, and the list ends with EGL_NONE.
         */
        @JvmField
        val EGL_CONTEXT_ATTRIBS: IntArray =
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE)

        /**
         * Asks for 8 bits per red, green, blue and alpha channel.
         */
        @JvmField
        val EGL_CONFIG_ATTRIBS: IntArray = intArrayOf(EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, 4, EGL14.EGL_NONE, 0, EGL14.EGL_NONE)
    }
}
