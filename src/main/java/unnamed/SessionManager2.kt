/*
 * Makes a session id once at construction from a UUID with dashes removed and lowercased, and
 * exposes the current session.
 */
package unnamed

import java.util.UUID

class SessionManager2 private constructor(
    private val timeProvider: TimeProvider,
    private val uuidGenerator: () -> UUID,
) {

    private val sessionId: String = generateSessionId()

    private lateinit var currentSession: SessionDetails
    private var sessionCounter = -1

    internal constructor() : this(
        timeProvider = TimeProvider,
        uuidGenerator = UuidSupplier,
    )

    private fun generateSessionId(): String {
        return uuidGenerator.invoke().toString().replace("-", "").lowercase()
    }

    internal fun currentSession(): SessionDetails {
        // Throws UninitializedPropertyAccessException if read before currentSession is assigned.
        return currentSession
    }

}
