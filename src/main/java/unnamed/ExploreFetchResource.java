/*
 * Runs one of several API calls through NetworkBoundResource, choosing the call by the kind
 * number. Kinds 0 and 1 call the service's bookmarkRecipe and bookmarkWorkout, 2 and 3
 * removeRecipeBookmark and removeWorkoutBookmark, 4 and 5 getRecipe and getWorkoutDetails, 6
 * leaveFitnessPlan, 7 removeMentalBalancePlanSubscription, and every other value
 * getProfessionalProfile. Every override except processResponse casts source to ServiceProvider
 * for kinds 0-7 and to AppDependencies otherwise, so a mismatched kind and source fails with
 * ClassCastException in each of them. Unauthorized and unsubscribed outcomes are handed to the
 * source's call manager for navigation.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.valmedex.network.models.request.UserExploreRecipeBookmarksModel;
import com.valmedex.network.models.request.UserExploreWorkoutBookmarksModel;
import com.valmedex.network.models.response.DataModel;
import com.valmedex.network.models.response.TokenModel;
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel;
import com.valmedex.network.models.response.authorized.RecipeModel;
import com.valmedex.network.models.response.explore.ExploreModel;
import com.valmedex.network.models.response.explore.ExploreWorkoutDetailModel;
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel;
import com.valmedex.support.helper.AppExecutors;

/**
 * One resource class serves several requests, chosen by kind. createCall issues the request for
 * this kind, keyed by id. For every kind, loadFromDb sends the refresh token held by the source's
 * accountUtils, and saveCallResult stores the returned token.
 */
public final class ExploreFetchResource extends NetworkBoundResource {
    // Selects the request; kinds 0-7 use a ServiceProvider source, any other an AppDependencies source
    public final int kind;
    /**
     * A ServiceProvider for kinds 0-7 and an AppDependencies for any other kind. It is typed as
     * Object so one class can hold either.
     */
    public final Object source;
    /**
     * The single request argument. It is wrapped in a request model for kinds 0 and 1, sent as a
     * decimal string for kinds 6 and 7, and passed as a long for every other kind.
     */
    public final long id;

    /**
     * Arguments arrive as source, id, executors, kind. Only the executors go to the superclass;
     * the other three are stored as given.
     */
    public ExploreFetchResource(Object obj, long j, AppExecutors appExecutors, int i) {
        super(appExecutors);
        this.kind = i;
        this.source = obj;
        this.id = j;
    }

    /**
     * All nine branches make the same refreshTokenLiveData call, so here kind only decides which
     * type source is cast to before its api provider and account utilities are read.
     */
    @Override
    public final LiveData loadFromDb() {
        int i = this.kind;
        Object obj = this.source;
        // Cases 0 to 7 are identical; only the default branch differs, and only in its cast.
        switch (i) {
            case 0:
                ServiceProvider serviceProvider = (ServiceProvider)obj;
                return serviceProvider.getApiProvider().refreshTokenLiveData(serviceProvider.getAccountUtils().getRefreshToken());
            case 1:
                ServiceProvider serviceProvider2 = (ServiceProvider)obj;
                return serviceProvider2.getApiProvider().refreshTokenLiveData(serviceProvider2.getAccountUtils().getRefreshToken());
            case 2:
                ServiceProvider serviceProvider3 = (ServiceProvider)obj;
                return serviceProvider3.getApiProvider().refreshTokenLiveData(serviceProvider3.getAccountUtils().getRefreshToken());
            case 3:
                ServiceProvider serviceProvider4 = (ServiceProvider)obj;
                return serviceProvider4.getApiProvider().refreshTokenLiveData(serviceProvider4.getAccountUtils().getRefreshToken());
            case 4:
                ServiceProvider serviceProvider5 = (ServiceProvider)obj;
                return serviceProvider5.getApiProvider().refreshTokenLiveData(serviceProvider5.getAccountUtils().getRefreshToken());
            case 5:
                ServiceProvider serviceProvider6 = (ServiceProvider)obj;
                return serviceProvider6.getApiProvider().refreshTokenLiveData(serviceProvider6.getAccountUtils().getRefreshToken());
            case 6:
                ServiceProvider serviceProvider7 = (ServiceProvider)obj;
                return serviceProvider7.getApiProvider().refreshTokenLiveData(serviceProvider7.getAccountUtils().getRefreshToken());
            case 7:
                ServiceProvider serviceProvider8 = (ServiceProvider)obj;
                return serviceProvider8.getApiProvider().refreshTokenLiveData(serviceProvider8.getAccountUtils().getRefreshToken());
            default:
                // Kind 8, and any value outside 0-7 including negatives, reaches this branch, so
                // source must be an AppDependencies here.
                AppDependencies appDependencies = (AppDependencies)obj;
                return appDependencies.getApiProvider().refreshTokenLiveData(appDependencies.getAccountUtils().getRefreshToken());
        }
    }

