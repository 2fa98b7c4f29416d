package unnamed

// Held out of the build (see README): kind 2 (ActionBinding: no file holds it, no file constructs kind 2) and kind 0 of SettingsToggleListener copies material ChipGroup's internal checkable-group listener under renamed names and can't compile here; no file constructs kind 0; moved verbatim from SettingsToggleListener.kt.
internal fun SettingsToggleListener.libraryBranches(id: Int): Any? = when (id) {
            2 -> {
                val binding = source as ActionBinding
                val ctaButton = binding.button
                ctaButton.enableCondition(isChecked)
            }
            0 -> {
                val chip = source as Chip
                val checkedListener = chip.z
                if (checkedListener != null) {
                    val group = (checkedListener as ChipStateHolder).group as ChipState
                    // The change goes through the group, which is notified only when check or
                    // uncheck reports a change. Unchecking honours selectionRequired.
                    if (if (isChecked) group.check(chip) else group.uncheck(chip, group.selectionRequired)) {
                        group.notifyCheckedChanged()
                    }
                }
                // The listener in y always receives the change afterwards, whether or not a group
                // is attached.
                val listener = chip.y
                listener?.onCheckedChanged(button, isChecked)
            }
    else -> null
}
