/*
 * Shows the day's move section either as a flat list of workout cards drawn from every subscribed
 * fitness plan or as a rest-day card. Assigning metadata stamps each workout with its plan's type,
 * name and id, then rebuilds the list. When the data is missing, or empty on a non-rest day, it
 * clears the list and stashes both views instead. The isRestDay setter switches between the list
 * and the rest card, and metadata reads its current value, so hosts should set isRestDay first.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.move

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.valmedex.network.models.response.authorized.MyDayMoveSectionSubscribedPlansModel
import com.valmedex.network.models.response.explore.ExploreFitnessPlanSubscriptionModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessPlanCard
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.showViews
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.stashViews

import unnamed.ContextColors
import unnamed.ContextDrawables
import unnamed.R
import unnamed.StringResources
import unnamed.ViewUtils
import unnamed.ViewSectionMoveCustomPlanBinding

class ValmedexMoveCustomPlan : ConstraintLayout {

    private lateinit var dataBinding: ViewSectionMoveCustomPlanBinding

    internal var metadata: MyDayMoveSectionSubscribedPlansModel? = null
        set(value) {
            field = value
            value?.run {
                // A null metadata or null subscriptions falls through to the final
                // onInconsistentDataReceived call. The return below skips that call when
                // subscriptions are present.
                subscriptions?.let { plans ->
                    plans.onEach { subscribed ->
                        subscribed.fitnessPlan?.workouts?.onEach { it ->
                            it.planType = type
                            // Mutates the workout models in place, so each card and its callback
                            // can tell which plan a workout came from without the parent model.
                            it.fitnessPlanName = subscribed.fitnessPlan.name
                            it.fitnessPlanId = subscribed.fitnessPlan.id
                        }
                    }

                    // Example: an empty list with isRestDay false is treated as inconsistent and
                    // stashes everything. The same empty list with isRestDay true rebuilds to no
                    // cards and leaves the rest card as the isRestDay setter left it.
                    if (plans.isEmpty() && !isRestDay) {
                        onInconsistentDataReceived()
                    } else {
                        buildMoveCustomPlanItems(plans, customPlanCallback)
                    }

                    return
                }
            }

            onInconsistentDataReceived()
        }

    /**
     * Handed to each workout card as its move callback when metadata builds the list, so
     * reassigning it later does not reach existing cards.
     */
    internal var customPlanCallback: (
        ValmedexFitnessPlanCard.FitnessCardAction,
        ValmedexFitnessPlanCard,
        ExploreWorkoutItemModel,
        () -> Unit
    ) -> Unit = { _, _, _, _ -> }

    internal var isRestDay: Boolean = false
        set(value) {
            field = value
            // Only switches visibility and never rebuilds cards, so the list keeps whatever the
            // last metadata assignment produced.
            if (value) showRestDayCard() else showCustomPlan()
        }

    internal var allowQuickOption: Boolean = false

    public constructor(context: Context) : super(context) {
        initLayout(null)
    }

    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    public constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initLayout(attrs)
    }

    private fun buildMovePlanCard(
        context: Context,
        item: ExploreWorkoutItemModel,
        callback: (
            ValmedexFitnessPlanCard.FitnessCardAction,
            ValmedexFitnessPlanCard,
            ExploreWorkoutItemModel,
            () -> Unit
        ) -> Unit
    ): ValmedexFitnessPlanCard {
        val custom = ValmedexFitnessPlanCard(context)
        custom.cardMoveWorkout = item
        custom.moveCallback = callback
        return custom
    }

    private fun buildMoveCustomPlanItems(
        exercises: List<ExploreFitnessPlanSubscriptionModel>,
        callback: (
            ValmedexFitnessPlanCard.FitnessCardAction,
            ValmedexFitnessPlanCard,
            ExploreWorkoutItemModel,
            () -> Unit
        ) -> Unit
    ) {
        val container = dataBinding.llMoveCustomPlanItems
        // Clearing first makes the list reflect only the latest metadata.
        container.removeAllViews()
        // Workouts of all subscriptions go into one container with no per-plan header, and
        // subscriptions with a null plan or null workouts add nothing. For example, two plans with
        // three and two workouts give five cards.
        exercises.onEach {
            it.fitnessPlan?.workouts?.onEach { item ->
                container.addView(buildMovePlanCard(container.context, item, callback))
            }
        }
    }

    private fun initLayout(attrs: AttributeSet?) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates the section layout straight into this view as its child content.
        dataBinding = ViewSectionMoveCustomPlanBinding.inflate(inflater, this, true)
        attrs?.run {
            val attr =
                context.obtainStyledAttributes(this, R.styleable.ValmedexMoveCustomPlan, 0, 0)
            attr.recycle()
        }
    }

    private fun onInconsistentDataReceived() {
        // Drops stale cards, then passes both the list and the rest-day card to stashViews, the
        // same helper showRestDayCard uses on the list.
        dataBinding.llMoveCustomPlanItems.removeAllViews()
        dataBinding.includeMoveRestDay.mcvMoveRestDayContainer.run {
            arrayListOf(dataBinding.llMoveCustomPlanItems, this)
        }.stashViews()
    }

    private fun showCustomPlan() {
        dataBinding.llMoveCustomPlanItems.run {
            arrayListOf(this)
        }.showViews()
        // Restores the list and stashes the rest-day card, the reverse of showRestDayCard.
        dataBinding.includeMoveRestDay.mcvMoveRestDayContainer.stashView()
    }

    private fun showRestDayCard() {
        dataBinding.llMoveCustomPlanItems.run {
            arrayListOf(this)
        }.stashViews()

        val container = dataBinding.includeMoveRestDay
        // The type label's background, colour and text are reset on every rest-day display, so
        // earlier state does not carry over.
        container.tvMoveRestDayType.run {
            background = ContextDrawables.getDrawable(context, R.drawable.move_workout_type_background)
            setTextColor(ContextColors.getColor(context, R.color.background02))
            text = ViewUtils.getViewString(R.string.custom_plan, container.tvMoveRestDayType)
        }
        container.mcvMoveRestDayContainer.showView()
    }

    companion object {
        /** No-op default of the callback, until the host assigns one. */
        fun ignoreCustomPlanAction(action: ValmedexFitnessPlanCard.FitnessCardAction, card: ValmedexFitnessPlanCard, workout: ExploreWorkoutItemModel, callback: () -> Unit) {
        }
    }
}
