/*
 * Full-screen filter dialog that lists audiobook duration filters as a multi-selection group, with
 * Done and Clear buttons in its header. getArguments reads "FILTERS" before doOnCreated builds the
 * items from them. onCreate sets the full-screen style, and doOnCreated sizes the window and wires
 * the group and the buttons. The view model class is paired with the host activity, and a lazy
 * view model is built through FilterDialogAction2. Both buttons pass the same debouncer.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.tuples.then

class SearchFiltersBottomSheet3: BaseBottomSheetFragment<SelectionGroupBinding2, SettingsViewModel>() {

    @JvmField
    var intent: Intent? = null
    /**
     * Throws ClassCastException on first access if the host activity is not a BaseActivity.
     */
    private val activity: BaseActivity<*, *> by lazy { this.requireActivity() as BaseActivity<*, *> }

    /**
     * FilterDialogAction2 acts as the lazy initializer; nothing is built until the value is first
     * read.
     */
    private val viewModelLazy = lazy(FilterDialogAction2(this, 3))

    @JvmField
    var savedState: Bundle = Bundle()
    private val filterCallback = SelectionGroupCallback(this, 19)

    override fun layoutToInflate() = ResourceIds.bottomsheet_explore_audiobook_search_filters
    /**
     * Exposes the Lazy itself, so callers control when the view model is created.
     */
    val lazyViewModel get() = viewModelLazy
    @JvmName("debouncerOfSheet")
    fun getDebouncer() = debouncer

    /**
     * Starts as an empty filter list, which is kept when the argument is missing or parses to
     * null.
     */
    var filters = ExploreAudiobookExercisesFilter(ArrayList())

    override fun getArguments(arguments: Bundle) {
        if(arguments.containsKey("FILTERS")) {
            filters = AndroidCompatUtils.getParcelableCompat(arguments, "FILTERS", ExploreAudiobookExercisesFilter::class.java) ?: filters
         }
    }

    override fun getViewModelClass() = Pair(SettingsViewModel::class.java, activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment's style must be set before its dialog is created, so this is done in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }
    override fun doOnCreated() {

        dialog?.run {
            // The fragment library has already made the bound sheet the dialog's content (a bottom-sheet dialog has
            // no title): a feature request now throws, and a fresh layout would replace the bound views.
            // Touching outside does not dismiss the dialog; it closes only through the header
            // buttons or back.
            setCanceledOnTouchOutside(false)
        }

        // Full-screen, centered dialog window
        this.dialog?.window?.run {
            val params = attributes
            params.gravity = Gravity.CENTER
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            // Assigning the attributes back applies the gravity and size changes to the window.
            attributes = params
            attributes.windowAnimations = R.style.FullScreenDialogAnimations
            // Pans the window instead of resizing it when the soft keyboard opens.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        dataBinding.run {
            with(selectionGroup) {
                behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
                feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
                callback = filterCallback

                // Each filter triple gives an id (second), a label (first, capitalized) and a
                // selected flag (third). The casts throw if first or second is not a String.
                selectionItems = filters.selectedDurationFilters.map {
                    (it.second as String).then((it.first as String).capitalizeWord()).then(null).then(null).then(it.third)
                }
            }

            header.run {
                title.text = getString(R.string.general_filters_label)
                doneButton.run {
                    text = getString(R.string.btn_done)
                    // Done and Clear both use getDebouncer(); FilterDialogAction2 gets 0 for Done
                    // and 1 for Clear.
                    debounceOrClick(debouncer = getDebouncer(), action = FilterDialogAction2(this@SearchFiltersBottomSheet3, 0))
                }
                clearButton.run {
                    text = getString(R.string.btn_clear)
                    debounceOrClick(debouncer = getDebouncer(), action = FilterDialogAction2(this@SearchFiltersBottomSheet3, 1))
                }
            }
        }
    }
}
