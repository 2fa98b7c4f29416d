package unnamed;

import dagger.android.AndroidInjector;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.my_day.recipes.media.RecipeMediaActivity;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

/**
 * Fills the injected fields of a RecipeMediaActivity from the app component: the base screen's
 * injector, view-model factory and messages, the orientation helper and a main-thread handler.
 */
public final class RecipeMediaActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public RecipeMediaActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        // An argument of any other type throws ClassCastException here.
        RecipeMediaActivity target = (RecipeMediaActivity) instance;
        target.androidInjector = component.createInjectorMap();
        target.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        target.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();
        target.deviceOrientation = (OrientationManager) component.orientationManagerProvider.get();
        target.handler = new Handler(Looper.getMainLooper());
    }
}
