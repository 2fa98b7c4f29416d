package unnamed;

import androidx.lifecycle.ViewModelProvider;

public final class BaseActivityMembersInjector implements MembersInjector {
    public final AppComponent injector;

    public BaseActivityMembersInjector(AppComponent appComponent) {
        this.injector = appComponent;
    }

    /**
     * Accepts only DiscardChangesDialog instances; any other type throws ClassCastException. The
     * factory is fetched from its provider on each injection.
     */
    @Override
    public final void injectMembers(Object obj) {
        DiscardChangesDialog baseActivity = (DiscardChangesDialog) obj;
        AppComponent appComponent = this.injector;
        baseActivity.androidInjector = appComponent.createInjectorMap();
        baseActivity.viewModelFactory =
                (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    }
}
