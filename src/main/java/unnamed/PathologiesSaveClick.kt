/*
 * On invoke it logs a save-button click in the toolbar area, then collects the ids of the checked
 * condition options and starts the update request. PathologiesObserver with kind 1 handles the
 * result. invoke never reads the stored kind.
 */
package unnamed

import com.valmedex.network.models.request.UserHealthConditionsUpdateModel
import com.valmedex.section.screens.more.profile.health_nutrition.PathologiesActivity
import com.valmedex.section.widgets.SelectionItem

/**
 * The health conditions screen's save click (kind 0): logs it, then sends the checked conditions
 * and reports the outcome through PathologiesObserver's save branch.
 */
class PathologiesSaveClick(val kind: Int, val activity: PathologiesActivity, val manager: PathologiesListManager) : () -> Any? {

    override fun invoke(): Any? {
        // The same save action value goes in as both the first and the third argument of
        // logElementClick.
        val action = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SAVE.value
        (activity.callbackController.value as PathologiesTracker).logElementClick(
            action, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value, action, ScreenArea.SCREEN_AREA_TOOLBAR.value
        )
        // Only checked SelectionItem options whose remoteId parses as a Long are sent. For
        // example, ids "12", "x" and null give [12]. If nothing is checked, an empty list is sent.
        val diseases = manager.options.filterIsInstance<SelectionItem>().filter { it.checked }.mapNotNull { it.remoteId?.toLongOrNull() }
        ApiCallHandler.observe(
            activity.viewModel.updateUserHealthConditions(UserHealthConditionsUpdateModel(diseases)),
            activity,
            PathologiesObserver(activity, 1)
        )
        // Returns Unit because the function type declares Any? as its result.
        return Unit
    }
}
