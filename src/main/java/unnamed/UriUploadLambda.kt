/*
 * When called, passes the stored URI to registerTrigger on the owner's measurement manager.
 */
package unnamed

import android.net.Uri

class UriUploadLambda(
    private val owner: MeasurementDataSource,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        owner.mMeasurementManager.run {
            registerTrigger(uri)
        }
    }
}
