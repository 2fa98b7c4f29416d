/*
 * Shows a vertical group of SelectionItem views built from five-value tuples and reports the
 * chosen items through callback. Assigning selectionItems, selectionItemsFromBackNavigation,
 * lowContrast or spaceBetweenItems makes GroupOptionsBehavior clear the container and create one
 * view per tuple. It then hands the items to the single-choice or multiple-choice handler picked
 * by behavior, which attaches its click lambda to each item and enables the continue button only
 * while some item is checked. feedbackType decides whether a choice is reported as soon as it is
 * made or only when continue is pressed. Every rebuild reads dataBinding, so initChildBinding must
 * have run before any of these properties is assigned.
 */
package com.valmedex.section.widgets.custom.valmedex_selection_group

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.valmedex.experiments.StatefulView
import com.valmedex.section.widgets.SelectionItem
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.tuples.NTuple5
import unnamed.AppLogger
import unnamed.ButtonCardBinding
import unnamed.EmptyStateBinding
import unnamed.ValmedexSelectionGroupBinding
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ToggleViewState

class ValmedexSelectionGroup : StatefulView<ValmedexSelectionGroupBinding> {
    /**
     * Assigned in initChildBinding; setters and handlers that reach the container or the button
     * before then throw, since the property is lateinit.
     */
    private lateinit var dataBinding: ValmedexSelectionGroupBinding
    internal var lowContrast: Boolean = false
        set(value) {
            field = value
            // The rebuild uses selectionItems, not selectionItemsFromBackNavigation, and discards
            // the existing views, so checked states set by clicks are replaced by each tuple's
            // fifth value.
            groupOptionsBehaviorOwner.buildSelectionItems(selectionItems)
        }
    /**
     * The single-choice path always passes a one-element list; the multiple-choice path passes
     * every checked item, possibly none.
     */
    internal var callback: (List<SelectionItem>) -> Any? = { _ -> }
    /**
     * Read when items are built, for RADIO or CHECK style, and after each rebuild to pick the
     * handler; it has no setter, so existing items keep their style and handler until the next
     * rebuild.
     */
    internal var behavior: SelectionGroupBehavior = SelectionGroupBehavior.SINGLE_SELECTION

    /**
     * Tuple values are remote id, text, optional description, optional image source and initial
     * checked state, in that order.
     */
    internal var selectionItems: List<NTuple5<String, String, String?, String?, Boolean>> =
        listOf()
        set(value) {
            field = value
            groupOptionsBehaviorOwner.buildSelectionItems(value)
        }

    internal var selectionItemsFromBackNavigation: List<NTuple5<String, String, String?, String?, Boolean>> =
        listOf()
        set(value) {
            field = value
            singleChoiceOptionBehaviorOwner.fromBackNavigation = true
            // The flag is raised before the rebuild, so the checkIfAnySelection run by
            // startSingleChoiceBehavior adopts the checked item as selectedOption. It is lowered
            // after the rebuild, so later checks leave selectedOption to onItemSelection.
            groupOptionsBehaviorOwner.buildSelectionItems(value)
            singleChoiceOptionBehaviorOwner.fromBackNavigation = false
        }

    /**
     * Value in dp, converted with dpInPx and applied as the top margin of every item, the first
     * one included.
     */
    internal var spaceBetweenItems: Int = 16
        set(value) {
            field = value
            groupOptionsBehaviorOwner.buildSelectionItems(selectionItems)
        }

    internal var feedbackType: FeedbackType = FeedbackType.USER_TRIGGERED
        set(value) {
            field = value
            // Only USER_TRIGGERED needs the button, because IMMEDIATE and PROCESSED report from
            // the selectedOption setter.
            dataBinding.btnValmedexSelectionGroupContinue.showCondition(value == FeedbackType.USER_TRIGGERED)
        }

    /**
     * IMMEDIATE reports a single choice only when the last recount found a checked item, PROCESSED
     * reports every non-null selection, USER_TRIGGERED waits for continue. In multiple-choice mode
     * every toggle is reported whatever this value is.
     */
    enum class FeedbackType {
        IMMEDIATE, USER_TRIGGERED, PROCESSED
    }

