/*
 * Injects either of two bottom sheet types from the application component, choosing the branch
 * with an instanceof check.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public final class ViewModelInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ViewModelInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object o) {
        // A SearchFiltersBottomSheet also gets a new empty Bundle, and the early return skips the
        // cast below.
        if (o instanceof SearchFiltersBottomSheet) {
            SearchFiltersBottomSheet screen = (SearchFiltersBottomSheet) o;
            screen.androidInjector = this.appComponent.createInjectorMap();
            screen.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get();
            screen.bundle = new Bundle();
            return;
        }
        // Throws ClassCastException for types other than these two. Only the injector map and the view model
        // factory are set.
        ProfileExtrasBottomSheet instance = (ProfileExtrasBottomSheet) o;
        instance.androidInjector = this.appComponent.createInjectorMap();
        instance.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get();
    }
}
