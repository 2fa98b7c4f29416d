/*
 * Fills an ExploreBrowseRecipesActivity's dependency fields from the app component. The injector
 * map, the view-model factory and the messages, resources and call-manager objects come from the
 * component, while a main-looper handler and an empty Bundle are created fresh on each injection.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class ExploreBrowseRecipesActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ExploreBrowseRecipesActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The argument must be an ExploreBrowseRecipesActivity; any other object throws
        // ClassCastException here.
        ExploreBrowseRecipesActivity activity = (ExploreBrowseRecipesActivity) obj;
        AppComponent appComponent = this.appComponent;
        activity.androidInjector = appComponent.createInjectorMap();
        activity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        activity.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
        activity.resourcesHolder = (ResourcesHolder) appComponent.resourcesHolderProvider.get();
        activity.callManager = (CallManager) appComponent.callManager.get();
        // Each injection replaces any earlier handler and bundle with new instances.
        activity.handler = new Handler(Looper.getMainLooper());
        activity.savedBundle = new Bundle();
    }
}
