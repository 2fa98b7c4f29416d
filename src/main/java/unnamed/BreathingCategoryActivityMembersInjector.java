/*
 * Fills a BreathingCategoryActivity's dependencies by pulling each one from a provider on the
 * shared component. It also creates a main-thread Handler and a fresh Bundle locally.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.explore.browse.breathing.category_breathing.BreathingCategoryActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class BreathingCategoryActivityMembersInjector implements AndroidInjector
{

    public final  AppComponent component;

    public BreathingCategoryActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        // Any other target type throws ClassCastException before a single field is set.
        BreathingCategoryActivity instance = (BreathingCategoryActivity) target;
        instance.androidInjector = component.createInjectorMap();
        instance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        instance.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();
        instance.resourcesHolder = (ResourcesHolder) component.resourcesHolderProvider.get();
        instance.callManager = (CallManager) component.callManager.get();
        // Bound to the main looper, so work posted to it runs on the UI thread whatever thread
        // calls inject.
        instance.handler = new Handler(Looper.getMainLooper());
        // A new empty Bundle is created on every inject call.
        instance.savedState = new Bundle();
    }
}
