/*
 * Runs one community network action, chosen by kind, through the NetworkBoundResource base, using
 * the shared repository's API service. createCall picks the endpoint for targetId. processResponse
 * unwraps the group and profile fetches. handleActionResult publishes the success or failure of
 * follow-request, like, comment and delete actions on LiveDataBus, keyed by targetId. The other
 * hooks ignore kind: unauthorized and unsubscribed outcomes go through the repository's
 * callManager, loadFromDb gives refresh-token LiveData, and saveCallResult stores a returned
 * TokenModel on the account.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.request.ReactionBody
import com.valmedex.network.models.request.UpdateCommunityFollowStatusRequest
import com.valmedex.network.models.request.UpdateCommunityProfileRequest
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import com.valmedex.network.models.response.community.CommunityGroupsModel
import com.valmedex.network.models.response.community.CommunityProfileModel
import com.valmedex.support.helper.AppExecutors
import com.valmedex.support.helper.live_data_bus.ConsumableEvent
import com.valmedex.support.helper.live_data_bus.LiveDataBus

/**
 * kind picks the action: 0 accepts a follow request, 1 adds a reaction, 2 sets comments enabled, 3
 * unfollows, 4 deletes a post, 5 gets a group, 6 gets a profile, 7 leaves a group, 8 rejects a
 * follow request and 9 removes a reaction. Every other value, negatives included, updates the
 * community profile. targetId is the one id passed to whichever endpoint runs, and it also keys
 * any published event.
 */
