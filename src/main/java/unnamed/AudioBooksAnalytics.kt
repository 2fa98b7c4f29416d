/*
 * Sends the audiobook browse screen's analytics events. Every track method clears the activity's
 * shared bundle, fills it with the event's parameters and passes it to logEvent, which writes a
 * debug line and forwards the event to the activity's analytics. Because the one bundle is reused,
 * a call must finish before the next begins. The companion's static wrappers take the tracker as
 * an argument and forward to the two track methods.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import java.util.Locale

/** The audiobook browse screen's parts under the names its lazy factory uses. */
typealias AudioBooksHandlers = ExploreBrowseItemHandler
typealias AudioBooksSearch = BrowseAudioBooksHolder
typealias AudioBooksControllers = AudiobookExerciseController
typealias AudiobookTracker = AudioBooksAnalytics

/**
 * Analytics of the audiobook browse screen, built on the activity's shared bundle like the other
 * browse screens' trackers.
 */
class AudioBooksAnalytics(val activity: ExploreBrowseAudioBooksActivity) {

    /**
     * The bundle is logged as it is, so whatever the caller left in it goes along with the event.
     */
    fun logEvent(event: AnalyticsParameter, value: Bundle) {
        AppLogger.debug("Logged event ${event.value}\n with data: $value")
        activity.analytics.logEvent(event.value, value)
    }

    fun trackElementClick(
        elementLabel: String,
        elementAction: String,
        screenArea: String,
        topic: String = AnalyticsValue.FEATURE_TOPIC_AUDIOBOOKS.value
    ) {
        // Clearing first keeps the keys of an earlier event on the shared bundle out of this one.
        activity.bundle.apply {
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
            // The element type is always the solid-button value, whatever was clicked.
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, topic)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
            logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, this)
        }
    }

    /** An audiobook card was opened; category is the exercise's category. */
    fun trackCardClick(elementName: String, category: String) {
        activity.bundle.apply {
            clear()
            putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName)
            putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_CARD.value)
            // Locale.ROOT keeps the lowercasing the same on every device: "Intro" becomes "intro"
            // even under a Turkish locale, where "I" would otherwise lower to a dotless i.
            putString(AnalyticsParameter.PARAMETER_EVENT_CATEGORY.value, category.lowercase(Locale.ROOT))
            putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
            putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
            putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_AUDIOBOOKS.value)
            putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_EXPLORE.value)
            logEvent(AnalyticsParameter.EVENT_GENERIC_CARD_CLICK, this)
        }
    }

    companion object {
        @JvmStatic
        fun trackOpened(analytics: AudioBooksAnalytics, elementName: String, category: String) =
            analytics.trackCardClick(elementName, category)

        /**
         * Logs the same card-click event as trackOpened.
         */
        @JvmStatic
        fun trackTabClick(analytics: AudioBooksAnalytics, elementName: String, category: String) =
            analytics.trackCardClick(elementName, category)

        /**
         * The topic stays at its audiobooks default.
         */
        @JvmStatic
        fun trackElementAction(analytics: AudioBooksAnalytics, elementName: String, elementAction: String, screenArea: String) =
            analytics.trackElementClick(elementName, elementAction, screenArea)
    }
}
