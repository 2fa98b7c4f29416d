/*
 * Shows a mindfulness check-in as a constraint layout: a request card while a check-in is open, or
 * the answered mood and suggested exercise cards once answered. The host sets checkInStatus to
 * pick which sections are visible, and sets metadata to fill the mood row and rebuild the exercise
 * cards. Tapping the request card starts a shimmer and passes the host a CheckInRequestCard whose
 * loadingCallback stops it. Assign checkInExerciseCallback before metadata, because each card
 * captures the callback when it is built.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.mindfulness

import com.facebook.shimmer.Shimmer
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.MyDayMindfulnessSurveyAnswerModel
import com.valmedex.network.models.response.authorized.MyDayMindfulnessSurveyModel
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexMindfulnessPlanCard
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.showViews
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.stashViews
import unnamed.DrawableResourceIds
import unnamed.MindfulnessCategory
import unnamed.MindfulnessCheckInBinding
import unnamed.ResourceIds
import unnamed.ShimmerHelper
import unnamed.StyleableIds

class ValmedexMindfulnessCheckIn : ConstraintLayout {
    /**
     * Every constructor assigns this in initLayout, so the property setters below can use it once
     * construction is done.
     */
    private lateinit var dataBinding: MindfulnessCheckInBinding

    /**
     * Holds the last value passed to setLoading.
     */
    private var isLoading = false

    internal var metadata: MyDayMindfulnessSurveyModel? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the current views as they are.
            value?.run {
                // A null result keeps whatever mood row was bound before.
                result?.let { bindMoodAnswerData(it) }

                suggestion?.let {
                    // An empty list hides the cards and their title, but a later ANSWERED status
                    // shows them again.
                    dataBinding.llCheckInCardItems.showCondition(it.isNotEmpty())
                    dataBinding.clCheckInTitleContainer.showCondition(it.isNotEmpty())
                    // The callback is read at this moment, so reassigning checkInExerciseCallback
                    // afterwards does not reach cards that already exist.
                    buildSuggestionItems(it, checkInExerciseCallback)
                }

            }
        }

    /**
     * Gets one new CheckInRequestCard for each tap on the request card.
     */
    internal var checkInRequestCallback: (CheckInRequestCard) -> Unit = { _ -> }

    internal var checkInExerciseCallback: (action: ValmedexMindfulnessPlanCard.MindfulnessCardAction, card: ValmedexMindfulnessPlanCard, mindfulness: MentalExerciseModel, finished: () -> Unit) -> Unit =
        { _, _, _, _ -> }

    /**
     * The initial value goes straight to the field without running this setter, so the views keep
     * their layout defaults until the first assignment.
     */
    internal var checkInStatus = MindfulnessCategory.NOT_AVAILABLE
        set(value) {
            field = value
            dataBinding.apply {
                when (value) {
                    // Shows the mood row, title and card list even when the suggestion list was
                    // empty.
                    MindfulnessCategory.ANSWERED -> {
                        layoutCheckInRequestItem.mcvCheckInRequestItemContainer.stashView()
                        arrayListOf(layoutCheckInMoodItem.checkInMoodItemContainer, clCheckInTitleContainer, llCheckInCardItems).showViews()
                    }

                    // Both categories show only the request card.
                    MindfulnessCategory.AVAILABLE, MindfulnessCategory.UNANSWERED -> {
                        layoutCheckInRequestItem.mcvCheckInRequestItemContainer.showView()
                        arrayListOf(layoutCheckInMoodItem.checkInMoodItemContainer, clCheckInTitleContainer, llCheckInCardItems).stashViews()
                    }

                    // Hides all four sections, request card included.
                    MindfulnessCategory.NOT_AVAILABLE -> {
                        arrayListOf(layoutCheckInRequestItem.mcvCheckInRequestItemContainer, layoutCheckInMoodItem.checkInMoodItemContainer, clCheckInTitleContainer, llCheckInCardItems).stashViews()
                    }
                }
            }
        }

    /**
     * Constructors
     */
    constructor(context: Context) : super(context) { initLayout(null) }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initLayout(attrs) }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { initLayout(attrs) }

    private fun bindMoodAnswerData(moodAnswer: MyDayMindfulnessSurveyAnswerModel) {
        dataBinding.layoutCheckInMoodItem.run {
            // fetchPicture runs only when icon is non-null; otherwise loadImage gets null together
            // with the placeholder.
            ivCheckInMoodItemIcon.loadImage(moodAnswer.icon?.fetchPicture(ivCheckInMoodItemIcon.context), DrawableResourceIds.ic_placeholder)
            tvCheckInMoodItemLabel.text = moodAnswer.label
        }
    }

    private fun buildMindfulnessPlanCard(
        context: Context,
        item: MentalExerciseModel,
        callback: (action: ValmedexMindfulnessPlanCard.MindfulnessCardAction, card: ValmedexMindfulnessPlanCard, mindfulness: MentalExerciseModel, finished: () -> Unit) -> Unit
    ) = ValmedexMindfulnessPlanCard(context).apply {
        allowQuickOption = allowQuickOption
        mindfulnessExercise = item
        this.callback = callback
    }

    private fun buildSuggestionItems(
        exercises: List<MentalExerciseModel>,
        callback: (action: ValmedexMindfulnessPlanCard.MindfulnessCardAction, card: ValmedexMindfulnessPlanCard, mindfulness: MentalExerciseModel, finished: () -> Unit) -> Unit
    ) {
        dataBinding.llCheckInCardItems.run {
            // Clearing first makes each metadata assignment replace the cards instead of adding to
            // them. For example, three exercises followed by two leave two cards.
            removeAllViews()
            exercises.forEach {
                addView(buildMindfulnessPlanCard(context, it, callback))
            }
        }
    }

    /**
     * Builds the radial left-to-right shimmer once for the request card.
     */
    private fun configureLoadingState() {
        dataBinding.layoutCheckInRequestItem.sflCheckInRequestItemShimmer.run {
            setShimmer(
                ShimmerHelper.createBuilder(0)
                    .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                    .setAutoStart(true)
                    .setBaseAlpha(0.5F)
                    .setTilt(0F)
                    .setWidthRatio(3F)
                    .setShape(Shimmer.Shape.RADIAL)
                    .build()
            )
            // Stops and hides the shimmer right away despite setAutoStart(true), so no loading
            // effect shows until the card is tapped.
            setLoading(false)
        }
    }

    private fun initLayout(attrs: AttributeSet?) {
        // Inflates with attachment to this view, so the binding's root becomes a child of this
        // layout.
        dataBinding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater, ResourceIds.view_section_mindfulness_check_in, this, true,
            DataBindingUtil.getDefaultComponent()
        )

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexMindfulnessCheckIn, 0, 0)

            typedArray.recycle()
        }

        // Must run after inflation, because it reaches the shimmer through dataBinding.
        configureLoadingState()

        dataBinding.layoutCheckInRequestItem.clCheckInRequestItemCard.debounceOrClick("dashboard") {
            // Starts the shimmer before the host is called, so a host that finishes at once still
            // leaves it stopped.
            setLoading(true)
            // The request card stays in its loading state until the receiver calls loadingCallback;
            // if it is never called, the shimmer keeps running.
            checkInRequestCallback.invoke(CheckInRequestCard(loadingCallback = { stopLoadingState() }))
        }
    }

    /**
     * True starts the shimmer through ShimmerHelper. False both stops and hides it, so no frozen
     * highlight stays on the card.
     */
    private fun setLoading(value: Boolean) {
        isLoading = value
        dataBinding.layoutCheckInRequestItem.sflCheckInRequestItemShimmer.run {
            if (value) ShimmerHelper.startShimmer(this) else {
                stopShimmer()
                hideShimmer()
            }
        }
    }

    /**
     * Passed to the host as loadingCallback; calling it more than once just repeats the stop.
     */
    private fun stopLoadingState() {
        setLoading(false)
    }

    companion object {
        /** No-op default of the callback, until the host assigns one. */
        fun ignoreCheckInRequest(card: CheckInRequestCard) {
        }

        /**
         * Has the same shape as checkInExerciseCallback, so a host can pass it as a no-op.
         */
        fun ignoreCheckInExercise(action: ValmedexMindfulnessPlanCard.MindfulnessCardAction, card: ValmedexMindfulnessPlanCard, exercise: MentalExerciseModel, callback: () -> Unit) {
        }
    }
}
