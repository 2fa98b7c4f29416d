/*
 * Builds the query for the author-scoped article list and handles token expiry for that call.
 * sendRequest turns the optional filters and paging fields into bracketed query parameters and
 * calls getArticles with the "author" argument. onRequestFailed asks the owner's API provider for
 * a new token with the stored refresh token. onRequestComplete stores a returned TokenModel in the
 * account, and onUnauthorized routes to onboarding through the owner's call manager.
 */
package unnamed;

import com.valmedex.network.models.ApiResponse;
import com.valmedex.network.models.response.TokenModel;
import com.valmedex.support.helper.authentication.AccountUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


public final class AuthorArticlesRequest extends AuthorizedApiCall {

    public final ServiceProvider owner;

    public final String query;
    public final List categories;
    public final List tags;
    public final ExploreFilter readingTime;
    public final int pageNumber;
    public final int pageSize;


    public AuthorArticlesRequest(ServiceProvider owner, String query, List categories, List tags, ExploreFilter readingTime, int pageNumber, int pageSize, AccountUtils accountUtils) {
        super(accountUtils);
        this.owner = owner;
        this.query = query;
        this.categories = categories;
        this.tags = tags;
        this.readingTime = readingTime;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    @Override
    public final ApiResponse sendRequest() {

        RefreshTokenRequester taskProvider = this.owner.getApiProvider();
        Map<String, String> queryParams = new HashMap<String, String>();

        // A null filter is left out of the map entirely rather than sent empty.
        if (this.query != null) queryParams.put("filter[query]", this.query);
        // List elements are joined with commas, so ["a", "b"] becomes "a,b" and an empty list
        // sends an empty value; elements must be strings for String.join to accept them.
        if (this.categories != null)
            queryParams.put("filter[category]", String.join(",", (Iterable<String>) this.categories));

        if (this.tags != null)
            queryParams.put("filter[tag]", String.join(",", (Iterable<String>) this.tags));

        if (this.readingTime != null)
            queryParams.put("filter[reading_time]", this.readingTime.value);

        // Paging is always sent, so pageNumber 2 with pageSize 20 gives page[number]=2 and
        // page[size]=20.
        queryParams.put("page[number]", String.valueOf(this.pageNumber));

        queryParams.put("page[size]", String.valueOf(this.pageSize));

        return taskProvider.getService().getArticles((Map) queryParams, "author");

    }


    // Requests a new token with the stored refresh token.
    @Override
    public final ApiResponse onRequestFailed() {
        ServiceProvider repository = this.owner;
        return repository.getApiProvider().refreshTokenBlocking(
                repository
                        .getAccountUtils()
                        .getRefreshToken());
    }


    @Override
    public final void onUnauthorized() {
        ServiceProvider repository = this.owner;
        repository.getCallManager().unauthorizedNavigateOnboarding(repository.getApplication(), repository.getAccountUtils());
    }


    @Override
    public final void onRequestComplete(Object response) {
        // The result is treated as a TokenModel; a null result leaves the account unchanged.
        TokenModel tokenModel = (TokenModel) response;
        if (tokenModel != null) {
            this.owner.getAccountUtils().refreshAccount(tokenModel);
        }
    }

}
