/*
 * Closable image frame exposing a format task, frame count, planes, height and width.
 */
package unnamed;

import androidx.camera.core.ImageProxy;

public interface ImageFrame extends AutoCloseable {
    ScheduledTask getFormat();

    int getFrameCount();

    ImageProxy.PlaneProxy[] getPlanes();

    int getHeight();

    int getWidth();
}
