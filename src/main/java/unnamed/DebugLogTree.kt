package unnamed

import timber.log.Timber

/**
 * The debug logging tree handed to LoggingInitializer: Timber's tree that logs to Logcat.
 */
class DebugLogTree : Timber.DebugTree()
