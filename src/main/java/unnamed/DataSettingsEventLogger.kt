/*
 * Builds analytics click events for the data settings screen and sends them through the activity's
 * analytics instance. The public shortcuts supply the element name, type, action and screen area.
 * logElementClick writes these values, together with the user id and fixed feature values, into
 * the activity's shared bundle, then logs it and sends it.
 */
package unnamed

import com.valmedex.section.screens.standalone.consent.DataSettingsActivity
import java.util.Locale

class DataSettingsEventLogger(val activity: DataSettingsActivity) {

    fun logPerformanceDataClick() = logElementClick(
        activity.getString(StringResources.performance_necessary),
        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_LIST_ITEM.value,
        AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
        ScreenArea.SCREEN_AREA_CONTENT_AREA.value
    )

    fun logToggleEnabledConfirm() = logToggle(true)

    fun logToggleDisabledConfirm() = logToggle(false)

    /**
     * Reads the toggle title's current text at call time and appends _on or _off to the toggle
     * action.
     */
    private fun logToggle(enabled: Boolean) = logElementClick(
        activity.dataBinding.toggleTitle.text.toString(),
        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_TOGGLE.value,
        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_TOGGLE.value + if (enabled) "_on" else "_off",
        ScreenArea.SCREEN_AREA_CONTENT_AREA.value
    )

    fun logElementClick(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String
    ) {

        // Reuses the activity's bundle rather than a new one, so clear() must come first or keys
        // from an earlier event would be sent again; the activity sees the same changes.
        val attributes = activity.bundle.apply {

            clear()
            // Lowercased with Locale.ROOT so the name does not change with the device language.
            putString(
                ParameterKey.PARAMETER_ELEMENT_NAME.key,
                elementName.lowercase(Locale.ROOT)
            )

            putString(
                ParameterKey.PARAMETER_ELEMENT_TYPE.key, elementType
            )

            putString(
                ParameterKey.PARAMETER_EVENT_ACTION.key,
                eventAction
            )

            putString(
                ParameterKey.PARAMETER_USER_ID.key,
                activity.viewModel.gtmUserId
            )

            putString(
                ParameterKey.PARAMETER_SCREEN_AREA.key,
                screenArea
            )

            putString(
                ParameterKey.PARAMETER_FEATURE_TOPIC.key,
                ScreenArea.FEATURE_TOPIC_SETTINGS_DATA_SETTINGS.key
            )

            putString(
                ParameterKey.PARAMETER_FEATURE.key,
                ScreenArea.FEATURE_MORE.key
            )

        }

        val eventType = ParameterKey.EVENT_GENERIC_ELEMENT_CLICK

        AppLogger.log(
            "Logged event ${eventType}\n with data: $attributes"
        )

        activity.analytics.logEvent(eventType.key, attributes)
    }

}
