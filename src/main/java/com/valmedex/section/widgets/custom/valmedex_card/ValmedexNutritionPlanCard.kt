/*
 * Shows one meal slot as a tappable card, with a shimmer overlay as its loading state. Either of
 * two slot models can be assigned, and each setter fills the title and goal text, then sets
 * isTracked, which picks the icon, colors and background. A tap turns loading on and hands the
 * slot plus a completion lambda to the matching callback. Loading ends only when that lambda runs.
 * Inflation in every constructor must come before any setter that touches dataBinding.
 */
package com.valmedex.section.widgets.custom.valmedex_card

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.valmedex.network.models.response.authorized.MealSlotModel
import com.valmedex.network.models.response.authorized.MyDayEatSectionNutritionPlanMealSlotModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.titleCaseFirstChar
import com.valmedex.support.helper.extensions.android.getLocale
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.text.makeBold
import com.facebook.shimmer.ShimmerFrameLayout
import unnamed.ArchivoFontIds
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.MealType
import com.facebook.shimmer.Shimmer
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewNutritionPlanCardBinding

/**
 * Shown when a title, description, label or value attribute is absent from XML; internal so the
 * pair card in this package uses it too.
 */
internal const val DEFAULT_STRING_TEXT = "-"

@SuppressLint("CustomViewStyleable")
class ValmedexNutritionPlanCard : ShimmerFrameLayout {

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initLayout(attrs)
    }

    /**
     * Set by initLayout in every constructor; the slot and isTracked setters dereference it, so
     * they cannot run before inflation.
     */
    private lateinit var dataBinding: ViewNutritionPlanCardBinding

    /**
     * Assigning null stores null but leaves the displayed text, icon and click handler as they
     * were.
     */
    internal var cardNutritionPlanMealSlot: MealSlotModel? = null
        set(value) {
            // Stored before the isTracked assignment below, because that assignment ends in
            // bindImageResource, which reads this field to pick the icon.
            field = value
            with(dataBinding) {
                value?.let { mealSlot ->
                    tvPlanCardTitle.text = mealSlot.name
                    tvPlanCardDescription.apply {
                        val goalLabel =
                            context.getString(StringResources.general_goal_label).titleCaseFirstChar()
                        // Formats the goal string resource with the title-cased goal label and the
                        // calorie goal, using the locale from getLocale.
                        text = String.format(
                            getLocale(),
                            context.getString(StringResources.dashboard_progress_goal),
                            goalLabel,
                            mealSlot.calorieGoal
                        )
                        makeBold(ArchivoFontIds.archivo_medium, ColorResources.text04, "$goalLabel:")
                    }
                    // Assigned even when the value is unchanged, since this is what refreshes the
                    // icon, colors and background for the new slot.
                    isTracked = mealSlot.isTracked
                    // The handler captures this slot, so clicks report the slot bound at the time
                    // the handler was set.
                    clPlanCard.debounceOrClick("Dashboard", "Nutrition Plan Card") {
                        isLoading = true
                        // The trailing lambda is the only path that clears isLoading; a receiver
                        // that never calls it leaves the shimmer running.
                        nutritionPlanCallback(
                            NutritionCardAction.LOADING_DONE, this@ValmedexNutritionPlanCard, mealSlot
                        ) {
                            isLoading = false
                        }
                    }
                }
            }
        }

    /**
     * Same binding as the plan slot, but clicks go to eatCallback; when both slots are set, this
     * one decides the untracked icon.
     */
    internal var cardEatMealSlot: MyDayEatSectionNutritionPlanMealSlotModel? = null
        set(value) {
            // Stored first for the same reason as the plan slot: bindImageResource reads it during
            // the isTracked assignment.
            field = value
            with(dataBinding) {
                value?.let { mealSlot ->
                    tvPlanCardTitle.text = mealSlot.name
                    tvPlanCardDescription.apply {
                        val goalLabel =
                            context.getString(StringResources.general_goal_label).titleCaseFirstChar()
                        text = String.format(
                            getLocale(),
                            context.getString(StringResources.dashboard_progress_goal),
                            goalLabel,
                            mealSlot.calorieGoal
                        )
                        makeBold(ArchivoFontIds.archivo_medium, ColorResources.text04, "$goalLabel:")
                    }
                    isTracked = mealSlot.isTracked
                    clPlanCard.debounceOrClick("Nutrition Plan") {
                        isLoading = true
                        eatCallback(
                            NutritionCardAction.LOADING_DONE, this@ValmedexNutritionPlanCard, mealSlot
                        ) {
                            isLoading = false
                        }
                    }
                }
            }
        }

    /**
     * The initializer writes the field directly, so the shimmer state is first applied by
     * configureLoadingState.
     */
    internal var isLoading: Boolean = false
        set(value) {
            field = value
            if (value) {
                startShimmer()
                // Shows the overlay and asks it to animate only when isShimmerStarted reports a
                // running shimmer.
                showShimmer(isShimmerStarted())
            } else {
                stopShimmer()
                hideShimmer()
            }
        }

    /**
     * Tracked gives the complete icon, primary-colored goal text and the tracked background;
     * untracked gives the slot's icon, text04 text and the default background.
     */
    internal var isTracked: Boolean = false
        set(value) {
            field = value
            with(dataBinding) {
                if (value) {
                    ivPlanCardItemIcon.loadImage(
                        DrawableResourceIds.ic_track_complete,
                        DrawableResourceIds.ic_placeholder
                    )
                } else {
                    bindImageResource()
                }
                tvPlanCardDescription.apply {
                    val goalLabel =
                        context.getString(StringResources.general_goal_label).titleCaseFirstChar()
                    // The same color is reused for the bold label so the label and the rest of the
                    // line match.
                    val textColor = if (value) ColorResources.colorPrimary else ColorResources.text04
                    setTextColor(ContextColors.getColor(context, textColor))
                    makeBold(ArchivoFontIds.archivo_medium, textColor, "$goalLabel:")
                }
                clPlanCard.background = if (value) {
                    fetchDrawable(context, DrawableResourceIds.dashboard_card_background_shape_tracked)
                } else {
                    fetchDrawable(context, DrawableResourceIds.dashboard_card_background_shape)
                }
            }
        }

    /**
     * Arguments are the action, this card, the clicked slot and a completion lambda that ends
     * loading; the default ignores all four.
     */
    internal var nutritionPlanCallback: (
        NutritionCardAction,
        ValmedexNutritionPlanCard?,
        MealSlotModel,
        () -> Unit
    ) -> Unit = { _, _, _, _ -> }

    internal var eatCallback: (
        NutritionCardAction,
        ValmedexNutritionPlanCard?,
        MyDayEatSectionNutritionPlanMealSlotModel,
        () -> Unit
    ) -> Unit = { _, _, _, _ -> }

    /**
     * Inflates and attaches the binding to this view, then reads the custom attributes when XML
     * supplies them; a card built in code keeps the layout's own text and cover.
     */
    private fun initLayout(attrs: AttributeSet?) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = ViewNutritionPlanCardBinding.inflate(inflater, this, true)
        if (attrs != null) {
            val styledAttrs =
                context.obtainStyledAttributes(attrs, StyleableIds.ValmedexNutritionPlanCard, 0, 0)

            dataBinding.tvPlanCardTitle.text =
                styledAttrs.getString(StyleableIds.ValmedexNutritionPlanCard_planCard_title)
                    ?: DEFAULT_STRING_TEXT
            dataBinding.tvPlanCardDescription.text = styledAttrs.getString(
                StyleableIds.ValmedexNutritionPlanCard_planCard_description
            ) ?: DEFAULT_STRING_TEXT

            // A missing cover attribute resolves to the placeholder drawable id.
            dataBinding.ivPlanCardCover.loadImage(
                styledAttrs.getResourceId(
                    StyleableIds.ValmedexNutritionPlanCard_planCard_cover,
                    DrawableResourceIds.ic_placeholder
                )
            )

            // Recycled only after every attribute is read, since a TypedArray must not be used
            // after recycle.
            styledAttrs.recycle()
        }
        // Runs for every constructor, so the shimmer is configured and hidden even without attrs.
        configureLoadingState()
    }

    enum class NutritionCardAction {
        LOADING_DONE
    }

    /**
     * Order of choice: eat slot by meal type, then the plan slot's image through fetchPicture,
     * else the placeholder; a plan slot with a null image passes null to loadImage along with the
     * placeholder.
     */
    private fun bindImageResource() {
        if (cardEatMealSlot != null) dataBinding.ivPlanCardItemIcon
            .loadImage(
                bindMealIcon(cardEatMealSlot!!.type),
                DrawableResourceIds.ic_placeholder
            )
        else if (cardNutritionPlanMealSlot != null) dataBinding.ivPlanCardItemIcon
            .loadImage(
                cardNutritionPlanMealSlot!!.image?.fetchPicture(
                    context
                ),
                DrawableResourceIds.ic_placeholder
            )
        else dataBinding.ivPlanCardItemIcon
            .loadImage(
                DrawableResourceIds.ic_placeholder
            )
    }

    /**
     * For example, DINNER maps to the main-meals background, and any type not listed here falls to
     * the snacks background.
     */
    private fun bindMealIcon(type: MealType): Int {
        return when (type) {
            MealType.BREAKFAST, MealType.DINNER -> DrawableResourceIds.background_card_eat_main_meals
            MealType.LUNCH -> DrawableResourceIds.background_card_eat_lunch
            MealType.LATE_NIGHT_SNACK -> DrawableResourceIds.background_card_eat_late_night
            else -> DrawableResourceIds.background_card_eat_snacks
        }
    }

    private fun configureLoadingState() {
        // Auto-start is enabled, so the isLoading = false that follows stops and hides the effect
        // until loading is requested.
        setShimmer(
            Shimmer.AlphaHighlightBuilder().setRepeatDelay(0).setAutoStart(true)
                .setBaseAlpha(0.5f).setIntensity(0f).setDropoff(3f).setRepeatMode(
                    ValueAnimator.RESTART
                ).build()
        )
        isLoading = false
    }

    /**
     * The result is assigned straight to the card background, so a null drawable clears it.
     */
    private fun fetchDrawable(context: Context, drawableId: Int): Drawable? {
        return ContextDrawables.getDrawable(context, drawableId)
    }
}
