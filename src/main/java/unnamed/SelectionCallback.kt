/*
 * Routes four-argument adapter callbacks to the screen that owns them: each instance is built with
 * a receiver and an integer kind, and invoke switches on that kind to cast the receiver and
 * arguments and run the matching behaviour. The first constructor serves the meal-slot recipe
 * handler and chooses between "stateErrors" and "onRecipeSelection" by testing for kind 20. The
 * second constructor looks up owner class, method name and JVM signature from companion tables
 * keyed by the same kind. Following those signatures, the arguments are an adapter, then a
 * position or a data binding, then the item or a network state, and last a click type. Item
 * branches react to CARD, FAV or TRACK click types, while state-error branches fill the empty and
 * error panels of a stateful layout binding.
 */
package unnamed

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.InjuryModel
import com.valmedex.network.models.response.authorized.MealSlotRecipeModel
import com.valmedex.network.models.response.community.CommunityCommentModel
import com.valmedex.network.models.response.credits.PackageModel
import com.valmedex.section.screens.community.groups.details.GroupActivity
import com.valmedex.section.screens.community.images.ImagesActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.FitnessPlanDetailActivity
import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity
import com.valmedex.section.screens.explore.browse.meditation.tabs_meditation.MeditationCategoriesGridViewHolder
import com.valmedex.section.screens.explore.browse.recipes.ExploreBrowseRecipesActivity
import com.valmedex.section.screens.explore.browse.workouts.ExploreBrowseWorkoutsActivity
import com.valmedex.section.screens.more.credits.get_credits.GetCreditsActivity
import com.valmedex.section.screens.more.credits.get_credits.GetCreditsViewModel
import com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuriesActivity
import com.valmedex.section.screens.more.settings.notifications.category.NotificationsCategorySettingsActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.onClickDebounce
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.manager.DatesFormatManager
import java.util.Locale
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ViewDataBindingBase2 as ErrorLayoutBinding
import unnamed.UpdateInjuryBottomSheet as InjuryDetailDialog
import unnamed.WorkoutItem as FitnessPlanItem
import unnamed.SwitchRunnable as PlanItemRunnable

/**
 * Bound function reference to the adapter callbacks (item selection and state errors)
 * of several screens; [kind] selects which callback is invoked.
 */
class SelectionCallback : BoundReference, (Any, Any, Any?, Any) -> Unit {
    /**
     * Chooses the branch in invoke and, through the second constructor, the owner, name and
     * signature passed to the reference base. It is fixed at construction, so one instance always
     * runs the same branch.
     */
    val kind: Int

    /**
     * Arity 4 matches invoke's four parameters. Kind 20 reports the state-error callback with
     * STATE_ERRORS_SIGNATURE; any other kind reports onRecipeSelection with its own descriptor.
     * Invoke handles kinds 19 and 20 by casting the receiver to MealSlotRecipesHandler.
     */
    constructor(receiver: MealSlotRecipesHandler, kind: Int) : super(
        4,
        receiver,
        MealSlotRecipesHandler::class.java,
        if (kind == 20) "stateErrors" else "onRecipeSelection",
        if (kind == 20) STATE_ERRORS_SIGNATURE
        else "onRecipeSelection\$app_appProd(Lcom/valmedex/section/base/adapter/BaseAdapter;ILjava/lang/Object;Ljava/lang/Enum;)V",
        0
    ) {
        // The field is assigned only after super returns, so the base constructor works from the
        // strings chosen from the argument, not from this field.
        this.kind = kind
    }

    /**
     * Owner, name and signature come from three separate tables that must agree for each kind. For
     * example, kind 13 yields GetCreditsActivity, "onClickItem" and CLICK_ITEM_SIGNATURE. The
     * receiver's type is not checked here; the casts in invoke throw ClassCastException if it does
     * not match the kind.
     */
    constructor(receiver: Any, kind: Int) : super(4, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0) {
        this.kind = kind
    }


