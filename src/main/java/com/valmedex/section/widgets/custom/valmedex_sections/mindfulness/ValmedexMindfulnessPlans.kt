/*
 * Renders a vertical list of mindfulness plans from the list assigned to metadata. Each plan adds
 * one header card, followed by either its exercise cards or a single rest image when it has no
 * activities. Assigning metadata is the only thing that rebuilds the list. The build copies
 * plansCallback, planHeaderCallback and allowQuickOption into the new cards at that moment, so the
 * host must set them before metadata.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.mindfulness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.MyDayMindfulnessExerciseModel
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexMindfulnessPlanCard
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionOngoingCard
import com.valmedex.section.widgets.custom.valmedex_sections.VListHeaderData
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.image.loadImage

import unnamed.R
import unnamed.RoundedImageBinding
import unnamed.ViewSectionMindfulnessPlansBinding

class ValmedexMindfulnessPlans : ConstraintLayout {

    /**
     * Assigned in initLayout, which every constructor calls, so the setters below can use it once
     * the view exists.
     */
    private lateinit var dataBinding: ViewSectionMindfulnessPlansBinding

    /**
     * The initial empty list is written straight to the backing field, so the setter does not run
     * before dataBinding is inflated.
     */
    internal var metadata: List<MyDayMindfulnessExerciseModel>? = emptyList()
        set(value) {
            field = value
            // A null assignment only stores null and leaves the current cards and visibility as
            // they were. An empty list passes false to showCondition, and the rebuild then clears
            // every card.
            value?.run {
                dataBinding.clValmedexMindfulnessPlansContainer.showCondition(isNotEmpty())
                buildMindfulnessPlansItems(this)
            }
        }

    /**
     * Given unchanged to every exercise card as its callback. Its value is read only while
     * metadata builds the cards.
     */
    internal var plansCallback: (
        ValmedexMindfulnessPlanCard.MindfulnessCardAction,
        ValmedexMindfulnessPlanCard,
        MentalExerciseModel,
        () -> Unit
    ) -> Unit = { _, _, _, _ -> }
    /**
     * Given to each plan's header card, and read only when metadata builds the cards.
     */
    internal var planHeaderCallback: () -> Unit = {}
    internal var allowQuickOption = false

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

    private fun buildMindfulnessPlanItems(
        planId: Long,
        exercises: List<MentalExerciseModel>?,
        callback: (
            ValmedexMindfulnessPlanCard.MindfulnessCardAction,
            ValmedexMindfulnessPlanCard,
            MentalExerciseModel,
            () -> Unit
        ) -> Unit
    ) {
        // Only appends, because buildMindfulnessPlansItems clears the container once before its
        // loop, so each plan's cards land right after its header. A null exercise list adds
        // nothing.
        val container = dataBinding.llMindfulnessPlansItems
        exercises?.forEach {
            container.addView(buildMindfulnessPlanCard(container.context, planId, it, callback))
        }
    }

    private fun buildMindfulnessPlanCard(
        context: Context,
        planId: Long,
        item: MentalExerciseModel,
        callback: (
            ValmedexMindfulnessPlanCard.MindfulnessCardAction,
            ValmedexMindfulnessPlanCard,
            MentalExerciseModel,
            () -> Unit
        ) -> Unit
    ): ValmedexMindfulnessPlanCard {
        val planCard = ValmedexMindfulnessPlanCard(context)
        // Each card keeps the id of the plan it sits under, taken from the plan rather than from
        // the exercise.
        planCard.belongsToPlanWithId = planId
        planCard.mindfulnessExercise = item
        planCard.callback = callback
        // Copied into each card, so a later change to allowQuickOption does not reach cards
        // already built.
        planCard.allowQuickOption = this.allowQuickOption
        return planCard
    }

    private fun buildMindfulnessPlanOngoingCard(
        context: Context, plan: MyDayMindfulnessExerciseModel, planHeaderCallback: () -> Unit
    ): ValmedexNutritionOngoingCard {
        val planCard = ValmedexNutritionOngoingCard(context)
        // Progress is null when the plan has no subscriptions, and the header card receives it as
        // null.
        val cardData = VListHeaderData(
            plan.typeLabel, plan.name, plan.subscriptions?.progress
        )
        planCard.cardData = cardData
        planCard.callback = planHeaderCallback
        return planCard
    }

    private fun buildMindfulnessPlansItems(plans: List<MyDayMindfulnessExerciseModel>) {
        val container = dataBinding.llMindfulnessPlansItems
        // Clearing first makes every metadata assignment replace the whole list instead of adding
        // to it.
        container.removeAllViews()
        // Example: plan A with two activities and plan B with none yield five children in this
        // order: A header, two A exercise cards, B header, rest image.
        plans.forEach {
            container.addView(
                buildMindfulnessPlanOngoingCard(
                    context = container.context, plan = it, planHeaderCallback = planHeaderCallback
                )
            )
            // Plans without activities show a rest card instead of exercise cards
            if (it.activities.isNullOrEmpty()) {
                // Inflated with attachToParent false so that addView attaches it, which keeps it
                // in order after this plan's header.
                container.addView(
                    RoundedImageBinding.inflate(
                        LayoutInflater.from(container.context), container, false
                    ).apply {
                        imageView.loadImage(
                            R.drawable.img_balance_rest,
                            R.drawable.img_card_empty_state
                        )
                        roundedLayout.showView()
                    }.root
                )
            } else {
                buildMindfulnessPlanItems(it.id, it.activities, plansCallback)
            }
        }
    }

    private fun initLayout(attrs: AttributeSet?) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding = ViewSectionMindfulnessPlansBinding.inflate(inflater, this, true)
        attrs?.run {
            val attr =
                context.obtainStyledAttributes(this, R.styleable.ValmedexMindfulnessPlans, 0, 0)
            attr.recycle()
        }
    }

    companion object {
        /** No-op default of the callback, until the host assigns one. */
        fun ignoreCardAction(action: ValmedexMindfulnessPlanCard.MindfulnessCardAction, card: ValmedexMindfulnessPlanCard, exercise: MentalExerciseModel?, callback: () -> Unit) {
        }
    }
}