    /**
     * Unwraps a DataModel envelope for kinds 0, 1, 4, 5 and 8 by casting getData to that kind's
     * model. A null response gives null. Kinds 2, 3, 6 and 7, and every value other than those
     * five, pass the response to the superclass unchanged.
     */
    @Override
    public Object processResponse(Object obj) {
        switch (this.kind) {
            case 0:
                DataModel dataModel = (DataModel) obj;
                if (dataModel != null) {
                    // This is a checked cast, so a payload of another model type throws
                    // ClassCastException here instead of returning.
                    return (ExploreModel) dataModel.getData();
                }
                return null;
            case 1:
                DataModel dataModel2 = (DataModel) obj;
                if (dataModel2 != null) {
                    return (ExploreWorkoutItemModel) dataModel2.getData();
                }
                return null;
            case 4:
                DataModel dataModel3 = (DataModel) obj;
                if (dataModel3 != null) {
                    return (RecipeModel) dataModel3.getData();
                }
                return null;
            case 5:
                DataModel dataModel4 = (DataModel) obj;
                if (dataModel4 != null) {
                    return (ExploreWorkoutDetailModel) dataModel4.getData();
                }
                return null;
            case 8:
                DataModel dataModel5 = (DataModel) obj;
                if (dataModel5 != null) {
                    return (ProfessionalProfileModel) dataModel5.getData();
                }
                return null;
            default:
                // Reached for kinds 2, 3, 6 and 7, and for any kind other than the five listed
                // above, including 9 and negatives.
                return super.processResponse(obj);
        }
    }

