/*
 * Provides the current-weight bottom sheet's actions as one callback chosen by kind. Kinds 0 and 1
 * build a ConfigHolder3 or a WeightAnalyticsTracker for the sheet, and every other kind handles
 * the action button. That handling logs a generic click event through the tracker held in
 * viewModelLazy. It then runs the ConfigHolder3 held in debouncerLazy as a form verification and,
 * only if that passes, sends the entered weight to the view model.
 */
package unnamed

import com.valmedex.network.models.request.MetricsUpdateModel
import com.valmedex.network.models.request.UserMeProfileUpdateModel
import com.valmedex.section.dialog.bottom_dialogs.weight.WeightViewModel
import com.valmedex.support.helper.extensions.runVerifications
import java.util.Locale

class WeightFormActions(
    val owner: CurrentWeightBottomSheet,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> ConfigHolder3(owner)
            1 -> WeightAnalyticsTracker(owner)
            else -> {
                val weightAnalytics: WeightAnalyticsTracker =
                    owner.viewModelLazy.value as WeightAnalyticsTracker
                (owner.dataBinding as ButtonInputBinding).actionButton.text.toString().run {
                    val s = lowercase(Locale.ROOT)
                    val actionBtnSolidType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value
                    val eventAction = AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                    val screenArea = AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
                    val sheet = weightAnalytics.sheet
                    with(sheet.bundle) {
                        // The sheet owns the bundle and reuses it, so it is cleared before this
                        // event's keys are written.
                        clear()
                        putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, s.lowercase(Locale.ROOT))
                        putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, actionBtnSolidType)
                        putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
                        putString(
                            AnalyticsParameter.PARAMETER_USER_ID.value,
                            (sheet.viewModel as WeightViewModel).getGtmUserId()
                        )
                        putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
                        putString(
                            AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                            AnalyticsValue.FEATURE_TOPIC_PROFILE_CURRENT_WEIGHT.value
                        )
                        putString(AnalyticsParameter.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_MORE.value)
                        AppLogger.instance.debug(
                            "Logged event " + AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value +
                                "\n with data: " + this
                        )
                        sheet.analytics.logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value, this)
                    }
                }
                val formValidator: ConfigHolder3 =
                    owner.debouncerLazy.value as ConfigHolder3
                // The click event above is sent before this check, so it is logged even when
                // verification fails and no update is made. On success, the weight unit comes from
                // the sheet's weightSymbol and the value from the input text, and the result is
                // observed with the hosting activity as lifecycle owner.
                if (listOf(FormVerification(formValidator)).runVerifications()) {
                    (owner.viewModel as WeightViewModel).updateUserProfileData(
                        UserMeProfileUpdateModel(
                            currentWeight = MetricsUpdateModel(
                                unit = owner.weightSymbol,
                                value = (
                                        owner.dataBinding as ButtonInputBinding)
                                        .inputLayout.text.toDouble()
                            )
                        )
                    ).observe(owner.requireActivity(), ScreenResultObserver(owner, 5))
                }
                // The branch yields Unit whether or not the update was sent.
                Unit
            }
        }

}
