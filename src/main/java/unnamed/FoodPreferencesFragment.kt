/*
 * Bottom-sheet dialog fragment for ingredient search, tied to HealthNutritionViewModel and the
 * bottomsheet_food_search layout. getArguments loads the ids of already chosen ingredients from
 * the ITEMS long array. doOnCreated sets the sheet's peek height, hooks the search field to the
 * tag controller's text watcher and sets up the chip cloud with single-line chips, a selection
 * callback and an empty-state icon and tip. IngredientTagsController and ChipListener are built
 * lazily around this fragment, so they reach its binding only on first use.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import com.valmedex.network.models.response.authorized.IngredientsModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.profile.health_nutrition.HealthNutritionViewModel
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.tuples.then

class FoodPreferencesFragment :
    BaseBottomSheetDialogFragment<
        List<IngredientsModel>,
        SearchCloudBinding,
        HealthNutritionViewModel
        >() {
    var handler: Handler? = null
    // Lazy, so requireActivity runs only on first access; a host that is not a BaseActivity makes
    // the cast throw ClassCastException.
    val baseActivity: BaseActivity<*, *> by lazy { requireActivity() as BaseActivity<*, *> }
    private val hostContext by lazy { requireContext() }
    private val hostResources by lazy { requireContext().resources }
    private val listener by lazy { IngredientTagsController(this) }
    private val chipListener by lazy { ChipListener(this) }
    // Stays empty unless getArguments finds a non-null ITEMS array.
    var selectedItemIds: List<Long> = ArrayList()
    /** The chip holder and tag controller, for the search field's watcher (SearchTextWatcher2). */
    val chipListenerLazy: Lazy<ChipListener> get() = lazyOf(chipListener)
    val tagsController: IngredientTagsController get() = listener

    /** The host activity (ProfileLazyProvider kinds 1 and 2 narrow it to the food preferences or dislikes screen). */
    fun hostActivity(): BaseActivity<*, *> = baseActivity

    override fun layoutToInflate(): Int = ResourceIds.bottomsheet_food_search

    override fun getViewModelClass(): Class<HealthNutritionViewModel> {
        return HealthNutritionViewModel::class.java
    }

    override fun getStyle() = 0 to StyleRes.BottomSheetDialog

    override fun doOnCreated() {
        isCancelable = true
        val modalBottomSheetBehavior =
            modalBottomSheetBehavior
        // The sheet first opens at 620 dp, converted to pixels by dpInPx and truncated to an Int.
        val options = dpInPx(
            620,
            baseActivity,
        ).toInt()
        modalBottomSheetBehavior.peekHeight = options

        // The controller's ingredientAdapter is the watcher, so each edit to searchInput reaches
        // it.
        listener.fragment.dataBinding.searchInput.addTextChangedListener(listener.ingredientAdapter)
        listener.fragment.dataBinding.apply {
            cloudTag.singleLine = true
            cloudTag.onChipSelectionBlock =
                listener.fragment.listener.onChangeCallback
            cloudTag.toggleViewState = (
                ViewState.EMPTY then
                        EmptyStateModel(
                            DrawableResourceIds.ic_vector,
                            listener.fragment.dataBinding.cloudTag.context.getString(
                                StringResources.food_search_add_tip_short,
                            ),
                        )
            )
        }
    }

    override fun getArguments(arguments: Bundle) {
        // A missing key or a null array leaves the current selection unchanged.
        if (arguments.containsKey("ITEMS")) {
            arguments.getLongArray("ITEMS")?.let { it ->
                selectedItemIds = it.toList()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Focus is cleared before the base dismiss runs, so the search field is no longer focused
        // once the dialog closes.
        dataBinding.searchInput.clearFocus()
        super.onDismiss(dialog)
    }
}