    /**
     * Builds the request LiveData for this kind from the source's api provider service. The id is
     * the only value taken from this object.
     */
    @Override
    public final LiveData createCall() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                RefreshTokenRequester refreshTokenRequester = ((ServiceProvider)obj).getApiProvider();
                // getClass() on the requester throws NullPointerException at once if
                // getApiProvider returned null, before the request model is built.
                refreshTokenRequester.getClass();
                // Kinds 0 and 1 send the id wrapped in a request body model; kinds 2 to 5 and the
                // default pass the long id directly.
                UserExploreRecipeBookmarksModel userExploreRecipeBookmarksModel = new UserExploreRecipeBookmarksModel(this.id);
                return refreshTokenRequester.getService().bookmarkRecipe(userExploreRecipeBookmarksModel);
            case 1:
                RefreshTokenRequester refreshTokenRequester2 = ((ServiceProvider)obj).getApiProvider();
                refreshTokenRequester2.getClass();
                UserExploreWorkoutBookmarksModel userExploreWorkoutBookmarksModel = new UserExploreWorkoutBookmarksModel(this.id);
                return refreshTokenRequester2.getService().bookmarkWorkout(userExploreWorkoutBookmarksModel);
            case 2:
                return ((ServiceProvider)obj).getApiProvider().getService().removeRecipeBookmark(this.id);
            case 3:
                return ((ServiceProvider)obj).getApiProvider().getService().removeWorkoutBookmark(this.id);
            case 4:
                return ((ServiceProvider)obj).getApiProvider().getService().getRecipe(this.id);
            case 5:
                return ((ServiceProvider)obj).getApiProvider().getService().getWorkoutDetails(this.id);
            case 6:
                RefreshTokenRequester requester = ((ServiceProvider) obj).getApiProvider();
                // Kinds 6 and 7 send the id as its decimal string; for example, id 42 becomes
                // "42".
                return requester.getService().leaveFitnessPlan(String.valueOf(this.id));
            case 7:
                // Reads this.source again instead of the local obj, but both hold the same
                // reference, so the result is the same.
                RefreshTokenRequester requester2 = ((ServiceProvider) this.source).getApiProvider();
                return requester2.getService().removeMentalBalancePlanSubscription(String.valueOf(this.id));
            default:
                // Reached for kind 8 and for every value outside 0-7.
                return ((AppDependencies) obj).getApiProvider().getService().getProfessionalProfile(this.id);
        }
    }

    /**
     * For every kind this calls unauthorizedNavigateOnboarding with the source's application and
     * account utilities; the switch only picks which type source is cast to.
     */
    @Override
    public final void onUnauthorized() {
        switch (this.kind) {
            case 0:
                ServiceProvider serviceProvider = (ServiceProvider)this.source;
                serviceProvider.getCallManager().unauthorizedNavigateOnboarding(serviceProvider.getApplication(), serviceProvider.getAccountUtils());
                return;
            case 1:
                ServiceProvider serviceProvider2 = (ServiceProvider)this.source;
                serviceProvider2.getCallManager().unauthorizedNavigateOnboarding(serviceProvider2.getApplication(), serviceProvider2.getAccountUtils());
                return;
            case 2:
                ServiceProvider serviceProvider3 = (ServiceProvider)this.source;
                serviceProvider3.getCallManager().unauthorizedNavigateOnboarding(serviceProvider3.getApplication(), serviceProvider3.getAccountUtils());
                return;
            case 3:
                ServiceProvider serviceProvider4 = (ServiceProvider)this.source;
                serviceProvider4.getCallManager().unauthorizedNavigateOnboarding(serviceProvider4.getApplication(), serviceProvider4.getAccountUtils());
                return;
            case 4:
                ServiceProvider serviceProvider5 = (ServiceProvider)this.source;
                serviceProvider5.getCallManager().unauthorizedNavigateOnboarding(serviceProvider5.getApplication(), serviceProvider5.getAccountUtils());
                return;
            case 5:
                ServiceProvider serviceProvider6 = (ServiceProvider)this.source;
                serviceProvider6.getCallManager().unauthorizedNavigateOnboarding(serviceProvider6.getApplication(), serviceProvider6.getAccountUtils());
                return;
            case 6:
                ServiceProvider serviceProvider7 = (ServiceProvider)this.source;
                serviceProvider7.getCallManager().unauthorizedNavigateOnboarding(serviceProvider7.getApplication(), serviceProvider7.getAccountUtils());
                return;
            case 7:
                ServiceProvider serviceProvider8 = (ServiceProvider)this.source;
                serviceProvider8.getCallManager().unauthorizedNavigateOnboarding(serviceProvider8.getApplication(), serviceProvider8.getAccountUtils());
                return;
            default:
                AppDependencies appDependencies = (AppDependencies)this.source;
                appDependencies.getCallManager().unauthorizedNavigateOnboarding(appDependencies.getApplication(), appDependencies.getAccountUtils());
                return;
        }
    }

    /**
     * Same pattern as onUnauthorized. Every kind passes only the source's application to
     * unsubscribedNavigateToSubscription, and the branches differ only in the cast.
     */
    @Override
    public final void onUnsubscribed() {
        switch (this.kind) {
            case 0:
                ServiceProvider serviceProvider = (ServiceProvider)this.source;
                serviceProvider.getCallManager().unsubscribedNavigateToSubscription(serviceProvider.getApplication());
                return;
            case 1:
                ServiceProvider serviceProvider2 = (ServiceProvider)this.source;
                serviceProvider2.getCallManager().unsubscribedNavigateToSubscription(serviceProvider2.getApplication());
                return;
            case 2:
                ServiceProvider serviceProvider3 = (ServiceProvider)this.source;
                serviceProvider3.getCallManager().unsubscribedNavigateToSubscription(serviceProvider3.getApplication());
                return;
            case 3:
                ServiceProvider serviceProvider4 = (ServiceProvider)this.source;
                serviceProvider4.getCallManager().unsubscribedNavigateToSubscription(serviceProvider4.getApplication());
                return;
            case 4:
                ServiceProvider serviceProvider5 = (ServiceProvider)this.source;
                serviceProvider5.getCallManager().unsubscribedNavigateToSubscription(serviceProvider5.getApplication());
                return;
            case 5:
                ServiceProvider serviceProvider6 = (ServiceProvider)this.source;
                serviceProvider6.getCallManager().unsubscribedNavigateToSubscription(serviceProvider6.getApplication());
                return;
            case 6:
                ServiceProvider serviceProvider7 = (ServiceProvider)this.source;
                serviceProvider7.getCallManager().unsubscribedNavigateToSubscription(serviceProvider7.getApplication());
                return;
            case 7:
                ServiceProvider serviceProvider8 = (ServiceProvider)this.source;
                serviceProvider8.getCallManager().unsubscribedNavigateToSubscription(serviceProvider8.getApplication());
                return;
            default:
                AppDependencies appDependencies = (AppDependencies)this.source;
                appDependencies.getCallManager().unsubscribedNavigateToSubscription(appDependencies.getApplication());
                return;
        }
    }

    /**
     * Treats the result as a TokenModel for every kind and hands it to refreshAccount on the
     * source's account utilities. A null result is skipped; a non-null object of another type
     * throws ClassCastException at the cast.
     */
    @Override
    public final void saveCallResult(Object obj) {
        switch (this.kind) {
            case 0:
                TokenModel tokenModel = (TokenModel)obj;
                // Without this check a missing token would still reach refreshAccount; with it, a
                // null result leaves the account untouched.
                if (tokenModel != null) {
                    ((ServiceProvider)this.source).getAccountUtils().refreshAccount(tokenModel);
                }
                return;
            case 1:
                TokenModel tokenModel1 = (TokenModel)obj;
                if (tokenModel1 != null) {
                    ((ServiceProvider)this.source).getAccountUtils().refreshAccount(tokenModel1);
                }
                return;
            case 2:
                TokenModel tokenModel2 = (TokenModel)obj;
                if (tokenModel2 != null) {
                    ((ServiceProvider)this.source).getAccountUtils().refreshAccount(tokenModel2);
                }
                return;
            case 3:
                TokenModel tokenModel3 = (TokenModel)obj;
                if (tokenModel3 != null) {
                    ((ServiceProvider)this.source).getAccountUtils().refreshAccount(tokenModel3);
                }
                return;
            case 4:
                TokenModel tokenModel4 = (TokenModel)obj;
                if (tokenModel4 != null) {
                    ((ServiceProvider)this.source).getAccountUtils().refreshAccount(tokenModel4);
                }
                return;
            case 5:
                TokenModel tokenModel5 = (TokenModel)obj;
                if (tokenModel5 != null) {
                    ((ServiceProvider)this.source).getAccountUtils().refreshAccount(tokenModel5);
                }
                return;
            case 6:
                TokenModel tokenModel6 = (TokenModel)obj;
                if (tokenModel6 != null) {
                    ((ServiceProvider)this.source).getAccountUtils().refreshAccount(tokenModel6);
                }
                return;
            case 7:
                TokenModel tokenModel7 = (TokenModel)obj;
                if (tokenModel7 != null) {
                    ((ServiceProvider)this.source).getAccountUtils().refreshAccount(tokenModel7);
                }
                return;
            default:
                // The default branch reads account utilities through AppDependencies, which
                // matches the source type the other overrides expect for kinds outside 0-7.
                TokenModel tokenModel8 = (TokenModel)obj;
                if (tokenModel8 != null) {
                    ((AppDependencies)this.source).getAccountUtils().refreshAccount(tokenModel8);
                }
                return;
        }
    }
}
