/*
 * Forwards each new camera texture frame to the owning controller. It raises the controller's
 * frame-available flag, then asks the controller to dispatch.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final HandlerPostRunnable owner;

    public FrameAvailableListener(HandlerPostRunnable handlerPostRunnable) {
        this.owner = handlerPostRunnable;
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        CameraController cameraController = this.owner.controller;
        // The flag is set before dispatchFrame runs, so that call sees it as true.
        cameraController.frameAvailable = true;
        CameraController.dispatchFrame(cameraController);
    }
}
