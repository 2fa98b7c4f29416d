/*
 * Shows a mindfulness dashboard section that switches among normal, error and empty layouts. It
 * passes one day model to its check-in, custom plan, subscribed plans and explore child views.
 * Hosts should assign the callbacks and allowQuickOptions before metadata, because the metadata
 * setter copies their current values into each child; later changes reach the children only when
 * metadata is set again. The state property picks the layout through the base view and rebinds the
 * error or empty card from an EmptyStateModel. A day without a custom plan shows an empty card in
 * place of the custom plan view, and only today's card opens the mindfulness survey.
 */
package com.valmedex.section.widgets.custom.valmedex_sections.mindfulness

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.valmedex.experiments.StatefulView
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.MyDayMindfulnessModel
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexMindfulnessPlanCard
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexMindfulnessPlanCard.MindfulnessCardAction
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.onClick
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.tuples.NTuple2
import com.valmedex.support.helper.tuples.then
import com.google.android.material.button.MaterialButton
import unnamed.ButtonCardBinding
import unnamed.ContainedSectionHeaderBinding
import unnamed.ContextDrawables
import unnamed.DrawableResourceIds
import unnamed.EmptyStateModel
import unnamed.FitnessPlanType.CUSTOM_PLAN
import unnamed.MindfulnessCategory.ANSWERED
import unnamed.MindfulnessCategory.NOT_AVAILABLE
import unnamed.MindfulnessSectionBinding
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.SurveyKey
import unnamed.SurveyKey.MINDFULNESS
import unnamed.ViewState
import unnamed.ViewState.EMPTY
import unnamed.ViewState.ERROR
import unnamed.ViewState.NORMAL

class ValmedexMindfulness : StatefulView<MindfulnessSectionBinding> {

    /**
     * Receives card actions from the check-in, custom plan, plans and explore children. It
     * defaults to a no-op so it can be invoked without a null check.
     */
    internal var exerciseCallback: (MindfulnessCardAction, ValmedexMindfulnessPlanCard, MentalExerciseModel, () -> Unit) -> Unit =
        ::ignoreExerciseCallback

    internal var headerCallback: () -> Unit = ::ignoreHeaderCallback

    /**
     * Handed to the check-in child on each metadata change, so it should be set before metadata.
     */
    internal var checkInCallback: (CheckInRequestCard) -> Unit = ::ignoreCheckInCallback

    /**
     * The setter wires the info icon's click to the new value, so it needs dataBinding and must
     * not be assigned before initChildBinding has run. The initial no-op default is never wired
     * through the setter.
     */
    internal var cardTitleOptionCallback: () -> Unit = ::ignoreCardTitleOptionCallback
        set(value) {
            field = value
            dataBinding.ivInfoIcon.onClick(field)
        }

    /**
     * Used by the empty-state clicks to open a survey; both survey helpers pass MINDFULNESS.
     */
    internal var triggerSurvey: (SurveyKey) -> Unit = ::ignoreSurveyTrigger

    /**
     * Assigned in initChildBinding. Every setter that touches views reads it, and Kotlin throws if
     * it is read before that assignment.
     */
    private lateinit var dataBinding: MindfulnessSectionBinding

    /**
     * Setting a non-null model pushes it to every child. Setting null only stores it and leaves
     * the children showing the previous data.
     */
    internal var metadata: MyDayMindfulnessModel? = null
        set(value) {
            // Stored before the children are bound, because toggleEmptyMindfulnessPlan reads
            // metadata to decide whether today's empty card is clickable.
            field = value
            val binding = dataBinding
            value?.let { model ->
                binding.vMindfulnessCheckIn.apply {
                    checkInRequestCallback = checkInCallback
                    checkInExerciseCallback = exerciseCallback

                    // Past days only keep an answered check-in
                    checkInStatus = when {
                        // For example, yesterday with an unanswered status becomes NOT_AVAILABLE,
                        // while today passes any status through unchanged.
                        value.isToday() -> value.checkedIn
                        value.checkedIn == ANSWERED -> value.checkedIn
                        else -> NOT_AVAILABLE
                    }

                    metadata = model.surveyAnswer
                }

                // Only the first CUSTOM_PLAN entry goes to the custom plan view. The plans view
                // below gets the list with every CUSTOM_PLAN entry removed.
                val customPlan = model.subscribedPlans.find { it.type == CUSTOM_PLAN }
                // With no custom plan, for example an empty subscribedPlans list, the empty card
                // is shown instead of the custom plan view.
                toggleEmptyMindfulnessPlan(customPlan == null)

                binding.vMindfulnessCustomPlan.apply {
                    allowQuickOption = allowQuickOptions
                    customPlanCallback = exerciseCallback
                    metadata = customPlan
                }

                binding.vMindfulnessPlans.apply {
                    allowQuickOption = allowQuickOptions
                    plansCallback = exerciseCallback
                    planHeaderCallback = headerCallback
                    metadata = model.subscribedPlans.filterNot { it.type == CUSTOM_PLAN }
                }

                binding.vMindfulnessExplore.apply {
                    allowQuickOption = allowQuickOptions
                    exploreExerciseCallback = exerciseCallback
                    metadata = model.executedActivities
                }
            }

        }

