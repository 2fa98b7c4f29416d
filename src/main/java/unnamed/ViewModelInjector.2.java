package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fills only the injector map, view-model factory and bundle of an AnalyticsScreen.
 */
public final class ViewModelInjector implements AndroidInjector {
    public final AppComponent dependencies;

    public ViewModelInjector(AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(Object o) {
        // Throws ClassCastException unless o is an AnalyticsScreen.
        AnalyticsScreen instance = (AnalyticsScreen) o;
        instance.androidInjector = this.dependencies.createInjectorMap();
        instance.viewModelFactory = (ViewModelProvider.Factory) this.dependencies.viewModelFactoryProvider.get();
        instance.bundle = new Bundle();
    }
}
