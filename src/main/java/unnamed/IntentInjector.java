/*
 * Field injector for the explore-filters bottom sheet. It fills the sheet's injector map and
 * view-model factory from the app component, then gives it a new empty Intent and Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public final class IntentInjector implements AndroidInjector {
    public final AppComponent component;

    public IntentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Any other argument type throws ClassCastException.
        ExploreFiltersBottomSheet exploreFiltersBottomSheet = (ExploreFiltersBottomSheet) obj;
        AppComponent component = this.component;
        exploreFiltersBottomSheet.androidInjector = component.createInjectorMap();
        exploreFiltersBottomSheet.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactory.get();
        exploreFiltersBottomSheet.intent = new Intent();
        exploreFiltersBottomSheet.bundle = new Bundle();
    }
}
