/*
 * Injects a NotificationsActivity with the injector map, the view-model factory, the messages
 * holder and the call manager, all taken from the app component; nothing else on the activity is
 * set.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.notifications.NotificationsActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class NotificationsActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public NotificationsActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Passing any object that is not a NotificationsActivity throws ClassCastException at this
        // cast.
        NotificationsActivity notificationsActivity = (NotificationsActivity) obj;
        AppComponent appComponent = this.appComponent;
        // The map comes from a fresh createInjectorMap call, and the other three come from their
        // providers' get.
        notificationsActivity.androidInjector = appComponent.createInjectorMap();
        notificationsActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        notificationsActivity.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
        notificationsActivity.callManager = (CallManager) appComponent.callManager.get();
    }
}
