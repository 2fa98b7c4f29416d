package unnamed

/**
 * Supplies the FirebaseApp that the sessions SDK works for.
 */
interface FirebaseAppSource
