/*
 * Fills the injectable fields of a RequestsActivity from the shared AppComponent. It sets the
 * component's injector map, then a view model factory, a messages holder, a resources holder and a
 * call manager, each pulled from a provider held on the component.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.community.requests.RequestsActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class ActivityMembersInjector4 implements AndroidInjector {
    public final AppComponent component;

    public ActivityMembersInjector4(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException if anything other than a RequestsActivity is passed
        // in.
        RequestsActivity requestsActivity = (RequestsActivity) obj;
        AppComponent appComponent = this.component;
        requestsActivity.androidInjector = appComponent.createInjectorMap();
        requestsActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        requestsActivity.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
        requestsActivity.resourcesHolder = (ResourcesHolder) appComponent.resourcesHolderProvider.get();
        requestsActivity.callManager = (CallManager) appComponent.callManager.get();
    }
}
