/*
 * Holds the parameters of a Health Connect record read. The caller sets only the record type and
 * time range, while the origin filter, ascending order, page size of 1000 and null page token are
 * the same in every instance. Equality and hashing cover all six fields, so two requests with the
 * same type and range are equal.
 */
package unnamed

import androidx.health.connect.client.time.TimeRangeFilter
import kotlin.reflect.KClass

/**
 * Request for reading records of [recordType] within [timeRangeFilter].
 *
 * @param recordType Type of all returned records.
 * @param timeRangeFilter [TimeRangeFilter] to filter through the data.
 *
 */
class ReadRecordsRequest(
    val recordType: KClass<*>,
    val timeRangeFilter: TimeRangeFilter,
) {
    val dataOriginFilter: Set<Any> = emptySet()
    val ascending: Boolean = true
    val pageSize: Int = 1000
    val pageToken: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, and a null other fails here.
        if (ReadRecordsRequest::class.java != other?.javaClass) return false
        other as ReadRecordsRequest
        if (recordType != other.recordType) return false
        if (timeRangeFilter != other.timeRangeFilter) return false
        if (dataOriginFilter != other.dataOriginFilter) return false
        if (ascending != other.ascending) return false
        if (pageSize != other.pageSize) return false
        if (pageToken != other.pageToken) return false
        return true
    }

    override fun hashCode(): Int {
        var result = recordType.hashCode()
        result = 31 * result + timeRangeFilter.hashCode()
        result = 31 * result + dataOriginFilter.hashCode()
        result = 31 * result + ascending.hashCode()
        // pageSize is an Int, so it is added as is without hashCode.
        result = 31 * result + pageSize
        result = 31 * result + (pageToken?.hashCode() ?: 0)
        return result
    }
}