class CommunityActionResource(
    val source: AccountRepository,
    val targetId: String,
    executors: AppExecutors,
    val kind: Int,
) : NetworkBoundResource(executors) {

    /**
     * Each kind maps to exactly one service call; the follow-request and profile-update kinds wrap
     * targetId in a request body, while the rest pass it as a plain argument.
     */
    override fun createCall(): LiveData<*> =
        when (kind) {
            0 -> source.apiProvider.service.acceptFollowRequest(
                UpdateCommunityFollowStatusRequest(targetId)
            )
            // The reaction body is built with no arguments, so nothing about the reaction is
            // chosen here.
            1 -> source.apiProvider.service.addPostReaction(
                targetId,
                ReactionBody()
            )
            2 -> source.apiProvider.service.setPostCommentsEnabled(targetId)
            3 -> source.apiProvider.service.unfollowProfile(targetId)
            4 -> source.apiProvider.service.deletePost(targetId)
            5 -> source.apiProvider.service.getGroup(targetId)
            6 -> source.apiProvider.service.getCommunityProfile(targetId)
            7 -> source.apiProvider.service.leaveGroup(targetId)
            8 -> source.apiProvider.service.rejectFollowRequest(
                UpdateCommunityFollowStatusRequest(targetId)
            )
            9 -> source.apiProvider.service.removePostReaction(targetId)
            else -> source.apiProvider.service.updateCommunityProfile(
                UpdateCommunityProfileRequest(targetId)
            )
        }

    /**
     * Only kinds 5 and 6 are unwrapped: the response is cast to DataModel and its data to the
     * expected model. A null response or null data yields null, and a value of another type throws
     * ClassCastException. Every other kind gets the base class result unchanged.
     */
    override fun processResponse(response: Any?): Any? =
        when (kind) {
            5 -> (response as DataModel<*>?)?.data as CommunityGroupsModel?
            6 -> (response as DataModel<*>?)?.data as CommunityProfileModel?
            else -> super.processResponse(response)
        }

    /**
     * An event is published only when the status is success or failed; any other status publishes
     * nothing. Kinds 3, 5, 6 and 7, and any value outside 0 to 9, use the base handling instead.
     */
    override fun handleActionResult(handle: CallResult<*>) {
        when (kind) {
            // Accept and reject (kind 8) share the ACTION_REQUEST channel with a (targetId,
            // succeeded) pair, so a listener cannot tell from the event alone which of the two
            // ran.
            0 -> when {
                handle.status.isSuccess ->
                    LiveDataBus.publish(
                        "ACTION_REQUEST",
                        ConsumableEvent(consumableID = targetId, value = targetId to true)
                    )
                handle.status.isFailed ->
                    LiveDataBus.publish(
                        "ACTION_REQUEST",
                        ConsumableEvent(consumableID = targetId, value = targetId to false)
                    )
            }
            // On ACTION_LIKE the triple is (targetId, liked state after the call, succeeded).
            // Adding a reaction gives (id, true, true) on success and (id, false, false) on
            // failure, so a failed add reports the post as still not liked.
            1 -> when {
                handle.status.isSuccess ->
                    LiveDataBus.publish(
                        "ACTION_LIKE",
                        ConsumableEvent(consumableID = targetId, value = Triple(targetId, true, true))
                    )
                handle.status.isFailed ->
                    LiveDataBus.publish(
                        "ACTION_LIKE",
                        ConsumableEvent(consumableID = targetId, value = Triple(targetId, false, false))
                    )
            }
            // The comment toggle and delete (kind 4) publish (targetId, succeeded) pairs, each on
            // its own channel, with targetId as the consumable id.
            2 -> when {
                handle.status.isSuccess ->
                    LiveDataBus.publish(
                        "ACTION_COMMENT",
                        ConsumableEvent(consumableID = targetId, value = targetId to true)
                    )
                handle.status.isFailed ->
                    LiveDataBus.publish(
                        "ACTION_COMMENT",
                        ConsumableEvent(consumableID = targetId, value = targetId to false)
                    )
            }
            4 -> when {
                handle.status.isSuccess ->
                    LiveDataBus.publish(
                        "ACTION_DELETE",
                        ConsumableEvent(consumableID = targetId, value = targetId to true)
                    )
                handle.status.isFailed ->
                    LiveDataBus.publish(
                        "ACTION_DELETE",
                        ConsumableEvent(consumableID = targetId, value = targetId to false)
                    )
            }
            8 -> when {
                handle.status.isSuccess ->
                    LiveDataBus.publish(
                        "ACTION_REQUEST",
                        ConsumableEvent(consumableID = targetId, value = targetId to true)
                    )
                handle.status.isFailed ->
                    LiveDataBus.publish(
                        "ACTION_REQUEST",
                        ConsumableEvent(consumableID = targetId, value = targetId to false)
                    )
            }
            // Removal mirrors the add case: success gives (id, false, true) and failure gives (id,
            // true, false), so the post is reported as still liked.
            9 -> when {
                handle.status.isSuccess ->
                    LiveDataBus.publish(
                        "ACTION_LIKE",
                        ConsumableEvent(consumableID = targetId, value = Triple(targetId, false, true))
                    )
                handle.status.isFailed ->
                    LiveDataBus.publish(
                        "ACTION_LIKE",
                        ConsumableEvent(consumableID = targetId, value = Triple(targetId, true, false))
                    )
            }
            else -> super.handleActionResult(handle)
        }
    }

    /**
     * Every kind takes the same path: navigate to onboarding using the repository's application
     * and account utilities.
     */
    override fun onUnauthorized() {
        when (kind) {
            0 -> source.callManager.unauthorizedNavigateOnboarding(
                source.application,
                source.accountUtils
            )
            1 -> source.callManager.unauthorizedNavigateOnboarding(
                source.application,
                source.accountUtils
            )
            2 -> source.callManager.unauthorizedNavigateOnboarding(
                source.application,
                source.accountUtils
            )
            3 -> source.callManager.unauthorizedNavigateOnboarding(
                source.application,
                source.accountUtils
            )
            4 -> source.callManager.unauthorizedNavigateOnboarding(
                source.application,
                source.accountUtils
            )
            5 -> source.callManager.unauthorizedNavigateOnboarding(
                source.application,
                source.accountUtils
            )
            6 -> source.callManager.unauthorizedNavigateOnboarding(
                source.application,
                source.accountUtils
            )
            7 -> source.callManager.unauthorizedNavigateOnboarding(
                source.application,
                source.accountUtils
            )
            8 -> source.callManager.unauthorizedNavigateOnboarding(
                source.application,
                source.accountUtils
            )
            9 -> source.callManager.unauthorizedNavigateOnboarding(
                source.application,
                source.accountUtils
            )
            else -> source.callManager.unauthorizedNavigateOnboarding(
                source.application,
                source.accountUtils
            )
        }
    }

    /**
     * All branches are identical: whatever the kind, the result is refresh-token LiveData built
     * from the refresh token that accountUtils currently holds.
     */
    override fun loadFromDb(): LiveData<*> {
        when (kind) {
            0 -> return source.apiProvider.refreshTokenLiveData(
                source.accountUtils.getRefreshToken()
            )
            1 -> return source.apiProvider.refreshTokenLiveData(
                source.accountUtils.getRefreshToken()
            )
            2 -> return source.apiProvider.refreshTokenLiveData(
                source.accountUtils.getRefreshToken()
            )
            3 -> return source.apiProvider.refreshTokenLiveData(
                source.accountUtils.getRefreshToken()
            )
            4 -> return source.apiProvider.refreshTokenLiveData(
                source.accountUtils.getRefreshToken()
            )
            5 -> return source.apiProvider.refreshTokenLiveData(
                source.accountUtils.getRefreshToken()
            )
            6 -> return source.apiProvider.refreshTokenLiveData(
                source.accountUtils.getRefreshToken()
            )
            7 -> return source.apiProvider.refreshTokenLiveData(
                source.accountUtils.getRefreshToken()
            )
            8 -> return source.apiProvider.refreshTokenLiveData(
                source.accountUtils.getRefreshToken()
            )
            9 -> return source.apiProvider.refreshTokenLiveData(
                source.accountUtils.getRefreshToken()
            )
            else -> return source.apiProvider.refreshTokenLiveData(
                source.accountUtils.getRefreshToken()
            )
        }
    }

    /**
     * Every kind is routed to the subscription screen through callManager.
     */
    override fun onUnsubscribed() {
        when (kind) {
            0 -> source.callManager.unsubscribedNavigateToSubscription(source.application)
            1 -> source.callManager.unsubscribedNavigateToSubscription(source.application)
            2 -> source.callManager.unsubscribedNavigateToSubscription(source.application)
            3 -> source.callManager.unsubscribedNavigateToSubscription(source.application)
            4 -> source.callManager.unsubscribedNavigateToSubscription(source.application)
            5 -> source.callManager.unsubscribedNavigateToSubscription(source.application)
            6 -> source.callManager.unsubscribedNavigateToSubscription(source.application)
            7 -> source.callManager.unsubscribedNavigateToSubscription(source.application)
            8 -> source.callManager.unsubscribedNavigateToSubscription(source.application)
            9 -> source.callManager.unsubscribedNavigateToSubscription(source.application)
            else -> source.callManager.unsubscribedNavigateToSubscription(source.application)
        }
    }

    /**
     * The argument is cast to TokenModel; null skips the account refresh, and any other type
     * throws ClassCastException.
     */
    override fun saveCallResult(token: Any?) {
        (token as TokenModel?)?.let(source.accountUtils::refreshAccount)
    }
}
