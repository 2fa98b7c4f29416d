package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.module.kotlin.ExtensionsKt;
import com.valmedex.network.HostRedirectInterceptor;
import com.valmedex.section.dialog.bottom_dialogs.workout_complete.WorkoutCompleteViewModel;
import com.valmedex.section.screens.my_day.MyDayViewModel;
import com.valmedex.section.screens.my_day.meal_slots.MealSlotsViewModel;
import com.valmedex.section.screens.my_day.workouts.WorkoutFinishViewModel;
import com.valmedex.section.screens.standalone.video.VideoViewModel;
import com.valmedex.support.helper.AppExecutors;
import com.valmedex.section.bootstrap.Valmedex;
import com.valmedex.section.screens.auth.SSOActivity;
import com.valmedex.section.screens.standalone.consent.ConsentSurveyActivity;
import com.valmedex.section.screens.standalone.consent.DataSettingsActivity;
import com.valmedex.section.screens.standalone.email_verification.EmailVerificationActivity;
import com.valmedex.section.screens.more.appointments.AppointmentsActivity;
import com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentCancelDialog;
import com.valmedex.section.screens.more.appointments.appointment_detail.ReviewAppointmentActivity;
import com.valmedex.section.screens.more.appointments.appointment_detail.ReviewCancelDialog;
import com.valmedex.section.screens.more.appointments.history.AppointmentsHistoryActivity;
import com.valmedex.section.screens.more.appointments.history.HistoryListFragment;
import com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileActivity;
import com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentActivity;
import com.valmedex.section.screens.more.appointments.request_appointment.RescheduleAppointmentActivity;
import com.valmedex.section.screens.more.appointments.video_call.AppointmentPreCallActivity;
import com.valmedex.section.screens.more.appointments.video_call.AppointmentVideoCallActivity;
import com.valmedex.section.screens.more.credits.CreditsActivity;
import com.valmedex.section.screens.more.credits.get_credits.GetCreditsActivity;
import com.valmedex.section.screens.more.settings.update_subscriptions.UpdateSubscriptionActivity;
import com.valmedex.section.screens.standalone.subscriptions.SubscriptionsActivity;
import com.valmedex.section.screens.main.MainNavigationActivity;
import com.valmedex.section.screens.main.MainNavigationViewModel;
import com.valmedex.section.screens.splash.SplashActivity;
import com.valmedex.section.screens.splash.SplashViewModel;
import com.valmedex.section.screens.standalone.slides.SlidesActivity;
import com.valmedex.section.screens.standalone.slides.SlidesViewModel;
import com.valmedex.support.helper.PermissionHelper_Factory;
import com.valmedex.support.helper.authentication.AccountUtils;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.manager.PreferencesManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The app's DI component, written by hand as Dagger would generate it from the app's modules:
 * the application-scoped singletons, the view-model factory and the members injectors that
 * dagger-android dispatches to by the injected class. The injectors (…Injector / …MembersInjector)
 * read the providers below; several of them name the same provider differently, so each name is
 * kept as a field pointing at the one provider.
 */
public final class AppComponent {

    public final AppComponent self = this;
    public final AppComponent appComponent = this;
    public final Application app;
    public final NetworkModule networkModule;
    public final CacheModule cacheModule;
    public final ThreadModule threadModule;
    public final ClockModule clockModule;

    public final Provider preferencesManager;

    public final Provider callManager;
    public final Provider callManagerProvider;
    public final Provider callManagerSingletonProvider;
    public final Provider provideCallManager;

    public final Provider messagesHolder;
    public final Provider messagesHolderProvider;
    public final Provider provideMessagesHolder;
    public final Provider provideMessagesHolderSingletonProvider;

    public final Provider resourcesHolder;
    public final Provider resourcesHolderProvider;

    public final Provider providePermissionHelper;
    public final Provider permissionHelper;

    /** The network stack: OkHttp client, API service and the token-refreshing requester over it. */
    public final Provider okHttpClient;
    public final Provider apiService;
    public final Provider refreshTokenRequester;
    public final Provider appExecutors;

    public final Provider exploreRepository;
    public final Provider userRepository;
    public final Provider appointmentRepository;
    public final Provider creditsRepository;

    public final Provider toolbarNavigator;
    public final Provider toolbarBackHelper;
    public final Provider toolbarBackHelperProvider;

    /** View-model classes mapped to the providers that build them (Dagger's @IntoMap @ClassKey). */
    private final Map<Class<?>, Provider<?>> viewModelProviders = new LinkedHashMap<>();

    public final Provider viewModelFactory;
    public final Provider viewModelFactoryProvider;
    public final Provider provideViewModelFactory;
    public final Provider provideViewModelFactoryProvider;
    public final Provider factoryProvider;

    /** Injected classes mapped to their injector factories (dagger-android's @ClassKey map). */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new LinkedHashMap<>();

