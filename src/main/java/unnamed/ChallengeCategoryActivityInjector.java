/*
 * Prepares a ChallengeCategoryActivity for use. It takes the injector map, view-model factory,
 * messages holder, resources holder and call manager from the AppComponent's providers, and gives
 * the activity a new main-thread Handler and an empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.explore.actions.challenges.browse_challenge.ChallengeCategoryActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class ChallengeCategoryActivityInjector implements AndroidInjector {
    public final AppComponent dependencies;

    public ChallengeCategoryActivityInjector(AppComponent dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final void inject(Object o) {
        // Passing any other object throws ClassCastException before a single field is set.
        ChallengeCategoryActivity instance = (ChallengeCategoryActivity) o;
        instance.androidInjector = this.dependencies.createInjectorMap();
        instance.viewModelFactory = (ViewModelProvider.Factory) this.dependencies.viewModelFactoryProvider.get();
        instance.messagesHolder = (MessagesHolder) this.dependencies.messagesHolderProvider.get();
        instance.resourcesHolder = (ResourcesHolder) this.dependencies.resourcesHolderProvider.get();
        instance.callManager = (CallManager) this.dependencies.callManagerProvider.get();
        // The Handler is bound to the main looper whichever thread calls inject, so work posted to
        // it runs on the UI thread.
        instance.handler = new Handler(Looper.getMainLooper());
        instance.bundle = new Bundle();
    }
}
