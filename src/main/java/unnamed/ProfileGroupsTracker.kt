package unnamed

import android.os.Bundle
import com.valmedex.section.screens.community.profile.groups.ProfileGroupsActivity

/**
 * Sends the analytics events of [ProfileGroupsActivity] (searches and join clicks); the activity's
 * shared bundle carries the parameters.
 */
class ProfileGroupsTracker(@JvmField val activity: ProfileGroupsActivity) {

    fun logEvent(event: AnalyticsParameter, bundle: Bundle) = log(event.value, bundle)

    fun logEvent(event: AnalyticsKey, bundle: Bundle) = log(event.value, bundle)

    private fun log(name: String, bundle: Bundle) {
        AppLogger.log("Logged event $name\n with data: $bundle")
        activity.analytics.logEvent(name, bundle)
    }
}
