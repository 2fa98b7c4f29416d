/*
 * Contract for filling an Exif data builder and supplying a tag bundle and a timeout.
 */
package unnamed;

import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

public interface ScheduledTask {
    void setHeaders(ExifData.Builder exifBuilder);

    TagBundle getBody();

    long getTimeout();
}
