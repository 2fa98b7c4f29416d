/*
 * A bottom sheet confirms tracking or untracking of a recipe, either a meal slot recipe or an
 * off-meal recipe, and sends the outcome through sendResult when it closes. getArguments fills the
 * fields from the bundle. doOnCreated then sizes the sheet by action, shows the matching section,
 * fills a display-only recipe card, and wires the buttons, the meal type selection and the date
 * field. Confirm actions call reloadRecipesDelayed, which shows the shimmer, sets pendingRefresh
 * and dismisses after a delay, while a plain dismissal leaves pendingRefresh false. onDismiss
 * sends one result for each model present, so a sheet holding both a recipe and a meal slot recipe
 * sends two.
 */
package unnamed

import com.facebook.shimmer.Shimmer
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import com.valmedex.network.models.response.authorized.MealSlotRecipeModel
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.explore.browse.recipes.BrowseRecipesViewModel
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stashViews
import com.valmedex.support.helper.extensions.android.fetchDelay
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.manager.DatesFormatManager
import org.threeten.bp.LocalDate as TimeRange3
import com.valmedex.support.helper.tuples.then
import com.facebook.shimmer.ShimmerFrameLayout
import android.view.View
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.CalendarConstraints.Builder as CalendarConstraintsBuilder
import com.google.android.material.datepicker.MaterialDatePicker.Builder as DatePickerBuilder
import org.threeten.bp.Clock as ZonedClock
import org.threeten.bp.ZoneId as SystemZone
import org.threeten.bp.Instant as Instant2
import org.threeten.bp.LocalDateTime as DateTimeUtils
import org.threeten.bp.ZoneOffset as UtcOffset

