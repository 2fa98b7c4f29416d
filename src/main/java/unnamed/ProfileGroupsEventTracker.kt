/*
 * Writes each analytics event and its bundle to the app log, then sends the event's value and
 * bundle to the activity's analytics.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.community.profile.groups.ProfileGroupsActivity

class ProfileGroupsEventTracker(private val activity: ProfileGroupsActivity) {

    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        this.activity.analytics.logEvent(event.value, value)
    }
}
