/*
 * ObjectProvider that builds one of three view models, picked by kind. Each get call pulls the
 * Application, an ExploreRepository and an AccountUtils from the stored providers at that moment.
 * It then constructs a new view model instance from them.
 */
package unnamed;

import android.app.Application;

import com.valmedex.section.screens.explore.actions.challenges.ActionChallengesViewModel;
import com.valmedex.section.screens.explore.actions.programs.ActionProgramsViewModel;
import com.valmedex.section.screens.my_day.workouts.WorkoutsViewModel;
import com.valmedex.support.helper.authentication.AccountUtils;
import com.valmedex.support.helper.authentication.AccountUtils_Factory;

public final class ViewModelFactory4 implements ObjectProvider
{
    public final int kind;
    public final InstanceProvider applicationProvider;
    public final InstanceProvider repositoryProvider;
    public final AccountUtils_Factory accountUtilsFactory;

    public ViewModelFactory4(int i, InstanceProvider applicationprovider, InstanceProvider contentrepositoryprovider, AccountUtils_Factory accountutils_factory)
    {
        kind = i;
        applicationProvider = applicationprovider;
        repositoryProvider = contentrepositoryprovider;
        accountUtilsFactory = accountutils_factory;
    }

    /**
     * The three-argument constructor always sets kind to 2, which reaches the default branch and
     * builds WorkoutsViewModel. Its parameter order differs from the four-argument constructor, so
     * arguments cannot be swapped between the two.
     */
    public ViewModelFactory4(InstanceProvider applicationprovider, AccountUtils_Factory accountutils_factory, InstanceProvider contentrepositoryprovider)
    {
        kind = 2;
        applicationProvider = applicationprovider;
        accountUtilsFactory = accountutils_factory;
        repositoryProvider = contentrepositoryprovider;
    }

    @Override
    public final Object get()
    {
        // Kinds 0 and 1 pass the repository before the account utils. The default branch passes
        // the account utils second, ahead of the repository.
        switch(kind)
        {
        default:
            // Any kind other than 0 or 1 lands here, including 2 from the short constructor. The
            // repository provider's result is cast to ExploreRepository, so a value of another
            // type throws ClassCastException.
            return new WorkoutsViewModel((Application)applicationProvider.get(), accountUtilsFactory.get(), (ExploreRepository)repositoryProvider.get());

        case 0:
            return new ActionChallengesViewModel((Application)applicationProvider.get(), (ExploreRepository)repositoryProvider.get(), accountUtilsFactory.get());

        case 1:
            return new ActionProgramsViewModel((Application)applicationProvider.get(), (ExploreRepository)repositoryProvider.get(), accountUtilsFactory.get());
        }
    }
}
