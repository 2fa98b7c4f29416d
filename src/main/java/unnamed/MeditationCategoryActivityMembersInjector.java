/*
 * Injects a meditation category activity. The injector map and four provider-supplied objects come
 * from the application component, and each call also creates a main-thread handler and a new empty
 * bundle for the activity's extras.
 */
package unnamed;

import android.os.Bundle;
import dagger.android.AndroidInjector;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.explore.browse.meditation.category_meditation.MeditationCategoryActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class MeditationCategoryActivityMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public MeditationCategoryActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // The cast throws ClassCastException for any other instance, before any field is assigned.
        MeditationCategoryActivity target = (MeditationCategoryActivity) instance;
        target.androidInjector = component.createInjectorMap();
        target.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactory.get();
        target.messagesHolder = (MessagesHolder) component.messagesHolder.get();
        target.resourcesHolder = (ResourcesHolder) component.resourcesHolder.get();
        target.callManager = (CallManager) component.callManager.get();
        // Uses the main looper so posted work runs on the UI thread even when injection happens on
        // another thread.
        target.handler = new Handler(Looper.getMainLooper ());
        target.extras = new Bundle ();
    }
}
