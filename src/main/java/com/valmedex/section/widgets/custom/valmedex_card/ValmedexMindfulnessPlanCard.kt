/*
 * A card view built on the shimmer layout shows one mindfulness exercise: it inflates a data-bound
 * layout, fills it first from XML attributes and then from whichever exercise model is assigned.
 * Each constructor runs initLayout before anything else, so the binding exists before any property
 * setter writes to the views. The exercise, tracked, selection and quick-option setters update the
 * bound views at once, while isLoading starts or stops the shimmer overlay. Taps on the container
 * and on the next button report back through the callback, together with the card and the current
 * MentalExerciseModel.
 */
package com.valmedex.section.widgets.custom.valmedex_card

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.MyDayMindfulnessExerciseModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import com.facebook.shimmer.ShimmerFrameLayout
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.ExerciseType
import unnamed.ProfileCardBinding
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewUtils
import com.facebook.shimmer.Shimmer

class ValmedexMindfulnessPlanCard : ShimmerFrameLayout {

    /**
     * Every constructor passes its attributes, or null, to initLayout, because the property
     * setters use the lateinit binding and would fail if it were not yet inflated.
     */
    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    /**
     * The container tap sends LOADING_DONE and the next button sends OPTION_SELECTION.
     */
    enum class MindfulnessCardAction {
        OPTION_SELECTION, LOADING_DONE
    }

    // View Binding
    private lateinit var dataBinding: ProfileCardBinding

    // Utility Methods
    private fun configureLoadingState() {
        // The highlight settings only take effect while the shimmer is running.
        this.setShimmer(
            Shimmer.AlphaHighlightBuilder()
                .setRepeatDelay(0)
                .setAutoStart(true)
                .setBaseAlpha(0.5f)
                .setIntensity(0.0f)
                .setDropoff(3.0f)
                .setRepeatMode(ValueAnimator.RESTART)
                .build()
        )
        // The shimmer is built to auto-start, so it is turned off here through the isLoading
        // setter; the card therefore starts with no loading overlay.
        isLoading = false
    }

    /**
     * Returns null when the resource lookup finds nothing, and callers assign that null as the
     * drawable unchanged.
     */
    private fun fetchDrawable(context: Context, @DrawableRes drawableRes: Int): Drawable? {
        return ContextDrawables.getDrawable(context, drawableRes)
    }


    //// Data
    internal var belongsToPlanWithName: String? = null
    internal var belongsToPlanWithId: Long? = null

    /**
     * Fills only the title, name, duration and image; unlike mindfulnessExercise, it never changes
     * isTracked or the title icon.
     */
    @Deprecated("Use MentalExerciseModel instead.")
    internal var cardMindfulnessExercise: MyDayMindfulnessExerciseModel? = null
        set(value) {
            field = value
            // Assigning null clears the field but leaves whatever the views already show.
            value ?: return

            val exercise = value
            dataBinding.textTitle.apply {
                text = context.getString(exercise.type.stringResource)
            }
            dataBinding.textDate.text = exercise.name
            dataBinding.textMessage.text = exercise.duration.toString()
            dataBinding.imageAvatar.loadImage(
                exercise.media?.headerImage?.let { headerImage ->
                    headerImage.fetchPicture(dataBinding.imageAvatar.context)
                },
                DrawableResourceIds.img_card_empty_state
            )
        }

    internal var mindfulnessExercise: MentalExerciseModel? = null
        set(value) {
            field = value
            value ?: return

            val exercise = value
            val exerciseType = value.activityType
            dataBinding.textTitle.apply {
                text = ViewUtils.getViewString(exerciseType.titleRes, this)
                // The icon for the exercise type goes on the start side of the title, and the
                // other three sides are cleared.
                setCompoundDrawablesWithIntrinsicBounds(
                    when (exerciseType) {
                        ExerciseType.BREATHING -> this@ValmedexMindfulnessPlanCard.fetchDrawable(context, DrawableResourceIds.ic_mentalbalance_breathing)
                        ExerciseType.MEDITATION -> this@ValmedexMindfulnessPlanCard.fetchDrawable(context, DrawableResourceIds.ic_mentalbalance_meditation)
                        ExerciseType.AUDIOBOOK -> this@ValmedexMindfulnessPlanCard.fetchDrawable(context, DrawableResourceIds.ic_mentalbalance_audiobook)
                        ExerciseType.ARTICLE -> this@ValmedexMindfulnessPlanCard.fetchDrawable(context, DrawableResourceIds.ic_mentalbalance_article)
                    },
                    null, null, null
                )
            }
            dataBinding.textDate.text = exercise.exerciseName
            dataBinding.textMessage.apply {
                text = when (exerciseType) {
                    // Breathing text comes from the format string when a pattern label exists. For
                    // example, with durationHuman null and duration 300, the first argument is
                    // "300". Without a label, the text is just the human or raw duration.
                    ExerciseType.BREATHING -> exercise.breathingPatternLabel?.let { pattern ->
                        context.getString(
                            StringResources.workout_exercise_sets_reps_info,
                            exercise.durationHuman ?: exercise.duration.toString(),
                            pattern
                        )
                    } ?: exercise.durationHuman ?: exercise.duration.toString()

                    // Articles show only the reading time, with no fallback to duration, so a null
                    // value leaves the text empty.
                    ExerciseType.ARTICLE -> exercise.readingTimeHuman

                    else -> exercise.durationHuman ?: exercise.duration.toString()
                }
            }
            dataBinding.imageAvatar.loadImage(
                exercise.image?.let { image ->
                    image.fetchPicture(dataBinding.imageAvatar.context)
                },
                DrawableResourceIds.img_card_empty_state
            )
            // A null completion flag counts as not completed.
            isTracked = exercise.isCompleted == true
        }

