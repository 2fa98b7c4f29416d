/*
 * Shows a full-screen dialog with four multi-select groups built from an
 * ExploreBreathingExercisesFilter, and a footer with Done and Clear buttons. getArguments may
 * replace the empty default filter from the FILTERS argument, and doOnCreated then fills each
 * group from its matching list. The arguments must therefore be read before binding for them to
 * appear. Button clicks and both lazy values go through FilterDialogAction3 instances that differ
 * only by index.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.tuples.then

class FiltersBottomSheet :
    BaseBottomSheetFragment<SelectionGroupsBinding, SettingsViewModel>() {

    @JvmField
    var intent: Intent? = null
    @JvmField
    var savedArguments: Bundle? = null

    /**
     * This starts as four empty lists, so without a usable FILTERS argument every group is bound
     * with no items.
     */
    var filters: ExploreBreathingExercisesFilter =
        ExploreBreathingExercisesFilter(ArrayList(), ArrayList(), ArrayList(), ArrayList())

    /**
     * Both lazies use a FilterDialogAction3 as their initializer: index 2 supplies the activity
     * and index 3 the analytics object. Each initializer runs once, on first access, and its
     * result is cached.
     */
    val activityLazy = lazy(FilterDialogAction3(this, 2))
    val dialogLazy = lazy(FilterDialogAction3(this, 3))
    /**
     * The cast runs on every read, so a dialogLazy value that is not a FilterDialogAnalytics
     * throws ClassCastException here.
     */
    val analyticsLogger get() = dialogLazy.value as FilterDialogAnalytics

    override fun layoutToInflate(): Int {
        return ResourceIds.bottomsheet_explore_breathing_search_filters
    }

    override fun getArguments(arguments: Bundle) {
        // filters is replaced only when the key exists and the parcel reads back non-null;
        // otherwise the current value is kept.
        if (arguments.containsKey("FILTERS")) {
            val argFilters = ParcelUtils.getParcelableCompat(
                arguments,
                "FILTERS",
                ExploreBreathingExercisesFilter::class.java
            )

            filters = argFilters ?: filters
        }
    }

    override fun doOnCreated() {
        // Touches outside do not dismiss it.
        dialog?.apply {
            // The fragment library has already made the bound sheet the dialog's content (a bottom-sheet dialog has
            // no title): a feature request now throws, and a fresh layout would replace the bound views.
            setCanceledOnTouchOutside(false)
        }

        // MATCH_PARENT in both directions makes the window fill the screen. ADJUST_PAN pans the
        // content instead of resizing it when the soft keyboard opens.
        dialog?.window?.let { window ->
            val params = window.attributes.apply {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            window.attributes = params
            window.attributes.windowAnimations = R.style.FullScreenDialogAnimations
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        dataBinding.apply {

            groupB.apply {
                behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
                feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
                callback = primaryGroupCallback
                // Each filter becomes a five-part tuple: its second value, its first value cast to
                // String and passed through capitalizeWord, two nulls, then its third value. A
                // first value that is not a String throws ClassCastException.
                selectionItems = filters.selectedCategoryFilters.map { filter ->
                    filter.second then (filter.first as String).capitalizeWord() then null then null then filter.third
                }
            }

            groupC.apply {
                behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
                feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
                callback = secondaryGroupCallback
                selectionItems = filters.selectedDifficultyFilters.map { filter ->
                    filter.second then (filter.first as String).capitalizeWord() then null then null then filter.third
                }
            }

            groupA.apply {
                behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
                feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
                callback = tertiaryGroupCallback
                selectionItems = filters.selectedBreathingPatternFilters.map { filter ->
                    filter.second then (filter.first as String).capitalizeWord() then null then null then filter.third
                }
            }

            groupD.apply {
                behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
                feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
                callback = quaternaryGroupCallback
                selectionItems = filters.selectedDurationFilters.map { filter ->
                    filter.second then (filter.first as String).capitalizeWord() then null then null then filter.third
                }
            }

            footer.apply {
                title.text = getString(R.string.general_filters_label)

                doneButton.apply {
                    text = getString(R.string.btn_done)
                    // Done and Clear share the same debouncer and call FilterDialogAction3 with
                    // index 0 and 1 respectively.
                    debounceOrClick(
                        debouncer = debouncer,
                        action = FilterDialogAction3(this@FiltersBottomSheet, 0)::invoke
                    )
                }

                clearButton.apply {
                    text = getString(R.string.btn_clear)
                    debounceOrClick(
                        debouncer = debouncer,
                        action = FilterDialogAction3(this@FiltersBottomSheet, 1)::invoke
                    )
                }
            }
        }
    }

    /**
     * Indices 0 to 3 map to groupB, groupC, groupA and groupD in that order, not in the
     * alphabetical order of the group names.
     */
    val primaryGroupCallback = SelectionItemsUpdater(this, 0)
    val secondaryGroupCallback = SelectionItemsUpdater(this, 1)
    val tertiaryGroupCallback = SelectionItemsUpdater(this, 2)
    val quaternaryGroupCallback = SelectionItemsUpdater(this, 3)

    /**
     * Reading activityLazy here runs its initializer on first use, and the result must be a
     * BaseActivity or the cast throws.
     */
    override fun getViewModelClass(): Pair<Class<SettingsViewModel>, BaseActivity<*, *>> =
        Pair(SettingsViewModel::class.java, activityLazy.value as BaseActivity<*, *>)

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run before the dialog is created, which DialogFragment does after
        // onCreate, so the full-screen style reaches the dialog.
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog)
    }
}
