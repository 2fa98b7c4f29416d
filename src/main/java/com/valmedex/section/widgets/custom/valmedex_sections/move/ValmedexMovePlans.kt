/*
 * Shows the cards of every workout in the user's subscribed fitness plans, or a rest-day card in
 * their place. Setting metadata copies each plan's type and label, and each subscription's
 * progress, plan name and plan id, onto its workouts. It then rebuilds one card per workout with
 * the current plansCallback. Setting isRestDay swaps between the plans container and the rest-day
 * card. The two setters work independently: rebuilding cards keeps whatever visibility isRestDay
 * chose, and plansCallback must be assigned before metadata because cards keep the callback they
 * were built with.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.move

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.network.models.response.authorized.MyDayMoveSectionSubscribedPlansModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessPlanCard
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessPlanCard.FitnessCardAction
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.showViews
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.stashViews
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.MovePlansBinding
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewUtils

class ValmedexMovePlans : ConstraintLayout {

    private lateinit var dataBinding: MovePlansBinding
    internal var allowQuickOption: Boolean = false
    internal var isRestDay: Boolean = false

        set(value) {
            field = value
            // True hides the plans container and shows the styled rest-day card; false shows the
            // plans container and stashes the rest-day card.
            if (value) {
                showRestDayCard()
            } else {
                showCustomPlan()
            }
        }

    internal var plansCallback: (
            action: FitnessCardAction,
            card: ValmedexFitnessPlanCard,
            model: ExploreWorkoutItemModel,
            onComplete: () -> Unit
    ) -> Unit = { _, _, _, _ -> }

    internal var planHeaderCallback: () -> Unit = {}

    // Copies plan and subscription details onto each workout before the cards are rebuilt
    internal var metadata: List<MyDayMoveSectionSubscribedPlansModel>? = listOf()
        set(value) {
            field = value
            // A null list is stored but causes no copying, no visibility change and no rebuild, so
            // the previous cards stay on screen.
            value?.apply {

                forEach { subscription ->
                    subscription.subscriptions.forEach {
                        // Example: one plan entry with two subscriptions of three workouts each
                        // gives six workouts. All six get the entry's type and label, while each
                        // group of three shares its own subscription's progress, name and id.
                        it.fitnessPlan?.workouts?.forEach { workout ->
                            workout.planType = subscription.type
                            workout.planTypeLabel = subscription.typeLabel
                            workout.progress = it.progress
                            workout.fitnessPlanName = it.fitnessPlan.name
                            workout.fitnessPlanId = it.fitnessPlan.id
                        }
                    }
                }

                // The whole section container's visibility follows whether the list has any plan
                // entries, independent of isRestDay.
                dataBinding.clValmedexMovePlansContainer.showCondition(isNotEmpty())
                buildMovePlansItems(this)
            }
        }

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    private fun buildMovePlanCard(
            context: Context,
            item: ExploreWorkoutItemModel,
            callback: (
                    action: FitnessCardAction,
                    card: ValmedexFitnessPlanCard,
                    ExploreWorkoutItemModel,
                    onComplete: () -> Unit
            ) -> Unit
    ): ValmedexFitnessPlanCard {
        return ValmedexFitnessPlanCard(context).apply {
            cardMoveWorkout = item
            moveCallback = callback
        }
    }

    private fun buildMovePlansItems(
            plans: List<MyDayMoveSectionSubscribedPlansModel>,
    ) {
        with(dataBinding.plansContainer) {
            // Clearing first keeps one card per workout across repeated assignments; subscriptions
            // without a fitness plan or workouts add nothing.
            removeAllViews()
            plans.forEach {
                it.subscriptions?.forEach { subscription ->
                    subscription.fitnessPlan?.workouts?.forEach { workout ->
                        addView(buildMovePlanCard(context, workout, plansCallback))
                    }
                }
            }
        }
    }

    private fun initLayout(attrs: AttributeSet?) {
        // Inflating with attachToRoot true makes the layout this view's child, so dataBinding is
        // set before either setter can run.
        dataBinding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            ResourceIds.view_section_move_plans,
            this,
            true
        )

        attrs?.let {
            val a = context.obtainStyledAttributes(it, StyleableIds.ValmedexMovePlans, 0, 0)
            a.recycle()
        }
    }

    private fun showCustomPlan() {
        arrayListOf(dataBinding.plansContainer).showViews()
        dataBinding.restDayPlan.mcvMoveRestDayContainer.stashView()
    }

    private fun showPlans() {
        arrayListOf(dataBinding.plansContainer).showViews()
        dataBinding.restDayPlan.mcvMoveRestDayContainer.stashView()
    }

    private fun showRestDayCard() {
        arrayListOf(dataBinding.plansContainer).stashViews()
        with(dataBinding.restDayPlan) {
            // The rest-day label is restyled with its background, text colour and the custom-plan
            // string each time the card is shown.
            with(tvMoveRestDayType) {
                background = ContextDrawables.getDrawable(context, DrawableResourceIds.move_workout_type_background)
                setTextColor(ContextColors.getColor(context, ColorResources.background02))
                text = ViewUtils.getViewString(StringResources.custom_plan, this)
                // Resolves to the rest-day layout's container through the outer with block, not to
                // the text view.
                mcvMoveRestDayContainer.showView()
            }
        }
    }
}
