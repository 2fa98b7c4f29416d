/*
 * Builds four multi-select groups from option enums, pre-checking options whose keys appear in the
 * filter lists passed in as arguments. Whenever a group reports its selection, the matching list
 * is rewritten and the whole filter object is pushed to the host activity. Done returns the edited
 * filters and Clear returns four empty lists, both with RESULT_OK, then the sheet dismisses
 * itself.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.tuples.then

/**
 * Full-screen dialog that edits four filter lists and hands them back to the host as a dialog
 * result (the request code it was shown with, the filters under FILTERS).
 */
class RecipesSearchFiltersSheet: BaseBottomSheetFragment<BottomsheetExploreRecipesSearchFiltersBinding, SettingsViewModel>(){

    lateinit var intent: Intent
    lateinit var bundle: Bundle
    /**
     * Starts as four empty lists; getArguments may swap in the passed selection, and the group
     * callbacks then edit its lists in place, so this one object is what Done returns.
     */
    private var filters = RecipeFilterSelection(arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf())
    /**
     * The host activity, cast on first use; a host that is not a BaseActivity throws
     * ClassCastException here.
     */
    private val viewModelOwner by lazy { (requireActivity() as BaseActivity<*, *>) }
    /**
     * The same host activity, which is handed the filter object after every group change, so it
     * gets the selection even if neither button is pressed.
     */
    val lazyAction by lazy { (requireActivity() as BaseActivity<*, *>) }
    /**
     * Feeds the category group (thirdGroup) into selectedMealFilters; each callback below owns one
     * list in the same way.
     */
    private val categoryCallback = ValmedexSelectionGroup.Companion.GroupingCallback { selections ->
        fun Triple<String?, String?, Boolean>.newCopy() = Triple(first, second, true)
        // The list is replaced, not merged: it is cleared and every reported entry is re-added
        // with its third value forced to true, e.g. (a, x, false) and (b, y, true) are stored as
        // (a, x, true) and (b, y, true); an empty report leaves the list empty.
        val list = selections.toList()
        filters.selectedMealFilters.clear()
        list.forEach {
            filters.selectedMealFilters.add(it.newCopy())
        }
        lazyAction.recipeFilterSelection = filters
    }
    /**
     * Feeds the calories group (fourthGroup) into selectedCaloriesFilters.
     */
    private val cuisineCallback = ValmedexSelectionGroup.Companion.GroupingCallback { selections ->
        fun Triple<String?, String?, Boolean>.newCopy() = Triple(first, second, true)
        val list = selections.toList()
        filters.selectedCaloriesFilters.clear()
        list.forEach {
            filters.selectedCaloriesFilters.add(it.newCopy())
        }
        lazyAction.recipeFilterSelection = filters
    }
    /**
     * Feeds the time group (secondGroup) into selectedPreparationFilters.
     */
    private val timeCallback = ValmedexSelectionGroup.Companion.GroupingCallback { selections ->
        fun Triple<String?, String?, Boolean>.newCopy() = Triple(first, second, true)
        val list = selections.toList()
        filters.selectedPreparationFilters.clear()
        list.forEach {
            filters.selectedPreparationFilters.add(it.newCopy())
        }
        lazyAction.recipeFilterSelection = filters
    }
    /**
     * Feeds the diet group (firstGroup) into selectedDietFilters.
     */
    private val dietCallback = ValmedexSelectionGroup.Companion.GroupingCallback { selections ->
        fun Triple<String?, String?, Boolean>.newCopy() = Triple(first, second, true)
        val list = selections.toList()
        filters.selectedDietFilters.clear()
        list.forEach {
            filters.selectedDietFilters.add(it.newCopy())
        }
        lazyAction.recipeFilterSelection = filters
    }


    override fun getViewModelClass(): Pair<Class<SettingsViewModel>, BaseActivity<*, *>?> {
        return SettingsViewModel::class.java to viewModelOwner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment reads the style when it builds the dialog, so it is set here in onCreate,
        // before that happens.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun getArguments(arguments: Bundle) {
        // Without the key, or if the parcelable comes back null, the four empty lists stay in
        // place.
        if (arguments.containsKey(FILTERS)) {
            filters = BundleCompatUtils.getParcelable(arguments, FILTERS, RecipeFilterSelection::class.java) ?: filters
        }
    }


