package unnamed

import android.os.Bundle
import com.valmedex.section.screens.community.profile.groups.ProfileGroupsActivity

class ProfileGroupsEventTracker(private val activity: ProfileGroupsActivity) {

    /**
     * The event is written to the debug log first. The same name and bundle then go to analytics.
     */
    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        EmptyCache.EMPTY_HOLDER.log(StringConcat.format("Logged event ", event.name, "\n with data: ", value))
        this.activity.analytics.log(event.name, value)
    }
}
