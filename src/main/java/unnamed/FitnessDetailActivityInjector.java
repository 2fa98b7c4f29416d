/*
 * Fills the fields of a FitnessDetailActivity passed in as an untyped instance. The injector map,
 * view-model factory, messages holder and call manager all come from the shared AppComponent, and
 * a new empty Bundle is created on each call.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.explore.actions.detail.FitnessDetailActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class FitnessDetailActivityInjector implements AndroidInjector {

    public final AppComponent appComponent;

    public FitnessDetailActivityInjector(AppComponent appComponent) {

        this.appComponent = appComponent;

    }

    @Override

    public final void inject(Object instance) {

        // The cast throws ClassCastException for any other type, before any field is assigned.
        FitnessDetailActivity injectee = ((FitnessDetailActivity) instance);

        injectee.androidInjector = appComponent.createInjectorMap();

        injectee.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();

        injectee.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();

        injectee.callManager = (CallManager) appComponent.callManager.get();

        // Each call stores a fresh Bundle, so calling inject again replaces whatever savedState
        // held before.
        injectee.savedState = new Bundle();

    }

}
