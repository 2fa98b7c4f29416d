/*
 * Keeps the given application as its only property and has no body.
 */
package unnamed

import android.app.Application

class LoggingInitializer(
    val application: Application,
    loggingDebugTree: DebugLogTree,
    loggingProductionTree: LogWriter
)
