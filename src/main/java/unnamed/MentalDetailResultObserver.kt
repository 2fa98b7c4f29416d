/*
 * Reacts to each emitted call result on the mental detail screen. Loading shows the activity's
 * indicator. Success hides the indicator, shows a snackbar naming the current subscription and
 * reloads the detail for detailId. Any other status hides the indicator and shows the processed
 * remote error. The type only chooses how the result is cast, CallResult<Void> for 0 and
 * CallResult<*> otherwise, and both branches then act alike.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.explore.actions.detail.MentalDetailActivity

internal class MentalDetailResultObserver(
    private val activity: MentalDetailActivity,
    private val detailId: Long,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        when (type) {
            0 -> {
                // Emitted values must be CallResult instances, because anything else throws
                // ClassCastException at this cast.
                val apiResult = result as CallResult<Void>
                with(activity) {
                    when {
                        apiResult.status.isLoading -> setShowLoadingIndicator(true)
                        apiResult.status.isSuccess -> {
                            setShowLoadingIndicator(false)
                            // For type 0 the success carries no data, so the snackbar shows on
                            // every success, and the detail reloads.
                            if (apiResult.status.isSuccess) {
                                // A null subscription yields an empty name in the message rather
                                // than the text null.
                                showSnackBar(
                                    getString(
                                        StringResources.profile_goals_value_changed,
                                        presenter.subscription?.name ?: ""
                                    )
                                )
                            }
                            // The id is passed as its decimal string, so 42 becomes "42".
                            loadActionDetail(detailId.toString())
                        }
                        else -> {
                            setShowLoadingIndicator(false)
                            // Any status that is neither loading nor success lands here, and its
                            // payload becomes the snackbar message.
                            showSnackBar(processRemoteError(apiResult.status.payload))
                        }
                    }
                }
            }
            else -> {
                // As with type 0, every success shows the snackbar, with no data check.
                val apiResult = result as CallResult<*>
                with(activity) {
                    when {
                        apiResult.status.isLoading -> setShowLoadingIndicator(true)
                        apiResult.status.isSuccess -> {
                            setShowLoadingIndicator(false)
                            showSnackBar(
                                getString(
                                    StringResources.profile_goals_value_changed,
                                    presenter.subscription?.name ?: ""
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
    }
}