    enum class SelectionGroupBehavior {
        SINGLE_SELECTION, MULTIPLE_SELECTION
    }

    /**
     * All three handlers share this view's dataBinding, callback and feedbackType; each is created
     * on first use.
     */
    private val groupOptionsBehaviorOwner by lazy { GroupOptionsBehavior() }
    private val singleChoiceOptionBehaviorOwner by lazy { SingleChoiceOptionBehavior() }
    private val multipleChoiceOptionBehaviorOwner by lazy { MultipleChoiceOptionBehavior() }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun initStyleable(context: Context, attrs: AttributeSet) {
        // Only allowStateChanges is read, defaulting to true; recycle must come after the last
        // read of the TypedArray.
        context.obtainStyledAttributes(attrs, StyleableIds.ValmedexSelectionGroup, 0, 0).apply {
            allowStateChanges = getBoolean(StyleableIds.ValmedexSelectionGroup_sg_allowStateChanges, true)
            recycle()
        }
    }

    override fun initChildBinding(): ValmedexSelectionGroupBinding {
        dataBinding = ValmedexSelectionGroupBinding.inflate(inflater, this, false)
        bindNormalState()
        // The as? casts turn a binding of another type into null, which leaves that state
        // unconfigured.
        bindErrorState(getErrorBinding() as? ButtonCardBinding)
        bindEmptyState(getEmptyBinding() as? EmptyStateBinding)
        return dataBinding
    }

