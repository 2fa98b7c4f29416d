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
            // Builds one entry per ActivityLevelOption, in enum order. Each entry holds the key,
            // its label text, two null slots, and whether the key equals activityLevel.
            selectionItems = enumValues<ActivityLevelOption>().toList()
                .map { level -> level.labelRes to level.key }
                .toTypedArray().map { (raw, desc) ->
                    then(then(then(then(
                        desc, getString(raw)), null), null),
                        desc == activityLevel)
                }
        }
    }

    override val viewModelClass = ActivityLevelViewModel::class.java
    override val style: Pair<Int, Int>
        get() = Pair(STYLE_NORMAL, R.style.BottomSheetDialog)

    var activityLevel: String? = null
    override fun getArguments(arguments: Bundle) {
        // When the key is absent, activityLevel keeps its current value.
        arguments.takeIf { it.containsKey("ACTIVITY_LEVEL") }?.let {
            activityLevel = it.getString("ACTIVITY_LEVEL")
        }
    }

    val selectionCallback = FragmentCallbacks(this, 2)

    val labels by lazy(LazyValueProvider(this, 0))
    val descriptions by lazy(LazyValueProvider(this, 1))
    var handler: Handler? = null
}