    public AppComponent(NetworkModule networkModule, CacheModule cacheModule, ThreadModule threadModule,
            ClockModule clockModule, Application application) {
        this.networkModule = networkModule;
        this.cacheModule = cacheModule;
        this.threadModule = threadModule;
        this.clockModule = clockModule;
        this.app = application;

        this.preferencesManager = DoubleCheck.provider((dagger.internal.Provider<PreferencesManager>) () -> new PreferencesManager(app));
        this.callManager = DoubleCheck.provider((dagger.internal.Provider<CallManager>) () -> new CallManager((PreferencesManager) preferencesManager.get()));
        this.callManagerProvider = callManager;
        this.callManagerSingletonProvider = callManager;
        this.provideCallManager = callManager;
        this.messagesHolder = DoubleCheck.provider((dagger.internal.Provider<MessagesHolder>) () -> MessagesHolder.Companion.getInstance(app));
        this.messagesHolderProvider = messagesHolder;
        this.provideMessagesHolder = messagesHolder;
        this.provideMessagesHolderSingletonProvider = messagesHolder;
        this.resourcesHolder = DoubleCheck.provider((dagger.internal.Provider<ResourcesHolder>) () -> ResourcesHolder.Companion.getInstance(app));
        this.resourcesHolderProvider = resourcesHolder;
        this.providePermissionHelper = PermissionHelper_Factory.create();
        this.permissionHelper = providePermissionHelper;

        this.okHttpClient = DoubleCheck.provider(new NetworkProvider(networkModule,
                (Factory<Object>) () -> new AuthHeaderInterceptor(createAccountUtils()), 1));
        this.apiService = DoubleCheck.provider(new NetworkProvider(networkModule, (Factory<Object>) () -> new Retrofit.Builder()
                .baseUrl("https://api.service.example/").client((okhttp3.OkHttpClient) okHttpClient.get())
                .addConverterFactory(JacksonConverterFactory.create(ExtensionsKt.jacksonObjectMapper()
                        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)))
                .addCallAdapterFactory(new CallAdapterFactory()).build(), 0));
        this.refreshTokenRequester = DoubleCheck.provider((dagger.internal.Provider<RefreshTokenRequester>) () ->
                new RefreshTokenRequester((ApiService) apiService.get(), (PreferencesManager) preferencesManager.get()));
        this.appExecutors = DoubleCheck.provider((dagger.internal.Provider<AppExecutors>) () -> new AppExecutors());
        this.exploreRepository = DoubleCheck.provider((dagger.internal.Provider<ExploreRepository>) () -> new ServiceProvider(
                (RefreshTokenRequester) refreshTokenRequester.get(), app, (AppExecutors) appExecutors.get(), createAccountUtils(), (CallManager) callManager.get()));
        this.userRepository = DoubleCheck.provider((dagger.internal.Provider<UserRepository>) () -> new UserRepositoryImpl(
                (RefreshTokenRequester) refreshTokenRequester.get(), app, (AppExecutors) appExecutors.get(), createAccountUtils(), (CallManager) callManager.get()));
        this.appointmentRepository = DoubleCheck.provider((dagger.internal.Provider<AppointmentRepository>) () -> new AppointmentRepositoryImpl(
                (RefreshTokenRequester) refreshTokenRequester.get(), app, (AppExecutors) appExecutors.get(), createAccountUtils(), (CallManager) callManager.get()));
        this.creditsRepository = DoubleCheck.provider((dagger.internal.Provider<CreditsRepository>) () -> new CreditsRepositoryImpl(
                (RefreshTokenRequester) refreshTokenRequester.get(), app, (AppExecutors) appExecutors.get(), createAccountUtils(), (CallManager) callManager.get()));
        this.toolbarNavigator = DoubleCheck.provider((dagger.internal.Provider<ToolbarNavigator>) ToolbarNavigator::new);
        this.toolbarBackHelper = toolbarNavigator;
        this.toolbarBackHelperProvider = toolbarNavigator;