    /**
     * Read only when metadata is set, and then copied into the three plan children.
     */
    internal var allowQuickOptions: Boolean = false

    /**
     * The initializer writes the field directly, so neither the setter nor delayedToggleState runs
     * for the NORMAL default.
     */
    internal var state: NTuple2<ViewState, EmptyStateModel?>? = (NORMAL then null)
        set(value) {
            field = value
            // delayedToggleState switches the visible layout first. A null EmptyStateModel then
            // leaves the error or empty card with whatever it was last bound with.
            value?.also { (type, state) ->
                delayedToggleState(type)

                when (type) {
                    ERROR -> state?.let { model ->
                        rebindErrorState(getErrorBinding() as? ButtonCardBinding, model)
                    }

                    EMPTY -> state?.let { model ->
                        rebindEmptyState(getEmptyBinding() as? ContainedSectionHeaderBinding, model)
                    }

                    else -> {}
                }
            }
        }

    internal var cardTitle: String? = null
        set(value) {
            field = value
            // Null falls back to the mental_balance string, the same title that bindNormalState
            // sets.
            dataBinding.tvCardTitle.text = value ?: context.getString(StringResources.mental_balance)
        }

    internal var cardEmptyTitle: String? = null

    internal var cardEmptyDesc: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun initStyleable(context: Context, attrs: AttributeSet) {
        // recycle runs after both reads because apply returns the TypedArray itself.
        context.obtainStyledAttributes(attrs, StyleableIds.ValmedexMindfulness, 0, 0).apply {
            // A missing attribute becomes "-", so the empty cards show a dash rather than blank
            // text when the layout supplies none.
            cardEmptyTitle = getString(StyleableIds.ValmedexMindfulness_mindfulness_emptyTitle) ?: "-"
            cardEmptyDesc = getString(StyleableIds.ValmedexMindfulness_mindfulness_emptyDesc) ?: "-"
        }.recycle()
    }

    override fun initChildBinding(): MindfulnessSectionBinding {
        // Inflated with attachToParent false and returned for the base view to use. dataBinding
        // must be set before the bind calls below, because cardTitle's setter reads it.
        dataBinding = DataBindingUtil.inflate(
            inflater, ResourceIds.view_section_mindfulness, this, false, DataBindingUtil.getDefaultComponent()
        )

        bindNormalState()
        // The safe casts give null if the base view's error or empty binding is another type, and
        // the bind methods then do nothing.
        bindErrorState(getErrorBinding() as? ButtonCardBinding)
        bindEmptyState(getEmptyBinding() as? ContainedSectionHeaderBinding)

        return dataBinding
    }

    private fun bindNormalState() {
        cardTitle = context.getString(StringResources.mental_balance)
    }

    /**
     * Fills the empty card from the styleable text. The description's visibility and the survey
     * click are set up only if metadata is already present when this runs.
     */
    private fun bindEmptyState(binding: ContainedSectionHeaderBinding?) {
        binding?.apply {
            vEmptyBackground.setBackgroundResource(DrawableResourceIds.img_wave)
            ivEmptyImage.setImageResource(DrawableResourceIds.img_dashboard_empty_state_mindfulness)
            tvEmptyTitle.text = cardEmptyTitle

            cardEmptyDesc.also { cta ->
                tvEmptyDescription.text = cta

                metadata?.also { data ->
                    tvEmptyDescription.showCondition(data.isToday())

                    clEmptyState.apply {
                        isClickable = true
                        isFocusable = true
                        foreground = fetchItemSelectable()

                        // Unlike the plan empty card, this click is wired whatever the day.
                        debounceOrClick("dashboard") { openMindfulnessSurvey() }
                    }
                }
            }

            ivInfoIcon.apply {
                stashView()
            }
        }
    }

    /**
     * Until state carries an ERROR model, the retry button only shows a short toast.
     * rebindErrorState later registers the model's action on the same button.
     */
    private fun bindErrorState(binding: ButtonCardBinding?) {
        binding?.apply {
            titleText.text = context.getString(StringResources.stateful_error_title)

            button.apply {
                text = this.context.getString(StringResources.btn_retry)
                isClickable = true

                debounceOrClick("Dashboard") { showErrorCtaToast(this) }
            }
        }
    }

