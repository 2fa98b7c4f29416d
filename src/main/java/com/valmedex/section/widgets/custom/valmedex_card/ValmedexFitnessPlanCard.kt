/*
 * Shows a fitness plan card: a data-bound layout is inflated into a shimmer container and filled
 * first from XML attributes, then from an ExploreWorkoutItemModel assigned to cardMoveWorkout.
 * That assignment picks one of three bind routines by the model's fromExplore flag and plan type.
 * Each routine sets the category label, title and cover, and finally the tracked state; the
 * plan-card routines also switch between the progress row and the description. The assignment also
 * wires taps on the card and its icon to moveCallback, the card tap turning on the loading shimmer
 * until the receiver calls the completion it is handed. isLoading and isTracked are setters with
 * side effects, and every constructor inflates the binding before anything reads it.
 */
package com.valmedex.section.widgets.custom.valmedex_card

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.valmedex.R
import com.valmedex.network.models.response.authorized.MyDayWorkoutsModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.support.helper.extensions.capitalizeWords
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.android.getDrawable
import com.valmedex.support.helper.extensions.image.loadImage
import com.facebook.shimmer.ShimmerFrameLayout
import unnamed.FitnessPlanCardBinding
import unnamed.FitnessPlanType
import com.facebook.shimmer.Shimmer

/**
 * Used for category, title and description when the XML attribute for that text is absent, so a
 * card declared in a layout without text reads "-" rather than blank.
 */
private const val FALLBACK_TEXT = "-"

class ValmedexFitnessPlanCard : ShimmerFrameLayout {

    /**
     * Tells the receiver of moveCallback which control was tapped: LOADING_DONE comes from the
     * card body, which also turns on the shimmer, and OPTION_SELECTION comes from the icon.
     */
    enum class FitnessCardAction {
        OPTION_SELECTION, LOADING_DONE
    }

    /**
     * Assigned in initLayout, which every constructor calls, so it is set before any setter or
     * binder reads it.
     */
    private lateinit var dataBinding: FitnessPlanCardBinding

    /**
     * Drives the shimmer overlay: true starts the animation and shows it, false stops and hides
     * it, leaving the card content plain.
     */
    internal var isLoading: Boolean = false
        set(value) {
            field = value
            if (value) {
                startShimmer()
                showShimmer(isShimmerStarted)
            } else {
                stopShimmer()
                hideShimmer()
            }
        }

    /**
     * Marks a completed workout: true shows the cover shadow and tracked icon and swaps in the
     * tracked background, false hides both and restores the plain background; every bind routine
     * sets it last from isCompleted, reading null as false.
     */
    internal var isTracked: Boolean = false
        set(value) {
            field = value
            dataBinding.ivPlanCoverShadow.showCondition(value)
            dataBinding.ivPlanItemTracked.showCondition(value)
            dataBinding.clPlanCard.background = (
                if (value) {
                    R.drawable.dashboard_card_background_shape_tracked
                } else {
                    R.drawable.dashboard_card_background_shape
                }
                ).getDrawable(context)
        }

    /**
     * Defaults to a lambda that ignores all four arguments, so the card works without a handler
     * being assigned.
     */
    internal var callback: (FitnessCardAction, ValmedexFitnessPlanCard, MyDayWorkoutsModel, () -> Unit) -> Unit =
        { _, _, _, _ -> }

    /**
     * The fourth argument is a completion. For a card tap it resets isLoading, so a receiver that
     * never calls it leaves the shimmer running; for an icon tap it does nothing.
     */
    internal var moveCallback: (FitnessCardAction, ValmedexFitnessPlanCard, ExploreWorkoutItemModel, () -> Unit) -> Unit =
        { _, _, _, _ -> }

    /**
     * Setting null only stores it: views keep their last content, and the tap handlers, which read
     * this field at tap time, then do nothing.
     */
    internal var cardMoveWorkout: ExploreWorkoutItemModel? = null
        set(value) {
            field = value
            value?.let { data ->
                when {
                    // fromExplore wins over planType, so an explored item is bound as an executed
                    // workout whatever its plan type. Any other plan type leaves the views as they
                    // were, though the tap handlers below are still bound.
                    data.fromExplore -> bindExecutedWorkoutFromExplore(data)
                    else -> when (data.planType) {
                        FitnessPlanType.PROGRAM, FitnessPlanType.CHALLENGE -> bindProgramOrChallengeCard(data)
                        FitnessPlanType.CUSTOM_PLAN -> bindCustomPlanCard(data)
                        else -> Unit
                    }
                }

                // Card tap shows the loading shimmer until the callback reports completion
                dataBinding.clPlanCard.debounceOrClick("Fitness Plan") {
                    // Reads the field again at tap time rather than capturing data, so the workout
                    // reported is whichever was assigned last.
                    cardMoveWorkout?.let { workout ->
                        isLoading = true
                        moveCallback(FitnessCardAction.LOADING_DONE, this@ValmedexFitnessPlanCard, workout) {
                            isLoading = false
                        }
                    }
                }

                // The icon tap reports a selection without any loading state and passes an empty
                // completion.
                dataBinding.ivPlanCardIcon.debounceOrClick("Fitness Plan") {
                    cardMoveWorkout?.let { workout ->
                        moveCallback(FitnessCardAction.OPTION_SELECTION, this@ValmedexFitnessPlanCard, workout) {}
                    }
                }
            }
        }

