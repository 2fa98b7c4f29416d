package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.ApiResponse
import com.valmedex.support.helper.authentication.AccountUtils

/**
 * Handles one token refresh result and resets AccountUtils.refreshingToken on every branch, so the
 * flag never stays set whatever response type arrives.
 */
class TokenRefreshObserver(val viewModel: NetworkBoundResource) : Observer<Any?> {
    override fun onChanged(response : Any?) {
        when (response) {
            is ApiSuccessResponse<*> -> {
                viewModel.saveCallResult(response.body)
                AccountUtils.refreshingToken.set(false)
                viewModel.continueFetch(false)
            }
            is ApiErrorResponse -> {
                // Only the error path resets the refresh state before posting its status.
                viewModel.resetState()
                AccountUtils.refreshingToken.set(false)
                viewModel.postResult(
                    CallResult(
                        LoadState(LoadStatus.FAILED, response),
                        response.errorCode,
                        null,
                        response.errorMessage,
                        null,
                        null
                    )
                )
            }
            else -> {
                // A response that is neither ApiSuccessResponse nor ApiErrorResponse is reported with error code
                // -1 and an empty message.
                AccountUtils.refreshingToken.set(false)
                viewModel.postResult(
                    CallResult(
                        LoadState(LoadStatus.FAILED, null),
                        -1,
                        null,
                        "",
                        null,
                        null
                    )
                )
            }
        }
        // The observer is only needed for a single refresh result
        viewModel.refreshSource?.removeObserver(this)
    }
}
