package unnamed

/**
 * Exposes the given FirebaseApp as a FirebaseAppSource.
 */
class FirebaseAppProvider(val firebaseApp: com.google.firebase.FirebaseApp) : FirebaseAppSource
