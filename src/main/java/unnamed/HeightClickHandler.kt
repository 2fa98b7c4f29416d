/*
 * Serves as one Function0 in three roles chosen by kind. Kind 0 handles the height dialog's action
 * button click and returns Unit, 1 builds a HeightValidator, and any other value builds a
 * HeightPresenter, each for the given fragment. The click path logs a generic element click
 * through the dialog reached from secondaryLazy's value. It then runs the validator from
 * primaryLazy and sends the height update only when that passes.
 */
package unnamed

import android.app.Activity.RESULT_OK
import com.valmedex.network.models.request.MetricsUpdateModel
import com.valmedex.network.models.request.UserMeProfileUpdateModel
import com.valmedex.support.helper.extensions.runVerifications
import unnamed.AnalyticsKey.EVENT_GENERIC_ELEMENT_CLICK
import unnamed.AnalyticsKey.PARAMETER_ELEMENT_NAME
import unnamed.AnalyticsKey.PARAMETER_ELEMENT_TYPE
import unnamed.AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID
import unnamed.AnalyticsKey.PARAMETER_EVENT_ACTION
import unnamed.AnalyticsKey.PARAMETER_EVENT_ACTION_NO_ACTION
import unnamed.AnalyticsKey.PARAMETER_FEATURE
import unnamed.AnalyticsKey.PARAMETER_FEATURE_TOPIC
import unnamed.AnalyticsKey.PARAMETER_SCREEN_AREA
import unnamed.AnalyticsKey.PARAMETER_USER_ID
import unnamed.AnalyticsValue.FEATURE_MORE
import unnamed.AnalyticsValue.FEATURE_TOPIC_PROFILE_HEIGHT
import unnamed.AnalyticsValue.SCREEN_AREA_CONTENT_AREA

class HeightClickHandler(
    private val fragment: HeightBottomSheetDialog,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when(kind) {
            0 -> {
                val presenter = fragment.secondaryLazy.value
                val elementName = fragment.dataBinding.actionButton.text.toString().lowercase()
                val elementType = PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value
                val eventAction = PARAMETER_EVENT_ACTION_NO_ACTION.value
                val screenArea = SCREEN_AREA_CONTENT_AREA.value
                val dialog = presenter.fragment
                val bundle = dialog.bundle
                // The dialog's bundle is shared, so it is cleared before this event's keys are
                // added.
                bundle.clear()
                bundle.putString(PARAMETER_ELEMENT_NAME.value, elementName.lowercase())
                bundle.putString(PARAMETER_ELEMENT_TYPE.value, elementType)
                bundle.putString(PARAMETER_EVENT_ACTION.value, eventAction)
                bundle.putString(PARAMETER_USER_ID.value, dialog.viewModel.getGtmUserId())
                bundle.putString(PARAMETER_SCREEN_AREA.value, screenArea)
                bundle.putString(PARAMETER_FEATURE_TOPIC.value, FEATURE_TOPIC_PROFILE_HEIGHT.value)
                bundle.putString(PARAMETER_FEATURE.value, FEATURE_MORE.value)
                val event = EVENT_GENERIC_ELEMENT_CLICK
                AppLogger.instance.log("Logged event $event\n with data: $bundle")
                dialog.analytics.logEvent(event.value, bundle)
                val validator = fragment.primaryLazy.value
                // Verification runs before the input text is parsed; when it fails, nothing is
                // sent.
                if (listOf(HeightVerification(validator)).runVerifications()){
                    ApiCallHandler.handle(fragment.viewModel.updateUserProfileData((UserMeProfileUpdateModel(height = MetricsUpdateModel(fragment.weightSymbol, fragment.dataBinding.inputLayout.text.toDouble())))), fragment.requireActivity()) { if (it.status.isSuccess) fragment.screenResultAttempt(RESULT_OK) }
                }
                // Unit is returned because the class implements Function0<Any> so that it can also
                // yield the validator and the presenter.
                Unit
            }
            1 -> HeightValidator(fragment)
            else -> HeightPresenter(fragment)
        }

    }
}
