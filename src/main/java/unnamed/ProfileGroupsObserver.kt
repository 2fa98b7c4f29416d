/*
 * Observes profile-group data for one activity, and kind chooses the role. Kind 0 turns a
 * MetaModel total into a community search analytics event. Any other kind hands a
 * ListConsumableEvent to a ProfileGroupsHandler through runAndClear.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Observer
import com.valmedex.network.models.response.MetaModel
import com.valmedex.section.screens.community.profile.groups.ProfileGroupsActivity
import com.valmedex.support.helper.live_data_bus.ListConsumableEvent
import java.util.Locale

class ProfileGroupsObserver(
    val activity: ProfileGroupsActivity,
    val kind: Int,
) : Observer<Any> {

    override fun onChanged(data: Any) {
        when (kind) {

            // Logs a community search once the query has at least three characters
            0 -> {
                // Data that is not a MetaModel, or a MetaModel with a missing total, ends the call
                // without logging anything.
                val meta = data as? MetaModel ?: return
                val total = meta.total?.toInt() ?: return
                // The elvis operator binds before the comparison, so a null query counts as length
                // 0. For example, null and "ab" are skipped, while "abc" is logged.
                if (activity.viewModel.query?.length ?: 0 < 3) return
                val analytics = activity.tracker.value
                // Lowercasing with Locale.ROOT gives the same result on every device locale. A
                // null or empty query is sent as "-".
                val querySearch = activity.viewModel.query?.ifEmpty { "-" }?.lowercase(Locale.ROOT) ?: "-"
                val queryCount = total.toString().ifEmpty { "-" }.lowercase(Locale.ROOT)
                val screen = analytics.activity
                val bundle: Bundle = screen.bundle
                // The screen's bundle is shared, so it is cleared first to keep parameters from an
                // earlier event out of this one.
                bundle.clear()
                bundle.putString(AnalyticsKey.PARAMETER_QUERY_SEARCH.value, querySearch)
                bundle.putString(AnalyticsKey.PARAMETER_QUERY_COUNT.value, queryCount)
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_PARENT.value, "-")
                // The user id comes from the logging screen's own view model, not from this
                // observer's activity.
                bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, screen.viewModel.gtmUserId)
                bundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                bundle.putString(
                    AnalyticsKey.PARAMETER_FEATURE_TOPIC.value,
                    AnalyticsValue.FEATURE_TOPIC_COMMUNITY_MY_GROUPS_SEARCH.value
                )
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_COMMUNITY.value)
                analytics.logEvent(AnalyticsKey.EVENT_COMMUNITY_SEARCH, bundle)
            }

            else -> {
                (data as ListConsumableEvent).runAndClear(ProfileGroupsHandler(activity, 1))
            }
        }
    }
}

/** The user id as the analytics events send it. */
private val com.valmedex.section.screens.community.profile.groups.ProfileGroupsViewModel.gtmUserId: String
    get() = getGtmUserId()
