/*
 * Fills a SearchablePeopleFragment's fields from the app component: its injector map, view-model
 * factory, a new Bundle, resource holder and call manager, each provider queried on every call.
 * Passing any other type fails the cast with ClassCastException.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class LifecycleInjector implements AndroidInjector {
    public final AppComponent component;

    public LifecycleInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(final Object o) {
        final SearchablePeopleFragment searchablePeopleFragment = (SearchablePeopleFragment) o;
        final AppComponent component = this.component;
        searchablePeopleFragment.androidInjector = component.createInjectorMap();
        searchablePeopleFragment.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        searchablePeopleFragment.bundle = new Bundle();
        searchablePeopleFragment.resourcesHolder = (ResourcesHolder) component.resourcesHolderProvider.get();
        searchablePeopleFragment.callManager = (CallManager) component.callManager.get();
        // Called only for its effects; the return value is not kept.
        component.createAccountUtils();
    }
}
