/*
 * Dagger AndroidInjector that fills a SearchFiltersBottomSheet3 with the dispatching injector and
 * ViewModel factory from the shared AppComponent, plus a new empty Intent and Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public final class IntentActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public IntentActivityInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // unnamed.InstanceInjector
    public final void inject(Object obj) {
        // Any other type throws ClassCastException, so this injector must be bound only to
        // SearchFiltersBottomSheet3.
        SearchFiltersBottomSheet3 searchFiltersBottomSheet3 = (SearchFiltersBottomSheet3) obj;
        AppComponent appComponent = this.component;
        searchFiltersBottomSheet3.androidInjector = appComponent.dispatchingAndroidInjector();
        searchFiltersBottomSheet3.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        // A new Intent and a new Bundle are created on every injection.
        searchFiltersBottomSheet3.intent = new Intent();
        searchFiltersBottomSheet3.savedState = new Bundle();
    }
}
