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
import com.valmedex.support.helper.extensions.transformAtIndex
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
     * The meaning of first, second and the two stored fields depends on classId. Each branch casts
     * them to its own types, so arguments that do not match that branch throw on the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val receiver = this.receiver
        val capturedOwner = this.capturedOwner
        // capturedOwner and receiver swap roles between branches. In 1, 14 and 18 capturedOwner is
        // the RecyclerView and receiver the activity, while in 21 receiver is the BillingManager.
        when (classId) {
            0 -> {
                val intValue = first as Int
                val title = second as String
                val activity = capturedOwner as BodyMeasurementsActivity
                val host = receiver as BodyMeasurementsHost
                // The id, title and host are captured into the action when it is created. It runs
                // through the activity's debouncer rather than directly here.
                activity.debouncer.debounceRunLast { TitledCtaAction(title, intValue, 5, host).invoke() }
                return Unit
            }
            1 -> {
                val observers = first as ObserverState
                val view = capturedOwner as RecyclerView
                val activity = receiver as ChallengeCategoryActivity
                // Only the INITIAL state schedules the task; every other state does nothing. The
                // task runs through the view's handler 100 ms later.
                if (observers == ObserverState.INITIAL) {
                    view.handler.postDelayed(ActivityTask(activity, 13), 100L)
                }
                return Unit
            }
            2 -> {
                val intValue = first as Int
                val tag = second as String
                val activity = capturedOwner as DeleteAccountActivity
                val content = receiver as DeleteAccountContent
                activity.debouncer.debounceRunLast { TitledCtaAction(tag, intValue, 9, content).invoke() }
                return Unit
            }
            3 -> {
                val intValue = first as Int
                val title = second as String
                val activity = capturedOwner as DislikesActivity
                val content = receiver as DislikesSaveController
                if (intValue == R.id.btnDislikesAddItem) {
                    val analytics = activity.dispatchHelper.value as DislikesAnalytics
                    // Lowercasing with Locale.ROOT keeps the tracked text the same on every device
                    // locale; a Turkish locale, for example, would otherwise map "I" to a dotless
                    // "ı".
                    val searchText = title.lowercase(Locale.ROOT)
                    analytics.trackElementClick(
                        searchText,
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH.value,
                        ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                    )
                    // Ids of ingredients already chosen go under "ITEMS" as a long array. An empty
                    // selection sends an empty array.
                    val existingItems = content.selectedIngredients.map { it.id }
                    val dialog = FoodPreferencesFragment()
                    val bundle = Bundle()
                    bundle.putLongArray("ITEMS", existingItems.toLongArray())
                    dialog.arguments = bundle
                    // The result comes back to the host activity under request code 6786, which
                    // branch 8 also uses.
                    dialog.showForResult(activity, 6786)
                } else {
                    // Any other button id only logs the title; no dialog opens.
                    AppLogger.log("Unmapped $title CTA found.")
                }
                return Unit
            }
            4 -> {
                val affectedTags = second as List<CloudTagModel>
                val activity = capturedOwner as ExploreBrowseArticlesActivity
                val modal = receiver as ArticlesFiltersModal
                val cloudTag = activity.dataBinding.searchCloudTag
                // The removal works on a copy, and the widget only sees the result through
                // setReplaceTags. removeAll uses equals, so every equal copy of an affected tag
                // goes.
                val remainingTags = cloudTag.tags.toMutableList()
                remainingTags.removeAll(affectedTags)
                cloudTag.setReplaceTags(remainingTags)
                val tuple: NTuple2<ToggleState, ToggleEmptyContent?>
                // This reads the tags after replacement. For example, 3 tags with 1 removed leaves
                // 2 and gives NORMAL; 1 tag with 1 removed gives EMPTY with the filters tip.
                if (cloudTag.tags.isNotEmpty()) {
                    modal.onHasFiltersChanged.invoke(true)
                    tuple = ToggleState.NORMAL then null
                } else {
                    modal.onHasFiltersChanged.invoke(false)
                    val state = ToggleState.EMPTY
                    val icon = R.drawable.ic_vector
                    val tip = cloudTag.context.getString(R.string.explore_search_filters_tip)
                    tuple = state then ToggleEmptyContent(icon, tip)
                }
                cloudTag.setToggleViewState(tuple)
                // Drop every selected filter that belongs to a removed tag
                for (model in affectedTags) {
                    // selectedFilters is read again for each tag. When it is null the widget still
                    // loses the tags, but no filter list changes.
                    val selectedFilters = activity.viewModel.selectedFilters
                    if (selectedFilters != null) {
                        val tagValue = model.tagValue
                        val categories = selectedFilters.categories
                        // filter builds a separate list first, so categories is not modified while
                        // it is being scanned. Every entry whose second equals the tag value is
                        // removed.
                        categories.removeAll(categories.filter { it.second == tagValue })
                        val topics = selectedFilters.topics
                        topics.removeAll(topics.filter { it.second == tagValue })
                    }
                }
                // The refresh runs only after both the widget tags and the filter lists are
                // updated.
                activity.filterController().refresh()
                return Unit
            }
            5 -> {
                val affectedTags = second as List<CloudTagModel>
                val activity = capturedOwner as ExploreBrowseRecipesActivity
                val modal = receiver as RecipesFiltersModal
                val cloudTag = activity.dataBinding.searchCloudTag
                val remainingTags = cloudTag.tags.toMutableList()
                remainingTags.removeAll(affectedTags)
                cloudTag.setReplaceTags(remainingTags)
                val tuple: NTuple2<ToggleState, ToggleEmptyContent?>
                if (cloudTag.tags.isNotEmpty()) {
                    modal.onHasFiltersChanged.invoke(true)
                    tuple = ToggleState.NORMAL then null
                } else {
                    modal.onHasFiltersChanged.invoke(false)
                    val state = ToggleState.EMPTY
                    val icon = R.drawable.ic_vector
                    val tip = cloudTag.context.getString(R.string.explore_search_filters_tip)
                    tuple = state then ToggleEmptyContent(icon, tip)
                }
                cloudTag.setToggleViewState(tuple)
                // Drop every selected filter that belongs to a removed tag
                for (model in affectedTags) {
                    val selectedFilters = activity.viewModel.selectedFilters
                    if (selectedFilters != null) {
                        val tagValue = model.tagValue
                        val categories = selectedFilters.categories
                        // Recipes also clear levels and durations, which the articles branch does
                        // not hold.
                        categories.removeAll(categories.filter { it.second == tagValue })
                        val levels = selectedFilters.levels
                        levels.removeAll(levels.filter { it.second == tagValue })
                        val topics = selectedFilters.topics
                        topics.removeAll(topics.filter { it.second == tagValue })
                        val durations = selectedFilters.durations
                        durations.removeAll(durations.filter { it.second == tagValue })
                    }
                }
                activity.filterController().refresh()
                return Unit
            }
            6 -> {
                val affectedTags = second as List<CloudTagModel>
                val activity = capturedOwner as ExploreBrowseWorkoutsActivity
                val modal = receiver as WorkoutsFiltersModal
                val cloudTag = activity.dataBinding.searchCloudTag
                val remainingTags = cloudTag.tags.toMutableList()
                remainingTags.removeAll(affectedTags)
                cloudTag.setReplaceTags(remainingTags)
                val tuple: NTuple2<ToggleState, ToggleEmptyContent?>
                if (cloudTag.tags.isNotEmpty()) {
                    modal.onHasFiltersChanged.invoke(true)
                    tuple = ToggleState.NORMAL then null
                } else {
                    modal.onHasFiltersChanged.invoke(false)
                    val state = ToggleState.EMPTY
                    val icon = R.drawable.ic_vector
                    val tip = cloudTag.context.getString(R.string.explore_search_filters_tip)
                    tuple = state then ToggleEmptyContent(icon, tip)
                }
                cloudTag.setToggleViewState(tuple)
                // Drop the first selected filter of each group that belongs to a removed tag
                for (model in affectedTags) {
                    val selectedFilters = activity.viewModel.selectedFilters
                    if (selectedFilters != null) {
                        val tagValue = model.tagValue
                        val categories = selectedFilters.categories
                        // firstOrNull yields null when nothing matches, and that null is passed to
                        // removeFilter as is.
                        WorkoutFilters.removeFilter(categories, categories.firstOrNull { it.second == tagValue })
                        val levels = selectedFilters.levels
                        WorkoutFilters.removeFilter(levels, levels.firstOrNull { it.second == tagValue })
                        val topics = selectedFilters.topics
                        WorkoutFilters.removeFilter(topics, topics.firstOrNull { it.second == tagValue })
                        val durations = selectedFilters.durations
                        WorkoutFilters.removeFilter(durations, durations.firstOrNull { it.second == tagValue })
                        val equipment = selectedFilters.equipment
                        WorkoutFilters.removeFilter(equipment, equipment.firstOrNull { it.second == tagValue })
                    }
                }
                activity.filterController().refresh()
                return Unit
            }
            7 -> {
                val options = first as HeaderOptions?
                val card = second as ValmedexNutritionHeaderCard
                val activity = capturedOwner as FitnessDetailActivity
                val content = receiver as FitnessDetailContent
                activity.debouncer.debounceRunLast { HeaderCardAction(options, content, 4, card).invoke() }
                return Unit
            }
            8 -> {
                val intValue = first as Int
                val title = second as String
                val activity = capturedOwner as FoodPreferencesActivity
                val content = receiver as FoodPreferencesCallback
                if (intValue == R.id.btnFoodPreferencesAddItem) {
                    val analytics = activity.dispatchHelper.value as FoodPreferencesAnalytics
                    val searchText = title.lowercase(Locale.ROOT)
                    analytics.logElementClick(
                        searchText,
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH.value,
                        ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                    )
                    // Same flow as branch 3, but for the food preferences screen and its own add
                    // button id.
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
            9 -> {
                val options = first as HeaderOptions?
                val card = second as ValmedexNutritionHeaderCard
                val activity = capturedOwner as MentalDetailActivity
                val content = receiver as MentalDetailContent
                activity.debouncer.debounceRunLast { HeaderCardAction(options, content, 8, card).invoke() }
                return Unit
            }
            10 -> {
                val intValue = first as Int
                val title = second as String
                val sheet = capturedOwner as ProductSelectionSheet
                val content = receiver as ProductSelectionContent
                sheet.debouncer.debounceRunLast { CtaClickAction(intValue, sheet, title, content, 10).invoke() }
                return Unit
            }
            11 -> {
                val intValue = first as Int
                // This is the only branch that returns something other than Unit. The index comes
                // from first, and second is passed through unchanged.
                return transformAtIndex(capturedOwner as List<Any?>, receiver as (Any?) -> Any?, intValue, second)
            }
            12 -> {
                val intValue = first as Int
                val title = second as String
                val activity = capturedOwner as NewProfileActivity
                val content = receiver as NewProfileContent
                activity.debouncer.debounceRunLast { CtaClickAction(intValue, activity, content, title, 11).invoke() }
                return Unit
            }
            13 -> {
                val options = first as HeaderOptions?
                val card = second as ValmedexNutritionHeaderCard
                val activity = capturedOwner as NutritionDetailActivity
                val content = receiver as NutritionDetailContent
                activity.debouncer.debounceRunLast { HeaderCardAction(options, content, 11, card).invoke() }
                return Unit
            }
            14 -> {
                val observers = first as ObserverState
                val view = capturedOwner as RecyclerView
                val activity = receiver as NutritionPlanDetailCategoryActivity
                if (observers == ObserverState.INITIAL) {
                    // Same pattern as branch 1, scheduling a different activity task.
                    view.handler.postDelayed(ActivityRunnable(activity, 21), 100L)
                }
                return Unit
            }
            15 -> {
                val intValue = first as Int
                val title = second as String
                val activity = capturedOwner as ProfileAccountSecurityActivity
                val content = receiver as AccountSecurityContent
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
                    view.handler.postDelayed(ActivityRunnable(activity, 26), 100L)
                }
                return Unit
            }
            19 -> {
                val position = first as Long
                val finished = second as Boolean
                val activity = capturedOwner as RecipeMediaActivity
                val content = receiver as RecipeMediaContent
                val videoView = activity.dataBinding.videoView
                // A finished signal stops playback and ignores position. Otherwise position is
                // passed to the video view.
                if (finished) {
                    content.setPlaybackState(PlaybackState.STOPPED)
                } else {
                    videoView.j(position)
                }
                return Unit
            }
            20 -> {
                val intValue = first as Int
                val title = second as String
                val activity = capturedOwner as SettingsActivity
                val content = receiver as SettingsContent
                activity.debouncer.debounceRunLast { CtaClickAction(intValue, activity, title, content, 20).invoke() }
                return Unit
            }
            21 -> {
                val isUserInitiated = first as Boolean
                val model = second as UserSubscriptionPlanModel?
                val manager = receiver as BillingManager
                val callback = capturedOwner as SubscriptionResultCallback
                // A backend record from any vendor other than "google_in_app_subscription" decides
                // the result directly. A null model or a Google record falls through to a
                // purchases query.
                if (model != null && model.vendor != "google_in_app_subscription") {
                    var endsAt = model.endsAt
                    // A missing end date is replaced by the current time, so the later check
                    // against a fresh DateProvider.now() does not count it as a running
                    // subscription.
                    if (endsAt == null) {
                        endsAt = DateProvider.now()
                    }
                    // isValid is only logged. The decision below compares against a new now() and
                    // also requires isActive, so the log and the outcome can differ.
                    val isValid = endsAt.compareWith(DateProvider.now()) > 0
                    Log.d("BILLING", "subscription exist in backend ($endsAt - $isValid)")
                    // Both conditions are needed. For example, isActive with an end date already
                    // passed gives false, and so does a future end date with isActive false.
                    if (model.isActive && endsAt.compareWith(DateProvider.now()) > 0) {
                        Log.d("BILLING", "subscription exist in backend and is valid")
                        callback.invoke(true)
                    } else {
                        Log.d("BILLING", "subscription exist in backend but is not valid anymore")
                        callback.invoke(false)
                    }
                } else {
                    Log.d("BILLING", "subscription don't exist at backend or is not a google subscription")
                    // The query carries isUserInitiated, the manager, the callback and the model,
                    // which may be null here.
                    val queryAction = PurchasesQueryAction(isUserInitiated, manager, callback, model)
                    // When the manager is not connected, the query is not run in this call. It is
                    // handed to BillingConnectionListener together with the manager.
                    if (manager.isConnected) {
                        queryAction.invoke()
                    } else {
                        // Connect first, then run the query
                        manager.billingClient.c(BillingConnectionListener(21, manager, queryAction))
                    }
                }
                return Unit
            }
            22 -> {
                val checkedViews = first as Sequence<View>
                val activity = capturedOwner as WorkoutSettingsActivity
                val content = receiver as WorkoutSettingsBinder
                (activity.viewModel as WorkoutSettingsViewModel).selectedDays.clear()
                // The sequence is walked twice, once by toList and once by the loop, so it must be
                // re-iterable. A single-use sequence would throw on the second pass.
                if (checkedViews.toList().isNotEmpty()) {
                    for (view in checkedViews) {
                        val selectedDays = (activity.viewModel as WorkoutSettingsViewModel).selectedDays
                        // Each checked view must carry an Int tag, or the cast throws.
                        selectedDays.add(view.tag as Int)
                    }
                }
                // This is flagged as changed even when the new selection matches the old one or is
                // empty.
                content.setSaveEnabled(true)
                return Unit
            }
            else -> {
                // The else branch handles every classId outside 0–22, not only the next number.
                val options = first as HeaderOptions?
                val card = second as ValmedexFitnessHeaderCard
                val activity = capturedOwner as WorkoutsActivity
                val content = receiver as WorkoutsContent
                activity.debouncer.debounceRunLast { HeaderCardAction(options, content, 16, card).invoke() }
                return Unit
            }
        }
    }
}
