/*
 * Builds one of two results for the owning settings info sheet, chosen by `kind`. One result is a
 * `SettingsInfoDialogActions` object for the sheet. The other logs the sheet's action button click
 * to analytics and then closes the sheet. The click event reads its data from the sheet's bound
 * button text, the user id and the feature name.
 */
package unnamed

import java.util.Locale

class InfoSheetLazyFactory(
    private val owner: SettingsInfoBottomSheet,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kind 0 logs the button click and closes the sheet; any other kind creates the sheet's dialog actions
        if (kind != 0) {
            return SettingsInfoDialogActions(owner)
        }
        // Takes the sheet's actions from its lazy holder and its layout from `dataBinding`, so
        // both casts assume the sheet was built with those types.
        val dialogActions = owner.viewModelLazy.value as SettingsInfoDialogActions
        val binding = owner.dataBinding as ButtonLayoutBinding
        val buttonText = binding.actionButton.text.toString()
        val locale = Locale.ROOT
        // Uses `Locale.ROOT` so the element name doesn't change with the device language, e.g. a
        // button reading "OK" becomes "ok".
        val elementName = buttonText.lowercase(locale)
        val elementType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value
        val eventAction = AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
        val screenArea = ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        val bundle = dialogActions.sheet.bundle
        // The bundle belongs to the sheet and is reused, so it is cleared first so no keys from an
        // earlier event stay in it.
        bundle.clear()
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(locale))
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
        bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, dialogActions.sheet.viewModel.getGtmUserId())
        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, ScreenArea.FEATURE_TOPIC_SETTINGS_GENERIC_INFO.value)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, dialogActions.sheet.fromFeature)
        val event = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK
        EmptyCache.EMPTY_HOLDER.debug("Logged event $event\n with data: $bundle")
        dialogActions.sheet.analytics.logEvent(event.value, bundle)
        // Sets the result before dismissing so the caller can read -1 once the sheet is gone.
        owner.setResult(-1)
        owner.dismissAllowingStateLoss()
        return Unit
    }
}
