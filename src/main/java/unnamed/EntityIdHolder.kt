/*
 * Holds one WorkGenerationalId in a read-only property, with no other state or behavior.
 */
package unnamed

import androidx.work.impl.model.WorkGenerationalId

internal class EntityIdHolder(val id: WorkGenerationalId)
