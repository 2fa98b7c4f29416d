/*
 * Groups a session event's type with its session and app information.
 */
package unnamed

data class SessionEvent(
    val eventType: SessionEventType,
    val sessionData: SessionInfo,
    val applicationInfo: FirebaseAppInfo
)
