/*
 * Injects a ConsentSurveyActivity from the shared AppComponent. It sets the injector map, the
 * view-model factory, the messages holder and the call manager from the component's providers,
 * then gives the activity a new empty argument Bundle.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.standalone.consent.ConsentSurveyActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ConsentSurveyActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public ConsentSurveyActivityInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any other target type.
        ConsentSurveyActivity consentSurveyActivity = (ConsentSurveyActivity) obj;
        AppComponent appComponent = this.component;
        consentSurveyActivity.androidInjector = appComponent.createInjectorMap();
        consentSurveyActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactory.get();
        consentSurveyActivity.messagesHolder = (MessagesHolder) appComponent.messagesHolder.get();
        consentSurveyActivity.callManager = (CallManager) appComponent.callManager.get();
        // Arguments start empty on every injection; nothing from the component is copied into
        // them.
        consentSurveyActivity.arguments = new Bundle();
    }
}
