/*
 * Reacts to the states of a plan-change call on the nutrition detail screen. Loading shows the
 * indicator. Success hides it, shows a snackbar naming the current plan and reloads the action
 * detail for actionId. Failure hides it and shows the processed remote error. Mode 0 runs the
 * success steps only when the result carries data; any other mode runs them on every success.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.explore.actions.detail.NutritionDetailActivity

class NutritionPlanObserver(
    val activity: NutritionDetailActivity,
    val actionId: String,
    val mode: Int
) : Observer<Any> {

    override fun onChanged(response: Any) {
        val actionId = actionId

        when (mode) {
            0 -> {
                val result = response as CallResult<*>
                val status = result.status

                if (status.isLoading) {
                    activity.setShowLoadingIndicator(true)
                } else {
                    if (status.isSuccess) {
                        activity.setShowLoadingIndicator(false)
                        // Without data the indicator is hidden, but no message is shown and
                        // nothing is reloaded.
                        if (result.data != null) {
                            val messageFormat = StringResources.profile_goals_value_changed
                            val plan = activity.presenter.plan
                            // A plan with no name, or no plan at all, puts an empty name into the
                            // message.
                            val planName = plan?.name ?: ""
                            val message = activity.getString(messageFormat, planName)
                            activity.showSnackBar(message)
                            activity.loadActionDetail(actionId)
                        }
                    } else {
                        activity.setShowLoadingIndicator(false)
                        // The activity turns the error into the text shown, in both modes.
                        activity.showSnackBar(activity.processRemoteError(status.error))
                    }
                }
            }
            else -> {
                val result = response as CallResult<*>
                val status = result.status

                if (status.isLoading) {
                    activity.setShowLoadingIndicator(true)
                } else {
                    if (status.isSuccess) {
                        activity.setShowLoadingIndicator(false)
                        val messageFormat = StringResources.profile_goals_value_changed
                        val plan = activity.presenter.plan
                        val planName = plan?.name ?: ""
                        val message = activity.getString(messageFormat, planName)
                        activity.showSnackBar(message)
                        activity.loadActionDetail(actionId)
                    } else {
                        activity.setShowLoadingIndicator(false)
                        activity.showSnackBar(activity.processRemoteError(status.error))
                    }
                }
            }
        }
    }
}
