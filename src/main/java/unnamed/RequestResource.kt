package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.FeedbackBody
import com.valmedex.network.models.request.UserRequestSubscriptionPlanPost
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.AppExecutors

/**
 * For kind 0, obj is posted as the subscription-plan value; for any other kind, obj is sent as
 * feedback text. Token loading and unauthorized or unsubscribed handling follow the same path for
 * both kinds.
 */
class RequestResource(val holder: UserRepositoryImpl, val obj: String, executors: AppExecutors, val kind: Int) : NetworkBoundResource(executors = executors) {
  override fun onUnauthorized() {
    when(kind) {
      0 -> holder.navigator.unauthorizedNavigateOnboarding(this.holder.contextProvider, this.holder.session)
      else -> holder.navigator.unauthorizedNavigateOnboarding(this.holder.contextProvider, this.holder.session)
    }
  }

  override fun saveResult(result: TokenModel?) {
    when(kind) {
      // A null result is ignored, and only a non-null token refreshes the session account.
      0 -> result?.let {
        this.holder.session.refreshAccount(it)
      }
      else -> result?.let {
        this.holder.session.refreshAccount(it)
      }
    }
  }

  override fun onUnsubscribed() {
    when(kind) {
      0 -> holder.navigator.unsubscribedNavigateToSubscription(this.holder.contextProvider)
      else -> holder.navigator.unsubscribedNavigateToSubscription(this.holder.contextProvider)
    }
  }

  override fun createCall(): LiveData<TokenModel> {
    when(kind) {
      0 -> {
        val requester = this.holder.tokenRequester
        val post = UserRequestSubscriptionPlanPost("google_in_app_subscription", this.obj)
        // This cast is unchecked because LiveData's type argument is erased. A mismatched payload
        // fails only when a value is used as a TokenModel.
        return requester.service.postSubscriptionPlan(post) as LiveData<TokenModel>
      }
      else -> {
        val requester = this.holder.tokenRequester
        val body = FeedbackBody(this.obj)
        return requester.service.sendFeedback(body) as LiveData<TokenModel>
      }
    }
  }

  override fun loadToken(): LiveData<TokenModel> {
    when(kind) {
      // The refresh token is read from the session at call time.
      0 -> return holder.tokenRequester.helpHubSubSections(this.holder.session.refreshToken)
      else -> return holder.tokenRequester.helpHubSubSections(this.holder.session.refreshToken)
    }
  }
}
