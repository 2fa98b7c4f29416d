package com.valmedex.support.helper.extensions.list.swiperefresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.valmedex.support.helper.singleton_holders.ResourcesHolder

import unnamed.AppLogger
import unnamed.ColorResources

/**
 * Set colors and custom OnRefreshListener to [SwipeRefreshLayout]
 *
 * If no colors are passed, default colors are set.
 *
 * @param refreshListener a custom [SwipeRefreshLayout.OnRefreshListener]
 * @param resourcesHolder a holder to fetch colors
 * @param colors colors for the spinner; when empty, the defaults are used
 */
@Suppress("ConstantConditionIf")
fun SwipeRefreshLayout.setupSwipeToRefreshLayout(
        refreshListener: SwipeRefreshLayout.OnRefreshListener,
        resourcesHolder: ResourcesHolder,
        vararg colors: Int) {

    // Defaults are applied only when colors is empty. The secondary colour is passed twice, so the
    // spinner cycles through three entries.
    if (colors.isEmpty()) {
        this.setColorSchemeColors(
                resourcesHolder.fetchColor(ColorResources.colorPrimary),
                resourcesHolder.fetchColor(ColorResources.colorSecondary),
                resourcesHolder.fetchColor(ColorResources.colorSecondary)
        )
    } else {
        this.setColorSchemeColors(*colors)
    }

    // The listener is set whether or not any colours were passed.
    this.setOnRefreshListener(refreshListener)

    AppLogger.log("setupSwipeToRefreshLayout(): SwipeRefreshLayout initialized")
}

/** The same set-up with the layout passed first, the form several screens call. */
@JvmName("setupSwipeToRefreshLayoutOf")
fun setupSwipeToRefreshLayout(layout: SwipeRefreshLayout, refreshListener: SwipeRefreshLayout.OnRefreshListener,
        resourcesHolder: ResourcesHolder, vararg colors: Int) = layout.setupSwipeToRefreshLayout(refreshListener, resourcesHolder, *colors)

/**
 * If [SwipeRefreshLayout] is refreshing, it will stop refreshing
 *
 * Implementation checks that it will not call function again if already not refreshing
 */
fun SwipeRefreshLayout.stopRefreshing() {
    // isRefreshing is set only while the layout is refreshing; otherwise the call just logs.
    if (this.isRefreshing) {
        this.isRefreshing = false
    } else {
        AppLogger.log("stopRefreshing(): SwipeRefreshLayout is null or not refreshing")
    }
}
