/*
 * AndroidInjector.Factory whose create method picks a members injector by screenId. It casts the
 * target to that case's class and returns a new injector built on the stored component. Ids 0 to
 * 28 each name one activity or screen class, and any other id is treated as ExploreSearchScreen. A
 * target of the wrong type throws ClassCastException before any injector is made.
 */
package unnamed;

import dagger.android.AndroidInjector;

import com.valmedex.section.screens.community.profile.CommunityProfileActivity;
import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity;
import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity;
import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity;
import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity;
import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity;
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity;
import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity;
import com.valmedex.section.screens.more.credits.CreditsActivity;
import com.valmedex.section.screens.more.profile.community_settings.CommunitySettingsActivity;
import com.valmedex.section.screens.more.profile.health_nutrition.DietsActivity;
import com.valmedex.section.screens.more.profile.health_nutrition.DislikesActivity;
import com.valmedex.section.screens.more.progress_reports.DummyActivity;
import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity;
import com.valmedex.section.screens.more.settings.account_security.download_data.DownloadAccountDataActivity;
import com.valmedex.section.screens.my_day.exercises.ExerciseActivity;
import com.valmedex.section.screens.standalone.consent.ConsentSurveyActivity;
import com.valmedex.section.screens.standalone.consent.DataSettingsActivity;
import com.valmedex.section.screens.standalone.email_verification.EmailVerificationActivity;
import com.valmedex.section.screens.standalone.error.ErrorActivity;

public final class ScreenFactory implements AndroidInjector.Factory {
    public final int screenId;
    public final AppComponent component;

