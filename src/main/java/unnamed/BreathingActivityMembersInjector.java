/*
 * Fills the injectable fields of an ExploreBrowseBreathingActivity from the app-wide component.
 * inject reads each shared service from its provider at the moment it is called. It also gives
 * every activity its own main-looper Handler and empty Bundle, so it must run before the activity
 * reads any of these fields.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class BreathingActivityMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public BreathingActivityMembersInjector(
            AppComponent appComponent
    ) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Any other instance type fails here with a ClassCastException.
        ExploreBrowseBreathingActivity breathingActivity = (ExploreBrowseBreathingActivity) instance;
        breathingActivity.androidInjector = component.createInjectorMap();
        breathingActivity.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactory.get();
        breathingActivity.messagesHolder = (MessagesHolder) component.messagesHolder.get();
        breathingActivity.resourcesHolder = (ResourcesHolder) component.resourcesHolder.get();
        breathingActivity.callManager = (CallManager) component.callManager.get();
        // A new Handler per activity, posting to the UI thread.
        breathingActivity.handler = new Handler(Looper.getMainLooper());
        breathingActivity.extrasBundle = new Bundle();
    }
}
