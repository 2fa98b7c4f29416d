package unnamed

import android.media.CamcorderProfile

/**
 * Looks up the camcorder profiles a camera offers.
 */
interface ProfileSource {
    fun hasProfile(cameraId: Int, quality: Int): Boolean

    fun getCamcorderProfile(cameraId: Int, quality: Int): CamcorderProfile?
}
