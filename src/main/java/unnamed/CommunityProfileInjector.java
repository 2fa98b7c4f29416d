/*
 * Fills a CommunityProfileActivity's injected fields from an AppComponent: an injector map, a
 * view-model factory, a messages holder, a call manager and a fresh argument Bundle.
 */
package unnamed;

import android.os.Bundle;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.community.profile.CommunityProfileActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class CommunityProfileInjector implements AndroidInjector {
    public final AppComponent component;

    public CommunityProfileInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any object that is not a
        // CommunityProfileActivity.
        CommunityProfileActivity communityProfileActivity = (CommunityProfileActivity) obj;
        // Each field comes from the component's own provider, so whether instances are shared
        // between activities depends on how that provider is scoped.
        communityProfileActivity.androidInjector = this.component.createInjectorMap();
        communityProfileActivity.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactoryProvider.get();
        communityProfileActivity.messagesHolder = (MessagesHolder) this.component.messagesHolderProvider.get();
        // The arguments field always starts as a new empty Bundle, replacing anything the activity
        // held there before injection.
        communityProfileActivity.arguments = new Bundle();
        communityProfileActivity.callManager = (CallManager) this.component.callManager.get();
        // resolved from the component but not stored on the activity
        ResourcesHolder resourcesHolder = (ResourcesHolder) this.component.resourcesHolderProvider.get();
    }
}
