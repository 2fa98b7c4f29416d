/*
 * Sends analytics events for the My Day fragment. Each log method clears the fragment's shared
 * bundle, fills it with element, user, screen-area and feature parameters, and passes it to
 * logEvent, which writes a debug line and forwards it to the fragment's analytics. Since the
 * bundle is shared, every call overwrites the previous event's values, so a caller holding that
 * bundle sees them change.
 */
package unnamed

import android.os.Bundle

import java.util.Locale

@Suppress("UnavoidableStarImportUsage")
class CardAnalyticsLogger(val fragment: MyDayFragment) {

    companion object {
        // logCardClick with the default (content area) screen area.
        @JvmStatic
        fun logCardClickDefault(logger: CardAnalyticsLogger, cardName: String, featureTopic: String) =
            logger.logCardClick(cardName, featureTopic)
    }

    fun logCardClick(
        cardName: String,
        featureTopic: String,
        screenArea: String = ScreenArea.SCREEN_AREA_CONTENT_AREA.value
    ) {
        val bundle = fragment.bundle
        // Clearing drops keys from an earlier event, such as the event action written by
        // logElementClick, that this event does not set.
        bundle.clear()

        with(bundle) {
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                cardName
            )
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE_CARD.value
            )
            putString(
                AnalyticsParameter.PARAMETER_USER_ID.value,
                fragment.viewModel.gtmUserId
            )
            putString(
                AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                screenArea
            )
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, featureTopic)
            // The feature topic comes from the caller, while the feature is always My Day.
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MY_DAY.value)
        }

        logEvent(AnalyticsParameter.EVENT_GENERIC_CARD_CLICK, bundle)
    }

    // The fragment whose shared bundle and view model the events use.
    val screenHolder: MyDayFragment get() = fragment

    fun logEvent(event: AnalyticsKey, value: Bundle) {
        AppLogger.debug("Logged event ${event.value}\n with data: $value")
        fragment.analytics.logEvent(event.value, value)
    }

    /**
     * Does the same as the AnalyticsKey overload, for events keyed by AnalyticsParameter.
     */
    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.debug("Logged event ${event.value}\n with data: $value")
        fragment.analytics.logEvent(event.value, value)
    }

    fun logElementClick(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String
    ) {
        val bundle = fragment.bundle
        bundle.clear()

        with(bundle) {
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                elementName.lowercase(Locale.ROOT)
            )
            putString(
                AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
                elementType
            )
            putString(
                AnalyticsParameter.PARAMETER_EVENT_ACTION.value,
                eventAction
            )
            putString(
                AnalyticsParameter.PARAMETER_USER_ID.value,
                fragment.viewModel.gtmUserId
            )
            putString(
                AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                screenArea
            )
            // Unlike logCardClick, both the topic and the feature are fixed to My Day here.
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, ScreenArea.FEATURE_MY_DAY.value)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MY_DAY.value)
        }

        logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, bundle)
    }
}
