/*
 * Fills the splash activity's injected fields from the application component, taking each value
 * from the matching provider on the component. Whether a call yields a shared or a new instance is
 * up to that provider. The injection has to run before the activity first reads any of these
 * fields, or they are not yet set.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.splash.SplashActivity;
import com.valmedex.support.helper.PermissionHelper;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.manager.PreferencesManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class SplashActivityMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public SplashActivityMembersInjector(AppComponent component) { this.component = component; }

    /**
     * The target must be a SplashActivity, or the cast throws.
     */
    @Override
    public final void inject(Object target) {
        SplashActivity instance = (SplashActivity) target;
        // The injector map comes from a call on the component rather than from a provider field.
        instance.androidInjector = component.createInjectorMap();
        instance.viewModelFactory = (ViewModelProvider.Factory) component.viewModelFactoryProvider.get();
        instance.messagesHolder = (MessagesHolder) component.messagesHolderProvider.get();
        instance.callManager = (CallManager) component.callManager.get();
        instance.preferencesManager = (PreferencesManager) component.preferencesManager.get();
        instance.permissionHelper = (PermissionHelper) component.providePermissionHelper.get();
    }
}
