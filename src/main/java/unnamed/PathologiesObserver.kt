/*
 * Reacts to CallResult emissions on the pathologies screen in one of two modes fixed at
 * construction. Mode 0 follows the list load: it keeps the latest connection on the view model,
 * toggles loading, and either fills the selection group or shows an error state. Any other mode
 * follows a save: on success it logs a profile-update analytics event describing the checked items
 * and then calls activityAction on the list manager, and on failure it shows a snackbar. In both
 * modes, loading is checked first, then success, and every other status is treated as an error.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.more.profile.health_nutrition.PathologiesActivity
import com.valmedex.support.helper.tuples.then

class PathologiesObserver(
    val activity: PathologiesActivity,
    val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            0-> {
                // Mode 0 handles the pathologies list load. Every other mode handles the save
                // result. Both casts throw ClassCastException unless the value is a
                // CallResult<*>.
                val result = value as CallResult<*>
                val status = result.status
                val request = result.connection
                // A result without a connection keeps the previously stored request.
                if (request != null) {
                    activity.viewModel.healthConditionsRequest = request
                }
                if (status.isLoading) {
                    PathologiesActivity.setLoading(activity, true)
                } else if (status.isSuccess) {
                    PathologiesActivity.setLoading(activity, false)
                    (result.data as List<*>?)?.let { conditions ->
                        val manager = activity.selectionController.value as PathologiesListManager
                        manager.activity.dataBinding.selectionGroup.selectionItems =
                            PathologiesListManager.mapToTuples(conditions)
                        activity.dataBinding.selectionGroup.toggleViewState = then(
                            ToggleViewState.NORMAL,
                            null
                        )
                    }
                } else {
                    PathologiesActivity.setLoading(activity, false)
                    // The error text comes from processRemoteError when it gives one, otherwise
                    // from the generic error message string.
                    activity.dataBinding.selectionGroup.toggleViewState = then(
                        ToggleViewState.ERROR,
                        EmptyStateModel(
                            DrawableResourceIds.ic_error_sync,
                            activity.getString(StringResources.stateful_error_title),
                            activity.processRemoteError(status.payload)
                                ?: activity.getString(StringResources.stateful_error_message)
                        )
                    )
                }
            }
            else-> {
                val result = value as CallResult<*>
                val status = result.status

                if (status.isLoading) {
                    PathologiesActivity.setLoading(activity, true)
                } else if (status.isSuccess) {
                    PathologiesActivity.setLoading(activity, false)
                    // The bundle belongs to the tracker's activity and is reused for every event.
                    val analytics = activity.callbackController.value as PathologiesTracker
                    val host = analytics.activity
                    val bundle = host.bundle
                    // Clearing the bundle stops keys from an earlier event from leaking into this
                    // one.
                    bundle.clear()
                    bundle.putString(
                        AnalyticsParameter.PARAMETER_ELEMENT_NAME.value,
                        AnalyticsParameter.PARAMETER_ELEMENT_NAME_UPDATE.value
                    )
                    bundle.putString(
                        AnalyticsParameter.PARAMETER_SETTING.value,
                        AnalyticsParameter.PARAMETER_SETTING_PATHOLOGIES.value
                    )
                    // Checked pathologies in lower case, or "-" when nothing is checked
                    bundle.putString(
                        AnalyticsParameter.PARAMETER_SETTING_VALUE.value,
                        host.dataBinding.selectionGroup.fetchSelectionItems().filter { it.checked }.mapNotNull {
                            // mapNotNull drops checked items without text. For example, checked
                            // "Asthma" and "Diabetes" become "asthma, diabetes".
                            it.text?.lowercase()
                        }.let { collection ->
                            if (collection.isNotEmpty()) collection.joinToString(", ") else "-"
                        }
                    )
                    bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, host.viewModel.gtmUserId)
                    bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, ScreenArea.SCREEN_AREA_TOOLBAR.value)
                    bundle.putString(
                        AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value,
                        ScreenArea.FEATURE_TOPIC_PROFILE_HEALTH_PATHOLOGIES.value
                    )
                    bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_MORE.value)
                    // The event is logged before activityAction runs.
                    analytics.logEvent(AnalyticsParameter.EVENT_PROFILE_UPDATE, bundle)
                    (activity.selectionController.value as PathologiesListManager).activityAction()
                } else {
                    PathologiesActivity.setLoading(activity, false)
                    // Unlike the load branch, there is no fallback message here;
                    // processRemoteError's result is passed as is.
                    activity.showSnackBar(activity.processRemoteError(status.payload))
                }
            }
        }
    }
}
