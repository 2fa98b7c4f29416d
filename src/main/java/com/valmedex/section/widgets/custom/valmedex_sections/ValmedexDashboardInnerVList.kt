package com.valmedex.section.widgets.custom.valmedex_sections

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.valmedex.network.models.response.authorized.MealSlotModel
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.MyDayEatSectionNutritionPlanMealSlotModel
import com.valmedex.network.models.response.authorized.MyDayMindfulnessExerciseModel
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexMindfulnessPlanCard
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionPlanCard
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.tuples.NTuple2
import com.valmedex.support.helper.tuples.then
import unnamed.EmptyStateModel
import unnamed.ViewState

/**
 * The item list of a dashboard section card (ValmedexDashboardVList's z): one card per item, or
 * the loading, empty or error content of the state. V is the card view built for each item.
 */
class ValmedexDashboardInnerVList<T : Any?, V : Any?> : LinearLayout {

    private val itemsContainer = LinearLayout(context).apply { orientation = VERTICAL }
    private val loadingIndicator = LinearProgressIndicator(context).apply { isIndeterminate = true }
    private val emptyTitleView = TextView(context)
    private val emptyDescView = TextView(context)
    private val errorButton = MaterialButton(context)

    /**
     * first is the list, second the callback every card is given: it is called with the card's
     * action, the card, its item and a function to run once the action is handled. Setting it
     * rebuilds every card.
     */
    internal var items: Pair<List<T>, Any?> = Pair(emptyList(), null)
        set(value) {
            field = value
            buildItems()
        }

    internal var state: NTuple2<ViewState, EmptyStateModel?> = ViewState.NORMAL then null
        set(value) {
            field = value
            applyState()
        }

    internal var cardEmptyTitle: String? = null
        set(value) {
            field = value
            applyState()
        }

    internal var cardEmptyDesc: String? = null
        set(value) {
            field = value
            applyState()
        }

    /** The empty description (an invitation to plan the day) shows only for today. */
    internal var isToday: Boolean = true
        set(value) {
            field = value
            applyState()
        }

    //region Component Lifecycle

    constructor(context: Context) : super(context) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout()
    }

    private fun initLayout() {
        orientation = VERTICAL
        addView(loadingIndicator)
        addView(itemsContainer)
        addView(emptyTitleView)
        addView(emptyDescView)
        addView(errorButton)
        // Until an ERROR state with a model is set, the retry button only shows a toast.
        errorButton.debounceOrClick("Dashboard") { showErrorCtaToast(errorButton) }
        applyState()
    }

    //endregion

    private fun buildItems() {
        itemsContainer.removeAllViews()
        val (list, callback) = items
        list.forEach { item -> buildCard(item, callback)?.let { itemsContainer.addView(it) } }
    }

    /** The card of each kind of item the dashboard lists, wired to the callback; other items get no card. */
    @Suppress("UNCHECKED_CAST")
    private fun buildCard(item: T, callback: Any?): View? = when (item) {
        is MyDayEatSectionNutritionPlanMealSlotModel -> ValmedexNutritionPlanCard(context).apply {
            cardEatMealSlot = item
            (callback as? Function4<ValmedexNutritionPlanCard.NutritionCardAction, ValmedexNutritionPlanCard?, MyDayEatSectionNutritionPlanMealSlotModel, () -> Unit, Unit>)?.let { eatCallback = it }
        }
        is MealSlotModel -> ValmedexNutritionPlanCard(context).apply {
            cardNutritionPlanMealSlot = item
            (callback as? Function4<ValmedexNutritionPlanCard.NutritionCardAction, ValmedexNutritionPlanCard?, MealSlotModel, () -> Unit, Unit>)?.let { nutritionPlanCallback = it }
        }
        is MyDayMindfulnessExerciseModel -> ValmedexMindfulnessPlanCard(context).apply {
            cardMindfulnessExercise = item
            (callback as? Function4<ValmedexMindfulnessPlanCard.MindfulnessCardAction, ValmedexMindfulnessPlanCard, MentalExerciseModel, () -> Unit, Unit>)?.let { this.callback = it }
        }
        is MentalExerciseModel -> ValmedexMindfulnessPlanCard(context).apply {
            mindfulnessExercise = item
            (callback as? Function4<ValmedexMindfulnessPlanCard.MindfulnessCardAction, ValmedexMindfulnessPlanCard, MentalExerciseModel, () -> Unit, Unit>)?.let { this.callback = it }
        }
        else -> null
    }

    private fun applyState() {
        val current = state.t1
        val model = state.t2
        loadingIndicator.showCondition(current == ViewState.LOADING)
        itemsContainer.showCondition(current == ViewState.NORMAL)

        val showMessage = current == ViewState.EMPTY || current == ViewState.ERROR
        emptyTitleView.text = model?.title ?: cardEmptyTitle
        emptyDescView.text = model?.message ?: cardEmptyDesc
        emptyTitleView.showCondition(showMessage)
        emptyDescView.showCondition(showMessage && (current == ViewState.ERROR || isToday))

        // Today's empty state opens its action (the section's plan survey), as the move section's empty card does
        val emptyAction = model?.onClick?.takeIf { current == ViewState.EMPTY && isToday }
        setOnClickListener(emptyAction?.let { action -> View.OnClickListener { action() } })
        isClickable = emptyAction != null

        errorButton.showCondition(current == ViewState.ERROR)
        if (current == ViewState.ERROR && model != null) {
            errorButton.text = model.buttonCTA
            model.onClick?.let { action -> errorButton.debounceOrClick("Dashboard") { action() } }
        }
    }

    companion object {
        /** No-op default of the item callback, until the host assigns one. */
        fun noOpItemCallback(action: Any?, card: Any?, item: Any?, callback: () -> Unit) {
        }

        /** No-op default of the empty state's click action. */
        @JvmStatic
        fun emptyStateClickAction(): () -> Unit = {}

        fun showErrorCtaToast(button: MaterialButton) {
            Toast.makeText(button.context, "ERROR CTA!", Toast.LENGTH_SHORT).show()
        }
    }
}
