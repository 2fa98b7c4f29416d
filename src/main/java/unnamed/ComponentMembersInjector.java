/*
 * Fills the injectable fields of a CommunityFragment from the app component. Each service is read
 * from its provider at injection time, and the fragment gets its own empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class ComponentMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public ComponentMembersInjector(
            AppComponent appComponent
    ) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Only CommunityFragment instances are accepted; anything else throws a
        // ClassCastException.
        CommunityFragment communityFragment = (CommunityFragment) instance;
        communityFragment.androidInjector = component.createInjectorMap();
        communityFragment.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactory.get();
        communityFragment.resourcesHolder = (ResourcesHolder) component.resourcesHolder.get();
        communityFragment.callManager = (CallManager) component.callManager.get();
        // A fresh Bundle per fragment; no Handler is set here, unlike the breathing activity
        // injector.
        communityFragment.bundle = new Bundle();
    }
}
