/*
 * Injects a BodyMeasurementsListFragment from the app component, giving it an injector map, the
 * view model factory and the resources holder taken from their providers.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class HolderMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public HolderMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // unnamed.AndroidInjector
    public final void inject(Object obj) {
        // Any other object fails this cast with ClassCastException, so this injector must only be
        // handed that fragment type.
        BodyMeasurementsListFragment bodyMeasurementsListFragment = (BodyMeasurementsListFragment) obj;
        bodyMeasurementsListFragment.androidInjector = this.component.createInjectorMap();
        // Each value comes from the provider's get(), so whether it is shared is decided by the
        // component, not here.
        bodyMeasurementsListFragment.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactory.get();
        bodyMeasurementsListFragment.resourcesHolder = (ResourcesHolder) this.component.resourcesHolder.get();
        CallManager callManager = (CallManager) this.component.callManager.get();
        new Bundle();
    }
}
