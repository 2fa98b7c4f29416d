/*
 * Fills the injected fields of an ExploreFragment from the app component's providers.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;

/**
 * Injects the Explore tab: its injector map, view-model factory, CallManager and a fresh analytics
 * bundle.
 */
public final class ExploreFragmentInjector implements AndroidInjector {
    public final AppComponent injector;

    public ExploreFragmentInjector(AppComponent injector) {
        this.injector = injector;
    }

    @Override
    public final void inject(Object instance) {
        // Any other instance type fails here with a ClassCastException.
        ExploreFragment fragment = (ExploreFragment) instance;
        AppComponent component = this.injector;
        fragment.androidInjector = component.createInjectorMap();
        // Both providers are read on every inject, so each call gets whatever instance the
        // provider returns at that moment.
        fragment.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        fragment.callManager = (CallManager) component.callManager.get();
        // A new empty Bundle replaces any earlier one on every inject.
        fragment.bundle = new Bundle();
    }
}
