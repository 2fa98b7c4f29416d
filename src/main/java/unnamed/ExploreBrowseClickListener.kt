package unnamed

import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import com.valmedex.support.helper.extensions.android.hideKeyboard

/**
 * Toolbar of the audiobook browse screen. Mode 0 takes the tapped button's view id; any other mode
 * takes whether filters are active and shows it on both filter buttons.
 */
class ExploreBrowseClickListener(
    private val activity: ExploreBrowseAudioBooksActivity,
    private val mode: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(arg: Any?) {
        when (mode) {
            0 -> when (arg as Int) {
                R.id.backButton -> activity.finish()
                // Search back hides the keyboard and leaves search instead of finishing.
                R.id.closeButton -> {
                    activity.hideKeyboard()
                    activity.getSearchBehavior().setSearchVisible(false)
                }
                R.id.searchButton -> activity.getSearchBehavior().setSearchVisible(true)
                R.id.filterButton, R.id.clearButton ->
                    activity.debouncer.debounceRunLast { activity.getSearchBehavior().showFilterDialog() }
            }
            else -> {
                val checked = arg as Boolean
                val icon = if (checked) R.drawable.ic_navbar_filter_activated else R.drawable.ic_filter
                activity.dataBinding.filterButton.setImageResource(icon)
                activity.dataBinding.clearButton.setImageResource(icon)
            }
        }
    }
}
