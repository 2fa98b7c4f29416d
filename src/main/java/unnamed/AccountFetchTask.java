/*
 * Builds one account-related network request chosen by an integer code and adapts its reply.
 * createCall picks the service call from requestType, and processResponse unwraps the DataModel
 * payload for the same code. loadFromDb asks the API provider for a token refresh, and
 * saveCallResult passes any non-null TokenModel it receives to the account utilities.
 * onUnauthorized and onUnsubscribed send the app to onboarding or to the subscription screen
 * through the owner's call manager. The owner is read inside each method rather than in the
 * constructor, so its collaborators are looked up at call time.
 */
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

public final class AccountFetchTask extends NetworkBoundResource {
    /**
     * Drives both the service call chosen in createCall and the unwrapping done in
     * processResponse, so the two switches must stay in step for each code.
     */
    public final int requestType;
    public final UserRepositoryImpl owner;

    public AccountFetchTask(UserRepositoryImpl repository, AppExecutors executors, int requestType) {
        // The superclass only starts the call once its result is observed
        super(executors);
        this.requestType = requestType;
        this.owner = repository;
    }

    /**
     * Any requestType other than 0 to 10 falls through to getMe.
     */
    @Override
    public final LiveData createCall() {
        // The service is fetched from the owner's API provider on every call instead of being kept
        // in a field.
        ApiService respondAuth = this.owner.getApiProvider().getService();

        switch (requestType) {
            case 0:
                return respondAuth.getNotificationSettings();
            case 1:
                return respondAuth.getSubscriptions("plan");
            case 2:
                return respondAuth.getStripeBillingPortal("https://company.example/profile/subscription");
            case 3:
                return respondAuth.getSubscriptionPlans();
            case 4:
                return respondAuth.sendEmailChangeNotification();
            case 5:
                return respondAuth.requestPersonalDataExport();
            case 6:
                return respondAuth.sendVerificationNotification();
            case 7:
                return respondAuth.getProfilePicture();
            case 8:
                return respondAuth.getProfile();
            case 9:
                return respondAuth.getMe();
            case 10:
                return respondAuth.getMeSummary();
            default:
                return respondAuth.getMe();
        }
    }

    @Override
    public final LiveData loadFromDb() {
        // Returns the provider's token-refresh LiveData, built from whatever refresh token the
        // account utilities hold at the moment of the call.
        RefreshTokenRequester onBoarding = this.owner.getApiProvider();
        String refreshToken = this.owner.getAccountUtils().getRefreshToken();

        return onBoarding.refreshTokenLiveData(refreshToken);
    }

    @Override
    public final void onUnauthorized() {
        UserRepositoryImpl repository = this.owner;
        // Both the application and the account utilities go to the call manager, which performs
        // the navigation to onboarding.
        repository.getCallManager().unauthorizedNavigateOnboarding(repository.getApplication(), repository.getAccountUtils());
    }

    @Override
    public final void saveCallResult(Object obj) {
        // Casting null succeeds, so a null result is skipped without error; an object of any other
        // type would throw ClassCastException here.
        TokenModel auth = (TokenModel) obj;
        if (auth != null) {
            owner.getAccountUtils().refreshAccount(auth);
        }
    }

    @Override
    public final void onUnsubscribed() {
        UserRepositoryImpl repository = this.owner;
        repository.getCallManager().unsubscribedNavigateToSubscription(repository.getApplication());
    }

    @Override
    public Object processResponse(Object obj) {
        // Each handled code casts its payload to the type its call produces; codes 4, 5 and 6 and
        // any value outside 0 to 10 are passed to the superclass unchanged.
        switch (requestType) {
            case 0: {
                // A null reply yields null; otherwise getData() is cast to List, so a payload of
                // another type throws ClassCastException.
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
            default:
                return super.processResponse(obj);
        }
    }
}