    /**
     * Runs for kind 26 and repeats the kind 12 branch. Both panels get the same title and message
     * strings and differ only in icon. Only p1 is read, and a binding that is not a
     * StateLayoutBinding is left unchanged.
     */
    private fun onMentalBalancePlanStateErrors(p0: Any, p1: Any, p2: Any?, p3: Any) {
        val binding = p1 as ViewDataBinding
        val stateful = binding as? StateLayoutBinding
        if (stateful != null) {
            // The three TextStyleHelper calls are nested, so the font is applied first, then the
            // size, then the colour, each to the same view. getString is then called on whatever
            // the outermost call returns.
            stateful.emptyIcon.setImageResource(Drawables.ic_exclamation)
            val emptyTitle = stateful.emptyTitle
            emptyTitle.text = TextStyleHelper.applyTextColor(
                TextStyleHelper.applyTextSize(
                    TextStyleHelper.applyFont(emptyTitle.context, Fonts.archivo_bold, emptyTitle),
                    Dimens.text_size_button, emptyTitle, 0, false
                ), Colors.textButton, emptyTitle
            ).getString(Strings.stateful_empty_title)
            val emptyText = stateful.emptyText
            emptyText.text = TextStyleHelper.applyTextColor(
                TextStyleHelper.applyTextSize(
                    TextStyleHelper.applyFont(emptyText.context, Fonts.archivo_medium, emptyText),
                    Dimens.text_size_caption, emptyText, 0, false
                ), Colors.textButton, emptyText
            ).getString(Strings.stateful_empty_message)
            // The empty button goes through stashView, as in the search-state branches, so this
            // panel shows only icon and text.
            stateful.emptyBtn.stashView()
            // The error panel reuses the empty panel's title and message strings; only this icon
            // tells the two states apart.
            stateful.errorIcon.setImageResource(Drawables.ic_error)
            val errorTitle = stateful.errorTitle
            errorTitle.text = TextStyleHelper.applyTextColor(
                TextStyleHelper.applyTextSize(
                    TextStyleHelper.applyFont(errorTitle.context, Fonts.archivo_bold, errorTitle),
                    Dimens.text_size_button, errorTitle, 0, false
                ), Colors.textButton, errorTitle
            ).getString(Strings.stateful_empty_title)
            val errorText = stateful.errorText
            errorText.text = TextStyleHelper.applyTextColor(
                TextStyleHelper.applyTextSize(
                    TextStyleHelper.applyFont(errorText.context, Fonts.archivo_medium, errorText),
                    Dimens.text_size_caption, errorText, 0, false
                ), Colors.textButton, errorText
            ).getString(Strings.stateful_empty_message)
            stateful.errorBtn.stashView()
        }
        return Unit
    }

    /**
     * Runs for kind 27. The click is not handled here: a DebouncedItemAction carrying the item,
     * the click type, the number 9 and the activity is handed to the activity's debouncer through
     * debounceRunLast. The position argument p1 is ignored.
     */
    private fun onNotificationsCategoryClickItem(p0: Any, p1: Any, p2: Any?, p3: Any) {
        // The non-null assertion throws NullPointerException if the adapter reports a null item.
        val item = p2!!
        val type = p3 as Enum<*>
        val activity = receiver as NotificationsCategorySettingsActivity
        activity.debouncer.debounceRunLast(action = DebouncedItemAction(item, type, 9, activity))
        return Unit
    }


