/*
 * Fetches one page of appointments as a token-guarded account request. fetchPage builds the query
 * from the optional filters and the page number, then calls the appointments service.
 * refreshToken, onTokenRefreshed and onUnauthorized are the AccountApiTask hooks for token renewal
 * and session loss. All four reach their collaborators through the AppointmentRepositoryImpl
 * passed in.
 */
package unnamed;

import android.app.Application;

import com.valmedex.network.models.ApiResponse;
import com.valmedex.network.models.response.TokenModel;
import com.valmedex.support.helper.authentication.AccountUtils;
import com.valmedex.support.helper.manager.CallManager;

import java.util.LinkedHashMap;

public final class AppointmentsFetchTask extends AccountApiTask {
  public final String category;

  public final String endTime;

  public final AppointmentRepositoryImpl source;

  public final String startTime;

  public final int page;

  public AppointmentsFetchTask(AppointmentRepositoryImpl source, int page, String startTime, String endTime, String category, AccountUtils accountUtils) {
    super(accountUtils);
    this.source = source;
    this.page = page;
    this.startTime = startTime;
    this.endTime = endTime;
    this.category = category;
  }

  @Override
  public final ApiResponse fetchPage() {
    RefreshTokenRequester requester = this.source.apiProvider;
    requester.getClass();
    // LinkedHashMap keeps insertion order, so keys are sent in the order start, end, category,
    // page.
    LinkedHashMap params = new LinkedHashMap();
    String startTime = this.startTime;
    // Null filters are left out of the query. For example, page 2 with only a start time "s" gives
    // {filter[start_time]=s, page[number]=2}.
    if (startTime != null) {
      params.put("filter[start_time]", startTime);
    }
    String endTime = this.endTime;
    if (endTime != null) {
      params.put("filter[end_time]", endTime);
    }
    String category = this.category;
    if (category != null) {
      params.put("filter[professional_category]", category);
    }
    int i = this.page;
    Integer integer = Integer.valueOf(i);
    // The page number is always sent, even when every filter is null.
    params.put("page[number]", String.valueOf(integer));
    return requester.getService().getAppointments(params);
  }

  @Override
  public final ApiResponse refreshToken() {
    AppointmentRepositoryImpl source = this.source;
    RefreshTokenRequester requester = source.apiProvider;
    AccountUtils accountUtils = source.accountUtils;
    String refreshToken = accountUtils.getRefreshToken();
    // A missing refresh token is passed as an empty string instead of null.
    if (refreshToken == null) {
      refreshToken = "";
    }
    return requester.refreshTokenBlocking(refreshToken);
  }

  @Override
  public final void onUnauthorized() {
    AppointmentRepositoryImpl source = this.source;
    CallManager app4 = source.callManager;
    Application application = source.application;
    AccountUtils accountUtils = source.accountUtils;
    // Hands the application and account helper to the call manager, which navigates to onboarding.
    app4.unauthorizedNavigateOnboarding(application, accountUtils);
  }

  @Override
  public final void onTokenRefreshed(Object obj) {
    TokenModel tokenResponse = (TokenModel) obj;
    // A null token response leaves the stored account unchanged.
    if (tokenResponse != null) {
      AppointmentRepositoryImpl source = this.source;
      source.accountUtils.refreshAccount(tokenResponse);
    }
  }
}
