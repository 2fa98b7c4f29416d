/*
 * Provider that builds one of five objects, chosen by switchId, from five injected dependency
 * providers. Each get call asks every provider for a value, casts it to the expected type and
 * constructs a new object, so nothing is cached here. Whether the dependencies themselves are
 * shared depends on their providers.
 */
package unnamed;

import android.app.Application;

import com.valmedex.support.helper.AppExecutors;
import com.valmedex.support.helper.authentication.AccountUtils;
import com.valmedex.support.helper.authentication.AccountUtils_Factory;
import com.valmedex.support.helper.manager.CallManager;

public final class ServiceProvider2 implements ObjectProvider {
  /**
   * Fixed at construction: 0 to 3 pick a specific repository, and any other value, negatives
   * included, builds AppDependencies.
   */
  public final int switchId;
  public final UhProvider uhProvider;

  public final AccountUtils_Factory accountUtilsProvider;

  public final DependencyProvider callManagerProvider;

  public final ApplicationProvider applicationProvider;

  public final DependencyProvider executorsProvider;

  /**
   * The two constructors differ only in parameter order, so a caller must match the order of the
   * one it calls; both fill the same fields.
   */
  public ServiceProvider2(AccountUtils_Factory accountUtilsProvider, UhProvider refreshTokenRequesterProvider, ApplicationProvider applicationProvider, DependencyProvider callManagerProvider, DependencyProvider appExecutorsProvider, int switchId) {
    this.switchId = switchId;
    this.accountUtilsProvider = accountUtilsProvider;
    this.uhProvider = refreshTokenRequesterProvider;
    this.applicationProvider = applicationProvider;
    this.callManagerProvider = callManagerProvider;
    this.executorsProvider = appExecutorsProvider;
  }

  public ServiceProvider2(DependencyProvider callManagerProvider, AccountUtils_Factory accountUtilsProvider, UhProvider uhProvider, DependencyProvider executorsProvider, ApplicationProvider application, int switchId) {
    this.switchId = switchId;
    this.callManagerProvider = callManagerProvider;
    this.accountUtilsProvider = accountUtilsProvider;
    this.uhProvider =  uhProvider;
    this.executorsProvider = executorsProvider;
    this.applicationProvider = application;
  }

  @Override
  public final Object get() {
    // Cases fetch the dependencies in differing orders but pass them in the same order: requester,
    // application, executors, accountUtils, callManager. A provider that returns an unexpected
    // type fails with ClassCastException at its cast.
    switch (this.switchId) {
    case 0: {
      AccountUtils accountUtils = (AccountUtils)this.accountUtilsProvider.get();
      RefreshTokenRequester requester = (RefreshTokenRequester)this.uhProvider.get();
      Application application = (Application)this.applicationProvider.get();
      CallManager callManager = (CallManager)this.callManagerProvider.get();
      AppExecutors executors = (AppExecutors)this.executorsProvider.get();
      return new HealthNutritionRepositoryImpl(requester, application, executors, accountUtils, callManager);
    }
    case 1: {
      CallManager callManager = (CallManager)this.callManagerProvider.get();
      AccountUtils accountUtils = (AccountUtils)this.accountUtilsProvider.get();
      RefreshTokenRequester requester = (RefreshTokenRequester)this.uhProvider.get();
      AppExecutors executors = (AppExecutors)this.executorsProvider.get();
      Application application = (Application)this.applicationProvider.get();
      // Example: switchId 1 yields a new AccountRepository on every call.
      return new AccountRepository(requester, application, executors, accountUtils, callManager);
    }
    case 2: {
      CallManager callManager = (CallManager)this.callManagerProvider.get();
      AccountUtils accountUtils = (AccountUtils)this.accountUtilsProvider.get();
      RefreshTokenRequester requester = (RefreshTokenRequester)this.uhProvider.get();
      AppExecutors executors = (AppExecutors)this.executorsProvider.get();
      Application application = (Application)this.applicationProvider.get();
      return new PagingRepository(requester, application, executors, accountUtils, callManager);
    }
    case 3: {
      AccountUtils accountUtils = (AccountUtils)this.accountUtilsProvider.get();
      RefreshTokenRequester requester = (RefreshTokenRequester)this.uhProvider.get();
      Application application = (Application)this.applicationProvider.get();
      CallManager callManager = (CallManager)this.callManagerProvider.get();
      AppExecutors executors = (AppExecutors)this.executorsProvider.get();
      return new DynamicSurveysRepositoryImpl(requester, application, executors, accountUtils, callManager);
    }
    default: {
      AccountUtils accountUtils = (AccountUtils)this.accountUtilsProvider.get();
      RefreshTokenRequester requester = (RefreshTokenRequester)this.uhProvider.get();
      Application application = (Application)this.applicationProvider.get();
      CallManager callManager = (CallManager)this.callManagerProvider.get();
      AppExecutors executors = (AppExecutors)this.executorsProvider.get();
      return new AppDependencies(requester, application, executors, accountUtils, callManager);
    }
    }
  }
}
