/*
 * Fills the dependency fields of an UpdateSubscriptionActivity from the app component. inject sets
 * the android injector, the view model factory, the messages holder and the call manager from the
 * component's providers, and gives the activity a fresh Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.settings.update_subscriptions.UpdateSubscriptionActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class UpdateSubscriptionMembersInjector implements AndroidInjector {
    public final AppComponent appComponent;


    public UpdateSubscriptionMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Passing any instance that is not an UpdateSubscriptionActivity throws ClassCastException
        // here.
        UpdateSubscriptionActivity target = (UpdateSubscriptionActivity) instance;
        // A new injector map is requested from the component on each inject call.
        target.androidInjector = this.appComponent.createInjectorMap();
        target.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get();
        target.messagesHolder = (MessagesHolder) this.appComponent.messagesHolderProvider.get();
        target.callManager = (CallManager) this.appComponent.callManager.get();
        // Each injection replaces the activity's bundle with a new empty one.
        target.bundle = new Bundle();
    }

}
