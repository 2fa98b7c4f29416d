/*
 * Wraps ViewCompat inset listeners so a callback receives a view's window insets, either on every
 * dispatch or once, when the top system-bar inset first differs from the stored height. Each call
 * replaces any listener already set on that view, and the stored height and flag belong to this
 * instance.
 */
package com.valmedex.support.helper

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class InsetsListener {
    private var statusHeight: Int = 0
    private var runOnce = false

    fun listen(view: View, block: (View, WindowInsetsCompat) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            block(v, insets)
            // Returning CONSUMED stops the insets from being passed on to the view's children.
            WindowInsetsCompat.CONSUMED
        }
    }

    fun listenStatusHeightChange(view: View, block: (View, WindowInsetsCompat) -> Unit) {
        // reacts only to the first change of the top inset
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val statusBar = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // statusHeight starts at 0, so a first dispatch with a top inset of 0 does not fire. A
            // later dispatch with, say, 63 fires once, and runOnce then blocks every further call.
            if (statusBar != statusHeight && !runOnce) {
                statusHeight = statusBar
                runOnce = true
                block(v, insets)
            }
            WindowInsetsCompat.CONSUMED
        }
    }
}
