/*
 * Zero-argument callback on the target-weight bottom sheet whose result depends on kind. Kind 0
 * handles the action button: it logs a generic element-click analytics event, then, if the weight
 * verifications pass, sends the entered target weight with the sheet's weight symbol as a profile
 * update. Kind 1 returns the sheet's activity, and kind 2 returns the lazily held activity only
 * when it is a profile-goals activity, otherwise null. Kind 3 builds a new CTA handler, and any
 * other kind builds new verifications.
 */
package unnamed

import android.os.Bundle
import com.valmedex.network.models.request.MetricsUpdateModel
import com.valmedex.network.models.request.UserMeProfileUpdateModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.dialog.bottom_dialogs.weight.WeightViewModel
import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity
import com.valmedex.support.helper.extensions.runVerifications
import java.util.Locale

class ProfileGoalsLambda(val value: TargetWeightBottomSheet, val kind: Int) : Function0<Any?> {
    @Override
    public override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Analytics data is taken from the CTA handler's sheet, while the profile update
                // below uses value directly.
                val cta: WeightCtaHandler = value.weightLazyThree.value as WeightCtaHandler
                val text: String = (value.dataBinding as TargetWeightBinding).actionButton.text.toString()
                val locale: Locale = Locale.ROOT
                // Locale.ROOT keeps the lowercased element name independent of the device locale.
                // Lowercasing it again at the put changes nothing.
                val elementName: String = text.lowercase(locale)
                val elementType: String = AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value
                val eventAction: String = AnalyticsKey.PARAMETER_EVENT_ACTION_NO_ACTION.value
                val screenArea: String = AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
                val sheet: TargetWeightBottomSheet = cta.sheet
                val bundle: Bundle = sheet.bundle
                // The bundle lives on the sheet and is reused for each event, so it is cleared
                // first to drop keys left from an earlier click.
                bundle.clear()
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, elementName.lowercase(locale))
                bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, elementType)
                bundle.putString(AnalyticsKey.PARAMETER_EVENT_ACTION.value, eventAction)
                bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, (sheet.viewModel as WeightViewModel).getGtmUserId())
                bundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, screenArea)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_PROFILE_TARGET_WEIGHT.value)
                bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_MORE.value)
                val event: AnalyticsKey = AnalyticsKey.EVENT_GENERIC_ELEMENT_CLICK
                AppLogger.instance.logDebug("Logged event " + event + "\n with data: " + bundle)
                sheet.analytics.logEvent(event.value, bundle)
                val verifications: WeightVerifications = value.weightLazyFour.value as WeightVerifications
                // The profile update is sent only when the verification list passes. On failure,
                // only the click is logged.
                if (listOf(verifications).runVerifications()) {
                    // The update is observed against the activity from weightLazyOne, and results
                    // go to a ViewStateObserver for the same sheet.
                    ApiCallHandler.observe(
                        (value.viewModel as WeightViewModel).updateUserProfileData(
                            UserMeProfileUpdateModel(
                                targetWeight = MetricsUpdateModel(
                                    value.weightSymbol,
                                    (value.dataBinding as TargetWeightBinding).inputLayout.text.toDouble()
                                )
                            )
                        ),
                        value.weightLazyOne.value as BaseActivity<*, *>,
                        ViewStateObserver(value, 7)
                    )
                }
                return Unit
            }
            1 -> return value.activity as BaseActivity<*, *>
            2 -> {
                val activity: BaseActivity<*, *> = value.weightLazyOne.value as BaseActivity<*, *>
                return if (activity is ProfileGoalsActivity) {
                        activity

                } else {
                        null

                }

            }
            3 -> return WeightCtaHandler(value)
            else -> {
                return WeightVerifications(value)
            }
        }
    }

}
