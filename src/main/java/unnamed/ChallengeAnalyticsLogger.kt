/*
 * Logs an analytics event by writing the event name and bundle to the app log, then passing both
 * to the activity's analytics.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.actions.challenges.browse_challenge.ChallengeCategoryActivity

class ChallengeAnalyticsLogger(val activity: ChallengeCategoryActivity) {
    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.log("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }
}