        viewModelProviders.put(SplashViewModel.class, () -> new SplashViewModel(EmailVerificationOwner.INSTANCE,
                (PreferencesManager) preferencesManager.get(), createAccountUtils(), new Handler(Looper.getMainLooper())));
        viewModelProviders.put(SlidesViewModel.class, SlidesViewModel::new);
        viewModelProviders.put(MainNavigationViewModel.class, () -> new MainNavigationViewModel(EmailVerificationOwner.INSTANCE,
                (PreferencesManager) preferencesManager.get(), createAccountUtils(), app));
        viewModelProviders.put(MyDayViewModel.class, () -> new MyDayViewModel((ExploreRepository) exploreRepository.get(),
                (UserRepository) userRepository.get(), createAccountUtils(), app));
        viewModelProviders.put(MealSlotsViewModel.class, () -> new MealSlotsViewModel((ExploreRepository) exploreRepository.get(),
                (UserRepository) userRepository.get(), createAccountUtils(), app));
        viewModelProviders.put(VideoViewModel.class, () -> new VideoViewModel(app, (UserRepository) userRepository.get(),
                (ExploreRepository) exploreRepository.get(), createAccountUtils()));
        viewModelProviders.put(WorkoutFinishViewModel.class, () -> new WorkoutFinishViewModel((ExploreRepository) exploreRepository.get(),
                (UserRepository) userRepository.get(), createAccountUtils()));
        viewModelProviders.put(WorkoutCompleteViewModel.class, () -> new WorkoutCompleteViewModel((UserRepository) userRepository.get(),
                (ExploreRepository) exploreRepository.get(), createAccountUtils()));

        this.viewModelFactory = DoubleCheck.provider((dagger.internal.Provider<ViewModelProvider.Factory>) () -> new ViewModelFactory3(viewModelProviders));
        this.viewModelFactoryProvider = viewModelFactory;
        this.provideViewModelFactory = viewModelFactory;
        this.provideViewModelFactoryProvider = viewModelFactory;
        this.factoryProvider = viewModelFactory;

        bindInjector(SplashActivity.class, SplashActivityMembersInjector::new);
        bindInjector(SlidesActivity.class, SlidesActivityInjector::new);
        bindInjector(MainNavigationActivity.class, MainNavigationActivityInjector::new);
        bindInjector(SSOActivity.class, SsoActivityInjector::new);
        bindInjector(EmailVerificationActivity.class, EmailVerificationMembersInjector::new);
        bindInjector(DataSettingsActivity.class, DataSettingsInjector::new);
        bindInjector(ConsentSurveyActivity.class, ConsentSurveyActivityInjector::new);
        bindInjector(CommunityFragment.class, ComponentMembersInjector::new);
        bindInjector(MoreFragment.class, CallActivityMembersInjector::new);
        bindInjector(AppointmentsActivity.class, AppointmentsActivityMembersInjector::new);
        bindInjector(AppointmentsHistoryActivity.class, AppointmentsHistoryInjector::new);
        bindInjector(HistoryListFragment.class, HistoryListFragmentInjector::new);
        bindInjector(RequestAppointmentActivity.class, RequestAppointmentInjector::new);
        bindInjector(RescheduleAppointmentActivity.class, RescheduleAppointmentActivityInjector::new);
        bindInjector(ReviewAppointmentActivity.class, ReviewAppointmentActivityMembersInjector::new);
        bindInjector(AppointmentCancelDialog.class, AppointmentCancelDialogInjector::new);
        bindInjector(ReviewCancelDialog.class, ReviewCancelDialogInjector::new);
        bindInjector(ProfessionalProfileActivity.class, ProfessionalProfileActivityInjector::new);
        bindInjector(AppointmentPreCallActivity.class, AppointmentPreCallInjector::new);
        bindInjector(AppointmentVideoCallActivity.class, AppointmentVideoCallActivityInjector::new);
        bindInjector(CreditsActivity.class, CreditsActivityMembersInjector::new);
        bindInjector(GetCreditsActivity.class, GetCreditsActivityMembersInjector::new);
        bindInjector(SubscriptionsActivity.class, SubscriptionsActivityInjector::new);
        bindInjector(UpdateSubscriptionActivity.class, UpdateSubscriptionMembersInjector::new);
        bindInjector(ExploreFragment.class, ExploreFragmentInjector::new);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void bindInjector(Class<?> injectedClass, Function<AppComponent, AndroidInjector> injector) {
        AndroidInjector.Factory factory = instance -> injector.apply(this);
        injectorFactories.put(injectedClass, () -> factory);
    }

    public DispatchingAndroidInjector<Object> createInjectorMap() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    public DispatchingAndroidInjector<Object> androidInjector() {
        return createInjectorMap();
    }

    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
        return createInjectorMap();
    }

    public DispatchingAndroidInjector<Object> injectorMapOf() {
        return createInjectorMap();
    }

    public AccountUtils createAccountUtils() {
        return new AccountUtils(app, (PreferencesManager) preferencesManager.get());
    }

    public AccountUtils accountUtils() {
        return createAccountUtils();
    }

    public void injectValmedex(Valmedex instance) {
        instance.setLifecycleHandler(new ActivityLogger());
        instance.setMemoryHandler(new ApplicationHolder(app));
        instance.setAndroidInjector(createInjectorMap());
        instance.setPreferencesManager((PreferencesManager) preferencesManager.get());
        instance.setAccountUtils(createAccountUtils());
        instance.setInitializer(new LoggingInitializer(app, new DebugLogTree(), new LogWriter(0)));
    }
}
