/*
 * Immutable description of one data file: its id, the data origin it belongs to, last modification
 * time, optional label, length, optional device key and version number.
 */
package unnamed

import java.time.Instant
import androidx.health.connect.client.records.metadata.DataOrigin as RecordOrigin

data class DataFileInfo(
    val id: String,
    val dataOrigin: RecordOrigin,
    val lastModifiedTime: Instant,
    val label: String?,
    val length: Long,
    val attributes: DeviceKey?,
    val version: Int,
) {
    companion object {
        val DUMMY = DataFileInfo(
            "",
            RecordOrigin(""),
            Instant.EPOCH,
            null,
            0L,
            null,
            0,
        )
    }
}
