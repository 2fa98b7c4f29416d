/*
 * Shows a single-choice list of IconSelectionItem views built from six-value tuples and reports
 * the chosen item through callback. GroupOptionsBehavior clears the container, creates one view
 * per tuple and keeps the tuples in lastOptions. SingleChoiceOptionBehavior then attaches its
 * click lambda to every item and recounts the checked ones, which enables or disables the continue
 * button. A click unchecks all other items and, depending on feedbackType, reports the item at
 * once or leaves it for continue. Rebuilds read dataBinding, so initChildBinding must run before
 * any rebuilding property is assigned.
 */
package com.valmedex.section.widgets.custom.valmedex_selection_group

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.valmedex.experiments.StatefulView
import com.valmedex.section.widgets.IconSelectionItem
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSingleIconSelectionGroup.FeedbackType.IMMEDIATE
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSingleIconSelectionGroup.FeedbackType.PROCESSED
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSingleIconSelectionGroup.FeedbackType.USER_TRIGGERED
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.titleCaseFirstChar
import com.valmedex.support.helper.extensions.android.locale
import com.valmedex.support.helper.tuples.NTuple6
import unnamed.ButtonCardBinding
import unnamed.ValmedexSelectionGroupBinding
import timber.log.Timber
import unnamed.StatefulEmptyBinding
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ToggleViewState

