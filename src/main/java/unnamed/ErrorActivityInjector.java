/*
 * Injects an ErrorActivity by copying four dependencies from the AppComponent into its public
 * fields, which stay unset until inject has run.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.standalone.error.ErrorActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

/**
 * Fills the injected fields of an ErrorActivity from the app component.
 */
public final class ErrorActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public ErrorActivityInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object o) {
        // An argument of any other type throws ClassCastException here.
        ErrorActivity errorActivity = (ErrorActivity) o;
        AppComponent appComponent = this.component;
        // The injector map is built by a call on the component rather than fetched from a
        // provider.
        errorActivity.androidInjector = appComponent.createInjectorMap();
        // Each get() goes through the component's provider, so whether the same instance comes
        // back depends on how that provider is scoped.
        errorActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        errorActivity.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
        errorActivity.callManager = (CallManager) appComponent.callManager.get();
    }
}
