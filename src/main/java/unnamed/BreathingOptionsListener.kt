/*
 * Handles toolbar events on the breathing browse screen as a one-argument callback. With mode 0
 * the argument is a clicked view id, which leads to back, search or filter actions. With any other
 * mode it is a Boolean that switches both filter buttons between the activated and the plain icon.
 * Back and search clicks report analytics through the activity's content controller before acting.
 * The two filter clicks open BreathingActivityProvider through the activity's debouncer.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity
import com.valmedex.support.helper.extensions.android.hideKeyboard

class BreathingOptionsListener(
    private val activity: ExploreBrowseBreathingActivity,
    private val mode: Int
): Function1<Any?, Unit> {
    override operator fun invoke(arg: Any?) {
        when(mode) {
            0 -> {
                // In mode 0 the argument must be an Int, or this cast throws. Ids not listed below
                // fall through and do nothing.
                when(arg as Int) {
                    R.id.btnBackOption -> {
                        // Analytics is recorded before finish, while the activity is still
                        // running.
                        BreathingAnalytics.trackButtonClick(
                            ExploreBrowseBreathingActivity.getContentController(activity),
                            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                            ScreenArea.SCREEN_AREA_TOOLBAR.value
                        )
                        activity.finish()
                    }
                    R.id.btnSearchFilterOption -> {
                        // Goes through debounceRunLast, so a burst of taps is handled by the
                        // debouncer instead of each tap building its own
                        // BreathingActivityProvider, here with code 6.
                        activity.debouncer.debounceRunLast {
                            BreathingActivityProvider(activity, 6).invoke()
                        }
                    }
                    // Closing search is tagged with the breathing search feature area, the same as
                    // opening it.
                    R.id.btnSearchBackOption -> {
                        ExploreBrowseBreathingActivity.getContentController(activity).trackElementClick(
                            AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                            ScreenArea.SCREEN_AREA_TOOLBAR.value,
                            ScreenArea.FEATURE_TOPIC_BREATHING_SEARCH.value
                        )
                        // The keyboard is hidden first, so it does not stay up once the search
                        // view is gone.
                        activity.hideKeyboard()
                        activity.searchBehavior.setSearchVisible(false)
                    }
                    R.id.btnSearchOption -> {
                        ExploreBrowseBreathingActivity.getContentController(activity).trackElementClick(
                            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH.value,
                            AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEARCH.value,
                            ScreenArea.SCREEN_AREA_TOOLBAR.value,
                            ScreenArea.FEATURE_TOPIC_BREATHING_SEARCH.value
                        )
                        // Search is only shown here; the search back button is what hides it
                        // again.
                        activity.searchBehavior.setSearchVisible(true)
                    }
                    R.id.btnFilterOption -> {
                        // Same debounced path as the search filter button, but with code 5.
                        activity.debouncer.debounceRunLast {
                            BreathingActivityProvider(activity, 5).invoke()
                        }
                    }
                }
            }
            else -> {
                // Any mode other than 0 expects a Boolean, or this cast throws.
                val checked = arg as Boolean
                with(activity.dataBinding) {
                    btnFilterOption.setImageResource(
                        if (checked) {
                            R.drawable.ic_navbar_filter_activated
                        } else {
                            R.drawable.ic_filter
                        }
                    )
                    // The search-bar filter button mirrors the toolbar one, so both show the same
                    // state whichever bar is visible.
                    btnSearchFilterOption.setImageResource(
                        if (checked) {
                            R.drawable.ic_navbar_filter_activated
                        } else {
                            R.drawable.ic_filter
                        }
                    )
                }
            }
        }
    }
}
