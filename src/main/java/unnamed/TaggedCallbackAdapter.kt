package unnamed

import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsActivity
import com.google.android.material.chip.ChipGroup
import java.util.ArrayList

/**
 * Implements many callback interfaces at once. Each method casts target to the type it needs, so
 * calling a method whose target type doesn't match throws ClassCastException. Only cancelPending
 * reads kind.
 * The served-library roles are kept apart in TaggedCallbackAdapterLibraryBranches.kt.
 */
class TaggedCallbackAdapter(
    val target: Any,
    val kind: Int,
) : ChipsCheckedListener {

    override fun onChipsChecked(group: ChipGroup, list: ArrayList<*>) {
        val binder = target as WorkoutSettingsBinder
        val listener = binder.equipmentListener
        val stableFlag = WorkoutSettingsActivity.STABLE_FLAG
        val activity: BaseActivity<*, *> = binder.activity
        val chipGroup = (activity.dataBinding as WorkoutSettingsBinding).cgDaysCloudTag
        val checkedIds = chipGroup.checkedChipIds
        val daysGroup = (activity.dataBinding as WorkoutSettingsBinding).cgDaysCloudTag
        listener.invoke(ChipGroupChildren(daysGroup, 0).filter(MultiCaseFunction1(checkedIds, 18)), true)
    }
}
