/*
 * Turns the states of a workout fetch into screen actions. Loading shows the owner's loading
 * state, success hides it and opens the fetched workout, and any other status hides it and shows
 * the remote error as a snackbar. On success with a workout, a card click is logged under the move
 * topic before the workouts screen opens with this observer's requestId and the MOVE category.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.response.authorized.UserMeMyDayWorkoutModel
import com.valmedex.support.helper.extensions.android.start

/** The fetched workout of a CallResult. */
private val <T> CallResult<T>.payload: T? get() = data

class WorkoutResultObserver(
    val owner: DashboardDataController,
    val loadingCallback: () -> Unit,
    val fragment: MyDayFragment,
    val requestId: Long
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        // The type argument is not checked at runtime, so only the CallResult itself is verified
        // by this cast.
        with(data as CallResult<UserMeMyDayWorkoutModel>) {
            when {
                status.isLoading -> owner.showLoading(true, loadingCallback)
                status.isSuccess -> {
                    owner.showLoading(false, loadingCallback)
                    // A successful result with no data only hides the loading state and opens
                    // nothing.
                    payload?.let { workout ->
                        with(fragment.workoutController()) {
                            MyDayAnalytics.logCardClickDefault(this.host.analytics, workout.getName(), ScreenArea.FEATURE_TOPIC_MOVE.value)
                            val intent = this.host.callManager.openWorkouts(
                                this.host.requireMainActivity(),
                                requestId = requestId,
                                workout = workout,
                                category = WorkoutCategory.MOVE
                            )
                            intent.start(this.host.requireMainActivity())
                        }
                    }
                }
                else -> {
                    owner.showLoading(false, loadingCallback)
                    // The error text is built from the status's own payload, not from the result's
                    // data.
                    fragment.requireMainActivity().showSnackBar(fragment.requireMainActivity().processRemoteError(this.status.payload))
                }
            }
        }
    }
}
