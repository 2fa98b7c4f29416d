/*
 * Suspends while the owner's measurement manager fetches with a null argument.
 */
package unnamed

internal suspend fun invokeSuspend(owner: MeasurementDataSource) {
    owner.mMeasurementManager.fetch(null)
}
