/*
 * Builds the workout settings screen of an activity. bindContent disables save, wires the back and
 * save buttons, fills a chip group with one chip per workout day and fills a multi-select
 * equipment group, marking prior choices. resetSelections clears both groups, restores the
 * selected days and equipment from the view model's previous lists, then calls bindContent again
 * so the views match the restored state.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsActivity
import com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsViewModel
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.tuples.then
import com.google.android.material.chip.Chip

class WorkoutSettingsBinder(val activity: WorkoutSettingsActivity) {

    fun bindContent() = with(activity) {
        dataBinding.run {
            // Save starts disabled on every bind, including the one run by resetSelections.
            setSaveEnabled(false)
            tvTitle.text = getString(R.string.profile_workout_settings_item)
            btnBackOption.debounceOrClick(debouncer = debouncer, action = WorkoutSettingsAction(activity, 4))
            btnSaveOption.debounceOrClick(debouncer = debouncer, action = WorkoutSettingsAction(activity, 5))
            groupDays.run {
                // Clearing first stops repeated binds from adding duplicate chips.
                removeAllViews()
                (viewModel as WorkoutSettingsViewModel).workoutDays.forEach {
                    addView(Chip(activity, null, R.attr.ChipStyle).apply {
                        text = it.abbreviation
                        id = View.generateViewId()
                        // generateViewId gives each chip its own id, while the tag keeps the day's
                        // remoteValue for later lookup.
                        tag = it.remoteValue
                        ellipsize = TextUtils.TruncateAt.END
                        isCloseIconVisible = false
                        isChecked = it.isSelected
                    })
                }
                setOnCheckedStateChangeListener(
                    TaggedCallbackAdapter(
                        this@WorkoutSettingsBinder,
                        7
                    )
                )
            }
            equipmentSelectionGroup.run {
                behavior = ValmedexSelectionGroup.SelectionGroupBehavior.MULTIPLE_SELECTION
                feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
                // backListener is a property set when the binder is constructed, so it exists
                // before any call to bindContent.
                callback = backListener
                val selectionItems = ArrayList<Any?>()
                activity.viewModel.availableEquipment.forEach {
                    selectionItems.add(
                        it.remoteValue.toString() then it.name.capitalizeWord() then null then null then activity.viewModel.previousSelectedEquipment.contains(it.remoteValue)
                    )
                }
                @Suppress("UNCHECKED_CAST")
                this.selectionItems = selectionItems as List<Nothing>
            }
        }
    }

    private val backListener = DaySelectionListener(11, activity, this)

    /**
     * equipmentListener below returns this same instance, not a new one.
     */
    val callback = BodyMeasurementsListener(22, activity, this)

    /** The days callback, by the name the chip listener uses. */
    val equipmentListener get() = callback

    fun resetSelections() = with(activity) {
        dataBinding.groupDays.removeAllViews()
        dataBinding.equipmentSelectionGroup.selectionItems = emptyList()
        // toMutableList makes new lists, so later edits to the selections leave the previous lists
        // unchanged.
        viewModel.selectedEquipment = viewModel.previousSelectedEquipment.toMutableList()
        viewModel.selectedDays = viewModel.previouslySelectedDays.toMutableList()
        bindContent()
    }

    fun setSaveEnabled(enabled: Boolean) = with(activity.dataBinding) {
        btnSaveOption.enableCondition(enabled, 1f, 0.4f)
    }
}