    private fun bindNormalState() {
        dataBinding.btnValmedexSelectionGroupContinue.run {
            // In single-choice mode nothing is sent while selectedOption is null.
            debounceOrClick("Survey") { onNonImmediateFeedbackResponse() }
            showCondition(feedbackType == FeedbackType.USER_TRIGGERED, true)
        }
        dataBinding.selectionContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    private fun bindErrorState(dataBinding: ButtonCardBinding?) {
        dataBinding?.run {
            titleText.text = context.getString(StringResources.stateful_error_title)
            subtitleText.text = context.getString(StringResources.stateful_error_message)
            button.run {
                isClickable = true
                text = button.context.getString(StringResources.btn_retry)
                debounceOrClick("Survey") { tryAgainCallback(ToggleViewState.ERROR) }
            }
        }
    }

    private fun bindEmptyState(dataBinding: EmptyStateBinding?) {
        dataBinding?.run {
            titleText.text = context.getString(StringResources.stateful_empty_title)
            subtitleText.text = context.getString(StringResources.stateful_empty_message)
            button.run {
                isClickable = true
                text = button.context.getString(StringResources.btn_retry)
                debounceOrClick("Survey") { tryAgainCallback(ToggleViewState.EMPTY) }
            }
        }
    }

    /**
     * Erases all the currently selected options in the group.
     */
    fun clearSelection() {
        // Unchecking every view first makes the recount find no selection, which disables continue
        // and, in multiple mode, empties selectedOptions. Setting selectedOption to null reports
        // nothing, because the setter only reports non-null values.
        groupOptionsBehaviorOwner.selectionItems.forEach { it.checked = false }
        singleChoiceOptionBehaviorOwner.selectedOption = null
        when (behavior) {
            SelectionGroupBehavior.SINGLE_SELECTION -> singleChoiceOptionBehaviorOwner.checkIfAnySelection()
            SelectionGroupBehavior.MULTIPLE_SELECTION -> multipleChoiceOptionBehaviorOwner.checkIfAnySelection()
        }
    }

    /**
     * Returns the currently selected [SelectionItem] in the group if any.
     * In case there is no item selected `null` is returned.
     * @see [SelectionItem]
     */
    fun fetchSelectedItem(): SelectionItem? = singleChoiceOptionBehaviorOwner.selectedOption

    /**
     * Returns a list containing all the [SelectionItem]s on the group.
     * @see [SelectionItem]
     */
    fun fetchSelectionItems(): List<SelectionItem> = groupOptionsBehaviorOwner.selectionItems

    /**
     * Selects the [SelectionItem] located on the [selectionItems] with the specified [index].
     * @param index, position of the item, starting from 0 (the first item).
     * @see [SelectionItem]
     */
    fun selectItem(index: Int) {
        // An index outside 0 until the item count throws IndexOutOfBoundsException. The item goes
        // through the single-choice handler whatever behavior is, so the others are unchecked, and
        // because it is checked first, IMMEDIATE and PROCESSED report it.
        val option = groupOptionsBehaviorOwner.selectionItems[index]
        option.checked = true
        singleChoiceOptionBehaviorOwner.onItemSelection.invoke(option)
    }


    private fun onGroupContentBuilt() {
        if (behavior == SelectionGroupBehavior.SINGLE_SELECTION) {
            singleChoiceOptionBehaviorOwner.startSingleChoiceBehavior()
        } else {
            multipleChoiceOptionBehaviorOwner.startMultipleChoiceBehavior()
        }
    }

    private fun onNonImmediateFeedbackResponse() {
        when (behavior) {
            SelectionGroupBehavior.SINGLE_SELECTION -> {
                singleChoiceOptionBehaviorOwner.selectedOption?.let { itemSelected ->
                    callback.invoke(listOf(itemSelected))
                }
            }
            SelectionGroupBehavior.MULTIPLE_SELECTION -> {
                // toList passes a copy, so later edits of selectedOptions do not reach the
                // receiver.
                callback.invoke(multipleChoiceOptionBehaviorOwner.selectedOptions.toList())
            }
        }
    }

    inner class SingleChoiceOptionBehavior {

        /**
         * A null value is stored without reporting anything.
         */
        var selectedOption: SelectionItem? = null
            set(value) {
                field = value
                value?.let {
                    when (feedbackType) {
                        FeedbackType.IMMEDIATE -> if (optionIsSelected) callback.invoke(listOf(it))
                        FeedbackType.PROCESSED -> callback.invoke(listOf(it))
                        FeedbackType.USER_TRIGGERED -> { }
                    }
                }
            }

        var optionIsSelected = false
        var fromBackNavigation = false

        /**
         * Order matters: unchecking the others and recounting before assigning selectedOption lets
         * the IMMEDIATE test in the setter see the state after this click. Example: with three
         * items, selecting the second unchecks the first and third; if the second is checked, the
         * recount sets optionIsSelected and IMMEDIATE reports [second].
         */
        val onItemSelection = { item: SelectionItem ->
            unselectOtherItems(selectionItem = item)
            checkIfAnySelection()
            selectedOption = item
        }

        private fun bindSelectionItems(selectionItems: List<SelectionItem>) {
            selectionItems.forEach {
                it.callback = onItemSelection
            }
        }

        private fun unselectOtherItems(selectionItem: SelectionItem) {
            groupOptionsBehaviorOwner.selectionItems
                .filter { otherSelectionItem -> otherSelectionItem != selectionItem }
                .forEach { unselectedItem ->
                    unselectedItem.checked = false
                }
        }

        fun checkIfAnySelection() {
            // Reset first so the flag reflects only this pass. While fromBackNavigation is raised,
            // every checked item in turn is assigned to selectedOption, so the last one wins, and
            // under IMMEDIATE or PROCESSED each is reported.
            optionIsSelected = false
            groupOptionsBehaviorOwner.selectionItems.forEach {
                if (it.checked && fromBackNavigation) {
                    optionIsSelected = true
                    selectedOption = it
                } else if (it.checked) {
                    optionIsSelected = true
                }
            }
            if (!optionIsSelected) {
                dataBinding.btnValmedexSelectionGroupContinue.disable(0.5f)
            } else {
                dataBinding.btnValmedexSelectionGroupContinue.enable()
            }
        }

        fun startSingleChoiceBehavior() {
            bindSelectionItems(groupOptionsBehaviorOwner.selectionItems)
            checkIfAnySelection()
        }
    }

    inner class MultipleChoiceOptionBehavior {
        /**
         * Refilled from the views on every recount, so its order follows item order, not click
         * order.
         */
        var selectedOptions: MutableList<SelectionItem> = mutableListOf()
        var optionIsSelected = false

        /**
         * Keeps [selectedOptions] in sync with the toggled item and reports the current selection.
         **/
        private val onItemSelection = { item: SelectionItem ->
            when {
                // The recount that follows rebuilds the list anyway; then every toggle reports the
                // whole list, an empty one included.
                item.checked && !selectedOptions.contains(item) -> selectedOptions.add(item)
                !item.checked && selectedOptions.contains(item) -> selectedOptions.remove(item)
                else -> { }
            }
            checkIfAnySelection()
            onNonImmediateFeedbackResponse()
        }

        private fun bindSelectionItems(selectionItems: List<SelectionItem>) {
            selectionItems.forEach {
                it.callback = onItemSelection
            }
        }

        fun checkIfAnySelection() {
            optionIsSelected = false
            // Clearing and refilling makes the list match the views' checked flags even after
            // changes made without a click, such as those from clearSelection or a rebuild.
            selectedOptions.clear()
            groupOptionsBehaviorOwner.selectionItems.forEach {
                if (it.checked) {
                    optionIsSelected = true
                    selectedOptions.add(it)
                }
            }
            if (!optionIsSelected) {
                dataBinding.btnValmedexSelectionGroupContinue.disable(0.5f)
            } else {
                dataBinding.btnValmedexSelectionGroupContinue.enable()
            }
        }

        fun startMultipleChoiceBehavior() {
            bindSelectionItems(groupOptionsBehaviorOwner.selectionItems)
            checkIfAnySelection()
        }
    }

    inner class GroupOptionsBehavior {

        /**
         * Holds the views in the order they were added to the container; selectItem and
         * fetchSelectionItems index into it, so index 0 is the first tuple not skipped as a
         * duplicate.
         */
        val selectionItems = mutableListOf<SelectionItem>()

        fun buildSelectionItems(options: List<NTuple5<String, String, String?, String?, Boolean>>) {
            resetSelectionItemsContainer()
            // Cleared so a selection from the discarded views is not kept.
            singleChoiceOptionBehaviorOwner.selectedOption = null
            options.forEach { option ->
                addNewItem(
                    newItem = buildSelectionItem(
                        option = option,
                    )
                )
            }
            onGroupContentBuilt()
        }

        private fun addNewItem(newItem: SelectionItem) {
            // Duplicates are found with SelectionItem equality; a duplicate is only logged,
            // neither listed nor shown.
            if (newItem !in selectionItems) {
                selectionItems.add(newItem)
                dataBinding.selectionContainer.addView(newItem)
            } else {
                AppLogger.log("Repeated Selection Item found. Skipping it...")
            }
        }

        private fun buildSelectionItem(
            option: NTuple5<String, String, String?, String?, Boolean>
        ): SelectionItem {
            return SelectionItem(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // Values are copied from the group when the item is built, so later group changes
                // reach items only through a rebuild.
                lowContrast = this@ValmedexSelectionGroup.lowContrast
                text = option.t2
                option.t3?.let { description = it.capitalizeWord() }
                remoteId = option.t1
                checked = option.t5
                imageSrc = option.t4
                when (this@ValmedexSelectionGroup.behavior) {
                    SelectionGroupBehavior.SINGLE_SELECTION -> itemStyle = SelectionItem.SelectionStyle.RADIO
                    SelectionGroupBehavior.MULTIPLE_SELECTION -> itemStyle = SelectionItem.SelectionStyle.CHECK
                }
                (layoutParams as LinearLayout.LayoutParams).setMargins(
                    0,
                    spaceBetweenItems.dpInPx(this.context).toInt(),
                    0,
                    0
                )
            }
        }

        private fun resetSelectionItemsContainer() {
            dataBinding.selectionContainer.removeAllViews()
            selectionItems.clear()
        }
    }

    companion object {
        // No-op default of the callback until the host assigns one (FunctionDispatcher).
        fun ignoreSelection(selection: List<String>) {
        }
    }
}
