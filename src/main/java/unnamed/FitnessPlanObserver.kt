package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.explore.actions.detail.FitnessDetailActivity

/**
 * Observes a join (type 1) or leave (type 0) of the fitness plan: the loading indicator shows while
 * the call runs; a success marks the plan as updated, shows the plan's name in a snackbar and
 * reloads the detail; a failure shows the remote error.
 */
class FitnessPlanObserver(
    private val activity: FitnessDetailActivity,
    private val detailId: Long,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        val apiResult = result as CallResult<*>
        with(activity) {
            when {
                apiResult.status.isLoading -> setShowLoadingIndicator(true)
                apiResult.status.isSuccess -> {
                    setShowLoadingIndicator(false)
                    isPlanUpdated = true
                    showSnackBar(
                        getString(
                            StringResources.profile_goals_value_changed,
                            presenter.workout?.name ?: ""
                        )
                    )
                    loadActionDetail(detailId.toString())
                }
                else -> {
                    setShowLoadingIndicator(false)
                    showSnackBar(processRemoteError(apiResult.status.payload))
                }
            }
        }
    }
}
