/*
 * Builds one of nine community view models on each get call, chosen by the providerIndex fixed at
 * construction. Every branch fetches a CommunityRepository from contextProvider by casting its
 * Object result, then fetches an AccountUtils from accountUtilsProvider, and passes both to the
 * chosen constructor. Every call therefore returns a new view model.
 */
package unnamed;

import com.valmedex.section.screens.community.CommunityViewModel;
import com.valmedex.section.screens.community.global_search.GlobalSearchViewModel;
import com.valmedex.section.screens.community.groups.GroupsViewModel;
import com.valmedex.section.screens.community.groups.details.GroupViewModel;
import com.valmedex.section.screens.community.people.PeopleViewModel;
import com.valmedex.section.screens.community.profile.groups.ProfileGroupsViewModel;
import com.valmedex.section.screens.more.profile.community_settings.CommunitySettingsViewModel;
import com.valmedex.section.screens.more.profile.community_settings.bio_form.BioFormViewModel;
import com.valmedex.section.screens.more.profile.community_settings.profile_privacy_form.ProfilePrivacyFormViewModel;
import com.valmedex.support.helper.authentication.AccountUtils;
import com.valmedex.support.helper.authentication.AccountUtils_Factory;

public final class CommunityViewModelFactory implements InstanceProvider {
  /**
   * Must yield a CommunityRepository; any other object makes the cast in get throw
   * ClassCastException.
   */
  public final InstanceProvider contextProvider;
  public final AccountUtils_Factory accountUtilsProvider;
  /**
   * Selects the branch in get; for example, 4 gives GroupViewModel and 6 gives PeopleViewModel.
   */
  public final int providerIndex;

  public CommunityViewModelFactory(InstanceProvider contextProvider, AccountUtils_Factory accountUtilsProvider, int providerIndex) {
    this.providerIndex = providerIndex;
    this.contextProvider = contextProvider;
    this.accountUtilsProvider = accountUtilsProvider;
  }

  @Override
  public final Object get() {
    // All branches fetch the repository before the account helper, so both providers are asked
    // once per call in the same order.
    switch (providerIndex) {
      case 0: {
        CommunityRepository communityRepository = (CommunityRepository) contextProvider.get();
        AccountUtils accountUtils = accountUtilsProvider.get();
        return new BioFormViewModel(communityRepository, accountUtils);
      }
      case 1: {
        CommunityRepository communityRepository = (CommunityRepository) contextProvider.get();
        AccountUtils accountUtils = accountUtilsProvider.get();
        return new CommunitySettingsViewModel(communityRepository, accountUtils);
      }
      case 2: {
        CommunityRepository communityRepository = (CommunityRepository) contextProvider.get();
        AccountUtils accountUtils = accountUtilsProvider.get();
        return new CommunityViewModel(communityRepository, accountUtils);
      }
      case 3: {
        CommunityRepository communityRepository = (CommunityRepository) contextProvider.get();
        AccountUtils accountUtils = accountUtilsProvider.get();
        return new GlobalSearchViewModel(communityRepository, accountUtils);
      }
      case 4: {
        CommunityRepository communityRepository = (CommunityRepository) contextProvider.get();
        AccountUtils accountUtils = accountUtilsProvider.get();
        return new GroupViewModel(communityRepository, accountUtils);
      }
      case 5: {
        CommunityRepository communityRepository = (CommunityRepository) contextProvider.get();
        AccountUtils accountUtils = accountUtilsProvider.get();
        return new GroupsViewModel(communityRepository, accountUtils);
      }
      case 6: {
        CommunityRepository communityRepository = (CommunityRepository) contextProvider.get();
        AccountUtils accountUtils = accountUtilsProvider.get();
        return new PeopleViewModel(communityRepository, accountUtils);
      }
      case 7: {
        CommunityRepository communityRepository = (CommunityRepository) contextProvider.get();
        AccountUtils accountUtils = accountUtilsProvider.get();
        return new ProfileGroupsViewModel(communityRepository, accountUtils);
      }
      // Catches 8 and also any index outside 0 to 8, including negatives, so an unexpected index
      // still builds ProfilePrivacyFormViewModel instead of failing.
      default: {
        CommunityRepository communityRepository = (CommunityRepository) contextProvider.get();
        AccountUtils accountUtils = accountUtilsProvider.get();
        return new ProfilePrivacyFormViewModel(communityRepository, accountUtils);
      }
    }
  }
}
