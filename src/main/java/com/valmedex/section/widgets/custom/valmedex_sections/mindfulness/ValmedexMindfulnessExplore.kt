/*
 * Lists mindfulness exercises to explore as ValmedexMindfulnessPlanCard views, under a title that
 * appears only while the list is non-empty. Assigning metadata is the only trigger: its setter
 * toggles the title container and rebuilds every card from the new list. Cards here get no plan id
 * or name, only the exercise, the callback and allowQuickOption. The callback and allowQuickOption
 * are copied in at build time, so they must be set before metadata.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.mindfulness

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexMindfulnessPlanCard
import com.valmedex.support.helper.extensions.showCondition
import unnamed.MindfulnessExploreBinding
import unnamed.StyleableIds

class ValmedexMindfulnessExplore : ConstraintLayout {

    private lateinit var dataBinding : MindfulnessExploreBinding
    /**
     * Example: a list of three exercises shows the title and three cards, while an empty list
     * hides the title and leaves the card container empty.
     */
    internal var metadata : List<MentalExerciseModel> = listOf()
        set(pItem) {
            field = pItem

            with(this.dataBinding.clMindfulnessExploreTitleContainer)
            {
                // Show the title only when there are exercises
                this.showCondition(this@ValmedexMindfulnessExplore.metadata.isNotEmpty())

                // items
                buildMindfulnessExplorePlanItems(
                    items = pItem,
                    callback = exploreExerciseCallback
                )
            }
        }
    /**
     * Copied into each card only when it is built, so a later change leaves existing cards
     * unchanged.
     */
    internal var allowQuickOption: Boolean = false
    /**
     * Has the same signature as the custom plan's callback; each card calls it with its action,
     * itself, its exercise and a removal lambda.
     */
    internal var exploreExerciseCallback : (pAction: ValmedexMindfulnessPlanCard.MindfulnessCardAction, card : ValmedexMindfulnessPlanCard, exercise : MentalExerciseModel, removeCallback : () -> Unit) -> Unit = { _, _, _, _ ->
        // do nothing
    }

    constructor(context: Context) : super(context) { initLayout(null) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initLayout(attrs) }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { initLayout(attrs) }

    private fun buildMindfulnessExplorePlanItems(
        items : List<MentalExerciseModel>,
        callback: (pAction: ValmedexMindfulnessPlanCard.MindfulnessCardAction, card : ValmedexMindfulnessPlanCard,  exercise : MentalExerciseModel, removeCallback : () -> Unit) -> Unit)
    {
        with(this.dataBinding.llMindfulnessExploreCardItems) {
            // Old cards are removed on every assignment, including an empty list, so the container
            // always matches the latest metadata.
            this.removeAllViews()
            items.forEach { mindfulnessExercise ->
                this.addView(buildMindfulnessPlanCard(
                    context = this.context,
                    item = mindfulnessExercise,
                    callback = callback
                ))
            }
        }
    }

    private fun buildMindfulnessPlanCard(
        context: Context,
        item : MentalExerciseModel,
        callback: (pAction: ValmedexMindfulnessPlanCard.MindfulnessCardAction, card : ValmedexMindfulnessPlanCard, exercise : MentalExerciseModel, removeCallback : () -> Unit) -> Unit) : ValmedexMindfulnessPlanCard
    {
        // Build
        val card = ValmedexMindfulnessPlanCard(context).apply {
            this.allowQuickOption = this@ValmedexMindfulnessExplore.allowQuickOption
            this.mindfulnessExercise = item
            this.callback = callback
        }

        return card
    }

    private fun initLayout(attrs : AttributeSet?) {
        // Layout Inflater
        val li : LayoutInflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflate the layout
        this.dataBinding = MindfulnessExploreBinding.inflate(li, this, true)

        // Attributes
        attrs?.let {
            // The typed array is recycled as soon as it is obtained, so it is not held beyond
            // layout setup.
            with(this.context.obtainStyledAttributes(it, StyleableIds.ValmedexMindfulnessExplore, 0, 0)
            )
            {
                this.recycle()
            }
        }
    }

    companion object {
        /** No-op default of the callback, until the host assigns one. */
        fun defaultExploreCallback(action: ValmedexMindfulnessPlanCard.MindfulnessCardAction, card: ValmedexMindfulnessPlanCard, exercise: MentalExerciseModel, callback: () -> Unit) {
        }
    }
}
