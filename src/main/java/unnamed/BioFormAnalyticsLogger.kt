/*
 * Builds the generic element-click analytics event for the bio form screen. It refills the
 * activity's shared bundle with the element details, the user id and fixed profile and
 * community-settings topic values. It then writes the bundle to the debug log and sends it through
 * the activity's analytics under the generic click event name.
 */
package unnamed

import com.valmedex.section.screens.more.profile.community_settings.bio_form.BioFormActivity
import java.util.Locale

class BioFormAnalyticsLogger(private val activity: BioFormActivity) {

  fun logGenericClick(
    elementName: String,
    elementType: String,
    eventAction: String,
    screenArea: String
  ) {
    with(activity.bundle) {
      // The bundle belongs to the activity and is reused for each event, so clearing it keeps keys
      // from an earlier event out of this one.
      clear()
      putString(
        AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
        elementName.lowercase(Locale.ROOT)
      )
      putString(
        AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
        elementType
      )
      putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
      putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
      putString(
        AnalyticsParameter.PARAMETER_SCREEN_AREA.value,
        screenArea
      )
      putString(
        AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
        AnalyticsValue.FEATURE_TOPIC_PROFILE_COMMUNITY_SETTINGS_BIO.value
      )
      putString(
        AnalyticsParameter.PARAMETER_FEATURE.value,
        AnalyticsValue.FEATURE_MORE.value
      )
      AppLogger.instance.debug(
        "Logged event " + AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value + "\n with data: " + this
      )
    }
    activity.analytics.logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value, activity.bundle)
  }

}
