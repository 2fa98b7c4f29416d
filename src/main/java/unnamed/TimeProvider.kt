package unnamed

/**
 * Clock used by SessionManager2 to stamp sessions.
 */
internal object TimeProvider
