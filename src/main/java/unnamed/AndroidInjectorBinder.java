/*
 * Injects a GroupExtrasBottomSheet with only two fields from the shared AppComponent: the injector
 * map and the view-model factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

public final class AndroidInjectorBinder implements AndroidInjector {
    public final AppComponent dependencies;

    public AndroidInjectorBinder(AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(Object o) {
        // The argument must be a GroupExtrasBottomSheet, but it is then handled through its
        // BaseBottomSheetFragment type.
        BaseBottomSheetFragment instance = (GroupExtrasBottomSheet) o;
        instance.androidInjector = this.dependencies.createInjectorMap();
        instance.viewModelFactory = (ViewModelProvider.Factory) this.dependencies.viewModelFactoryProvider.get();
    }
}
