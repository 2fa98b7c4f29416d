/*
 * A dashboard section for fitness that shows a custom plan, other subscribed plans, explored
 * workouts, or an empty layout, and switches between normal, empty and error views through
 * StatefulView. initChildBinding inflates the layout and fills the default empty and error
 * layouts. Assigning metadata decides whether the inline empty section or the plan cards show, and
 * passes the current callbacks and quick-option flag down to the child cards. Assigning state
 * switches the visible view state and can refill the empty or error layout from an
 * EmptyStateModel. The callbacks and allowQuickOptions are copied into the children only when
 * metadata is set, so assign them first.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.move

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Toast

import com.valmedex.experiments.StatefulView
import com.valmedex.network.models.response.authorized.MyDayMoveSectionModel
import com.valmedex.network.models.response.authorized.MyDayMoveSectionSubscribedPlansModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessPlanCard
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.onClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.showViews
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.stashViews
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.tuples.NTuple2
import com.valmedex.support.helper.tuples.then
import com.google.android.material.button.MaterialButton

import unnamed.ButtonCardBinding
import unnamed.ContainedSectionHeaderBinding
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.EmptyStateModel
import unnamed.FitnessPlanType
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.SurveyKey
import unnamed.ViewSectionMoveBinding
import unnamed.ViewState

class ValmedexMove : StatefulView<ViewSectionMoveBinding> {

    /**
     * Assigned only in initChildBinding. The cardTitle, cardTitleOptionCallback and metadata
     * setters read it, so assigning those before inflation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: ViewSectionMoveBinding
    /**
     * Filled by initStyleable from XML, with "-" when the attribute is absent, and read whenever
     * the default empty layouts are filled.
     */
    internal var cardEmptyTitle: String? = null
    internal var cardEmptyDesc: String? = null
    /**
     * Read only inside the metadata setter, so a later change reaches the child cards only when
     * metadata is assigned again.
     */
    internal var allowQuickOptions: Boolean = false

    /**
     * Called with SurveyKey.FITNESS when the empty layout is tapped while metadata is for today.
     */
    internal var triggerSurvey: (SurveyKey) -> Unit = {}

    /**
     * Handed to customPlan, plans and explore on every metadata assignment.
     */
    internal var exerciseCallback: (
            action: ValmedexFitnessPlanCard.FitnessCardAction,
            view: ValmedexFitnessPlanCard,
            item: ExploreWorkoutItemModel,
            nextAction: () -> Unit
    ) -> Unit = { _, _, _, _ -> }

    /**
     * Only the plans card receives this, as its planHeaderCallback.
     */
    internal var headerCallback: () -> Unit = {}

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
            context: Context,
            attrs: AttributeSet,
            defStyle: Int
    ) : super(context, attrs, defStyle)

    override fun initChildBinding(): ViewSectionMoveBinding {
        // The binding is inflated with attachToRoot false and then returned, so StatefulView
        // decides where it is attached.
        dataBinding = ViewSectionMoveBinding.inflate(
                inflater,
                this,
                false
        )

        // dataBinding must be assigned before this call, because the cardTitle setter writes into
        // dataBinding.cardTitle.
        bindNormalState()
        bindErrorState(getErrorBinding() as? ButtonCardBinding)
        bindEmptyState(getEmptyBinding() as? ContainedSectionHeaderBinding)

        return dataBinding
    }

    /**
     * Fills StatefulView's empty layout with the XML title and description. If metadata is null,
     * the click setup is skipped and the container keeps its current clickability.
     */
    private fun bindEmptyState(emptyBinding: ContainedSectionHeaderBinding?) {
        emptyBinding ?: return

        emptyBinding.run {
            vEmptyBackground.setBackgroundResource(DrawableResourceIds.img_circles)
            ivEmptyImage.setImageResource(DrawableResourceIds.img_dashboard_empty_state_fitness)
            tvEmptyTitle.text = cardEmptyTitle

            val emptyDescResult = cardEmptyDesc

            tvEmptyDescription.text = emptyDescResult

            // Only today's data gets a visible description and a tappable container. For any other
            // day the description is hidden, and the listener and ripple foreground are removed.
            metadata?.let {
                tvEmptyDescription.showCondition(it.isToday())

                if (it.isToday()) {
                    clEmptyState.apply {
                        isClickable = true
                        isFocusable = true
                        foreground = fetchItemSelectable()
                        // Inside apply, this refers to clEmptyState, so the outer view is captured
                        // to reach its triggerSurvey.
                        val _this = this@ValmedexMove
                        debounceOrClick("dashboard") {
                            _this.triggerSurvey(SurveyKey.FITNESS)
                        }
                    }
                } else {
                    clEmptyState.apply {
                        isClickable = false
                        isFocusable = false
                        setOnClickListener(null)
                        foreground = null
                    }
                }
            }

            // The info icon is hidden in the empty layout.
            ivInfoIcon.stashView()
        }
    }

    /**
     * Sets the error subtitle and a retry label. Tapping the button shows a short toast through
     * showErrorCtaToast.
     */
    private fun bindErrorState(errorBinding: ButtonCardBinding?) {
        errorBinding ?: return

        errorBinding.run {
            subtitleText.text = context.getString(StringResources.stateful_error_title)

            button.apply {
                text = context.getString(StringResources.btn_retry)
                isClickable = true

                debounceOrClick("Dashboard") {
                    showErrorCtaToast(this)
                }
            }
        }
    }

    companion object {
        /** No-op defaults of the callbacks, until the host assigns them. */
        fun ignoreSurveyTrigger(key: SurveyKey) {
        }

        fun ignoreExerciseCallback(action: ValmedexFitnessPlanCard.FitnessCardAction, card: ValmedexFitnessPlanCard, workout: ExploreWorkoutItemModel, callback: () -> Unit) {
        }

        fun showErrorCtaToast(button: MaterialButton) {
            Toast.makeText(button.context, "ERROR CTA!", Toast.LENGTH_SHORT).show()
        }
    }

    private fun bindNormalState() {
        cardTitle = context.getString(StringResources.fitness)
    }

    /**
     * Resolves the theme's selectableItemBackground, following references, and loads the drawable
     * from the resolved resource id to use as a ripple foreground.
     */
    private fun fetchItemSelectable(): Drawable? {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)

        return ContextDrawables.getDrawable(context, typedValue.resourceId)
    }

    /**
     * Same layout as bindEmptyState, but the icon and text come from the model and a tap runs
     * model.action. Unlike bindEmptyState, it does not change the container's foreground.
     */
    private fun rebindEmptyState(
            emptyBinding: ContainedSectionHeaderBinding?,
            model: EmptyStateModel
    ) {
        emptyBinding ?: return

        emptyBinding.run {
            vEmptyBackground.setBackgroundResource(DrawableResourceIds.img_circles)
            ivEmptyImage.setImageResource(model.iconResId)
            tvEmptyTitle.text = model.title
            tvEmptyDescription.text = model.description

            metadata?.let {
                tvEmptyDescription.showCondition(it.isToday())

                if (it.isToday()) {
                    clEmptyState.apply {
                        isClickable = true
                        isFocusable = true

                        debounceOrClick("dashboard") {
                            invokeEmptyStateAction(model)
                        }
                    }
                } else {
                    clEmptyState.apply {
                        isClickable = false
                        isFocusable = false
                        setOnClickListener(null)
                    }
                }
            }

            ivInfoIcon.stashView()
        }
    }

    /**
     * If action is null, the tap does nothing.
     */
    private fun invokeEmptyStateAction(model: EmptyStateModel) {
        model.action?.invoke()
    }

    /**
     * The model's title goes into subtitleText and its description into titleText. A button tap
     * runs model.action.
     */
    private fun rebindErrorState(
            errorBinding: ButtonCardBinding?,
            model: EmptyStateModel
    ) {
        errorBinding ?: return

        errorBinding.run {
            icon.loadImage(model.iconResId)
            subtitleText.text = model.title
            titleText.text = model.description

            button.run {
                debounceOrClick("Dashboard") {
                    invokeRebindErrorAction(model)
                }
            }
        }
    }

    private fun invokeRebindErrorAction(model: EmptyStateModel) {
        model.action?.invoke()
    }

    /**
     * Refills the inline emptySection inside dataBinding, which is separate from StatefulView's
     * empty layout, every time it is called. With show true, customPlan and plans are hidden and
     * the empty container is shown; with false, the reverse. The explore view is not touched here.
     */
    private fun toggleEmptyMovePlan(show: Boolean = true) {
        dataBinding.run {
            emptySection.run {
                vEmptyBackground.setBackgroundResource(DrawableResourceIds.img_circles)
                ivEmptyImage.setImageResource(DrawableResourceIds.img_dashboard_empty_state_fitness)
                tvEmptyTitle.text = cardEmptyTitle

                val result = cardEmptyDesc

                tvEmptyDescription.text = result

                metadata?.let {
                    tvEmptyDescription.showCondition(it.isToday())

                    if (it.isToday()) {
                        clEmptyState.apply {
                            isClickable = true
                            isFocusable = true
                            foreground = fetchItemSelectable()

                            debounceOrClick("dashboard") {
                                triggerSurveyFromEmptyPlan(this@ValmedexMove)
                            }
                        }
                    } else {
                        clEmptyState.apply {
                            setOnClickListener(null)
                            isClickable = false
                            isFocusable = false
                        }
                    }
                }

                ivInfoIcon.stashView()
            }

            // This is the same object as emptySection, referred to by another name.
            val softLaunchActivityPlan = emptySection

            // These locals copy the binding's views so both can be listed together for stashViews
            // and showViews.
            val plans = plans
            val customPlan = customPlan

            if (show) {
                arrayListOf(customPlan, plans).stashViews()
                emptySection.mcvValmedexDashboardEmptyContainer.showView()
            } else {
                softLaunchActivityPlan.mcvValmedexDashboardEmptyContainer.stashView()
                arrayListOf(customPlan, plans).showViews()
            }
        }
    }

    private fun triggerSurveyFromEmptyPlan(it: ValmedexMove) {
        it.triggerSurvey(SurveyKey.FITNESS)
    }

    override fun initStyleable(context: Context, attrs: AttributeSet) {
        // With zero for both defStyleAttr and defStyleRes, no default style is applied. The
        // TypedArray is recycled once both strings are read.
        val arr = context.obtainStyledAttributes(
                attrs,
                StyleableIds.ValmedexMove,
                0,
                0
        )

        cardEmptyTitle = arr.getString(StyleableIds.ValmedexMove_move_emptyTitle) ?: "-"
        cardEmptyDesc = arr.getString(StyleableIds.ValmedexMove_move_emptyDesc) ?: "-"
        arr.recycle()
    }

    internal var cardTitle: String? = null
        set(value) {
            field = value
            // A null title falls back to the fitness string.
            dataBinding.cardTitle.text = value ?: context.getString(StringResources.fitness)
        }

    /**
     * The default value does not run the setter, so the info icon gets a click handler only once
     * this is assigned.
     */
    internal var cardTitleOptionCallback: () -> Unit = {}
        set(value) {
            field = value
            dataBinding.ivInfoIcon.onClick(field)
        }

    /**
     * A null value is stored, but the setter returns before touching any views, so the previous
     * content stays. A null or empty subscribedPlans shows the empty section.
     */
    internal var metadata: MyDayMoveSectionModel? = null
        set(value) {
            field = value

            dataBinding.run {
                value ?: return

                val subscribedPlans = value.subscribedPlans

                toggleEmptyMovePlan(subscribedPlans.isNullOrEmpty())

                customPlan.run {
                    allowQuickOption = allowQuickOptions
                    customPlanCallback = exerciseCallback
                    // Comparing with true turns a null isRestDay into false.
                    isRestDay = value.isRestDay == true
                    // find keeps only the first CUSTOM_PLAN entry. For example, one CUSTOM_PLAN
                    // and two other plans give customPlan that one plan and give plans a list of
                    // two.
                    metadata = value.subscribedPlans?.find {
                        it.type == FitnessPlanType.CUSTOM_PLAN
                    }
                }

                plans.run {
                    allowQuickOption = allowQuickOptions
                    plansCallback = exerciseCallback
                    planHeaderCallback = headerCallback
                    isRestDay = value.isRestDay == true
                    metadata = value.subscribedPlans?.filter {
                        it.type != FitnessPlanType.CUSTOM_PLAN
                    }
                }

                explore.run {
                    allowQuickOption = allowQuickOptions
                    exploreExerciseCallback = exerciseCallback
                    // If executedWorkouts is null, explore receives an empty list.
                    metadata = value.executedWorkouts.orEmpty()
                }
            }
        }

    // Copies each plan's type label, type, id, name and progress onto its workouts
    var workoutSubscriptions: List<MyDayMoveSectionSubscribedPlansModel> = emptyList()
        set(value) {
            // The getter returns this transformed copy, not the list that was assigned. For
            // example, with a plan typeLabel L, type T, and a subscription whose plan has id 7,
            // name N and progress 40, every workout gets L, T, 7, N and 40. A null fitnessPlan or
            // null workouts list stays null.
            field = value.map {
                it.copy(
                        subscriptions = it.subscriptions.map { subscription ->
                            subscription.copy(
                                    fitnessPlan = subscription.fitnessPlan?.copy(
                                            workouts = subscription.fitnessPlan.workouts?.map { workout ->
                                                workout.copy(
                                                        planTypeLabel = it.typeLabel,
                                                        planType = it.type,
                                                        fitnessPlanId = subscription.fitnessPlan.id,
                                                        fitnessPlanName = subscription.fitnessPlan.name,
                                                        progress = subscription.progress
                                                )
                                            }
                                    )
                            )
                        }
                )
            }
        }

    /**
     * Starts as NORMAL with no model. For EMPTY or ERROR with a non-null model, the matching
     * layout is refilled. A null model keeps what bindEmptyState or bindErrorState set, and other
     * states only toggle the view.
     */
    internal var state: NTuple2<ViewState, EmptyStateModel?>? = ViewState.NORMAL then null
        set(value) {
            field = value

            // A null assignment is stored but leaves the visible state unchanged.
            value ?: return

            delayedToggleState(value.t1)

            when (value.t1) {
                ViewState.EMPTY -> {
                    value.t2?.let {
                        rebindEmptyState(
                                getEmptyBinding() as? ContainedSectionHeaderBinding,
                                it
                        )
                    }
                }

                ViewState.ERROR -> {
                    value.t2?.let {
                        rebindErrorState(
                                getErrorBinding() as? ButtonCardBinding,
                                it
                        )
                    }
                }

                else -> {}
            }
        }
}