    override fun layoutToInflate(): Int = ResourceIds.bottomsheet_explore_recipes_search_filters

    // True when an entry of the list carries the given key as its second value
    private inline fun <T: Any> containsLabel(name: T, list: ArrayList<Triple<String?, T?, Boolean?>>) : Boolean = list.firstOrNull { it.second == name } != null
    // The same for the filter model's entries, whose key is their value
    private fun containsLabel(name: String, list: ArrayList<SurveySingleValueModel>) : Boolean = list.firstOrNull { it.value == name } != null

    override fun doOnCreated() {
        dialog?.apply {
            // The dialog already shows this sheet's bound view (DialogFragment sets it before
            // onViewCreated) and has no title, so no content or feature is set here.
            // A tap outside cannot close the sheet without a result.
            setCanceledOnTouchOutside(false)
        }
        dialog?.window?.apply {
            // The attributes are edited and assigned back so the window takes the full-screen size
            // and centered gravity; ADJUST_PAN shifts the content instead of resizing it when the
            // keyboard opens.
            val params = attributes
            params.gravity = Gravity.CENTER
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes = params
            attributes.windowAnimations = R.style.FullScreenDialogAnimations
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        dataBinding.thirdGroup.apply {
            behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
            feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
            callback = categoryCallback
            // Options come from the enum in declaration order as key and label pairs, then become
            // tuples of key, capitalized label, two nulls and a checked flag; an option starts
            // checked when a stored entry's second value equals its key, as filters stand when
            // this runs.
            this.selectionItems = CategoryOption.values().toList()
                .map { it.labelRes to it.key }
                .map { it.second to getString(it.first).capitalizeWord()}
                .map { it.first then it.second then null then null then containsLabel(it.first, filters.selectedMealFilters) }
        }
        dataBinding.fourthGroup.apply {
            behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
            feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
            callback = cuisineCallback
            // Built like the category group, but labels are shown as the string resource gives
            // them, without capitalizing.
            selectionItems = CaloriesOption.values().toList()
                .map { it.labelRes to it.key }
                .map { it.second to getString(it.first) }
                .map { it.first then it.second then null then null then containsLabel(it.first, filters.selectedCaloriesFilters) }
        }
        dataBinding.secondGroup.apply {
            behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
            feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
            callback  = timeCallback
            // Checked state comes from selectedPreparationFilters, matched by key like the other
            // groups.
            selectionItems = TimeOption.values().toList()
                .map { it.labelRes to it.key }
                .map { it.second to getString(it.first) }
                .map { it.first then it.second then null then null then containsLabel(it.first, filters.selectedPreparationFilters) }
        }
        dataBinding.firstGroup.apply {
            behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
            feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
            this.callback = dietCallback
            selectionItems = DietOption.values().toList()
                .map { it.labelRes to it.key }
                .toTypedArray()
                .map { it.second to getString(it.first).capitalizeWord() }
                .map { it.first then it.second then null then null then containsLabel(it.first, filters.selectedDietFilters) }
        }
        dataBinding.headerView.apply {
            title.text = getString(R.string.general_categories_label)
            doneButton.text = getString(R.string.btn_done)
            clearButton.text = getString(R.string.btn_clear)
            doneButton.debounceOrClick(debouncer = debouncer) {
                // Returns the object the callbacks have been editing, then closes the sheet.
                setResult(Activity.RESULT_OK, Intent().putExtras(Bundle().apply {
                    putParcelable(FILTERS, filters)
                }))
                dismiss()
            }
            clearButton.debounceOrClick(debouncer = debouncer) {
                // Returns four fresh empty lists; the sheet's own filters and what the activity
                // last received are left untouched.
                setResult(Activity.RESULT_OK, Intent().putExtras(Bundle().apply {
                    putParcelable(FILTERS, RecipeFilterSelection(arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf()))
                }))
                dismiss()
            }
        }
    }

    companion object {
        /**
         * One key serves both the incoming arguments and the result extras.
         */
        private const val FILTERS = "FILTERS"
    }
}
