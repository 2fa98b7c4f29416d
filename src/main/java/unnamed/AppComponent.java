/*
 * Builds and holds the app's object graph by hand. The constructor first wires the
 * application-scoped providers, most of them wrapped in DoubleCheck so each object is made once on
 * its first get. It then fills viewModelProviders, whose entries build a new view model on every
 * call, and injectorFactories, whose entries set fields on activities, fragments, sheets, services
 * and workers. None of the provided objects is built during construction; each appears when a
 * provider, view model or injector is first used. createInjectorMap wraps injectorFactories in a
 * new DispatchingAndroidInjector on each call, and createAccountUtils builds a new AccountUtils
 * over the shared PreferencesManager.
 */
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

    /**
     * self and appComponent both point at this instance, so code that reaches the component under
     * either name gets the same graph.
     */
    public final AppComponent self = this;
    public final AppComponent appComponent = this;
    /**
     * The application passed in. PreferencesManager, MessagesHolder, ResourcesHolder,
     * PlaylistManager, every repository and several view models are built with it.
     */
    public final Application app;
    /**
     * networkModule is handed to the two NetworkProvider instances below; the other three modules
     * are only stored.
     */
    public final NetworkModule networkModule;
    public final CacheModule cacheModule;
    public final ThreadModule threadModule;
    public final ClockModule clockModule;

    /**
     * Created at most once, on the first get, from app. CallManager, RefreshTokenRequester, every
     * AccountUtils and several view models read this one instance.
     */
    public final Provider preferencesManager;

    /**
     * The four call-manager fields hold one provider object, so a get through any of them returns
     * the same CallManager; the injectors below use callManager and callManagerProvider
     * interchangeably.
     */
    public final Provider callManager;
    public final Provider callManagerProvider;
    public final Provider callManagerSingletonProvider;
    public final Provider provideCallManager;

    /**
     * Four names for one provider. DoubleCheck keeps the first result of
     * MessagesHolder.getInstance and returns it on every later get.
     */
    public final Provider messagesHolder;
    public final Provider messagesHolderProvider;
    public final Provider provideMessagesHolder;
    public final Provider provideMessagesHolderSingletonProvider;

    /**
     * Two names for one ResourcesHolder provider, cached in the same way as MessagesHolder.
     */
    public final Provider resourcesHolder;
    public final Provider resourcesHolderProvider;

    /**
     * Unlike its neighbours, this provider is not wrapped in DoubleCheck, so each get returns
     * whatever PermissionHelper_Factory produces.
     */
    public final Provider providePermissionHelper;
    public final Provider permissionHelper;

    /** The network stack: OkHttp client, API service and the token-refreshing requester over it. */
    public final Provider okHttpClient;
    /**
     * apiService depends on okHttpClient, and refreshTokenRequester depends on apiService. The
     * first get of the requester therefore builds the client, then the service, then the
     * requester.
     */
    public final Provider apiService;
    public final Provider refreshTokenRequester;
    /**
     * One AppExecutors instance is shared by every repository.
     */
    public final Provider appExecutors;

    /**
     * These four repositories are singletons. Those made through repository() are not: each call
     * builds a new one.
     */
    public final Provider exploreRepository;
    public final Provider userRepository;
    public final Provider appointmentRepository;
    public final Provider creditsRepository;

    /** The audio playlist manager the screens and the media service share, and the orientation helper. */
    public final Provider playlistManager;
    public final Provider playlistManagerProvider;
    /**
     * Returns OrientationManager.INSTANCE on every get, so it needs no DoubleCheck to stay single.
     */
    public final Provider orientationManagerProvider;

    /**
     * toolbarNavigator and its two aliases are one provider; MealSlotActivity reads it into its
     * toolbarBackHelper field.
     */
    public final Provider toolbarNavigator;
    public final Provider toolbarBackHelper;
    public final Provider toolbarBackHelperProvider;

    /** View-model classes mapped to the providers that build them (Dagger's @IntoMap @ClassKey). */
    private final Map<Class<?>, Provider<?>> viewModelProviders = new LinkedHashMap<>();

    /**
     * All five names refer to one DoubleCheck provider, so every screen shares one
     * ViewModelProvider.Factory.
     */
    public final Provider viewModelFactory;
    public final Provider viewModelFactoryProvider;
    public final Provider provideViewModelFactory;
    public final Provider provideViewModelFactoryProvider;
    public final Provider factoryProvider;

    /** Injected classes mapped to their injector factories (dagger-android's @ClassKey map). */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new LinkedHashMap<>();

    /**
     * The constructor only assigns modules and registers lambdas. Each lambda reads the fields it
     * names when it runs, which is after the constructor has returned, so creation order follows
     * the order of the first gets, not the order of these assignments.
     */
    public AppComponent(NetworkModule networkModule, CacheModule cacheModule, ThreadModule threadModule,
            ClockModule clockModule, Application application) {
        this.networkModule = networkModule;
        this.cacheModule = cacheModule;
        this.threadModule = threadModule;
        this.clockModule = clockModule;
        this.app = application;

        // DoubleCheck.provider runs the lambda on the first get and returns the same instance
        // afterwards; its locking ensures that concurrent first gets still create only one
        // instance.
        this.preferencesManager = DoubleCheck.provider((dagger.internal.Provider<PreferencesManager>) () -> new PreferencesManager(app));
        // Getting callManager first creates preferencesManager, if that has not happened yet.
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
        // create() is called once here; providePermissionHelper and permissionHelper share the
        // provider it returns.
        this.providePermissionHelper = PermissionHelper_Factory.create();
        this.permissionHelper = providePermissionHelper;

        // The lambda given to NetworkProvider builds an AuthHeaderInterceptor over a new
        // AccountUtils each time it is called; DoubleCheck around the NetworkProvider keeps only
        // the first result of its get.
        this.okHttpClient = DoubleCheck.provider(new NetworkProvider(networkModule,
                (Factory<Object>) () -> new AuthHeaderInterceptor(createAccountUtils()), 1));
        // Retrofit uses the cached OkHttpClient, so its requests pass through that client's
        // interceptors. Jackson is configured to skip JSON properties that have no matching field
        // instead of failing the whole response, and CallAdapterFactory is added to adapt the
        // return types of service methods.
        this.apiService = DoubleCheck.provider(new NetworkProvider(networkModule, (Factory<Object>) () -> new Retrofit.Builder()
                .baseUrl("https://api.service.example/").client((okhttp3.OkHttpClient) okHttpClient.get())
                .addConverterFactory(JacksonConverterFactory.create(ExtensionsKt.jacksonObjectMapper()
                        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)))
                .addCallAdapterFactory(new CallAdapterFactory()).build(), 0));
        // Takes the single ApiService and PreferencesManager, so every repository built over this
        // requester shares them.
        this.refreshTokenRequester = DoubleCheck.provider((dagger.internal.Provider<RefreshTokenRequester>) () ->
                new RefreshTokenRequester((ApiService) apiService.get(), (PreferencesManager) preferencesManager.get()));
        this.appExecutors = DoubleCheck.provider((dagger.internal.Provider<AppExecutors>) () -> new AppExecutors());
        // ServiceProvider is the class built for the ExploreRepository slot. All four repositories
        // take the same five arguments: they share the requester, the executors and the
        // CallManager, and each gets its own AccountUtils.
        this.exploreRepository = DoubleCheck.provider((dagger.internal.Provider<ExploreRepository>) () -> new ServiceProvider(
                (RefreshTokenRequester) refreshTokenRequester.get(), app, (AppExecutors) appExecutors.get(), createAccountUtils(), (CallManager) callManager.get()));
        this.userRepository = DoubleCheck.provider((dagger.internal.Provider<UserRepository>) () -> new UserRepositoryImpl(
                (RefreshTokenRequester) refreshTokenRequester.get(), app, (AppExecutors) appExecutors.get(), createAccountUtils(), (CallManager) callManager.get()));
        this.appointmentRepository = DoubleCheck.provider((dagger.internal.Provider<AppointmentRepository>) () -> new AppointmentRepositoryImpl(
                (RefreshTokenRequester) refreshTokenRequester.get(), app, (AppExecutors) appExecutors.get(), createAccountUtils(), (CallManager) callManager.get()));
        this.creditsRepository = DoubleCheck.provider((dagger.internal.Provider<CreditsRepository>) () -> new CreditsRepositoryImpl(
                (RefreshTokenRequester) refreshTokenRequester.get(), app, (AppExecutors) appExecutors.get(), createAccountUtils(), (CallManager) callManager.get()));
        // ToolbarNavigator::new is its no-argument constructor, run once on the first get.
        this.toolbarNavigator = DoubleCheck.provider((dagger.internal.Provider<ToolbarNavigator>) ToolbarNavigator::new);
        this.toolbarBackHelper = toolbarNavigator;
        this.toolbarBackHelperProvider = toolbarNavigator;
        // One PlaylistManager for the whole app, built from app on the first get.
        this.playlistManager = DoubleCheck.provider((dagger.internal.Provider<PlaylistManager>) () -> new PlaylistManager(app));
        this.playlistManagerProvider = playlistManager;
        this.orientationManagerProvider = (dagger.internal.Provider<OrientationManager>) () -> OrientationManager.INSTANCE;

        // Each view-model entry is a plain lambda with no DoubleCheck, so every get builds a new
        // view model; the singletons it needs come from their providers, and its AccountUtils is
        // new for each call. SplashViewModel also gets a Handler on the main looper, whichever
        // thread calls get.
        viewModelProviders.put(SplashViewModel.class, () -> new SplashViewModel(EmailVerificationOwner.INSTANCE,
                (PreferencesManager) preferencesManager.get(), createAccountUtils(), new Handler(Looper.getMainLooper())));
        // A no-argument constructor reference; the factory calls it like any other entry.
        viewModelProviders.put(SlidesViewModel.class, SlidesViewModel::new);
        viewModelProviders.put(MainNavigationViewModel.class, () -> new MainNavigationViewModel(EmailVerificationOwner.INSTANCE,
                (PreferencesManager) preferencesManager.get(), createAccountUtils(), app));
        // MyDayViewModel and MealSlotsViewModel take the same repositories, AccountUtils and app,
        // in the same argument order.
        viewModelProviders.put(MyDayViewModel.class, () -> new MyDayViewModel((ExploreRepository) exploreRepository.get(),
                (UserRepository) userRepository.get(), createAccountUtils(), app));
        viewModelProviders.put(MealSlotsViewModel.class, () -> new MealSlotsViewModel((ExploreRepository) exploreRepository.get(),
                (UserRepository) userRepository.get(), createAccountUtils(), app));
        // The argument order differs from its neighbours: app first, then the user and explore
        // repositories.
        viewModelProviders.put(VideoViewModel.class, () -> new VideoViewModel(app, (UserRepository) userRepository.get(),
                (ExploreRepository) exploreRepository.get(), createAccountUtils()));
        viewModelProviders.put(WorkoutFinishViewModel.class, () -> new WorkoutFinishViewModel((ExploreRepository) exploreRepository.get(),
                (UserRepository) userRepository.get(), createAccountUtils()));
        // WorkoutCompleteViewModel takes the user repository before the explore one, the reverse
        // of WorkoutFinishViewModel above.
        viewModelProviders.put(WorkoutCompleteViewModel.class, () -> new WorkoutCompleteViewModel((UserRepository) userRepository.get(),
                (ExploreRepository) exploreRepository.get(), createAccountUtils()));

        // From here on, view models are keyed by their full class names. Entries that call
        // repository(...) get a repository built just for that view model, not one of the four
        // shared singletons.
        viewModelProviders.put(com.valmedex.section.dialog.bottom_dialogs.activity_level.ActivityLevelViewModel.class, () -> new com.valmedex.section.dialog.bottom_dialogs.activity_level.ActivityLevelViewModel((UserRepository) userRepository.get()));
        viewModelProviders.put(com.valmedex.section.dialog.bottom_dialogs.weight.WeightViewModel.class, () -> new com.valmedex.section.dialog.bottom_dialogs.weight.WeightViewModel((UserRepository) userRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.dialog.bottom_dialogs.height.HeightViewModel.class, () -> new com.valmedex.section.dialog.bottom_dialogs.height.HeightViewModel((UserRepository) userRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.dialog.bottom_dialogs.languages.LanguagesViewModel.class, () -> new com.valmedex.section.dialog.bottom_dialogs.languages.LanguagesViewModel((UserRepository) userRepository.get()));
        // Example: each get of SurveyFoodSearchViewModel calls
        // repository(DynamicSurveysRepositoryImpl::new), which builds one new
        // DynamicSurveysRepositoryImpl and, inside it, one new AccountUtils.
        viewModelProviders.put(com.valmedex.section.dialog.bottom_dialogs.survey_food_search.SurveyFoodSearchViewModel.class, () -> new com.valmedex.section.dialog.bottom_dialogs.survey_food_search.SurveyFoodSearchViewModel(repository(DynamicSurveysRepositoryImpl::new)));
        viewModelProviders.put(com.valmedex.section.dialog.bottom_dialogs.gender.GenderViewModel.class, () -> new com.valmedex.section.dialog.bottom_dialogs.gender.GenderViewModel((UserRepository) userRepository.get()));
        // Every community view model below gets its own AccountRepository, so no two view models
        // share an AccountRepository instance.
        viewModelProviders.put(com.valmedex.section.dialog.community.comment_extras.CommentExtrasViewModel.class, () -> new com.valmedex.section.dialog.community.comment_extras.CommentExtrasViewModel(repository(AccountRepository::new)));
        viewModelProviders.put(com.valmedex.section.dialog.community.profile_extras.ProfileExtrasViewModel.class, () -> new com.valmedex.section.dialog.community.profile_extras.ProfileExtrasViewModel(repository(AccountRepository::new)));
        viewModelProviders.put(com.valmedex.section.dialog.community.post_extras.PostExtrasViewModel.class, () -> new com.valmedex.section.dialog.community.post_extras.PostExtrasViewModel(repository(AccountRepository::new)));
        viewModelProviders.put(com.valmedex.section.dialog.community.account_extras.AccountExtrasViewModel.class, () -> new com.valmedex.section.dialog.community.account_extras.AccountExtrasViewModel(repository(AccountRepository::new)));
        viewModelProviders.put(com.valmedex.section.dialog.community.group_extras.GroupExtrasViewModel.class, () -> new com.valmedex.section.dialog.community.group_extras.GroupExtrasViewModel(repository(AccountRepository::new)));
        viewModelProviders.put(com.valmedex.section.screens.community.CommunityViewModel.class, () -> new com.valmedex.section.screens.community.CommunityViewModel(repository(AccountRepository::new), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.community.images.ImagesViewModel.class, () -> new com.valmedex.section.screens.community.images.ImagesViewModel(repository(AccountRepository::new)));
        // CommunityProfileViewModel combines a new AccountRepository with the shared appointment
        // repository.
        viewModelProviders.put(com.valmedex.section.screens.community.profile.CommunityProfileViewModel.class, () -> new com.valmedex.section.screens.community.profile.CommunityProfileViewModel(repository(AccountRepository::new), (AppointmentRepository) appointmentRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.community.profile.groups.ProfileGroupsViewModel.class, () -> new com.valmedex.section.screens.community.profile.groups.ProfileGroupsViewModel(repository(AccountRepository::new), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.community.report.ReportViewModel.class, () -> new com.valmedex.section.screens.community.report.ReportViewModel(repository(AccountRepository::new)));
        viewModelProviders.put(com.valmedex.section.screens.community.write_post.WritePostViewModel.class, () -> new com.valmedex.section.screens.community.write_post.WritePostViewModel(repository(AccountRepository::new)));
        viewModelProviders.put(com.valmedex.section.screens.community.requests.RequestsViewModel.class, () -> new com.valmedex.section.screens.community.requests.RequestsViewModel(repository(AccountRepository::new)));
        viewModelProviders.put(com.valmedex.section.screens.community.comments.CommentsViewModel.class, () -> new com.valmedex.section.screens.community.comments.CommentsViewModel(repository(AccountRepository::new)));
        viewModelProviders.put(com.valmedex.section.screens.community.global_search.GlobalSearchViewModel.class, () -> new com.valmedex.section.screens.community.global_search.GlobalSearchViewModel(repository(AccountRepository::new), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.community.groups.GroupsViewModel.class, () -> new com.valmedex.section.screens.community.groups.GroupsViewModel(repository(AccountRepository::new), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.community.groups.details.GroupViewModel.class, () -> new com.valmedex.section.screens.community.groups.details.GroupViewModel(repository(AccountRepository::new), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.community.people.PeopleViewModel.class, () -> new com.valmedex.section.screens.community.people.PeopleViewModel(repository(AccountRepository::new), createAccountUtils()));
        // SSOViewModel receives EmailVerificationOwner.INSTANCE, the single PreferencesManager and
        // a new AuthRepositoryImpl.
        viewModelProviders.put(com.valmedex.section.screens.auth.SSOViewModel.class, () -> new com.valmedex.section.screens.auth.SSOViewModel(EmailVerificationOwner.INSTANCE, (PreferencesManager) preferencesManager.get(), repository(AuthRepositoryImpl::new), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.dynamic_surveys.DynamicSurveysViewModel.class, () -> new com.valmedex.section.screens.dynamic_surveys.DynamicSurveysViewModel(repository(DynamicSurveysRepositoryImpl::new), createAccountUtils(), app));
        viewModelProviders.put(com.valmedex.section.screens.more.MoreViewModel.class, () -> new com.valmedex.section.screens.more.MoreViewModel((UserRepository) userRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.profile.NewProfileViewModel.class, () -> new com.valmedex.section.screens.more.profile.NewProfileViewModel((UserRepository) userRepository.get(), createAccountUtils()));
        // WorkoutSettingsViewModel and HealthNutritionViewModel each get their own
        // HealthNutritionRepositoryImpl from repository().
        viewModelProviders.put(com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsViewModel.class, () -> new com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsViewModel(repository(HealthNutritionRepositoryImpl::new), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.profile.goals.ProfileGoalsViewModel.class, () -> new com.valmedex.section.screens.more.profile.goals.ProfileGoalsViewModel((UserRepository) userRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.profile.health_nutrition.HealthNutritionViewModel.class, () -> new com.valmedex.section.screens.more.profile.health_nutrition.HealthNutritionViewModel(repository(HealthNutritionRepositoryImpl::new), createAccountUtils(), app));
        viewModelProviders.put(com.valmedex.section.screens.more.profile.community_settings.CommunitySettingsViewModel.class, () -> new com.valmedex.section.screens.more.profile.community_settings.CommunitySettingsViewModel(repository(AccountRepository::new), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.profile.community_settings.bio_form.BioFormViewModel.class, () -> new com.valmedex.section.screens.more.profile.community_settings.bio_form.BioFormViewModel(repository(AccountRepository::new), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.profile.community_settings.profile_privacy_form.ProfilePrivacyFormViewModel.class, () -> new com.valmedex.section.screens.more.profile.community_settings.profile_privacy_form.ProfilePrivacyFormViewModel(repository(AccountRepository::new), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.profile.body_measurements.BodyMeasurementsViewModel.class, () -> new com.valmedex.section.screens.more.profile.body_measurements.BodyMeasurementsViewModel((UserRepository) userRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.feedback.FeedbackViewModel.class, () -> new com.valmedex.section.screens.more.feedback.FeedbackViewModel((UserRepository) userRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.progress_reports.ProgressReportsViewModel.class, () -> new com.valmedex.section.screens.more.progress_reports.ProgressReportsViewModel((UserRepository) userRepository.get(), createAccountUtils()));
        // SettingsViewModel takes only a new AccountUtils.
        viewModelProviders.put(com.valmedex.section.screens.more.settings.SettingsViewModel.class, () -> new com.valmedex.section.screens.more.settings.SettingsViewModel(createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.settings.update_subscriptions.UpdateSubscriptionViewModel.class, () -> new com.valmedex.section.screens.more.settings.update_subscriptions.UpdateSubscriptionViewModel((UserRepository) userRepository.get(), createAccountUtils(), app));
        viewModelProviders.put(com.valmedex.section.screens.more.settings.notifications.NotificationsSettingsViewModel.class, () -> new com.valmedex.section.screens.more.settings.notifications.NotificationsSettingsViewModel((UserRepository) userRepository.get()));
        viewModelProviders.put(com.valmedex.section.screens.more.settings.account_security.ChangeEmailViewModel.class, () -> new com.valmedex.section.screens.more.settings.account_security.ChangeEmailViewModel(repository(AuthRepositoryImpl::new), (UserRepository) userRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.settings.account_security.AccountSecurityViewModel.class, () -> new com.valmedex.section.screens.more.settings.account_security.AccountSecurityViewModel((UserRepository) userRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountViewModel.class, () -> new com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountViewModel((UserRepository) userRepository.get(), createAccountUtils(), app));
        // DownloadAccountDataViewModel pairs the shared user repository with its own
        // AuthRepositoryImpl.
        viewModelProviders.put(com.valmedex.section.screens.more.settings.account_security.download_data.DownloadAccountDataViewModel.class, () -> new com.valmedex.section.screens.more.settings.account_security.download_data.DownloadAccountDataViewModel((UserRepository) userRepository.get(), repository(AuthRepositoryImpl::new), createAccountUtils()));
        // Both credits view models read the single credits repository.
        viewModelProviders.put(com.valmedex.section.screens.more.credits.CreditsViewModel.class, () -> new com.valmedex.section.screens.more.credits.CreditsViewModel((CreditsRepository) creditsRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.credits.get_credits.GetCreditsViewModel.class, () -> new com.valmedex.section.screens.more.credits.get_credits.GetCreditsViewModel((CreditsRepository) creditsRepository.get()));
        viewModelProviders.put(com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentViewModel.class, () -> new com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentViewModel((AppointmentRepository) appointmentRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.appointments.history.AppointmentsHistoryViewModel.class, () -> new com.valmedex.section.screens.more.appointments.history.AppointmentsHistoryViewModel((AppointmentRepository) appointmentRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.appointments.appointment_detail.ReviewAppointmentViewModel.class, () -> new com.valmedex.section.screens.more.appointments.appointment_detail.ReviewAppointmentViewModel((AppointmentRepository) appointmentRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailViewModel.class, () -> new com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailViewModel((AppointmentRepository) appointmentRepository.get(), (UserRepository) userRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.notifications.NotificationsViewModel.class, () -> new com.valmedex.section.screens.notifications.NotificationsViewModel(app, (UserRepository) userRepository.get(), repository(AccountRepository::new)));
        viewModelProviders.put(com.valmedex.section.screens.my_day.workouts.WorkoutsViewModel.class, () -> new com.valmedex.section.screens.my_day.workouts.WorkoutsViewModel(app, createAccountUtils(), (ExploreRepository) exploreRepository.get()));
        viewModelProviders.put(com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseFinishViewModel.class, () -> new com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseFinishViewModel((ExploreRepository) exploreRepository.get(), createAccountUtils()));
        // SubscriptionsViewModel and EmailVerificationViewModel take
        // EmailVerificationOwner.INSTANCE and the single PreferencesManager, as SplashViewModel
        // does.
        viewModelProviders.put(com.valmedex.section.screens.standalone.subscriptions.SubscriptionsViewModel.class, () -> new com.valmedex.section.screens.standalone.subscriptions.SubscriptionsViewModel(EmailVerificationOwner.INSTANCE, (PreferencesManager) preferencesManager.get(), (UserRepository) userRepository.get(), createAccountUtils(), app));
        viewModelProviders.put(com.valmedex.section.screens.standalone.email_verification.EmailVerificationViewModel.class, () -> new com.valmedex.section.screens.standalone.email_verification.EmailVerificationViewModel(EmailVerificationOwner.INSTANCE, (PreferencesManager) preferencesManager.get(), (UserRepository) userRepository.get(), createAccountUtils()));
        // The explore view models below all read the shared explore repository, each with a new
        // AccountUtils; MentalDetailViewModel and FitnessDetailViewModel also take the user
        // repository.
        viewModelProviders.put(com.valmedex.section.screens.explore.ExploreViewModel.class, () -> new com.valmedex.section.screens.explore.ExploreViewModel((ExploreRepository) exploreRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.explore.actions.detail.MentalDetailViewModel.class, () -> new com.valmedex.section.screens.explore.actions.detail.MentalDetailViewModel((ExploreRepository) exploreRepository.get(), (UserRepository) userRepository.get(), app, createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.explore.actions.detail.FitnessDetailViewModel.class, () -> new com.valmedex.section.screens.explore.actions.detail.FitnessDetailViewModel((ExploreRepository) exploreRepository.get(), (UserRepository) userRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.explore.actions.detail.NutritionDetailViewModel.class, () -> new com.valmedex.section.screens.explore.actions.detail.NutritionDetailViewModel((ExploreRepository) exploreRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.explore.actions.programs.ActionProgramsViewModel.class, () -> new com.valmedex.section.screens.explore.actions.programs.ActionProgramsViewModel(app, (ExploreRepository) exploreRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.explore.actions.challenges.ActionChallengesViewModel.class, () -> new com.valmedex.section.screens.explore.actions.challenges.ActionChallengesViewModel(app, (ExploreRepository) exploreRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.explore.browse.breathing.BrowseBreathingViewModel.class, () -> new com.valmedex.section.screens.explore.browse.breathing.BrowseBreathingViewModel((ExploreRepository) exploreRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.explore.browse.articles.BrowseArticlesViewModel.class, () -> new com.valmedex.section.screens.explore.browse.articles.BrowseArticlesViewModel((ExploreRepository) exploreRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.explore.browse.workouts.BrowseWorkoutsViewModel.class, () -> new com.valmedex.section.screens.explore.browse.workouts.BrowseWorkoutsViewModel((ExploreRepository) exploreRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.explore.browse.meditation.BrowseMeditationViewModel.class, () -> new com.valmedex.section.screens.explore.browse.meditation.BrowseMeditationViewModel((ExploreRepository) exploreRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.explore.browse.audiobooks.BrowseAudioBooksViewModel.class, () -> new com.valmedex.section.screens.explore.browse.audiobooks.BrowseAudioBooksViewModel((ExploreRepository) exploreRepository.get(), createAccountUtils()));
        // MockStatusViewModel is registered like the others and takes only app.
        viewModelProviders.put(com.valmedex.support.mocks.MockStatusViewModel.class, () -> new com.valmedex.support.mocks.MockStatusViewModel(app));
        // The factory lambda runs on the first get, after the constructor has put every entry, so
        // entries added further down, such as MentalBalanceViewModel or ConsentSurveyViewModel,
        // are already in the map it receives.
        this.viewModelFactory = DoubleCheck.provider((dagger.internal.Provider<ViewModelProvider.Factory>) () -> new ViewModelFactory3(viewModelProviders));
        this.viewModelFactoryProvider = viewModelFactory;
        this.provideViewModelFactory = viewModelFactory;
        this.provideViewModelFactoryProvider = viewModelFactory;
        this.factoryProvider = viewModelFactory;

        // Each bindInjector call keys an injector by an exact class. DispatchingAndroidInjector
        // looks an instance up by its own class, so a subclass needs an entry of its own.
        bindInjector(SplashActivity.class, SplashActivityMembersInjector::new);
        bindInjector(SlidesActivity.class, SlidesActivityInjector::new);
        bindInjector(MainNavigationActivity.class, MainNavigationActivityInjector::new);
        bindInjector(SSOActivity.class, SsoActivityInjector::new);
        bindInjector(EmailVerificationActivity.class, EmailVerificationMembersInjector::new);
        bindInjector(DataSettingsActivity.class, DataSettingsInjector::new);
        bindInjector(ConsentSurveyActivity.class, ConsentSurveyActivityInjector::new);
        // Key and injector names need not match: CommunityFragment is served by
        // ComponentMembersInjector and MoreFragment by CallActivityMembersInjector, so look an
        // injector up in this table, not by its name.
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
        bindInjector(com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsActivity.class, WorkoutSettingsMembersInjector::new);
        bindInjector(unnamed.ExploreFiltersBottomSheet.class, IntentInjector::new);
        bindInjector(com.valmedex.section.screens.community.groups.GroupsActivity.class, GroupsActivityMembersInjector::new);
        bindInjector(com.valmedex.section.screens.more.progress_reports.ProgressReportsActivity.class, ProgressReportsActivityMembersInjector::new);
        bindInjector(unnamed.FiltersBottomSheet.class, IntentActivityInjector2::new);
        bindInjector(com.valmedex.section.screens.explore.actions.programs.browse_program.ProgramCategoryActivity.class, ProgramCategoryActivityInjector::new);
        bindInjector(unnamed.MyDayFragment.class, CallActivityInjector::new);
        bindInjector(unnamed.CurrentWeightBottomSheet.class, ViewModelMembersInjector::new);
        bindInjector(com.valmedex.section.screens.explore.browse.breathing.category_breathing.BreathingCategoryActivity.class, BreathingCategoryActivityMembersInjector::new);
        bindInjector(com.valmedex.section.screens.my_day.workouts.WorkoutsActivity.class, ActivityInjector2::new);
        bindInjector(com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity.class, ExploreBrowseArticlesActivityInjector::new);
        bindInjector(com.valmedex.section.screens.more.feedback.FeedbackActivity.class, FeedbackActivityMembersInjector::new);
        bindInjector(com.valmedex.section.screens.explore.browse.meditation.category_meditation.MeditationCategoryActivity.class, MeditationCategoryActivityMembersInjector::new);
        bindInjector(com.valmedex.section.screens.more.profile.health_nutrition.FoodPreferencesActivity.class, FoodPreferencesActivityMembersInjector::new);
        bindInjector(com.valmedex.section.screens.more.settings.account_security.ProfileAccountSecurityActivity.class, ProfileAccountSecurityActivityInjector::new);
        bindInjector(com.valmedex.section.screens.my_day.mental_balance.MentalBalanceCheckInActivity.class, MentalBalanceCheckInInjector::new);
        bindInjector(unnamed.RestartMediaDialogFragment.class, RestartMediaDialogFragmentMembersInjector::new);
        bindInjector(com.valmedex.section.screens.more.profile.body_measurements.BodyMeasurementsActivity.class, BodyMeasurementsActivityInjector::new);
        bindInjector(com.valmedex.section.screens.standalone.error.ErrorActivity.class, ErrorActivityInjector::new);
        bindInjector(com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity.class, ExploreBrowseMeditationActivityInjector::new);
        bindInjector(com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity.class, ExploreBrowseRecipesActivityInjector::new);
        bindInjector(unnamed.IntensityLevelBottomSheet.class, FragmentMembersInjector2::new);
        bindInjector(com.valmedex.section.screens.community.images.ImagesActivity.class, ImagesActivityInjector::new);
        bindInjector(com.valmedex.section.screens.more.progress_reports.DummyActivity.class, DummyActivityMembersInjector::new);
        bindInjector(com.valmedex.section.screens.explore.actions.challenges.browse_challenge.ChallengeCategoryActivity.class, ChallengeCategoryActivityInjector::new);
        bindInjector(unnamed.ResumeMediaDialogFragment.class, InjectionMembersInjector::new);
        bindInjector(com.valmedex.section.screens.community.people.PeopleActivity.class, PeopleActivityInjector::new);
        bindInjector(com.valmedex.section.screens.more.settings.SettingsActivity.class, SettingsActivityInjector::new);
        bindInjector(unnamed.TargetWeightBottomSheet.class, ActivityMembersInjector::new);
        bindInjector(com.valmedex.section.screens.more.settings.notifications.category.NotificationsCategorySettingsActivity.class, NotificationsCategorySettingsActivityMembersInjector::new);
        bindInjector(com.valmedex.section.screens.more.profile.NewProfileActivity.class, NewProfileActivityMembersInjector::new);
        bindInjector(com.valmedex.section.screens.my_day.mental_balance.exercises.MentalAudiobookActivity.class, MentalAudiobookMembersInjector::new);
        bindInjector(unnamed.PermissionsRationaleDialog.class, PermissionsRationaleDialogMembersInjector::new);
        bindInjector(com.valmedex.section.screens.more.profile.health_nutrition.ProfileHealthNutritionActivity.class, ProfileHealthActivityInjector::new);
        bindInjector(com.valmedex.section.screens.community.global_search.GlobalSearchActivity.class, GlobalSearchActivityInjector::new);
        bindInjector(unnamed.MentalFeedbackBottomSheet.class, ActivityInjector3::new);
        bindInjector(unnamed.CommentExtrasBottomSheet.class, ViewModelInjector2::new);
        bindInjector(unnamed.MyDaySurveyBottomSheet.class, ViewModelMembersInjector2::new);
        bindInjector(com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuriesActivity.class, InjuriesActivityInjector::new);
        bindInjector(com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseDetailActivity.class, MentalExerciseInjector::new);
        bindInjector(com.valmedex.section.screens.explore.actions.detail.NutritionDetailActivity.class, NutritionDetailActivityInjector::new);
        // ProfileExtrasBottomSheet and SearchFiltersBottomSheet share ViewModelInjector, so a
        // change to it affects both sheets.
        bindInjector(unnamed.ProfileExtrasBottomSheet.class, ViewModelInjector::new);
        bindInjector(unnamed.SearchFiltersBottomSheet.class, ViewModelInjector::new);
        bindInjector(unnamed.WorkoutCompleteBottomSheet2.class, ActivityInjector::new);
        bindInjector(com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity.class, DeleteAccountActivityMembersInjector::new);
        bindInjector(unnamed.GroupExtrasBottomSheet.class, AndroidInjectorBinder::new);
        bindInjector(unnamed.ErrorBottomSheetDialog.class, BaseFragmentMembersInjector::new);
        bindInjector(com.valmedex.section.screens.my_day.exercises.ExerciseActivity.class, ExerciseActivityInjector::new);
        bindInjector(unnamed.MessageDialog.class, FragmentInjector2::new);
        // BodyMeasurementsListFragment is served by HolderMembersInjector; as above, the
        // injector's name does not follow the class it injects.
        bindInjector(unnamed.BodyMeasurementsListFragment.class, HolderMembersInjector::new);
        bindInjector(com.valmedex.section.screens.more.settings.account_security.ChangePasswordActivity.class, ChangePasswordActivityInjector::new);
        bindInjector(com.valmedex.section.screens.explore.actions.detail.FitnessDetailActivity.class, FitnessDetailActivityInjector::new);
        bindInjector(unnamed.ActivityLevelBottomSheet.class, BaseActivityInjector::new);
        bindInjector(com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseFinishActivity.class, MentalExerciseActivityInjector::new);
        bindInjector(com.valmedex.section.screens.more.profile.health_nutrition.DietsActivity.class, DietsActivityInjector::new);
        bindInjector(com.valmedex.section.screens.explore.actions.detail.plan_detail.FitnessPlanDetailActivity.class, FitnessPlanDetailActivityMembersInjector::new);
        bindInjector(com.valmedex.section.screens.more.achievements.achievements_category.AchievementCategoryActivity.class, AchievementCategoryActivityInjector::new);
        bindInjector(com.valmedex.section.screens.more.achievements.achievement_detail.BadgeDetailActivity.class, BadgeDetailInjector::new);
        bindInjector(com.valmedex.section.screens.more.achievements.achievements_category.BadgeCategoryActivity.class, BadgeCategoryInjector::new);
        bindInjector(com.valmedex.section.screens.community.requests.RequestsActivity.class, ActivityMembersInjector4::new);
        bindInjector(unnamed.DiscardChangesDialog.class, BaseActivityMembersInjector::new);
        bindInjector(unnamed.RecipesSearchFiltersSheet.class, ActivityMembersInjector3::new);
        bindInjector(com.valmedex.section.screens.notifications.NotificationsActivity.class, NotificationsActivityInjector::new);
        bindInjector(com.valmedex.section.screens.more.profile.health_nutrition.DislikesActivity.class, DislikesActivityMembersInjector::new);
        bindInjector(unnamed.MentalTrackBottomSheet.class, ScreenMembersInjector::new);
        bindInjector(unnamed.SearchFiltersBottomSheet3.class, IntentActivityInjector::new);
        bindInjector(com.valmedex.section.screens.more.profile.goals.ChangeNameActivity.class, ChangeNameActivityInjector::new);
        bindInjector(unnamed.RecipeTrackingBottomSheet.class, ScreenActivityMembersInjector::new);
        bindInjector(com.valmedex.section.screens.more.appointments.standalone.AppointmentStandaloneActivity.class, AppointmentStandaloneInjector::new);
        bindInjector(com.valmedex.section.screens.community.groups.details.GroupActivity.class, GroupActivityInjector::new);
        bindInjector(com.valmedex.section.screens.standalone.video.VideoActivity.class, VideoActivityInjector::new);
        // MediaService and the four classes below share MemberInjector and differ only in the
        // number passed along with the component.
        bindInjector(com.valmedex.section.screens.standalone.video.audio.playlist.service.MediaService.class, component -> new MemberInjector(component, 1));
        bindInjector(com.valmedex.support.work.HealthWorker.class, component -> new MemberInjector(component, 0));
        bindInjector(com.valmedex.section.notifications.MessagingService.class, component -> new MemberInjector(component, 2));
        bindInjector(com.valmedex.support.work.NotificationsWorker.class, component -> new MemberInjector(component, 3));
        bindInjector(com.valmedex.support.work.UserMeWorker.class, component -> new MemberInjector(component, 4));
        bindInjector(com.valmedex.section.screens.my_day.recipes.media.RecipeMediaActivity.class, RecipeMediaActivityInjector::new);
        bindInjector(com.valmedex.section.screens.more.settings.apps_devices.ProfileAppsDevicesActivity.class, ProfileAppsDevicesActivityMembersInjector::new);
        bindInjector(com.valmedex.section.screens.community.profile.CommunityProfileActivity.class, CommunityProfileInjector::new);
        bindInjector(unnamed.ConfirmationModalFragment.class, ConfirmationModalFragmentInjector::new);
        // programs: the join / quit sheets of the plan details hold only the base sheet's members
        for (Class<?> sheet : new Class<?>[] {unnamed.FitnessSignupSheet.class, unnamed.MentalBalanceSignupBottomSheet.class, unnamed.NutritionProgramSignupSheet.class, unnamed.QuitProgramBottomSheet.class}) {
            // bindInjector calls the outer lambda with this component on every injection; the
            // inner lambda then sets the fields of that one instance.
            bindInjector(sheet, component -> instance -> {
                unnamed.BaseBottomSheetDialogFragment<?, ?, ?> target = (unnamed.BaseBottomSheetDialogFragment<?, ?, ?>) instance;
                // A new DispatchingAndroidInjector over the same injectorFactories, so each sheet
                // holds its own dispatcher built on the shared bindings.
                target.androidInjector = component.createInjectorMap();
                target.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
                target.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();
            });
        }
        // ROWS-programs
        viewModelProviders.put(com.valmedex.section.screens.my_day.mental_balance.MentalBalanceViewModel.class, () -> new com.valmedex.section.screens.my_day.mental_balance.MentalBalanceViewModel((UserRepository) userRepository.get(), (ExploreRepository) exploreRepository.get(), createAccountUtils(), app));
        bindInjector(com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity.class, BreathingActivityMembersInjector::new);
        bindInjector(com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity.class, ExploreBrowseAudioBooksInjector::new);
        bindInjector(com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseActivity.class, MentalExerciseActivityMembersInjector::new);
        // SearchFiltersBottomSheet2 gets a new empty Intent and Bundle on each injection, so
        // nothing carries over from an earlier instance.
        bindInjector(unnamed.SearchFiltersBottomSheet2.class, component -> instance -> {
            unnamed.SearchFiltersBottomSheet2 target = (unnamed.SearchFiltersBottomSheet2) instance;
            target.androidInjector = component.createInjectorMap();
            target.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
            target.intent = new android.content.Intent();
            target.bundle = new android.os.Bundle();
        });
        // MediaExitDialog gets only the dispatcher and the view-model factory, without a
        // MessagesHolder.
        bindInjector(unnamed.MediaExitDialog.class, component -> instance -> {
            unnamed.MediaExitDialog target = (unnamed.MediaExitDialog) instance;
            target.androidInjector = component.createInjectorMap();
            target.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        });
        // ROWS-mental
        // ROWS-player
        bindInjector(com.valmedex.section.screens.more.appointments.success.RequestAppointmentSuccessActivity.class, component -> instance -> {
            com.valmedex.section.screens.more.appointments.success.RequestAppointmentSuccessActivity target = (com.valmedex.section.screens.more.appointments.success.RequestAppointmentSuccessActivity) instance;
            component.injectBaseActivity(target);
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
        });
        // ROWS-appointments
        bindInjector(com.valmedex.section.screens.community.comments.CommentsActivity.class, CommentsActivityInjector::new);
        bindInjector(com.valmedex.section.screens.more.profile.community_settings.CommunitySettingsActivity.class, CommunitySettingsInjector::new);
        bindInjector(com.valmedex.section.screens.more.profile.community_settings.profile_privacy_form.ProfilePrivacyFormActivity.class, ProfilePrivacyActivityMembersInjector::new);
        // Same members as RequestAppointmentSuccessActivity: the base set, then callManager.
        bindInjector(com.valmedex.section.screens.community.write_post.WritePostActivity.class, component -> instance -> {
            component.injectBaseActivity((com.valmedex.section.screens.community.write_post.WritePostActivity) instance);
            ((com.valmedex.section.screens.community.write_post.WritePostActivity) instance).callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
        });
        // BioFormActivity needs nothing beyond the base members.
        bindInjector(com.valmedex.section.screens.more.profile.community_settings.bio_form.BioFormActivity.class, component -> instance -> {
            component.injectBaseActivity((com.valmedex.section.screens.more.profile.community_settings.bio_form.BioFormActivity) instance);
        });
        bindInjector(com.valmedex.section.screens.community.profile.groups.ProfileGroupsActivity.class, component -> instance -> {
            com.valmedex.section.screens.community.profile.groups.ProfileGroupsActivity target = (com.valmedex.section.screens.community.profile.groups.ProfileGroupsActivity) instance;
            component.injectBaseActivity(target);
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
        });
        bindInjector(unnamed.PostExtrasBottomSheet.class, component -> instance -> {
            unnamed.PostExtrasBottomSheet target = (unnamed.PostExtrasBottomSheet) instance;
            target.androidInjector = component.createInjectorMap();
            target.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        });
        // The searchable fragments get four members: the dispatcher, the view-model factory,
        // ResourcesHolder and CallManager. SearchableGlobalFragment and SearchableGroupsFragment
        // receive the same set.
        bindInjector(unnamed.SearchablePeopleFragment.class, component -> instance -> {
            unnamed.SearchablePeopleFragment target = (unnamed.SearchablePeopleFragment) instance;
            target.androidInjector = component.createInjectorMap();
            target.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
            target.resourcesHolder = (com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolderProvider.get();
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
        });
        bindInjector(unnamed.SearchableGlobalFragment.class, component -> instance -> {
            unnamed.SearchableGlobalFragment target = (unnamed.SearchableGlobalFragment) instance;
            target.androidInjector = component.createInjectorMap();
            target.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
            target.resourcesHolder = (com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolderProvider.get();
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
        });
        bindInjector(unnamed.AccountExtrasBottomSheet.class, component -> instance -> {
            unnamed.AccountExtrasBottomSheet target = (unnamed.AccountExtrasBottomSheet) instance;
            target.androidInjector = component.createInjectorMap();
            target.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        });
        // ROWS-community
        bindInjector(unnamed.SurveyFoodSearchBottomSheet.class, component -> instance -> {
            unnamed.SurveyFoodSearchBottomSheet target = (unnamed.SurveyFoodSearchBottomSheet) instance;
            target.androidInjector = component.createInjectorMap();
            target.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
            target.messagesHolder = (com.valmedex.support.helper.singleton_holders.MessagesHolder) component.messagesHolderProvider.get();
        });
        viewModelProviders.put(com.valmedex.section.screens.standalone.consent.ConsentSurveyViewModel.class, () -> new com.valmedex.section.screens.standalone.consent.ConsentSurveyViewModel(createAccountUtils()));
        // ROWS-surveys
        bindInjector(com.valmedex.section.screens.my_day.meal_slots.MealSlotActivity.class, component -> instance -> {
            com.valmedex.section.screens.my_day.meal_slots.MealSlotActivity target = (com.valmedex.section.screens.my_day.meal_slots.MealSlotActivity) instance;
            component.injectBaseActivity(target);
            target.toolbarBackHelper = (unnamed.ToolbarNavigator) component.toolbarNavigator.get();
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
            target.setResourcesHolder((com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolderProvider.get());
        });
        bindInjector(unnamed.WorkoutCompleteBottomSheet.class, component -> instance -> {
            unnamed.WorkoutCompleteBottomSheet target = (unnamed.WorkoutCompleteBottomSheet) instance;
            target.androidInjector = component.createInjectorMap();
            target.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
            target.messagesHolder = (com.valmedex.support.helper.singleton_holders.MessagesHolder) component.messagesHolderProvider.get();
        });
        bindInjector(com.valmedex.section.screens.my_day.workouts.WorkoutFinishActivity.class, component -> instance -> {
            com.valmedex.section.screens.my_day.workouts.WorkoutFinishActivity target = (com.valmedex.section.screens.my_day.workouts.WorkoutFinishActivity) instance;
            component.injectBaseActivity(target);
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
            // A new empty Bundle for each injected instance.
            target.bundle = new android.os.Bundle();
        });
        bindInjector(com.valmedex.section.screens.my_day.recipes.RecipeActivity.class, component -> instance -> {
            com.valmedex.section.screens.my_day.recipes.RecipeActivity target = (com.valmedex.section.screens.my_day.recipes.RecipeActivity) instance;
            component.injectBaseActivity(target);
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
        });
        // ROWS-myday
        bindInjector(com.valmedex.section.screens.more.profile.health_nutrition.PathologiesActivity.class, component -> instance -> {
            com.valmedex.section.screens.more.profile.health_nutrition.PathologiesActivity target = (com.valmedex.section.screens.more.profile.health_nutrition.PathologiesActivity) instance;
            component.injectBaseActivity(target);
            // The Handler is bound to the main looper, so its posts run on the UI thread whichever
            // thread performs the injection.
            target.setHandler(new android.os.Handler(android.os.Looper.getMainLooper()));
        });
        bindInjector(unnamed.UpdateInjuryBottomSheet.class, component -> instance -> {
            unnamed.UpdateInjuryBottomSheet target = (unnamed.UpdateInjuryBottomSheet) instance;
            target.androidInjector = component.createInjectorMap();
            target.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
            target.messagesHolder = (com.valmedex.support.helper.singleton_holders.MessagesHolder) component.messagesHolderProvider.get();
        });
        bindInjector(com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity.class, component -> instance -> {
            com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity target = (com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity) instance;
            component.injectBaseActivity(target);
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
        });
        bindInjector(unnamed.GenderDialog.class, component -> instance -> {
            unnamed.GenderDialog target = (unnamed.GenderDialog) instance;
            target.androidInjector = component.createInjectorMap();
            target.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
            target.messagesHolder = (com.valmedex.support.helper.singleton_holders.MessagesHolder) component.messagesHolderProvider.get();
        });
        bindInjector(unnamed.HeightBottomSheetDialog.class, component -> instance -> {
            unnamed.HeightBottomSheetDialog target = (unnamed.HeightBottomSheetDialog) instance;
            target.androidInjector = component.createInjectorMap();
            target.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
            target.messagesHolder = (com.valmedex.support.helper.singleton_holders.MessagesHolder) component.messagesHolderProvider.get();
        });
        bindInjector(unnamed.FoodPreferencesFragment.class, component -> instance -> {
            unnamed.FoodPreferencesFragment target = (unnamed.FoodPreferencesFragment) instance;
            target.androidInjector = component.createInjectorMap();
            target.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
            target.messagesHolder = (com.valmedex.support.helper.singleton_holders.MessagesHolder) component.messagesHolderProvider.get();
        });
        bindInjector(unnamed.LanguageSelectionScreen.class, component -> instance -> {
            unnamed.LanguageSelectionScreen target = (unnamed.LanguageSelectionScreen) instance;
            target.androidInjector = component.createInjectorMap();
            target.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
            target.messagesHolder = (com.valmedex.support.helper.singleton_holders.MessagesHolder) component.messagesHolderProvider.get();
        });
        bindInjector(unnamed.SuccessDialogFragment.class, component -> instance -> {
            unnamed.SuccessDialogFragment target = (unnamed.SuccessDialogFragment) instance;
            target.androidInjector = component.createInjectorMap();
            target.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        });
        // InjuryActivity gets only the base members; the expression lambda returns nothing, which
        // matches AndroidInjector's void inject.
        bindInjector(com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuryActivity.class, component -> instance ->
            component.injectBaseActivity((com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuryActivity) instance));
        bindInjector(unnamed.HealthNutritionNewInjuryFragment.class, HealthNutritionNewInjuryFragmentInjector::new);
        // ROWS-health
        // ROWS-notifications
        // ROWS-subscriptions
        viewModelProviders.put(com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileViewModel.class, () -> new com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileViewModel((AppointmentRepository) appointmentRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.appointments.AppointmentsViewModel.class, () -> new com.valmedex.section.screens.more.appointments.AppointmentsViewModel((AppointmentRepository) appointmentRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.more.appointments.standalone.AppointmentStandaloneViewModel.class, () -> new com.valmedex.section.screens.more.appointments.standalone.AppointmentStandaloneViewModel((AppointmentRepository) appointmentRepository.get(), createAccountUtils()));
        // EmptyViewModel::new takes no arguments.
        viewModelProviders.put(com.valmedex.support.helper.viewmodel.EmptyViewModel.class, com.valmedex.support.helper.viewmodel.EmptyViewModel::new);
        bindInjector(com.valmedex.section.screens.more.settings.notifications.NotificationsSettingsActivity.class, component -> instance -> {
            com.valmedex.section.screens.more.settings.notifications.NotificationsSettingsActivity target = (com.valmedex.section.screens.more.settings.notifications.NotificationsSettingsActivity) instance;
            component.injectBaseActivity(target);
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
        });
        // profile helper: AchievementsActivity injector + its view model (AchievementsViewModel has no row; AchievementCategoryActivity uses it too)
        viewModelProviders.put(com.valmedex.section.screens.more.achievements.AchievementsViewModel.class, () -> new com.valmedex.section.screens.more.achievements.AchievementsViewModel());
        bindInjector(com.valmedex.section.screens.more.achievements.AchievementsActivity.class, component -> instance -> {
            com.valmedex.section.screens.more.achievements.AchievementsActivity target = (com.valmedex.section.screens.more.achievements.AchievementsActivity) instance;
            component.injectBaseActivity(target);
            target.resourcesHolder = (com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolderProvider.get();
            // callManagerProvider is the same provider as callManager, so this is the CallManager
            // every other screen gets.
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManagerProvider.get();
            target.handler = new android.os.Handler(android.os.Looper.getMainLooper());
        });
        // AchievementDetailActivity receives only the base members.
        bindInjector(com.valmedex.section.screens.more.achievements.achievement_detail.AchievementDetailActivity.class, component -> instance -> component.injectBaseActivity((com.valmedex.section.screens.more.achievements.achievement_detail.AchievementDetailActivity) instance));
        bindInjector(com.valmedex.section.screens.community.report.ReportActivity.class, component -> instance -> {
            com.valmedex.section.screens.community.report.ReportActivity target = (com.valmedex.section.screens.community.report.ReportActivity) instance;
            component.injectBaseActivity(target);
        });
        // Besides the base members and callManager, DynamicSurveysActivity receives a new
        // LifecyclessDebounceTimer on each injection.
        bindInjector(com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity.class, component -> instance -> {
            com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity target = (com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity) instance;
            component.injectBaseActivity(target);
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
            // lateinit and never set by the activity itself (doOnCreated hands it to the survey book)
            target.lifecyclessDebounceTimer = new com.valmedex.support.helper.LifecyclessDebounceTimer();
        });
        // The same four members as the searchable fragments.
        bindInjector(unnamed.NotificationsListFragment.class, component -> instance -> {
            unnamed.NotificationsListFragment target = (unnamed.NotificationsListFragment) instance;
            target.androidInjector = component.createInjectorMap();
            target.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
            target.resourcesHolder = (com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolderProvider.get();
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
        });
        bindInjector(unnamed.SearchableGroupsFragment.class, component -> instance -> {
            unnamed.SearchableGroupsFragment target = (unnamed.SearchableGroupsFragment) instance;
            target.androidInjector = component.createInjectorMap();
            target.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
            target.resourcesHolder = (com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolderProvider.get();
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
        });
        // ProfileSystemPreferencesActivity receives only the base members and a new empty Bundle.
        bindInjector(com.valmedex.section.screens.more.settings.system_preferences.ProfileSystemPreferencesActivity.class, component -> instance -> {
            com.valmedex.section.screens.more.settings.system_preferences.ProfileSystemPreferencesActivity target = (com.valmedex.section.screens.more.settings.system_preferences.ProfileSystemPreferencesActivity) instance;
            component.injectBaseActivity(target);
            target.bundle = new android.os.Bundle();
        });
        bindInjector(com.valmedex.section.screens.more.settings.account_security.download_data.DownloadAccountDataActivity.class, component -> instance -> {
            com.valmedex.section.screens.more.settings.account_security.download_data.DownloadAccountDataActivity target = (com.valmedex.section.screens.more.settings.account_security.download_data.DownloadAccountDataActivity) instance;
            component.injectBaseActivity(target);
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
            target.bundle = new android.os.Bundle();
        });
        bindInjector(com.valmedex.section.screens.more.settings.account_security.ChangeEmailActivity.class, component -> instance -> {
            com.valmedex.section.screens.more.settings.account_security.ChangeEmailActivity target = (com.valmedex.section.screens.more.settings.account_security.ChangeEmailActivity) instance;
            component.injectBaseActivity(target);
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
        });
        // AppsDevicesViewModel, like AchievementsViewModel, is built with a no-argument
        // constructor.
        viewModelProviders.put(com.valmedex.section.screens.more.settings.apps_devices.AppsDevicesViewModel.class, () -> new com.valmedex.section.screens.more.settings.apps_devices.AppsDevicesViewModel());
        bindInjector(com.valmedex.section.screens.explore.actions.detail.MentalDetailActivity.class, component -> instance -> {
            com.valmedex.section.screens.explore.actions.detail.MentalDetailActivity target = (com.valmedex.section.screens.explore.actions.detail.MentalDetailActivity) instance;
            component.injectBaseActivity(target);
            // resourcesHolder and resourcesHolderProvider are one provider, so this is the
            // ResourcesHolder the fragments above receive.
            target.resourcesHolder = (com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolder.get();
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
        });
        bindInjector(com.valmedex.section.screens.explore.actions.programs.ActionProgramsActivity.class, component -> instance -> {
            com.valmedex.section.screens.explore.actions.programs.ActionProgramsActivity target = (com.valmedex.section.screens.explore.actions.programs.ActionProgramsActivity) instance;
            component.injectBaseActivity(target);
            target.resourcesHolder = (com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolder.get();
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
        });
        bindInjector(com.valmedex.section.screens.explore.actions.challenges.ActionChallengesActivity.class, component -> instance -> {
            com.valmedex.section.screens.explore.actions.challenges.ActionChallengesActivity target = (com.valmedex.section.screens.explore.actions.challenges.ActionChallengesActivity) instance;
            component.injectBaseActivity(target);
            target.resourcesHolder = (com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolder.get();
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
        });
        bindInjector(com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity.class, component -> instance -> {
            com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity target = (com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity) instance;
            component.injectBaseActivity(target);
            target.resourcesHolder = (com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolder.get();
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
            // Each injection creates a new main-looper Handler and an empty Bundle for savedState,
            // so neither is shared between instances.
            target.handler = new android.os.Handler(android.os.Looper.getMainLooper());
            target.savedState = new android.os.Bundle();
        });
        // WorkoutCategoryActivity, RecipeCategoryActivity and ArticleCategoryActivity get the same
        // ResourcesHolder, the same CallManager and a new main-looper Handler; only the first and
        // the last also get a new Bundle, stored as bundle and as arguments.
        bindInjector(com.valmedex.section.screens.explore.browse.workouts.category_workout.WorkoutCategoryActivity.class, component -> instance -> {
            com.valmedex.section.screens.explore.browse.workouts.category_workout.WorkoutCategoryActivity target = (com.valmedex.section.screens.explore.browse.workouts.category_workout.WorkoutCategoryActivity) instance;
            component.injectBaseActivity(target);
            target.resourcesHolder = (com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolder.get();
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
            target.handler = new android.os.Handler(android.os.Looper.getMainLooper());
            target.bundle = new android.os.Bundle();
        });
        bindInjector(com.valmedex.section.screens.explore.browse.recipes.category_recipe.RecipeCategoryActivity.class, component -> instance -> {
            com.valmedex.section.screens.explore.browse.recipes.category_recipe.RecipeCategoryActivity target = (com.valmedex.section.screens.explore.browse.recipes.category_recipe.RecipeCategoryActivity) instance;
            component.injectBaseActivity(target);
            target.resourcesHolder = (com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolder.get();
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
            target.handler = new android.os.Handler(android.os.Looper.getMainLooper());
        });
        bindInjector(com.valmedex.section.screens.explore.browse.articles.category_article.ArticleCategoryActivity.class, component -> instance -> {
            com.valmedex.section.screens.explore.browse.articles.category_article.ArticleCategoryActivity target = (com.valmedex.section.screens.explore.browse.articles.category_article.ArticleCategoryActivity) instance;
            component.injectBaseActivity(target);
            target.resourcesHolder = (com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolder.get();
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
            target.handler = new android.os.Handler(android.os.Looper.getMainLooper());
            target.arguments = new android.os.Bundle();
        });
        // ArticleActivity gets no ResourcesHolder and no Handler, only callManager and a new empty
        // Bundle as arguments.
        bindInjector(com.valmedex.section.screens.explore.browse.articles.details.ArticleActivity.class, component -> instance -> {
            com.valmedex.section.screens.explore.browse.articles.details.ArticleActivity target = (com.valmedex.section.screens.explore.browse.articles.details.ArticleActivity) instance;
            component.injectBaseActivity(target);
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
            target.arguments = new android.os.Bundle();
        });
        // The three plan-detail activities receive identical members: base set, ResourcesHolder,
        // CallManager, a main-looper Handler and a new Bundle.
        bindInjector(com.valmedex.section.screens.explore.actions.detail.plan_detail.MentalBalancePlanDetailActivity.class, component -> instance -> {
            com.valmedex.section.screens.explore.actions.detail.plan_detail.MentalBalancePlanDetailActivity target = (com.valmedex.section.screens.explore.actions.detail.plan_detail.MentalBalancePlanDetailActivity) instance;
            component.injectBaseActivity(target);
            target.resourcesHolder = (com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolder.get();
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
            target.handler = new android.os.Handler(android.os.Looper.getMainLooper());
            target.bundle = new android.os.Bundle();
        });
        bindInjector(com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailActivity.class, component -> instance -> {
            com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailActivity target = (com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailActivity) instance;
            component.injectBaseActivity(target);
            target.resourcesHolder = (com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolder.get();
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
            target.handler = new android.os.Handler(android.os.Looper.getMainLooper());
            target.bundle = new android.os.Bundle();
        });
        bindInjector(com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailCategoryActivity.class, component -> instance -> {
            com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailCategoryActivity target = (com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailCategoryActivity) instance;
            component.injectBaseActivity(target);
            target.resourcesHolder = (com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolder.get();
            target.callManager = (com.valmedex.support.helper.manager.CallManager) component.callManager.get();
            target.handler = new android.os.Handler(android.os.Looper.getMainLooper());
            target.bundle = new android.os.Bundle();
        });
        // The browse-recipes and article view models read the shared explore repository with a new
        // AccountUtils each.
        viewModelProviders.put(com.valmedex.section.screens.explore.browse.recipes.BrowseRecipesViewModel.class, () -> new com.valmedex.section.screens.explore.browse.recipes.BrowseRecipesViewModel((ExploreRepository) exploreRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.explore.browse.articles.details.ArticlesViewModel.class, () -> new com.valmedex.section.screens.explore.browse.articles.details.ArticlesViewModel((ExploreRepository) exploreRepository.get(), createAccountUtils()));
        viewModelProviders.put(com.valmedex.section.screens.explore.browse.articles.category_article.ArticleCategoryViewModel.class, () -> new com.valmedex.section.screens.explore.browse.articles.category_article.ArticleCategoryViewModel((ExploreRepository) exploreRepository.get(), createAccountUtils()));
        // Sets ResourcesHolder, CallManager and a new Bundle through the static methods of
        // AppointmentDetailActivity_MembersInjector rather than by direct field writes; the values
        // are the same singletons the other screens get.
        bindInjector(com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity.class, component -> instance -> {
            com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity target = (com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity) instance;
            component.injectBaseActivity(target);
            com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity_MembersInjector.injectResourcesHolder(target, (com.valmedex.support.helper.singleton_holders.ResourcesHolder) component.resourcesHolder.get());
            com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity_MembersInjector.injectCallManager(target, (com.valmedex.support.helper.manager.CallManager) component.callManager.get());
            com.valmedex.section.screens.more.appointments.appointment_detail.AppointmentDetailActivity_MembersInjector.injectBundle(target, new android.os.Bundle());
        });
    }

    /** The repositories share one constructor shape: the token requester, the app, the executors, the account, the navigator. */
    private <T> T repository(RepositoryConstructor<T> constructor) {
        // Gets the requester first, which on its first use builds OkHttpClient, ApiService and
        // RefreshTokenRequester in turn, then the executors, a new AccountUtils and the shared
        // CallManager. The repository itself is new on every call.
        return constructor.create((RefreshTokenRequester) refreshTokenRequester.get(), app, (AppExecutors) appExecutors.get(), createAccountUtils(), (CallManager) callManager.get());
    }

    /**
     * Matches the five-argument constructors of the repository classes, so constructor references
     * such as AccountRepository::new can be passed to repository().
     */
    interface RepositoryConstructor<T> {
        T create(RefreshTokenRequester requester, Application app, AppExecutors executors, AccountUtils accountUtils, CallManager callManager);
    }

    /** The members every screen's injector sets first: the injector map, the view-model factory and the messages holder. */
    void injectBaseActivity(com.valmedex.section.base.BaseActivity<?, ?> target) {
        // createInjectorMap returns a new dispatcher each time, so every screen holds its own over
        // the shared bindings, while the factory and the holder are singletons.
        target.androidInjector = createInjectorMap();
        target.viewModelFactory = (ViewModelProvider.Factory) viewModelFactoryProvider.get();
        target.messagesHolder = (MessagesHolder) messagesHolderProvider.get();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void bindInjector(Class<?> injectedClass, Function<AppComponent, AndroidInjector> injector) {
        AndroidInjector.Factory factory = instance -> injector.apply(this);
        injectorFactories.put(injectedClass, () -> factory);
    }

    public DispatchingAndroidInjector<Object> createInjectorMap() {
        // The class-keyed map is injectorFactories itself and the string-keyed map is empty, so
        // only the bindings registered in the constructor can be found.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    /**
     * androidInjector, dispatchingAndroidInjector and injectorMapOf are more names for
     * createInjectorMap, and each returns a new dispatcher.
     */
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
        // Each call returns a new AccountUtils; only the PreferencesManager inside it is shared.
        return new AccountUtils(app, (PreferencesManager) preferencesManager.get());
    }

    public AccountUtils accountUtils() {
        return createAccountUtils();
    }

    /**
     * Fills the application's members in this order: a new ActivityLogger, an ApplicationHolder
     * over app, a new dispatcher, the shared PreferencesManager, a new AccountUtils, and a
     * LoggingInitializer built with a DebugLogTree and a LogWriter.
     */
    public void injectValmedex(Valmedex instance) {
        instance.setLifecycleHandler(new ActivityLogger());
        instance.setMemoryHandler(new ApplicationHolder(app));
        instance.setAndroidInjector(createInjectorMap());
        instance.setPreferencesManager((PreferencesManager) preferencesManager.get());
        instance.setAccountUtils(createAccountUtils());
        instance.setInitializer(new LoggingInitializer(app, new DebugLogTree(), new LogWriter(0)));
    }
}
