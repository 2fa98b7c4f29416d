/*
 * Supplies a new random UUID on each invocation.
 */
package unnamed

import java.util.UUID

object UuidSupplier : () -> UUID {
    override fun invoke(): UUID {
        return UUID.randomUUID()
    }
}
