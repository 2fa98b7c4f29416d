package unnamed

/**
 * Data collection state of one Firebase SDK, as reported with a session.
 */
enum class DataCollectionSetting {
    COLLECTION_UNKNOWN,
    COLLECTION_SDK_NOT_INSTALLED,
    COLLECTION_ENABLED,
    COLLECTION_DISABLED,
    COLLECTION_DISABLED_REMOTE,
    COLLECTION_SAMPLED,
}
