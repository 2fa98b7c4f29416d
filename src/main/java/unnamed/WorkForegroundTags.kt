package unnamed

/**
 * Built once when the file loads, using the shared tag prefix.
 */
val TAG: String = tagWithPrefix("WorkForegroundRunnable")
