package unnamed

import android.os.Bundle
import com.valmedex.section.screens.community.groups.details.GroupActivity

/**
 * Sends the group screen's community events: each goes to the local log first, then to the
 * activity's analytics with the same bundle.
 */
class CommunityTracker(val activity: GroupActivity) {
    fun logEvent(event: AnalyticsKey, value: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }
}