class RecipeTrackingBottomSheet :
    BaseBottomSheetDialogFragment<
        MealSlotTrackingConfirmationResultData,
        InputFormBinding,
        BrowseRecipesViewModel,
        >() {

    override fun getViewModelClass(): Class<BrowseRecipesViewModel> = BrowseRecipesViewModel::class.java
    override fun layoutToInflate(): Int = ResourceIds.bottomsheet_meal_slot_recipe_tracking
    /**
     * A normal dialog style paired with the bottom sheet theme.
     */
    override fun getStyle(): Pair<Int, Int> = Pair(STYLE_NORMAL, StyleRes.BottomSheetDialog)

    /**
     * The activity is looked up lazily, so requireActivity runs only once the sheet is attached.
     * The cast fails if the host is not a BaseActivity.
     */
    val hostActivityLazy = lazy { requireActivity() as BaseActivity<*, *> }
    val recipeHelperLazy = lazy { RecipeHelper(this) }
    /**
     * The helper is built on first access and receives this sheet.
     */
    val recipeHelper: RecipeHelper get() = recipeHelperLazy.value

    @JvmField
    var savedInstanceState: Bundle? = null
    var recipe: RecipeModel? = null
    var mealSlotRecipe: MealSlotRecipeModel? = null
    /**
     * Set to today when the sheet is created. In TRACK mode it becomes the result date in
     * onDismiss.
     */
    var currentDateTime: TimeRange3 = TimeRange3.now()
    /**
     * -1 means no index was passed. It is sent as mealSlotIndex for meal slot results.
     */
    var recipeIndex: Int = -1
    var recipeAction: RecipeAction = RecipeAction.UNTRACK
    var recipeSource: MealSlotType = MealSlotType.MEAL_SLOTS
    var untrackDate: String? = null
    var fromTopic: String? = null
    var trackDate: String? = null
    /**
     * Must be assigned before reloadRecipesDelayed runs, or that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handler: Handler
    /**
     * Becomes true only through reloadRecipesDelayed. It is sent as userChoice, so the receiver
     * can tell a confirm from a plain close.
     */
    var pendingRefresh = false

    /**
     * Kind 0 of DatePickerCallback goes to the meal type selection group, while kind 1 is attached
     * to the date picker's OK button.
     */
    val selectionListener = DatePickerCallback(this, 0)

    /**
     * Each key is read only if present, so missing keys keep the field defaults. FROM_TOPIC alone
     * is read without a check and becomes null when absent.
     */
    override fun getArguments(bundle: Bundle) {
        if (bundle.containsKey("MEAL_SLOT_DATA")) {
            mealSlotRecipe = bundle.parcelableCompat("MEAL_SLOT_DATA", MealSlotRecipeModel::class.java)
        }
        if (bundle.containsKey("MEAL_SLOT_RECIPE_INDEX")) {
            recipeIndex = bundle.getInt("MEAL_SLOT_RECIPE_INDEX", -1)
        }
        // A stored ordinal must be below RecipeAction.values().size. Negative values fall back to
        // UNTRACK.
        if (bundle.containsKey("RECIPE_ACTION")) {
            // A stored -1 stands for a null value
            recipeAction = bundle.getInt("RECIPE_ACTION", -2).let { value ->
                return@let if (value >= 0) RecipeAction.values()[value]
                else RecipeAction.UNTRACK
            }
        }
        if (bundle.containsKey("RECIPE_DATA")) {
            recipe = bundle.parcelableCompat("RECIPE_DATA", RecipeModel::class.java)
        }
        if (bundle.containsKey("RECIPE_SOURCE")) {
            // This uses the same ordinal scheme as RECIPE_ACTION. For example, a stored 1 picks
            // MealSlotType.values()[1], while -1 or the -2 default falls back to MEAL_SLOTS.
            recipeSource = bundle.getInt("RECIPE_SOURCE", -2).let { value ->
                return@let if (value >= 0) MealSlotType.values()[value]
                else MealSlotType.MEAL_SLOTS
            }
        }
        if (bundle.containsKey("RECIPE_UNTRACK_DATE")) {
            // A stored null or a missing value leaves untrackDate null, and that null is sent as
            // the date of UNTRACK results.
            untrackDate = bundle.getString("RECIPE_UNTRACK_DATE", null)
        }
        fromTopic = bundle.getString("FROM_TOPIC")
    }

    override fun doOnCreated() {
        // The sheet can be closed by back or an outside tap, but it cannot be dragged.
        isCancelable = true
        modalBottomSheetBehavior.isDraggable = false

        // Peek height comes from a dp value sized for the host activity: 565 for the taller TRACK
        // form and 360 for the UNTRACK confirmation.
        modalBottomSheetBehavior.setPeekHeight(
            when (recipeAction) {
                RecipeAction.TRACK -> 565.dpInPx(hostActivityLazy.value)
                RecipeAction.UNTRACK -> 360.dpInPx(hostActivityLazy.value)
            }.toInt()
        )

        with(dataBinding) {
            // Exactly one of the two sections is visible, chosen by recipeAction.
            firstSection.showCondition(recipeAction == RecipeAction.TRACK)
            secondSection.showCondition(recipeAction == RecipeAction.UNTRACK)

            // In the meal slot case, the second button closes without a refresh and the third
            // confirms with one. The card shows the slot's own image, name and calories.
            mealSlotRecipe?.let { mealSlot ->
                secondButton.debounceOrClick(
                    debouncer = debouncer
                ) {
                    dismiss()
                }
                thirdButton.debounceOrClick(
                    debouncer = debouncer
                ) {
                    reloadRecipesDelayed(true)
                }

                includedBinding.apply {

                    // The shimmer is set up here but stays hidden until reloadRecipesDelayed turns
                    // it on.
                    startShimmer(this.shimmer)

                    // Focus, clicks and the press foreground are turned off so the card does not
                    // react to touch, and stashViews is applied to the three overlay views.
                    cardContainer.apply {
                        isFocusable = false
                        isClickable = false
                        foreground = null
                        arrayListOf<View>(
                                recipeDetails,
                                recipeNutritions,
                                stats
                        ).stashViews()
                    }
                    // The first argument is null when the slot has no image, and it is passed
                    // alongside the empty state drawable.
                    recipeImage.loadImage(
                        mealSlot.image?.let { ViewHelpers.loadImageUrl(recipeImage, "getContext(...)", it) },
                        DrawableResourceIds.img_card_empty_state
                    )
                    recipeName.text = mealSlot.name
                    recipeCalories.text = mealSlot.calorie
                }
            }

            // Off-meal recipes get the same buttons and card, filled from the recipe model. This
            // block runs after the meal slot block, so if both models are present the card texts
            // end up showing the recipe.
            if (recipeSource == MealSlotType.OFF_MEALS) {
                this@RecipeTrackingBottomSheet.recipe?.let { recipe ->
                    secondButton.debounceOrClick(
                        debouncer = debouncer
                    ) {
                        dismiss()
                    }
                    thirdButton.debounceOrClick(
                        debouncer = debouncer
                    ) {
                        reloadRecipesDelayed(true)
                    }

                    includedBinding.apply {

                        startShimmer(this.shimmer)

                        cardContainer.apply {
                            isFocusable = false
                            isClickable = false
                            foreground = null
                            arrayListOf<View>(
                                    recipeDetails,
                                    recipeNutritions,
                                    stats
                            ).stashViews()
                        }
                        recipeImage.loadImage(
                            recipe.media?.headerImage?.let { ViewHelpers.loadImageUrl(recipeImage, "getContext(...)", it) },
                            DrawableResourceIds.img_card_empty_state
                        )
                        recipeName.text = recipe.name
                        // The calorie text is null when the recipe has no nutrition facts.
                        recipeCalories.text = recipe.nutritionFacts?.calorie
                    }
                }
            }

            // The TRACK section controls are wired whenever a recipe is present, whatever the
            // action. The first button confirms with a refresh, and the error text closes without
            // one.
            this@RecipeTrackingBottomSheet.recipe?.let {
                firstButton
                    .debounceOrClick(
                        debouncer = debouncer
                    ) {
                        reloadRecipesDelayed(true)
                    }

                errorText
                    .debounceOrClick(
                        debouncer = debouncer
                    ) {
                        dismiss()
                    }

                selectionGroup.apply {
                    behavior = ValmedexSelectionGroup.SelectionGroupBehavior.SINGLE_SELECTION
                    feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
                    callback = selectionListener
                    // There is one item per MealType, in enum order. Each item is its type key
                    // with the capitalised label, followed by two nulls and false in the remaining
                    // tuple slots.
                    selectionItems =
                        MealType.values().toList()
                            .map { Pair(it.textResId, it.type) }
                            .toTypedArray()
                            .map { (labelRes, key) ->
                                key.then(getString(labelRes).capitalizeWord())
                                    .then(null)
                                    .then(null)
                                    .then(false)
                            }
                }

                inputLayout.apply {
                    hideEndIconWithEmptyInput = true
                    expandedHint = false
                    // The field starts with the today label. Tapping it opens the date picker, and
                    // its end icon closes the sheet.
                    text = getString(StringResources.toolbar_timeline_nav_today_label)
                    clickCallback = View.OnClickListener {
                        showDatePicker()
                    }
                    onClickEndIcon = {
                        dismiss()
                    }
                }
            }
        }
    }

    fun updateTrackButton() {
        with(dataBinding) {
            // The button is enabled only when the date field has non-blank text and trackDate is
            // set.
            firstButton.enableCondition(
                inputLayout.text.isNotBlank() && trackDate != null
            )
        }
    }

    fun showDatePicker() {
        val clock = ZonedClock.system(SystemZone.systemDefault())
        val currentDate = Instant2.ofEpochMilli(System.currentTimeMillis())
        // The system zone's offset is taken for the current instant, so daylight saving is applied
        // as of now.
        val currentZone = clock.zone.rules.getOffset(currentDate)
        // The current instant is shifted by the local offset, and the next steps read it back as
        // UTC. This gives epoch millis whose UTC date equals the local date, the form
        // MaterialDatePicker uses. For example, at 01:00 on 5 May in UTC+2, the real UTC time is 4
        // May 23:00, but the shifted value reads 5 May 01:00 UTC, so 5 May is shown.
        val currentClock = DateTimeUtils.ofEpochSecond(currentDate.epochSecond, currentDate.nano, currentZone)

        val constraintsBuilder = CalendarConstraintsBuilder()
        // Days after the shifted current moment are disabled, so no future date can be picked.
        constraintsBuilder.setValidator(DateValidatorPointBackward.before(currentClock.toEpochSecond(UtcOffset.UTC) * 1000))
        val constraints = constraintsBuilder.build()

        val datePickerBuilder = DatePickerBuilder.datePicker()
        datePickerBuilder.setTheme(StyleRes.Widget_AppTheme_MaterialDatePicker)
        // Today in local terms is preselected, using the same shifted millis.
        datePickerBuilder.setSelection(currentClock.toEpochSecond(UtcOffset.UTC) * 1000)
        datePickerBuilder.setCalendarConstraints(constraints)
        datePickerBuilder.setPositiveButtonText(StringResources.btn_ok)
        datePickerBuilder.setNegativeButtonText(StringResources.btn_cancel)
        val datePicker = datePickerBuilder.build()
        // The OK button is routed through ListenerWrapper to DatePickerCallback of kind 1. Cancel
        // has no listener, so it changes nothing.
        datePicker.addOnPositiveButtonClickListener(ListenerWrapper(
            1, DatePickerCallback(this, 1))
        )
        // The picker is shown on the child fragment manager, so it is tied to this sheet.
        datePicker.show(childFragmentManager, null)

    }

    /**
     * A null layout is skipped. The shimmer is set to sweep left to right over a tilted band at
     * half intensity with a repeat count of 1, then hidden at once so the card looks static until
     * a reload.
     */
    fun startShimmer(
        shimmerFrameLayout: ShimmerFrameLayout?
    ) {
        shimmerFrameLayout?.apply {
            setShimmer(
                ViewHelpers.shimmerBuilder(0)
                    .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                    .setAutoStart(true)
                    .setIntensity(0.5f)
                    .setDropoff(0f)
                    .setTilt(3f)
                    .setRepeatCount(1)
                    .build()
            )
            setShimmerVisible(false)
        }
    }

    fun setShimmerVisible(show: Boolean) {
        // The shimmer is read from the binding, not from an argument, so this method acts only on
        // the card's shimmer.
        val shimmerService = dataBinding.includedBinding.shimmer
        if (show) {
            ViewHelpers.startShimmer(shimmerService)
        } else {
            // Stopping the animation alone would leave the overlay drawn, so it is hidden too.
            shimmerService.stopShimmer()
            shimmerService.hideShimmer()
        }
    }

    fun reloadRecipesDelayed(refreshbeneficialRecipes: Boolean) {

        // The shimmer is shown first, so the card signals loading during the delay before
        // dismissal.
        setShimmerVisible(true)

        pendingRefresh = refreshbeneficialRecipes
        // The dismissal is delayed by the host's fetchDelay of bigger_delay_selection. Calling
        // this before handler is assigned throws.
        handler.postDelayed({
            dismiss()
        }, hostActivityLazy.value.fetchDelay(AnimationIntegers.bigger_delay_selection))
    }

    /**
     * Results are sent before super.onDismiss. For a recipe in TRACK mode, trackDate goes out as
     * mealType and currentDateTime formatted with format_YYYY_MM_DD as the date. In UNTRACK mode,
     * the recipe category and untrackDate go out instead.
     */
    override fun onDismiss(dialog: DialogInterface) {
        recipe?.let {
            sendResult(
                MealSlotTrackingConfirmationResultData(
                    source = recipeSource,
                    userChoice = pendingRefresh,
                    recipeId = it.id,
                    recipeName = it.name,
                    mealType = if (recipeAction == RecipeAction.TRACK) trackDate else it.category,
                    date = if (recipeAction == RecipeAction.TRACK) currentDateTime.format(DatesFormatManager.format_YYYY_MM_DD) else untrackDate
                )
            )
        }
        // Meal slot results use MEAL_SLOTS as their source and carry recipeIndex, which is -1 when
        // the bundle gave none.
        mealSlotRecipe?.let {
            sendResult(
                MealSlotTrackingConfirmationResultData(
                    source = MealSlotType.MEAL_SLOTS,
                    userChoice = pendingRefresh,
                    recipeId = it.id,
                    recipeName = it.name,
                    mealSlotIndex = recipeIndex
                )
            )
        }
        super.onDismiss(dialog)
    }
}

/**
 * Reads a parcelable of the given class under key through AndroidCompatUtils.
 */
private fun <T> Bundle.parcelableCompat(key: String, clazz: Class<T>): T? = AndroidCompatUtils.getParcelableCompat(this, key, clazz)

// The views of the meal slot card (MealSlotRecipeItemBinding) under the names this sheet uses;
// the track button, the tracked mark and the cover shadow are the parts the display-only card hides.
private val MealSlotRecipeItemBinding.shimmer get() = shimmerLayout
private val MealSlotRecipeItemBinding.recipeImage get() = image
private val MealSlotRecipeItemBinding.recipeName get() = nameText
private val MealSlotRecipeItemBinding.recipeCalories get() = calorieText
private val MealSlotRecipeItemBinding.recipeDetails: View get() = trackButton
private val MealSlotRecipeItemBinding.recipeNutritions: View get() = ivMealSlotRecipeItemTracked
private val MealSlotRecipeItemBinding.stats: View get() = ivMealSlotRecipeItemCoverShadow
