/*
 * Tears down the holder's camera state in a fixed order: capture session, then device, then
 * controller. Each field is nulled after use, so a repeated cleanUp skips what is already gone.
 */
package unnamed

class CameraCleanupSuspend(private val camera: CameraHolder, private val listener: CameraHolder) {
    suspend fun cleanUp() {
        camera.captureSession?.close()
        camera.captureSession = null

        camera.cameraDevice?.close()
        camera.cameraDevice = null

        // The listener is detached before the controller work is posted to the controller's
        // handler, and the controller reference is cleared only after that.
        camera.controller?.listeners?.remove(listener)
        camera.controller?.also {
            km4.u(hw2.b(it.handler).x, CameraCloseRunnable(it, null))
            it.handler.post(ControllerTask(it, 1))
        }
        camera.controller = null
    }
}
