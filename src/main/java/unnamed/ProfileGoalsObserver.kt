/*
 * Reacts to CallResult updates on the profile goals screen, with one instance per position.
 * Position 0 feeds loaded profile data into the view model; any other position writes the user
 * name into the binding or shows the error in a snackbar. Every state sets the loading indicator
 * first: on while loading, off otherwise.
 */
package unnamed

import androidx.lifecycle.Observer

import com.valmedex.network.models.response.authorized.UserMeModel
import com.valmedex.network.models.response.authorized.UserMeProfileModel
import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity

class ProfileGoalsObserver(private val activity: ProfileGoalsActivity, private val position: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any value that is not a CallResult, null included, makes this cast throw.
        val result = value as CallResult<*>
        when (position) {
            0 -> activity.apply {
                when {
                    result.status.isLoading -> setShowLoadingIndicator(true)
                    result.status.isSuccess -> {
                        setShowLoadingIndicator(false)
                        (result.data as UserMeProfileModel?)?.let {
                            AppLogger.instance.log("Got Profile Data: $it")
                            viewModel.updateUserProfile(it)
                        }
                    }
                    else -> {
                        setShowLoadingIndicator(false)
                        AppLogger.instance.log("Service is unavailable!")
                    }
                }
            }
            else -> activity.apply {
                when {
                    result.status.isLoading -> setShowLoadingIndicator(true)
                    result.status.isSuccess -> {
                        setShowLoadingIndicator(false)
                        (dataBinding as ProfileGoalsBinding).vProfileGoalsName.value =
                            ((result.data as UserMeModel?)?.name ?: viewModel.getUserName())
                    }
                    else -> {
                        setShowLoadingIndicator(false)
                        showSnackBar(processRemoteError(result.status.payload))
                    }
                }
            }
        }
    }
}
