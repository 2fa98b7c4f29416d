/*
 * Fills a subscriptions activity's injected fields. The injector map, view-model factory, message
 * holder and call manager come from the app component, and a new empty Bundle is created for each
 * injection.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.standalone.subscriptions.SubscriptionsActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class SubscriptionsActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public SubscriptionsActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object object) {
        // Any other object type throws ClassCastException.
        SubscriptionsActivity instance = (SubscriptionsActivity) object;
        instance.androidInjector = this.appComponent.createInjectorMap();
        // Each provider result is cast to the field's type before it is assigned.
        instance.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get();
        instance.messagesHolder = (MessagesHolder) this.appComponent.messagesHolderProvider.get();
        instance.callManager = (CallManager) this.appComponent.callManager.get();
        // Each injection gets its own Bundle, so no two activities share one.
        instance.bundle = new Bundle();
    }
}
