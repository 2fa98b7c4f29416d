package unnamed

/**
 * It suspends until measurementManager.getMeasurementApiStatus completes and returns that result unchanged.
 */
suspend fun MeasurementDataSource.loadMeasurement(): Any? = mMeasurementManager.getMeasurementApiStatus()
