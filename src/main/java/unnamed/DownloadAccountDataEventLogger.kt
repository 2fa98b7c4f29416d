/*
 * Sends click analytics for the download-account-data screen along the same path: the activity's
 * bundle is refilled, then logged and forwarded to its analytics. Only the feature topic value and
 * the getter used for the user id differ from the delete-account logger.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.more.settings.account_security.download_data.DownloadAccountDataActivity

class DownloadAccountDataEventLogger(val activity: DownloadAccountDataActivity) {

  fun trackElementClick(
    elementName: String, elementType: String, eventAction: String, screenArea: String
  ) {
    activity.bundle.apply {
      // The shared bundle is cleared so no keys from an earlier event are sent along.
      clear()
      putString(
        AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
        elementName.lowercase()
      )
      putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
      putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
      putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
      putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
      putString(
        AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
        AnalyticsValue.FEATURE_TOPIC_ACCOUNT_REQUEST_COPY_DATA.value
      )
      putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_MORE.value)
      logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, this)
    }
  }

  fun logEvent(event: AnalyticsParameter, value: Bundle) {
    AppLogger.instance.log("Logged event ${event.value}\n with data: $value")
    activity.analytics.logEvent(event.value, value)
  }

  fun logContentAreaClick(elementName: String, elementType: String, eventAction: String) {
    trackElementClick(elementName, elementType, eventAction, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
  }

  /**
   * A null or mistyped logger makes the cast throw.
   */
  companion object {
    /** Logs a content area click through [logger], a DownloadAccountDataEventLogger. */
    @JvmStatic
    fun logContentAreaClick(logger: Any?, elementName: String, elementType: String, eventAction: String) =
      (logger as DownloadAccountDataEventLogger).logContentAreaClick(elementName, elementType, eventAction)
  }
}
