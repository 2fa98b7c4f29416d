/*
 * Builds dagger-android member injectors for screens, sheets and dialogs from a single factory
 * class. The switchId fixed at construction selects the branch in create, and each branch casts
 * the given instance to the type that branch expects, then returns a new injector built over the
 * shared AppComponent. Every call to create produces a fresh injector, and the cast instance is
 * used only as a type check.
 */
package unnamed;

import dagger.android.AndroidInjector;

import com.valmedex.section.screens.auth.SSOActivity;
import com.valmedex.section.screens.community.profile.groups.ProfileGroupsActivity;
import com.valmedex.section.screens.community.report.ReportActivity;
import com.valmedex.section.screens.community.requests.RequestsActivity;
import com.valmedex.section.screens.explore.actions.programs.browse_program.ProgramCategoryActivity;
import com.valmedex.section.screens.explore.browse.recipes.category_recipe.RecipeCategoryActivity;
import com.valmedex.section.screens.more.appointments.appointment_detail.ReviewAppointmentActivity;
import com.valmedex.section.screens.more.appointments.appointment_detail.ReviewCancelDialog;
import com.valmedex.section.screens.more.appointments.professional_profile.ProfessionalProfileActivity;
import com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentActivity;
import com.valmedex.section.screens.more.appointments.request_appointment.RescheduleAppointmentActivity;
import com.valmedex.section.screens.more.appointments.success.RequestAppointmentSuccessActivity;
import com.valmedex.section.screens.more.profile.community_settings.profile_privacy_form.ProfilePrivacyFormActivity;
import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity;
import com.valmedex.section.screens.more.profile.health_nutrition.ProfileHealthNutritionActivity;
import com.valmedex.section.screens.more.progress_reports.ProgressReportsActivity;
import com.valmedex.section.screens.more.settings.account_security.ProfileAccountSecurityActivity;
import com.valmedex.section.screens.more.settings.apps_devices.ProfileAppsDevicesActivity;
import com.valmedex.section.screens.more.settings.system_preferences.ProfileSystemPreferencesActivity;
import com.valmedex.section.screens.my_day.recipes.RecipeActivity;
import com.valmedex.section.screens.my_day.recipes.media.RecipeMediaActivity;

public final class InjectorFactory implements AndroidInjector.Factory {
    /**
     * Selector fixed per factory instance; 0 to 28 each pick one branch, and any other value falls
     * to the SSOActivity branch.
     */
    public final int switchId;
    /**
     * Shared component that every injector returned by create is built from.
     */
    public final AppComponent component;

    public InjectorFactory(AppComponent component, int switchId) {
        this.switchId = switchId;
        this.component = component;
    }


