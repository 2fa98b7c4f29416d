/*
 * A Dagger members injector for ProfileAppsDevicesActivity. It casts the given object to that
 * activity and fills four fields from the shared AppComponent. inject must receive that activity
 * type, or the cast throws ClassCastException.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.settings.apps_devices.ProfileAppsDevicesActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ProfileAppsDevicesActivityMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public ProfileAppsDevicesActivityMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ProfileAppsDevicesActivity profileAppsDevicesActivity = (ProfileAppsDevicesActivity) obj;
        AppComponent appComponent = this.component;
        // The injector map comes from a fresh createInjectorMap call each time. The other three
        // values come from the component's providers through get.
        profileAppsDevicesActivity.androidInjector = appComponent.createInjectorMap();
        profileAppsDevicesActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        profileAppsDevicesActivity.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
        profileAppsDevicesActivity.callManager = (CallManager) appComponent.callManager.get();
    }
}
