/*
 * Shows a vertical list of image selection items built from four-part tuples and reports the
 * user's choice through a callback, in single- or multiple-choice mode. Setting selectionItems,
 * selectionItemsFromBackNavigation, lowContrast or spaceBetweenItems makes GroupOptionsBehavior
 * clear and refill the container, and it then calls onGroupContentBuilt. That call hands the new
 * items to the single- or multiple-choice owner picked by behavior, which binds each item's
 * callback and enables or disables the continue button. The result reaches callback when the
 * continue button is tapped, through the selectedOption setter, or on every toggle in
 * multiple-choice mode. These setters use dataBinding, so initChildBinding must run first.
 */
package com.valmedex.section.widgets.custom.valmedex_selection_group

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.valmedex.experiments.StatefulView
import com.valmedex.section.widgets.ImageSelectionItem
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.titleCaseFirstChar
import com.valmedex.support.helper.extensions.android.locale
import com.valmedex.support.helper.tuples.NTuple4
import unnamed.ButtonCardBinding
import timber.log.Timber
import unnamed.ValmedexSelectionGroupBinding
import unnamed.StatefulEmptyBinding
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewState

class ValmedexImageSelectionGroup : StatefulView<ValmedexSelectionGroupBinding> {

    /**
     * Controls when a single-choice result reaches callback: IMMEDIATE and PROCESSED send it from
     * the selectedOption setter, and USER_TRIGGERED waits for the continue button, which is shown
     * only in that mode.
     */
    enum class FeedbackType {
        IMMEDIATE,
        USER_TRIGGERED,
        PROCESSED
    }

    /**
     * Picked at build time in onGroupContentBuilt, and read again on each continue tap.
     */
    enum class SelectionGroupBehavior {
        SINGLE_SELECTION,
        MULTIPLE_SELECTION
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Each behavior owner is created on first use, and as an inner class it reads the group's own
     * fields and binding.
     */
    private val groupOptionsBehaviorOwner: GroupOptionsBehavior by lazy {
        GroupOptionsBehavior()
    }

    private val singleChoiceOptionBehaviorOwner: SingleChoiceOptionBehavior by lazy {
        SingleChoiceOptionBehavior()
    }

    private val multipleChoiceOptionBehaviorOwner: MultipleChoiceOptionBehavior by lazy {
        MultipleChoiceOptionBehavior()
    }

    private lateinit var dataBinding: ValmedexSelectionGroupBinding

    /**
     * Error and empty bindings come from the superclass and are cast safely, so a binding of
     * another type is left unbound.
     */
    override fun initChildBinding(): ValmedexSelectionGroupBinding {
            /* Create and bind the ValmedexSelectionGroup object */
        dataBinding = ValmedexSelectionGroupBinding.inflate(inflater, this, false)

        bindNormalState()
        bindErrorState(getErrorBinding() as? ButtonCardBinding)
        bindEmptyState(getEmptyBinding() as? StatefulEmptyBinding)
        return dataBinding
    }

    private fun bindEmptyState(emptyBinding: StatefulEmptyBinding?) {
        emptyBinding?.run {
            titleText.text = context.getString(StringResources.stateful_empty_title)
            subtitleText.text = context.getString(StringResources.stateful_empty_message)

            button.run {
                isClickable = true
                text = context.getString(StringResources.btn_retry)

                // Retries with the state the user saw, so the handler can tell an empty result
                // apart from an error.
                debounceOrClick("Survey") {
                    tryAgainCallback(ViewState.EMPTY)
                }
            }
        }
    }

    private fun bindErrorState(errorBinding: ButtonCardBinding?) {
        errorBinding?.run {
            titleText.text = context.getString(StringResources.stateful_error_title)
            subtitleText.text = context.getString(StringResources.stateful_error_message)

            button.run {
                isClickable = true
                text = context.getString(StringResources.btn_retry)

                debounceOrClick("Survey") {
                    tryAgainCallback(ViewState.ERROR)
                }
            }
        }
    }

    private fun bindNormalState() {
        dataBinding.run {
            /* CUSTOM BEHAVIOR */
            continueButton.debounceOrClick("Survey") {
                // Reads the selection as it stands at the moment of the tap, not a value saved
                // earlier.
                onNonImmediateFeedbackResponse()
            }

            /* HIDE CONTINUE BUTTON ON A IMMEDIATE FEEDBACK */
            continueButton.showCondition(feedbackType == FeedbackType.USER_TRIGGERED)

            // CHANGING makes the container also animate when existing children move or resize, not
            // only when items are added or removed.
            selectionContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        }
    }

    /* CALLBACKS */
        /* Respond upon content built */
    private fun onGroupContentBuilt() {
        // Any value other than SINGLE_SELECTION falls to the multiple-choice path.
        if (behavior == SelectionGroupBehavior.SINGLE_SELECTION) {
            singleChoiceOptionBehaviorOwner.startSingleChoiceBehavior()
        } else {
            multipleChoiceOptionBehaviorOwner.startMultipleChoiceBehavior()
        }
    }

