/*
 * Sends a generic element-click analytics event for the workout-complete bottom sheet.
 * trackElementClick refills the owner's shared bundle with the click details, the user id from the
 * owner's view model, a fixed content-area screen area and the owner's topic and feature. It then
 * hands the bundle to logEvent, which writes a debug line and forwards the event to the owner's
 * analytics.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.dialog.bottom_dialogs.workout_complete.WorkoutCompleteViewModel
import com.valmedex.support.helper.extensions.android.locale
import java.util.Locale

class AnalyticsTracker2(
    val owner: WorkoutCompleteBottomSheet
) {

    /**
     * Pattern gives month, day and year followed by 12-hour time with AM/PM, using the imported
     * locale extension.
     */
    val timestampFormatter = org.threeten.bp.format.DateTimeFormatter.ofPattern(
        "MMM d, yyyy, h:mm a",
        locale
    )

    fun logEvent(
        event: AnalyticsParameter,
        value: Bundle
    ) {
        AppLogger.debug("Logged event ${event.value}\n with data: $value")
        owner.analytics.logEvent(event.value, value)
    }

    companion object {

        @JvmStatic
        fun trackElementClick(
            tracker: AnalyticsTracker2,
            elementName: String,
            elementType: String,
            eventAction: String
        ) {
            // Locale.ROOT keeps the lowercased name the same whatever the device language is.
            val toLower: String = elementName.lowercase(Locale.ROOT)
            val screenAreaType =
                ScreenArea.SCREEN_AREA_CONTENT_AREA.value

            tracker.apply {
                owner.bundle.apply {
                    // The bundle belongs to the owner and is reused, so clearing it first stops
                    // keys from an earlier event being sent again.
                    clear()
                    putString(
                        AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                        toLower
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
                        (owner.viewModel as WorkoutCompleteViewModel).getGtmUserId()
                    )

                    putString(
                        AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
                        screenAreaType
                    )
                    putString(
                        AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                        owner.analyticsTopic
                    )
                    putString(
                        AnalyticsParameter.PARAMETER_FEATURE.value,
                        owner.analyticsFeature
                    )
                    // The filled bundle itself is logged, only after every key has been put.
                    logEvent(
                        AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK,
                        this
                    )
                }
            }
        }
    }
}
