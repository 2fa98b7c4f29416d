/*
 * Fills the dependencies of a fitness plan detail activity from an application component. The
 * injector map, view-model factory, message and resource holders and call manager come from the
 * component, while each call creates a new main-thread handler and an empty bundle.
 */
package unnamed;

import android.os.Bundle;

import dagger.android.AndroidInjector;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.explore.actions.detail.plan_detail.FitnessPlanDetailActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class FitnessPlanDetailActivityMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public FitnessPlanDetailActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // An instance of any other type fails here with ClassCastException before any field is
        // set.
        FitnessPlanDetailActivity target = (FitnessPlanDetailActivity) instance;
        target.androidInjector = component.createInjectorMap();
        target.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactory.get();
        target.messagesHolder = (MessagesHolder) component.messagesHolder.get();
        target.resourcesHolder = (ResourcesHolder) component.resourcesHolder.get();
        target.callManager = (CallManager) component.callManager.get();
        // Bound to the main looper, so work posted through it runs on the UI thread whichever
        // thread calls inject.
        target.handler = new Handler(Looper.getMainLooper ());
        target.bundle = new Bundle ();
    }
}
