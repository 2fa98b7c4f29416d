/*
 * Dagger member injector for InjuriesActivity. inject casts the instance and sets its Android
 * injector, view-model factory, messages holder and resources holder from AppComponent providers,
 * then gives it a new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuriesActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;
import com.valmedex.support.helper.singleton_holders.ResourcesHolder;

public final class InjuriesActivityInjector implements AndroidInjector {
    public final AppComponent daggerComponent;

    public InjuriesActivityInjector(AppComponent daggerComponent) {
        this.daggerComponent = daggerComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Passing anything other than an InjuriesActivity throws ClassCastException.
        InjuriesActivity activity = (InjuriesActivity) instance;
        activity.androidInjector = daggerComponent.androidInjector();
        activity.viewModelFactory = (ViewModelProvider.Factory) daggerComponent.viewModelFactoryProvider.get();
        activity.messagesHolder = (MessagesHolder) daggerComponent.messagesHolderProvider.get();
        activity.resourcesHolder = (ResourcesHolder) daggerComponent.resourcesHolderProvider.get();
        CallManager callManager = (CallManager) daggerComponent.callManagerProvider.get();
        // A new Bundle is made on every inject call, so state in an earlier one is not carried
        // over.
        activity.bundle = new Bundle();
    }
}
