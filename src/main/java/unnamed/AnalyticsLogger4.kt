/*
 * Sends an analytics event to the community profile activity's analytics object under the event's
 * key, after writing that key and the bundle to the debug log.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.community.profile.CommunityProfileActivity

class AnalyticsLogger4(val activity: CommunityProfileActivity) {

    fun logEvent(
        event: AnalyticsParameter,
        value: Bundle
    ) {
        AppLogger.debug(
            buildString {
                append("Logged event ")
                append(event.key)
                append("\n with data: ")
                append(value)
            }
        )
        activity.analytics.logEvent(event.key, value)
    }
}
