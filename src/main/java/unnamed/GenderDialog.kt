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

    val options by lazy { GenderOption.values().map { it.order } }
    private val labels by lazy { GenderOption.values().map { it.label } }

    override val viewModelClass: Class<GenderViewModel>
        get() = GenderViewModel::class.java
    override fun getArguments(arguments: Bundle) {
        // Without the GENDER key, gender stays null and no option starts selected.
        if (arguments.containsKey("GENDER")) {
            gender = arguments.getString("GENDER")
        }
    }

    override fun layoutToInflate(): Int = ResourceIds.bottomsheet_gender
    override fun getStyle(): Pair<Int, Int> = Pair(STYLE_NORMAL, R.style.BottomSheetDialog)

    override fun doOnCreated() {
        isCancelable = true

        dataBinding.selectionGroup.apply {
            behavior = ValmedexSelectionGroup.SelectionGroupBehavior.SINGLE_SELECTION
            feedbackType = ValmedexSelectionGroup.FeedbackType.IMMEDIATE
            callback = selectionCallback
            selectionItems = GenderOption.values().map {
                // Each item is id, label text, two empty slots, and a preselected flag that is
                // true only for the option matching the GENDER argument.
                it.order then getString(it.label) then null then null then (it.order == gender)
            }
        }
    }

    private val selectionCallback = object : ValmedexSelectionGroup.Callback {
        override fun onSelectionChange(selectedItems: List<ValmedexSelectionGroup.ItemViewData>, index: Int) {
            super.onSelectionChange(selectedItems, index)
            // Only the first selected item counts; an empty selection emits nothing.
            selectedItems.firstOrNull { it.state }?.let { selection ->
                GenderOption.values()
                    .firstOrNull { it.order == selection.id }
                    ?.let { gender ->
                        val mainHandler = handler ?: Handler(Looper.getMainLooper()).also { handler = it }
                        // Posting delivers the result on a later main-loop pass, after this
                        // callback has returned.
                        mainHandler.post {
                            // The label resource comes first, matching the Pair<Int, String>
                            // result type.
                            onItemSelected(Pair(gender.label, gender.order))
                        }
                    }
            }
        }
    }
}
