/*
 * Injects a ProfileHealthNutritionActivity with its injector map, view model factory, message
 * holder and call manager, all taken from the app component, plus a new empty Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.profile.health_nutrition.ProfileHealthNutritionActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ProfileHealthActivityInjector implements AndroidInjector {
    public final AppComponent component;
    public ProfileHealthActivityInjector(AppComponent component) {
        this.component = component;
    }
    @Override
    public final void inject(Object instance) {
        // An argument of any other type throws ClassCastException here.
        ProfileHealthNutritionActivity injectedInstance = (ProfileHealthNutritionActivity) instance;
        injectedInstance.androidInjector = component.createInjectorMap();
        injectedInstance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        injectedInstance.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();
        injectedInstance.callManager = (CallManager) component.callManager.get();
        // Each call gets a fresh empty Bundle, so nothing from an earlier injection is carried
        // over.
        injectedInstance.bundle = new Bundle();
    }
}
