/*
 * Fills the fields of a BodyMeasurementsActivity from the shared AppComponent. The injector map,
 * view model factory and messages holder come from the component's providers, and savedState
 * starts as an empty Bundle. The instance is cast without a check, so any other type throws
 * ClassCastException.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.profile.body_measurements.BodyMeasurementsActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class BodyMeasurementsActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public BodyMeasurementsActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        BodyMeasurementsActivity bodyMeasurementsActivity = (BodyMeasurementsActivity) instance;
        bodyMeasurementsActivity.androidInjector = this.appComponent.createInjectorMap();
        bodyMeasurementsActivity.viewModelFactory = (ViewModelProvider.Factory) this.appComponent.viewModelFactoryProvider.get();
        bodyMeasurementsActivity.messagesHolder = (MessagesHolder) this.appComponent.messagesHolderProvider.get();
        CallManager callManager = (CallManager) this.appComponent.callManagerProvider.get();
        // Replaces whatever savedState held before, on every injection.
        bodyMeasurementsActivity.savedState = new Bundle();
    }
}
