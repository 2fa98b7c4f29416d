/*
 * Builds the members injector for a recipes search filter sheet from a shared app component. Each
 * call to inject casts the target, then sets its injector map, its view model factory and a new
 * Intent and Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public final class ActivityMembersInjector3 implements AndroidInjector {
    public final AppComponent component;

    /**
     * The component supplies both the injector map and the view model factory provider used by
     * every inject call.
     */
    public ActivityMembersInjector3(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        // Any object that is not this sheet type throws ClassCastException here, before any field
        // is set.
        RecipesSearchFiltersSheet recipesSearchFiltersSheet = (RecipesSearchFiltersSheet) obj;
        recipesSearchFiltersSheet.androidInjector = this.component.createInjectorMap();
        recipesSearchFiltersSheet.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get();
        recipesSearchFiltersSheet.intent = new Intent();
        recipesSearchFiltersSheet.bundle = new Bundle();
    }
}