    @Override
    public final AndroidInjector create(Object instance) {
        // For example, a factory made with switchId 13 and given a ProgressReportsActivity returns
        // a ProgressReportsActivityMembersInjector, while switchId 29 or -1 reaches the default
        // branch and casts to SSOActivity.
        switch (switchId) {
            case 0: {
                // The cast throws ClassCastException when the instance does not match the branch,
                // so a wrong switchId fails here rather than later during injection; the local
                // variable itself is not read.
                ViewModelOwner owner = (ViewModelOwner)instance;
                return new ViewModelOwnerInjector(this.component);
            }
            case 1: {
                PostExtrasBottomSheet sheet = (PostExtrasBottomSheet)instance;
                // Injector names do not always echo the target type; here a PostExtrasBottomSheet
                // gets a FragmentMembersInjector2, so pair cases by the cast type.
                return new FragmentMembersInjector2(this.component);
            }
            case 2: {
                ProfessionalProfileActivity activity = (ProfessionalProfileActivity)instance;
                return new ProfessionalProfileActivityInjector(this.component);
            }
            case 3: {
                ProfileAccountSecurityActivity activity = (ProfileAccountSecurityActivity)instance;
                return new ProfileAccountSecurityActivityInjector(this.component);
            }
            case 4: {
                ProfileAppsDevicesActivity activity = (ProfileAppsDevicesActivity)instance;
                return new ProfileAppsDevicesActivityMembersInjector(this.component);
            }
            case 5: {
                ProfileExtrasBottomSheet sheet = (ProfileExtrasBottomSheet)instance;
                // ProfileExtrasBottomSheet is paired with ViewModelInjector; the pairing is set
                // only by this case number.
                return new ViewModelInjector(this.component);
            }
            case 6: {
                ProfileGoalsActivity activity = (ProfileGoalsActivity)instance;
                return new ProfileGoalsActivityInjector(this.component);
            }
            case 7: {
                ProfileGroupsActivity activity = (ProfileGroupsActivity)instance;
                return new ProfileGroupsActivityInjector(this.component);
            }
            case 8: {
                ProfileHealthNutritionActivity activity = (ProfileHealthNutritionActivity)instance;
                return new ProfileHealthActivityInjector(this.component);
            }
            case 9: {
                ProfilePrivacyFormActivity activity = (ProfilePrivacyFormActivity)instance;
                return new ProfilePrivacyActivityMembersInjector(this.component);
            }
            case 10: {
                ProfileSystemPreferencesActivity activity = (ProfileSystemPreferencesActivity)instance;
                return new ProfileSystemPreferencesActivityInjector(this.component);
            }
            case 11: {
                ProgramCategoryActivity activity = (ProgramCategoryActivity)instance;
                return new ProgramCategoryActivityInjector(this.component);
            }
            case 12: {
                QuitProgramBottomSheet sheet = (QuitProgramBottomSheet)instance;
                // QuitProgramBottomSheet is paired with StateInjector.
                return new StateInjector(this.component);
            }
            case 13: {
                ProgressReportsActivity activity = (ProgressReportsActivity)instance;
                return new ProgressReportsActivityMembersInjector(this.component);
            }
            case 14: {
                MessageDialog2 dialog = (MessageDialog2)instance;
                // MessageDialog2 is paired with ViewModelActivityInjector.
                return new ViewModelActivityInjector(this.component);
            }
            case 15: {
                QuitCustomPlanSheet sheet = (QuitCustomPlanSheet)instance;
                // QuitCustomPlanSheet is paired with ActivityMembersInjector2.
                return new ActivityMembersInjector2(this.component);
            }
            case 16: {
                RecipeActivity activity = (RecipeActivity)instance;
                return new RecipeActivityInjector(this.component);
            }
            case 17: {
                RecipeCategoryActivity activity = (RecipeCategoryActivity)instance;
                return new RecipeCategoryActivityInjector(this.component);
            }
            case 18: {
                RecipeMediaActivity activity = (RecipeMediaActivity)instance;
                return new RecipeMediaActivityInjector(this.component);
            }
            case 19: {
                ReportActivity activity = (ReportActivity)instance;
                return new ReportActivityInjector(this.component);
            }
            case 20: {
                RequestAppointmentActivity activity = (RequestAppointmentActivity)instance;
                return new RequestAppointmentInjector(this.component);
            }
            case 21: {
                RequestAppointmentSuccessActivity activity = (RequestAppointmentSuccessActivity)instance;
                return new RequestAppointmentSuccessActivityInjector(this.component);
            }
            case 22: {
                RequestsActivity activity = (RequestsActivity)instance;
                // RequestsActivity is paired with ActivityMembersInjector4.
                return new ActivityMembersInjector4(this.component);
            }
            case 23: {
                RescheduleAppointmentActivity activity = (RescheduleAppointmentActivity)instance;
                return new RescheduleAppointmentActivityInjector(this.component);
            }
            case 24: {
                RestartMediaDialogFragment fragment = (RestartMediaDialogFragment)instance;
                // Case 24 handles the restart dialog with FragmentMembersInjector, and case 25
                // handles the resume dialog with InjectionMembersInjector; keep the two apart when
                // renumbering.
                return new FragmentMembersInjector(this.component);
            }
            case 25: {
                ResumeMediaDialogFragment fragment = (ResumeMediaDialogFragment)instance;
                return new InjectionMembersInjector(this.component);
            }
            case 26: {
                ConfirmationModalFragment fragment = (ConfirmationModalFragment)instance;
                return new ConfirmationModalFragmentInjector(this.component);
            }
            case 27: {
                ReviewAppointmentActivity activity = (ReviewAppointmentActivity)instance;
                return new ReviewAppointmentActivityMembersInjector(this.component);
            }
            case 28: {
                ReviewCancelDialog dialog = (ReviewCancelDialog)instance;
                return new ReviewCancelDialogInjector(this.component);
            }
            // Catches every switchId outside 0 to 28, so adding a new target means adding a case
            // above and leaving this one for SSOActivity.
            default: {
                SSOActivity activity = (SSOActivity)instance;
                return new SsoActivityInjector(this.component);
            }
        }

    }
}
