/*
 * Fills the dependency fields of an EmailVerificationActivity from an AppComponent. inject casts
 * the given object, then assigns the injector map, view model factory, messages holder, call
 * manager and account utilities, each fetched from the component at call time.
 */
package unnamed;

import dagger.android.AndroidInjector;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.standalone.email_verification.EmailVerificationActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class EmailVerificationMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public EmailVerificationMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object o) {
        // Any object that is not an EmailVerificationActivity makes this cast throw
        // ClassCastException before any field is set.
        EmailVerificationActivity emailVerificationActivity = (EmailVerificationActivity) o;
        AppComponent appComponent = this.component;
        emailVerificationActivity.androidInjector = appComponent.createInjectorMap();
        emailVerificationActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        emailVerificationActivity.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
        emailVerificationActivity.callManager = (CallManager) appComponent.callManager.get();
        emailVerificationActivity.accountUtils = appComponent.accountUtils();
    }
}
