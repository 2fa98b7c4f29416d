/*
 * Builds one of two account-settings view models on each get call, chosen by an integer fixed at
 * construction. A value of 0 yields DeleteAccountViewModel and any other value yields
 * UpdateSubscriptionViewModel. Both are built from the same three dependencies, which are pulled
 * from the stored providers at call time, so every get returns a new view model instance.
 */
package unnamed;

import android.app.Application;

import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountViewModel;
import com.valmedex.section.screens.more.settings.update_subscriptions.UpdateSubscriptionViewModel;
import com.valmedex.support.helper.authentication.AccountUtils;
import com.valmedex.support.helper.authentication.AccountUtils_Factory;

public final class AccountViewModelProvider implements ObjectProvider {
    /**
     * Selects the branch in get: 0 means delete-account, and every other value, including
     * negatives, means update-subscription.
     */
    public final int switching_field;
    public final InstanceProvider repositoryProvider;
    public final AccountUtils_Factory accountUtilsProvider;
    public final InstanceProvider applicationProvider;

    @Override
    public final Object get() {
        switch (this.switching_field) {
            case 0:
                // The casts assume the providers were wired as the constructor order dictates; a
                // provider returning another type fails here with ClassCastException.
                UserRepository repository = (UserRepository) repositoryProvider.get();
                AccountUtils accountUtils = accountUtilsProvider.get();
                Application application = (Application) applicationProvider.get();
                return new DeleteAccountViewModel(repository, accountUtils, application);
            default:
                UserRepository repository2 = (UserRepository) repositoryProvider.get();
                AccountUtils accountUtils2 = accountUtilsProvider.get();
                Application application2 = (Application) applicationProvider.get();
                return new UpdateSubscriptionViewModel(repository2, accountUtils2, application2);
        }
    }

    /**
     * The argument order differs from the field order: the second argument becomes the application
     * provider and the third becomes the repository provider, so swapping them breaks the casts in
     * get.
     */
    public AccountViewModelProvider(int i, InstanceProvider applicationProvider, InstanceProvider contentRepositoryProvider, AccountUtils_Factory accountUtils_Factory) {
        this.switching_field = i;
        this.repositoryProvider = contentRepositoryProvider;
        this.accountUtilsProvider = accountUtils_Factory;
        this.applicationProvider = applicationProvider;
    }
}