    public ScreenFactory(AppComponent appComponent, int screenId) {
        this.screenId = screenId;
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object target) {
        final AndroidInjector provider;
        // Each branch assigns provider exactly once, which the final local requires. Every
        // injector is built from the same stored component.
        switch (this.screenId) {
            case 0: {
                // The cast result is never read; the cast only rejects a target that is not a
                // CommunityProfileActivity.
                CommunityProfileActivity activity = (CommunityProfileActivity) target;
                provider = new CommunityProfileInjector(this.component);
                break;
            }
            case 1: {
                // Community settings gets its own injector, separate from the community profile
                // injector of case 0.
                CommunitySettingsActivity activity = (CommunitySettingsActivity) target;
                provider = new CommunitySettingsInjector(this.component);
                break;
            }
            case 2: {
                // Consent survey and data settings are handled by separate ids, 2 and 6.
                ConsentSurveyActivity activity = (ConsentSurveyActivity) target;
                provider = new ConsentSurveyActivityInjector(this.component);
                break;
            }
            case 3: {
                // Reached when ModuleProviderFactory id 20 builds this factory with index 3.
                CreditsActivity activity = (CreditsActivity) target;
                provider = new CreditsActivityMembersInjector(this.component);
                break;
            }
            case 4: {
                // First screen-type case; it pairs CreditsDetailScreen with
                // ViewModelMembersInjector.
                CreditsDetailScreen screen = (CreditsDetailScreen) target;
                provider = new ViewModelMembersInjector(this.component);
                break;
            }
            case 5: {
                // DailyScreen is paired with BaseActivityMembersInjector.
                DailyScreen screen = (DailyScreen) target;
                provider = new BaseActivityMembersInjector(this.component);
                break;
            }
            case 6: {
                DataSettingsActivity activity = (DataSettingsActivity) target;
                provider = new DataSettingsInjector(this.component);
                break;
            }
            case 7: {
                // Ids 7 and 10 cover the two account screens, delete account and download account
                // data.
                DeleteAccountActivity activity = (DeleteAccountActivity) target;
                provider = new DeleteAccountInjector(this.component);
                break;
            }
            case 8: {
                // Ids 8 and 9 cover the diets and dislikes activities, each with its own injector.
                DietsActivity activity = (DietsActivity) target;
                provider = new DietsActivityInjector(this.component);
                break;
            }
            case 9: {
                DislikesActivity activity = (DislikesActivity) target;
                provider = new DislikesActivityInjector(this.component);
                break;
            }
            case 10: {
                DownloadAccountDataActivity activity = (DownloadAccountDataActivity) target;
                provider = new DownloadAccountDataInjector(this.component);
                break;
            }
            case 11: {
                // DummyActivity is paired with DummyActivityMembersInjector.
                DummyActivity activity = (DummyActivity) target;
                provider = new DummyActivityMembersInjector(this.component);
                break;
            }
            case 12: {
                DynamicSurveysActivity activity = (DynamicSurveysActivity) target;
                provider = new DynamicSurveysInjector(this.component);
                break;
            }
            case 13: {
                // EmailVerificationActivity uses EmailVerificationMembersInjector.
                EmailVerificationActivity activity = (EmailVerificationActivity) target;
                provider = new EmailVerificationMembersInjector(this.component);
                break;
            }
            case 14: {
                // ErrorActivity and ErrorDetailScreen, ids 14 and 15, get separate injectors.
                ErrorActivity activity = (ErrorActivity) target;
                provider = new ErrorActivityInjector(this.component);
                break;
            }
            case 15: {
                ErrorDetailScreen screen = (ErrorDetailScreen) target;
                provider = new ErrorDetailScreenInjector(this.component);
                break;
            }
            case 16: {
                // ExerciseActivity uses ExerciseActivityInjector.
                ExerciseActivity activity = (ExerciseActivity) target;
                provider = new ExerciseActivityInjector(this.component);
                break;
            }
            case 17: {
                // ExploreScreen is paired with FragmentMembersInjector2.
                ExploreScreen screen = (ExploreScreen) target;
                provider = new FragmentMembersInjector2(this.component);
                break;
            }
            case 18: {
                // Ids 18 to 21 and 28 handle the remaining explore screen types, each with an
                // injector named after it.
                ExploreActiveScreen screen = (ExploreActiveScreen) target;
                provider = new ExploreActiveScreenInjector(this.component);
                break;
            }
            case 19: {
                ExploreBrowseScreen screen = (ExploreBrowseScreen) target;
                provider = new ExploreBrowseScreenInjector(this.component);
                break;
            }
            case 20: {
                ExploreCategoryScreen screen = (ExploreCategoryScreen) target;
                provider = new ExploreCategoryScreenInjector(this.component);
                break;
            }
            case 21: {
                ExploreProgramsScreen screen = (ExploreProgramsScreen) target;
                provider = new ExploreProgramsScreenInjector(this.component);
                break;
            }
            case 22: {
                // Ids 22 to 27 cover six explore browse activities: articles, audiobooks,
                // breathing, meditation, recipes and workouts.
                ExploreBrowseArticlesActivity activity = (ExploreBrowseArticlesActivity) target;
                provider = new ExploreBrowseArticlesActivityInjector(this.component);
                break;
            }
            case 23: {
                ExploreBrowseAudioBooksActivity activity = (ExploreBrowseAudioBooksActivity) target;
                provider = new ExploreBrowseAudioBooksInjector(this.component);
                break;
            }
            case 24: {
                ExploreBrowseBreathingActivity activity = (ExploreBrowseBreathingActivity) target;
                // The breathing browse activity uses BreathingActivityMembersInjector.
                provider = new BreathingActivityMembersInjector(this.component);
                break;
            }
            case 25: {
                ExploreBrowseMeditationActivity activity = (ExploreBrowseMeditationActivity) target;
                provider = new ExploreBrowseMeditationActivityInjector(this.component);
                break;
            }
            case 26: {
                ExploreBrowseRecipesActivity activity = (ExploreBrowseRecipesActivity) target;
                provider = new ExploreBrowseRecipesActivityInjector(this.component);
                break;
            }
            case 27: {
                ExploreBrowseWorkoutsActivity activity = (ExploreBrowseWorkoutsActivity) target;
                provider = new ExploreBrowseWorkoutsInjector(this.component);
                break;
            }
            case 28: {
                ExploreResultsScreen screen = (ExploreResultsScreen) target;
                provider = new ExploreResultsScreenInjector(this.component);
                break;
            }
            default: {
                // Any id outside 0 to 28 lands here, so a wrong id fails with ClassCastException
                // unless the target happens to be an ExploreSearchScreen.
                ExploreSearchScreen screen = (ExploreSearchScreen) target;
                provider = new ExploreSearchScreenInjector(this.component);
            }
        }

        return provider;
    }
}