    /* Captures the selected items and propagates them to the callback */
    private fun onNonImmediateFeedbackResponse() {
        when (behavior) {
            // With no selected option, a tap sends nothing, while multiple choice always sends a
            // list, even an empty one.
            SelectionGroupBehavior.SINGLE_SELECTION -> singleChoiceOptionBehaviorOwner.selectedOption?.let { callback(listOf(it)) }
            SelectionGroupBehavior.MULTIPLE_SELECTION -> callback(multipleChoiceOptionBehaviorOwner.selectedOptions.toList())
        }
    }

    /* CUSTOM ATTRIBUTES */
    internal var lowContrast: Boolean = false
        set(value) {
            field = value
            // Rebuilds from selectionItems, so items set through selectionItemsFromBackNavigation
            // are replaced by that list.
            groupOptionsBehaviorOwner.buildSelectionItems(selectionItems)
        }

    internal var callback: (List<ImageSelectionItem>) -> Unit = {}

    /**
     * Changing this does not rebuild anything; it takes effect at the next build or continue tap.
     */
    internal var behavior: SelectionGroupBehavior = SelectionGroupBehavior.MULTIPLE_SELECTION

    /* These are the items to show on this Selection Group. */
    internal var selectionItems: List<NTuple4<String, String, String, Boolean>> = emptyList<NTuple4<String, String, String, Boolean>>()
        set(value) {
            field = value
            groupOptionsBehaviorOwner.buildSelectionItems(value)
        }

    /* These are the items to show on this Selection Group. Meant for Back Navigation. */
    internal var selectionItemsFromBackNavigation: List<NTuple4<String, String, String, Boolean>> = emptyList()
        set(value) {
            field = value
            // This flag must be set before the rebuild, so that the selection check run after
            // building adopts the pre-checked item as selectedOption. It is set back to false
            // once the rebuild is done.
            singleChoiceOptionBehaviorOwner.fromBackNavigation = true
            groupOptionsBehaviorOwner.buildSelectionItems(value)
            singleChoiceOptionBehaviorOwner.fromBackNavigation = false
        }

    internal var spaceBetweenItems: Int = 16
        set(value) {
            field = value
            groupOptionsBehaviorOwner.buildSelectionItems(selectionItems)
        }

    internal var feedbackType: FeedbackType = FeedbackType.USER_TRIGGERED
        set(value) {
            field = value

            // Keeps the continue button's visibility in step with the mode after init, as
            // bindNormalState does at inflation.
            dataBinding.continueButton.showCondition(feedbackType == FeedbackType.USER_TRIGGERED)
        }

    override fun initStyleable(context: Context, attrs: AttributeSet) {
        // The TypedArray is recycled right after one read; allowStateChanges defaults to true when
        // the XML leaves it out.
        val styleable = context.obtainStyledAttributes(attrs, StyleableIds.ValmedexSelectionGroup, 0, 0)

        allowStateChanges = styleable.getBoolean(StyleableIds.ValmedexSelectionGroup_sg_allowStateChanges, true)

        styleable.recycle()
    }

    /**
     * Holds the checked items for multiple-choice mode, bound to the items on each rebuild.
     */
    inner class MultipleChoiceOptionBehavior {
        var selectedOptions: MutableList<ImageSelectionItem> = mutableListOf()

        var optionIsSelected = false

        /* Called from within each selection item */
        private val onItemSelection = { selectionItem: ImageSelectionItem ->
            if (selectionItem.checked && !selectedOptions.contains(selectionItem)) {
                // The add and remove below are replaced at once, because checkIfAnySelection
                // clears selectedOptions and refills it from the items.
                selectedOptions.add(selectionItem)
            } else if(!selectionItem.checked && selectedOptions.contains(selectionItem)) {
                selectedOptions.remove(selectionItem)
            }

            checkIfAnySelection()

            onNonImmediateFeedbackResponse()

        }

        private fun bindSelectionItems(selectionItems: List<ImageSelectionItem>) {
            selectionItems.forEach { selectionItem ->
                selectionItem.callback = onItemSelection
            }
        }

        /**
         * Rebuilds selectedOptions in container order, so checking C and then A among A, B, C
         * gives [A, C], not [C, A].
         */
        private fun checkIfAnySelection() {
            optionIsSelected = false
            selectedOptions.clear()

            groupOptionsBehaviorOwner.selectionItems.forEach { selectionItem ->
                if (selectionItem.checked) {
                    optionIsSelected = true
                    selectedOptions.add(selectionItem)
                }
            }

            if (!optionIsSelected) {
                // With nothing checked, the button stays disabled at half alpha, so the continue
                // path cannot send an empty list.
                dataBinding.continueButton.disable(alpha = 0.5f)
            } else {
                dataBinding.continueButton.enable()
            }
        }

        fun startMultipleChoiceBehavior() {
            bindSelectionItems(groupOptionsBehaviorOwner.selectionItems)
            checkIfAnySelection()
        }
    }

