/*
 * Sends a generic element-click analytics event for the change-name profile screen. The caller
 * supplies the element name, type, action and screen area. The user id comes from the activity's
 * view model, and the feature topic and feature are fixed values.
 */
package unnamed

import com.valmedex.section.screens.more.profile.goals.ChangeNameActivity

class ChangeNameAnalyticsLogger(val activity: ChangeNameActivity)
{
  fun logElementClicked(elementName: String, elementType: String, eventAction: String, screenArea: String)
  {
    // The bundle belongs to the activity and is reused for every event, so it is cleared first to
    // drop keys left by earlier events.
    activity.bundle.clear()
    activity.bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase())
    activity.bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
    activity.bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
    activity.bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
    activity.bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
    activity.bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
      ScreenArea.FEATURE_TOPIC_PROFILE_CHANGE_NAME.value)
    activity.bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.value)

    AppLogger.instance.debug(
      "Logged event " + AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value + "\n with data: " + activity.bundle
    )

    activity.analytics.logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value, activity.bundle)
  }
}
