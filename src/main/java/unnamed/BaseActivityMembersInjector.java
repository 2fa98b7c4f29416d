/*
 * Fills the injection fields of a DiscardChangesDialog from the application component. inject
 * casts its argument, which throws ClassCastException for any other type, then copies in the
 * component's injector map and the view model factory from its provider.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

public final class BaseActivityMembersInjector implements AndroidInjector {
    public final AppComponent injector;

    public BaseActivityMembersInjector(AppComponent appComponent) {
        this.injector = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        DiscardChangesDialog baseActivity = (DiscardChangesDialog) obj;
        AppComponent appComponent = this.injector;
        baseActivity.androidInjector = appComponent.createInjectorMap();
        baseActivity.viewModelFactory =
                (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
    }
}
