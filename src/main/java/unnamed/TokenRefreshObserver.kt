package unnamed

import androidx.lifecycle.Observer
import com.valmedex.network.models.ApiResponse
import com.valmedex.support.helper.authentication.AccountUtils

/**
 * Handles one token refresh result and resets AccountUtils.refreshingToken on every branch, so the
 * flag never stays set whatever response type arrives.
 */
class TokenRefreshObserver(val viewModel: NetworkBoundResource) : Observer<ApiResponse> {
    override fun onChanged(response : ApiResponse) {
        when (response) {
            is ApiSuccess -> {
                viewModel.setSuccess(response.body)
                AccountUtils.refreshingToken.set(false)
                viewModel.setCompleted()
            }
            is ApiError2 -> {
                // Only the error path clears loading before emitting its status.
                viewModel.clearLoading()
                AccountUtils.refreshingToken.set(false)
                viewModel.emitResult(
                    RequestStatus(
                        ErrorInfoMapper.map(response),
                        response.errorCode,
                        null,
                        response.errorMessage,
                        null,
                        null
                    )
                )
            }
            else -> {
                // A response that is neither ApiSuccess nor ApiError2 is reported with error code
                // -1 and an empty message.
                AccountUtils.refreshingToken.set(false)
                viewModel.emitResult(
                    RequestStatus(
                        ErrorInfoMapper.map(null),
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
        viewModel.source?.removeObserver(this)
    }
}
