package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class InjectionMembersInjector implements zf {
    public final AppComponent injector;

    public InjectionMembersInjector(AppComponent appComponent) {
        this.injector = appComponent;
    }

    /**
     * The argument must be a ResumeMediaDialogFragment. The factory is fetched from its provider
     * on every call.
     */
    @Override
    public final void a(Object obj) {
        ResumeMediaDialogFragment fragment = (ResumeMediaDialogFragment) obj;
        AppComponent appComponent = this.injector;
        fragment.androidInjector = appComponent.createInjectorMap();
        fragment.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    }
}
