/*
 * Sends a request to join or leave an explore plan and plugs the outcome into the
 * NetworkBoundResource hooks. requestType 0 selects the fitness plan and every other value selects
 * the mental balance plan, and subscribed becomes the yes or no flag in the request body. The
 * remaining hooks refresh the access token from the stored refresh token, save any returned
 * TokenModel into the account, and route unauthorized or unsubscribed outcomes to the shared
 * navigation helpers.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.valmedex.network.models.request.UserExploreJoinFitnessRequest;
import com.valmedex.network.models.request.UserExploreJoinMentalBalanceRequest;
import com.valmedex.network.models.response.DataModel;
import com.valmedex.network.models.response.TokenModel;
import com.valmedex.network.models.response.explore.ExploreFitnessPlanSubscriptionModel;
import com.valmedex.support.helper.AppExecutors;

public final class ExploreJoinNetworkResource extends NetworkBoundResource {

    public final long userId;
    public final boolean subscribed;
    public final ServiceProvider holder;
    /**
     * Chosen at construction and read by every hook: 0 means fitness, and anything else, including
     * negative values, means mental balance.
     */
    public final int requestType;

    public ExploreJoinNetworkResource(ServiceProvider holder, long userId, boolean subscribed, AppExecutors appExecutors,
        int requestType) {
        super(appExecutors);
        this.requestType = requestType;
        this.holder = holder;
        this.userId = userId;
        this.subscribed = subscribed;
    }

    @Override
    public LiveData createCall() {
        switch (requestType) {
            case 0:
                final UserExploreJoinFitnessRequest fRequest = new UserExploreJoinFitnessRequest(userId,
                    subscribed ? "yes" : "no");
                return holder.getApiProvider().getService().joinFitnessPlan(fRequest);

            default:
                final UserExploreJoinMentalBalanceRequest mBRequest = new UserExploreJoinMentalBalanceRequest(userId,
                    subscribed ? "yes" : "no");
                return holder.getApiProvider().getService().joinMentalBalancePlan(mBRequest);
        }

    }

    @Override
    public LiveData loadFromDb() {
        switch (requestType) {
            case 0:
                // Both branches request a token refresh with the current refresh token, so this
                // hook behaves the same for every requestType.
                return holder.getApiProvider().refreshTokenLiveData(holder.getAccountUtils().getRefreshToken());

            default:
                return holder.getApiProvider().refreshTokenLiveData(holder.getAccountUtils().getRefreshToken());
        }
    }

    @Override
    public void onUnauthorized() {
        switch (requestType) {
            case 0:
                holder.getCallManager().unauthorizedNavigateOnboarding(holder.getApplication(), holder.getAccountUtils());
                break;

            default:
                holder.getCallManager().unauthorizedNavigateOnboarding(holder.getApplication(), holder.getAccountUtils());
                break;
        }
    }

    @Override
    public void saveCallResult(final Object response) {
        switch (requestType) {
            case 0:
                // The response is cast to TokenModel whatever the request type; a null response
                // leaves the account untouched, while a non-null object of another type throws
                // ClassCastException.
                final TokenModel model = (TokenModel) response;
                if (model != null) {
                    holder.getAccountUtils().refreshAccount(model);
                }
                break;

            default:
                final TokenModel model2 = (TokenModel) response;
                if (model2 != null) {
                    holder.getAccountUtils().refreshAccount(model2);
                }
                break;
        }


    }

    @Override
    public Object processResponse(Object rawDataType) {
        switch (requestType) {
            case 0:
                final DataModel<ExploreFitnessPlanSubscriptionModel> fModel =
                    (DataModel<ExploreFitnessPlanSubscriptionModel>) rawDataType;
                // For fitness requests the DataModel wrapper is stripped and only its data is
                // returned; a null response yields null.
                return fModel != null ? fModel.getData() : null;

            default:
                // Other request types keep the base class handling.
                return super.processResponse(rawDataType);
        }
    }

    @Override
    public void onUnsubscribed() {
        switch (requestType) {
            case 0:
                holder.getCallManager().unsubscribedNavigateToSubscription(holder.getApplication());
                break;

            default:
                holder.getCallManager().unsubscribedNavigateToSubscription(holder.getApplication());
                break;
        }
    }
}
