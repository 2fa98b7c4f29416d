/*
 * Holds one nullable session identifier string.
 */
package unnamed

data class FirebaseSessionsData(val sessionId: String?)
