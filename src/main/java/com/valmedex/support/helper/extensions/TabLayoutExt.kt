/*
 * Lets a TabLayout take lambdas in place of a full OnTabSelectedListener: addTabSelectedListener
 * wraps three lambdas, each a no-op by default, in one listener, and each doOn helper forwards a
 * single lambda to it.
 */
package com.valmedex.support.helper.extensions

import com.google.android.material.tabs.TabLayout


inline fun TabLayout.addTabSelectedListener(
    crossinline onTabSelected: (TabLayout.Tab) -> Unit = {},
    crossinline onTabUnselected: (TabLayout.Tab) -> Unit = {},
    crossinline onTabReselected: (TabLayout.Tab) -> Unit = {}
): TabLayout.OnTabSelectedListener {
    val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) = onTabReselected.invoke(tab)
        override fun onTabSelected(tab: TabLayout.Tab) = onTabSelected.invoke(tab)
        override fun onTabUnselected(tab: TabLayout.Tab) = onTabUnselected.invoke(tab)
    }
    addOnTabSelectedListener(listener)
    // The listener is returned so the caller can later pass it to removeOnTabSelectedListener,
    // since the lambdas alone give no handle to detach it.
    return listener
}

@Suppress("NOTHING_TO_INLINE")
inline fun TabLayout.doOnTabReselected(
    crossinline action: (TabLayout.Tab) -> Unit
) = addTabSelectedListener(onTabReselected = action)

@Suppress("NOTHING_TO_INLINE")
inline fun TabLayout.doOnTabSelected(
    crossinline action: (TabLayout.Tab) -> Unit
) = addTabSelectedListener(onTabSelected = action)

@Suppress("NOTHING_TO_INLINE")
inline fun TabLayout.doOnTabUnselected(
    crossinline action: (TabLayout.Tab) -> Unit
) = addTabSelectedListener(onTabUnselected = action)
