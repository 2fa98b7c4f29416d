package unnamed

/**
 * Exposes the given FirebaseAppHandle as a FirebaseAppSource.
 */
class FirebaseAppProvider(val firebaseApp: FirebaseAppHandle) : FirebaseAppSource
