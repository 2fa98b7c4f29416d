/*
 * Provider that builds one of two view models, chosen by kind at construction. The three-argument
 * constructor leads to ChangeEmailViewModel and the four-argument one to
 * DownloadAccountDataViewModel. Each get() asks the held providers for their dependencies and
 * constructs a new view model.
 */
package unnamed;

import com.valmedex.section.screens.more.settings.account_security.ChangeEmailViewModel;
import com.valmedex.section.screens.more.settings.account_security.download_data.DownloadAccountDataViewModel;
import com.valmedex.support.helper.authentication.AccountUtils;
import com.valmedex.support.helper.authentication.AccountUtils_Factory;

public final class ViewModelFactory implements ObjectProvider {
    public final InstanceProvider sessionProvider;
    public final InstanceProvider repositoryProvider;
    public final AccountUtils_Factory accountUtilsFactory;
    public final int kind;

    public ViewModelFactory(InstanceProvider sessionProvider, InstanceProvider userRepositoryProvider, AccountUtils_Factory accountUtilsFactory) {
        this.kind = 0;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = userRepositoryProvider;
        this.accountUtilsFactory = accountUtilsFactory;
    }

    /**
     * The trailing byte only tells this overload apart from the other one, and this overload sets
     * kind to 1.
     */
    public ViewModelFactory(InstanceProvider userRepositoryProvider, InstanceProvider provider, AccountUtils_Factory accountUtilsFactory, byte p2) {
        this.kind = 1;
        this.repositoryProvider = userRepositoryProvider;
        this.sessionProvider = provider;
        this.accountUtilsFactory = accountUtilsFactory;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The casts expect sessionProvider to yield an AuthRepository and
                // repositoryProvider a UserRepository, passed in the argument order each
                // constructor takes. Kind 1 or any other value takes the default branch.
                return new ChangeEmailViewModel((AuthRepository) this.sessionProvider.get(), (UserRepository) this.repositoryProvider.get(), this.accountUtilsFactory.get());
            default:
                return new DownloadAccountDataViewModel((UserRepository) this.repositoryProvider.get(), (AuthRepository) this.sessionProvider.get(), this.accountUtilsFactory.get());
        }
    }
}
