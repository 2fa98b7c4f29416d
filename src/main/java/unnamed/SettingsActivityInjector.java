/*
 * Injects a SettingsActivity with its injector map, view model factory, message holder and call
 * manager from the app component, and gives it a new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.settings.SettingsActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class SettingsActivityInjector implements AndroidInjector {
    public final AppComponent component;
    public SettingsActivityInjector(AppComponent component) {
        this.component = component;
    }
    @Override
    public final void inject(Object instance) {
        // An argument that is not a SettingsActivity fails this cast with ClassCastException.
        SettingsActivity injectedInstance = (SettingsActivity) instance;
        injectedInstance.androidInjector = component.createInjectorMap();
        injectedInstance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        injectedInstance.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();
        injectedInstance.callManager = (CallManager) component.callManager.get();
        // Each inject call gives the activity a new, empty Bundle.
        injectedInstance.bundle = new Bundle();
    }
}
