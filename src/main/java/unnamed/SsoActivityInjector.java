/*
 * Injects an SSO activity from the shared AppComponent: the injector map, view model factory,
 * messages holder, preferences manager and call manager. Each provider's get() is called once per
 * inject. A non-SSOActivity argument fails the cast with ClassCastException.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.auth.SSOActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.manager.PreferencesManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class SsoActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public SsoActivityInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        SSOActivity sSOActivity = (SSOActivity) obj;
        sSOActivity.androidInjector = this.component.createInjectorMap();
        sSOActivity.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactory.get();
        sSOActivity.messagesHolder = (MessagesHolder) this.component.messagesHolder.get();
        sSOActivity.preferencesManager = (PreferencesManager) this.component.preferencesManager.get();
        sSOActivity.callManager = (CallManager) this.component.callManager.get();
    }
}