    /**
     * Code-only construction has no attributes, so the texts and cover keep whatever the layout
     * itself declares and FALLBACK_TEXT is not applied.
     */
    constructor(context: Context) : super(context) {
        initLayout(attrs = null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs = attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs = attrs)
    }

    /**
     * AppCompatResources loads the drawable, vector drawables included, through the AppCompat
     * loader; the result may be null.
     */
    private fun fetchDrawable(context: Context, @DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

    private fun initLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToParent is true, so the card layout becomes a child of this shimmer container;
        // this has to happen before the attribute reads below, which write into the bound views.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_fitness_plan_card,
            this,
            true,
            DataBindingUtil.getDefaultComponent(),
        )

        // Each missing text attribute falls back to FALLBACK_TEXT and a missing cover falls back
        // to the empty-state image; the typed array is recycled once all four are read.
        attrs?.let { attribute ->
            context.obtainStyledAttributes(
                attribute,
                R.styleable.ValmedexFitnessPlanCard,
                0,
                0,
            ).also { typed ->
                dataBinding.run {
                    categoryText.text = typed.getString(R.styleable.ValmedexFitnessPlanCard_fitnessCard_category) ?: FALLBACK_TEXT
                    titleText.text = typed.getString(R.styleable.ValmedexFitnessPlanCard_fitnessCard_title) ?: FALLBACK_TEXT
                    tvPlanCardDescription.text = typed.getString(R.styleable.ValmedexFitnessPlanCard_fitnessCard_description) ?: FALLBACK_TEXT
                    ivPlanCardCover.loadImage(typed.getResourceId(R.styleable.ValmedexFitnessPlanCard_fitnessCard_cover, R.drawable.img_card_empty_state))
                }
                typed.recycle()
            }
        }

