/*
 * Sends click analytics for the delete-account screen. trackElementClick fills the activity's
 * shared bundle with the element details, user id, screen area and a fixed feature topic and
 * feature, then passes it to logEvent. logEvent writes a log line and forwards the event to the
 * activity's analytics. logContentAreaClick and trackClick fix the screen area to content area,
 * and the companion function reaches the same path from an untyped reference.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity

class DeleteAccountEventLogger(val activity: DeleteAccountActivity) {

  fun trackElementClick(
    elementName: String, elementType: String, eventAction: String, screenArea: String
  ) {
    activity.bundle.apply {
      // The bundle is owned by the activity and reused, so it is cleared first; otherwise keys
      // from an earlier event would be sent again.
      clear()
      putString(
        AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
        elementName.lowercase()
      )
      putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
      putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
      putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.gtmUserId)
      putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
      putString(
        AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
        AnalyticsValue.FEATURE_TOPIC_ACCOUNT_DELETE_ACCOUNT.value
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

  /** logContentAreaClick, by the name the submit click uses. */
  fun trackClick(elementName: String, elementType: String, eventAction: String) =
    logContentAreaClick(elementName, elementType, eventAction)

  /**
   * The cast throws if logger is null or of another type.
   */
  companion object {
    /** Logs a content area click through [logger], a DeleteAccountEventLogger. */
    @JvmStatic
    fun logContentAreaClick(logger: Any?, elementName: String, elementType: String, eventAction: String) =
      (logger as DeleteAccountEventLogger).logContentAreaClick(elementName, elementType, eventAction)
  }
}
