package unnamed

import android.os.Bundle
import java.util.Locale

/**
 * Logs the Explore tab's clicks. setTitle logs the click on the browse card of that title, just
 * before its screen opens.
 */
class ExploreActions(val fragment: ExploreFragment) {

    fun setTitle(title: String) {
        val bundle = fragment.bundle
        bundle.clear()
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, title.lowercase(Locale.ROOT))
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_CARD.value)
        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, fragment.viewModel.getGtmUserId())
        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
        trackEvent(AnalyticsParameter.EVENT_GENERIC_CARD_CLICK, bundle)
    }

    fun trackEvent(event: AnalyticsParameter, data: Bundle) {
        fragment.analytics.logEvent(event.value, data)
    }
}
