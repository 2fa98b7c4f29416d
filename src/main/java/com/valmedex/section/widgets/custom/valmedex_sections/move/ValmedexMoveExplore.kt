/*
 * Displays a vertical list of fitness plan cards, one per explore workout, inside the inflated
 * explore container. Assigning metadata drives everything: it marks each workout, stores the list
 * and rebuilds all cards. Each card is handed the callback that is held at that moment. Each
 * constructor inflates the layout first, so the binding exists before metadata can be set. Cards
 * keep the callback they were built with, so exploreExerciseCallback has to be assigned before
 * metadata for the cards to use it.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.move

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessPlanCard
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessPlanCard.FitnessCardAction
import unnamed.MoveExploreBinding
import unnamed.ResourceIds
import unnamed.StyleableIds

class ValmedexMoveExplore : ConstraintLayout {

    private lateinit var dataBinding: MoveExploreBinding
    internal var allowQuickOption: Boolean = false

    /**
     * Receives a card's action together with the card, its workout and a completion function; the
     * default ignores every call.
     */
    internal var exploreExerciseCallback: (
            action: FitnessCardAction,
            card: ValmedexFitnessPlanCard,
            item: ExploreWorkoutItemModel,
            onComplete: () -> Unit
    ) -> Unit = { _, _, _, _ -> }

    // Every item is flagged as coming from explore before the cards are rebuilt
    internal var metadata: List<ExploreWorkoutItemModel> = listOf()
        set(value) {
            // The flag is written onto the caller's own model objects, so the same instances stay
            // marked after this setter returns.
            value.forEach {
                it.fromExplore = true
            }
            field = value
            // Passes the callback's current value; assigning exploreExerciseCallback later leaves
            // existing cards with the old one until metadata is set again.
            buildMoveExplorePlanItems(value, exploreExerciseCallback)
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

    private fun buildMoveExplorePlanItems(
            exercises: List<ExploreWorkoutItemModel>,
            callback: (
                    action: FitnessCardAction,
                    card: ValmedexFitnessPlanCard,
                    ExploreWorkoutItemModel,
                    onComplete: () -> Unit
            ) -> Unit
    ) {
        with(dataBinding.exploreContainer) {
            // Clearing first keeps one card per workout across repeated assignments; an empty list
            // leaves the container with no cards.
            removeAllViews()
            exercises.forEach {
                addView(buildMovePlanCard(context, it, callback))
            }
        }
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

    private fun initLayout(attrs: AttributeSet?) {
        // Inflates with attachToRoot true, so the layout becomes this view's child and dataBinding
        // is ready for the metadata setter.
        dataBinding = DataBindingUtil.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            ResourceIds.view_section_move_explore,
            this,
            true
        )

        attrs?.let {
            val a = context.obtainStyledAttributes(it, StyleableIds.ValmedexMoveExplore, 0, 0)
            a.recycle()
        }
    }

    companion object {
        /** No-op default of the callback, until the host assigns one. */
        fun defaultExploreExerciseCallback(action: ValmedexFitnessPlanCard.FitnessCardAction, card: ValmedexFitnessPlanCard, workout: ExploreWorkoutItemModel, callback: () -> Unit) {
        }
    }
}
