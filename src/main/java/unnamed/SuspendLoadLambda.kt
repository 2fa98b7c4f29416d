package unnamed

/**
 * It suspends until measurementManager.fetch completes and returns that result unchanged.
 */
suspend fun MeasurementDataSource.loadMeasurement(): Any? = mMeasurementManager.fetch()
