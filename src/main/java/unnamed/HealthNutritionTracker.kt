/*
 * Sends a generic element-click analytics event from the health and nutrition profile screen. It
 * reuses the activity's shared bundle, clearing it first so keys from an earlier event do not leak
 * in. It fills in the element, action, user, area, topic and feature parameters, writes the bundle
 * to the debug log, then passes it to the activity's analytics logger.
 */
package unnamed

import com.valmedex.section.screens.more.profile.health_nutrition.ProfileHealthNutritionActivity

class HealthNutritionTracker(private val activity: ProfileHealthNutritionActivity) {
    fun logElementClick(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String
    ) {
        with(activity.bundle.apply { clear() }) {
            with(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value) {
                putString(this, elementName.lowercase())
            }
            with(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value) {
                putString(this, elementType)
            }
            with(AnalyticsParameter.PARAMETER_EVENT_ACTION.value) {
                putString(this, eventAction)
            }
            with(AnalyticsParameter.PARAMETER_USER_ID.value) {
                // The user id is read from the view model at the moment of the click.
                putString(this, activity.viewModel.gtmUserId)
            }
            with(AnalyticsParameter.PARAMETER_SCREEN_AREA.value) {
                putString(this, screenArea)
            }
            with(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value) {
                // The topic is whatever the toolbar title currently shows, lowercased like the element
                // name. Type, action and area are sent as given.
                putString(this, activity.dataBinding.toolbarTitle.text.toString().lowercase())
            }
            with(AnalyticsParameter.PARAMETER_FEATURE.value) {
                // The feature is always the More feature, whatever arguments are passed.
                putString(this, ScreenArea.FEATURE_MORE.value)
            }

            AppLogger.tree.debug("Logged event ${AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value}\n with data: $this")
            activity.analytics.logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value, this)
        }
    }
}
