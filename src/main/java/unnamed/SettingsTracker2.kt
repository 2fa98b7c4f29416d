/*
 * Sends a generic element-click analytics event from the quit-program bottom sheet. It clears the
 * host's shared bundle, refills it with the element, action, user, area, topic and feature, logs
 * it for debugging, then hands it to the host's analytics logger.
 */
package unnamed

class SettingsTracker2(private val host: QuitProgramBottomSheet) {
    fun logElementClick(
        elementName: String,
        elementType: String,
        eventAction: String,
        screenArea: String = ScreenArea.SCREEN_AREA_CONTENT_AREA.value
    ) {
        with(host.bundle.apply { clear() }) {
            with(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value) {
                // Only the element name is lowercased. Type, action, area and topic are sent as
                // given.
                putString(this, elementName.lowercase())
            }
            with(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value) {
                putString(this, elementType)
            }
            with(AnalyticsParameter.PARAMETER_EVENT_ACTION.value) {
                putString(this, eventAction)
            }
            with(AnalyticsParameter.PARAMETER_USER_ID.value) {
                putString(this, host.viewModel.gtmUserId)
            }
            with(AnalyticsParameter.PARAMETER_SCREEN_AREA.value) {
                putString(this, screenArea)
            }
            with(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value) {
                putString(this, host.analyticsTopic)
            }
            with(AnalyticsParameter.PARAMETER_FEATURE.value) {
                // The feature is always Explore, whatever arguments are passed.
                putString(this, ScreenArea.FEATURE_EXPLORE.value)
            }

            AppLogger.tree.debug("Logged event ${AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value}\n with data: $this")
            host.analytics.logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value, this)
        }
    }
}
