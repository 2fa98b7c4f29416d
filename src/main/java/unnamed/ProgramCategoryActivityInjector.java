/*
 * Fills a program-category activity's injected fields from the app component. The injector map,
 * view-model factory, message and resource holders and call manager come from the component. A
 * main-looper Handler and an empty Bundle are created fresh for each injection.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.explore.actions.programs.browse_program.ProgramCategoryActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class ProgramCategoryActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ProgramCategoryActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object object) {
        // Any other object type throws ClassCastException.
        ProgramCategoryActivity instance = (ProgramCategoryActivity) object;
        instance.androidInjector = this.appComponent.createInjectorMap();
        instance.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get();
        instance.messagesHolder = (MessagesHolder) this.appComponent.messagesHolderProvider.get();
        instance.resourcesHolder = (ResourcesHolder) this.appComponent.resourcesHolderProvider.get();
        instance.callManager = (CallManager) this.appComponent.callManager.get();
        // Bound to the main looper, so work posted to it runs on the UI thread whichever thread
        // calls inject.
        instance.handler = new Handler(Looper.getMainLooper());
        // Each injection gets its own empty Bundle.
        instance.bundle = new Bundle();
    }
}
