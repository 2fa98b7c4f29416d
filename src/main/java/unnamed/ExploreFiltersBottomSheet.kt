/*
 * Shows a full-screen dialog of workout filter groups, lets the user toggle entries, and hands the
 * edited filters back to the host activity. The filters property is the shared state. getArguments
 * may replace it from the arguments bundle, and doOnCreated fills each selection group from it.
 * The intensity, duration, type and equipment callbacks then replace it with updated copies as
 * items change. doOnDoneClicked parcels it into an Intent for the activity before dismissing.
 * Groups read filters only in doOnCreated, so a later replacement of filters is not shown on
 * screen.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.tuples.then
import com.valmedex.section.widgets.SelectionItem
import unnamed.ItemSelectionCallback as SelectionCallback
import unnamed.ItemsSelectionCallback as MultiSelectionCallback

class ExploreFiltersBottomSheet : BaseBottomSheetFragment<BottomsheetSearchFiltersBinding, SettingsViewModel>() {

    //region [ --- FIELDS --- ]

    private val activityLazy = lazy {
        // Resolved on first access, and throws if the fragment has no activity or the activity is
        // not a BaseActivity.
        activity as BaseActivity<*, *>
    }

    /**
     * The JVM getter is renamed because its default name, getViewModelClass, would clash with the
     * override below; reading it forces activityLazy and so carries its cast failure.
     */
    @get:JvmName("readViewModelClass")
    val viewModelClass
        get() = SettingsViewModel::class.java to activityLazy.value

    override fun getViewModelClass() = viewModelClass

    /** Clear leaves the sheet without handing filters back. */
    private fun onBackPress() = dismiss()

    private val firstCallback = object : SelectionCallback {
        override fun onItemClicked(selection: SelectionItem, selected: Boolean) {}
        // Each group reports all of its items, checked or not (see doOnCreated), so the entry whose
        // value equals the tag takes the item's selection state; every other entry keeps its state.
        override fun onItemSelected(item: SelectionItem, selected: Boolean) {
            // Items with null metadata are ignored, and the state written comes from the selected
            // argument, not from the metadata's own flag. Example: entries (low, l, false) and
            // (high, h, true) with tag l and selected true become (low, l, true) and (high, h,
            // true).
            item.metadata?.let { (_, isSelected, tag) ->
                when (tag) {
                    // Items tagged NOT_AVAILABLE_TAG leave filters unchanged.
                    DefaultConstants.NOT_AVAILABLE_TAG -> Unit
                    else -> filters = filters.copy(
                        intensityFilters = filters.intensityFilters.map { (value, label, intensitySelected) ->
                            Triple(value, label, if (label == tag) selected else intensitySelected)
                        }.toMutableList()
                    )
                }
            }
        }
    }

    /**
     * Same update as the intensity callback, applied to durationFilters.
     */
    private val secondCallback = object : SelectionCallback {
        override fun onItemClicked(selection: SelectionItem, selected: Boolean) {}
        override fun onItemSelected(item: SelectionItem, selected: Boolean) {
            item.metadata?.let { (_, isSelected, tag) ->
                when (tag) {
                    DefaultConstants.NOT_AVAILABLE_TAG -> Unit
                    else -> filters = filters.copy(
                        durationFilters = filters.durationFilters.map { (value, label, durationSelected) ->
                            Triple(value, label, if (label == tag) selected else durationSelected)
                        }.toMutableList()
                    )
                }
            }
        }
    }

    /**
     * Same update as the intensity callback, applied to typeFilters.
     */
    private val thirdCallback = object : SelectionCallback {
        override fun onItemClicked(selection: SelectionItem, selected: Boolean) {}

        override fun onItemSelected(item: SelectionItem, selected: Boolean) {
            item.metadata?.let { (_, isSelected, tag) ->
                when (tag) {
                    DefaultConstants.NOT_AVAILABLE_TAG -> Unit
                    else -> filters = filters.copy(
                        typeFilters = filters.typeFilters.map { (value, label, typeSelecr) ->
                            Triple(value, label, if (label == tag) selected else typeSelecr)
                        }.toMutableList()
                    )
                }
            }
        }
    }

    /**
     * Same update as the intensity callback, applied to equipmentFilters.
     */
    private val fourthCallback = object : SelectionCallback {
        override fun onItemClicked(selection: SelectionItem, selected: Boolean) {}

        override fun onItemSelected(item: SelectionItem, selected: Boolean) {
            item.metadata?.let { (_, isSelected, tag) ->
                when (tag) {
                    DefaultConstants.NOT_AVAILABLE_TAG -> Unit
                    else -> filters = filters.copy(
                        equipmentFilters = filters.equipmentFilters.let {
                            it.map { (value, label, equipmentSelected) ->
                                Triple(value, label, if (label == tag) selected else equipmentSelected)
                            }.toMutableList()
                        }
                    )
                }
            }
        }
    }

    // Does not depend on this sheet's state
    private val fifthCallback = object : MultiSelectionCallback {
        // Both hooks are empty, so target area taps never reach filters, and Done returns the
        // target areas the sheet received.
        override fun onItemClicked(selection: SelectionItem, selected: Boolean) {}

        override fun onItemsSelected(items: List<SelectionItem>, selected: Boolean) {}
    }

    val secondaryLazy = lazy {
        activity
    }

    //endregion

    var filters: ExploreWorkoutsFilter =
        ExploreWorkoutsFilter(ArrayList(), ArrayList(), ArrayList(), ArrayList(), ArrayList())

    //region [ --- BASE METHODS --- ]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the full-screen style is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun doOnCreated() {
        dialog?.apply {
            // The dialog already shows this sheet's bound view (DialogFragment sets it before
            // onViewCreated) and has no title, so no content or feature is set here.
            // Taps outside the dialog do not close it.
            setCanceledOnTouchOutside(false)
        }
        // Stretches the window over the whole screen, and with a soft keyboard open the window
        // pans instead of resizing.
        dialog?.window?.apply {
            // Assigning the attributes back, rather than only changing the returned object, is
            // what makes the window apply the new gravity and size.
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            attributes.windowAnimations = R.style.FullScreenDialogAnimations
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        with(dataBinding) {
            // The four data-driven groups share one setup: multiple selection, PROCESSED feedback,
            // a callback that hands all of the group's current items to its matching callback
            // object, and items built from filter entries.
            intensityFiltersGroup.behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
            intensityFiltersGroup.feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
            intensityFiltersGroup.callback = { firstCallback(intensityFiltersGroup.fetchSelectionItems()) }
            // Each item takes the entry's second component, its first component cast to String and
            // capitalized, two nulls, then the entry's selected flag. A first component that is
            // not a String throws ClassCastException.
            intensityFiltersGroup.selectionItems = filters.intensityFilters.map {
                it.second then (it.first as String).capitalizeWord() then null then null then it.third
            }

            durationFiltersGroup.behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
            durationFiltersGroup.feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
            durationFiltersGroup.callback = { secondCallback(durationFiltersGroup.fetchSelectionItems()) }
            durationFiltersGroup.selectionItems = filters.durationFilters.map {
                it.second then (it.first as String).capitalizeWord() then null then null then it.third
            }

            typeFiltersGroup.behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
            typeFiltersGroup.feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
            typeFiltersGroup.callback = { thirdCallback(typeFiltersGroup.fetchSelectionItems()) }
            typeFiltersGroup.selectionItems = filters.typeFilters.map {
                it.second then (it.first as String).capitalizeWord() then null then null then it.third
            }

            equipmentFiltersGroup.behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
            equipmentFiltersGroup.feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
            equipmentFiltersGroup.callback = { fourthCallback(equipmentFiltersGroup.fetchSelectionItems()) }
            equipmentFiltersGroup.selectionItems = filters.equipmentFilters.map {
                it.second then (it.first as String).capitalizeWord() then null then null then it.third
            }

            targetAreaFiltersGroup.behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
            targetAreaFiltersGroup.feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
            targetAreaFiltersGroup.callback = fifthCallback
            // An area is selected when a target area filter carries its key
            targetAreaFiltersGroup.selectionItems = WorkoutFilterType.values().toList().map {
                Pair(getString(it.title), it.key)
            }.toTypedArray().map { pair ->
                pair.second then pair.first then null then null then
                    (filters.targetAreaFilters.firstOrNull { it.second == pair.second } != null)
            }

            toolbar.title.text = getString(R.string.general_filters_label)

            toolbar.rightButton.apply {
                text = getString(R.string.btn_done)
                // Done and Clear both go through the fragment's debouncer.
                debounceOrClick(debouncer = debouncer) { doOnDoneClicked() }
            }

            toolbar.leftButton.apply {
                text = getString(R.string.btn_clear)
                debounceOrClick(debouncer = debouncer) { onBackPress() }
            }
        }
    }

    private fun doOnDoneClicked() {
        // Pairs the request code with an Intent that carries filters under ARGUMENT_FILTERS. If
        // the activity does not implement ScreenResultCallback, the result is dropped but the
        // sheet still closes.
        ExploreSearchFragment.REQ_CODE_SCREEN to Intent().apply {
            putExtras(Bundle().apply {
                this.putParcelable(ExploreSearchFragment.ARGUMENT_FILTERS, filters)
            })
        }.also { data ->
            (activity as? ScreenResultCallback)?.onScreenResult(data)
        }

        dismiss()

        // Runs after dismiss; once the fragment has no activity, the transition override is
        // skipped.
        activity?.overridePendingTransition(
            R.anim.attach_dialog_activity_show_up,
            R.anim.attach_dialog_activity_disappear
        )
    }

    //endregion

    //region [ --- FUNCTION --- ]

    lateinit var intent: Intent

    lateinit var bundle: Bundle

    override fun layoutToInflate() = ResourceIds.bottomsheet_explore_workouts_search_filters

    /**
     * A missing FILTERS key or a null parcel keeps the current filters, which start as five empty
     * lists.
     */
    override fun getArguments(arguments: Bundle) {
        if (arguments.containsKey("FILTERS")) {
            filters = arguments.getParcelableCompat("FILTERS", ExploreWorkoutsFilter::class.java)
                ?: filters
        }
    }

    //endregion
}
