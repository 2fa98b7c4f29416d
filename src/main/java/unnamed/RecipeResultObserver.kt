/*
 * Turns the states of several recipe-screen requests into UI updates on a RecipeActivity. Each
 * observer is bound to one kind of result by its branch number. Branch 0 builds the whole recipe
 * screen from a loaded RecipeModel, and branch 2 marks the recipe as bookmarked. Branches 1, 3, 4
 * and any other number report a track or untrack result, send an analytics event and close the
 * activity. Every branch handles the status the same way: loading shows the indicator, success
 * applies the data, and anything else hides the indicator and reports the error. State is shared
 * through the activity's view model, its data binding and the RecipeCallbacks held in
 * loadingHelper.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.section.screens.my_day.recipes.RecipeActivity
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.extensions.monitorPageSize
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.android.getColorStateList
import com.valmedex.support.helper.extensions.android.getDrawable
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.text.makeBold
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator

import java.util.Locale

import kotlin.NoWhenBranchMatchedException

/**
 * The activity and the branch are fixed at construction and never reassigned, so one instance only
 * ever handles one kind of result.
 */
class RecipeResultObserver(
    val activity: RecipeActivity,
    val branch: Int,
) : Observer<Any> {

    /**
     * Every branch casts o to CallResult<*>, so any other type throws ClassCastException. A
     * failure result shows the remote error in a snackbar and keeps the screen open.
     */
    override fun onChanged(o: Any) {
        // The branch selects which request result of the recipe screen is handled.
        when (branch) {
            // Branch 0 handles the recipe load. On success it stores the model in the view model,
            // then fills the header, details, tabs, pager and track button.
            0 -> {
                val it = o as CallResult<*>
                // The status is tested as loading, then success. A status that is neither falls
                // through to the error path.
                if (it.status.isLoading) {
                    RecipeActivity.loadingTarget(activity).setShowLoadingIndicator(true)
                } else if (it.status.isSuccess) {
                    // The indicator is hidden before the data is checked. If data is null, the let
                    // block is skipped, so nothing on the screen is rebuilt.
                    RecipeActivity.loadingTarget(activity).setShowLoadingIndicator(false)
                    (it.data as RecipeModel?)?.let { loadedRecipe ->
                        activity.viewModel.recipe = loadedRecipe
                        // The recipe is read back from the view model rather than taken from
                        // loadedRecipe, so the code below uses whatever the view model's getter
                        // returns.
                        val recipe = activity.viewModel.recipe
                        (activity.loadingHelper.value as RecipeCallbacks).apply {
                            // f is the activity reference held by the RecipeCallbacks, not the
                            // observer's own activity property.
                            val f = this.activity
                            val tvHeader = f.dataBinding.tvMealSlotTitle
                            // The title is chosen in this order: a non-null mealSlotType, then the
                            // OFF_MEALS source, then the meal slot recipe's name, then
                            // defaultTitleRes. For example, with no slot type, another source and
                            // a null mealSlotRecipe, the title shows defaultTitleRes.
                            tvHeader.text = when {
                                f.mealSlotType != null -> f.getString(f.mealSlotType!!.textResId)
                                f.recipeSource == MealSlotType.OFF_MEALS -> {
                                    f.getString(StringResources.my_day_nutrition_off_meal_title_label)
                                }
                                else -> {
                                    f.mealSlotRecipe?.name
                                        ?: f.getString(f.defaultTitleRes)
                                }
                            }
                            // This stays null when the recipe has no media or no header image. The
                            // two loadImage calls below then get null along with the empty-state
                            // drawable.
                            headerImageUrl = recipe
                                .media
                                ?.headerImage
                                ?.fetchPicture(f.hostActivity.value)
                            // The switcher child and headerVideoUrl change only when a video URL
                            // comes back. Otherwise both keep their previous values.
                            recipe.media?.headerVideo?.fetchVideo(f.hostActivity.value)?.also { videoUrl ->
                                f.dataBinding.vaHeaderMedia.displayedChild = when (RecipeTabType.VIDEO) {
                                    RecipeTabType.VIDEO -> 0
                                    RecipeTabType.VIDEO_FULL_SCREEN -> 1
                                }
                                headerVideoUrl = videoUrl
                            }

                            // The cover and the media option image load the same URL with the same
                            // empty-state drawable.
                            with(f.dataBinding.sivRecipeCover) {
                                loadImage(headerImageUrl, IconResources.img_highlight_empty_state)
                            }
                            with(f.dataBinding.mediaOption.image) {
                                loadImage(headerImageUrl, IconResources.img_highlight_empty_state)
                            }
                            // The three header buttons share f.debouncer, the "Recipe" tag and the
                            // RecipeHeaderClickListener class. Only the last argument differs: 0
                            // for back, 1 for bookmark and 2 for the media corner.
                            f.dataBinding.btnBackOption.debounceOrClick(
                                "Recipe",
                                null,
                                f.debouncer,
                                RecipeHeaderClickListener(this, f, 0)
                            )
                            f.dataBinding.btnBookmarkOption.debounceOrClick(
                                "Recipe",
                                null,
                                f.debouncer,
                                RecipeHeaderClickListener(this, f, 1)
                            )
                            f.dataBinding.mediaOption.roundedCorner.debounceOrClick(
                                "Recipe",
                                null,
                                f.debouncer,
                                RecipeHeaderClickListener(this, f, 2)
                            )
                            (recipe.isBookmarked ?: false).also { bookmarked ->
                                setBookmarked(bookmarked)
                            }
                            f.dataBinding.tvRecipeName.text = recipe.name
                            val tvAuthor = f.dataBinding.tvAuthor
                            // The author text is formatted even when authorName is null. The next
                            // line then hides the view in that case.
                            tvAuthor.text = f.getString(StringResources.workout_author_info, recipe.authorName)
                            tvAuthor.showCondition(recipe.authorName != null)
                            // If there are no nutrition facts, the nutrients view keeps whatever
                            // it held before.
                            recipe.nutritionFacts?.let { nutritionFacts ->
                                f.dataBinding.nutrientsView.nutrients = nutritionFacts
                            }
                            // servings and difficultyLevel must be present. A missing value makes
                            // !! throw NullPointerException, which stops the rest of this build,
                            // including the tabs and the track button.
                            val recipeServings = recipe.servings!!
                            val recipeDifficultyLevel = recipe.difficultyLevel!!
                            f.dataBinding.tvRecipeDetails.apply {
                                // For a recipe serving 4, with labels "Serves" and "Difficulty",
                                // this builds "Serves: 4  •  Difficulty: <level label>". Each side
                                // of the bullet is padded with two spaces.
                                text = buildString {
                                    append(f.getString(StringResources.general_serves_label))
                                    append(": ")
                                    val servingsVal = recipeServings
                                    append("$servingsVal")
                                    append("  •  ")
                                    append(f.getString(StringResources.general_difficulty_label))
                                    append(": ")
                                    append(f.getString(recipeDifficultyLevel.labelRes))
                                }
                                // The strings passed here repeat the label-and-colon parts of the
                                // text built above; the second one includes the leading bullet and
                                // its spaces.
                                makeBold(
                                    ArchivoFontIds.archivo_bold,
                                    ColorResources.background01,
                                    *arrayOf(
                                        "${f.getString(StringResources.general_serves_label)}:",
                                        "  •  ${f.getString(StringResources.general_difficulty_label)}:"
                                    )
                                )
                            }
                            // A fresh adapter with an empty list is created on each successful
                            // load. Ingredients are added first and preparation second, so the
                            // pages follow that order.
                            val itemsAdapter = RecipeItemsAdapter().also { adapter ->
                                adapter.items = arrayListOf()
                            }
                            // Whenever an ingredients block is present, it adds a page and a tab,
                            // even if it has no items. In that case the tab view is disabled and
                            // drawn at 0.2 alpha instead of being left out.
                            recipe.ingredients?.also { ingredients ->
                                val idx = itemsAdapter.items.run { add(IngredientsItem(ingredients)); size - 1 }
                                // The inserted index is size - 1 after the add, so it is 0 for the
                                // first page.
                                itemsAdapter.notifyItemInserted(idx)
                                val tab = f.dataBinding.tblRecipeTabs.newTab()
                                tab.text = ingredients.label
                                    ?: f.getString(StringResources.dashboard_meal_slot_ingredients_list_label)
                                with(tab.view) {
                                    this.enableCondition(
                                        condition = !ingredients.items.isNullOrEmpty(),
                                        alphaDisable = 0.2f
                                    )
                                }
                                // Passing false adds the tab without selecting it.
                                f.dataBinding.tblRecipeTabs.addTab(tab, false)
                            }
                            // This mirrors the ingredients block. A preparation with null or empty
                            // steps still gets a page, and its tab is disabled at 0.2 alpha.
                            recipe.preparation?.also { preparation ->
                                val idx = itemsAdapter.items.run { add(PreparationItem(preparation)); size - 1 }
                                // If ingredients were absent, this page lands at index 0;
                                // otherwise it lands at index 1.
                                itemsAdapter.notifyItemInserted(idx)
                                val tab = f.dataBinding.tblRecipeTabs.newTab()
                                tab.text = preparation.label
                                    ?: f.getString(StringResources.dashboard_meal_slot_preparation_list_label)
                                with(tab.view) {
                                    this.enableCondition(
                                        condition = !preparation.steps.isNullOrEmpty(),
                                        alphaDisable = 0.2f
                                    )
                                }
                                f.dataBinding.tblRecipeTabs.addTab(tab, false)
                            }
                            // These flags look at the list contents, not at whether the blocks
                            // exist, so an ingredients block with no items counts as false.
                            val hasIngredients = recipe.ingredients?.items?.isNotEmpty() == true
                            val hasPreparation = recipe.preparation?.steps?.isNotEmpty() == true
                            // Swiping is allowed only when both lists have entries. For example, 3
                            // ingredient items with empty preparation steps gives false, so the
                            // user cannot swipe between the pages.
                            val isSwipeEnabled = hasIngredients && hasPreparation
                            f.dataBinding.vpRecipeContent.apply {
                                isUserInputEnabled = isSwipeEnabled
                                // The runnable is posted to the view's message queue, so it runs
                                // after this block finishes. It receives both flags and the pager.
                                post(PagerInputRunnable(hasIngredients, this, f, hasPreparation))
                                // The adapter is set before the mediator attaches below, because
                                // TabLayoutMediator.attach requires the ViewPager2 to already have
                                // an adapter.
                                adapter = itemsAdapter
                                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                                monitorPageSize<android.view.ViewGroup.LayoutParams>()
                            }
                            // The mediator links the tab row to the pager. RecipeTabConfiguration
                            // receives the recipe and the screen, and 28 is passed through
                            // unchanged.
                            TabPagerMediator(
                                f.dataBinding.tblRecipeTabs,
                                f.dataBinding.vpRecipeContent,
                                RecipeTabConfiguration(28, recipe, f)
                            ).attach()
                            // A new tab selection listener is added each time this success path
                            // runs.
                            f.dataBinding.tblRecipeTabs.addOnTabSelectedListener(RecipeTabSelectedListener(f, 5))
                            with(f.dataBinding.btnTrackRecipe) {
                                // Button style and action depend on where the recipe was opened from.
                                when (f.recipeSource.ordinal) {
                                    // For source ordinal 0, the button depends on the meal slot
                                    // recipe's isBookmarked flag. True gives the warning style,
                                    // the untrack text and listener argument 0. False or null
                                    // gives the principal style, the track text and argument 1.
                                    0 -> {
                                        if (f.mealSlotRecipe?.isBookmarked == true) {
                                            // The drawable and the text colors are resolved from
                                            // the button's own context.
                                            background = IconResources.button_warning_selector.getDrawable(context)
                                            setTextColor(
                                                IconResources.button_warning_text_selector.getColorStateList(context)
                                            )
                                            text = f.getString(StringResources.btn_untrack_food)
                                            debounceOrClick(
                                                "Recipe",
                                                null,
                                                f.debouncer,
                                                RecipeTrackClickListener(this@apply, recipe, 0)
                                            )
                                        } else {
                                            background = IconResources.button_principal_selector.getDrawable(context)
                                            setTextColor(
                                                IconResources.button_principal_text_selector.getColorStateList(context)
                                            )
                                            text = f.getString(StringResources.btn_track_food)
                                            debounceOrClick(
                                                "Recipe",
                                                null,
                                                f.debouncer,
                                                RecipeTrackClickListener(this@apply, recipe, 1)
                                            )
                                        }
                                    }

                                    // Ordinals 1 and 2 always show the principal style and the
                                    // track action, with TrackButtonClickListener argument 0.
                                    1, 2 -> {
                                        background = IconResources.button_principal_selector.getDrawable(context)
                                        setTextColor(
                                            IconResources.button_principal_text_selector.getColorStateList(context)
                                        )
                                        text = f.getString(StringResources.btn_track_food)
                                        debounceOrClick(
                                            "Recipe",
                                            null,
                                            f.debouncer,
                                            TrackButtonClickListener(this@apply, 0)
                                        )
                                    }

                                    // Ordinal 3 always shows the warning style and the untrack
                                    // action, with TrackButtonClickListener argument 1. Any
                                    // ordinal above 3 throws NoWhenBranchMatchedException.
                                    3 -> {
                                        background = IconResources.button_warning_selector.getDrawable(context)
                                        setTextColor(
                                            IconResources.button_warning_text_selector.getColorStateList(context)
                                        )
                                        text = f.getString(StringResources.btn_untrack_food)
                                        debounceOrClick(
                                            "Recipe",
                                            null,
                                            f.debouncer,
                                            TrackButtonClickListener(this@apply, 1)
                                        )
                                    }

                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                        }
                    }
                } else {
                    RecipeActivity.loadingTarget(activity).setShowLoadingIndicator(false)
                    activity.showSnackBar(
                        message = activity.processRemoteError(it.status.payload)
                    )
                }
            }
            // Branch 1 reports an untrack under the My Day feature. It shows the failure-styled
            // snackbar, sends analytics and then closes the screen.
            1 -> {
                val it = o as CallResult<*>
                if (it.status.isLoading) {
                    RecipeActivity.loadingTarget(activity).setShowLoadingIndicator(true)
                } else if (it.status.isSuccess) {
                    // On success the indicator is hidden through the activity directly, while the
                    // loading state goes through loadingTarget.
                    activity.setShowLoadingIndicator(false)
                    activity.showSnackBar(
                        message = activity.getString(StringResources.dashboard_meal_slot_untracked_recipe_message),
                        snackbarBackground = IconResources.bg_snackbar_failure
                    )
                    (activity.viewHelper.value as RecipeAnalytics).trackMealTracking(
                        activity.dataBinding.tvRecipeName.text.toString().lowercase(Locale.ROOT),
                        activity.dataBinding.tvMealSlotTitle.text.toString().lowercase(Locale.ROOT),
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_UNTRACK.value,
                        AnalyticsFeature.FEATURE_TOPIC_RECIPE_DETAIL.value,
                        AnalyticsFeature.FEATURE_MY_DAY.value
                    )
                    // The analytics values were read from the text views before finish. They
                    // therefore hold the recipe name and title that branch 0 set on this screen.
                    activity.finish()
                } else {
                    activity.setShowLoadingIndicator(false)
                    activity.showSnackBar(
                        message = activity.processRemoteError(it.status.payload)
                    )
                }
            }
            // Branch 2 handles a bookmark. The click analytics are sent on every success, even
            // when data is null. The bookmark state changes only when the data is a non-null
            // ExploreModel.
            2 -> {
                val it = o as CallResult<*>
                if (it.status.isLoading) {
                    RecipeActivity.loadingTarget(activity).setShowLoadingIndicator(true)
                } else if (it.status.isSuccess) {
                    (activity.viewHelper.value as RecipeAnalytics).trackElementClick(
                        activity.dataBinding.tvRecipeName.text.toString().lowercase(Locale.ROOT),
                        AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BOOKMARK.value,
                        AnalyticsFeature.SCREEN_AREA_CONTENT_AREA.value
                    )
                    // The indicator is hidden after the analytics call, so a throwing cast of
                    // viewHelper would leave the indicator showing.
                    activity.setShowLoadingIndicator(false)
                    (it.data as ExploreModel?)?.also {
                        (activity.loadingHelper.value as RecipeCallbacks).setBookmarked(true)
                        // The header, through setBookmarked, and the stored recipe are both set to
                        // bookmarked, so the two agree.
                        activity.viewModel.recipe.isBookmarked = true
                        // Inside also, "it" is the ExploreModel, which shadows the outer
                        // CallResult, so recipeName comes from the response.
                        activity.showSnackBar(
                            message = activity.getString(
                                StringResources.profile_goals_value_changed,
                                it.recipeName
                            )
                        )
                    }
                } else {
                    activity.setShowLoadingIndicator(false)
                    activity.showSnackBar(
                        message = activity.processRemoteError(it.status.payload)
                    )
                }
            }
            // Branch 3 reports a track under the My Day feature. It shows the success-styled
            // snackbar, sends the track event and then finishes.
            3 -> {
                val it = o as CallResult<*>
                if (it.status.isLoading) {
                    RecipeActivity.loadingTarget(activity).setShowLoadingIndicator(true)
                } else if (it.status.isSuccess) {
                    activity.setShowLoadingIndicator(false)
                    activity.showSnackBar(
                        message = activity.getString(StringResources.dashboard_meal_slot_tracked_recipe_message),
                        snackbarBackground = IconResources.bg_snackbar_success
                    )
                    (activity.viewHelper.value as RecipeAnalytics).trackMealTracking(
                        activity.dataBinding.tvRecipeName.text.toString().lowercase(Locale.ROOT),
                        activity.dataBinding.tvMealSlotTitle.text.toString().lowercase(Locale.ROOT),
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_TRACK.value,
                        AnalyticsFeature.FEATURE_TOPIC_RECIPE_DETAIL.value,
                        AnalyticsFeature.FEATURE_MY_DAY.value
                    )
                    activity.finish()
                } else {
                    activity.setShowLoadingIndicator(false)
                    activity.showSnackBar(
                        message = activity.processRemoteError(it.status.payload)
                    )
                }
            }
            // Branch 4 matches branch 1 except that the analytics feature is Explore instead of My
            // Day.
            4 -> {
                val it = o as CallResult<*>
                if (it.status.isLoading) {
                    RecipeActivity.loadingTarget(activity).setShowLoadingIndicator(true)
                } else if (it.status.isSuccess) {
                    activity.setShowLoadingIndicator(false)
                    activity.showSnackBar(
                        message = activity.getString(StringResources.dashboard_meal_slot_untracked_recipe_message),
                        snackbarBackground = IconResources.bg_snackbar_failure
                    )
                    (activity.viewHelper.value as RecipeAnalytics).trackMealTracking(
                        activity.dataBinding.tvRecipeName.text.toString().lowercase(Locale.ROOT),
                        activity.dataBinding.tvMealSlotTitle.text.toString().lowercase(Locale.ROOT),
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_UNTRACK.value,
                        AnalyticsFeature.FEATURE_TOPIC_RECIPE_DETAIL.value,
                        AnalyticsFeature.FEATURE_EXPLORE.value
                    )
                    // As in the other tracking branches, the activity closes only after the
                    // snackbar call and the analytics event.
                    activity.finish()
                } else {
                    activity.setShowLoadingIndicator(false)
                    activity.showSnackBar(
                        message = activity.processRemoteError(it.status.payload)
                    )
                }
            }
            else -> {
                // Every branch value not listed above, such as 5 or -1, is treated as a track
                // under the Explore feature, matching branch 3 apart from that feature value.
                val it = o as CallResult<*>
                if (it.status.isLoading) {
                    RecipeActivity.loadingTarget(activity).setShowLoadingIndicator(true)
                } else if (it.status.isSuccess) {
                    activity.setShowLoadingIndicator(false)
                    activity.showSnackBar(
                        message = activity.getString(StringResources.dashboard_meal_slot_tracked_recipe_message),
                        snackbarBackground = IconResources.bg_snackbar_success
                    )
                    (activity.viewHelper.value as RecipeAnalytics).trackMealTracking(
                        activity.dataBinding.tvRecipeName.text.toString().lowercase(Locale.ROOT),
                        activity.dataBinding.tvMealSlotTitle.text.toString().lowercase(Locale.ROOT),
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_TRACK.value,
                        AnalyticsFeature.FEATURE_TOPIC_RECIPE_DETAIL.value,
                        AnalyticsFeature.FEATURE_EXPLORE.value
                    )
                    // On success this branch finishes the activity, like branches 1, 3 and 4.
                    activity.finish()
                } else {
                    activity.setShowLoadingIndicator(false)
                    activity.showSnackBar(
                        message = activity.processRemoteError(it.status.payload)
                    )
                }
            }
        }
    }
}
