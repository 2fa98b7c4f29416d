/*
 * Fills the delete-account activity's fields from the shared app component when inject runs,
 * assigning each provider's result straight to a field.
 */
package unnamed;

import dagger.android.AndroidInjector;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity;
import com.valmedex.support.helper.manager.CallManager;
import com.valmedex.support.helper.singleton_holders.MessagesHolder;

public final class DeleteAccountActivityMembersInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public DeleteAccountActivityMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // For any other object type, a ClassCastException here stops injection before a field is
        // written.
        DeleteAccountActivity deleteAccountActivity = (DeleteAccountActivity) obj;
        AppComponent appComponent = this.appComponent;
        deleteAccountActivity.androidInjector = appComponent.dispatchingAndroidInjector();
        deleteAccountActivity.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        deleteAccountActivity.messagesHolder = (MessagesHolder) appComponent.messagesHolderProvider.get();
        deleteAccountActivity.callManager = (CallManager) appComponent.callManagerProvider.get();
        // A new, empty Bundle is stored on each injection, so nothing from an earlier injection's
        // Bundle remains.
        deleteAccountActivity.savedArguments = new Bundle();
    }
}
