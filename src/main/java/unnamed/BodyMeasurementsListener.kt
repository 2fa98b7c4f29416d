/*
 * Dispatches two-argument UI callbacks for many screens from one class. classId picks a branch,
 * capturedOwner and receiver are cast to that branch's activity, view or content types, and first
 * and second carry the event data. Most branches read first as a view id and second as a title.
 * They either hand an action to the activity's debouncer or, on the dislikes and food-preferences
 * screens, log a click and open a FoodPreferencesFragment seeded with the current selection. Two
 * branches react to an ObserverState by posting a delayed runnable, and one rebuilds the workout
 * day selection.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.actions.challenges.browse_challenge.ChallengeCategoryActivity
import com.valmedex.section.screens.explore.actions.detail.FitnessDetailActivity
import com.valmedex.section.screens.explore.actions.detail.MentalDetailActivity
import com.valmedex.section.screens.explore.actions.detail.NutritionDetailActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailCategoryActivity
import com.valmedex.section.screens.explore.actions.programs.browse_program.ProgramCategoryActivity
import com.valmedex.section.screens.explore.browse.articles.ExploreBrowseArticlesActivity
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity
import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity
import com.valmedex.section.screens.more.profile.NewProfileActivity
import com.valmedex.section.screens.more.profile.body_measurements.BodyMeasurementsActivity
import com.valmedex.section.screens.more.profile.goals.ProfileGoalsActivity
import com.valmedex.section.screens.more.profile.health_nutrition.DislikesActivity
import com.valmedex.section.screens.more.profile.health_nutrition.FoodPreferencesActivity
import com.valmedex.section.screens.more.profile.health_nutrition.ProfileHealthNutritionActivity
import com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsActivity
import com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsViewModel
import com.valmedex.section.screens.more.settings.SettingsActivity
import com.valmedex.section.screens.more.settings.account_security.ProfileAccountSecurityActivity
import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity
import com.valmedex.section.screens.my_day.recipes.media.RecipeMediaActivity
import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity
import com.valmedex.section.screens.standalone.subscriptions.adapter.UserSubscriptionPlanModel
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessHeaderCard
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionHeaderCard
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.CloudTagModel
import com.valmedex.section.widgets.custom.valmedex_header.HeaderOptions
import com.valmedex.support.helper.tuples.NTuple2
import com.valmedex.support.helper.tuples.then
import java.util.Locale

/**
 * Two-argument callback shared by several screens; [classId] selects which callback runs.
 */
