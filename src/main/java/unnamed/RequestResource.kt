/*
 * Wraps one network call in NetworkBoundResource. Kind 0 posts obj as a subscription plan request,
 * and any other kind sends obj as feedback. Only createCall depends on kind: every kind refreshes
 * the account from a returned TokenModel and reads the refresh-token LiveData for the stored
 * refresh token. Every kind also sends unauthorized and unsubscribed cases to the same onboarding
 * and subscription navigation.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.FeedbackBody
import com.valmedex.network.models.request.UserRequestSubscriptionPlanPost
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

class RequestResource(val holder: UserRepositoryImpl, val obj: String, executors: AppExecutors, val kind: Int) : NetworkBoundResource(executors = executors) {
  override fun onUnauthorized() {
    when(kind) {
      0 -> holder.callManager.unauthorizedNavigateOnboarding(this.holder.application, this.holder.accountUtils)
      else -> holder.callManager.unauthorizedNavigateOnboarding(this.holder.application, this.holder.accountUtils)
    }
  }

  override fun saveCallResult(item: Any?) {
    // A null item is skipped by ?.let; a non-null item that is not a TokenModel makes the cast
    // throw ClassCastException.
    val result = item as TokenModel?
    when(kind) {
      0 -> result?.let {
        this.holder.accountUtils.refreshAccount(it)
      }
      else -> result?.let {
        this.holder.accountUtils.refreshAccount(it)
      }
    }
  }

  override fun onUnsubscribed() {
    when(kind) {
      0 -> holder.callManager.unsubscribedNavigateToSubscription(this.holder.application)
      else -> holder.callManager.unsubscribedNavigateToSubscription(this.holder.application)
    }
  }

  override fun createCall(): LiveData<*> {
    when(kind) {
      0 -> {
        val requester = this.holder.apiProvider
        // obj becomes the second constructor argument, paired with a fixed source string.
        val post = UserRequestSubscriptionPlanPost("google_in_app_subscription", this.obj)
        return requester.service.subscribeToPlan(post)
      }
      else -> {
        val requester = this.holder.apiProvider
        val body = FeedbackBody(this.obj)
        return requester.service.submitFeedback(body)
      }
    }
  }

  override fun loadFromDb(): LiveData<*> {
    when(kind) {
      0 -> return holder.apiProvider.refreshTokenLiveData(this.holder.accountUtils.refreshToken)
      else -> return holder.apiProvider.refreshTokenLiveData(this.holder.accountUtils.refreshToken)
    }
  }
}
