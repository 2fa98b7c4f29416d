/*
 * Handles the meditation browse screen's toolbar events as one function whose behaviour is fixed
 * by action at construction. With action 0 the argument is a clicked view id: the back buttons log
 * an analytics click and then leave the screen or close search, the search button logs and opens
 * search, and the two filter buttons hand work to ExploreBrowseMeditationSupplier through the
 * activity's debouncer. With any other action the argument is a Boolean that switches both filter
 * buttons between the activated and the plain filter icon.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.meditation.ExploreBrowseMeditationActivity
import com.valmedex.support.helper.extensions.android.hideKeyboard
import unnamed.AnalyticsParameter as ElementParameter

/** The two filter buttons of the toolbar (browse and search) whose icon shows active filters. */
private val SearchListBinding.clearButton get() = btnFilterOption
private val SearchListBinding.sortButton get() = btnSearchFilterOption

// Action 0 handles toolbar button clicks; any other value updates the filter icons.
class ExploreBrowseMeditationListener(
    val activity: ExploreBrowseMeditationActivity,
    val action: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (action) {
            0 -> {
                // Any argument other than an Int throws a ClassCastException here, and an id
                // matching none of the branches does nothing.
                when (p1 as Int) {
                    R.id.btnBackOption -> {
                        // The plain back press uses the meditation tracker with no feature topic,
                        // unlike the search-bar back button below.
                        ExploreBrowseMeditationActivity.getTopBehavior(activity).trackMeditationElementClick(
                            ElementParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                            ElementParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                            ScreenArea.SCREEN_AREA_TOOLBAR.value)
                        activity.finish()
                    }
                    R.id.btnSearchBackOption -> {
                        ExploreBrowseMeditationActivity.getTopBehavior(activity).trackElementClick(
                            ElementParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                            ElementParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                            ScreenArea.SCREEN_AREA_TOOLBAR.value,
                            ScreenArea.FEATURE_TOPIC_MEDITATION_SEARCH.value)
                        activity.hideKeyboard()
                        activity.searchBehavior.setSearchActive(false)
                    }
                    R.id.btnSearchOption -> {
                        val search = ElementParameter.PARAMETER_ELEMENT_ACTION_SEARCH.value
                        ExploreBrowseMeditationActivity.getTopBehavior(activity).trackElementClick(
                            search, search, ScreenArea.SCREEN_AREA_TOOLBAR.value,
                            ScreenArea.FEATURE_TOPIC_MEDITATION_SEARCH.value)
                        activity.searchBehavior.setSearchActive(true)
                    }
                    // Filter taps go through the activity's debouncer, using supplier type 5 here
                    // and type 6 for the search filter button.
                    R.id.btnFilterOption ->
                        activity.debouncer.debounceRunLast(
                            action = ExploreBrowseMeditationSupplier(activity, 5)::invoke)
                    R.id.btnSearchFilterOption ->
                        activity.debouncer.debounceRunLast(
                            action = ExploreBrowseMeditationSupplier(activity, 6)::invoke)
                }
            }
            else -> {
                // A non-Boolean argument throws here; true puts the activated icon on both
                // buttons, and false restores ic_filter on both.
                val isDateFormatSelected = p1 as Boolean
                activity.dataBinding.apply {
                    clearButton.setImageResource(
                        if (isDateFormatSelected) R.drawable.ic_navbar_filter_activated else R.drawable.ic_filter)
                    sortButton.setImageResource(
                        if (isDateFormatSelected) R.drawable.ic_navbar_filter_activated else R.drawable.ic_filter)
                }
            }
        }
        return Unit
    }
}
