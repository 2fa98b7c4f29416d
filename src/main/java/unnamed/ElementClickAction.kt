/*
 * Serves as a factory and click handler for a success dialog. Variant 0 builds the click view
 * model. Any other variant logs an analytics element click with fixed button, action, area and
 * feature values, then dismisses the dialog.
 */
package unnamed

import android.os.Bundle
import java.util.Locale

class ElementClickAction(
	val dialog: SuccessDialogFragment,
	val variant: Int
) : Function0<Any> {

    override fun invoke(): Any = when (variant) {
        0 -> ClickViewModel(dialog)
        else -> {
            // Reads the dialog's lazily held view model; the cast requires it to be a
            // ClickViewModel.
            val clickViewModel = dialog.viewModelLazy.value as ClickViewModel
            val locale = Locale.ROOT
            // Lowercases the button label with Locale.ROOT so the logged name does not depend on
            // the device locale; for example, "Done" becomes "done".
            val elementName = dialog.dataBinding.actionButton.text.toString().lowercase(locale)
            val elementType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value
            val eventAction = AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
            val screenArea = AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value

            // Fills the dialog's analytics bundle and logs the element click
            val fragment = clickViewModel.dialog
            val bundle: Bundle = fragment.bundle
            // Clearing first removes keys left in the fragment's shared bundle by an earlier
            // event.
            bundle.clear()
            bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(locale))
            bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
            bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
            bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, fragment.viewModel.gtmUserId)
            bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
            bundle.putString(
                AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                AnalyticsValue.FEATURE_TOPIC_SETTINGS_GENERIC_SUCCESS.value
            )
            bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_MORE.value)
            val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
            AppLogger.logger.debug("Logged event " + event + "\n with data: " + bundle)
            fragment.analytics.logEvent(event.value, bundle)

            // Dismisses only after the event has been logged.
            dialog.dismiss()
            Unit
        }
    }
}
