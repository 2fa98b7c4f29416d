/*
 * Dagger AndroidInjector for ChangeNameActivity. It copies the dispatching injector, the ViewModel
 * factory, the message holder and the call manager out of the shared AppComponent into the
 * activity's fields, and gives the activity a new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.profile.goals.ChangeNameActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ChangeNameActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public ChangeNameActivityInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // unnamed.InstanceInjector
    public final void inject(Object obj) {
        // Passing any other type throws ClassCastException, so this injector must be bound only to
        // ChangeNameActivity.
        ChangeNameActivity changeNameActivity = (ChangeNameActivity) obj;
        AppComponent appComponent = this.component;
        changeNameActivity.androidInjector = appComponent.dispatchingAndroidInjector();
        // Each value comes from a Provider.get call, so whether activities share an instance
        // depends on how the component scopes that binding.
        changeNameActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        changeNameActivity.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
        changeNameActivity.callManager = (CallManager) appComponent.callManagerProvider.get();
        // A new Bundle is made on every injection, so activity instances never share this one.
        changeNameActivity.bundle = new Bundle();
    }
}
