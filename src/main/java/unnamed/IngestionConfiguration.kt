/*
 * Holds the settings for sending data to an ingestion endpoint, with three tuning values whose
 * setters clamp their input into fixed ranges.
 */
package unnamed

data class IngestionConfiguration(
        val clientConfiguration: CommonAttributes?,
        val ingestionUrl: String?,
        val disabled: Boolean
) {
    var flushSize: Int = 20
        set(newFlushSize) {
            // Clamped to 1..100, so 0 becomes 1 and 250 becomes 100.
            field = newFlushSize.coerceAtLeast(1).coerceAtMost(100)
        }

    var flushIntervalMs: Long = 5000
        set(newFlushIntervalMs) {
            // Has a floor of 100 ms and no ceiling, so 50 becomes 100.
            field = newFlushIntervalMs.coerceAtLeast(100)
        }

    var retryCountLimit: Int = 2
        set(newRetryCountLimit) {
            // Clamped to 0..5, so -1 becomes 0 and 9 becomes 5.
            field = newRetryCountLimit.coerceAtLeast(0).coerceAtMost(5)
        }

    init {
        flushSize = 20
        flushIntervalMs = 5000
        retryCountLimit = 2
    }

    /**
     * The generated equals would compare only the constructor properties. This one also compares
     * the three body settings, and hashCode mixes the same six values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IngestionConfiguration) return false
        return clientConfiguration == other.clientConfiguration &&
                ingestionUrl == other.ingestionUrl &&
                disabled == other.disabled &&
                flushSize == other.flushSize &&
                flushIntervalMs == other.flushIntervalMs &&
                retryCountLimit == other.retryCountLimit
    }

    override fun hashCode(): Int {
        var result = clientConfiguration?.hashCode() ?: 0
        result = result * 31 + (ingestionUrl?.hashCode() ?: 0)
        result = result * 31 + (if (disabled) 1 else 0)
        result = result * 31 + flushSize.hashCode()
        result = result * 31 + flushIntervalMs.hashCode()
        return result * 31 + retryCountLimit.hashCode()
    }

    override fun toString(): String =
        "IngestionConfiguration(clientConfiguration=$clientConfiguration, ingestionUrl=$ingestionUrl, " +
                "disabled=$disabled, flushSize=$flushSize, flushIntervalMs=$flushIntervalMs, " +
                "retryCountLimit=$retryCountLimit)"
}
