/*
 * Supplies view models for injection. Each instance is fixed to one view model kind by its index.
 * Every call to get builds a new view model, giving it a UserRepository from repositoryProvider
 * and an AccountUtils from accountUtilsFactory, both requested again on each call.
 */
package unnamed;

import dagger.internal.Factory;

import com.valmedex.section.dialog.bottom_dialogs.height.HeightViewModel;
import com.valmedex.section.dialog.bottom_dialogs.weight.WeightViewModel;
import com.valmedex.section.screens.more.MoreViewModel;
import com.valmedex.section.screens.more.feedback.FeedbackViewModel;
import com.valmedex.section.screens.more.profile.NewProfileViewModel;
import com.valmedex.section.screens.more.profile.body_measurements.BodyMeasurementsViewModel;
import com.valmedex.section.screens.more.profile.goals.ProfileGoalsViewModel;
import com.valmedex.section.screens.more.progress_reports.ProgressReportsViewModel;
import com.valmedex.section.screens.more.settings.account_security.AccountSecurityViewModel;
import com.valmedex.support.helper.authentication.AccountUtils;
import com.valmedex.support.helper.authentication.AccountUtils_Factory;

public final class ViewModelFactory2 implements Factory {
    /**
     * Set once in the constructor and never changed, so a given factory instance always builds the
     * same view model type.
     */
    public final int index;
    /**
     * The value it returns is cast to UserRepository in every branch, so it must supply that type,
     * or get throws ClassCastException.
     */
    public final InstanceProvider repositoryProvider;
    public final AccountUtils_Factory accountUtilsFactory;

    /**
     * The index comes last here, even though it is the first field.
     */
    public ViewModelFactory2(InstanceProvider repositoryProvider, AccountUtils_Factory accountUtilsFactory, int index) {
        this.index = index;
        this.repositoryProvider = repositoryProvider;
        this.accountUtilsFactory = accountUtilsFactory;
    }

    @Override
    public final Object get() {
        // Example: index 3 builds a HeightViewModel, and index 7 builds a
        // ProgressReportsViewModel.
        switch (index) {
            case 0: {
                // In each branch the repository is fetched before AccountUtils. If either get call
                // throws, no view model is built.
                UserRepository userRepository = (UserRepository) repositoryProvider.get();
                AccountUtils accountUtils = accountUtilsFactory.get();
                return new AccountSecurityViewModel(userRepository, accountUtils);
            }
            case 1: {
                UserRepository userRepository = (UserRepository) repositoryProvider.get();
                AccountUtils accountUtils = accountUtilsFactory.get();
                return new BodyMeasurementsViewModel(userRepository, accountUtils);
            }
            case 2: {
                UserRepository userRepository = (UserRepository) repositoryProvider.get();
                AccountUtils accountUtils = accountUtilsFactory.get();
                return new FeedbackViewModel(userRepository, accountUtils);
            }
            case 3: {
                UserRepository userRepository = (UserRepository) repositoryProvider.get();
                AccountUtils accountUtils = accountUtilsFactory.get();
                return new HeightViewModel(userRepository, accountUtils);
            }
            case 4: {
                UserRepository userRepository = (UserRepository) repositoryProvider.get();
                AccountUtils accountUtils = accountUtilsFactory.get();
                return new MoreViewModel(userRepository, accountUtils);
            }
            case 5: {
                UserRepository userRepository = (UserRepository) repositoryProvider.get();
                AccountUtils accountUtils = accountUtilsFactory.get();
                return new NewProfileViewModel(userRepository, accountUtils);
            }
            case 6: {
                UserRepository userRepository = (UserRepository) repositoryProvider.get();
                AccountUtils accountUtils = accountUtilsFactory.get();
                return new ProfileGoalsViewModel(userRepository, accountUtils);
            }
            case 7: {
                UserRepository userRepository = (UserRepository) repositoryProvider.get();
                AccountUtils accountUtils = accountUtilsFactory.get();
                return new ProgressReportsViewModel(userRepository, accountUtils);
            }
            // Catches every index outside 0 to 7, such as 8, 9 or -1, so an unexpected index
            // yields a WeightViewModel instead of an error. Adding a new kind therefore needs its
            // own case placed before this branch.
            default: {
                UserRepository userRepository = (UserRepository) repositoryProvider.get();
                AccountUtils accountUtils = accountUtilsFactory.get();
                return new WeightViewModel(userRepository, accountUtils);
            }
        }
    }
}