    /**
     * Tracks the one chosen item in single-choice mode and sends it out according to feedbackType.
     */
    inner class SingleChoiceOptionBehavior {
        var selectedOption: ImageSelectionItem? = null
            set(value) {
                field = value

                value?.let {
                    when (feedbackType) {
                        FeedbackType.IMMEDIATE -> {
                            // optionIsSelected is read here, so any code that sets selectedOption
                            // must compute it first.
                            if (optionIsSelected) {
                                callback(listOf(it))
                            }
                        }

                        FeedbackType.USER_TRIGGERED -> {/*Do nothing*/}

                        FeedbackType.PROCESSED -> callback(listOf(it))
                    }
                }
            }
        /**
         * Recomputed by checkIfAnySelection on each selection and on each rebuild.
         */
        var optionIsSelected = false

        var fromBackNavigation = false

        /* Called from within each selection item */
        val onItemSelection = { selectionItem: ImageSelectionItem ->
            unselectOtherItems(selectionItem)
            checkIfAnySelection()

            selectedOption = selectionItem
        }

        /**
         * The same lambda instance is given to every item, so each one reports through this owner.
         */
        private fun bindSelectionItems(selectionItems: List<ImageSelectionItem>) {
            selectionItems.forEach { selectionItem ->
                selectionItem.callback = onItemSelection
            }
        }

        private fun unselectOtherItems(selectionItem: ImageSelectionItem) {
            groupOptionsBehaviorOwner.selectionItems
                .filter { it != selectionItem }
                .forEach { it.checked = false }
        }

        private fun checkIfAnySelection() {
            optionIsSelected = false

            groupOptionsBehaviorOwner.selectionItems.forEach { selectionItem ->
                if (selectionItem.checked && fromBackNavigation) {
                    optionIsSelected = true
                    selectedOption = selectionItem
                } else if (selectionItem.checked) {
                    optionIsSelected = true
                }
            }

            if (!optionIsSelected) {
                dataBinding.continueButton.disable(alpha = 0.5f)
            } else {
                dataBinding.continueButton.enable()
            }
        }

        fun startSingleChoiceBehavior() {
            bindSelectionItems(groupOptionsBehaviorOwner.selectionItems)
            checkIfAnySelection()
        }
    }

    /**
     * Owns the item views and the list of them; the two are kept in step by addNewItem and
     * resetSelectionItemsContainer.
     */
    inner class GroupOptionsBehavior {
        private val mutableSelectionItems: MutableList<ImageSelectionItem> = mutableListOf()
        /**
         * Exposes the backing list itself, read-only in type, so holders see later rebuilds.
         */
        val selectionItems: List<ImageSelectionItem>
            get() = mutableSelectionItems

        private fun buildSelectionItem(option: NTuple4<String, String, String, Boolean>): ImageSelectionItem {

            val newItem = ImageSelectionItem(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                lowContrast = this@ValmedexImageSelectionGroup.lowContrast

                // From the tuple: t2 becomes the text, lowercased in the view's locale and then
                // passed to titleCaseFirstChar, t1 becomes remoteId, and t4 sets the initial
                // checked state.
                text = option.t2.lowercase(locale).titleCaseFirstChar()
                remoteId = option.t1
                checked = option.t4

                (layoutParams as LinearLayout.LayoutParams).setMargins(
                    0,
                    this@ValmedexImageSelectionGroup.spaceBetweenItems.dpInPx(context).toInt(),
                    0,
                    0
                )
            }

            return newItem
        }

        private fun addNewItem(newItem: ImageSelectionItem) {
            // Duplicates are found with the list's contains, so they depend on ImageSelectionItem
            // equality, and a match is logged and left out of both the list and the container.
            if (!mutableSelectionItems.contains(newItem)) {
                mutableSelectionItems.add(newItem)
                dataBinding.selectionContainer.addView(newItem)
            } else {
                // Handle duplicate item scenario
                Timber.w("Repeated Selection Item found. Skipping it...")
            }
        }

        /**
         * Views and list are both cleared, so old items drop out before the new ones are added.
         */
        private fun resetSelectionItemsContainer() {
            dataBinding.selectionContainer.removeAllViews()
            mutableSelectionItems.clear()
        }


        fun buildSelectionItems(options: List<NTuple4<String, String, String,Boolean>>) {
            resetSelectionItemsContainer()

            options.forEach { option ->
                addNewItem(buildSelectionItem(option))
            }

            // Runs even for an empty list, which leaves the continue button disabled.
            onGroupContentBuilt()
        }
    }



    /**
     * Always goes through the single-choice handler, whatever behavior is set, and the index must
     * be within the built items or the list lookup throws.
     */
    fun selectItem(index: Int) {
        val item = groupOptionsBehaviorOwner.selectionItems[index]

        singleChoiceOptionBehaviorOwner.onItemSelection(item)
    }

    /**
     * Returns the same list object as the group holds, not a copy.
     */
    fun fetchSelectionItems(): List<ImageSelectionItem> {
        return groupOptionsBehaviorOwner.selectionItems
    }

    companion object {
        // No-op default of the callback until the host assigns one (FunctionDispatcher).
        fun noOpCallback(selection: List<Int?>) {
        }
    }
}