    override fun invoke(p0: Any, p1: Any, p2: Any?, p3: Any) {
        // The when has no else branch, so any kind not listed below falls through to return Unit
        // without reading its arguments.
        when (kind) {
            // Forwards the adapter, the non-null item and the click type to
            // MeditationSelectionHandler.onSelection; the position in p1 is dropped.
            0 -> {
                val adapter = p0 as RecyclerView.Adapter<*>
                val type = p3 as Enum<*>
                (receiver as MeditationSelectionHandler).onSelection(adapter, p2!!, type)
            }
            // Meditation search states. The empty panel uses the search-empty icon with a
            // meditation-specific title. The error panel shows a generic title and the text
            // processRemoteError builds from the state's error; a null state passes a null error.
            2 -> {
                val binding = p1 as ViewDataBinding
                val state = p2 as NetworkState?
                val handler = receiver as ExploreMeditationSearchHandler
                val stateful = binding as? StateLayoutBinding
                if (stateful != null) {
                    stateful.emptyIcon.setImageResource(Drawables.ic_search_empty)
                    val activity = handler.activity
                    stateful.emptyTitle.text = activity.getString(Strings.explore_meditation_search_results_error_title)
                    stateful.emptyText.text = activity.getString(Strings.explore_search_results_error_desc)
                    stateful.emptyBtn.stashView()
                    stateful.errorIcon.setImageResource(Drawables.ic_search_empty)
                    stateful.errorTitle.text = activity.getString(Strings.error_generic_title)
                    stateful.errorText.text = activity.processRemoteError(state?.error)
                    stateful.errorBtn.stashView()
                }
            }
            // Kinds 3 and 4 resolve to the same owner, name and signature in the companion tables,
            // and they run the same forwarding here.
            3, 4 -> {
                val adapter = p0 as RecyclerView.Adapter<*>
                val type = p3 as Enum<*>
                (receiver as RecipesBehavior).onSelection(adapter, p2!!, type)
            }
            // Recipe search cards. For a FAV click, the card's recipeIsBookmarked flag chooses the
            // action: false bookmarks the recipe, true deletes the bookmark. A CARD click logs
            // analytics and then opens the recipe. An item that is not a RecipeSearchCard, or one
            // with a null recipeId, triggers no bookmark or open call.
            5 -> {
                val item = p2!!
                val type = p3 as Enum<*>
                val handler = receiver as RecipesBrowseController
                val recipeItem = item as? RecipeSearchCard
                val activity = handler.host
                if (type == ClickType.FAV) {
                    val actions = activity.filtersBehavior
                    if (recipeItem != null) {
                        val model = recipeItem.item
                        val recipeId = model.recipeId
                        if (recipeId != null) {
                            val id = recipeId.toLong()
                            val recipeIsBookmarked = model.recipeIsBookmarked
                            val refresh = recipeItem.loadingCallback
                            if (!recipeIsBookmarked) {
                                // A null recipe name is sent as "-". The card's loadingCallback is
                                // cast to a no-argument function and passed on as the completion
                                // callback; a value of another type throws ClassCastException
                                // here.
                                actions.bookmarkRecipe2(model.recipeName ?: "-", id, refresh as () -> Unit)
                            } else {
                                actions.deleteBookmark(model.recipeName ?: "-", id, refresh as () -> Unit)
                            }
                        }
                    }
                } else if (type == ClickType.CARD && recipeItem != null) {
                    val model = recipeItem.item
                    val recipeCategory = model.recipeCategory
                    val analytics = activity.emptyStateBehavior
                    val recipeName = model.recipeName ?: "-"
                    // The category label is the string resource of the category's textResId, or
                    // "-" when there is no category. Analytics is logged before the id check, so a
                    // card with a null recipeId is still logged but opens nothing.
                    val categoryName = if (recipeCategory != null) activity.getString(recipeCategory.textResId) else "-"
                    analytics.logRecipeClick(recipeName, categoryName, AnalyticsValue.FEATURE_TOPIC_RECIPES_SEARCH.value)
                    val recipeId = model.recipeId
                    if (recipeId != null) {
                        activity.filtersBehavior.openRecipe(recipeId.toLong(), model.recipeCategory, recipeItem.loadingCallback as () -> Unit)
                    }
                }
            }
            // Same panel setup as kind 2, but with the recipes search title and the controller's
            // host as the activity.
            6 -> {
                val binding = p1 as ViewDataBinding
                val state = p2 as NetworkState?
                val handler = receiver as RecipesBrowseController
                val stateful = binding as? StateLayoutBinding
                if (stateful != null) {
                    stateful.emptyIcon.setImageResource(Drawables.ic_search_empty)
                    val activity = handler.host
                    stateful.emptyTitle.text = activity.getString(Strings.explore_recipes_search_results_error_title)
                    stateful.emptyText.text = activity.getString(Strings.explore_search_results_error_desc)
                    stateful.emptyBtn.stashView()
                    stateful.errorIcon.setImageResource(Drawables.ic_search_empty)
                    stateful.errorTitle.text = activity.getString(Strings.error_generic_title)
                    stateful.errorText.text = activity.processRemoteError(state?.error)
                    stateful.errorBtn.stashView()
                }
            }
            // Kinds 7 and 8 share owner, name and signature, and both forward to
            // BrowseWorkoutsHolder.onSelection.
            7, 8 -> {
                val adapter = p0 as RecyclerView.Adapter<*>
                val type = p3 as Enum<*>
                (receiver as BrowseWorkoutsHolder).onSelection(adapter, p2!!, type)
            }
            // Workout search cards. For a FAV click, an unbookmarked workout is bookmarked and a
            // bookmarked one is archived; both calls pass true and the card's loadingCallback. A
            // CARD click tracks the click, sending "-" for a null name or type, then opens the
            // workout if it has an id.
            9 -> {
                val item = p2!!
                val type = p3 as Enum<*>
                val handler = receiver as ExploreBrowseWorkoutsFilters
                val workoutItem = item as? WorkoutSearchCard
                val activity = handler.activity
                if (type == ClickType.FAV) {
                    val actions = activity.listBehavior
                    if (workoutItem != null) {
                        val model = workoutItem.item
                        val workoutId = model.workoutId
                        if (workoutId != null) {
                            val id = workoutId.toLong()
                            val workoutIsBookmarked = model.workoutIsBookmarked
                            val refresh = workoutItem.loadingCallback
                            if (!workoutIsBookmarked) {
                                actions.bookmarkWorkout(model.workoutName ?: "-", id, true, refresh as () -> Unit)
                            } else {
                                actions.archiveWorkout(model.workoutName ?: "-", id, true, refresh as () -> Unit)
                            }
                        }
                    }
                } else if (type == ClickType.CARD && workoutItem != null) {
                    // Unlike the recipes branch, the analytics helper here comes from a static
                    // accessor on ExploreBrowseWorkoutsActivity rather than from a property of the
                    // activity.
                    val analytics = ExploreBrowseWorkoutsActivity.getOverlayHelper(activity)
                    val model = workoutItem.item
                    val workoutName = model.workoutName ?: "-"
                    val workoutType = model.workoutType
                    analytics.trackCardClick(workoutName, workoutType ?: "-", AnalyticsValue.FEATURE_TOPIC_WORKOUTS_SEARCH.value)
                    val workoutId = model.workoutId
                    if (workoutId != null) {
                        val id = workoutId.toLong()
                        val actions = activity.listBehavior
                        model.workoutName
                        actions.openWorkouts(id, workoutItem.loadingCallback as () -> Unit)
                    }
                }
            }
            // Same panel setup as kinds 2 and 6, with the workouts search title.
            10 -> {
                val binding = p1 as ViewDataBinding
                val state = p2 as NetworkState?
                val handler = receiver as ExploreBrowseWorkoutsFilters
                val stateful = binding as? StateLayoutBinding
                if (stateful != null) {
                    stateful.emptyIcon.setImageResource(Drawables.ic_search_empty)
                    val activity = handler.activity
                    stateful.emptyTitle.text = activity.getString(Strings.explore_workouts_search_results_error_title)
                    stateful.emptyText.text = activity.getString(Strings.explore_search_results_error_desc)
                    stateful.emptyBtn.stashView()
                    stateful.errorIcon.setImageResource(Drawables.ic_search_empty)
                    stateful.errorTitle.text = activity.getString(Strings.error_generic_title)
                    stateful.errorText.text = activity.processRemoteError(state?.error)
                    stateful.errorBtn.stashView()
                }
            }
            // Only CARD clicks act. A PlanItemRunnable is posted to run 800 ms later on the
            // activity's handler; if that handler is null, nothing is scheduled. The runnable gets
            // both the safe-cast plan item, which is null when the item is not a FitnessPlanItem,
            // and the raw item.
            11 -> {
                val item = p2!!
                val type = p3 as Enum<*>
                val activity = receiver as FitnessPlanDetailActivity
                val planItem = item as? FitnessPlanItem
                if (type == ClickType.CARD) {
                    activity.handler?.postDelayed(PlanItemRunnable(planItem, activity, 16, item), 800L)
                }
            }
            // Same content as onMentalBalancePlanStateErrors: bold button-size titles and medium
            // caption-size messages in the button text colour, with both buttons stashed.
            12 -> {
                val binding = p1 as ViewDataBinding
                val stateful = binding as? StateLayoutBinding
                if (stateful != null) {
                    stateful.emptyIcon.setImageResource(Drawables.ic_exclamation)
                    val emptyTitle = stateful.emptyTitle
                    emptyTitle.text = TextStyleHelper.applyTextColor(
                        TextStyleHelper.applyTextSize(
                            TextStyleHelper.applyFont(emptyTitle.context, Fonts.archivo_bold, emptyTitle),
                            Dimens.text_size_button, emptyTitle, 0, false
                        ), Colors.textButton, emptyTitle
                    ).getString(Strings.stateful_empty_title)
                    val emptyText = stateful.emptyText
                    emptyText.text = TextStyleHelper.applyTextColor(
                        TextStyleHelper.applyTextSize(
                            TextStyleHelper.applyFont(emptyText.context, Fonts.archivo_medium, emptyText),
                            Dimens.text_size_caption, emptyText, 0, false
                        ), Colors.textButton, emptyText
                    ).getString(Strings.stateful_empty_message)
                    stateful.emptyBtn.stashView()
                    stateful.errorIcon.setImageResource(Drawables.ic_error)
                    val errorTitle = stateful.errorTitle
                    errorTitle.text = TextStyleHelper.applyTextColor(
                        TextStyleHelper.applyTextSize(
                            TextStyleHelper.applyFont(errorTitle.context, Fonts.archivo_bold, errorTitle),
                            Dimens.text_size_button, errorTitle, 0, false
                        ), Colors.textButton, errorTitle
                    ).getString(Strings.stateful_empty_title)
                    val errorText = stateful.errorText
                    errorText.text = TextStyleHelper.applyTextColor(
                        TextStyleHelper.applyTextSize(
                            TextStyleHelper.applyFont(errorText.context, Fonts.archivo_medium, errorText),
                            Dimens.text_size_caption, errorText, 0, false
                        ), Colors.textButton, errorText
                    ).getString(Strings.stateful_empty_message)
                    stateful.errorBtn.stashView()
                }
            }
            // The cast to PackageModel runs before the click type is checked, so a non-package
            // item throws even on non-CARD clicks.
            13 -> {
                val item = p2!!
                val type = p3 as Enum<*>
                val activity = receiver as GetCreditsActivity
                val model = item as PackageModel
                // The package is stored in the view model before the pay button is enabled, so
                // payment cannot start without a selection.
                if (type == ClickType.CARD) {
                    (activity.viewModel as GetCreditsViewModel).selectPackage(model)
                    val pay = (activity.dataBinding as ActivityGetCreditsBinding).pay
                    pay.enable()
                }
            }
            // Credits list states. Two binding layouts are supported, and any other binding is
            // left unchanged. The activity cast runs first, so a wrong receiver throws even when
            // neither layout matches.
            14 -> {
                val binding = p1 as ViewDataBinding
                val activity = receiver as GetCreditsActivity
                if (binding is StateLayoutBinding) {
                    binding.emptyTitle.setText(Strings.empty_credits_title)
                    binding.emptyText.setText(Strings.empty_credits_description)
                    binding.emptyIcon.setImageResource(Drawables.img_credits)
                    binding.errorTitle.setText(Strings.error_generic_title)
                    binding.errorText.setText(Strings.error_generic_body)
                    binding.errorIcon.setImageResource(Drawables.img_credits)
                } else if (binding is ErrorLayoutBinding) {
                    binding.errorTitle.setText(Strings.error_generic_title)
                    binding.errorText.setText(Strings.error_generic_body)
                    binding.errorImage.setImageResource(Drawables.img_credits)
                    val errorContent = binding.errorContent
                    // The retry action is a bound reference captured from activity.viewModel at
                    // this moment, and taps on the error content are debounced by the activity's
                    // debouncer.
                    errorContent.onClickDebounce(activity.debouncer, action = activity.viewModel::retryCredits)
                }
            }
            // Group feed clicks. The position is taken from p1 as a Number and converted to Int.
            // The debounced lambda builds a new ClickAction2 with the item, type, activity,
            // position and the number 6 each time it runs, and invokes it.
            15 -> {
                val position = (p1 as Number).toInt()
                val item = p2!!
                val type = p3 as Enum<*>
                val activity = receiver as GroupActivity
                activity.debouncer.debounceRunLast(action = { ClickAction2(item, type, activity, position, 6).invoke() })
            }
            16 -> {
                val binding = p1 as ViewDataBinding
                val state = p2 as NetworkState?
                val activity = receiver as GroupActivity
                if (binding is StateLayoutBinding) {
                    binding.emptyTitle.setText(Strings.empty_posts_title)
                    binding.emptyText.setText(Strings.empty_posts_body)
                    binding.emptyIcon.setImageResource(Drawables.img_community_empty)
                    val errorImage = binding.errorIcon
                    val errorText = binding.errorText
                    val errorTitle = binding.errorTitle
                    // A null state counts as not private, so it gets the generic error texts.
                    if (state != null && state.isPrivate) {
                        errorTitle.setText(Strings.private_group_title)
                        errorText.setText(Strings.private_group_body)
                        errorImage.setImageResource(Drawables.img_community_private_group)
                    } else {
                        errorTitle.setText(Strings.error_generic_title)
                        errorText.setText(Strings.error_generic_body)
                        errorImage.setImageResource(Drawables.img_community_empty)
                    }
                } else if (binding is ErrorLayoutBinding) {
                    binding.errorTitle.setText(Strings.error_generic_title)
                    binding.errorText.setText(Strings.error_generic_body)
                    binding.errorImage.setImageResource(Drawables.img_community_empty)
                    val errorContent = binding.errorContent
                    errorContent.onClickDebounce(activity.debouncer, action = activity.viewModel::retryFeed)
                }
            }
            17 -> {
                val item = p2!!
                val type = p3 as Enum<*>
                val activity = receiver as ImagesActivity
                // This cast throws if the item is not a CommunityCommentModel, whatever the click
                // type.
                item as CommunityCommentModel
                if (type == ClickType.CARD) {
                    // Back is dispatched through onBackPressedDispatcher, so any registered back
                    // callbacks run before the default behaviour.
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            // Injury cards. A CARD click logs a generic card-click event and then opens a detail
            // dialog for the tapped injury. The dialog receives the model as a parcelable under
            // "INJURY" and is shown for result with request code 6999.
            18 -> {
                val item = p2!!
                val type = p3 as Enum<*>
                val activity = receiver as InjuriesActivity
                if (type == ClickType.CARD) {
                    val model = item as InjuryModel
                    val analytics = activity.loadingLazy.value
                    val name = model.name
                    // Locale.ROOT keeps lowercasing independent of the device language. For
                    // example, "Knee Pain" becomes "knee pain", and a null name is logged as "-".
                    val cardName = name?.lowercase(Locale.ROOT) ?: "-"
                    val injuriesActivity = analytics.activity
                    val bundle = injuriesActivity.bundle
                    // The bundle belongs to the activity and is reused across events, so it is
                    // cleared first to keep keys from an earlier event out of this one.
                    bundle.clear()
                    bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.value, cardName)
                    bundle.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.value, AnalyticsKey.PARAMETER_ELEMENT_TYPE_CARD.value)
                    bundle.putString(AnalyticsKey.PARAMETER_USER_ID.value, injuriesActivity.viewModel.gtmUserId)
                    bundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                    bundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.value, AnalyticsValue.FEATURE_TOPIC_PROFILE_HEALTH_INJURIES.value)
                    bundle.putString(AnalyticsKey.PARAMETER_FEATURE.value, AnalyticsValue.FEATURE_MORE.value)
                    analytics.logEvent(AnalyticsParameter.EVENT_GENERIC_CARD_CLICK, bundle)
                    val dialog = InjuryDetailDialog()
                    val arguments = Bundle()
                    arguments.putParcelable("INJURY", model)
                    dialog.arguments = arguments
                    dialog.showForResult(activity, 6999)
                }
            }
            // Meal-slot recipes, with two modes chosen by whether the activity has offPlanData.
            // CARD opens the recipe directly when off-plan; otherwise it first fetches recipe
            // details for the plan, slot and date. TRACK untracks when off-plan; otherwise it
            // opens a recipe fragment for bookmarked recipes, or tracks the recipe in the plan
            // slot.
            19 -> {
                val position = (p1 as Number).toInt()
                val item = p2!!
                val type = p3 as Enum<*>
                val handler = receiver as MealSlotRecipesHandler
                val model = item as MealSlotRecipeModel
                val activity = handler.activity
                if (type == ClickType.CARD) {
                    if (activity.offPlanData != null) {
                        val actions = activity.presenter
                        val id = model.id
                        val offPlanCategory = model.offPlanCategory
                        // The loading indicator at this position is cleared before navigating,
                        // because this path makes no request that would clear it later.
                        actions.setLoading(false, position)
                        val slotActivity = actions.activity
                        slotActivity.callManager.openRecipe(
                            slotActivity, id, MealSlotType.OFF_MEALS, offPlanCategory,
                            selectedDate = slotActivity.selectedDate
                        ).start(slotActivity)
                    } else {
                        val actions = activity.presenter
                        val slotActivity = actions.activity
                        val planId = slotActivity.nutritionPlanId
                        if (planId != null) {
                            val mealSlot = slotActivity.mealSlotData
                            val date = slotActivity.selectedDate
                            // The detail request needs the plan id, meal slot and selected date.
                            // The date is formatted with DatesFormatManager.format_YYYY_MM_DD
                            // before it is sent.
                            val observation = if (mealSlot != null && date != null) {
                                ApiCallHandler.observe(
                                    slotActivity.viewModel.fetchRecipeDetail(
                                        planId, mealSlot.id, model.id,
                                        date.format(DatesFormatManager.format_YYYY_MM_DD)
                                    ),
                                    slotActivity,
                                    MealSlotObserver(actions, position, slotActivity, model, 2)
                                )
                            } else {
                                null
                            }
                            // The observation is null on the path where the slot or date is
                            // missing. In that case the loading indicator at this position is
                            // reset here, just as it is when there is no plan id.
                            if (observation == null) {
                                actions.setLoading(false, position)
                            }
                        } else {
                            actions.setLoading(false, position)
                        }
                    }
                } else if (type == ClickType.TRACK) {
                    if (activity.offPlanData != null) {
                        // Untracking needs both the off-plan category, whose type is sent as the
                        // meal type, and a selected date. If either is missing, a failure snackbar
                        // is shown and loading at the position is cleared.
                        if (model.offPlanCategory != null && activity.selectedDate != null) {
                            val actions = activity.presenter
                            val id = model.id
                            val name = model.name
                            val offPlanCategory = model.offPlanCategory!!
                            val mealType = offPlanCategory.type
                            val date = activity.selectedDate!!
                            val slotActivity = actions.activity
                            ApiCallHandler.observe(
                                slotActivity.viewModel.untrackExploreRecipe(id, mealType, date),
                                slotActivity,
                                MealSlotObserver3(actions, actions.activity, position, name, date)
                            )
                        } else {
                            activity.showSnackBar(
                                activity.getString(Strings.error_generic_title),
                                snackbarBackground = Drawables.bg_snackbar_failure
                            )
                            activity.presenter.setLoading(false, position)
                        }
                    } else {
                        val date = activity.selectedDate
                        if (date != null) {
                            val actions = activity.presenter
                            // A bookmarked recipe is not tracked directly; a recipe fragment built
                            // with the model, position and meal-slot screen area is shown for
                            // result with request code 8787.
                            if (model.isBookmarked) {
                                AppUtilityHub.newRecipeFragment(model, position, ScreenArea.FEATURE_TOPIC_MEAL_SLOTS)
                                    .showForResult(activity, 8787)
                            } else {
                                val id = model.id
                                val name = model.name
                                val slotActivity = actions.activity
                                val planId = slotActivity.nutritionPlanId
                                if (planId != null) {
                                    val mealSlot = slotActivity.mealSlotData
                                    if (mealSlot != null) {
                                        ApiCallHandler.observe(
                                            slotActivity.viewModel.trackRecipe(planId, mealSlot.id, id, date),
                                            slotActivity,
                                            MealSlotObserver(actions, position, slotActivity, name, 0)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Meal-slot recipe list states. Both panels use the empty-section icon. The error text
            // comes from processRemoteError on the state's error, and both buttons are stashed.
            20 -> {
                val binding = p1 as ViewDataBinding
                val state = p2 as NetworkState?
                val handler = receiver as MealSlotRecipesHandler
                if (binding is StateLayoutBinding) {
                    binding.emptyIcon.setImageResource(Drawables.ic_empty_section)
                    binding.emptyTitle.text = ""
                    val activity = handler.activity
                    binding.emptyText.text = activity.getString(Strings.generic_no_content_text)
                    binding.emptyBtn.stashView()
                    binding.errorIcon.setImageResource(Drawables.ic_empty_section)
                    binding.errorTitle.text = activity.getString(Strings.error_generic_title)
                    binding.errorText.text = activity.processRemoteError(state?.error)
                    binding.errorBtn.stashView()
                }
            }
            // Kinds 26 and 27 delegate to the private helpers above, which return Unit themselves.
            26 -> return onMentalBalancePlanStateErrors(p0, p1, p2, p3)
            27 -> return onNotificationsCategoryClickItem(p0, p1, p2, p3)
        }
        return Unit
    }

    /**
     * Tables for the second constructor, mapping each kind to the owner class, method name and JVM
     * descriptor reported to the reference base.
     */
    private companion object {
        /**
         * A JVM descriptor for (BaseAdapter, int, Object, Enum) returning void. The $app_appProd
         * suffix is Kotlin's name mangling for internal members of that module.
         */
        const val ITEM_SELECTION_SIGNATURE =
            "onItemSelection\$app_appProd(Lcom/valmedex/section/base/adapter/BaseAdapter;ILjava/lang/Object;Ljava/lang/Enum;)V"
        /**
         * Unlike the selection descriptors, the second parameter is a ViewDataBinding, the third a
         * NetworkState, and the last a ClickType rather than a plain Enum.
         */
        const val STATE_ERRORS_SIGNATURE =
            "stateErrors(Lcom/valmedex/section/base/adapter/BaseAdapter;Landroidx/databinding/ViewDataBinding;Lcom/valmedex/support/data/common/NetworkState;Lcom/valmedex/section/base/adapter/ClickType;)V"
        const val SELECTION_SIGNATURE =
            "onSelection\$app_appProd(Landroidx/recyclerview/widget/RecyclerView\$Adapter;ILjava/lang/Object;Ljava/lang/Enum;)V"
        const val CLICK_ITEM_SIGNATURE =
            "onClickItem\$app_appProd(Lcom/valmedex/section/base/adapter/BaseAdapter;ILjava/lang/Object;Ljava/lang/Enum;)V"

        /**
         * Kinds mostly come in pairs: for example, 9 names the item callback and 10 names
         * stateErrors on the same owner. Kinds 3 and 4, and 7 and 8, both name onSelection. Every
         * kind not listed, including 0, 19, 20 and 26, maps to MeditationSelectionHandler.
         */
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            1, 2 -> ExploreMeditationSearchHandler::class.java
            3, 4 -> RecipesBehavior::class.java
            5, 6 -> RecipesBrowseController::class.java
            7, 8 -> BrowseWorkoutsHolder::class.java
            9, 10 -> ExploreBrowseWorkoutsFilters::class.java
            11, 12 -> FitnessPlanDetailActivity::class.java
            13, 14 -> GetCreditsActivity::class.java
            15, 16 -> GroupActivity::class.java
            17 -> ImagesActivity::class.java
            18 -> InjuriesActivity::class.java
            21, 22 -> MeditationCategoriesGridViewHolder::class.java
            27 -> NotificationsCategorySettingsActivity::class.java
            else -> MeditationSelectionHandler::class.java
        }

        /**
         * Must agree with signatureOf for each kind. For example, kind 14 gives "stateErrors" here
         * and STATE_ERRORS_SIGNATURE there, and kind 18 gives "onInjurySelection" in both.
         */
        fun nameOf(kind: Int): String = when (kind) {
            1, 5, 9, 11, 21, 23, 25 -> "onItemSelection"
            2, 6, 10, 12, 14, 16, 22, 24, 26, 29 -> "stateErrors"
            13, 15, 17, 27, 28 -> "onClickItem"
            18 -> "onInjurySelection"
            else -> "onSelection"
        }

        /**
         * Kind 23 shares the name "onItemSelection" with kinds 1 and 5, but it gets its own
         * descriptor instead of ITEM_SELECTION_SIGNATURE. Unlisted kinds get SELECTION_SIGNATURE,
         * which matches nameOf's default of "onSelection".
         */
        fun signatureOf(kind: Int): String = when (kind) {
            1, 5, 9, 11, 21, 25 -> ITEM_SELECTION_SIGNATURE
            2, 6, 10, 12, 14, 16, 22, 24, 26, 29 -> STATE_ERRORS_SIGNATURE
            13, 15, 17, 27, 28 -> CLICK_ITEM_SIGNATURE
            // Kind 18 takes RecyclerView.Adapter rather than BaseListAdapter, so it has its own
            // descriptor instead of the shared selection or click ones.
            18 -> "onInjurySelection\$app_appProd(Landroidx/recyclerview/widget/RecyclerView\$Adapter;ILjava/lang/Object;Ljava/lang/Enum;)V"
            // This descriptor takes RecyclerView.Adapter and has no module suffix, so it names a
            // non-internal onItemSelection.
            23 -> "onItemSelection(Landroidx/recyclerview/widget/RecyclerView\$Adapter;ILjava/lang/Object;Ljava/lang/Enum;)V"
            else -> SELECTION_SIGNATURE
        }
    }
}
