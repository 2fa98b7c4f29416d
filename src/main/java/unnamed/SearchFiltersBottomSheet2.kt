/*
 * Shows a full-screen filter sheet with three multiple-choice groups for category, difficulty and
 * duration, filled from an ExploreMeditationExercisesFilter. getArguments replaces the default
 * empty filter with one passed under "FILTERS". doOnCreated turns each filter list into selection
 * items. The Done button returns the filters under the same key in an OK result before dismissing.
 * The view-model lookup is tied to the host activity, and the result intent must be assigned
 * before Done is pressed.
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

class SearchFiltersBottomSheet2: BaseBottomSheetFragment<FilterSheetBinding, SettingsViewModel>() {
    lateinit var intent: Intent
    lateinit var bundle: Bundle
    /**
     * Resolved on first use; throws if the sheet is not attached or its activity is not a
     * BaseActivity.
     */
    private val activityLazy by lazy { requireActivity() as BaseActivity<*, *> }
    val hostFragment by lazy { parentFragment }
    val firstGroupCallback = object : GroupSelectionCallback(this, 0) {
        override fun onItemSelected(identifier: Int) {
        }
        override fun onItemDeselected(identifier: Int) {}
    }
    val secondGroupCallback = object : GroupSelectionCallback(this, 1) {
        override fun onItemSelected(identifier: Int) {
        }
        override fun onItemDeselected(identifier: Int) {}
    }
    val thirdGroupCallback = object : GroupSelectionCallback(this, 2) {
        override fun onItemSelected(identifier: Int) {
        }
        override fun onItemDeselected(identifier: Int) {}
    }
    /**
     * Starts with three empty lists, so without a "FILTERS" argument every group gets no items.
     */
    var filters = ExploreMeditationExercisesFilter(mutableListOf(), mutableListOf(), mutableListOf())
    override fun doOnCreated() {
        dialog?.apply {
            // The fragment library has already made the bound sheet the dialog's content (a bottom-sheet dialog has
            // no title): a feature request now throws, and a fresh layout would replace the bound views.
            setCanceledOnTouchOutside(false)
        }
        // Matching the parent in both directions makes the sheet fill the screen; the pan
        // soft-input mode shifts the window rather than resizing it when the keyboard opens.
        dialog?.window?.apply {
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            attributes.windowAnimations = StyleRes.FullScreenDialogAnimations
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        val binding = getDataBinding()
        binding.categorySelectionGroup.apply {
            behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
            feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
            callback = firstGroupCallback
            // Each filter triple becomes a five-part item chained with then: its second value, its
            // first value cast to String and passed through capitalizeWord, two nulls, and its
            // third value. A first value that is not a String throws. The difficulty and duration
            // groups below repeat this mapping.
            selectionItems = filters.categoryFilters.map { it.second then (it.first as String).capitalizeWord() then null then null then it.third }
        }
        binding.difficultySelectionGroup.apply {
            behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
            feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
            callback = secondGroupCallback
            selectionItems = filters.difficultyFilters.map { it.second then (it.first as String).capitalizeWord() then null then null then it.third }
        }
        binding.durationSelectionGroup.apply {
            behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
            feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
            callback = thirdGroupCallback
            selectionItems = filters.durationFilters.map { it.second then (it.first as String).capitalizeWord() then null then null then it.third }
        }
        binding.headerLayout.apply {
            titleText.text = getString(StringResources.general_filters_label)
            val doneLabel = getString(StringResources.btn_done)
            doneButton.text = doneLabel
            // intent is lateinit, so pressing Done before it has been assigned throws
            // UninitializedPropertyAccessException. The filters sent are whatever the sheet holds
            // at the moment of the tap.
            doneButton.debounceOrClick(debouncer = debouncer) {
                // Done hands the picked filters back to the screen before it closes.
                setResult(android.app.Activity.RESULT_OK, intent.putExtra("FILTERS", filters))
                dismiss()
            }
            val clearFiltersLabel = getString(StringResources.btn_clear)
            clearButton.text = clearFiltersLabel
            clearButton.debounceOrClick(debouncer = debouncer) {
            }
        }
    }
    override fun getArguments(arguments: Bundle) {
        // A missing key or a null parcelable leaves the current filters untouched.
        if (arguments.containsKey("FILTERS")) filters = arguments.getParcelableCompat("FILTERS", ExploreMeditationExercisesFilter::class.java) ?: filters
    }
    /**
     * The view-model class is paired with the host activity, not with this fragment.
     */
    override fun getViewModelClass() = SettingsViewModel::class.java to activityLazy
    override fun layoutToInflate() = ResourceIds.bottomsheet_explore_meditation_search_filters
    fun getDataBinding() = dataBinding
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // setStyle has to run before DialogFragment creates its dialog, which happens after
        // onCreate, or the full-screen style would not apply.
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.FullScreenDialog)
    }
}
