/*
 * Sends the main screen's analytics events to the activity's analytics, writing each event name
 * and bundle to the debug log first. The two overloads do the same work for either key type and
 * use only its value.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.support.helper.extensions.android.getLocale
import org.threeten.bp.format.DateTimeFormatter

/** Logs the main screen's analytics events (sign-up / login, tab clicks) with the activity's shared bundle. */
class GtmAuthTracker(val activity: MainNavigationActivity) {

    /**
     * Built with the locale from getLocale, so month names and the AM/PM marker follow that
     * locale.
     */
    val dateFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy, h:mm a", getLocale())

    fun logEvent(event: AnalyticsParameter, bundle: Bundle) {
        AppLogger.tree.debug("Logged event ${event.value}\n with data: $bundle")
        activity.analytics.logEvent(event.value, bundle)
    }

    fun logEvent(event: AnalyticsKey, bundle: Bundle) {
        AppLogger.tree.debug("Logged event ${event.value}\n with data: $bundle")
        activity.analytics.logEvent(event.value, bundle)
    }
}
