/*
 * Field injector for the data-settings activity. inject casts its argument, then fills the
 * activity's fields from the app component: an injector map, and the view-model factory, messages
 * holder, preferences manager and call manager, each taken from its provider with get(). It ends
 * by giving the activity a new, empty argument bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.standalone.consent.DataSettingsActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.manager.PreferencesManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class DataSettingsInjector implements AndroidInjector {
    public final AppComponent component;

    public DataSettingsInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Anything other than a DataSettingsActivity throws ClassCastException here.
        DataSettingsActivity dataSettingsActivity = (DataSettingsActivity) obj;
        AppComponent component = this.component;
        dataSettingsActivity.androidInjector = component.createInjectorMap();
        dataSettingsActivity.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactory.get();
        dataSettingsActivity.messagesHolder = (MessagesHolder) component.messagesHolder.get();
        dataSettingsActivity.preferencesManager = (PreferencesManager) component.preferencesManager.get();
        dataSettingsActivity.callManager = (CallManager) component.callManager.get();
        // Whatever arguments the activity already held are replaced by this empty Bundle.
        dataSettingsActivity.arguments = new Bundle();
    }
}
