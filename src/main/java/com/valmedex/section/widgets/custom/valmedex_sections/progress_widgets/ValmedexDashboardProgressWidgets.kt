/*
 * Shows a dashboard pager of daily progress cards that can switch to an empty or error layout.
 * Assigning state toggles the visible layout through delayedToggleState. It then rebinds the empty
 * or error layout from the EmptyStateModel, or attaches the pager for NORMAL. Assigning metadata
 * passes the list to the inner SlideBehavior, which rebuilds the card list on a posted runnable
 * and feeds snapshots to CardsAdapter. Page selection then marks the chosen card for animation.
 * dataBinding is lateinit and is assigned only in initChildBinding, so progressGoal and the pager
 * code throw UninitializedPropertyAccessException if they run before that.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.progress_widgets

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.valmedex.experiments.StatefulView
import com.valmedex.network.models.response.authorized.UserMeMyDayProgressWidgetsModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.replace
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.android.getLocale
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.text.makeBold
import com.valmedex.support.helper.tuples.NTuple2
import com.valmedex.support.helper.tuples.then
import com.google.android.material.button.MaterialButton
import unnamed.ArchivoFontIds
import unnamed.ButtonCardBinding
import unnamed.ColorResources
import unnamed.DashboardProgressWidgetsBinding
import unnamed.EmptyStateModel
import unnamed.StatefulEmptyBinding
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewState
import unnamed.ProgressWidgetType

class ValmedexDashboardProgressWidgets : StatefulView<DashboardProgressWidgetsBinding> {
    /**
     * The initializer writes the backing field without running this setter, so nothing is bound
     * until the first assignment. Assigning null stores null and changes nothing on screen.
     */
    internal var state: NTuple2<ViewState, EmptyStateModel?>? = then(ViewState.NORMAL, null)
        set(value) {
            field = value

            value?.also {
                delayedToggleState(it.t1)

                // An EMPTY or ERROR state with a null model keeps the texts and buttons set by
                // bindEmptyState or bindErrorState. Any other ViewState only toggles visibility.
                when (it.t1) {
                    ViewState.EMPTY -> it.t2?.also { model ->
                        rebindEmptyState(getEmptyBinding() as? StatefulEmptyBinding, model)
                    }
                    ViewState.ERROR -> it.t2?.also { model ->
                        rebindErrorState(getErrorBinding() as? ButtonCardBinding, model)
                    }
                    ViewState.NORMAL -> bindNormalState()
                    else -> {}
                }
            }
        }
    private lateinit var dataBinding: DashboardProgressWidgetsBinding
    /**
     * Being lazy, one SlideBehavior, and with it one adapter and one card list, is shared by the
     * metadata setter and the NORMAL state.
     */
    private val slidesBehaviorOwner: SlideBehavior by lazy {
        SlideBehavior()
    }

    /**
     * A null value is stored but leaves the cards as they are. An empty list clears every card and
     * hides the dots.
     */
    internal var metadata: List<UserMeMyDayProgressWidgetsModel>? = emptyList()
        set(value) {
            field = value

            value?.also { slidesBehaviorOwner.bindItems(it) }
        }

    /**
     * For example, Pair("Steps", "8000") formats the dashboard_progress_goal resource with "Steps"
     * and "8000" as its arguments, then bolds the substring "Steps:".
     */
    internal var progressGoal: Pair<String?, String?> = Pair(null, null)
        set(value) {
            field = value

            dataBinding.progressGoalText.also { progressTextView ->
                value.second?.takeIf(String::isNotEmpty)?.also {
                    progressTextView.text = String.format(
                        getLocale(),
                        progressTextView.context.getString(StringResources.dashboard_progress_goal),
                        value.first,
                        value.second
                    )
                    progressTextView.makeBold(
                        ArchivoFontIds.archivo_bold,
                        ColorResources.textButton,
                        *arrayOf("${value.first}:"),
                    )
                }

                // The text is shown only when second is non-empty. When hidden, the previously
                // formatted text stays in the view.
                progressTextView.showCondition(!value.second.isNullOrEmpty())
            }
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    )

    override fun initStyleable(context: Context, attrs: AttributeSet) {
        // Obtains the styled attributes and recycles them at once, reading none of them.
        context.obtainStyledAttributes(
            attrs, StyleableIds.ValmedexDashboardProgressWidgets, 0, 0
        ).recycle()
    }

    override fun initChildBinding(): DashboardProgressWidgetsBinding {
        // Inflates without attaching to this view and returns the binding for StatefulView to use.
        // It also sets default texts on the error and empty layouts.
        dataBinding = DashboardProgressWidgetsBinding.inflate(inflater, this, false)

        bindErrorState(getErrorBinding() as? ButtonCardBinding)
        bindEmptyState(getEmptyBinding() as? StatefulEmptyBinding)

        return dataBinding
    }

    /**
     * Sets the default empty layout, whose retry button reports EMPTY through tryAgainCallback. A
     * later rebindEmptyState replaces the texts and the click handler but keeps the retry label.
     */
    private fun bindEmptyState(emptyBinding: StatefulEmptyBinding?) = emptyBinding?.apply {
        titleText.text = context.getString(StringResources.stateful_empty_title)
        subtitleText.text = context.getString(StringResources.stateful_empty_message)

        button.isClickable = true
        button.text = button.context.getString(StringResources.btn_retry)
        button.debounceOrClick("Dashboard") { retryEmptyState() }
    }

    /**
     * Sets the default error layout, whose retry button only shows a short toast until
     * rebindErrorState replaces the click handler.
     */
    private fun bindErrorState(errorBinding: ButtonCardBinding?) = errorBinding?.apply {
        subtitleText.text = context.getString(StringResources.stateful_error_title)

        button.text = button.context.getString(StringResources.btn_retry)
        button.isClickable = true
        button.debounceOrClick("Dashboard") {
            showErrorCtaToast(button)
        }
    }

    private fun bindNormalState() = slidesBehaviorOwner.bindViews()

    private fun retryEmptyState() {
        tryAgainCallback.invoke(ViewState.EMPTY)
    }

    companion object {
        fun showErrorCtaToast(button: MaterialButton) {
            Toast.makeText(
                button.context, "ERROR CTA!", Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun runErrorStateAction(it: EmptyStateModel) {
        // Runs the model's action only when it is non-null. Otherwise the click does nothing.
        it.action?.invoke()
    }

    private fun runEmptyStateAction(it: EmptyStateModel) {
        it.action?.invoke()
    }

    /**
     * Puts the model's title and message on the empty layout and makes the button run the model's
     * action.
     */
    private fun rebindEmptyState(emptyBinding: StatefulEmptyBinding?, stateModel: EmptyStateModel) =
        emptyBinding?.apply {
            titleText.text = stateModel.title
            subtitleText.text = stateModel.message

            button.debounceOrClick("Dashboard") { runEmptyStateAction(stateModel) }
        }

    private fun rebindErrorState(
        errorBinding: ButtonCardBinding?, stateModel: EmptyStateModel
    ) = errorBinding?.apply {
        icon.loadImage(stateModel.iconRes)

        subtitleText.text = stateModel.title
        titleText.text = stateModel.message

        button.debounceOrClick("Dashboard") { runErrorStateAction(stateModel) }
    }

    /**
     * Initializes behaviors for slides adapter and other actions
     */
    inner class SlideBehavior : ViewPager2.OnPageChangeCallback() {
        /**
         * Reads and writes the pager's currentItem directly, so assigning a value moves the pager.
         */
        private var onDisplaySlide: Int
            get() = dataBinding.vpProgressWidgets.currentItem
            set(value) {
                dataBinding.vpProgressWidgets.currentItem = value
            }
        private val handler: Handler by lazy {
            Handler(Looper.getMainLooper())
        }

        private val cardsAdapter: CardsAdapter by lazy {
            CardsAdapter()
        }

        /**
         * Holds the built cards. The adapter only ever receives toList() snapshots of this list,
         * so later edits here are not seen until setList is called again.
         */
        private val widgetList = mutableListOf<WidgetCardModel>()

        /**
         * Creates data list with defined order
         *
         */
        fun bindItems(progressWidgets: List<UserMeMyDayProgressWidgetsModel>) {
            // post defers the rebuild to the view's UI thread message queue, so it runs after the
            // current call returns.
            post {
                widgetList.also {
                    it.clear()
                    dataBinding.vpProgressWidgets.clearAnimation() // Resets animation pipe
                    progressWidgets.forEach { model ->
                        it.add(
                            when (model.type) {
                                ProgressWidgetType.DAILY_PROGRESS -> WidgetCardModel.WidgetDailyProgressCardModel(
                                    model.date, model.sections, true
                                )

                                ProgressWidgetType.DAILY_CALORIES -> WidgetCardModel.WidgetGoalsCardModel(
                                    model.date, model.sections, true
                                )

                                ProgressWidgetType.MACRONUTRIENTS -> WidgetCardModel.WidgetNutritionCardModel(
                                    model.date, model.sections, true
                                )

                                ProgressWidgetType.FITNESS -> WidgetCardModel.WidgetFitnessCardModel(
                                    model.date, model.sections
                                )

                                ProgressWidgetType.MENTAL_BALANCE -> WidgetCardModel.WidgetMentalBalanceCardModel(
                                    model.date, model.sections
                                )
                            }
                        )
                    }
                }

                // Hands the adapter a copy of the finished list in one call, rather than one item
                // at a time.
                cardsAdapter.setList(widgetList.toList())

                dataBinding.also {
                    it.dotsIndicator.setViewPager2(it.vpProgressWidgets)
                    // The dots are visible only with two or more cards. For example, one fitness
                    // card gives size 1 and the dots stay hidden.
                    it.dotsIndicator.showCondition(widgetList.size > 1)
                }
                // Every rebuild returns the pager to the first card.
                onDisplaySlide = 0
            }
        }

        /**
         * Assigns adapter for viewpager
         *
         */
        fun bindViews() {
            dataBinding.vpProgressWidgets.also { viewpager ->
                viewpager.adapter = cardsAdapter
                viewpager.stateListAnimator = null

                viewpager.clearAnimation()
                // The pager's list runs no item animations either: a card rebuilt (bindItems, onPageSelected) while
                // its add animation ran was recycled still detached, and RecyclerView threw.
                (viewpager.getChildAt(0) as? androidx.recyclerview.widget.RecyclerView)?.itemAnimator = null
                viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                // Unregistering first keeps exactly one registration of this callback when
                // bindViews runs again on a later NORMAL state.
                viewpager.unregisterOnPageChangeCallback(this)
                viewpager.registerOnPageChangeCallback(this)
            }
        }

        /**
         * Selects a card according to the position and this card will track the circle progress indication
         */
        override fun onPageSelected(position: Int) {
            post {
                // Finds the selected adapter item in widgetList with indexOf. When it is found,
                // daily progress, goals and nutrition cards are replaced by copies with
                // animationTrigger set to true. Fitness and mental balance cards are left
                // unchanged, but the list is still resubmitted. If indexOf returns -1, nothing is
                // replaced or resubmitted.
                cardsAdapter.getItem(position).also { cardModel ->
                    widgetList.indexOf(cardModel).takeIf { it >= 0 && it < widgetList.size }?.also {
                        when (cardModel) {
                            is WidgetCardModel.WidgetDailyProgressCardModel -> widgetList.replace(
                                it, cardModel.copy(animationTrigger = true)
                            )

                            is WidgetCardModel.WidgetGoalsCardModel -> widgetList.replace(
                                it, cardModel.copy(animationTrigger = true)
                            )

                            is WidgetCardModel.WidgetNutritionCardModel -> widgetList.replace(
                                it, cardModel.copy(animationTrigger = true)
                            )

                            else -> {}
                        }
                        cardsAdapter.setList(widgetList.toList())
                    }
                }
            }
        }
    }
}
