/*
 * Zero-argument callback on an error bottom sheet. Kind 0 builds a CTA handler for it, while any
 * other kind logs a generic element-click analytics event for the action button and then dismisses
 * the sheet.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.screens.more.settings.SettingsViewModel
import java.util.Locale

class SettingsDialogClickLambda(val value: ErrorBottomSheetDialog, val kind: Int) : Function0<Any?> {
    @Override
    public override fun invoke(): Any? {
        when (kind) {
            0 -> return ErrorBottomSheetCta(value)
            else -> {
                // The dialog that supplies the bundle, view model and feature comes from the
                // lazily held CTA handler, not from value.
                val cta: ErrorBottomSheetCta = value.ctaLazy.value as ErrorBottomSheetCta
                val text: String = (value.dataBinding as ErrorDialogBinding).actionButton.text.toString()
                // Locale.ROOT keeps the lowercasing of the element name the same whatever the
                // device locale.
                val locale: Locale = Locale.ROOT
                val elementName: String = text.lowercase(locale)
                val elementType: String = AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value
                val eventAction: String = AnalyticsKey.PARAMETER_EVENT_ACTION_NO_ACTION.value
                val screenArea: String = AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
                val dialog: ErrorBottomSheetDialog = cta.dialog
                val bundle: Bundle = dialog.bundle
                // The dialog's bundle is shared across events, so it is cleared before filling to
                // avoid carrying keys from an earlier click.
                bundle.clear()
                AnalyticsBundleHelper.putLowercase(elementName, locale, "toLowerCase(...)", bundle, AnalyticsKey.PARAMETER_ELEMENT_NAME.value)
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, elementType)
                bundle.putString(AnalyticsKey.PARAMETER_EVENT_ACTION.value, eventAction)
                bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, (dialog.viewModel as SettingsViewModel).gtmUserId)
                bundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, screenArea)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_GENERIC_ERROR.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, dialog.feature)
                val event: AnalyticsKey = AnalyticsKey.EVENT_GENERIC_ELEMENT_CLICK
                AppLogger.instance.logDebug("Logged event " + event + "\n with data: " + bundle)
                dialog.analytics.logEvent(event.value, bundle)
                // Dismissal comes after logging. Because it allows state loss, it does not throw
                // if the dialog's state has already been saved.
                value.dismissAllowingStateLoss()
                return Unit
            }
        }
    }

}
