/*
 * Holds the performance and crash-reporting settings and a session sampling rate.
 */
package unnamed

data class DataCollectionStatus(
    val performance: DataCollectionSetting,
    val crashlytics: DataCollectionSetting,
    val sessionSamplingRate: Double
)
