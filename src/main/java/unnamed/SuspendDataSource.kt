/*
 * Contract pairing a nullable PermissionController with a suspending fetch for a
 * ReadRecordsRequest.
 */
package unnamed

import androidx.health.connect.client.PermissionController

public interface SuspendDataSource {

    public val stateFlow: PermissionController?

    public suspend fun fetch(readRecordsRequest: ReadRecordsRequest): Any?

    public companion object
}