    // Set from outside.
    internal var callback: (
        action: MindfulnessCardAction,
        card: ValmedexMindfulnessPlanCard,
        model: MentalExerciseModel,
        dismiss: () -> Unit
    ) -> Unit = { _, _, _, _ -> }

    /**
     * Controls the processing state by showing or hiding the shimmer.
     */
    internal var isLoading: Boolean = false
        set(value) {
            // startShimmer runs before showShimmer, so the started flag passed in reflects the
            // shimmer that was just started.
            field = value
            if (value) {
                this.startShimmer()
                this.showShimmer(isShimmerStarted)
            } else {
                this.stopShimmer()
                this.hideShimmer()
            }
        }

    /**
     * Enables user interaction so that the layout will respond to input events.
     * Used to indicate, whether the view can be selected.
     *
     */
    internal var allowSelection: Boolean = true
        set(value) {
            field = value
            // Only the container's clickability follows this flag; allowSelection is also read on
            // each tap to decide whether the loading shimmer starts.
            dataBinding.layoutContainer.isClickable = allowSelection
        }

    /**
     * Highlights that the related work was tracked.
     * Please make sure to provide the below resources:
     * - dashboard_card_background_shape
     * - dashboard_card_background_shape_tracked
     */
    internal var isTracked: Boolean = false
        set(value) {
            field = value
            // Both the illustration and the indicator follow the tracked state, and the background
            // drawable is swapped next to match it.
            dataBinding.imageIllustration.showCondition(isTracked, true)
            dataBinding.imageIndicator.showCondition(isTracked, true)
            dataBinding.layoutContainer.background = if (value) {
                this.fetchDrawable(context, DrawableResourceIds.dashboard_card_background_shape_tracked)
            } else {
                this.fetchDrawable(context, DrawableResourceIds.dashboard_card_background_shape)
            }
        }

    /**
     * Indicates, whether the quick option button is shown.
     */
    internal var allowQuickOption: Boolean = false
        set(value) {
            field = value
            // Only the next button's visibility depends on this flag; its click handler is
            // attached regardless.
            dataBinding.buttonNext.showCondition(allowQuickOption)
        }


    private fun initLayout(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true for attachToRoot adds the inflated layout as a child of this card.
        dataBinding = DataBindingUtil.inflate(inflater, ResourceIds.view_mindfulness_plan_card, this, true)

        // try tuning the layout from XML attributes
        attrs?.let { attr ->
            val attributes = context.obtainStyledAttributes(attr, StyleableIds.ValmedexMindfulnessPlanCard, 0, 0)
            // Each attribute that is missing falls back to "-", and a missing cover falls back to
            // the empty-state image.
            dataBinding.textTitle.text = attributes.getString(StyleableIds.ValmedexMindfulnessPlanCard_mindfulnessCard_category) ?: "-"
            dataBinding.textDate.text = attributes.getString(StyleableIds.ValmedexMindfulnessPlanCard_mindfulnessCard_title) ?: "-"
            dataBinding.textMessage.text = attributes.getString(StyleableIds.ValmedexMindfulnessPlanCard_mindfulnessCard_description) ?: "-"
            dataBinding.imageAvatar.loadImage(attributes.getResourceId(StyleableIds.ValmedexMindfulnessPlanCard_mindfulnessCard_cover, DrawableResourceIds.img_card_empty_state))
            // The typed array is recycled only after all reads, because it cannot be used once
            // recycled.
            attributes.recycle()
        }

        // The shimmer is configured after inflation, and its isLoading reset then hides it.
        configureLoadingState()

        // A tap does nothing until mindfulnessExercise is set, because both handlers need that
        // model to pass on.
        dataBinding.layoutContainer.debounceOrClick("Mindfulness Plan", "Mindfulness Plan") {
            mindfulnessExercise?.let { exercise ->
                isLoading = this.allowSelection
                // Whoever receives the callback should call the dismiss lambda when its work ends;
                // otherwise a shimmer started by the tap stays on.
                callback(MindfulnessCardAction.LOADING_DONE, this, exercise) {
                    isLoading = false
                }
            }
        }
        // The next button passes an empty dismiss lambda and never changes the loading state.
        dataBinding.buttonNext.debounceOrClick("Mindfulness Plan") {
            mindfulnessExercise?.let { exercise ->
                callback(MindfulnessCardAction.OPTION_SELECTION, this, exercise) { }
            }
        }
    }
    /**
     * Takes the same four arguments as the callback property, except that the model may be null,
     * and ignores all of them.
     */
    companion object {
        /** No-op default of the card callback (SwitchFunction4). */
        fun defaultCallback(action: MindfulnessCardAction, card: ValmedexMindfulnessPlanCard, exercise: com.valmedex.network.models.response.authorized.MentalExerciseModel?, callback: () -> Unit) {
        }
    }
}
