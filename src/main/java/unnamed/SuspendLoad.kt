/*
 * Calls fetch with a null argument on the owner's measurement manager.
 */
package unnamed

class SuspendLoad(private val owner: MeasurementDataSource) {
    suspend fun load() {
        owner.mMeasurementManager.fetch(null)
    }
}
