/*
 * Hands out the member injector for one kind of screen, sheet, dialog, fragment, worker or
 * service, and every injector is built from one shared AppComponent. The kind number fixed at
 * construction picks a branch in create. That branch casts the target to the type it expects, and
 * only then returns a new injector wired to the component. A target of the wrong type therefore
 * fails with ClassCastException before any injector exists. Each call to create returns a new
 * injector object, and nothing is cached between calls.
 */
package unnamed;

import dagger.android.AndroidInjector;

import com.valmedex.section.screens.community.global_search.GlobalSearchActivity;
import com.valmedex.section.screens.community.groups.GroupsActivity;
import com.valmedex.section.screens.community.groups.details.GroupActivity;
import com.valmedex.section.screens.community.images.ImagesActivity;
import com.valmedex.section.screens.explore.actions.detail.FitnessDetailActivity;
import com.valmedex.section.screens.explore.actions.detail.plan_detail.FitnessPlanDetailActivity;
import com.valmedex.section.screens.main.MainNavigationActivity;
import com.valmedex.section.screens.more.appointments.history.HistoryListFragment;
import com.valmedex.section.screens.more.credits.get_credits.GetCreditsActivity;
import com.valmedex.section.screens.more.feedback.FeedbackActivity;
import com.valmedex.section.screens.more.profile.health_nutrition.FoodPreferencesActivity;
import com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuriesActivity;
import com.valmedex.section.screens.my_day.meal_slots.MealSlotActivity;
import com.valmedex.section.screens.standalone.video.audio.playlist.service.MediaService;
import com.valmedex.support.work.HealthWorker;

public final class ActivityInjectorFactory implements AndroidInjector.Factory {
    /**
     * Selects the branch in create. Values 0 to 28 map to specific target types, and every other
     * value, including negatives, falls to the default branch, which expects a MediaService.
     */
    public final int kind;
    /**
     * Every injector this factory creates receives this same component reference.
     */
    public final AppComponent component;

    /**
     * No range check is done here; a kind outside 0 to 28 is only noticed when create casts the
     * target in the default branch.
     */
    public ActivityInjectorFactory(AppComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object target) {
        // The kind, not the runtime class of target, picks the branch, and the cast is what checks
        // the target's type. Example: kind 25 with a MainNavigationActivity target returns a
        // MainNavigationActivityInjector, while kind 25 with a GroupsActivity target throws
        // ClassCastException.
        switch (kind) {
            // A null target passes every cast, so create(null) still returns an injector for the
            // chosen kind.
            case 0: { RecipesSearchFiltersSheet ignored = (RecipesSearchFiltersSheet) target;
                return new RecipesSearchFiltersSheetInjector(component); }
            case 1: { ExploreFiltersBottomSheet ignored = (ExploreFiltersBottomSheet) target;
                return new IntentInjector(component); }
            case 2: { FeedbackActivity ignored = (FeedbackActivity) target;
                return new FeedbackActivityMembersInjector(component); }
            case 3: { FitnessDetailActivity ignored = (FitnessDetailActivity) target;
                return new FitnessDetailActivityInjector(component); }
            case 4: { FitnessPlanDetailActivity ignored = (FitnessPlanDetailActivity) target;
                return new FitnessPlanDetailActivityMembersInjector(component); }
            case 5: { FitnessSignupSheet ignored = (FitnessSignupSheet) target;
                return new FitnessSignupSheetInjector(component); }
            case 6: { FoodPreferencesActivity ignored = (FoodPreferencesActivity) target;
                return new FoodPreferencesActivityMembersInjector(component); }
            case 7: { FoodPreferencesFragment ignored = (FoodPreferencesFragment) target;
                return new FoodPreferencesFragmentInjector(component); }
            case 8: { GenderDialog ignored = (GenderDialog) target;
                return new GenderDialogInjector(component); }
            case 9: { SuccessDialogFragment ignored = (SuccessDialogFragment) target;
                return new SuccessDialogFragmentInjector(component); }
            case 10: { GetCreditsActivity ignored = (GetCreditsActivity) target;
                return new GetCreditsActivityMembersInjector(component); }
            case 11: { GlobalSearchActivity ignored = (GlobalSearchActivity) target;
                return new GlobalSearchActivityInjector(component); }
            case 12: { GroupActivity ignored = (GroupActivity) target;
                return new GroupActivityInjector(component); }
            case 13: { GroupExtrasBottomSheet ignored = (GroupExtrasBottomSheet) target;
                return new AndroidInjectorBinder(component); }
            case 14: { GroupsActivity ignored = (GroupsActivity) target;
                return new GroupsActivityMembersInjector(component); }
            // Kind 15 and the default branch both use the MemberInjector class and differ only in
            // its second argument: 0 here and 1 for MediaService.
            case 15: { HealthWorker ignored = (HealthWorker) target;
                return new MemberInjector(component, 0); }
            case 16: { HeightBottomSheetDialog ignored = (HeightBottomSheetDialog) target;
                return new HeightBottomSheetDialogInjector(component); }
            case 17: { HistoryListFragment ignored = (HistoryListFragment) target;
                return new HistoryListFragmentInjector(component); }
            case 18: { ImagesActivity ignored = (ImagesActivity) target;
                return new ImagesActivityInjector(component); }
            case 19: { SettingsInfoBottomSheet ignored = (SettingsInfoBottomSheet) target;
                return new ComponentInjector(component); }
            case 20: { InjuriesActivity ignored = (InjuriesActivity) target;
                return new InjuriesActivityInjector(component); }
            case 21: { LanguageSelectionScreen ignored = (LanguageSelectionScreen) target;
                return new FragmentInjector(component); }
            case 22: { SearchSheet ignored = (SearchSheet) target;
                return new SearchSheetInjector(component); }
            case 23: { PickerSheet ignored = (PickerSheet) target;
                return new PickerSheetInjector(component); }
            case 24: { LogoutDialogFragment ignored = (LogoutDialogFragment) target;
                return new LogoutDialogFragmentInjector(component); }
            case 25: { MainNavigationActivity ignored = (MainNavigationActivity) target;
                return new MainNavigationActivityInjector(component); }
            case 26: { InjectableFragment ignored = (InjectableFragment) target;
                return new FragmentMembersInjector(component); }
            case 27: { MealSlotActivity ignored = (MealSlotActivity) target;
                return new MealSlotActivityInjector(component); }
            case 28: { RecipeTrackingBottomSheet ignored = (RecipeTrackingBottomSheet) target;
                return new ScreenActivityMembersInjector(component); }
            // Reached for kind 29, 100, -1 or any other value outside 0 to 28.
            default: { MediaService ignored = (MediaService) target;
                return new MemberInjector(component, 1); }
        }
    }

}