    /**
     * Rebinds the empty card inside the normal layout on every metadata change, then shows either
     * that card or the custom plan view. show is true when the day has no custom plan.
     */
    private fun toggleEmptyMindfulnessPlan(show: Boolean = true) {
        dataBinding.vMindfulnessEmptyState.apply {
            vEmptyBackground.setBackgroundResource(DrawableResourceIds.img_wave)
            ivEmptyImage.setImageResource(DrawableResourceIds.img_dashboard_empty_state_mindfulness)
            tvEmptyTitle.text = cardEmptyTitle

            cardEmptyDesc.also { cta ->
                tvEmptyDescription.text = cta

                metadata?.also { data ->
                    tvEmptyDescription.showCondition(data.isToday())

                    // Past days get no survey click. The listener is cleared and the card is made
                    // non-clickable and non-focusable, so a click wired on an earlier day does not
                    // remain.
                    when (data.isToday()) {
                        true -> clEmptyState.apply {
                            isClickable = true
                            isFocusable = true
                            foreground = fetchItemSelectable()

                            debounceOrClick("dashboard") { openSurveyFromPlan() }
                        }

                        else -> clEmptyState.apply {
                            setOnClickListener(null)
                            isClickable = false
                            isFocusable = false
                        }
                    }
                }
            }

            ivInfoIcon.apply {
                stashView()
            }
        }.also { me ->
            dataBinding.vMindfulnessCustomPlan.apply {
                // When show is true, the custom plan view is hidden and the empty container is
                // revealed; when false, the reverse.
                when (show) {
                    true -> {
                        stashView()
                        me.mcvValmedexDashboardEmptyContainer.showView()
                    }
                    else -> {
                        me.mcvValmedexDashboardEmptyContainer.stashView()
                        showView()
                    }
                }
            }
        }
    }

    /**
     * Resolves the theme's selectableItemBackground attribute, following references to a resource
     * id, and loads that drawable as the foreground of clickable cards.
     */
    private fun fetchItemSelectable(): Drawable? = TypedValue().also { typedValue ->
        context.theme
            .resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
    }.let { value ->
        ContextDrawables.getDrawable(context, value.resourceId)
    }

    /**
     * Takes the icon and description from the state model but keeps the title set by
     * bindEmptyState. Unlike the other empty bindings, it sets no foreground.
     */
    private fun rebindEmptyState(binding: ContainedSectionHeaderBinding?, state: EmptyStateModel) {
        binding?.apply {
            vEmptyBackground.setBackgroundResource(DrawableResourceIds.img_wave)
            ivEmptyImage.setImageResource(state.icon)

            tvEmptyDescription.also { cta ->
                cta.text = state.description

                metadata?.also { data ->
                    cta.showCondition(data.isToday())

                    when (data.isToday()) {
                        true -> clEmptyState.apply {
                            isClickable = true
                            isFocusable = true

                            // Runs the model's action. If the action is null, the click does
                            // nothing.
                            debounceOrClick("dashboard") { state.runEmptyStateAction() }
                        }

                        else -> clEmptyState.apply {
                            isClickable = false
                            isFocusable = false
                            setOnClickListener(null)
                        }
                    }
                }
            }

            ivInfoIcon.apply {
                stashView()
            }
        }
    }

    /**
     * Fills the icon, title and subtitle from the model and makes the button run the model's
     * action.
     */
    private fun rebindErrorState(binding: ButtonCardBinding?, state: EmptyStateModel) {
        binding?.apply {
            val iconResId = state.icon

            icon.loadImage(iconResId)
            titleText.text = state.title
            subtitleText.text = state.description

            button.apply {
                debounceOrClick("Dashboard") { state.runErrorStateAction() }
            }
        }
    }

    companion object {

        /**
         * The ignore functions are no-op defaults, so every callback property starts non-null.
         */
        fun ignoreExerciseCallback(
            action: MindfulnessCardAction, card: ValmedexMindfulnessPlanCard, exercise: MentalExerciseModel, callback: () -> Unit
        ) {

        }

        private fun ignoreHeaderCallback() {

        }

        fun ignoreCheckInCallback(card: CheckInRequestCard) {

        }

        private fun ignoreCardTitleOptionCallback() {

        }

        fun ignoreSurveyTrigger(key: SurveyKey) {

        }

        fun showErrorCtaToast(button: MaterialButton) {
            Toast.makeText(button.context, "ERROR CTA!", Toast.LENGTH_SHORT).show()
        }

        private fun EmptyStateModel.runEmptyStateAction() {
            action?.invoke()
        }

        /**
         * Both survey helpers call triggerSurvey with MINDFULNESS; they differ only in which empty
         * card uses them.
         */
        @JvmStatic fun ValmedexMindfulness.openMindfulnessSurvey() = triggerSurvey(MINDFULNESS)

        @JvmStatic fun ValmedexMindfulness.openSurveyFromPlan() = triggerSurvey(MINDFULNESS)

        private fun EmptyStateModel.runErrorStateAction() {
            action?.invoke()
        }
    }
}
