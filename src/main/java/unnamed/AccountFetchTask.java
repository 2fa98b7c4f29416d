package unnamed;

import androidx.lifecycle.LiveData;

import com.valmedex.network.models.response.DataModel;
import com.valmedex.network.models.response.TokenModel;
import com.valmedex.network.models.response.authorized.PictureModel;
import com.valmedex.network.models.response.authorized.UserMeModel;
import com.valmedex.network.models.response.authorized.UserMeProfileModel;
import com.valmedex.network.models.response.authorized.UserMeSummaryModel;
import com.valmedex.section.screens.standalone.subscriptions.adapter.ManageStripeSubscriptionModel;
import com.valmedex.support.helper.AppExecutors;

import java.util.List;

/**
 * Loads one kind of account data chosen by requestType; loadLiveData and extractData must use the
 * same numbering.
 */
public final class AccountFetchTask extends NetworkBoundResource {
    public final int requestType;
    public final UserRepositoryImpl owner;

    public AccountFetchTask(UserRepositoryImpl repository, AppExecutors executors, int requestType) {
        // Set before the superclass constructor runs, since it may already load data
        this.requestType = requestType;
        this.owner = repository;
        super(executors);
    }

    /**
     * Any requestType other than 0 to 10 falls through to fetchFallbackResponse.
     */
    @Override
    public final LiveData loadLiveData() {
        RespondMeIDeal respondAuth = this.owner.service.api;

        switch (requestType) {
            case 0:
                return respondAuth.fetchItems();
            case 1:
                return respondAuth.fetchItemsOfType("plan");
            case 2:
                return respondAuth.fetchManageStripeSubscription("https://company.example/profile/subscription");
            case 3:
                return respondAuth.fetchEntries();
            case 4:
                return respondAuth.fetchUnwrappedResponse();
            case 5:
                return respondAuth.fetchUnwrappedResult();
            case 6:
                return respondAuth.fetchUnwrappedContent();
            case 7:
                return respondAuth.fetchPicture();
            case 8:
                return respondAuth.fetchUserMeProfile();
            case 9:
                return respondAuth.fetchUserMe();
            case 10:
                return respondAuth.fetchUserMeSummary();
            default:
                return respondAuth.fetchFallbackResponse();
        }
    }

    /**
     * Reads the refresh token from the account on every call, so a token refreshed earlier is
     * picked up.
     */
    @Override
    public final LiveData loadWithRefreshToken() {
        AccountService onBoarding = this.owner.service;
        String refreshToken = this.owner.account.getRefreshToken();

        return onBoarding.fetchWithToken(refreshToken);
    }

    @Override
    public final void navigateToOnboarding() {
        UserRepositoryImpl repository = this.owner;
        repository.navigator.unauthorizedNavigateOnboarding(repository.context, repository.account);
    }

    /**
     * A null token leaves the account unchanged.
     */
    @Override
    public final void onTokenRefreshed(Object obj) {
        TokenModel auth = (TokenModel) obj;
        if (auth != null) {
            owner.account.refreshAccount(auth);
        }
    }

    @Override
    public final void navigateToSubscription() {
        UserRepositoryImpl repository = this.owner;
        repository.navigator.unsubscribedNavigateToSubscription(repository.context);
    }

    /**
     * Cases unwrap DataModel.getData() and cast it to the type that matches the request in
     * loadLiveData; a null response gives null.
     */
    @Override
    public Object extractData(Object obj) {
        switch (requestType) {
            case 0: {
                DataModel fetchedData = (DataModel) obj;
                return fetchedData != null ? (List) fetchedData.getData() : null;
            }
            case 1: {
                DataModel fetchedData = (DataModel) obj;
                return fetchedData != null ? (List) fetchedData.getData() : null;
            }
            case 2: {
                DataModel fetchedData = (DataModel) obj;
                return fetchedData != null ? (ManageStripeSubscriptionModel) fetchedData.getData() : null;
            }
            case 3: {
                DataModel fetchedData = (DataModel) obj;
                return fetchedData != null ? (List) fetchedData.getData() : null;
            }
            case 7: {
                DataModel fetchedData = (DataModel) obj;
                return fetchedData != null ? (PictureModel) fetchedData.getData() : null;
            }
            case 8: {
                DataModel fetchedData = (DataModel) obj;
                return fetchedData != null ? (UserMeProfileModel) fetchedData.getData() : null;
            }
            case 9: {
                DataModel fetchedData = (DataModel) obj;
                return fetchedData != null ? (UserMeModel) fetchedData.getData() : null;
            }
            case 10: {
                DataModel fetchedData = (DataModel) obj;
                return fetchedData != null ? (UserMeSummaryModel) fetchedData.getData() : null;
            }
            // Types 4, 5, 6 and unknown values are not unwrapped here.
            default:
                return super.extractData(obj);
        }
    }
}
