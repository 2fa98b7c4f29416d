/*
 * Small ViewGroup helpers: inflating a layout with this group as parent, and tinting the group's
 * background drawable.
 */
package com.valmedex.support.helper.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.valmedex.support.helper.extensions.android.applyColorFilter

/**
 * Reference to the index that represents an invalid value.
 */
const val NO_INDEX = -1


fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    // With attachToRoot false the group only supplies layout params, and the inflated root view
    // comes back unattached.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun ViewGroup.setBackgroundTint(color: Int) {
    this.background.applyColorFilter(color)
}
