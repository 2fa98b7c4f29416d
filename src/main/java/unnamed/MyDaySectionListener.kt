package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The My Day tab's section listener (MainNavigationCallbacks code 4): a pull to refresh reloads
 * the whole dashboard of the date shown.
 */
class MyDaySectionListener(val fragment: MyDayFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.sectionHost().fetchDashboardData()
    }
}
