package unnamed;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.bootstrap.Valmedex;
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

        viewModelProviders.put(SplashViewModel.class, () -> new SplashViewModel(EmailVerificationOwner.INSTANCE,
                (PreferencesManager) preferencesManager.get(), createAccountUtils(), new Handler(Looper.getMainLooper())));
        viewModelProviders.put(SlidesViewModel.class, SlidesViewModel::new);
        viewModelProviders.put(MainNavigationViewModel.class, () -> new MainNavigationViewModel(EmailVerificationOwner.INSTANCE,
                (PreferencesManager) preferencesManager.get(), createAccountUtils(), app));

        this.viewModelFactory = DoubleCheck.provider((dagger.internal.Provider<ViewModelProvider.Factory>) () -> new ViewModelFactory3(viewModelProviders));
        this.viewModelFactoryProvider = viewModelFactory;
        this.provideViewModelFactory = viewModelFactory;
        this.provideViewModelFactoryProvider = viewModelFactory;
        this.factoryProvider = viewModelFactory;

        bindInjector(SplashActivity.class, SplashActivityMembersInjector::new);
        bindInjector(SlidesActivity.class, SlidesActivityInjector::new);
        bindInjector(MainNavigationActivity.class, MainNavigationActivityInjector::new);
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
