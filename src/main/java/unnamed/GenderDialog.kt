/*
 * Shows a bottom-sheet dialog for choosing one value from the Gender enum. The current gender
 * comes from the GENDER argument, which getArguments reads. doOnCreated later uses that value to
 * pre-select the matching item in a single-selection group that reports to selectionCallback.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.valmedex.section.dialog.bottom_dialogs.gender.GenderViewModel
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.tuples.then

internal class GenderDialog : BaseBottomSheetDialogFragment<Pair<Int, String>, SelectionGroupBinding3, GenderViewModel>() {

    private var gender: String? = null
    private var handler: Handler? = null

    val options by lazy { Gender.values().map { it.value } }
    private val labels by lazy { Gender.values().map { it.labelRes } }

    override fun getViewModelClass(): Class<GenderViewModel> = GenderViewModel::class.java
    override fun getArguments(arguments: Bundle) {
        // If the key is absent, gender stays null, so no item starts selected.
        if (arguments.containsKey("GENDER")) {
            gender = arguments.getString("GENDER")
        }
    }

    override fun layoutToInflate(): Int = ResourceIds.bottomsheet_gender
    override fun getStyle(): Pair<Int, Int> = Pair(STYLE_NORMAL, R.style.BottomSheetDialog)

    /**
     * selectionCallback is a property initialized when the dialog is constructed, so it is already
     * set when this runs even though it is declared below.
     */
    override fun doOnCreated() {
        isCancelable = true

        dataBinding.selectionGroup.apply {
            behavior = ValmedexSelectionGroup.SelectionGroupBehavior.SINGLE_SELECTION
            feedbackType = ValmedexSelectionGroup.FeedbackType.IMMEDIATE
            callback = selectionCallback
            selectionItems = Gender.values().map {
                // Each item is a five-part tuple: the value, its localized label, two nulls, and a
                // flag that is true only when the value equals the incoming gender. If nothing
                // matches, every flag is false.
                it.value then getString(it.labelRes) then null then null then (it.value == gender)
            }
        }
    }

    // The selection is sent to the profile by ActionDispatcher2 kind 23; its result observer
    // returns the gender to the caller.
    private val selectionCallback = ActionDispatcher2(this, 23)
}