        // Runs after inflation so that a new card starts with its shimmer configured and not
        // loading.
        configureLoadingState()
    }

    /**
     * The category becomes a plain label with a fixed string: background removed, text04 colour,
     * horizontal padding zeroed while vertical padding is kept, and always shown. The progress row
     * and description are not touched, so they keep their previous visibility.
     */
    private fun bindExecutedWorkoutFromExplore(data: ExploreWorkoutItemModel) {
        dataBinding.categoryText.also { text ->
            text.background = null
            text.setTextColor(ContextCompat.getColor(text.context, R.color.text04))
            text.text = text.context.getString(R.string.dashboard_workout_fragment)
            text.setPadding(0, text.paddingTop, 0, text.paddingBottom)
            text.showView()
        }

        dataBinding.titleText.text = data.name
        // A null media or picture falls back to the empty-state image.
        dataBinding.ivPlanCardCover.loadImage(data.media?.fetchPicture(context = dataBinding.ivPlanCardCover.context), R.drawable.img_card_empty_state)

        isTracked = data.isCompleted ?: false
    }

    /**
     * The category becomes a badge with its own background drawable, background02 text colour and
     * the custom plan string.
     */
    private fun bindCustomPlanCard(data: ExploreWorkoutItemModel) {
        dataBinding.categoryText.also { text ->
            text.background = fetchDrawable(
                context = text.context,
                id = R.drawable.move_workout_type_background
            )
            text.setTextColor(ContextCompat.getColor(text.context, R.color.background02))
            text.text = text.context.getString(R.string.custom_plan)

            text.showCondition(data.planType != null)
        }

        data.progress?.let { progress ->
            dataBinding.progressLabel.text = progress.label
            dataBinding.progressIndicator.also { indicator ->
                indicator.setMin(0)
                indicator.setMax(100)
                // The percentage is scaled to the indicator's 0 to 100 range and truncated: for
                // example, 0.375 becomes 37.5 and then 37, while 1.0 becomes 100.
                indicator.progress = (progress.percentage * 100).toInt()
            }
            // With progress, the description gives way to the progress row. Without it, the
            // progress row is hidden and the description shown.
            dataBinding.tvPlanCardDescription.stashView()
            dataBinding.clPlanCardProgressContainer.showView()
        } ?: run {
            dataBinding.clPlanCardProgressContainer.stashView()
            dataBinding.tvPlanCardDescription.showView()
        }

        dataBinding.titleText.text = data.name
        dataBinding.ivPlanCardCover.loadImage(data.media?.fetchPicture(context = dataBinding.ivPlanCardCover.context), R.drawable.img_card_empty_state)

        isTracked = data.isCompleted ?: false
    }

    /**
     * The category reads as the plan label and plan name joined by a bullet, for example "Program
     * • Core Basics", with horizontal padding zeroed.
     */
    private fun bindProgramOrChallengeCard(data: ExploreWorkoutItemModel) {
        dataBinding.categoryText.also { text ->
            text.background = null
            text.setTextColor(ContextCompat.getColor(text.context, R.color.text04))
            text.text = "${data.planTypeLabel} \u2022 ${data.fitnessPlanName}".trim()
            text.setPadding(0, text.paddingTop, 0, text.paddingBottom)

            // Hidden unless both parts are present, so the joined text is only visible when
            // neither side is null.
            text.showCondition(data.planTypeLabel != null && data.fitnessPlanName != null)
        }

        dataBinding.titleText.text = data.name

        data.progress?.let { progress ->
            dataBinding.progressLabel.text = progress.label
            dataBinding.progressIndicator.also { indicator ->
                indicator.setMin(0)
                indicator.setMax(100)
                indicator.progress = (progress.percentage * 100).toInt()
            }
            // The same progress-or-description switch as on the custom plan card.
            dataBinding.tvPlanCardDescription.stashView()
            dataBinding.clPlanCardProgressContainer.showView()
        } ?: run {
            dataBinding.clPlanCardProgressContainer.stashView()
            dataBinding.tvPlanCardDescription.showView()
        }

        dataBinding.ivPlanCardCover.loadImage(data.media?.fetchPicture(context = dataBinding.ivPlanCardCover.context), R.drawable.img_card_empty_state)

        isTracked = data.isCompleted ?: false
    }

    private fun sanitizeEquipment(equipment: String?): String = if (equipment.isNullOrEmpty()) {
        context.getString(R.string.workout_no_equipment_info)
    } else {
        equipment.capitalizeWords(", ")
    }

    /**
     * Sets an alpha highlight shimmer that restarts with no delay between cycles, using base alpha
     * 0.5, intensity 0 and dropoff 3.
     */
    private fun configureLoadingState() {
        setShimmer(
            Shimmer.AlphaHighlightBuilder()
                .setRepeatDelay(0)
                .setAutoStart(true)
                .setBaseAlpha(0.5f)
                .setIntensity(0f)
                .setDropoff(3f)
                .setRepeatMode(ValueAnimator.RESTART)
                .build()
        )

        // Because auto start is on, the shimmer may begin running once set; resetting it through
        // the isLoading setter stops and hides it, so a new card shows its content without the
        // overlay.
        isLoading = false
    }
    companion object {
        /** No-op defaults of the card callbacks (SwitchFunction4). */
        fun ignoreCallbackAction(action: FitnessCardAction, card: ValmedexFitnessPlanCard, workout: com.valmedex.network.models.response.authorized.MyDayWorkoutsModel?, callback: () -> Unit) {
        }

        /**
         * Takes the same four arguments as moveCallback and does nothing, so a reference to it can
         * serve as a do-nothing move handler.
         */
        fun ignoreMoveAction(action: FitnessCardAction, card: ValmedexFitnessPlanCard, workout: com.valmedex.network.models.response.explore.ExploreWorkoutItemModel, callback: () -> Unit) {
        }

        /** The card's tap, bound when cardMoveWorkout is set: shows the shimmer until the move callback completes. */
        @JvmStatic
        fun createPlanContent(card: ValmedexFitnessPlanCard): Any {
            // Does nothing when no workout is set; otherwise it follows the card-tap flow, with
            // stopMoveLoading as the completion.
            card.cardMoveWorkout?.let { workout ->
                card.isLoading = true
                card.moveCallback(FitnessCardAction.LOADING_DONE, card, workout) { stopMoveLoading(card) }
            }
            return Unit
        }

        /** The icon's tap, bound when cardMoveWorkout is set: reports an option selection. */
        @JvmStatic
        fun selectMoveOption(card: ValmedexFitnessPlanCard): Any {
            // Returns Unit as Any whether or not a workout is set.
            card.cardMoveWorkout?.let { workout ->
                card.moveCallback(FitnessCardAction.OPTION_SELECTION, card, workout) {}
            }
            return Unit
        }

        /** The completion handed to the move callback on a card tap: hides the shimmer. */
        @JvmStatic
        fun stopMoveLoading(card: ValmedexFitnessPlanCard): Any {
            // Goes through the isLoading setter, so the shimmer is stopped as well as hidden.
            card.isLoading = false
            return Unit
        }
    }
}
