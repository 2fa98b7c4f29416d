package unnamed

import com.valmedex.section.screens.more.profile.workout_settings.WorkoutSettingsActivity
import com.valmedex.section.widgets.SelectionItem

/**
 * One-argument callback whose branch is chosen by [kind], acting on [owner] and [receiver].
 */
class DaySelectionListener(val kind: Int, val owner: Any?, val receiver: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Change email steps: their back buttons (p1 is the clicked view's id) step back
            // like the system back.
            1 -> (owner as ChangeEmailController).activity.onBackPressed()
            // Workout settings equipment: the selected items replace the working equipment
            // selection, and Save is enabled.
            11 -> {
                val selected = p1 as List<SelectionItem>
                val activity = owner as WorkoutSettingsActivity
                val binder = receiver as WorkoutSettingsBinder
                val selectedEquipment = activity.viewModel.selectedEquipment
                selectedEquipment.clear()
                selected.forEach { item -> item.remoteId?.toIntOrNull()?.let { selectedEquipment.add(it) } }
                binder.setSaveEnabled(true)
            }
            // New profile picture (ClickAction2 11, header CTA): once the media permission is
            // granted (p1 true), the gallery opens for one image.
            8 -> if (p1 == true) {
                val callback = owner as NewProfileCallback
                callback.easyPicker.value.openGallery(com.valmedex.section.widgets.easypicker.EasyPicker.ImageType.ONLY_IMAGE, callback.activity)
            }
            else -> throw IllegalArgumentException("Unknown DaySelectionListener kind $kind")
        }
        return Unit
    }
}