class BodyMeasurementsListener(
    @JvmField val classId: Int,
    @JvmField val capturedOwner: Any?,
    @JvmField val receiver: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Each branch casts its inputs without checks. If first, second, capturedOwner or receiver
     * does not match the types the chosen classId expects, the cast throws before the branch does
     * anything else. A null first or second also fails the Int or String cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val receiver = this.receiver
        val capturedOwner = this.capturedOwner
        // Only the ids listed here do work. Handled ids return Unit and any other classId falls
        // through to return null, so a caller can tell the two apart.
        when (classId) {
            0 -> {
                val intValue = first as Int
                val title = second as String
                val activity = capturedOwner as BodyMeasurementsActivity
                val host = receiver as BodyMeasurementsHost
                // The action is built inside the lambda, so nothing is created until the debouncer
                // runs it. TitledCtaAction receives 5 as its selector along with the title, id and
                // host.
                activity.debouncer.debounceRunLast { TitledCtaAction(title, intValue, 5, host).invoke() }
                return Unit
            }
            2 -> {
                val intValue = first as Int
                val tag = second as String
                val activity = capturedOwner as DeleteAccountActivity
                val content = receiver as DeleteAccountContent
                // This has the same shape as branch 0, but the delete-account content is the
                // target and 9 is the selector.
                activity.debouncer.debounceRunLast { TitledCtaAction(tag, intValue, 9, content).invoke() }
                return Unit
            }
            3 -> {
                val intValue = first as Int
                val title = second as String
                val activity = capturedOwner as DislikesActivity
                val content = receiver as DislikesSaveController
                // Only the add-item button opens the picker. Any other id just logs the title as
                // an unmapped CTA and still returns Unit.
                if (intValue == R.id.btnDislikesAddItem) {
                    // dispatchHelper.value is cast to DislikesAnalytics, so this throws if the
                    // screen's helper holds another type.
                    val analytics = activity.dispatchHelper.value as DislikesAnalytics
                    // Locale.ROOT makes the lowercasing independent of the device locale, so a
                    // title of "Add Item" is sent as "add item".
                    val searchText = title.lowercase(Locale.ROOT)
                    analytics.trackElementClick(
                        searchText,
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH.value,
                        ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                    )
                    // The picker gets the ids already chosen. Selected ingredients with ids 4 and
                    // 9 give LongArray [4, 9] under "ITEMS", and an empty selection gives an empty
                    // array.
                    val existingItems = content.selectedIngredients.map { it.id }
                    val dialog = FoodPreferencesFragment()
                    val bundle = Bundle()
                    bundle.putLongArray("ITEMS", existingItems.toLongArray())
                    dialog.arguments = bundle
                    // The dialog is shown against the activity with 6786, the same value the
                    // food-preferences branch passes.
                    dialog.showForResult(activity, 6786)
                } else {
                    AppLogger.log("Unmapped $title CTA found.")
                }
                return Unit
            }
            8 -> {
                val intValue = first as Int
                val title = second as String
                val activity = capturedOwner as FoodPreferencesActivity
                val content = receiver as FoodPreferencesCallback
                // This mirrors branch 3 for the food-preferences screen. Only the owner, content
                // and analytics types and the logging method name differ.
                if (intValue == R.id.btnFoodPreferencesAddItem) {
                    val analytics = activity.dispatchHelper.value as FoodPreferencesAnalytics
                    val searchText = title.lowercase(Locale.ROOT)
                    analytics.logElementClick(
                        searchText,
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH.value,
                        ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                    )
                    val existingItems = content.selectedIngredients.map { it.id }
                    val dialog = FoodPreferencesFragment()
                    val bundle = Bundle()
                    bundle.putLongArray("ITEMS", existingItems.toLongArray())
                    dialog.arguments = bundle
                    dialog.showForResult(activity, 6786)
                } else {
                    AppLogger.log("Unmapped $title CTA found.")
                }
                return Unit
            }
            12 -> {
                val intValue = first as Int
                val title = second as String
                val activity = capturedOwner as NewProfileActivity
                val content = receiver as NewProfileContent
                // CtaClickAction gets both the activity and the content so the click handling can
                // reach either. 11 is the selector passed with them, and here content comes before
                // title.
                activity.debouncer.debounceRunLast { CtaClickAction(intValue, activity, content, title, 11).invoke() }
                return Unit
            }
            14 -> {
                // Here first is an ObserverState and second is ignored. capturedOwner is the
                // RecyclerView and receiver is the activity, the reverse of the roles in the CTA
                // branches.
                val observers = first as ObserverState
                val view = capturedOwner as RecyclerView
                val activity = receiver as NutritionPlanDetailCategoryActivity
                if (observers == ObserverState.INITIAL) {
                    // Only the INITIAL state schedules work: the runnable with selector 21 is
                    // posted on the RecyclerView's handler 100 ms later. Any other state does
                    // nothing.
                    view.handler.postDelayed(ActivityRunnable(activity, 21), 100L)
                }
                return Unit
            }
            15 -> {
                val intValue = first as Int
                val title = second as String
                val activity = capturedOwner as ProfileAccountSecurityActivity
                val content = receiver as AccountSecurityContent
                // Branches 15 to 17 share one shape and differ only in owner and content types and
                // in the selector (16, 17, 18). In these branches title is passed before content.
                activity.debouncer.debounceRunLast { CtaClickAction(intValue, activity, title, content, 16).invoke() }
                return Unit
            }
            16 -> {
                val intValue = first as Int
                val title = second as String
                val activity = capturedOwner as ProfileGoalsActivity
                val content = receiver as ProfileGoalsContent
                activity.debouncer.debounceRunLast { CtaClickAction(intValue, activity, title, content, 17).invoke() }
                return Unit
            }
            17 -> {
                val intValue = first as Int
                val title = second as String
                val activity = capturedOwner as ProfileHealthNutritionActivity
                val content = receiver as HealthNutritionContent
                activity.debouncer.debounceRunLast { CtaClickAction(intValue, activity, title, content, 18).invoke() }
                return Unit
            }
            18 -> {
                val observers = first as ObserverState
                val view = capturedOwner as RecyclerView
                val activity = receiver as ProgramCategoryActivity
                if (observers == ObserverState.INITIAL) {
                    // This is the same as branch 14, but for ProgramCategoryActivity with selector
                    // 26.
                    view.handler.postDelayed(ActivityRunnable(activity, 26), 100L)
                }
                return Unit
            }
            22 -> {
                // first is the sequence of currently checked day views, each tagged with an Int
                // day value that is read below.
                val checkedViews = first as Sequence<View>
                val activity = capturedOwner as WorkoutSettingsActivity
                val content = receiver as WorkoutSettingsBinder
                (activity.viewModel as WorkoutSettingsViewModel).selectedDays.clear()
                // toList walks the sequence once for this emptiness check, and the loop walks it
                // again. With nothing checked, selectedDays stays empty.
                if (checkedViews.toList().isNotEmpty()) {
                    for (view in checkedViews) {
                        val selectedDays = (activity.viewModel as WorkoutSettingsViewModel).selectedDays
                        selectedDays.add(view.tag as Int)
                    }
                }
                // Save is enabled after every change, including when the selection ends up empty.
                content.setSaveEnabled(true)
                return Unit
            }
        }
        // Reached only for a classId that has no branch above.
        return null
    }
}
