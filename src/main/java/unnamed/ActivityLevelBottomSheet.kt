/*
 * Shows the activity-level choices as a cancelable bottom sheet with a single-selection group that
 * reports each choice immediately to selectionCallback. Every ActivityLevelOption becomes one row,
 * and the row whose value equals activityLevel, read from the ACTIVITY_LEVEL argument, starts out
 * selected.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import com.valmedex.section.dialog.bottom_dialogs.activity_level.ActivityLevelViewModel
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.tuples.then

class ActivityLevelBottomSheet :
    BaseBottomSheetDialogFragment<Pair<Int, String>, ActivityLevelBinding, ActivityLevelViewModel>() {

    override fun layoutToInflate(): Int = ResourceIds.bottomsheet_activity_level
    override fun doOnCreated() {
        isCancelable = true
        with(dataBinding.selectionGroup) {
            behavior = ValmedexSelectionGroup.SelectionGroupBehavior.SINGLE_SELECTION
            feedbackType = ValmedexSelectionGroup.FeedbackType.IMMEDIATE
            callback = selectionCallback
            // Each row is a five-part tuple: the option value, its resolved label text, two nulls,
            // and whether the value equals activityLevel, so a null activityLevel leaves no row
            // preselected.
            selectionItems = enumValues<ActivityLevelOption>().toList()
                .map { level -> level.labelRes to level.value }
                .toTypedArray().map { (raw, desc) ->
                    desc then getString(raw) then null then null then (desc == activityLevel)
                }
        }
    }

    override fun getViewModelClass() = ActivityLevelViewModel::class.java
    override fun getStyle(): Pair<Int, Int> = Pair(STYLE_NORMAL, R.style.BottomSheetDialog)

    var activityLevel: String? = null
    override fun getArguments(arguments: Bundle) {
        // Without the ACTIVITY_LEVEL key, activityLevel keeps whatever value it already had.
        arguments.takeIf { it.containsKey("ACTIVITY_LEVEL") }?.let {
            activityLevel = it.getString("ACTIVITY_LEVEL")
        }
    }

    val selectionCallback = ActionDispatcher2(this, 2)

    // The host activity, read by the selection callback as labels.value.
    val labels = lazy { requireActivity() }
    @JvmField
    var handler: Handler? = null
}
