package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.valmedex.R
import com.valmedex.section.widgets.SelectionItem
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup

/**
 * Names the explore filter sheets use for the shared done/clear bar, the selection-group
 * callback and their filter models.
 */

/** The bar's title (tvDoneClearTitle in layout_done_clear_bar). */
val BottomSheetButtonsBinding.title: TextView
    get() = root.findViewById<TextView>(R.id.tvDoneClearTitle)!!
val BottomSheetButtonsBinding.titleText: TextView
    get() = title
val BottomSheetButtonsBinding.doneButton: TextView
    get() = applyButton
val BottomSheetButtonsBinding.rightButton: TextView
    get() = applyButton
val BottomSheetButtonsBinding.leftButton: TextView
    get() = clearButton

/**
 * A selection-group callback in per-item form: the group hands over the checked items, and
 * each is reported to [onItemSelected].
 */
interface ItemSelectionCallback : (List<SelectionItem>) -> Any? {
    fun onItemClicked(selection: SelectionItem, selected: Boolean)
    fun onItemSelected(item: SelectionItem, selected: Boolean)
    override fun invoke(items: List<SelectionItem>): Any? = items.forEach { onItemSelected(it, it.checked) }
}

/** The same callback that takes the checked items at once. */
interface ItemsSelectionCallback : (List<SelectionItem>) -> Any? {
    fun onItemClicked(selection: SelectionItem, selected: Boolean)
    fun onItemsSelected(items: List<SelectionItem>, selected: Boolean)
    override fun invoke(items: List<SelectionItem>): Any? = onItemsSelected(items, items.isNotEmpty())
}

/** (text, checked, tag): the tag is the item's remote id, the first element of its tuple. */
val SelectionItem.metadata: Triple<String?, Boolean, String?>?
    get() = Triple(text?.toString(), checked, remoteId)

object DefaultConstants {
    const val NOT_AVAILABLE_TAG = "not_available"
}

/** The workouts filter sheet's request code and result key (ExploreBrowseWorkoutsFilters opens it with REQ_CODE_SCREEN). */
object ExploreSearchFragment {
    const val REQ_CODE_SCREEN = 6088
    const val ARGUMENT_FILTERS = "FILTERS"
}

typealias ScreenResultCallback = DialogResultListener
typealias FilterDialog = FiltersBottomSheet

fun DialogResultListener.onScreenResult(data: Pair<Int, Intent>) =
    onDialogResult(data.first, Activity.RESULT_OK, data.second)

fun DialogResultListener.onScreenResult(data: Intent) =
    onDialogResult(ExploreSearchFragment.REQ_CODE_SCREEN, Activity.RESULT_OK, data)

fun <T> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    AndroidCompatUtils.getParcelableCompat(this, key, clazz)

typealias RecipeFilterSelection = ExploreRecipesFilter
typealias ArticleSearchFilters = ExploreArticlesFilter

/**
 * The meditation filter sheet's per-group callback: the group's checked items go to
 * FilterSelectionCallback with the group's [mode] (0 category, 1 difficulty, else duration).
 */
abstract class GroupSelectionCallback(private val sheet: SearchFiltersBottomSheet2, private val mode: Int) :
    (List<SelectionItem>) -> Any? {
    open fun onItemSelected(identifier: Int) {}
    open fun onItemDeselected(identifier: Int) {}
    override fun invoke(items: List<SelectionItem>): Any? = FilterSelectionCallback(sheet, mode).invoke(items)
}

/** The meditation sheet's names for the groups of its binding (FilterSheetBinding, BottomsheetExploreMeditationSearchFiltersBindingImpl). */
val FilterSheetBinding.categorySelectionGroup get() = primaryFilterView
val FilterSheetBinding.difficultySelectionGroup get() = secondaryFilterView
val FilterSheetBinding.durationSelectionGroup get() = tertiaryFilterView
val FilterSheetBinding.headerLayout: BottomSheetButtonsBinding get() = actionButtons

/** The audiobook filter sheet's binding under the name its actions use (footer = header bar). */
typealias FragmentSearchFiltersPromptBinding = SelectionGroupBinding2
val SelectionGroupBinding2.footer: BottomSheetButtonsBinding get() = header

/**
 * The audiobook filter sheet's group callback (kind 19, its duration group): each duration filter
 * is selected when a checked item carries its key (the item's remote id).
 */
class SelectionGroupCallback(private val sheet: SearchFiltersBottomSheet3, private val kind: Int) :
    (List<SelectionItem>) -> Any? {
    override fun invoke(items: List<SelectionItem>): Any? {
        val keys = items.filter { it.checked }.map { it.remoteId }
        val list = sheet.filters.selectedDurationFilters.map { filter ->
            filter.copy(third = keys.any { key -> key == filter.second })
        }
        sheet.filters.selectedDurationFilters.clear()
        sheet.filters.selectedDurationFilters.addAll(list)
        return Unit
    }
}

/**
 * The meditation sheet's twin of SelectionItemFilterFunction: kinds 11, 13, 15 give the match,
 * kinds 10, 12, 14 the option to store.
 */
@Suppress("FunctionName")
fun <R> SelectionItemFunction(item: SelectionItem, kind: Int): (Triple<String, String, Boolean>?) -> R =
    SelectionItemFilterFunction(item, if (kind == 11 || kind == 13 || kind == 15) 0 else 1)

/** The breathing filter groups under the names FilterDialogAction3 uses (A pattern, B category, C difficulty, D duration). */
val ExploreBreathingExercisesFilter.selectedGroupA get() = selectedBreathingPatternFilters
val ExploreBreathingExercisesFilter.selectedGroupB get() = selectedCategoryFilters
val ExploreBreathingExercisesFilter.selectedGroupC get() = selectedDifficultyFilters
val ExploreBreathingExercisesFilter.selectedGroupD get() = selectedDurationFilters

/** Generic element-click events of the breathing filter sheet, reusing its screen bundle. */
class FilterDialogAnalytics(val dialog: FiltersBottomSheet) {
    fun logEvent(elementName: String, elementType: String, eventAction: String) {
        val bundle = dialog.screenBundle
        bundle.clear()
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementName.lowercase())
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, elementType)
        bundle.putString(AnalyticsParameter.PARAMETER_EVENT_ACTION.value, eventAction)
        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, dialog.viewModel.gtmUserId)
        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, ScreenArea.SCREEN_AREA_CONTENT_AREA.value)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, ScreenArea.FEATURE_TOPIC_BREATHING_SEARCH.value)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_EXPLORE.value)
        val eventName = AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK.value
        AppLogger.log("Logged event $eventName\n with data: $bundle")
        dialog.analytics.logEvent(eventName, bundle)
    }
}

/**
 * A (value, isSelected) callback as a group callback: on every change each item of [group] is
 * reported with its remote id and checked state.
 */
fun ((Any?, Any?) -> Unit).forItems(group: ValmedexSelectionGroup): (List<SelectionItem>) -> Any? = { _ ->
    group.fetchSelectionItems().forEach { this(it.remoteId, it.checked) }
}

object BundleParcelables {
    fun <T> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? =
        AndroidCompatUtils.getParcelableCompat(bundle, key, clazz)
}
typealias BundleCompatUtils = BundleParcelables
