package unnamed

/**
 * The More tab's actions and lazy parts, picked by kind: 0 opens the profile, 1 opens the
 * settings, 2 gives the fragment itself, 3 its main activity, 4 the menu callback holder, 5 the
 * summary refresh holder, 6 the click tracker, 7 shows the summary card's information sheet.
 */
class MoreFragmentAction(val fragment: MoreFragment, val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> fragment.startActivity(fragment.callManager.newProfile(fragment.requireContext()))
        1 -> fragment.startActivity(fragment.callManager.settings(fragment.requireContext()))
        2 -> fragment
        3 -> fragment.requireActivity()
        4 -> ComponentHolder2(fragment)
        5 -> RefreshHolder(fragment)
        6 -> MoreTracker(fragment)
        else -> SettingsInfoBottomSheet().show(fragment.childFragmentManager, null)
    }
}
