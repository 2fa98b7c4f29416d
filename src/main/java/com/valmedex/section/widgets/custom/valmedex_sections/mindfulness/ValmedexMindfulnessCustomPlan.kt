/*
 * Shows one day of a mindfulness plan, either as a list of exercise cards or as a rest-day card.
 * Assigning metadata drives everything. Its setter derives isRestDay, whose own setter chooses
 * which of the two views is visible, and then rebuilds one ValmedexMindfulnessPlanCard per
 * activity. The card callback and allowQuickOption are copied into each card only while the cards
 * are built, so the host must set both before assigning metadata.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.mindfulness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.MyDayMindfulnessExerciseModel
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexMindfulnessPlanCard
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.IconResources
import unnamed.MindfulnessCustomPlanBinding
import unnamed.StyleableIds

class ValmedexMindfulnessCustomPlan : ConstraintLayout {

    private lateinit var dataBinding : MindfulnessCustomPlanBinding
    /**
     * A null plan, a null activities list and an empty one all count as a rest day. For example,
     * activities holding two exercises give isRestDay false and two cards.
     */
    internal var metadata : MyDayMindfulnessExerciseModel ?= null
        set(pItem) {
            field = pItem

            // A plan without activities is shown as a rest day
            this.isRestDay = (pItem?.activities.isNullOrEmpty())

            // Building is skipped on a rest day, so cards from an earlier plan stay in the
            // container, which showRestDayCard has already hidden.
            if(pItem != null && pItem.activities != null && !this.isRestDay)
            {
                buildMindfulnessCustomPlanItems(
                    planId = pItem.id,
                    planName = pItem.subscriptions?.name,
                    items = pItem.activities!!,
                    callback = customPlanCallback
                )
            }
        }
    /**
     * Read once per card at build time; changing it afterwards does not reach cards that already
     * exist.
     */
    internal var allowQuickOption: Boolean = false

    /**
     * Receives each card action together with the card, its exercise and a removal lambda supplied
     * by the card. Replacing it later does not reach cards already built.
     */
    internal var customPlanCallback : (pAction: ValmedexMindfulnessPlanCard.MindfulnessCardAction, card : ValmedexMindfulnessPlanCard, exercise : MentalExerciseModel, removeCallback : () -> Unit) -> Unit = { _, _, _, _ ->
        // do nothing
    }
    /**
     * The setter runs on every assignment, even with an unchanged value, so visibility is always
     * reapplied.
     */
    internal var isRestDay : Boolean = false
        set(pRest) {
            field = pRest

            if(pRest)
            {
                showRestDayCard()
            }
            else
            {
                showCustomPlan()
            }
        }

    constructor(context: Context) : super(context) { initLayout(null) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initLayout(attrs) }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { initLayout(attrs) }

    private fun buildMindfulnessCustomPlanItems(
        planId : Long,
        planName : String?,
        items : List<MentalExerciseModel>,
        callback: (pAction: ValmedexMindfulnessPlanCard.MindfulnessCardAction, card : ValmedexMindfulnessPlanCard,  exercise : MentalExerciseModel, removeCallback : () -> Unit) -> Unit)
    {
        // Clearing first keeps repeated metadata assignments from stacking cards, and new cards
        // appear in the order of items.
        with(this.dataBinding.llMindfulnessCustomPlanCardItems) {
            this.removeAllViews()
            items.forEach { mindfulnessExercise ->
                this.addView(buildMindfulnessPlanCard(
                    context = this.context,
                    planId = planId,
                    planName = planName,
                    item = mindfulnessExercise,
                    callback = callback
                ))
            }
        }
    }

    private fun buildMindfulnessPlanCard(
        context: Context,
        planId : Long,
        planName : String?,
        item : MentalExerciseModel,
        callback: (pAction: ValmedexMindfulnessPlanCard.MindfulnessCardAction, card : ValmedexMindfulnessPlanCard, exercise : MentalExerciseModel, removeCallback : () -> Unit) -> Unit) : ValmedexMindfulnessPlanCard
    {
        // Build
        val card = ValmedexMindfulnessPlanCard(context).apply {
            // Every card from one build shares the same plan id and name; planName is null when
            // the plan has no subscriptions.
            this.belongsToPlanWithId = planId
            this.belongsToPlanWithName = planName
            this.mindfulnessExercise = item
            this.callback = callback
            this.allowQuickOption = this@ValmedexMindfulnessCustomPlan.allowQuickOption
        }

        return card
    }

    private fun initLayout(attrs : AttributeSet?) {
        // Layout Inflater
        val li : LayoutInflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflate the layout
        this.dataBinding = MindfulnessCustomPlanBinding.inflate(li, this, true)

        // Attributes
        attrs?.let {
            // The typed array is handed back with recycle right away, as Android expects after
            // obtainStyledAttributes.
            with(this.context.obtainStyledAttributes(it, StyleableIds.ValmedexMindfulnessCustomPlan, 0, 0)
            )
            {
                this.recycle()
            }
        }
    }

    private fun showCustomPlan()
    {
        // Show items
        this.dataBinding.llMindfulnessCustomPlanCardItems.showView()

        // Hide empty state
        this.dataBinding.restDayCard.roundedLayout.stashView()
    }

    /**
     * Only this path loads the image, so it is loaded again on each switch to the rest-day state.
     */
    private fun showRestDayCard()
    {
        // Hide items
        this.dataBinding.llMindfulnessCustomPlanCardItems.stashView()

        // Show empty state
        with(this.dataBinding.restDayCard)
        {
            this.imageView.loadImage(
                IconResources.img_balance_rest,
                IconResources.img_card_empty_state
            )

            this.roundedLayout.showView()
        }
    }

    companion object {
        /** No-op default of the callback, until the host assigns one. */
        fun defaultCustomPlanCallback(action: ValmedexMindfulnessPlanCard.MindfulnessCardAction, card: ValmedexMindfulnessPlanCard, exercise: MentalExerciseModel, callback: () -> Unit) {
        }
    }
}