class ValmedexSingleIconSelectionGroup : StatefulView<ValmedexSelectionGroupBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Object responsible to apply the necessary layout changes for the different selection options
     */
    private val singleChoiceOptionBehaviorOwner: SingleChoiceOptionBehavior by lazy {
        SingleChoiceOptionBehavior()
    }

    /**
     * When the value changes, inform the [groupOptionsBehaviorOwner] to rebuild the view
     */
    internal var lowContrast: Boolean = false
        set(value) {
            field = value
            // lastOptions holds the tuples of the latest rebuild from either source, so restored
            // items survive a contrast change, with checked states taken again from the tuples.
            groupOptionsBehaviorOwner.buildSelectionItems(groupOptionsBehaviorOwner.lastOptions)
        }

    /**
     * Object responsible to add the selection options and its initial state to the layout
     */
    private val groupOptionsBehaviorOwner: GroupOptionsBehavior by lazy { GroupOptionsBehavior() }

    /**
     * Selection group specific view binding
     */
    private lateinit var dataBinding: ValmedexSelectionGroupBinding

    /**
     * Always receives a one-element list.
     */
    internal var callback: (List<IconSelectionItem>) -> Any? = {}

    /**
     * Data of the selection items. Setting it rebuilds the selection items of the group.
     */
    internal var selectionItems = listOf<NTuple6<String, String, String?, String?, Int?, Boolean>>()
        set(value) {
            field = value
            groupOptionsBehaviorOwner.buildSelectionItems(value)
        }

    /**
     * Data of the selection items restored on back navigation. Setting it rebuilds the group and
     * takes the checked items as the current selection.
     */
    internal var selectionItemsFromBackNavigation = listOf<NTuple6<String, String, String?, String?, Int?, Boolean>>()
        set(value) {
            field = value
            // The flag stays raised until a click reaches onItemSelection, so until then every
            // rebuild, including those from lowContrast or spaceBetweenItems, adopts the checked
            // item as the selection and, under IMMEDIATE or PROCESSED, reports it.
            singleChoiceOptionBehaviorOwner.fromBackNavigation = true
            groupOptionsBehaviorOwner.buildSelectionItems(value)
        }

    /** Defines the height of an empty space between the selection items **/
    internal var spaceBetweenItems: Int = DEFAULT_SPACING
        set(value) {
            field = value
            groupOptionsBehaviorOwner.buildSelectionItems(groupOptionsBehaviorOwner.lastOptions)
        }

    /**
     * Acceptable feedback types of the selection group
     */
    enum class FeedbackType {
        /**
         * IMMEDIATE reports a selection only when the last recount found a checked item, PROCESSED
         * reports every non-null selection, USER_TRIGGERED reports only when continue is pressed.
         */
        IMMEDIATE, USER_TRIGGERED, PROCESSED
    }

    internal var feedbackType: FeedbackType = USER_TRIGGERED
        set(value) {
            field = value
            // Only USER_TRIGGERED needs the button; the other types report from setSelectedOption.
            with(dataBinding.btnValmedexSelectionGroupContinue) {
                showCondition(condition = value == USER_TRIGGERED)
            }
        }

    override fun initChildBinding(): ValmedexSelectionGroupBinding {
        dataBinding = ValmedexSelectionGroupBinding.inflate(inflater, this, false)
        bindNormalState()
        bindErrorState(getErrorBinding() as? ButtonCardBinding)
        // The as? casts turn a binding of another type into null, which leaves that state
        // unconfigured.
        bindEmptyState(getEmptyBinding() as? StatefulEmptyBinding)
        return dataBinding
    }

    /**
     * Setup the empty state of the layout
     *
     * @param emptyBinding [StatefulEmptyBinding] to populate the layout
     */
    private fun bindEmptyState(emptyBinding: StatefulEmptyBinding?) {
        emptyBinding?.run {
            titleText.text = context.getString(StringResources.stateful_empty_title)
            subtitleText.text = context.getString(StringResources.stateful_empty_message)
            button.run {
                isClickable = true
                text = context.getString(StringResources.btn_retry)
                debounceOrClick("Survey") {
                    tryAgainCallback.invoke(ToggleViewState.EMPTY)
                }
            }
        }
    }

    /**
     * Setup the error state of the layout
     *
     * @param errorBinding [ButtonCardBinding] to populate the layout
     */
    private fun bindErrorState(errorBinding: ButtonCardBinding?) {
        errorBinding?.run {
            titleText.text = context.getString(StringResources.stateful_error_title)
            subtitleText.text = context.getString(StringResources.stateful_error_message)
            button.run {
                isClickable = true
                text = context.getString(StringResources.btn_retry)
                debounceOrClick("Survey") {
                    tryAgainCallback.invoke(ToggleViewState.ERROR)
                }
            }
        }
    }

    /**
     * Setup the normal state of the layout
     */
    private fun bindNormalState() {
        with(dataBinding) {
            btnValmedexSelectionGroupContinue.run {
                debounceOrClick("Survey") {
                    onNonImmediateFeedbackResponse()
                }
                showCondition(feedbackType == USER_TRIGGERED, gone = false)
            }
            // CHANGING also animates children whose size changes, beyond additions and removals.
            selectionContainer.run { layoutTransition.enableTransitionType(LayoutTransition.CHANGING) }
        }
    }

    private fun onGroupContentBuilt() {
        singleChoiceOptionBehaviorOwner.startSingleChoiceBehavior()
    }

    private fun onNonImmediateFeedbackResponse() {
        // Nothing is sent while no item has been selected.
        singleChoiceOptionBehaviorOwner.getSelectedOption()?.let {
            callback.invoke(listOf(it))
        }
    }

    inner class GroupOptionsBehavior {
        /**
         * getSelectionItems returns this mutable list itself; its order is tuple order minus
         * skipped duplicates, which is what selectItem indexes.
         */
        private val selectionItems = mutableListOf<IconSelectionItem>()
        var lastOptions = listOf<NTuple6<String, String, String?, String?, Int?, Boolean>>()
            private set

        private fun addNewItem(newItem: IconSelectionItem) {
            // Equality of IconSelectionItem decides duplicates; a duplicate is only logged and not
            // shown.
            if (!selectionItems.contains(newItem)) {
                selectionItems.add(newItem)
                dataBinding.selectionContainer.addView(newItem)
            } else {
                Timber.e("Repeated Selection Item found. Skipping it...")
            }
        }


        private fun buildSelectionItem(
            option: NTuple6<String, String, String?, String?, Int?, Boolean>
        ): IconSelectionItem {
            return IconSelectionItem(context = context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lowContrast = this@ValmedexSingleIconSelectionGroup.lowContrast
                // Text and description are lowercased with the view's locale before
                // titleCaseFirstChar; a null description leaves the item's own default.
                setText(option.t2.lowercase(locale).titleCaseFirstChar())
                option.t3?.let { setDescription(it.lowercase(locale).titleCaseFirstChar()) }
                remoteId = option.t1
                checked = option.t6
                imageRes = option.t4
                setCoverRes(option.t5)
                (layoutParams as LinearLayout.LayoutParams).setMargins(
                    0, spaceBetweenItems.dpInPx(context).toInt(), 0, 0
                )
            }
        }

        private fun resetSelectionItemsContainer() {
            with(dataBinding.selectionContainer) {
                removeAllViews()
            }
            selectionItems.clear()
        }

        fun buildSelectionItems(options: List<NTuple6<String, String, String?, String?, Int?, Boolean>>) {
            resetSelectionItemsContainer()
            // Stored before building so later rebuilds from lowContrast and spaceBetweenItems
            // reuse these tuples.
            lastOptions = options
            for (option in options) {
                addNewItem(buildSelectionItem(option))
            }
            onGroupContentBuilt()
        }

        fun getSelectionItems() = selectionItems
    }

    inner class SingleChoiceOptionBehavior {

        private var selectedOption: IconSelectionItem? = null
        var fromBackNavigation = false

        var optionIsSelected = false

        /**
         * Lowering fromBackNavigation first keeps the recount from adopting checked items, so the
         * clicked item is reported once, by setSelectedOption. Recounting before that lets the
         * IMMEDIATE test see the state after the click: with three items, clicking the third
         * unchecks the first two, and if the third is checked, IMMEDIATE reports [third].
         */
        val onItemSelection: (IconSelectionItem) -> Unit = {
            fromBackNavigation = false
            unselectOtherItems(it)
            checkIfAnySelection()
            setSelectedOption(it)
        }

        private fun bindSelectionItems(selectionItems: List<IconSelectionItem>) {
            selectionItems.forEach {
                it.callback = onItemSelection
            }
        }

        private fun checkIfAnySelection() {
            // While fromBackNavigation is raised, each checked item is passed to setSelectedOption
            // in list order, so the last one ends up selected; optionIsSelected is already true
            // then, so IMMEDIATE reports too.
            optionIsSelected = false
            groupOptionsBehaviorOwner.getSelectionItems().forEach {
                if (it.checked && fromBackNavigation) {
                    optionIsSelected = true
                    setSelectedOption(it)
                } else if (it.checked) {
                    optionIsSelected = true
                }
            }

            // Continue is usable only while some item is checked.
            if (!optionIsSelected) dataBinding.btnValmedexSelectionGroupContinue.disable(0.5f)
            else dataBinding.btnValmedexSelectionGroupContinue.enable()
        }

        private fun unselectOtherItems(selectionItem: IconSelectionItem) {
            groupOptionsBehaviorOwner.getSelectionItems().filter { it != selectionItem }.forEach {
                it.checked = false
            }
        }

        /**
         * A null value is stored without reporting anything.
         */
        fun setSelectedOption(value: IconSelectionItem?) {
            selectedOption = value
            value?.let {
                when (feedbackType) {
                    USER_TRIGGERED -> {
                    }

                    IMMEDIATE -> {
                        if (optionIsSelected) {
                            callback.invoke(listOf(it))
                        }
                    }

                    PROCESSED -> {
                        callback.invoke(listOf(it))
                    }
                }
            }
        }

        fun startSingleChoiceBehavior() {
            // Binding before the recount gives every freshly built item the click lambda.
            bindSelectionItems(groupOptionsBehaviorOwner.getSelectionItems())
            checkIfAnySelection()
        }

        fun getSelectedOption(): IconSelectionItem? {
            return selectedOption
        }
    }

    fun fetchSelectionItems() = groupOptionsBehaviorOwner.getSelectionItems()


    override fun initStyleable(context: Context, attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, StyleableIds.ValmedexSingleIconSelectionGroup, 0, 0)
            .apply {
                // Only allowStateChanges is read, defaulting to true; recycle is chained after
                // apply so it runs after the read.
                allowStateChanges = getBoolean(StyleableIds.ValmedexSingleIconSelectionGroup_sisg_allowStateChanges, true)
            }.recycle()
    }

    fun selectItem(index: Int) {
        // An index outside 0 until the item count throws IndexOutOfBoundsException. Checking the
        // item before calling the handler lets the recount find it, so IMMEDIATE and PROCESSED
        // report it.
        val selectionItem = groupOptionsBehaviorOwner.getSelectionItems()[index]
        selectionItem.checked = true
        singleChoiceOptionBehaviorOwner.onItemSelection(selectionItem)
    }

    companion object {
        // No-op default of the callback until the host assigns one (FunctionDispatcher).
        fun ignoreSelection(selection: List<String>) {
        }
    }
}

/**
 * Spacing in dp used until spaceBetweenItems is assigned.
 */
private const val DEFAULT_SPACING: Int = 16
