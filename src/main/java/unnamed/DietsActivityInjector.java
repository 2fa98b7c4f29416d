/*
 * Fills the fields of a DietsActivity passed in as an untyped instance. The injector map,
 * view-model factory and messages holder come from the shared AppComponent, while a new
 * main-looper Handler and a new empty Bundle are created on every call.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.profile.health_nutrition.DietsActivity;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class DietsActivityInjector implements AndroidInjector {

    public final AppComponent appComponent;

    public DietsActivityInjector(AppComponent appComponent) {

        this.appComponent = appComponent;

    }

    @Override

    public final void inject(Object instance) {

        // The cast throws ClassCastException if the instance is not a DietsActivity, and no field
        // is set in that case.
        DietsActivity injectee = ((DietsActivity) instance);

        injectee.androidInjector = appComponent.createInjectorMap();

        injectee.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();

        injectee.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();

        // Binding the Handler to the main looper makes posted work run on the UI thread, whichever
        // thread calls inject.
        injectee.handler = new Handler(Looper.getMainLooper());

        injectee.bundle = new Bundle();

    }

}
