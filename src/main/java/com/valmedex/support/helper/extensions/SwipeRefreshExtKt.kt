/*
 * Stops the refresh spinner, writing the flag only while refreshing.
 */
package com.valmedex.support.helper.extensions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun SwipeRefreshLayout.stopRefreshing() {
    if (this.isRefreshing) {
        this.isRefreshing = false
    }
}
