/*
 * Handles LiveData updates for the community profile screen, with one observer class serving
 * several streams through the integer tag given at construction. Tags 1 to 3 drain queued events
 * through a ProfileEventAction. Every other tag expects a call result and shows loading, binds
 * data on success, or hides loading and shows the error in a snackbar. A value of the wrong type
 * for its tag fails the cast and throws.
 */
package unnamed

import androidx.lifecycle.Observer

import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.section.screens.community.profile.CommunityProfileActivity
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.live_data_bus.ListConsumableEvent

class CommunityProfileObserver(
    val activity: CommunityProfileActivity,
    val type: Int  // ← tag identifier
) : Observer<Any?> {

    /**
     * Single dispatch point. The type tag selects which
     * handler to execute.
     */
    override fun onChanged(value: Any?) = when (type) {
        0 -> {
            val callResult = value as CallResult<*>
            // Loading and success are handled. Any other status hides the loading indicator and
            // shows the error.
            when {
                callResult.status.isLoading -> activity.showLoading()
                callResult.status.isSuccess -> {
                    activity.hideLoading()

                    // Success requires non-null data of this model type, or the !! or the cast
                    // throws.
                    val resultOfModel = callResult.data!! as ProfessionalProfileModel
                    with(activity.dataBinding) {
                        // The click handler is set again on each success, so it navigates with the
                        // latest model and goes through the activity's debouncer.
                        bookAppointment.onClickDebounce(activity.debouncer) {
                            activity.navigateToProfessionalProfile(resultOfModel)
                        }
                        with(ratingBar) {
                            // A missing reviews block or rating gives zero stars.
                            rating = resultOfModel.reviews?.rating?.toFloat() ?: 0F
                        }
                        with(durationText) {
                            // The same rating also appears as text, falling back to "0" when
                            // missing.
                            text = (resultOfModel.reviews?.rating ?: 0).toString()
                        }
                        with(dateText) {
                            // The total label is wrapped in parentheses, so a missing label shows
                            // "()".
                            text = "(${resultOfModel.reviews?.totalLabel ?: ""})"
                        }
                        with(languages) {
                            // Empty lists hide the row; otherwise items are joined with ", ", e.g.
                            // [English, French] gives "English, French".
                            showCondition(resultOfModel.languages.isEmpty().not())
                            info = resultOfModel.languages.joinToString()
                        }
                        with(expertise) {
                            showCondition(resultOfModel.expertises.isEmpty().not())
                            info = resultOfModel.expertises.joinToString()
                        }
                        with(about) {
                            // Hidden for null or empty text, and info is still set to "" so no
                            // earlier text remains.
                            showCondition(resultOfModel.about.isNullOrEmpty().not())
                            info = resultOfModel.about ?: ""
                        }
                    }
                }
                else -> {
                    activity.hideLoading()
                    activity.showSnackBar(activity.processRemoteError(callResult.status.error))
                }
        }
        // Each branch ends in Unit so the when expression matches the Unit return type of
        // onChanged.
        Unit
    }
        // The tag-to-mode mapping is not in order: tag 2 uses mode 2 and tag 3 uses mode 1.
        1 -> (value as ListConsumableEvent).runAndClear(ProfileEventAction(activity, 0))
        2 -> (value as ListConsumableEvent).runAndClear(ProfileEventAction(activity, 2))
        3 -> (value as ListConsumableEvent).runAndClear(ProfileEventAction(activity, 1))
        // Tags 4 and 5 are handled the same way: a loaded community profile is bound to the
        // screen.
        4 -> {var callResult = value as CallResult<*>
            when {
                callResult.status.isLoading -> activity.showLoading()
                callResult.status.isSuccess -> {
                    activity.hideLoading()

                    val resultOfModel: CommunityProfileModel = callResult.data!! as CommunityProfileModel
                    activity.bindProfile(resultOfModel)
                }
                else -> {
                    activity.hideLoading()
                    activity.showSnackBar(activity.processRemoteError(callResult.status.error))
                }
            }
            Unit}
        5 -> {var callResult = value as CallResult<*>
            when {
                callResult.status.isLoading -> activity.showLoading()
                callResult.status.isSuccess -> {
                    activity.hideLoading()

                    val resultOfModel: CommunityProfileModel = callResult.data!! as CommunityProfileModel
                    activity.bindProfile(resultOfModel)
                }
                else -> {
                    activity.hideLoading()
                    activity.showSnackBar(activity.processRemoteError(callResult.status.error))
                }
            }
            Unit}
        else -> {var callResult = value as CallResult<*>
            when {
                callResult.status.isLoading -> activity.showLoading()
                callResult.status.isSuccess -> {
                    activity.hideLoading()
                    // copy keeps every other user field, and only followingStatus becomes null.
                    activity.viewModel.user = activity.viewModel.user.copy(followingStatus = null)
                    activity.bindProfile(activity.viewModel.user)
                }
                else -> {
                    activity.hideLoading()
                    activity.showSnackBar(activity.processRemoteError(callResult.status.error))
                }
            }
            Unit}
    }
}
