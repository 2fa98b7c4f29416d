package unnamed

import com.valmedex.network.models.request.UserNameUpdateModel
import com.valmedex.section.screens.more.profile.goals.ChangeNameActivity
import java.util.Locale

/**
 * Kind 0 saves: the name is checked and sent with PUT me. Any other kind discards the edit and
 * closes the screen. Both log the click with the button's text.
 */
class ChangeNameButtonProvider(
    val activity: ChangeNameActivity,
    val presenter: ChangeNamePresenter,
    val binding: ChangeNameBinding,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        val button = if (kind == 0) binding.btnChangeNameSave else binding.btnChangeNameDiscard
        activity.analyticsLogger.logElementClicked(
            button.text.toString().lowercase(Locale.ROOT),
            AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
            AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
            ScreenArea.SCREEN_AREA_CONTENT_AREA.value
        )
        if (kind != 0) {
            activity.finish()
            return
        }
        if (ValidationActionFunction(ChangeNameValidator(activity)).invoke() as Boolean) {
            activity.viewModel.updateUserAccountNameData(UserNameUpdateModel(binding.inputLayout.text.trim()))
                .observe(activity, NetworkResultObserver(5, activity, ChangeNameHolder(activity)))
        }
    }
}
