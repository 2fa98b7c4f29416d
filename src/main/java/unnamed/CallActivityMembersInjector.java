/*
 * A Dagger AndroidInjector that fills a MoreFragment's fields from AppComponent: its injector map,
 * ViewModelProvider.Factory, CallManager and a new Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;

public final class CallActivityMembersInjector implements AndroidInjector {
    public final AppComponent component;
    public CallActivityMembersInjector(final AppComponent component) {
        this.component = component;
    }
    @Override
    public final void inject(final Object instance) {
        // Any instance that is not a MoreFragment fails here with ClassCastException before a
        // field is set.
        MoreFragment baseFragment = (MoreFragment) instance;
        baseFragment.androidInjector = component.createInjectorMap();

        baseFragment.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();

        baseFragment.callManager = (CallManager) component.callManagerProvider.get();

        baseFragment.bundle = new Bundle();
    }
}
