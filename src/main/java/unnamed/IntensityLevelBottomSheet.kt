/*
 * Bottom sheet that offers workout intensity levels as a single-choice group with immediate
 * feedback and preselects the level passed in. getArguments must store "INTENSITY_LEVEL" before
 * doOnCreated builds the items, or nothing is preselected. Selection events go to
 * selectionCallback.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.my_day.workouts.WorkoutsViewModel
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.tuples.then

class IntensityLevelBottomSheet: BaseBottomSheetDialogFragment<Pair<Int, String>, SelectionGroupBinding, WorkoutsViewModel>() {

    /**
     * Throws ClassCastException on first access if the host activity is not a BaseActivity.
     */
    val activity: BaseActivity<*, *> by lazy { this.requireActivity() as BaseActivity<*, *> }
    var intensityLevel: String? = null

    @JvmField
    var handler: Handler? = null
    /**
     * Built when the sheet is constructed and attached as the group's callback in doOnCreated.
     */
    private val selectionCallback = ActionDispatcher2(this, 18)

    override fun getStyle() = Pair(STYLE_NORMAL, R.style.BottomSheetDialog)

    override fun getViewModelClass() = WorkoutsViewModel::class.java

    override fun layoutToInflate() = ResourceIds.bottomsheet_exercise_intensity_level

    override fun getArguments(arguments: Bundle) {
        // If the key is absent, intensityLevel stays null and no item is marked selected.
        if (arguments.containsKey("INTENSITY_LEVEL")) {
            intensityLevel = arguments.getString("INTENSITY_LEVEL")
        }
    }

    override fun doOnCreated() {
        // Lets back press and outside taps dismiss the sheet.
        this.isCancelable = true
        with(dataBinding.selectionGroup) {
            behavior = ValmedexSelectionGroup.SelectionGroupBehavior.SINGLE_SELECTION
            feedbackType = ValmedexSelectionGroup.FeedbackType.IMMEDIATE
            callback = selectionCallback

            selectionItems = WorkoutIntensity.getStringValues(activity.resources).map {
                // Each item is chained as label (its id), capitalized label, null, null,
                // selected. The selected flag compares the raw string before capitalization, so
                // the argument must match a getStringValues entry exactly.
                it.then(it.capitalizeWord()).then(null).then(null).then(it == intensityLevel)
            }

        }

    }
}
