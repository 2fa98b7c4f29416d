/*
 * Injects a settings-info bottom sheet from the app component, casting the argument to that sheet
 * type so that any other object throws ClassCastException. Each call sets the injector map, the
 * view-model factory and the messages holder taken from their providers, and gives the sheet a new
 * empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ComponentInjector implements AndroidInjector
{
    public final AppComponent appComponent;
    
    public ComponentInjector(final AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    
    @Override
    public final void inject(final Object o) {
        final SettingsInfoBottomSheet settingsInfoBottomSheet = (SettingsInfoBottomSheet)o;
        settingsInfoBottomSheet.androidInjector = this.appComponent.createInjectorMap();
        settingsInfoBottomSheet.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactory.get();
        settingsInfoBottomSheet.messagesHolder = (MessagesHolder) this.appComponent.messagesHolder.get();
        settingsInfoBottomSheet.bundle = new Bundle();
    }
}
