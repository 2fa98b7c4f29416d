/*
 * Injects an account security activity from the shared AppComponent. The injector map, view model
 * factory, messages holder and call manager each come from the component's providers. The argument
 * must be a ProfileAccountSecurityActivity, or the cast throws ClassCastException.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.settings.account_security.ProfileAccountSecurityActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class ProfileAccountSecurityActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public ProfileAccountSecurityActivityInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ProfileAccountSecurityActivity profileAccountSecurityActivity = (ProfileAccountSecurityActivity) obj;
        profileAccountSecurityActivity.androidInjector = this.component.createInjectorMap();
        profileAccountSecurityActivity.viewModelFactory = (ViewModelProvider.Factory) this.component.viewModelFactory.get();
        profileAccountSecurityActivity.messagesHolder = (MessagesHolder) this.component.messagesHolder.get();
        profileAccountSecurityActivity.callManager = (CallManager) this.component.callManager.get();
        // A new empty Bundle is assigned on every inject and replaces any earlier one.
        profileAccountSecurityActivity.bundle = new Bundle();
    }
}
