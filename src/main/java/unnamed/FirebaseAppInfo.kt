package unnamed

/**
 * Describes the app and device that a session event comes from.
 */
class FirebaseAppInfo
