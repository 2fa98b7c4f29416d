package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Screens that reload on a swipe-to-refresh implement this; it is the refresh listener, so they
 * override onRefresh.
 */
typealias ErrorHandler = SwipeRefreshLayout.OnRefreshListener
