/*
 * Dagger member injector for ExploreBrowseMeditationActivity. inject casts the instance and fills
 * its fields from AppComponent, taking the view-model factory, messages holder, resources holder
 * and call manager from the component's providers.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class ExploreBrowseMeditationActivityInjector implements AndroidInjector {
    public final AppComponent daggerComponent;

    public ExploreBrowseMeditationActivityInjector(AppComponent daggerComponent) {
        this.daggerComponent = daggerComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Any other instance type throws ClassCastException here.
        ExploreBrowseMeditationActivity activity = (ExploreBrowseMeditationActivity) instance;
        activity.androidInjector = daggerComponent.androidInjector();
        activity.viewModelFactory = (ViewModelProvider.Factory) daggerComponent.viewModelFactoryProvider.get();
        activity.messagesHolder = (MessagesHolder) daggerComponent.messagesHolderProvider.get();
        activity.resourcesHolder = (ResourcesHolder) daggerComponent.resourcesHolderProvider.get();
        activity.callManager = (CallManager) daggerComponent.callManagerProvider.get();
        // The handler is bound to the main looper, so work posted to it runs on the UI thread
        // whichever thread calls inject.
        activity.handler = new Handler(Looper.getMainLooper());
        // Each injection gets a new empty Bundle.
        activity.savedBundle = new Bundle();
    }
}
