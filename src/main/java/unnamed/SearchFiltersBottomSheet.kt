/*
 * Shows a full-screen sheet with two multi-selection groups, one for categories and one for
 * reading-time filters. onCreate applies the full-screen style, and getArguments may replace
 * filters with the parcel stored under "FILTERS". doOnCreated then sizes the window, builds both
 * groups from their enums and pre-marks the items already present in filters. While the user
 * toggles items, the two callbacks edit filters in place. Done hands that same object to
 * selectedFilter, while Clear hands over null, and both then dismiss the sheet. The pre-marks
 * reflect whatever filters holds when doOnCreated runs.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.tuples.then
import com.valmedex.support.helper.tuples.NTuple5

/**
 * Full-screen dialog for picking article categories and reading-time filters. The choice goes back
 * to the host activity as a dialog result through selectedFilter.
 */
class SearchFiltersBottomSheet: BaseBottomSheetFragment<ValmedexSelectionBinding, SettingsViewModel>() {
    @JvmField
    var intent: Intent? = null
    @JvmField
    var bundle: Bundle = Bundle()
    /**
     * Holds three lists of triples (display text, id, selected), which start empty. The callbacks
     * mutate this object, and it is the object Done returns.
     */
    @JvmField
    var filters = ArticleSearchFilters(ArrayList(), ArrayList(), ArrayList())
    override fun doOnCreated() {
        // If there is no dialog, the chain yields null and none of the window settings below are
        // applied.
        dialog?.apply {
            // The dialog already shows this sheet's bound view (DialogFragment sets it before
            // onViewCreated) and has no title, so no content or feature is set here.
            setCanceledOnTouchOutside(false)

        }?.window?.apply {
            // Assigning the edited attributes back to the window pushes them to it, and
            // MATCH_PARENT in both directions makes the sheet fill the screen.
            attributes = attributes.apply {
                gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            attributes.windowAnimations = R.style.FullScreenDialogAnimations

            // ADJUST_PAN pans the window when the keyboard opens instead of resizing it.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        with(dataBinding) {
            with(firstGroup) {
                behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION

                feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED

                callback = categoryCallback.forItems(this)

                // Each item holds the enum value as its id, the localized and capitalized title,
                // two nulls, and whether that id already appears in selectedCategoryFilters. For
                // example, a category whose value matches the second element of a stored triple
                // starts out selected.
                selectionItems = mutableListOf<NTuple5<String, String, String?, String?, Boolean>>().apply {
                    ExploreArticlesCategory.values().toList().map { Pair(it.titleRes, it.value) }.toTypedArray().forEach { category ->
                        add(category.second.then(this@SearchFiltersBottomSheet.getString(category.first).capitalizeWord()).then(null).then(null).then(SearchFiltersBottomSheet.isSelected(category.second, filters.selectedCategoryFilters)))
                    }
                }
            }

            with(secondGroup) {
                behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION

                feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED

                callback = subjectCallback.forItems(this)

                selectionItems = mutableListOf<NTuple5<String, String, String?, String?, Boolean>>().apply {
                    // Built from ExploreFilter and checked against selectedReadingTimeFilters.
                    // subjectCallback writes to that same list.
                    ExploreFilter.values().toList().map { Pair(it.titleRes, it.value) }.toTypedArray().forEach { filter ->
                        add(filter.second.then(this@SearchFiltersBottomSheet.getString(filter.first).capitalizeWord()).then(null).then(null).then(SearchFiltersBottomSheet.isSelected(filter.second, filters.selectedReadingTimeFilters)))
                    }
                }
            }

            with(includedBinding) {
                title.text = getString(R.string.general_categories_label)

                doneButton.text = getString(R.string.btn_done)
                // Sends the live filters object, not a copy, and dismisses only while the sheet is
                // visible.
                doneButton.debounceOrClick(debouncer = debouncer, action = {
                    selectedFilter?.invoke(filters)

                    if (isVisible) dismissAllowingStateLoss()
                })

                clearButton.text = getString(R.string.btn_clear)
                // Sends null, which selectedFilter turns into RESULT_CANCELED. filters itself is
                // not emptied here.
                clearButton.debounceOrClick(debouncer = debouncer, action = {
                    selectedFilter?.invoke(null)

                    if (isVisible) dismissAllowingStateLoss()
                })
            }
        }
    }
    override fun getArguments(arguments: Bundle) {
        // When the parcel cannot be read as ArticleSearchFilters, the current filters are kept.
        if (arguments.containsKey("FILTERS")) filters = BundleParcelables.getParcelable(arguments, "FILTERS", ArticleSearchFilters::class.java) ?: filters
    }
    /**
     * The first argument is the item's id. Any triple with that id is removed before a new one is
     * added, so the list never holds an id twice. On selection, the display text is looked up in
     * secondGroup. first throws if no item has that id, and the casts throw if the arguments are
     * not a String and a Boolean.
     */
    private val subjectCallback: (Any?, Any?) -> Unit = { titleText, isSelected ->
        val subject = titleText as String

        filters.apply {
            selectedReadingTimeFilters.removeAll { it.second == subject }

            if (isSelected as Boolean) selectedReadingTimeFilters.add(Triple(dataBinding.secondGroup.fetchSelectionItems().first { it.remoteId == subject }.text, subject, true))
        }
    }
    /**
     * Works the same way as subjectCallback, but against selectedCategoryFilters and firstGroup.
     */
    private val categoryCallback: (Any?, Any?) -> Unit = { titleText, isSelected ->
        val subject = titleText as String

        filters.apply {
            selectedCategoryFilters.removeAll { it.second == subject }

            if (isSelected as Boolean) selectedCategoryFilters.add(Triple(dataBinding.firstGroup.fetchSelectionItems().first { it.remoteId == subject }.text, subject, true))
        }
    }
    /**
     * The view model class is paired with the host activity, not with this sheet.
     */
    override fun getViewModelClass() = Pair(SettingsViewModel::class.java, hostActivity)
    override fun layoutToInflate() = ResourceIds.bottomsheet_explore_articles_search_filters
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is built, which is why it is called here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }
    private val hostActivity: BaseActivity<*, *> by lazy {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        requireActivity() as BaseActivity<*, *>
    }
    private val selectedFilter: ((ArticleSearchFilters?) -> Unit)? by lazy {
        // The host takes the answer as a dialog result: the filters on Done, a cancel on Clear.
        { chosen: ArticleSearchFilters? -> if (chosen != null) setResult(Activity.RESULT_OK, Intent().putExtra("FILTERS", chosen)) else setResult(Activity.RESULT_CANCELED) }
    }
    companion object {
        @JvmStatic
        fun isSelected(titleText: String, list: ArrayList<out Triple<*, *, *>>) = list.find { it.second == titleText } != null
    }
}
